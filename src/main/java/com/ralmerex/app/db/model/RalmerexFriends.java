/*
 * Realm model holding one friends list per user, linking that user's id to the RalmerexProfile
 * rows of the friends.
 */
package com.ralmerex.app.db.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The friends list of one user, keyed by userId.
 */
public class RalmerexFriends extends RealmObject {

    @PrimaryKey
    private String userId;
    /**
     * Links to shared profile rows; a RealmList keeps insertion order and holds a profile twice if
     * it is added twice.
     */
    private RealmList<RalmerexProfile> friends;

    public RalmerexFriends() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public RealmList<RalmerexProfile> getFriends() {
        return friends;
    }

    public void setFriends(RealmList<RalmerexProfile> friends) {
        this.friends = friends;
    }
}
