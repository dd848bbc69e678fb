/*
 * Stores one in-chat flag per user in Realm. The userId primary key allows only one row per user,
 * so a change of state rewrites that row's inChat.
 */
package com.ralmerex.app.db.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Whether a user is in a chat now, keyed by userId.
 */
public class RalmerexUserInChat extends RealmObject {

    @PrimaryKey
    private String userId;
    private boolean inChat;

    public RalmerexUserInChat() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isInChat() {
        return inChat;
    }

    public void setInChat(boolean inChat) {
        this.inChat = inChat;
    }
}
