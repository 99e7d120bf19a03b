/*
 * Resets the detail player's play button to the play icon when the MediaPlayer reports that
 * playback has reached its end, so the toggle control matches the stopped player.
 */
package app.ringtone.ui;

import android.media.MediaPlayer;

import com.vellelin.islamic.ringtones.R;
import com.vellelin.the.great.seljuk.ui.DetailPlayerActivity;

import app.databinding.DetailPlayerBinding;

/** Shows the play icon again once playback has finished. */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final DetailPlayerActivity activity;

    public PlaybackCompletionListener(DetailPlayerActivity detailPlayerActivity) {
        this.activity = detailPlayerActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        DetailPlayerActivity detailPlayerActivity = this.activity;
        // Any exception while reaching the binding or setting the image is swallowed, so a failure
        // leaves the icon as it was and nothing is thrown out of the MediaPlayer callback.
        try {
            DetailPlayerBinding binding = detailPlayerActivity.binding;
            binding.playButton.setImageResource(R.drawable.ic_baseline_play_circle_filled_24);
        } catch (Exception ignored) {
        }
    }
}
