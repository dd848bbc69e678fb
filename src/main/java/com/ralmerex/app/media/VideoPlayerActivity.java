/*
 * Plays the video whose URL comes in the VIDEO_PATH_EXTRA intent extra in a full VideoView with
 * standard media controls. A progress bar stays visible until the player reports a video size.
 * When the extra is missing or empty, nothing is played.
 */
package com.ralmerex.app.media;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.ralmerex.app.R;
import com.ralmerex.app.ui.BaseActivity;
import com.ralmerex.app.util.Utils;

public class VideoPlayerActivity extends BaseActivity {

    public static final String VIDEO_PATH_EXTRA = "video_extra";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_payer);

        final ProgressBar videoPb = (ProgressBar) findViewById(R.id.videoPb);
        VideoView videoView = (VideoView) findViewById(R.id.videoView);

        // The extra is looked up under the key "video_extra", which callers must use when starting
        // this activity.
        String videoUrl = getIntent().getStringExtra(VIDEO_PATH_EXTRA);
        if (!Utils.isNullOrEmpty(videoUrl)) {
            videoView.setMediaController(new MediaController(this));
            videoView.setVideoURI(Uri.parse(videoUrl));
            videoView.requestFocus();
            videoView.start();
            // The progress bar is hidden on the first video size report, not merely on prepare, so
            // it stays up until the player knows the frame dimensions.
            videoView.setOnPreparedListener(player -> {
                player.setOnVideoSizeChangedListener((mediaPlayer, width, height) -> {
                    videoPb.setVisibility(View.GONE);
                });
            });
        }
    }
}
