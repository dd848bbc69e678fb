/*
 * Wraps one RalmerexPopular for RealmHelper; lambdaFactory$ and get$Lambda each build a fresh
 * wrapper rather than sharing one.
 */
package com.ralmerex.app.db;

import com.ralmerex.app.db.model.RalmerexPopular;

import io.realm.Realm;

/**
 * Transaction that forwards the RalmerexPopular captured at construction, plus the realm passed to
 * execute, to RealmHelper._lambda$createPopular$148.
 */
final class RealmHelper$$Lambda$36 implements Realm.Transaction {
    /**
     * Held by reference, so changes made to the object before execute runs are what the helper
     * sees.
     */
    private final RalmerexPopular arg$1;

    private RealmHelper$$Lambda$36(RalmerexPopular ralmerexPopular) {
        this.arg$1 = ralmerexPopular;
    }

    private static Realm.Transaction get$Lambda(RalmerexPopular ralmerexPopular) {
        return new RealmHelper$$Lambda$36(ralmerexPopular);
    }

    public static Realm.Transaction lambdaFactory$(RalmerexPopular ralmerexPopular) {
        // No null check happens here; a null RalmerexPopular reaches the helper as is.
        return new RealmHelper$$Lambda$36(ralmerexPopular);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$createPopular$148(this.arg$1, realm);
    }
}
