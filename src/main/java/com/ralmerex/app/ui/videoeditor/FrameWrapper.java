package com.ralmerex.app.ui.videoeditor;

import android.graphics.Bitmap;

/**
 * One thumbnail of the frame strip: index n is the frame taken at 2n seconds, bitmap the square
 * thumbnail, or null when no frame could be read at that time.
 */
public class FrameWrapper {

    private final int index;
    private final Bitmap bitmap;

    public FrameWrapper(int index, Bitmap bitmap) {
        this.index = index;
        this.bitmap = bitmap;
    }

    public int getIndex() {
        return index;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
