package com.ralmerex.app.db.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A notice that a user followed the current user, keyed by the follower's uid.
 */
public class RalmerexFollowNotice extends RealmObject {

    @PrimaryKey
    private String uid;
    private RalmerexProfile ralmerexProfile;

    public RalmerexFollowNotice() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public RalmerexProfile getRalmerexProfile() {
        return ralmerexProfile;
    }

    public void setRalmerexProfile(RalmerexProfile ralmerexProfile) {
        this.ralmerexProfile = ralmerexProfile;
    }
}
