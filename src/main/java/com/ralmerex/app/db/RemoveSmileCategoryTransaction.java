/*
 * Carries a category string into a Realm.Transaction whose execute passes it, with the Realm, to
 * RealmHelper._lambda$removeSmileCategory$164.
 */
package com.ralmerex.app.db;

import io.realm.Realm;

final class RemoveSmileCategoryTransaction implements Realm.Transaction {
    private final String category;

    private RemoveSmileCategoryTransaction(String category) {
        this.category = category;
    }

    private static Realm.Transaction get$Lambda(String category) {
        return new RemoveSmileCategoryTransaction(category);
    }

    /**
     * Each call makes a new instance bound to the given string, and a null string is stored and
     * forwarded as is.
     */
    public static Realm.Transaction lambdaFactory$(String category) {
        return new RemoveSmileCategoryTransaction(category);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$removeSmileCategory$164(this.category, realm);
    }
}
