/*
 * Stores the Context and SurfaceView passed to its constructor in fields; callers hand a video Uri
 * to play.
 */
package com.ralmerex.app.media;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceView;

public class VideoPlayer {

    private Context context = null;
    private SurfaceView surfaceView = null;

    public VideoPlayer(Context context, SurfaceView surfaceView) {
        this.context = context;
        this.surfaceView = surfaceView;
    }

    public void play(Uri uri) {
    }
}
