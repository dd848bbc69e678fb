/*
 * Plays one audio file with MediaPlayer and keeps a SeekBar and a play/stop icon in step with it.
 * onPlay(true) releases any earlier player and starts a new one, and onPlay(false) resets the UI
 * and releases it. While playing, a Timer task copies the playback position into the seek bar
 * every 30 ms, and user drags on the bar seek the player. The allowTaskWork flag and locking on
 * this instance keep that task from reading a player that is being released.
 */
package com.ralmerex.app.media;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.ralmerex.app.R;

import java.util.Timer;
import java.util.TimerTask;

public class AudioPlayer {

    private final String TAG = AudioRecord.class.getSimpleName();

    private String fileName = null;
    private SeekBar audioSeekBar = null;
    private ImageView playIv = null;
    private MediaPlayer player = null;
    private Timer timer = null;
    private boolean allowTaskWork = true;

    /**
     * Call only while a player exists, that is, after a successful start and before stopPlaying.
     */
    public boolean isPlaying() {
        return player.isPlaying();
    }

    public String getFileName() {
        return fileName;
    }

    public AudioPlayer(String fileName, SeekBar audioSeekBar, ImageView playIv) {
        if (this.audioSeekBar != null && this.playIv != null) {
            this.audioSeekBar.setProgress(0);
            this.playIv.setImageResource(R.drawable.stop_mini);
        }

        this.fileName = fileName;
        this.audioSeekBar = audioSeekBar;
        this.playIv = playIv;
    }

    public void onPlay(boolean start) {
        if (start) {
            startPlaying();
        } else {
            stopPlaying();
        }
    }

    private void startPlaying() {
        // Releasing the previous player first means only one MediaPlayer is held at a time.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        timer = new Timer();

        try {
            player.setDataSource(fileName);
            player.prepare();
            playIv.setImageResource(R.drawable.stop_mini);
            // The bar's range is the duration in milliseconds, so progress maps straight to seek
            // positions. For example, with a 12500 ms file, dragging to the middle gives progress
            // 6250 and seekTo(6250).
            audioSeekBar.setMax(player.getDuration());
            audioSeekBar.setProgress(0);
            audioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags seek the player; the timer's own setProgress calls would
                    // otherwise feed back into seekTo.
                    if (fromUser) {
                        if (player != null) {
                            player.seekTo(progress);
                        }
                    }
                }
            });

            // On completion the UI is reset and the timer stopped, but the player is released only
            // by stopPlaying() or the next start.
            player.setOnCompletionListener(mp -> resetPlayer());

            // The first update comes after 30 ms, then one every 30 ms, which is about 33 seek bar
            // updates per second.
            timer.schedule(new AudioTimeProgress(), 30, 30);
            player.start();

            // If setDataSource or prepare throws, this line is skipped, the failure is logged and
            // the timer and player are released.
            allowTaskWork = true;
        } catch (Exception e) {
            Log.e(TAG, "startPlaying() failed, cause = " + e.toString());
            // This locks on the same instance as AudioTimeProgress.run, so the task cannot be
            // reading the player while it is released.
            synchronized (this) {
                timer.cancel();
                player.release();
                player = null;
            }
        }
    }

    /**
     * Any exception is logged and swallowed. For example, calling this before any start leaves
     * timer null, so resetPlayer throws before the release.
     */
    private synchronized void stopPlaying() {
        try {
            resetPlayer();
            player.release();
            player = null;
        } catch (Exception e) {
            Log.e(TAG, "stopPlaying() failed, cause = " + e.toString());
        }
    }

    private void resetPlayer() {
        audioSeekBar.setProgress(0);
        // Cancelling the timer does not stop a task run that is already in progress, so the flag
        // is cleared first and that run skips its update.
        allowTaskWork = false;
        timer.cancel();
        playIv.setImageResource(R.drawable.play_mini);
    }

    class AudioTimeProgress extends TimerTask {

        @Override
        public void run() {
            // The lock and the null check together prevent getCurrentPosition from being called on
            // a player that stopPlaying or the failure path has already released.
            synchronized (AudioPlayer.this) {
                if (allowTaskWork && player != null) {
                    audioSeekBar.setProgress(player.getCurrentPosition());
                }
            }
        }
    }
}
