package com.ralmerex.app.db;

import com.ralmerex.app.db.model.RalmerexNew;
import com.ralmerex.app.db.model.RalmerexPost;

import io.realm.Realm;

/**
 * Passes the RalmerexNew first and the RalmerexPost second to RealmHelper._lambda$addNew$147. Both are
 * held by reference, so edits made before execute runs are visible.
 */
final class RealmHelper$$Lambda$35 implements Realm.Transaction {
    private final RalmerexNew arg$1;
    private final RalmerexPost arg$2;

    private RealmHelper$$Lambda$35(RalmerexNew ralmerexNew, RalmerexPost copy) {
        this.arg$1 = ralmerexNew;
        this.arg$2 = copy;
    }

    private static Realm.Transaction get$Lambda(RalmerexNew ralmerexNew, RalmerexPost copy) {
        return new RealmHelper$$Lambda$35(ralmerexNew, copy);
    }

    public static Realm.Transaction lambdaFactory$(RalmerexNew ralmerexNew, RalmerexPost copy) {
        return new RealmHelper$$Lambda$35(ralmerexNew, copy);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$addNew$147(this.arg$1, this.arg$2, realm);
    }
}
