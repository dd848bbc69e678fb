package com.ralmerex.app.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical LinearLayoutManager for the chat list. The chat changes its adapter's items from
 * events and posted runnables while item animations run, so predictive animations, which lay the
 * list out against the previous items, are turned off; inserted and removed items still animate
 * in place.
 */
public class RalmerexLinearLayoutManager extends LinearLayoutManager {

    public RalmerexLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
