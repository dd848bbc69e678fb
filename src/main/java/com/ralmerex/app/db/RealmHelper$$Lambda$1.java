package com.ralmerex.app.db;

import com.ralmerex.app.db.model.RalmerexAuth;

import io.realm.Realm;

/**
 * Realm transaction that hands the RalmerexAuth captured at construction, plus the realm passed to
 * execute, to RealmHelper._lambda$createAuth$113.
 */
final class RealmHelper$$Lambda$1 implements Realm.Transaction {
    private final RalmerexAuth arg$1;

    private RealmHelper$$Lambda$1(RalmerexAuth ralmerexAuth) {
        this.arg$1 = ralmerexAuth;
    }

    private static Realm.Transaction get$Lambda(RalmerexAuth ralmerexAuth) {
        return new RealmHelper$$Lambda$1(ralmerexAuth);
    }

    public static Realm.Transaction lambdaFactory$(RalmerexAuth ralmerexAuth) {
        return new RealmHelper$$Lambda$1(ralmerexAuth);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$createAuth$113(this.arg$1, realm);
    }
}
