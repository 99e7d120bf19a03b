/*
 * One click handler class serves every player control, and the action code given at construction
 * picks the branch. It reads and writes the activity's fields directly: mediaPlayer, binding,
 * list, currentIndex, duration, currentPosition, handler and seekBarUpdater. Play syncs the seek
 * bar to the player and schedules seekBarUpdater on the activity's handler. Next and previous wrap
 * currentIndex around the list and then call setupRingtone followed by playRingtone for the new
 * entry.
 */
package app.ringtone.ui;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.vellelin.islamic.ringtones.R;
import com.vellelin.the.great.seljuk.ui.DetailPlayerActivity;

import java.util.List;

import app.databinding.DetailPlayerBinding;
import model.RingtoneInfo;

/**
 * Handles the player controls: action 0 toggles play and pause, 1 moves to the next ringtone,
 * 2 to the previous one, 3 closes the screen and any other action opens the actions dialog.
 */
public final class PlayerControlClickListener implements View.OnClickListener {
    public final int action;
    public final DetailPlayerActivity activity;

    public PlayerControlClickListener(DetailPlayerActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        int newIndex = 0;
        if (i == 0) {
            DetailPlayerActivity activity = this.activity;
            MediaPlayer mediaPlayer = activity.mediaPlayer;
            // The player's own playing state decides the toggle: if stopped or paused it starts,
            // otherwise it pauses and the icon returns to play.
            if (!mediaPlayer.isPlaying()) {
                DetailPlayerBinding binding = activity.binding;
                binding.playButton.setImageResource(R.drawable.ic_baseline_pause_circle_filled_24);
                activity.mediaPlayer.start();
                // Duration and position are read after start() and in milliseconds, so the seek
                // bar's max and progress share that unit.
                activity.duration = activity.mediaPlayer.getDuration();
                activity.currentPosition = activity.mediaPlayer.getCurrentPosition();
                activity.binding.seekBar.setMax(activity.duration);
                activity.binding.seekBar.setProgress(activity.currentPosition);
                Handler handler = activity.handler;
                // The first seek bar refresh runs one second later; the return keeps the pause
                // branch below from running.
                handler.postDelayed(activity.seekBarUpdater, 1000);
                return;
            }
            activity.mediaPlayer.pause();
            activity.binding.playButton.setImageResource(R.drawable.ic_baseline_play_circle_filled_24);
        } else if (i == 1) {
            DetailPlayerActivity activity = this.activity;
            int currentIndex = activity.currentIndex;
            List<RingtoneInfo> list = activity.list;
            // Wraps forward: with 5 items, index 2 becomes 3, while index 4 fails the test and
            // newIndex stays 0, the first item.
            if (currentIndex < list.size() - 1) {
                newIndex = activity.currentIndex + 1;
            }
            activity.currentIndex = newIndex;
            activity.setupRingtone(list.get(newIndex), activity.currentIndex);
            activity.playRingtone(activity.list.get(activity.currentIndex));
        } else if (i == 2) {
            DetailPlayerActivity activity = this.activity;
            int currentIndex = activity.currentIndex;
            List<RingtoneInfo> list3 = activity.list;
            // Wraps backward: with 5 items, index 0 becomes 5 and then 4, and index 3 becomes 2;
            // an index that is not below the size leaves newIndex at 0.
            if (currentIndex < list3.size()) {
                int index = activity.currentIndex;
                if (index == 0) {
                    newIndex = activity.list.size();
                } else {
                    newIndex = index;
                }
                newIndex--;
            }
            activity.currentIndex = newIndex;
            activity.setupRingtone(list3.get(newIndex), activity.currentIndex);
            activity.playRingtone(activity.list.get(activity.currentIndex));
        } else if (i != 3) {
            DetailPlayerActivity activity = this.activity;
            // Playback is paused and the icon reset before the dialog opens, so audio does not
            // keep running behind it.
            if (activity.mediaPlayer.isPlaying()) {
                activity.mediaPlayer.pause();
                DetailPlayerBinding binding = activity.binding;
                binding.playButton.setImageResource(R.drawable.ic_baseline_play_circle_filled_24);
            }
            RingtoneInfo ringtoneInfo = activity.list.get(activity.currentIndex);
            RingtoneActionsDialog dialog = new RingtoneActionsDialog();
            // The dialog's ringtone is set before show(), taken from the entry at the current
            // index.
            dialog.ringtone = ringtoneInfo;
            dialog.show(activity.getSupportFragmentManager(), "dialog");
        } else {
            // Action 3 closes the player screen.
            Activity activity = this.activity;
            activity.finish();
        }
    }
}
