/*
 * Carries one notice of any of six kinds together with an activity, so row items can read the
 * notice and launch screens. Each constructor sets the activity and exactly one notice field, and
 * the other five stay null. A reader must therefore call the getter that matches the kind it was
 * built with. The constructor is picked by the compile-time type of the argument; for example, a
 * RalmerexCommentNotice fills only commentsNotice.
 */
package com.ralmerex.app.ui.info.content;

import android.app.Activity;

import com.ralmerex.app.db.model.RalmerexCommentNotice;
import com.ralmerex.app.db.model.RalmerexFollowNotice;
import com.ralmerex.app.db.model.RalmerexFromRalmerexNotice;
import com.ralmerex.app.db.model.RalmerexGiftNotice;
import com.ralmerex.app.db.model.RalmerexLikeNotice;
import com.ralmerex.app.db.model.RalmerexPromotionNotice;

public class InfoContentWrapper {
    private RalmerexLikeNotice likeNotice;
    private RalmerexFollowNotice followersNotice;
    private RalmerexCommentNotice commentsNotice;
    private RalmerexGiftNotice giftsNotice;
    private RalmerexPromotionNotice promotionNotice;
    private RalmerexFromRalmerexNotice fromRalmerexNotice;

    /**
     * Set by every constructor; row items use it as the context for intents and to call
     * startActivity.
     */
    private Activity activity;

    public InfoContentWrapper(Activity activity, RalmerexLikeNotice likeNotice) {
        this.likeNotice = likeNotice;
        this.activity = activity;
    }

    public InfoContentWrapper(Activity activity, RalmerexFollowNotice followersNotice) {
        this.followersNotice = followersNotice;
        this.activity = activity;
    }

    public InfoContentWrapper(Activity activity, RalmerexCommentNotice commentsNotice) {
        this.commentsNotice = commentsNotice;
        this.activity = activity;
    }

    public InfoContentWrapper(Activity activity, RalmerexGiftNotice giftsNotice) {
        this.giftsNotice = giftsNotice;
        this.activity = activity;
    }

    public InfoContentWrapper(Activity activity, RalmerexPromotionNotice promotionNotice) {
        this.promotionNotice = promotionNotice;
        this.activity = activity;
    }

    public InfoContentWrapper(Activity activity, RalmerexFromRalmerexNotice fromRalmerexNotice) {
        this.fromRalmerexNotice = fromRalmerexNotice;
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Returns null unless built with a like notice; each other notice getter behaves the same way
     * for its own kind.
     */
    public RalmerexLikeNotice getLikeNotice() {
        return likeNotice;
    }

    public RalmerexFollowNotice getFollowersNotice() {
        return followersNotice;
    }

    public RalmerexCommentNotice getCommentsNotice() {
        return commentsNotice;
    }

    public RalmerexGiftNotice getGiftsNotice() {
        return giftsNotice;
    }

    public RalmerexPromotionNotice getPromotionNotice() {
        return promotionNotice;
    }

    public RalmerexFromRalmerexNotice getFromRalmerexNotice() {
        return fromRalmerexNotice;
    }
}
