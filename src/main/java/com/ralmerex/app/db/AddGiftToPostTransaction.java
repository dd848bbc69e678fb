/*
 * Packages two strings as a Realm.Transaction so that a later write transaction can hand them to
 * RealmHelper._lambda$addGiftToPost$168, in the order given and followed by the Realm.
 */
package com.ralmerex.app.db;

import io.realm.Realm;

final class AddGiftToPostTransaction implements Realm.Transaction {
    private final String first;
    private final String second;

    private AddGiftToPostTransaction(String first, String second) {
        this.first = first;
        this.second = second;
    }

    private static Realm.Transaction get$Lambda(String first, String second) {
        return new AddGiftToPostTransaction(first, second);
    }

    /**
     * Each call builds a new instance, and both strings stay fixed in final fields after it is
     * built.
     */
    public static Realm.Transaction lambdaFactory$(String first, String second) {
        return new AddGiftToPostTransaction(first, second);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$addGiftToPost$168(this.first, this.second, realm);
    }
}
