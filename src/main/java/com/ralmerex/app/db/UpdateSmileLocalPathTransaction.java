/*
 * Holds two strings and, when Realm executes the transaction, forwards them in the order given,
 * followed by the Realm, to RealmHelper._lambda$updateSmileLocalPath$166.
 */
package com.ralmerex.app.db;

import io.realm.Realm;

final class UpdateSmileLocalPathTransaction implements Realm.Transaction {
    private final String first;
    private final String second;

    private UpdateSmileLocalPathTransaction(String first, String second) {
        this.first = first;
        this.second = second;
    }

    private static Realm.Transaction get$Lambda(String first, String second) {
        return new UpdateSmileLocalPathTransaction(first, second);
    }

    /**
     * Both arguments have the same type, so the compiler cannot catch them being swapped. The
     * first one here becomes the helper's first argument.
     */
    public static Realm.Transaction lambdaFactory$(String first, String second) {
        return new UpdateSmileLocalPathTransaction(first, second);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$updateSmileLocalPath$166(this.first, this.second, realm);
    }
}
