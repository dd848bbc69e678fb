package com.ralmerex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * A LinearLayout that reports touches on it to an OnTouchCustomEvent. While a listener is set, the
 * layout takes the whole touch itself.
 */
public class TouchListenerLinearLayout extends LinearLayout {

    private OnTouchCustomEvent onTouchCustomEvent;

    public TouchListenerLinearLayout(Context context) {
        super(context);
    }

    public TouchListenerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchListenerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
