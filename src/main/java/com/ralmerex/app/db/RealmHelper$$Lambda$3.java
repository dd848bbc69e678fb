package com.ralmerex.app.db;

import com.ralmerex.app.db.model.RalmerexProfile;

import io.realm.Realm;

/**
 * Transaction that forwards the RalmerexProfile captured at construction, together with the realm
 * given to execute, to RealmHelper._lambda$createProfile$115.
 */
final class RealmHelper$$Lambda$3 implements Realm.Transaction {
    private final RalmerexProfile arg$1;

    private RealmHelper$$Lambda$3(RalmerexProfile ralmerexProfile) {
        this.arg$1 = ralmerexProfile;
    }

    private static Realm.Transaction get$Lambda(RalmerexProfile ralmerexProfile) {
        return new RealmHelper$$Lambda$3(ralmerexProfile);
    }

    public static Realm.Transaction lambdaFactory$(RalmerexProfile ralmerexProfile) {
        return new RealmHelper$$Lambda$3(ralmerexProfile);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$createProfile$115(this.arg$1, realm);
    }
}
