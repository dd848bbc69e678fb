package com.ralmerex.app.ui.widget;

/**
 * Touch callbacks of the TouchListener views: onDown when a finger goes down on the view, onUp
 * when that touch ends. onUp receives the MotionEvent action that ended it:
 * MotionEvent.ACTION_UP (1) when the finger was lifted, MotionEvent.ACTION_CANCEL (3) when the
 * touch was taken away, for example by a scrolling parent.
 */
public interface OnTouchCustomEvent {

    void onDown();

    void onUp(int action);
}
