/*
 * Routes taps on the fragment's five action rows to ringtone work on the shared RingtoneFragment,
 * using the position given at construction. Positions 0, 1 and 2 first need write-settings access
 * and storage permission. They then make sure the ringtone has been copied to the download folder
 * and register it as the ringtone, notification or alarm sound. Position 3 saves the file and any
 * other position shares it, and both skip the write-settings check. All state lives on the
 * fragment: ringtoneFile, which onCreateView sets before any tap, and the toastWhenSaved and
 * shareWhenSaved flags that copyRingtoneToStorage reads after copying.
 */
package app.ringtone.ui;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.vellelin.islamic.ringtones.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import model.RingtoneInfo;
import util.AppUtils;

/**
 * There is one instance per row, and only the position field chooses the branch.
 */
public final class RingtoneClickListener implements View.OnClickListener {
    /**
     * 0 is ringtone, 1 notification, 2 alarm, 3 save, and any other value is share, as mapped by
     * the switch below.
     */
    public final int position;
    public final RingtoneFragment fragment;

    public RingtoneClickListener(RingtoneFragment fragment, int position) {
        super();
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0: {
                RingtoneFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // When access is missing, canWriteSettings opens the system write-settings screen
                // and returns false, so this tap ends and the user must tap again after granting
                // it.
                if (fragment.canWriteSettings()) {
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                    // Without storage permission a request is made instead, and nothing is copied
                    // or set on this tap.
                    if (AppUtils.hasPermissions(activity)) {
                        File file = fragment.ringtoneFile;
                        File targetFile = null;
                        // ringtoneFile is assigned in onCreateView, so null here means the view
                        // was never created and the Kotlin uninitialized-property exception is
                        // thrown.
                        if (file == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("file");
                            throw null;
                        }
                        // A file left by an earlier save is reused as it is and not copied again.
                        if (file.exists()) {
                            targetFile = fragment.ringtoneFile;

                            if (targetFile == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("file");
                                throw null;
                            }
                        } else {
                            // copyRingtoneToStorage returns a File for the target path even when
                            // the copy failed, so its existence is checked before use, and a
                            // missing file ends the tap silently.
                            fragment.ringtoneFile = fragment.copyRingtoneToStorage();
                            if (!fragment.ringtoneFile.exists()) {
                                return;
                            }
                            targetFile = fragment.ringtoneFile;
                            if (targetFile == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("file");
                                throw null;
                            }
                        }
                        // 1 is RingtoneManager.TYPE_RINGTONE, which setAsSystemRingtone turns into
                        // the is_ringtone column and the default to replace.
                        fragment.setAsSystemRingtone(targetFile, 1);
                    } else {
                        FragmentActivity currentActivity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(currentActivity, "this.requireActivity()");
                        AppUtils.requestPermissions(currentActivity);
                    }
                }
                return;
            }
            // Same steps as position 0, but for the notification sound.
            case 1: {
                RingtoneFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.canWriteSettings()) {
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                    if (AppUtils.hasPermissions(activity)) {
                        File file = fragment.ringtoneFile;
                        File targetFile = null;
                        if (file == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("file");
                            throw null;
                        }
                        if (file.exists()) {
                            targetFile = fragment.ringtoneFile;
                            if (targetFile == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("file");
                                throw null;
                            }
                        } else {
                            fragment.ringtoneFile = fragment.copyRingtoneToStorage();
                            if (!fragment.ringtoneFile.exists()) {
                                return;
                            }
                            targetFile = fragment.ringtoneFile;
                            if (targetFile == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("file");
                                throw null;
                            }
                        }
                        // 2 is RingtoneManager.TYPE_NOTIFICATION.
                        fragment.setAsSystemRingtone(targetFile, 2);
                    } else {
                        FragmentActivity currentActivity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(currentActivity, "this.requireActivity()");
                        AppUtils.requestPermissions(currentActivity);
                    }
                }
                return;
            }
            // Same steps again with the existence test written the other way round; the outcome
            // matches positions 0 and 1.
            case 2: {
                RingtoneFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.canWriteSettings()) {
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                    if (AppUtils.hasPermissions(activity)) {
                        File file = fragment.ringtoneFile;
                        File targetFile = null;
                        if (file == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("file");
                            throw null;
                        }
                        if (!file.exists()) {
                            fragment.ringtoneFile = fragment.copyRingtoneToStorage();
                            if (!fragment.ringtoneFile.exists()) {
                                return;
                            }
                            targetFile = fragment.ringtoneFile;
                            if (targetFile == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("file");
                                throw null;
                            }
                        } else {
                            targetFile = fragment.ringtoneFile;
                            if (targetFile == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("file");
                                throw null;
                            }
                        }
                        // 4 is RingtoneManager.TYPE_ALARM, which setAsSystemRingtone turns into
                        // the is_alarm column.
                        fragment.setAsSystemRingtone(targetFile, 4);
                    } else {
                        FragmentActivity currentActivity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(currentActivity, "this.requireActivity()");
                        AppUtils.requestPermissions(currentActivity);
                    }
                }
                return;
            }
            // Saving needs only storage permission, not write-settings access, because no system
            // setting changes.
            case 3: {
                RingtoneFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                if (AppUtils.hasPermissions(activity)) {
                    File file = fragment.ringtoneFile;
                    if (file == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("file");
                        throw null;
                    }
                    if (!file.exists()) {
                        // The flag asks copyRingtoneToStorage to show the saved toast after
                        // copying and then clear itself. The returned File is not needed, because
                        // ringtoneFile already holds the same path.
                        fragment.toastWhenSaved = true;
                        fragment.copyRingtoneToStorage();
                    } else {
                        // An existing file is not overwritten, and the user only sees the
                        // already-downloaded message; a duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(fragment.getActivity(), fragment.requireActivity().getString(R.string.ringtone_downloaded), 0).show();
                    }
                } else {
                    FragmentActivity currentActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(currentActivity, "this.requireActivity()");
                    AppUtils.requestPermissions(currentActivity);
                }
                return;
            }
            // Any position other than 0 to 3 shares the file, and the fragment only ever creates
            // 4.
            default: {
                RingtoneFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                if (AppUtils.hasPermissions(activity)) {
                    File file = fragment.ringtoneFile;
                    if (file == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("file");
                        throw null;
                    }
                    if (!file.exists()) {
                        // copyRingtoneToStorage checks this flag after writing, starts the share
                        // and clears it, so sharing begins only once the file is complete.
                        fragment.shareWhenSaved = true;
                        fragment.copyRingtoneToStorage();
                    } else {
                        // Rebuilds the same downloadDir + name + .mp3 path that ringtoneFile
                        // holds, for example a name of Adhan gives downloadDir + Adhan.mp3. With
                        // no ringtone set, StringBuilder appends the text null.
                        StringBuilder sb = new StringBuilder();
                        sb.append(fragment.downloadDir);
                        RingtoneInfo ringtoneInfo = fragment.ringtone;
                        sb.append(ringtoneInfo == null ? null : ringtoneInfo.name);
                        sb.append(".mp3");
                        fragment.shareFile(sb.toString(), "audio/*");
                    }
                } else {
                    // Permission is requested, and the share waits for another tap.
                    FragmentActivity currentActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(currentActivity, "this.requireActivity()");
                    AppUtils.requestPermissions(currentActivity);
                }
                return;
            }
        }
    }
}
