/*
 * Stores one smile subscription offer in Realm. productId is the primary key, so storing an offer
 * with a known productId updates that row rather than adding a second one.
 */
package com.ralmerex.app.db.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A smile subscription on sale, keyed by productId; the price is whole coins.
 */
public class RalmerexSmilePurchase extends RealmObject {

    @PrimaryKey
    private String productId;
    private String name;
    /**
     * Held as an int, unlike the float price of RalmerexVipPurchase.
     */
    private int price;

    public RalmerexSmilePurchase() {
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

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
