package com.ralmerex.app.db;

import com.ralmerex.app.db.model.RalmerexNew;

import io.realm.Realm;

/**
 * Transaction that forwards the RalmerexNew captured at construction, plus the realm passed to
 * execute, to RealmHelper._lambda$createNew$146.
 */
final class RealmHelper$$Lambda$34 implements Realm.Transaction {
    private final RalmerexNew arg$1;

    private RealmHelper$$Lambda$34(RalmerexNew ralmerexNew) {
        this.arg$1 = ralmerexNew;
    }

    private static Realm.Transaction get$Lambda(RalmerexNew ralmerexNew) {
        return new RealmHelper$$Lambda$34(ralmerexNew);
    }

    public static Realm.Transaction lambdaFactory$(RalmerexNew ralmerexNew) {
        return new RealmHelper$$Lambda$34(ralmerexNew);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$createNew$146(this.arg$1, realm);
    }
}
