/*
 * Binds the ad dialog layout: a static table maps view ids to slots in the array that mapBindings
 * fills, and the private constructor casts those slots into the widget fields of
 * AbstractAdDialogBinding. setVariable stores nothing, so binding only moves one dirty bit between
 * set and clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdDialogBinding extends AbstractAdDialogBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.txtMessage, 1);
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.lnBottom, 2);
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.txtYes, 3);
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.txtNo, 4);
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.relMain, 5);
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.frameLayout, 6);
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.rel_ad_placeholder, 7);
  }

  public AdDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 sizes the bindings array for slot 0 plus the seven ids mapped above; a view
    // added to the table needs this raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private AdDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
    );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    // Tags the root so the runtime can find this binding from the view, then invalidateAll
    // schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings return true until executeBindings resets it to
      // 0.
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
