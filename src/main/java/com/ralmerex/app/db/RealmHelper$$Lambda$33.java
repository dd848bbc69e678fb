package com.ralmerex.app.db;

import com.ralmerex.app.db.model.RalmerexFeed;
import com.ralmerex.app.db.model.RalmerexPost;

import io.realm.Realm;

/**
 * Passes the RalmerexFeed first and the RalmerexPost second to RealmHelper._lambda$removeFromFeed$145.
 * Both are held by reference, so edits made before execute runs are visible.
 */
final class RealmHelper$$Lambda$33 implements Realm.Transaction {
    private final RalmerexFeed arg$1;
    private final RalmerexPost arg$2;

    private RealmHelper$$Lambda$33(RalmerexFeed ralmerexFeed, RalmerexPost ralmerexPost) {
        this.arg$1 = ralmerexFeed;
        this.arg$2 = ralmerexPost;
    }

    private static Realm.Transaction get$Lambda(RalmerexFeed ralmerexFeed, RalmerexPost ralmerexPost) {
        return new RealmHelper$$Lambda$33(ralmerexFeed, ralmerexPost);
    }

    public static Realm.Transaction lambdaFactory$(RalmerexFeed ralmerexFeed, RalmerexPost ralmerexPost) {
        return new RealmHelper$$Lambda$33(ralmerexFeed, ralmerexPost);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$removeFromFeed$145(this.arg$1, this.arg$2, realm);
    }
}
