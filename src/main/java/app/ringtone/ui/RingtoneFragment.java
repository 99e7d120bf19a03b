/*
 * Screen for a single ringtone: it shows the name, wires five action rows to RingtoneClickListener
 * and carries out the work those listeners call. The raw audio resource is copied to a name-based
 * .mp3 in a folder under the public Downloads directory, and that path is kept in ringtoneFile.
 * From there the file is either inserted into the MediaStore audio collection and made a default
 * sound, or shared through a FileProvider URI. The ringtone field must be set before onCreateView,
 * because the title, the path and the resource id all come from it.
 */
package app.ringtone.ui;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.safedk.android.utils.Logger;
import com.vellelin.islamic.ringtones.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.databinding.AbstractRingtoneSettingsAltBinding;
import kotlin.jvm.internal.Intrinsics;
import model.RingtoneInfo;
import util.AppUtils;

public final class RingtoneFragment extends Fragment {
    public static final int DEFAULT_TYPE = 0;
    public AbstractRingtoneSettingsAltBinding binding;
    /**
     * If this is null, the title is empty, the path ends in null.mp3, and copyRingtoneToStorage
     * throws when it needs the resource id.
     */
    public RingtoneInfo ringtone;
    /**
     * One-shot follow-up flags that copyRingtoneToStorage reads and clears after a successful
     * copy.
     */
    public boolean toastWhenSaved;
    public File ringtoneFile;
    public boolean shareWhenSaved;
    /**
     * Resolved once per instance, and it ends with a slash so a file name can be appended
     * directly.
     */
    public String downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Islamic RingTones/";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Data binding inflates the layout, and the result is cast to the binding class whose
        // title and row views are used below.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_embeded, group, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo\u2026mbeded, container, false)");
        this.binding = (AbstractRingtoneSettingsAltBinding) binding;
        this.binding.title.setText(ringtone == null ? null : ringtone.name);
        // The file may not exist yet, and the listeners copy it on demand.
        ringtoneFile = new File(downloadDir + (ringtone == null ? null : ringtone.name) + ".mp3");
        // Clears any share request left from an earlier view, so a later copy does not start a
        // share by itself.
        shareWhenSaved = false;
        AbstractRingtoneSettingsAltBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Positions 0 to 4 choose the listener branch: ringtone, notification, alarm, save and
        // share.
        currentBinding.lnRingtone.setOnClickListener(new RingtoneClickListener(this, 0));
        currentBinding.lnNotification.setOnClickListener(new RingtoneClickListener(this, 1));
        currentBinding.lnAlarm.setOnClickListener(new RingtoneClickListener(this, 2));
        currentBinding.lnStorage.setOnClickListener(new RingtoneClickListener(this, 3));
        currentBinding.lnShare.setOnClickListener(new RingtoneClickListener(this, 4));
        binding = this.binding;
        if (binding != null) {
            return binding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final boolean canWriteSettings() {
        // Below API 23 write-settings access is granted at install, so no runtime check applies.
        if (Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(getContext())) {
            return true;
        }
        // Opens this app's entry on the manage-write-settings screen and returns false, so the
        // caller stops until access is granted.
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        intent.setData(Uri.parse(Intrinsics.stringPlus("package:", requireContext().getPackageName())));
        contextStartActivity(requireContext(), intent);
        return false;
    }

    public final File copyRingtoneToStorage() {
        StringBuilder sb = new StringBuilder();
        sb.append(downloadDir);
        RingtoneInfo ringtoneInfo = ringtone;
        sb.append(ringtoneInfo == null ? null : ringtoneInfo.name);
        sb.append(".mp3");

        File file = new File(sb.toString());
        // mkdirs creates the folder and any missing parents. If it cannot, opening the output
        // below throws FileNotFoundException, which is caught and printed.
        File dir = new File(downloadDir);
        dir.mkdirs();
        try {
            Resources resources = getResources();
            RingtoneInfo ringtone = this.ringtone;
            // A null ringtone or resource id makes checkNotNull throw a NullPointerException,
            // which the catches below do not handle.
            Integer resId = ringtone == null ? null : ringtone.ringToneFile;
            Intrinsics.checkNotNull(resId);

            InputStream input = resources.openRawResource(resId.intValue());
            Intrinsics.checkNotNullExpressionValue(input, "resources.openRawResourc\u2026ringTone?.ringToneFile!!)");
            FileOutputStream fileOutputStream = null;
            // Copies in 1 KB chunks; read returns -1 at the end of the stream, so any non-positive
            // count ends the loop.
            byte[] buffer = new byte[1024];
            try {
                fileOutputStream = new FileOutputStream(file);
                while (true) {
                    int read = input.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
            } finally {
                input.close();
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            }
            // These follow-ups run only when the copy finished without an exception. Share takes
            // priority over the toast, and each flag is cleared once used.
            if (shareWhenSaved) {
                shareFile(file.toString(), "audio/*");
                shareWhenSaved = false;
            } else if (toastWhenSaved) {
                toastWhenSaved = false;
                Toast.makeText(getActivity(), requireActivity().getString(R.string.ringtone_save), 0).show();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new File(file.toString());
    }

    /**
     * type uses RingtoneManager values: 1 ringtone, 2 notification, 4 alarm; any other value adds
     * no flag column.
     */
    public final void setAsSystemRingtone(File file, int type) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", file.getName());
        // The extension taken from the path is mapped to a MIME type, and when none is found
        // mime_type is stored as null.
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
        contentValues.put("mime_type", extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null);
        contentValues.put("_size", Long.valueOf(file.length()));
        contentValues.put("artist", requireActivity().getString(R.string.app_name));
        if (type == 1) {
            contentValues.put("is_ringtone", Boolean.TRUE);
        } else if (type == 2) {
            contentValues.put("is_notification", Boolean.TRUE);
        } else if (type == 4) {
            contentValues.put("is_alarm", Boolean.TRUE);
        }
        // The insert, the copy and the default change all happen inside this branch, so they run
        // only on API 29 and above.
        if (Build.VERSION.SDK_INT >= 29) {
            Uri uri = requireActivity().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);
            Intrinsics.checkNotNull(uri);
            try {
                OutputStream outputStream = requireActivity().getContentResolver().openOutputStream(uri);

                // Copy the file bytes into the new media entry; the stream is closed even on failure
                try {
                    // The whole file is read into one buffer sized from its length, so the int
                    // cast limits it to files under 2 GB.
                    int length = (int) file.length();
                    byte[] buffer = new byte[length];
                    try (BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file))) {
                        bufferedInputStream.read(buffer, 0, length);
                        Intrinsics.checkNotNull(outputStream);
                        outputStream.write(buffer);
                        outputStream.close();
                        outputStream.flush();

                    }
                } catch (Throwable t) {
                    // The stream is passed to AppUtils.closeFinally with the failure before the
                    // failure is rethrown to the outer catch.
                    AppUtils.closeFinally(outputStream, t);
                    throw t;
                }
                AppUtils.closeFinally(outputStream, null);

            } catch (Exception e) {
                // The entry is empty or partial, so it is removed and set as no default.
                requireActivity().getContentResolver().delete(uri, null, null);
                return;
            }
            // Reached only after the bytes were written; type selects which default is replaced.
            RingtoneManager.setActualDefaultRingtoneUri(getActivity(), type, uri);
            Toast.makeText(getActivity(), requireActivity().getString(R.string.ringtone_set), 0).show();
        }
    }

    public final void shareFile(String path, String mimeType) {
        Intent intent = new Intent();
        try {
            intent.setAction("android.intent.action.SEND");
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, and 1 is FLAG_GRANT_READ_URI_PERMISSION, which
            // lets the receiving app read the content URI.
            intent.addFlags(268435456);
            intent.addFlags(1);
            intent.setType(mimeType);
            File file = new File(path);
            // The authority and a configured path must cover this file, or getUriForFile throws
            // IllegalArgumentException, which is caught below.
            Uri uriForFile = FileProvider.getUriForFile(requireActivity(), "com.vellelin.islamic.ringtones.fileprovider", file);
            Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(\n         \u2026       file\n            )");
            intent.putExtra("android.intent.extra.STREAM", uriForFile);
            fragmentStartActivity(this, intent);
        } catch (IllegalStateException | IllegalArgumentException | ActivityNotFoundException | NullPointerException ignored) {
            // Each listed failure ends in the same short toast, and no share is started.
            Toast.makeText(getContext(), "Exception sharing...", 0).show();
        }
    }

    /**
     * Logs the call, then starts the activity from a plain Context; a null intent is ignored.
     */
    public static void contextStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");

        if (intent == null) return;
        context.startActivity(intent);
    }

    /**
     * Same as contextStartActivity, but it starts the activity through the fragment.
     */
    public static void fragmentStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");

        if (intent == null) return;
        fragment.startActivity(intent);
    }
}
