/*
 * Captures a raw List of categories and, when Realm runs the transaction, passes it with the Realm
 * to RealmHelper._lambda$createSmileCategory$163.
 */
package com.ralmerex.app.db;

import io.realm.Realm;

import java.util.List;

final class CreateSmileCategoryTransaction implements Realm.Transaction {
    private final List categories;

    private CreateSmileCategoryTransaction(List categories) {
        this.categories = categories;
    }

    private static Realm.Transaction get$Lambda(List categories) {
        return new CreateSmileCategoryTransaction(categories);
    }

    /**
     * The whole list goes to one helper call inside one transaction, not one call per element.
     */
    public static Realm.Transaction lambdaFactory$(List categories) {
        return new CreateSmileCategoryTransaction(categories);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$createSmileCategory$163(this.categories, realm);
    }
}
