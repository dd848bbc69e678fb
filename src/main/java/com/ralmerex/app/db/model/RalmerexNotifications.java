/*
 * A Realm-stored record of per-category notification counters for one user, keyed by userId. Each
 * counter is a plain int that starts at 0 and is read and written through its getter and setter.
 * There is no increment method, so a caller reads a count, changes it and sets it back. For a
 * Realm-managed instance, that must happen inside a write transaction.
 */
package com.ralmerex.app.db.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RalmerexNotifications extends RealmObject {

    /**
     * The primary key gives one counter row per user, and a second object with the same userId
     * cannot be inserted as a new row.
     */
    @PrimaryKey
    private String userId;

    /**
     * The setters store whatever int they get, including negative numbers, and nothing here checks
     * or clamps the counters.
     */
    private int chatNotificationCount;
    private int infoNotificationCount;
    private int likesNotificationCount;
    private int followersNotificationCount;
    private int commentsNotificationCount;
    private int giftsNotificationCount;
    private int promotionNotificationCount;
    private int myGuestsNotificationCount;
    private int meet2NotificationCount;
    /**
     * Counters are independent of each other, and no field here holds a total across categories.
     */
    private int fromRalmerexNotificationCount;

    public RalmerexNotifications() {
    }

    public int getChatNotificationCount() {
        return chatNotificationCount;
    }

    public void setChatNotificationCount(int chatNotificationCount) {
        this.chatNotificationCount = chatNotificationCount;
    }

    public int getInfoNotificationCount() {
        return infoNotificationCount;
    }

    public void setInfoNotificationCount(int infoNotificationCount) {
        this.infoNotificationCount = infoNotificationCount;
    }

    public int getLikesNotificationCount() {
        return likesNotificationCount;
    }

    public void setLikesNotificationCount(int likesNotificationCount) {
        this.likesNotificationCount = likesNotificationCount;
    }

    public int getFollowersNotificationCount() {
        return followersNotificationCount;
    }

    public void setFollowersNotificationCount(int followersNotificationCount) {
        this.followersNotificationCount = followersNotificationCount;
    }

    public int getCommentsNotificationCount() {
        return commentsNotificationCount;
    }

    public void setCommentsNotificationCount(int commentsNotificationCount) {
        this.commentsNotificationCount = commentsNotificationCount;
    }

    public int getGiftsNotificationCount() {
        return giftsNotificationCount;
    }

    public void setGiftsNotificationCount(int giftsNotificationCount) {
        this.giftsNotificationCount = giftsNotificationCount;
    }

    public int getPromotionNotificationCount() {
        return promotionNotificationCount;
    }

    public void setPromotionNotificationCount(int promotionNotificationCount) {
        this.promotionNotificationCount = promotionNotificationCount;
    }

    public int getMyGuestsNotificationCount() {
        return myGuestsNotificationCount;
    }

    public void setMyGuestsNotificationCount(int myGuestsNotificationCount) {
        this.myGuestsNotificationCount = myGuestsNotificationCount;
    }

    public int getMeet2NotificationCount() {
        return meet2NotificationCount;
    }

    public void setMeet2NotificationCount(int meet2NotificationCount) {
        this.meet2NotificationCount = meet2NotificationCount;
    }

    public int getFromRalmerexNotificationCount() {
        return fromRalmerexNotificationCount;
    }

    public void setFromRalmerexNotificationCount(int fromRalmerexNotificationCount) {
        this.fromRalmerexNotificationCount = fromRalmerexNotificationCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
