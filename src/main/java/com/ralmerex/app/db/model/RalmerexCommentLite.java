package com.ralmerex.app.db.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A comment preview shown under a post, keyed by commentId. The author is the name or login
 * shown, and msgType the MsgTypeProto.MsgType number.
 */
public class RalmerexCommentLite extends RealmObject {

    @PrimaryKey
    private String commentId;
    private String postId;
    private String author;
    private int msgType;
    private String text;

    public RalmerexCommentLite() {
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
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

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
