/*
 * Realm.Transaction that holds a String and a boolean and, when execute runs, passes them in that
 * order, with the given realm last, to RealmHelper._lambda$updateUserInChat$122.
 */
package com.ralmerex.app.db;

import io.realm.Realm;

final class RealmHelper$$Lambda$10 implements Realm.Transaction {
    private final String arg$1;
    private final boolean arg$2;

    private RealmHelper$$Lambda$10(String str, boolean flag) {
        this.arg$1 = str;
        this.arg$2 = flag;
    }

    private static Realm.Transaction get$Lambda(String str, boolean flag) {
        return new RealmHelper$$Lambda$10(str, flag);
    }

    /**
     * Each call builds a new instance; neither value is checked, so a null String reaches the
     * helper as is.
     */
    public static Realm.Transaction lambdaFactory$(String str, boolean flag) {
        return new RealmHelper$$Lambda$10(str, flag);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$updateUserInChat$122(this.arg$1, this.arg$2, realm);
    }
}
