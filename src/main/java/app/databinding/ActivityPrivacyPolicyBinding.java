/*
 * Finds the privacy-policy views once through mapBindings and keeps the text, check box and button
 * as final fields. Four slots are filled: the root at 0 and the three ids at 1 to 3. The root is
 * cast to LinearLayout only so that its tag can be cleared, and it is not kept as a field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_privacy_policy: the policy text, the consent check box and the accept button. */
public class ActivityPrivacyPolicyBinding extends ViewDataBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the tagged root; the views with ids take the slots after it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.policyText, 1);
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.checkBox, 2);
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.acceptButton, 3);
  }

  @NonNull
  public final TextView policyText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Button acceptButton;

  public ActivityPrivacyPolicyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 must stay one more than the highest slot in sViewsWithIds, or the slots and the array size
    // no longer match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityPrivacyPolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.policyText = (TextView) bindings[1];
    this.checkBox = (CheckBox) bindings[2];
    this.acceptButton = (Button) bindings[3];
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
    // No variables exist, so every id is rejected.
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
