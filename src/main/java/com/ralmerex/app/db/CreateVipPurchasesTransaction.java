/*
 * Holds a raw List of purchases and forwards it with the Realm to
 * RealmHelper._lambda$createVipPurchases$170 when Realm runs the transaction.
 */
package com.ralmerex.app.db;

import io.realm.Realm;

import java.util.List;

final class CreateVipPurchasesTransaction implements Realm.Transaction {
    private final List purchases;

    private CreateVipPurchasesTransaction(List purchases) {
        this.purchases = purchases;
    }

    private static Realm.Transaction get$Lambda(List purchases) {
        return new CreateVipPurchasesTransaction(purchases);
    }

    /**
     * Makes a new instance per call, and each one keeps only the list reference it was given.
     */
    public static Realm.Transaction lambdaFactory$(List purchases) {
        return new CreateVipPurchasesTransaction(purchases);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$createVipPurchases$170(this.purchases, realm);
    }
}
