package com.ralmerex.app.db;

import com.ralmerex.app.db.model.RalmerexFeed;

import io.realm.Realm;

/**
 * Transaction that forwards the RalmerexFeed captured at construction, plus the realm passed to
 * execute, to RealmHelper._lambda$createFeed$143.
 */
final class RealmHelper$$Lambda$31 implements Realm.Transaction {
    private final RalmerexFeed arg$1;

    private RealmHelper$$Lambda$31(RalmerexFeed ralmerexFeed) {
        this.arg$1 = ralmerexFeed;
    }

    private static Realm.Transaction get$Lambda(RalmerexFeed ralmerexFeed) {
        return new RealmHelper$$Lambda$31(ralmerexFeed);
    }

    public static Realm.Transaction lambdaFactory$(RalmerexFeed ralmerexFeed) {
        return new RealmHelper$$Lambda$31(ralmerexFeed);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$createFeed$143(this.arg$1, realm);
    }
}
