package com.ralmerex.app.db.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A notice that a user viewed the current user's profile, keyed by the viewer's uid.
 */
public class RalmerexWatchedNotice extends RealmObject {

    @PrimaryKey
    private String uid;
    private RalmerexProfile ralmerexProfile;

    public RalmerexWatchedNotice() {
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
