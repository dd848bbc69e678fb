package com.ralmerex.app.db;

import com.ralmerex.app.db.model.RalmerexComment;

import io.realm.Realm;

/**
 * Forwards the captured RalmerexComment to RealmHelper._lambda$createComment$138. Only the reference
 * is held, so edits made before execute runs are seen.
 */
final class RealmHelper$$Lambda$26 implements Realm.Transaction {
    private final RalmerexComment arg$1;

    private RealmHelper$$Lambda$26(RalmerexComment copy) {
        this.arg$1 = copy;
    }

    private static Realm.Transaction get$Lambda(RalmerexComment copy) {
        return new RealmHelper$$Lambda$26(copy);
    }

    public static Realm.Transaction lambdaFactory$(RalmerexComment copy) {
        return new RealmHelper$$Lambda$26(copy);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$createComment$138(this.arg$1, realm);
    }
}
