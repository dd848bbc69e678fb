package com.ralmerex.app.db;

import com.ralmerex.app.db.model.RalmerexPost;

import io.realm.Realm;

/**
 * Forwards the captured RalmerexPost to RealmHelper._lambda$createPost$134. Only the reference is
 * held, so edits made before execute runs are seen.
 */
final class RealmHelper$$Lambda$22 implements Realm.Transaction {
    private final RalmerexPost arg$1;

    private RealmHelper$$Lambda$22(RalmerexPost copy) {
        this.arg$1 = copy;
    }

    private static Realm.Transaction get$Lambda(RalmerexPost copy) {
        return new RealmHelper$$Lambda$22(copy);
    }

    public static Realm.Transaction lambdaFactory$(RalmerexPost copy) {
        return new RealmHelper$$Lambda$22(copy);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$createPost$134(this.arg$1, realm);
    }
}
