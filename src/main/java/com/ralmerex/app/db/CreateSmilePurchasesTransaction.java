/*
 * Defers RealmHelper._lambda$createSmilePurchases$167 until Realm executes this transaction, then
 * hands it the captured purchase list and the Realm.
 */
package com.ralmerex.app.db;

import io.realm.Realm;

import java.util.List;

final class CreateSmilePurchasesTransaction implements Realm.Transaction {
    /**
     * Holds a reference to the caller's list, so clearing or changing that list before execute
     * runs changes what the helper gets.
     */
    private final List purchases;

    private CreateSmilePurchasesTransaction(List purchases) {
        this.purchases = purchases;
    }

    private static Realm.Transaction get$Lambda(List purchases) {
        return new CreateSmilePurchasesTransaction(purchases);
    }

    public static Realm.Transaction lambdaFactory$(List purchases) {
        return new CreateSmilePurchasesTransaction(purchases);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$createSmilePurchases$167(this.purchases, realm);
    }
}
