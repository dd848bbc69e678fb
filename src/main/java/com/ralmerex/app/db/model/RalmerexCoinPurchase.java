/*
 * Realm model for the coin packs on offer, one row per store product, each with its price and the
 * coins it grants.
 */
package com.ralmerex.app.db.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A coin pack on sale, keyed by productId.
 */
public class RalmerexCoinPurchase extends RealmObject {

    /**
     * Primary key, so no two stored packs share a productId.
     */
    @PrimaryKey
    private String productId;
    private String name;
    /**
     * A float, so a price such as 0.99 is held as the nearest float value, not exactly.
     */
    private float price;
    private int coins;
    private int sale;

    public RalmerexCoinPurchase() {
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

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public int getSale() {
        return sale;
    }

    public void setSale(int sale) {
        this.sale = sale;
    }
}
