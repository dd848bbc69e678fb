/*
 * Transaction holding a raw List by reference and handing it, with the realm given to execute, to
 * RealmHelper._lambda$readChatMsgs$132.
 */
package com.ralmerex.app.db;

import io.realm.Realm;

import java.util.List;

final class RealmHelper$$Lambda$20 implements Realm.Transaction {
    /**
     * Raw type, so no element type is checked here; edits to the list made before execute runs are
     * what the helper sees.
     */
    private final List arg$1;

    private RealmHelper$$Lambda$20(List list) {
        this.arg$1 = list;
    }

    private static Realm.Transaction get$Lambda(List list) {
        return new RealmHelper$$Lambda$20(list);
    }

    public static Realm.Transaction lambdaFactory$(List list) {
        return new RealmHelper$$Lambda$20(list);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$readChatMsgs$132(this.arg$1, realm);
    }
}
