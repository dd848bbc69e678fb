package com.ralmerex.app.db.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The home feed of one user, keyed by userId; the list keeps the posts in feed order.
 */
public class RalmerexFeed extends RealmObject {

    @PrimaryKey
    private String userId;
    private RealmList<RalmerexPost> ralmerexPosts;

    public RalmerexFeed() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public RealmList<RalmerexPost> getRalmerexPosts() {
        return ralmerexPosts;
    }

    public void setRalmerexPosts(RealmList<RalmerexPost> ralmerexPosts) {
        this.ralmerexPosts = ralmerexPosts;
    }
}
