/*
 * Gathers the player screen's views through mapBindings into nine slots: the root at 0 and the
 * eight mapped ids at 1 to 8. The private constructor casts each slot to its field type, and the
 * root is used only to reset its tag. No layout variables exist, so every binding method is a
 * no-op.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_detail_player: the title, seek bar, play button, the other controls and the
 * ringtone fragment's container.
 */
public class DetailPlayerBinding extends ViewDataBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the tagged root; the views with ids take the slots after it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.titleText, 1);
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.seekBar, 2);
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.playButton, 3);
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.previousButton, 4);
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.nextButton, 5);
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.closeButton, 6);
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.actionsButton, 7);
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.fragmentContainer, 8);
  }

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final Button previousButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button actionsButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  public DetailPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root plus the eight ids, one more than the highest mapped slot. Change it together
    // with sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private DetailPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.titleText = (TextView) bindings[1];
    this.seekBar = (SeekBar) bindings[2];
    // The play button is an ImageView, unlike the other controls, which are Buttons. The activity
    // swaps its image between play and pause.
    this.playButton = (ImageView) bindings[3];
    this.previousButton = (Button) bindings[4];
    this.nextButton = (Button) bindings[5];
    this.closeButton = (Button) bindings[6];
    this.actionsButton = (Button) bindings[7];
    this.fragmentContainer = (FrameLayout) bindings[8];
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
  }

  // The layout has no variables, so there is never anything to bind.
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Nothing can become pending without variables, so this is always false.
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
