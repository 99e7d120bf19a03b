/*
 * Collects the main layout's views once, at construction. The public constructor asks mapBindings
 * to fill six slots from root, placing each view listed in sViewsWithIds at its mapped slot, and
 * the private constructor casts each slot to its field type. The layout declares no variables, so
 * every binding hook is a no-op.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

/**
 * Binding of activity_main: the drawer with the ringtone list, the menu button, the banner frame
 * and its placeholder, and the navigation view.
 */
public class ActivityMainBinding extends ViewDataBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the tagged root; the views with ids take the slots after it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.recyclerView, 1);
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.menuButton, 2);
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.navigationView, 3);
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.bannerFrame, 4);
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.bannerPlaceholder, 5);
  }

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button menuButton;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final RelativeLayout bannerPlaceholder;

  public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the slot count: the root at slot 0 plus the ids mapped to 1 through 5. It must stay one
    // more than the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The root DrawerLayout is both slot 0 and a field. Any cast here throws ClassCastException if
    // the layout's view types change.
    this.drawerLayout = (DrawerLayout) bindings[0];
    this.recyclerView = (RecyclerView) bindings[1];
    this.menuButton = (Button) bindings[2];
    this.navigationView = (NavigationView) bindings[3];
    this.bannerFrame = (FrameLayout) bindings[4];
    this.bannerPlaceholder = (RelativeLayout) bindings[5];
    ((DrawerLayout) bindings[0]).setTag(null);
    setRootTag(root);
  }

  // The layout has no variables, so there is never anything to bind.
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is refused, so this always reports false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
