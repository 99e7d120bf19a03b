/*
 * Dismisses the AlertDialog of a DialogHolder when a dialog button is clicked. The kind given to
 * the constructor decides whether the host screen also closes, and any value other than 0 only
 * dismisses.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import dialog.DialogHolder;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements android.view.View.OnClickListener {
    public final DialogHolder holder;
    public final int kind;
    public DialogButtonListener(DialogHolder holder, int kind){
        this.kind=kind;
        this.holder=holder;
    }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kind 0 also closes the activity after dismissing the dialog.
            case 0: {
                Intrinsics.checkNotNullParameter(holder, "this$0");
                AlertDialog alertDialog = holder.dialog;
                // The null check allows a click before the dialog exists. In kind 0 the holder's
                // context is then cast to Activity and finished, which throws ClassCastException
                // for any other context type.
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                ((Activity) holder.context).finish();
                break;
            }

            default: {
                Intrinsics.checkNotNullParameter(holder, "this$0");
                AlertDialog alertDialog = holder.dialog;
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                break;
            }
        }
    }
}
