/*
 * Transaction that holds two Strings and, when execute runs, passes the first, then the second,
 * then the given realm to RealmHelper._lambda$deliverPost$135.
 */
package com.ralmerex.app.db;

import io.realm.Realm;

final class RealmHelper$$Lambda$23 implements Realm.Transaction {
    private final String arg$1;
    private final String arg$2;

    private RealmHelper$$Lambda$23(String str, String str2) {
        this.arg$1 = str;
        this.arg$2 = str2;
    }

    private static Realm.Transaction get$Lambda(String str, String str2) {
        return new RealmHelper$$Lambda$23(str, str2);
    }

    /**
     * The argument order is kept exactly, so swapping the two Strings here swaps them in the
     * helper call; neither is checked for null.
     */
    public static Realm.Transaction lambdaFactory$(String str, String str2) {
        return new RealmHelper$$Lambda$23(str, str2);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$deliverPost$135(this.arg$1, this.arg$2, realm);
    }
}
