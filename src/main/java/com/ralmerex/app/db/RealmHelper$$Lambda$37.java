package com.ralmerex.app.db;

import com.ralmerex.app.db.model.RalmerexPopular;
import com.ralmerex.app.db.model.RalmerexPost;

import io.realm.Realm;

/**
 * Passes the RalmerexPopular first and the RalmerexPost second to RealmHelper._lambda$addPopular$149.
 * Both are held by reference, so edits made before execute runs are visible.
 */
final class RealmHelper$$Lambda$37 implements Realm.Transaction {
    private final RalmerexPopular arg$1;
    private final RalmerexPost arg$2;

    private RealmHelper$$Lambda$37(RalmerexPopular ralmerexPopular, RalmerexPost copy) {
        this.arg$1 = ralmerexPopular;
        this.arg$2 = copy;
    }

    private static Realm.Transaction get$Lambda(RalmerexPopular ralmerexPopular, RalmerexPost copy) {
        return new RealmHelper$$Lambda$37(ralmerexPopular, copy);
    }

    public static Realm.Transaction lambdaFactory$(RalmerexPopular ralmerexPopular, RalmerexPost copy) {
        return new RealmHelper$$Lambda$37(ralmerexPopular, copy);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$addPopular$149(this.arg$1, this.arg$2, realm);
    }
}
