/*
 * A Realm-stored record of one user's VIP and smile subscription state, keyed by userId. Each
 * subscription has an active flag and an expiry value stored as a long.
 */
package com.ralmerex.app.db.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RalmerexUserSubscriptions extends RealmObject {

    @PrimaryKey
    private String userId;

    /**
     * The active flag and the expiry value are stored separately, and nothing here derives one
     * from the other or checks that they agree.
     */
    private boolean vipSubscriptionActive;
    /**
     * The unit of the expiry value is not fixed by this class. Its default of 0 is
     * indistinguishable from an unset value.
     */
    private long vipSubscriptionExpireDate;
    private boolean smileSubscriptionActive;
    private long smileSubscriptionExpireDate;

    public RalmerexUserSubscriptions() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isVipSubscriptionActive() {
        return vipSubscriptionActive;
    }

    public void setVipSubscriptionActive(boolean vipSubscriptionActive) {
        this.vipSubscriptionActive = vipSubscriptionActive;
    }

    public long getVipSubscriptionExpireDate() {
        return vipSubscriptionExpireDate;
    }

    public void setVipSubscriptionExpireDate(long vipSubscriptionExpireDate) {
        this.vipSubscriptionExpireDate = vipSubscriptionExpireDate;
    }

    public boolean isSmileSubscriptionActive() {
        return smileSubscriptionActive;
    }

    public void setSmileSubscriptionActive(boolean smileSubscriptionActive) {
        this.smileSubscriptionActive = smileSubscriptionActive;
    }

    public long getSmileSubscriptionExpireDate() {
        return smileSubscriptionExpireDate;
    }

    public void setSmileSubscriptionExpireDate(long smileSubscriptionExpireDate) {
        this.smileSubscriptionExpireDate = smileSubscriptionExpireDate;
    }
}
