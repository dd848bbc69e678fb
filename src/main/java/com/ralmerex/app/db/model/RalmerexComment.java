package com.ralmerex.app.db.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A comment on a post, keyed by commentId (the id it was created with, local or from the
 * server). newCommentId holds the server id.
 */
public class RalmerexComment extends RealmObject {

    @PrimaryKey
    private String commentId;
    private String newCommentId;
    private String postId;
    private RalmerexProfile author;
    private String text;
    /**
     * Milliseconds as text, as Utils.getMillisFromId gives them.
     */
    private String date;

    public RalmerexComment() {
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getNewCommentId() {
        return newCommentId;
    }

    public void setNewCommentId(String newCommentId) {
        this.newCommentId = newCommentId;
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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
