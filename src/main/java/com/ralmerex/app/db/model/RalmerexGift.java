/*
 * Realm model for one catalogue gift; RalmerexGiftCategory links gifts in its list, while
 * categoryId points back to a category by its uid as text.
 */
package com.ralmerex.app.db.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A gift that can be given to a post, keyed by uid; timeout is how long it stays shown.
 */
public class RalmerexGift extends RealmObject {

    /**
     * RalmerexPostGift and RalmerexGiftNotice carry this same uid to name the gift they refer to.
     */
    @PrimaryKey
    private String uid;
    private String categoryId;
    private String content;
    /**
     * Whole units as an int, unlike RalmerexCoinPurchase's price, which is a float.
     */
    private int price;
    private int timeout;

    public RalmerexGift() {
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

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
