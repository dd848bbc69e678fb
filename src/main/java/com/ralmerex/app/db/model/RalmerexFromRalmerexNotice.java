/*
 * A Realm-stored record holding only the primary-key string uid, so each uid appears at most once
 * in its table.
 */
package com.ralmerex.app.db.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RalmerexFromRalmerexNotice extends RealmObject {

    @PrimaryKey
    private String uid;

    public RalmerexFromRalmerexNotice() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
