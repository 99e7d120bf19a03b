/*
 * Each button of the ringtone actions dialog gets an instance of this listener, with an action
 * code that picks the branch. Apply actions check the fragment's canWriteSettings first. Every
 * branch then checks AppUtils.hasPermissions and only requests permissions when they are missing,
 * so the user must click again afterwards. Apply actions make sure fragment.file exists,
 * downloading it if needed, and then call applyRingtone with a type. Share and download set
 * shareRequested or downloadRequested on the fragment before starting downloadFile, instead of
 * waiting for the file here.
 */
package app.ringtone.ui;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.vellelin.islamic.ringtones.R;

import model.RingtoneInfo;
import util.AppUtils;

import java.io.File;

/**
 * Handles the buttons of the ringtone actions dialog: actions 0 to 2 apply the file with the types
 * 1, 2 and 4, action 3 downloads it and any other action shares it.
 */
public final class RingtoneActionClickListener implements View.OnClickListener {
    public final int action;
    public final RingtoneActionsDialog fragment;

    public RingtoneActionClickListener(RingtoneActionsDialog fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        boolean permitted;
        int i = this.action;
        if (i == 0) {
            RingtoneActionsDialog fragment = this.fragment;
            // When canWriteSettings returns false, this branch does nothing further.
            if (fragment.canWriteSettings()) {
                permitted = AppUtils.hasPermissions(fragment.requireActivity());
                if (!permitted) {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    // The click is not retried after the request; the action runs only on a later
                    // click once permissions are held.
                    AppUtils.requestPermissions(requireActivity);
                    return;
                }
                File file = fragment.file;
                if (!file.exists()) {
                    // downloadFile's result replaces fragment.file; if that file still does not
                    // exist, the method stops without applying anything.
                    File downloaded = fragment.downloadFile();
                    fragment.file = downloaded;
                    if (!downloaded.exists()) {
                        return;
                    }
                }
                File ringtoneFile = fragment.file;
                fragment.applyRingtone(ringtoneFile, 1);
            }
        } else if (i == 1) {
            // Same flow as action 0, but the file is applied with type 2.
            RingtoneActionsDialog fragment = this.fragment;
            if (fragment.canWriteSettings()) {
                permitted = AppUtils.hasPermissions(fragment.requireActivity());
                if (!permitted) {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    AppUtils.requestPermissions(requireActivity);
                    return;
                }
                File file = fragment.file;
                if (!file.exists()) {
                    File downloaded = fragment.downloadFile();
                    fragment.file = downloaded;
                    if (!downloaded.exists()) {
                        return;
                    }
                }
                File ringtoneFile = fragment.file;
                fragment.applyRingtone(ringtoneFile, 2);
            }
        } else if (i == 2) {
            // Same flow as action 0, but the file is applied with type 4.
            RingtoneActionsDialog fragment = this.fragment;
            if (fragment.canWriteSettings()) {
                permitted = AppUtils.hasPermissions(fragment.requireActivity());
                if (!permitted) {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    AppUtils.requestPermissions(requireActivity);
                    return;
                }
                File file = fragment.file;
                if (!file.exists()) {
                    File downloaded = fragment.downloadFile();
                    fragment.file = downloaded;
                    if (!downloaded.exists()) {
                        return;
                    }
                }
                File ringtoneFile = fragment.file;
                fragment.applyRingtone(ringtoneFile, 4);
            }
        } else if (i != 3) {
            // Stays null when the fragment has no ringtone, in which case StringBuilder.append
            // writes the text "null" into the path.
            String str = null;
            RingtoneActionsDialog fragment = this.fragment;
            FragmentActivity requireActivity = fragment.requireActivity();
            permitted = AppUtils.hasPermissions(requireActivity);
            if (!permitted) {
                FragmentActivity requestActivity = fragment.requireActivity();
                AppUtils.requestPermissions(requestActivity);
            } else {
                File file = fragment.file;
                if (!file.exists()) {
                    // The file is missing, so only the share request is flagged and the download
                    // is started; nothing is shared in this click.
                    fragment.shareRequested = true;
                    fragment.downloadFile();
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(fragment.folderPath);
                    RingtoneInfo ringtoneInfo = fragment.ringtone;
                    if (ringtoneInfo != null) {
                        str = ringtoneInfo.name;
                    }
                    sb.append(str);
                    sb.append(".mp3");
                    fragment.shareFile(sb.toString(), "audio/*");
                }
            }
        } else {
            RingtoneActionsDialog fragment = this.fragment;
            FragmentActivity requireActivity = fragment.requireActivity();
            permitted = AppUtils.hasPermissions(requireActivity);
            if (!permitted) {
                FragmentActivity requestActivity = fragment.requireActivity();
                AppUtils.requestPermissions(requestActivity);
                return;
            }
            File file = fragment.file;
            if (!file.exists()) {
                // Flags the download request before starting downloadFile and then returns, so the
                // toast below is skipped.
                fragment.downloadRequested = true;
                fragment.downloadFile();
                return;
            }
            // Reached only when the file already exists; 0 is Toast.LENGTH_SHORT.
            Toast.makeText(fragment.getActivity(), fragment.requireActivity().getString(R.string.ringtone_downloaded), 0).show();
        }
    }
}
