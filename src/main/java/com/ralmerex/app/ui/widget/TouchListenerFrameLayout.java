package com.ralmerex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A FrameLayout that reports touches on it to an OnTouchCustomEvent. While a listener is set, the
 * layout takes the whole touch itself.
 */
public class TouchListenerFrameLayout extends FrameLayout {

    private OnTouchCustomEvent onTouchCustomEvent;

    public TouchListenerFrameLayout(Context context) {
        super(context);
    }

    public TouchListenerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchListenerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTouchCustomEvent(OnTouchCustomEvent onTouchCustomEvent) {
        this.onTouchCustomEvent = onTouchCustomEvent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onTouchCustomEvent == null) {
            return super.onTouchEvent(event);
        }
        return OnTouchCustomEvent.report(onTouchCustomEvent, event);
    }
}
