/*
 * Binds a settings layout with a title and five LinearLayout rows found by id: mapBindings fills a
 * seven-slot array from the static table, and the private constructor casts the slots and hands
 * them to AbstractRingtoneSettingsAltBinding. setVariable keeps nothing, so binding only sets and
 * clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RingtoneSettingsAltBinding extends AbstractRingtoneSettingsAltBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 has no entry here; the constructor reads it as the root LinearLayout and clears
        // its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(androidx.media.R.id.title, 1);
        sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.lnRingtone, 2);
        sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.lnNotification, 3);
        sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.lnAlarm, 4);
        sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.lnStorage, 5);
        sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.lnShare, 6);
    }

    public RingtoneSettingsAltBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 holds slot 0 plus the six ids mapped above; adding an entry to the table means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private RingtoneSettingsAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the order lnAlarm, lnNotification, lnRingtone, lnShare, lnStorage,
        // title, which is slots 4, 3, 2, 6, 5 and 1 by the table, so renumbering the table means
        // updating these indices too.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root so the runtime can map the view back to this binding; invalidateAll then
        // sets the dirty bit and schedules a pass.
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
            // Stays true from construction or invalidateAll until executeBindings sets the flag
            // back to 0.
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
