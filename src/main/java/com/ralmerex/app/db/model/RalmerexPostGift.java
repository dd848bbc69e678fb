package com.ralmerex.app.db.model;

import io.realm.RealmObject;

/**
 * A gift shown on a post. uid is the gift's id, so the same gift can be on many posts;
 * there is no key, and each is stored with the post that lists it.
 */
public class RalmerexPostGift extends RealmObject {

    private String uid;
    private String postId;
    private String author;
    private String createDate;
    private long duration;

    public RalmerexPostGift() {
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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
