package com.ralmerex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An ImageView that reports touches on it, either to an OnTouchCustomEvent or to a
 * TouchCustomEvent. While a listener is set, the view takes the whole touch itself.
 */
public class TouchListenerImageView extends ImageView {

    /**
     * Press and release of the view: onPress when a finger goes down on it, onRelease when the
     * finger is lifted. A touch taken away by a parent calls neither again.
     */
    public interface TouchCustomEvent {

        void onPress();

        void onRelease();
    }

    private OnTouchCustomEvent onTouchCustomEvent;
    private TouchCustomEvent touchCustomEvent;

    public TouchListenerImageView(Context context) {
        super(context);
    }

    public TouchListenerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchListenerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTouchCustomEvent(OnTouchCustomEvent onTouchCustomEvent) {
        this.onTouchCustomEvent = onTouchCustomEvent;
    }

    public void setOnTouchCustomEvent(TouchCustomEvent touchCustomEvent) {
        this.touchCustomEvent = touchCustomEvent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onTouchCustomEvent == null && touchCustomEvent == null) {
            return super.onTouchEvent(event);
        }

        if (onTouchCustomEvent != null) {
            OnTouchCustomEvent.report(onTouchCustomEvent, event);
        }
        if (touchCustomEvent != null) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                touchCustomEvent.onPress();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                touchCustomEvent.onRelease();
            }
        }
        return true;
    }
}
