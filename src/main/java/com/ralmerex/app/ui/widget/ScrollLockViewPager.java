package com.ralmerex.app.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swiping between pages can be turned off; touches then go to the page itself.
 * Pages can still be changed from code.
 * ViewPager has no constructor taking a default style, so neither has this.
 */
public class ScrollLockViewPager extends ViewPager {

    private boolean allowScroll = true;

    public ScrollLockViewPager(Context context) {
        super(context);
    }

    public ScrollLockViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowScroll(boolean allowScroll) {
        this.allowScroll = allowScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return allowScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return allowScroll && super.onTouchEvent(ev);
    }
}
