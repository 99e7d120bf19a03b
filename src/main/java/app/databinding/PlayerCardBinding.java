/*
 * Locates the player card's views by id into a bindings array and passes them to
 * AbstractPlayerCardBinding. No variable is stored, so binding tracks a single dirty bit:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlayerCardBinding extends AbstractPlayerCardBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids from two resource classes share this table; slots 1 to 7 must match the casts in the
    // private constructor, and slot 0 is read there as the MaterialCardView.
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.root, 1);
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.seekbar, 2);
    sViewsWithIds.put(androidx.media.R.id.icon, 3);
    sViewsWithIds.put(androidx.media.R.id.title, 4);
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.btn_previous, 5);
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.btn_play, 6);
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.btn_next, 7);
  }

  public PlayerCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 8 covers slot 0 and the seven mapped ids; a new entry above needs this raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private PlayerCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[2]
            , (android.widget.TextView) bindings[4]
    );
    ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
    // Tagging the root lets the runtime find this binding from the view before invalidateAll
    // schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
