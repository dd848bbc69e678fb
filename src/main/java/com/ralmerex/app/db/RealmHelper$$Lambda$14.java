package com.ralmerex.app.db;

import com.ralmerex.app.db.model.RalmerexChatMessage;

import io.realm.Realm;

/**
 * Forwards the captured RalmerexChatMessage to RealmHelper._lambda$createChatMessage$126. Only the
 * reference is held, so edits made before execute runs are seen.
 */
final class RealmHelper$$Lambda$14 implements Realm.Transaction {
    private final RalmerexChatMessage arg$1;

    private RealmHelper$$Lambda$14(RalmerexChatMessage copy) {
        this.arg$1 = copy;
    }

    private static Realm.Transaction get$Lambda(RalmerexChatMessage copy) {
        return new RealmHelper$$Lambda$14(copy);
    }

    public static Realm.Transaction lambdaFactory$(RalmerexChatMessage copy) {
        return new RealmHelper$$Lambda$14(copy);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$createChatMessage$126(this.arg$1, realm);
    }
}
