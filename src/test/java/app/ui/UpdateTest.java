/*
 * Drives the in-app update path in Robolectric: each test puts a fresh UpdateComponent in
 * UpdateComponentHolder, sets the availability on the AppUpdateManager it provides, creates
 * MainActivity and inspects the intent-sender request the activity launched. Install-state changes
 * arrive as broadcasts carrying an integer status, which MainActivity hears through
 * InstallStateRegistrar. The registrar must hold exactly one receiver however many listeners are
 * added, and destroying the activity must remove it. The main looper is idled after each step
 * because the update callbacks and broadcasts are delivered on it.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.vellelin.islamic.ringtones.R;
import com.vellelin.the.great.seljuk.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import app.broadcast.InstallStateRegistrar;
import app.broadcast.UpdateListener;
import update.AppUpdateManager;
import update.UpdateComponentHolder;
import update.UpdateContext;
import updatecore.UpdateComponent;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private android.app.Application app;

    @Before
    public void setUp() {
        // Clears the shared holder so a component from an earlier test can't carry over; created()
        // installs a new one.
        UpdateComponentHolder.instance = null;
        app = RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ActivityController<MainActivity> created(int availability) {
        // The holder must be filled before create() runs, because the flow under test can start in
        // onCreate.
        UpdateComponentHolder.instance = new UpdateComponent(new UpdateContext(app));
        ((AppUpdateManager) UpdateComponentHolder.instance.appUpdateManagerProvider.provide())
                .setAvailability(availability);
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).create();
        // Idling runs the queued update work so its result is visible when the controller is
        // returned.
        idle();
        return controller;
    }

    private static Integer requestCode(MainActivity activity) {
        // Null when the activity never started an intent sender; otherwise the request code of the
        // latest one, which the tests expect to be 302 whenever a flow starts.
        return shadowOf(activity).getLastIntentSenderRequest() == null
                ? null : shadowOf(activity).getLastIntentSenderRequest().requestCode;
    }

    /**
     * Depth-first search of the view tree for the first SnackbarContentLayout; null when no
     * snackbar is shown.
     */
    private static SnackbarContentLayout snackbar(View view) {
        if (view instanceof SnackbarContentLayout) {
            return (SnackbarContentLayout) view;
        }
        // A view that is not a ViewGroup fails the loop condition at once, so leaves return null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SnackbarContentLayout found = snackbar(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void sendInstallStatus(int status) {
        app.sendBroadcast(new Intent(InstallStateRegistrar.ACTION_INSTALL_STATUS)
                .putExtra(InstallStateRegistrar.EXTRA_INSTALL_STATUS, status));
        idle();
    }

    @Test
    public void availableUpdateStartsFlowFromOnCreate() {
        assertEquals(Integer.valueOf(302), requestCode(created(2).get()));
    }

    @Test
    public void inProgressUpdateResumesFromOnResume() {
        ActivityController<MainActivity> controller = created(3);
        // With availability 3 onCreate starts nothing; the request appears only after resume.
        assertNull(requestCode(controller.get()));
        controller.start().resume();
        idle();
        assertEquals(Integer.valueOf(302), requestCode(controller.get()));
    }

    @Test
    public void noUpdateStartsNothing() {
        ActivityController<MainActivity> controller = created(1);
        controller.start().resume();
        idle();
        assertNull(requestCode(controller.get()));
    }

    @Test
    public void onlyDownloadedStateShowsSnackbarWhoseActionCompletesUpdate() {
        MainActivity activity = created(1).start().resume().visible().get();
        // Status 2 must not show the snackbar; only status 11 below does.
        sendInstallStatus(2);
        assertNull(snackbar(activity.getWindow().getDecorView()));

        sendInstallStatus(11);
        SnackbarContentLayout bar = snackbar(activity.getWindow().getDecorView());
        TextView message = bar.getMessageView();
        assertEquals(activity.getString(R.string.in_app_snack_bar_message), message.getText().toString());
        bar.getActionView().performClick();
        Intent last = null;
        // Only the last broadcast matters: the action click must have sent the complete-update
        // action after the status broadcasts.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            last = sent;
        }
        assertEquals(AppUpdateManager.ACTION_COMPLETE_UPDATE, last.getAction());
    }

    private int installReceivers() {
        int count = 0;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            IntentFilter filter = wrapper.getIntentFilter();
            if (filter.hasAction(InstallStateRegistrar.ACTION_INSTALL_STATUS)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void registrarKeepsOneReceiverAndRejectsNullListener() {
        InstallStateRegistrar registrar = new InstallStateRegistrar(app);
        // Constructing the registrar registers nothing; the receiver comes with the first
        // listener.
        assertEquals(0, installReceivers());
        UpdateListener listener = update -> { };
        registrar.addListener(listener);
        registrar.addListener(listener);
        registrar.addListener(update -> { });
        // The same listener added twice counts once, so two listeners remain, yet only one
        // receiver is registered.
        assertEquals(2, registrar.listeners.size());
        assertEquals(1, installReceivers());
        // A null listener throws and leaves the listeners unchanged.
        assertThrows(NullPointerException.class, () -> registrar.addListener(null));
        assertEquals(2, registrar.listeners.size());
    }

    @Test
    public void destroyedActivityRemovesItsListenerAndTheReceiver() {
        ActivityController<MainActivity> controller = created(1);
        // Creating MainActivity alone registers one install receiver, and destroy() must
        // unregister it.
        assertEquals(1, installReceivers());
        controller.destroy();
        assertEquals(0, installReceivers());
    }
}
