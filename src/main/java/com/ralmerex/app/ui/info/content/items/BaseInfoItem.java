/*
 * Base for notification rows: each item keeps the InfoContentWrapper it was built from, and
 * subclasses fill a row view in render. openProfile asks the root activity, through the default
 * EventBus, to show an external profile for a user id.
 */
package com.ralmerex.app.ui.info.content.items;

import android.view.View;

import com.ralmerex.app.ui.info.content.InfoContentWrapper;
import com.ralmerex.app.ui.profile.ProfileFragmentExternal;
import com.ralmerex.app.ui.root.RootActivity;

import de.greenrobot.event.EventBus;

public abstract class BaseInfoItem {
    private InfoContentWrapper infoContentWrapper;

    public BaseInfoItem(InfoContentWrapper infoContentWrapper) {
        this.infoContentWrapper = infoContentWrapper;
    }

    public InfoContentWrapper getInfoContentWrapper() {
        return infoContentWrapper;
    }

    /**
     * Called on every bind, possibly with a recycled view, so implementations must set every
     * widget state they rely on.
     */
    public abstract void render(View view);

    public void openProfile(String uid) {
        EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent(uid, "profileExternal", ProfileFragmentExternal.class));
    }
}
