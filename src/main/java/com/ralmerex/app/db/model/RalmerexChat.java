/*
 * Realm model behind the chat list: one row per chat with its title, avatar, a copy of the last
 * message, its unread and mute state, and links to the people in it.
 */
package com.ralmerex.app.db.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One chat, keyed by uid. chatType is the ChatTypeProto.ChatType number; orderValue is the
 * local time of the last change, which orders the chat list.
 */
public class RalmerexChat extends RealmObject {

    @PrimaryKey
    private String uid;
    private String name;
    private String avatar;
    private int chatType;
    /**
     * A plain copy of the latest message text, not a link to a RalmerexChatMessage row.
     */
    private String lastMessage;
    /**
     * Milliseconds as text, as Utils.getMillisFromId gives them.
     */
    private String lastMessageDate;
    /**
     * A long, so rows sort by number, unlike lastMessageDate, which is text and compares as
     * strings, where "9" sorts after "10".
     */
    private long orderValue;
    /**
     * Stored as given by the caller; it is not counted from RalmerexChatMessage rows.
     */
    private int unreadCount;
    private boolean isMuted;
    /**
     * Links to RalmerexProfile rows rather than copies, so a profile changed once shows the change
     * in each chat that lists it.
     */
    private RealmList<RalmerexProfile> participants;

    public RalmerexChat() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getLastMessageDate() {
        return lastMessageDate;
    }

    public void setLastMessageDate(String lastMessageDate) {
        this.lastMessageDate = lastMessageDate;
    }

    public long getOrderValue() {
        return orderValue;
    }

    public void setOrderValue(long orderValue) {
        this.orderValue = orderValue;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public boolean isMuted() {
        return isMuted;
    }

    public void setIsMuted(boolean isMuted) {
        this.isMuted = isMuted;
    }

    public RealmList<RalmerexProfile> getParticipants() {
        return participants;
    }

    public void setParticipants(RealmList<RalmerexProfile> participants) {
        this.participants = participants;
    }
}
