/*
 * Realm model for one post as both the home feed and a profile's post list show it: RalmerexFeed
 * and RalmerexProfilePosts link rows of this class, so a like or count change made once appears in
 * both where they link the same row. Because the key stays fixed, a post made on the device keeps
 * its row after upload while postUid takes the server id. Beside the counters it carries the
 * current user's like state and short lists of comment previews and gifts, which the counters can
 * outnumber.
 */
package com.ralmerex.app.db.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A post, keyed by tempId: the local id a new post is made with, or the server uid for posts
 * from the server. postUid is the server id. type is the post type number; the two lists hold the
 * latest comment previews and gifts, five at most.
 */
public class RalmerexPost extends RealmObject {

    /**
     * Realm does not allow a stored row's primary key to change, so a local post keeps its tempId
     * as key after the server id arrives.
     */
    @PrimaryKey
    private String tempId;
    /**
     * Use this, not tempId, where the server id is needed; the two differ for a post made on the
     * device.
     */
    private String postUid;
    /**
     * A link to the author's RalmerexProfile row, so a name or avatar change there shows on every
     * post by that user.
     */
    private RalmerexProfile author;
    private String text;
    private String localPreview;
    private int type;
    /**
     * likeCount and isLiked are stored separately; setting one leaves the other as it was.
     */
    private int likeCount;
    private boolean isLiked;
    /**
     * Counts are kept apart from the preview lists: a post with 12 comments has commentCount 12
     * but at most five RalmerexCommentLite entries.
     */
    private int commentCount;
    private int giftCount;
    private String preview;
    private int duration;
    private int height;
    private int width;
    private String font;
    private RealmList<RalmerexCommentLite> ralmerexComments;
    /**
     * Clearing or shrinking either list only unlinks entries; the linked rows stay in Realm until
     * deleted.
     */
    private RealmList<RalmerexPostGift> ralmerexGifts;

    public RalmerexPost() {
    }

    public String getTempId() {
        return tempId;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

    public String getPostUid() {
        return postUid;
    }

    public void setPostUid(String postUid) {
        this.postUid = postUid;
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

    public String getLocalPreview() {
        return localPreview;
    }

    public void setLocalPreview(String localPreview) {
        this.localPreview = localPreview;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setIsLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getFont() {
        return font;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public RealmList<RalmerexCommentLite> getRalmerexComments() {
        return ralmerexComments;
    }

    public void setRalmerexComments(RealmList<RalmerexCommentLite> ralmerexComments) {
        this.ralmerexComments = ralmerexComments;
    }

    public RealmList<RalmerexPostGift> getRalmerexGifts() {
        return ralmerexGifts;
    }

    public void setRalmerexGifts(RealmList<RalmerexPostGift> ralmerexGifts) {
        this.ralmerexGifts = ralmerexGifts;
    }
}
