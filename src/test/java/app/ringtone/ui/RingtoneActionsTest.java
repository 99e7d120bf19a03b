/*
 * Robolectric tests of the three set-as rows, the save row and the share row. Each runs once on
 * the RingtoneFragment embedded in DetailPlayerActivity and once on the RingtoneActionsDialog
 * sheet. setUp opens the player from the first main-list row, with a fake provider registered
 * under the "media" authority and every MediaPlayer source reporting 3000 ms. The tests vary the
 * write-settings and storage grants, then check the copied file, the inserted entries, default
 * ringtone URIs, toasts and started intents.
 */
package app.ringtone.ui;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.vellelin.islamic.ringtones.R;
import com.vellelin.the.great.seljuk.ui.DetailPlayerActivity;
import com.vellelin.the.great.seljuk.ui.MainActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;

import app.databinding.AbstractRingtoneSettingsAltBinding;
import app.databinding.AbstractRingtoneSettingsBinding;

/** The set-as, save and share rows of the embedded RingtoneFragment and of the actions sheet. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneActionsTest {
    /**
     * TYPES and FLAGS run in parallel: index i pairs a RingtoneManager type with the boolean
     * column that the inserted entry should set for it, in row order.
     */
    private static final int[] TYPES = {RingtoneManager.TYPE_RINGTONE,
            RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
    private static final String[] FLAGS = {"is_ringtone", "is_notification", "is_alarm"};

    private final Application app = RuntimeEnvironment.getApplication();
    private final File dir = new File(Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS), "Islamic RingTones");
    /** Sorted list row 0: Adhan. */
    private final File adhan = new File(dir, "Adhan.mp3");
    private MediaStoreProvider media;
    private DetailPlayerActivity activity;

    /** Stands in for MediaStore: keeps inserted entries and their written bytes. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Each insert appends its values, and an entry's id is its 1-based position, so id n is
         * entries.get(n - 1).
         */
        final List<ContentValues> entries = new ArrayList<>();

        @Override
        public boolean onCreate() { return true; }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            entries.add(values);
            // Appends the new id to the URI; the first insert gives id 1.
            return ContentUris.withAppendedId(uri, entries.size());
        }

        @Override
        public String getType(Uri uri) { return "audio/mpeg"; }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the cache file for that id, so bytes the app writes through the returned URI
            // can be read back with file.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }

        File file(Uri uri) {
            // Maps a URI ending in 3 to entry3 in the cache directory.
            return new File(getContext().getCacheDir(), "entry" + uri.getLastPathSegment());
        }

        @Override
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }

        @Override
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }

        @Override
        public int delete(Uri u, String s, String[] a) {
            // Deleting sets the slot to null instead of removing it, so later ids still match
            // indexes; the set-as test reads this null as an insert that was undone.
            entries.set((int) ContentUris.parseId(u) - 1, null);
            return 1;
        }
    }

    @Before
    public void setUp() {
        // MediaInfo takes a duration of 3000 ms and a preparation delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(3000, 0));
        // Registering under "media" routes MediaStore URIs to this fake.
        media = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the first row starts the player; the started intent is then used to build
        // DetailPlayerActivity with its extras.
        main.binding.recyclerView.getChildAt(0).performClick();
        activity = Robolectric.buildActivity(DetailPlayerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private void clearDownloads() {
        File[] files = dir.listFiles();
        // listFiles is null while the folder does not exist; each delete is asserted so a leftover
        // file cannot hide a missing copy.
        for (int i = 0; files != null && i < files.length; i++) {
            assertTrue(files[i].delete());
        }
    }

    private void allow(boolean writeSettings, boolean storage) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(),
                writeSettings ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
        if (storage) {
            // Storage is only ever granted here, so a test that needs it denied passes false from
            // its first call.
            shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        }
    }

    /** Rows ringtone, notification, alarm, save, share of the embedded fragment or the sheet. */
    private View[] rows(boolean sheet) {
        // Clearing the folder each time checks the copy afresh for each surface.
        clearDownloads();
        if (!sheet) {
            AbstractRingtoneSettingsAltBinding b = ((RingtoneFragment) activity
                    .getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).binding;
            return new View[] {b.lnRingtone, b.lnNotification, b.lnAlarm, b.lnStorage, b.lnShare};
        }
        activity.binding.actionsButton.performClick();
        // Idling lets the sheet's fragment transaction commit before the sheet is looked up by its
        // tag "dialog".
        shadowOf(getMainLooper()).idle();
        AbstractRingtoneSettingsBinding b = DataBindingUtil.getBinding(((RingtoneActionsDialog)
                activity.getSupportFragmentManager().findFragmentByTag("dialog")).requireView());
        return new View[] {b.lnRingtone, b.lnNotification, b.lnAlarm, b.lnStorage, b.lnShare};
    }

    private byte[] rawAdhan() throws IOException {
        try (InputStream in = app.getResources().openRawResource(R.raw.adhan)) {
            return in.readAllBytes();
        }
    }

    private String click(View row) {
        // Resetting first means the returned text comes from this click only, or is null when it
        // showed no toast.
        ShadowToast.reset();
        row.performClick();
        shadowOf(getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void setAsWithoutWriteSettingsOpensSystemScreenAndCopiesNothing() {
        allow(false, true);
        for (boolean sheet : new boolean[] {false, true}) {
            View[] rows = rows(sheet);
            for (int i = 0; i < 3; i++) {
                click(rows[i]);
                Intent intent = shadowOf(activity).getNextStartedActivity();
                // Without write-settings, each set-as row starts the system screen for this
                // package rather than copying anything.
                assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", intent.getAction());
                assertEquals("package:" + app.getPackageName(), intent.getDataString());
            }
        }
        assertFalse(adhan.exists());
        assertTrue(media.entries.isEmpty());
    }

    @Test
    public void setAsWithoutStoragePermissionRequestsItAndCopiesNothing() {
        allow(true, false);
        for (boolean sheet : new boolean[] {false, true}) {
            View[] rows = rows(sheet);
            for (int i = 0; i < 3; i++) {
                PermissionsRequest before = shadowOf(activity).getLastRequestedPermission();
                click(rows[i]);
                PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                // A different request object shows that each click asked again.
                assertNotSame(before, request);
                assertArrayEquals(new String[] {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE},
                        request.requestedPermissions);
            }
        }
        assertFalse(adhan.exists());
        assertTrue(media.entries.isEmpty());
    }

    @Test
    public void setAsCopiesFileInsertsFlaggedEntryAndSetsDefault() throws IOException {
        allow(true, true);
        for (boolean sheet : new boolean[] {false, true}) {
            View[] rows = rows(sheet);
            for (int i = 0; i < 3; i++) {
                // Each click toasts ringtone_set and copies Adhan's raw bytes to the download
                // file.
                assertEquals(app.getString(R.string.ringtone_set), click(rows[i]));
                assertArrayEquals(rawAdhan(), Files.readAllBytes(adhan.toPath()));
                // The latest entry belongs to this click, and its artist is the app name.
                ContentValues entry = media.entries.get(media.entries.size() - 1);
                assertEquals(app.getString(R.string.app_name), entry.getAsString("artist"));
                for (int f = 0; f < 3; f++) {
                    // Only the flag for row i is true; each other flag is false or absent.
                    assertEquals(FLAGS[f], f == i, Boolean.TRUE.equals(entry.getAsBoolean(FLAGS[f])));
                }
                Uri uri = RingtoneManager.getActualDefaultRingtoneUri(app, TYPES[i]);
                // The default for that type is the audio content URI with the new entry's id,
                // which is the entry count.
                assertEquals(ContentUris.withAppendedId(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        media.entries.size()), uri);
                // The bytes written through that URI match the raw audio.
                assertArrayEquals(rawAdhan(), Files.readAllBytes(media.file(uri).toPath()));
            }
        }
        // A file that cannot be read leaves no entry and keeps the previous default
        Uri before = RingtoneManager.getActualDefaultRingtoneUri(app, TYPES[0]);
        ShadowToast.reset();
        ((RingtoneFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer))
                .setAsSystemRingtone(new File(dir, "missing.mp3"), TYPES[0]);
        // The missing file still got an insert, which was then deleted, leaving null in its slot.
        assertNull(media.entries.get(media.entries.size() - 1));
        assertEquals(before, RingtoneManager.getActualDefaultRingtoneUri(app, TYPES[0]));
        // The failure shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveCopiesWhenMissingAndReportsWhenPresent() throws IOException {
        allow(false, true);
        for (boolean sheet : new boolean[] {false, true}) {
            View[] rows = rows(sheet);
            // The first save copies the file and toasts ringtone_save; the second finds it present
            // and toasts ringtone_downloaded.
            assertEquals(app.getString(R.string.ringtone_save), click(rows[3]));
            assertArrayEquals(rawAdhan(), Files.readAllBytes(adhan.toPath()));
            assertEquals(app.getString(R.string.ringtone_downloaded), click(rows[3]));
        }
        // Saving never inserts a MediaStore entry.
        assertTrue(media.entries.isEmpty());
    }

    @Test
    public void shareSendsFileProviderUriOfCopiedFile() throws Exception {
        allow(false, true);
        // As on a device, put Download under the external storage root, and drop the roots
        // FileProvider cached statically in an earlier test.
        ShadowEnvironment.setExternalStorageDirectory(dir.getParentFile().getParentFile().toPath());
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        for (boolean sheet : new boolean[] {false, true}) {
            View[] rows = rows(sheet);
            for (int n = 0; n < 2; n++) { // missing, then present
                click(rows[4]);
                Intent intent = shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_SEND, intent.getAction());
                assertEquals("audio/*", intent.getType());
                // The read grant lets the receiving app open the URI.
                assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
                Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                assertEquals("com.vellelin.islamic.ringtones.fileprovider", uri.getAuthority());
                // The path is the provider's root name followed by the file's path below the
                // storage root set above.
                assertEquals("/downloads/Download/Islamic RingTones/Adhan.mp3", uri.getPath());
                // Both the missing and the present passes leave the copied raw audio in the
                // download file.
                assertArrayEquals(rawAdhan(), Files.readAllBytes(adhan.toPath()));
            }
        }
    }
}
