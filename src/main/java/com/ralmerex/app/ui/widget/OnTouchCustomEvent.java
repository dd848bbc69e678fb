package com.ralmerex.app.ui.widget;

import android.view.MotionEvent;

/**
 * Touch callbacks of the TouchListener views: onDown when a finger goes down on the view, onUp
 * when that touch ends. onUp receives the MotionEvent action that ended it:
 * MotionEvent.ACTION_UP (1) when the finger was lifted, MotionEvent.ACTION_CANCEL (3) when the
 * touch was taken away, for example by a scrolling parent.
 */
public interface OnTouchCustomEvent {

    void onDown();

    void onUp(int action);

    /** Hands the touch event to the listener; the view takes the whole touch. */
    static boolean report(OnTouchCustomEvent listener, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                listener.onDown();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.onUp(event.getActionMasked());
                break;
        }
        return true;
    }
}
