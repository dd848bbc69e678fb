/*
 * Realm model grouping gifts under a named category; the category links its RalmerexGift rows, and
 * each gift also names its category through categoryId.
 */
package com.ralmerex.app.db.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A category of gifts, keyed by uid.
 */
public class RalmerexGiftCategory extends RealmObject {

    @PrimaryKey
    private String uid;
    private String name;
    /**
     * Links in the order added; a gift listed in two categories is still one RalmerexGift row.
     */
    private RealmList<RalmerexGift> gifts;

    public RalmerexGiftCategory() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RealmList<RalmerexGift> getGifts() {
        return gifts;
    }

    public void setGifts(RealmList<RalmerexGift> gifts) {
        this.gifts = gifts;
    }
}
