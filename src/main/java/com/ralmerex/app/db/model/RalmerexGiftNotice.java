package com.ralmerex.app.db.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A notice of a gift given to one of the user's posts. Keyed by pk, the local time it was
 * made; uid is the gift's id.
 */
public class RalmerexGiftNotice extends RealmObject {

    @PrimaryKey
    private long pk;
    private String uid;
    private String postId;
    private RalmerexProfile author;

    public RalmerexGiftNotice() {
    }

    public long getPk() {
        return pk;
    }

    public void setPk(long pk) {
        this.pk = pk;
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

    public RalmerexProfile getAuthor() {
        return author;
    }

    public void setAuthor(RalmerexProfile author) {
        this.author = author;
    }
}
