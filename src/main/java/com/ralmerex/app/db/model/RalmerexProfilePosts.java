/*
 * Realm model holding one list of posts per profile owner; the same RalmerexPost rows can also be
 * linked from RalmerexFeed.
 */
package com.ralmerex.app.db.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The posts of one user's profile, keyed by userId, newest first.
 */
public class RalmerexProfilePosts extends RealmObject {

    @PrimaryKey
    private String userId;
    /**
     * Links, not copies: removing a post from this list leaves its RalmerexPost row, and any feed
     * that links it, untouched.
     */
    private RealmList<RalmerexPost> ralmerexPosts;

    public RalmerexProfilePosts() {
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
