package com.ralmerex.app.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A small badge showing a count, such as the number of unread notifications: the count is set as
 * its text, and show and hide make it appear and disappear. Unless the layout says otherwise, it
 * is drawn as white text, centred on a red rounded background.
 */
public class BadgeView extends TextView {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int DEFAULT_BADGE_COLOR = Color.parseColor("#CCFF0000");
    private static final int DEFAULT_CORNER_RADIUS_DP = 8;
    private static final int DEFAULT_PADDING_DP = 5;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        float density = getResources().getDisplayMetrics().density;

        if (getBackground() == null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(DEFAULT_BADGE_COLOR);
            background.setCornerRadius(DEFAULT_CORNER_RADIUS_DP * density);
            setBackground(background);
        }
        if (!hasAttribute(attrs, "textColor")) {
            setTextColor(Color.WHITE);
        }
        if (!hasAttribute(attrs, "gravity")) {
            setGravity(Gravity.CENTER);
        }
        if (!hasAttribute(attrs, "padding") && !hasAttribute(attrs, "paddingLeft")
                && !hasAttribute(attrs, "paddingStart")) {
            int padding = (int) (DEFAULT_PADDING_DP * density);
            setPadding(padding, 0, padding, 0);
        }
    }

    private static boolean hasAttribute(AttributeSet attrs, String name) {
        return attrs != null && attrs.getAttributeValue(ANDROID_NS, name) != null;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
