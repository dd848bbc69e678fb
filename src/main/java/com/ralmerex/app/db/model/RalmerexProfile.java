/*
 * Realm model for a user as other models see them: chats, posts, comments, notices and friend
 * lists link to these rows instead of copying user data, so one update by uid reaches every place
 * that shows the user. The same class holds the current user's own profile, which
 * RalmerexApp.Cache.getMyProfile reads by the stored auth uid.
 */
package com.ralmerex.app.db.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A user profile, keyed by uid. The relation is the RelationProto.Relation number of this
 * user towards the current user; vip is 1 or 0.
 */
public class RalmerexProfile extends RealmObject {

    /**
     * For the own profile this matches RalmerexAuth's uid, since Cache.getMyProfile looks the
     * profile up by that value.
     */
    @PrimaryKey
    private String uid;
    private String login;
    private String name;
    private String avatar;
    private String background;
    private String description;
    /**
     * Stored as a plain number, so reading it needs the RelationProto.Relation mapping; like any
     * int field it is 0 until set.
     */
    private int relation;
    private int vip;
    /**
     * chatStatus and online are separate flags; nothing here derives one from the other.
     */
    private boolean chatStatus;
    private boolean online;
    /**
     * A long, wide enough for a millisecond time; 0 until set.
     */
    private long lastSeen;
    private String phone;
    private String email;
    /**
     * Coin balance; it and the two key balances are set only for the current user's own profile.
     */
    private int nobbies;
    /**
     * The snake_case field names give the accessors getGold_keys and setGold_keys, and Realm names
     * the stored columns after the fields.
     */
    private int gold_keys;
    private int silver_keys;

    /**
     * Realm needs this public no-argument constructor to create instances when reading rows.
     */
    public RalmerexProfile() {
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

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public boolean isChatStatus() {
        return chatStatus;
    }

    public void setChatStatus(boolean chatStatus) {
        this.chatStatus = chatStatus;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public long getLastSeen() {
        return lastSeen;
    }

    public void setLastSeen(long lastSeen) {
        this.lastSeen = lastSeen;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getNobbies() {
        return nobbies;
    }

    public void setNobbies(int nobbies) {
        this.nobbies = nobbies;
    }

    public int getGold_keys() {
        return gold_keys;
    }

    public void setGold_keys(int gold_keys) {
        this.gold_keys = gold_keys;
    }

    public int getSilver_keys() {
        return silver_keys;
    }

    public void setSilver_keys(int silver_keys) {
        this.silver_keys = silver_keys;
    }
}
