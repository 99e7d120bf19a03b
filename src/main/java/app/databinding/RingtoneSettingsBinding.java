/*
 * Binds a settings layout with a title and five LinearLayout rows: the static table gives each
 * view id an array slot, mapBindings fills the seven slots, and the private constructor casts them
 * into AbstractRingtoneSettingsBinding's fields. setVariable stores nothing, so the binding cycle
 * only sets and clears a single dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RingtoneSettingsBinding extends AbstractRingtoneSettingsBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is absent here; the constructor treats it as the root LinearLayout and clears its
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(androidx.media.R.id.title, 1);
        sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.lnRingtone, 2);
        sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.lnNotification, 3);
        sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.lnAlarm, 4);
        sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.lnStorage, 5);
        sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.lnShare, 6);
    }

    public RingtoneSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers slot 0 and the six ids above; a new table entry needs this
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private RingtoneSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as lnAlarm, lnNotification, lnRingtone, lnShare, lnStorage, title, which is slots
        // 4, 3, 2, 6, 5 and 1 by the table; changing a slot number above means changing its index
        // here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets the runtime find this binding from the root view before invalidateAll requests the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction or invalidateAll until executeBindings resets the
            // flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
