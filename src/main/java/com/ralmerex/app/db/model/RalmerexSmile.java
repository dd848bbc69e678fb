/*
 * Stores one smile as a Realm object: Realm reads and writes each field through these getters and
 * setters, and calling a setter on a stored object needs an open write transaction. Fields start
 * at null or 0 until set.
 */
package com.ralmerex.app.db.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One smile of a smile category, keyed by uid. localPath is set once the category is
 * downloaded.
 */
public class RalmerexSmile extends RealmObject {

    /**
     * Realm keeps uid unique across all smiles, so a second smile with an existing uid can only be
     * written as an update of the first.
     */
    @PrimaryKey
    private String uid;
    private String categoryId;
    private String content;
    private int orderIndex;
    private String localPath;

    public RalmerexSmile() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
