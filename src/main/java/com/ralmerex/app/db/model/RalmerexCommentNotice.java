/*
 * Realm model for one comment notice, tying the commented post, the comment text and the
 * commenter's profile together.
 */
package com.ralmerex.app.db.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A notice of a comment on one of the user's posts, keyed by the comment uid.
 */
public class RalmerexCommentNotice extends RealmObject {

    /**
     * Because the key is the comment's own uid, the same comment received twice maps to a single
     * notice row.
     */
    @PrimaryKey
    private String uid;
    private String postId;
    private String content;
    /**
     * A link to the commenter's RalmerexProfile row, the same row other models link for that uid,
     * not a copy.
     */
    private RalmerexProfile ralmerexProfile;

    public RalmerexCommentNotice() {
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public RalmerexProfile getRalmerexProfile() {
        return ralmerexProfile;
    }

    public void setRalmerexProfile(RalmerexProfile ralmerexProfile) {
        this.ralmerexProfile = ralmerexProfile;
    }
}
