/*
 * Transaction that keeps one String and, inside execute, forwards it with the supplied realm to
 * RealmHelper._lambda$deletePost$136.
 */
package com.ralmerex.app.db;

import io.realm.Realm;

final class RealmHelper$$Lambda$24 implements Realm.Transaction {
    private final String arg$1;

    private RealmHelper$$Lambda$24(String str) {
        this.arg$1 = str;
    }

    private static Realm.Transaction get$Lambda(String str) {
        return new RealmHelper$$Lambda$24(str);
    }

    /**
     * Each call builds a new instance; the String is stored as given, null included, and only used
     * once execute runs.
     */
    public static Realm.Transaction lambdaFactory$(String str) {
        return new RealmHelper$$Lambda$24(str);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$deletePost$136(this.arg$1, realm);
    }
}
