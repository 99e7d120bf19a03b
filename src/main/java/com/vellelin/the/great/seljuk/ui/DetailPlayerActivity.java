/*
 * onCreate reads the list and index extras, wires the five control buttons, then calls
 * setupRingtone and playRingtone for the chosen entry. setupRingtone releases any earlier
 * MediaPlayer, creates one for the new tone and replaces the fragment in fragmentContainer.
 * playRingtone starts playback and schedules the seek-bar refresh on the main-looper handler.
 */
package com.vellelin.the.great.seljuk.ui;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.vellelin.islamic.ringtones.R;

import java.util.List;

import app.databinding.DetailPlayerBinding;
import app.ringtone.ui.PlaybackCompletionListener;
import app.ringtone.ui.PlayerControlClickListener;
import app.ringtone.ui.RingtoneFragment;
import model.RingtoneInfo;

/**
 * Plays one ringtone of the list it was opened with ("list", "index"), with next and previous
 * around that list, and hosts the ringtone's actions fragment.
 */
public class DetailPlayerActivity extends AppCompatActivity {
    public DetailPlayerBinding binding;
    public MediaPlayer mediaPlayer;
    public List<RingtoneInfo> list;
    public int currentIndex;
    public int duration;
    public int currentPosition;
    /**
     * Tied to the main looper so that seek-bar updates run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Moves the seek bar to the playing position once a second while the ringtone plays. */
    public final Runnable seekBarUpdater = new Runnable() {
        @Override
        public void run() {
            // The loop reposts only while playing, so it stops by itself on pause or completion.
            // playRingtone must post it again to resume updates.
            if (mediaPlayer.isPlaying()) {
                currentPosition = mediaPlayer.getCurrentPosition();
                binding.seekBar.setProgress(currentPosition);
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_player);
        // Unchecked cast: the caller must put a Serializable List of RingtoneInfo under list, and
        // the index must be within it.
        list = (List<RingtoneInfo>) getIntent().getSerializableExtra("list");
        binding.playButton.setOnClickListener(new PlayerControlClickListener(this, 0));
        binding.nextButton.setOnClickListener(new PlayerControlClickListener(this, 1));
        binding.previousButton.setOnClickListener(new PlayerControlClickListener(this, 2));
        binding.closeButton.setOnClickListener(new PlayerControlClickListener(this, 3));
        binding.actionsButton.setOnClickListener(new PlayerControlClickListener(this, 4));
        // A missing index extra defaults to 0, the first ringtone.
        int index = getIntent().getIntExtra("index", 0);
        setupRingtone(list.get(index), index);
        playRingtone(list.get(index));
    }

    /** Shows the ringtone, prepares a player on its raw audio and embeds its actions fragment. */
    public void setupRingtone(RingtoneInfo ringtone, int index) {
        currentIndex = index;
        binding.titleText.setText(ringtone.title);
        // Pending updates are removed before the old player is released, so the updater never
        // queries a released player.
        handler.removeCallbacks(seekBarUpdater);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, ringtone.ringToneFile);
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
        binding.seekBar.setProgress(0);
        RingtoneFragment fragment = new RingtoneFragment();
        fragment.ringtone = ringtone;
        // replace drops the previous tone's fragment, and commit applies the change later, not at
        // once.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
    }

    public void playRingtone(RingtoneInfo ringtone) {
        mediaPlayer.start();
        binding.playButton.setImageResource(R.drawable.ic_baseline_pause_circle_filled_24);
        // Duration and position are both in milliseconds, so the bar's max and progress share one
        // scale. For example, a 30 s tone gives a max of 30000.
        duration = mediaPlayer.getDuration();
        binding.seekBar.setMax(duration);
        handler.postDelayed(seekBarUpdater, 1000);
    }

    @Override
    protected void onDestroy() {
        // The callback is removed first so that no update runs against the released player.
        handler.removeCallbacks(seekBarUpdater);
        mediaPlayer.release();
        super.onDestroy();
    }
}
