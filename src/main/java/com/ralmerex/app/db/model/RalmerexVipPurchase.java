/*
 * Stores one VIP offer in Realm, one row per productId. The numeric fields start at 0, and the
 * getters return them as stored, with no checks or conversion.
 */
package com.ralmerex.app.db.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A VIP subscription on sale, keyed by productId.
 */
public class RalmerexVipPurchase extends RealmObject {

    @PrimaryKey
    private String productId;
    private String name;
    /**
     * Being a float, unlike RalmerexSmilePurchase's int price, it can hold a fractional amount,
     * subject to float rounding.
     */
    private float price;
    /**
     * badge, discount and gold are independent ints, and nothing here relates them to price.
     */
    private int badge;
    private int discount;
    private int gold;

    public RalmerexVipPurchase() {
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getBadge() {
        return badge;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }
}
