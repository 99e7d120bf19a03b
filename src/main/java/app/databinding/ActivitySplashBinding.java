/*
 * Binds the splash layout with two slots: the root LinearLayout at 0 and the start button at 1.
 * The button is the only kept field, and with no layout variables every update hook does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_splash: the start button. */
public class ActivitySplashBinding extends ViewDataBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the tagged root; the views with ids take the slots after it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.startButton, 1);
  }

  @NonNull
  public final Button startButton;

  public ActivitySplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 counts the root plus the one mapped id. It must grow if another id is added to
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.startButton = (Button) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
