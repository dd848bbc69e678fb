/*
 * Stateless transaction that calls RealmHelper._lambda$dropAuth$114 with the realm passed to
 * execute.
 */
package com.ralmerex.app.db;

import io.realm.Realm;

final class RealmHelper$$Lambda$2 implements Realm.Transaction {
    private static final RealmHelper$$Lambda$2 instance = new RealmHelper$$Lambda$2();

    private RealmHelper$$Lambda$2() {
    }

    /**
     * Every call returns the same shared instance, which works because the class captures nothing.
     */
    public static Realm.Transaction lambdaFactory$() {
        return instance;
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$dropAuth$114(realm);
    }
}
