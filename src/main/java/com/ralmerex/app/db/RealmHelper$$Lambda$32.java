package com.ralmerex.app.db;

import com.ralmerex.app.db.model.RalmerexFeed;
import com.ralmerex.app.db.model.RalmerexPost;

import io.realm.Realm;

/**
 * Passes the RalmerexFeed first and the RalmerexPost second to RealmHelper._lambda$addFeed$144. Both are
 * held by reference, so edits made before execute runs are visible.
 */
final class RealmHelper$$Lambda$32 implements Realm.Transaction {
    private final RalmerexFeed arg$1;
    private final RalmerexPost arg$2;

    private RealmHelper$$Lambda$32(RalmerexFeed ralmerexFeed, RalmerexPost copy) {
        this.arg$1 = ralmerexFeed;
        this.arg$2 = copy;
    }

    private static Realm.Transaction get$Lambda(RalmerexFeed ralmerexFeed, RalmerexPost copy) {
        return new RealmHelper$$Lambda$32(ralmerexFeed, copy);
    }

    public static Realm.Transaction lambdaFactory$(RalmerexFeed ralmerexFeed, RalmerexPost copy) {
        return new RealmHelper$$Lambda$32(ralmerexFeed, copy);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$addFeed$144(this.arg$1, this.arg$2, realm);
    }
}
