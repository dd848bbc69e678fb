/*
 * Realm model for the stored sign-in of the current account; RalmerexApp.Cache.getAuth loads it
 * through RealmHelper.getAuth on first use, and Cache.getMyProfile then looks up the own
 * RalmerexProfile by this row's uid.
 */
package com.ralmerex.app.db.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The signed-in account's credentials, one row per account uid.
 */
public class RalmerexAuth extends RealmObject {

    /**
     * Primary key, so no two stored auth rows share a uid.
     */
    @PrimaryKey
    private String uid;
    private String login;
    private String password;
    private String deviceID;

    public RalmerexAuth() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }
}
