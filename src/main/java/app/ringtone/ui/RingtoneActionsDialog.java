/*
 * Bottom sheet showing one ringtone's title and five action rows. onCreateView inflates the
 * layout, adds a RingtoneFragment as a child with no view, builds the target file path from that
 * child's downloadDir, and gives each row a click listener numbered 0 to 4. The other methods only
 * forward to the child, so they work only after onCreateView has created it.
 */
package app.ringtone.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.vellelin.islamic.ringtones.R;

import java.io.File;

import app.databinding.AbstractRingtoneSettingsBinding;
import model.RingtoneInfo;

/**
 * The actions sheet for one ringtone. The file work is RingtoneFragment's: one is kept as a child
 * of this sheet for the same ringtone, and the sheet's members hand on to it.
 */
public final class RingtoneActionsDialog extends BottomSheetDialogFragment {
    public RingtoneInfo ringtone;
    public File file;
    public String folderPath;
    public boolean shareRequested;
    public boolean downloadRequested;
    public RingtoneFragment worker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        AbstractRingtoneSettingsBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_sheet, container, false);
        worker = new RingtoneFragment();
        worker.ringtone = ringtone;
        // commitNow adds the child immediately rather than on a later pass, so it is in place
        // before the following lines read from it.
        getChildFragmentManager().beginTransaction().add(worker, "worker").commitNow();
        folderPath = worker.downloadDir;
        // Folder and name are joined directly, so downloadDir must end with a separator. For
        // example, /x/ and tone give /x/tone.mp3.
        file = new File(folderPath + (ringtone == null ? null : ringtone.name) + ".mp3");
        binding.title.setText(ringtone == null ? null : ringtone.title);
        binding.lnRingtone.setOnClickListener(new RingtoneActionClickListener(this, 0));
        binding.lnNotification.setOnClickListener(new RingtoneActionClickListener(this, 1));
        binding.lnAlarm.setOnClickListener(new RingtoneActionClickListener(this, 2));
        binding.lnStorage.setOnClickListener(new RingtoneActionClickListener(this, 3));
        binding.lnShare.setOnClickListener(new RingtoneActionClickListener(this, 4));
        return binding.getRoot();
    }

    public boolean canWriteSettings() {
        return worker.canWriteSettings();
    }

    /** Copies the tone into folderPath, then shares it or toasts as the request flags ask. */
    public File downloadFile() {
        // The request flags are copied to the worker and then reset, so each request applies to
        // one save only.
        worker.shareWhenSaved = shareRequested;
        worker.toastWhenSaved = downloadRequested;
        shareRequested = false;
        downloadRequested = false;
        return worker.copyRingtoneToStorage();
    }

    public void applyRingtone(File file, int type) {
        worker.setAsSystemRingtone(file, type);
    }

    public void shareFile(String path, String mimeType) {
        worker.shareFile(path, mimeType);
    }
}
