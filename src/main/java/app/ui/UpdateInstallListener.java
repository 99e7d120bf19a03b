package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.i_2;
import com.google.android.play.core.install.InstallState;
import com.vellelin.islamic.ringtones.R;

import listener.StateListener;

import snackbar.SnackbarActionListener;

import update.UpdateManager;

/**
 * Shows an indefinite snackbar once the update is downloaded. Its action calls completeUpdate
 * through ClickActionListener. Every other state only logs.
 */
public final class UpdateInstallListener implements StateListener {
    public final Activity activity;
    public final UpdateManager updateManager;

    public UpdateInstallListener(Activity activity, UpdateManager updateManager) {
        this.activity = activity;
        this.updateManager = updateManager;
    }

    @Override
    public final void onStateUpdate(Object updateState) {
        Activity activity = this.activity;
        UpdateManager updateManager = this.updateManager;
        // 11: the update has been downloaded and can be installed
        if (((InstallState) updateState).c() == 11) {


            View view = activity.findViewById(android.R.id.content);
            String text= activity.getString(R.string.in_app_snack_bar_message);
            // -2 is Snackbar.LENGTH_INDEFINITE, so the snackbar stays until its action is used or
            // it is dismissed.
            int duration=-2;
            Snackbar make;
            CharSequence text1 = text;
            int duration1 = duration;
            int[] r = Snackbar.s;

            // Walk up from the content view to find a parent the snackbar can attach to.
            ViewGroup targetParent;
            ViewGroup viewGroup = null;
            View result = view;
            // A CoordinatorLayout ends the search at once, and so does the FrameLayout with the
            // content id. Any other FrameLayout is kept as a fallback while climbing, so the last
            // one seen wins.
            do {
                if (result instanceof CoordinatorLayout) {
                    viewGroup = (ViewGroup) result;
                    break;
                } else if (result instanceof FrameLayout) {
                    if (result.getId() == android.R.id.content) {
                        viewGroup = (ViewGroup) result;
                        break;
                    } else {
                        viewGroup = (ViewGroup) result;
                    }
                }

                if (result != null) {
                    ViewParent parent = result.getParent();
                    result = parent instanceof View ? (View) parent : null;
                }
            } while (result != null);

            targetParent = viewGroup;

            // If the path to the root holds no CoordinatorLayout or FrameLayout, this exception
            // escapes onStateUpdate.
            if (targetParent == null) {
                throw new IllegalArgumentException(
                        "No suitable parent found from the given view. Please provide a valid view.");
            }
            Context context = targetParent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            TypedArray a = context.obtainStyledAttributes(r);
            // The mtrl layout is chosen only when both attributes resolve. The -1 default from
            // either one selects the design layout.
            int maxWidthPortrait = a.getResourceId(0, -1);
            int maxHeightPortrait = a.getResourceId(1, -1);
            // The array must be recycled only after both reads. Reading from it after recycle() is
            // invalid.
            a.recycle();
            boolean isLockedEnbedded = maxWidthPortrait != -1 && maxHeightPortrait != -1;
            // attachToRoot is false, so the Snackbar adds the content to the parent, not the
            // inflater.
            final SnackbarContentLayout theContent =
                    (SnackbarContentLayout)
                            inflater.inflate(
                                    isLockedEnbedded
                                            ? R.layout.mtrl_layout_snackbar_include
                                            : R.layout.design_layout_snackbar_include,
                                    targetParent,
                                    false);
            make= new Snackbar(context, targetParent, theContent, theContent);
            ((TextView) ((SnackbarContentLayout) ((Snackbar)make).c.getChildAt(0)).getMessageView()).setText(text1);
            ((Snackbar)make).e = duration1;
            String theCaption = activity.getString(R.string.in_app_snack_bar_action_title);
            View.OnClickListener theListener = new ClickActionListener(updateManager);
            TextView tv = ((SnackbarContentLayout)((Snackbar)make).c.getChildAt(0)).getActionView();
            // A null or empty caption hides the action view and clears its listener, so no update
            // action is offered.
            if (!TextUtils.isEmpty(theCaption)) {
                ((Snackbar)make).r = true;
                tv.setVisibility(View.VISIBLE);
                tv.setText(theCaption);
                tv.setOnClickListener(new SnackbarActionListener((Snackbar)make, theListener));
            } else {
                tv.setVisibility(View.GONE);
                tv.setOnClickListener(null);
                ((Snackbar)make).r = false;
            }
            int actionColor = activity.getResources().getColor(R.color.purple_200);
            ((SnackbarContentLayout) ((Snackbar) make).c.getChildAt(0))
                    .getActionView()
                    .setTextColor(actionColor);
            // Show the snackbar through the snackbar manager.
            i_2 snackbarManager = i_2.b();
            int snackbarDuration = ((Snackbar) make).i();
            i_2.b_2 managerCallback = ((Snackbar) make).m;
            // Every read and write of the manager's current and next records happens under lock a.
            synchronized (snackbarManager.a) {
                // If this snackbar's record is already on screen, only its duration is updated.
                // Queued messages for that record are dropped before g is called with it.
                if (snackbarManager.c(managerCallback)) {
                    i_2.c_2 onScreenSnackbarRecord = snackbarManager.c;
                    onScreenSnackbarRecord.b = snackbarDuration;
                    snackbarManager.b.removeCallbacksAndMessages(onScreenSnackbarRecord);
                    snackbarManager.g(snackbarManager.c);
                } else {
                    // Otherwise this snackbar becomes the next record, reusing the existing record
                    // if it is already queued.
                    if (snackbarManager.d(managerCallback)) {
                        snackbarManager.d.b = snackbarDuration;
                    } else {
                        snackbarManager.d = new i_2.c_2(snackbarDuration, managerCallback);
                    }
                    i_2.c_2 onScreenSnackbarRecord = snackbarManager.c;
                    // The next record is shown at once through h() when nothing is on screen or
                    // a(record, 4) returns false. Otherwise it waits.
                    if (onScreenSnackbarRecord == null
                            || !snackbarManager.a(onScreenSnackbarRecord, 4)) {
                        snackbarManager.c = null;
                        snackbarManager.h();
                    }
                }
            }
        } else Log.e("UPDATE", "Not downloaded yet");
    }
}
