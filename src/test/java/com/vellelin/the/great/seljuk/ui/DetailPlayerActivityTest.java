/*
 * Exercises DetailPlayerActivity as a user reaches it: each test builds MainActivity, taps a row,
 * and builds the player from the intent that tap started. ShadowMediaPlayer reports the same fixed
 * duration for every source, so seek-bar progress follows looper time one to one. assertShowing
 * checks the three things that must stay in step whenever the current ringtone changes: the title,
 * the raw resource loaded into the player and the title in RingtoneFragment. The play button's
 * drawable must mirror the playing state.
 */
package com.vellelin.the.great.seljuk.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;

import androidx.databinding.DataBindingUtil;

import com.vellelin.islamic.ringtones.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

import app.databinding.AbstractRingtoneSettingsBinding;
import app.ringtone.ui.RingtoneActionsDialog;
import app.ringtone.ui.RingtoneFragment;

@RunWith(RobolectricTestRunner.class)
public class DetailPlayerActivityTest {
    /**
     * Milliseconds; the seek bar's max is expected to equal it.
     */
    private static final int DURATION = 10000;
    /** MainActivity's rows, sorted by title. */
    private static final String[] TITLES = {"Adhan", "Salawat", "Takbir"};
    /**
     * Parallel to TITLES: index i is the raw resource the player must load for TITLES[i].
     */
    private static final int[] RAWS = {R.raw.adhan, R.raw.salawat, R.raw.takbir};

    @Before
    public void setUp() {
        // Every media source reports DURATION with no preparation delay, so playback can start as
        // soon as the activity is set up.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(DURATION, 0));
    }

    /** Opens the player by tapping a row of the real ringtone list. */
    static DetailPlayerActivity open(int row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The row index equals the position in the sorted list, so open(2) starts on "Takbir".
        main.binding.recyclerView.getChildAt(row).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(DetailPlayerActivity.class, intent).setup().get();
    }

    private static void idleFor(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void assertIcon(DetailPlayerActivity activity, int drawable) {
        assertEquals(drawable,
                shadowOf(activity.binding.playButton.getDrawable()).getCreatedFromResId());
    }

    private static void assertShowing(DetailPlayerActivity activity, int index) {
        // Idles first so any work posted by a preceding click has run before the checks.
        shadowOf(getMainLooper()).idle();
        assertEquals(TITLES[index], activity.binding.titleText.getText().toString());
        assertEquals(RAWS[index], shadowOf(activity.mediaPlayer).getSourceResId());
        assertTrue(activity.mediaPlayer.isPlaying());
        RingtoneFragment fragment = (RingtoneFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(TITLES[index], fragment.binding.title.getText().toString());
    }

    @Test
    public void playPauseTogglesPlaybackIconAndSeekBar() {
        DetailPlayerActivity activity = open(0);
        MediaPlayer player = activity.mediaPlayer;
        assertShowing(activity, 0);
        assertIcon(activity, R.drawable.ic_baseline_pause_circle_filled_24);
        assertEquals(DURATION, activity.binding.seekBar.getMax());
        // Progress advances with looper time: idling 1000 ms gives progress 1000, and another 1000
        // ms gives 2000.
        idleFor(1000);
        assertEquals(1000, activity.binding.seekBar.getProgress());
        idleFor(1000);
        assertEquals(2000, activity.binding.seekBar.getProgress());

        activity.binding.playButton.performClick();
        assertFalse(player.isPlaying());
        assertIcon(activity, R.drawable.ic_baseline_play_circle_filled_24);
        // While paused, progress stays at 2000 even though 2000 ms pass.
        idleFor(2000);
        assertEquals(2000, activity.binding.seekBar.getProgress());

        activity.binding.playButton.performClick();
        assertTrue(player.isPlaying());
        assertIcon(activity, R.drawable.ic_baseline_pause_circle_filled_24);
        idleFor(1000);
        // After resuming, the position has moved past 2000 and the seek bar matches the player
        // exactly.
        assertTrue(player.getCurrentPosition() > 2000);
        assertEquals(player.getCurrentPosition(), activity.binding.seekBar.getProgress());
    }

    @Test
    public void completionResetsPlayIcon() {
        DetailPlayerActivity activity = open(1);
        // Idling past the 10000 ms duration lets playback complete, which must switch the icon
        // back to play.
        idleFor(DURATION + 500);
        assertFalse(activity.mediaPlayer.isPlaying());
        assertIcon(activity, R.drawable.ic_baseline_play_circle_filled_24);
    }

    @Test
    public void nextAndPreviousWrapAtBothEnds() {
        // Starts on the last row to test wrapping: next from 2 goes to 0, previous from 0 goes
        // back to 2, then to 1, and next returns to 2.
        DetailPlayerActivity activity = open(2);
        assertShowing(activity, 2);
        activity.binding.nextButton.performClick();
        assertShowing(activity, 0);
        activity.binding.previousButton.performClick();
        assertShowing(activity, 2);
        activity.binding.previousButton.performClick();
        assertShowing(activity, 1);
        activity.binding.nextButton.performClick();
        assertShowing(activity, 2);
    }

    @Test
    public void closeFinishes() {
        DetailPlayerActivity activity = open(0);
        activity.binding.closeButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void actionsOpensSheetOnCurrentRingtoneAndPauses() {
        DetailPlayerActivity activity = open(0);
        // Moves to index 1 first, so the sheet must show the current ringtone rather than the one
        // the activity was opened with.
        activity.binding.nextButton.performClick();
        activity.binding.actionsButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertIcon(activity, R.drawable.ic_baseline_play_circle_filled_24);
        RingtoneActionsDialog sheet = (RingtoneActionsDialog)
                activity.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(sheet.getDialog().isShowing());
        AbstractRingtoneSettingsBinding binding = DataBindingUtil.getBinding(sheet.requireView());
        assertEquals(TITLES[1], binding.title.getText().toString());
    }
}
