/*
 * Defers RealmHelper._lambda$createCoinPurchases$171 until Realm executes this transaction, then
 * passes it the captured purchase list and the Realm.
 */
package com.ralmerex.app.db;

import io.realm.Realm;

import java.util.List;

final class CreateCoinPurchasesTransaction implements Realm.Transaction {
    /**
     * A raw List, so the compiler checks no element type here. This class only forwards it.
     */
    private final List purchases;

    private CreateCoinPurchasesTransaction(List purchases) {
        this.purchases = purchases;
    }

    private static Realm.Transaction get$Lambda(List purchases) {
        return new CreateCoinPurchasesTransaction(purchases);
    }

    public static Realm.Transaction lambdaFactory$(List purchases) {
        return new CreateCoinPurchasesTransaction(purchases);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$createCoinPurchases$171(this.purchases, realm);
    }
}
