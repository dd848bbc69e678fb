package com.ralmerex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that tells when the soft keyboard opens or closes. With the window resized for
 * the keyboard, the layout's height drops by the keyboard's height when it opens and grows back
 * when it closes; a height change of more than KEYBOARD_MIN_HEIGHT_DP at an unchanged width is
 * taken as such.
 */
public class KeyboardRelativeLayout extends RelativeLayout {

    public interface SoftKeyboardVisibilityChangeListener {

        void onSoftKeyboardShow();

        void onSoftKeyboardHide();
    }

    private static final int KEYBOARD_MIN_HEIGHT_DP = 100;

    private SoftKeyboardVisibilityChangeListener listener;

    public KeyboardRelativeLayout(Context context) {
        super(context);
    }

    public KeyboardRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSoftKeyboardVisibilityChangeListener(SoftKeyboardVisibilityChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The first layout (oldh 0) and rotations (width changed) are not keyboard changes.
        if (listener == null || oldh == 0 || w != oldw) {
            return;
        }

        float minHeight = KEYBOARD_MIN_HEIGHT_DP * getResources().getDisplayMetrics().density;
        if (oldh - h > minHeight) {
            listener.onSoftKeyboardShow();
        } else if (h - oldh > minHeight) {
            listener.onSoftKeyboardHide();
        }
    }
}
