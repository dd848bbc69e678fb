package com.ralmerex.app.db.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A notice of a like on one of the user's posts, keyed by a random uid.
 */
public class RalmerexLikeNotice extends RealmObject {

    @PrimaryKey
    private String uid;
    private String postId;
    private RalmerexProfile ralmerexProfile;

    public RalmerexLikeNotice() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public RalmerexProfile getRalmerexProfile() {
        return ralmerexProfile;
    }

    public void setRalmerexProfile(RalmerexProfile ralmerexProfile) {
        this.ralmerexProfile = ralmerexProfile;
    }
}
