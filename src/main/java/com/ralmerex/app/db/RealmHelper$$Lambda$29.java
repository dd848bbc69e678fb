package com.ralmerex.app.db;

import com.ralmerex.app.db.model.RalmerexFriends;

import io.realm.Realm;

import java.util.List;

/**
 * Passes the raw List and then the RalmerexFriends to RealmHelper._lambda$createFriends$141. Both are
 * held by reference, so their contents are read when execute runs.
 */
final class RealmHelper$$Lambda$29 implements Realm.Transaction {
    private final List arg$1;
    private final RalmerexFriends arg$2;

    private RealmHelper$$Lambda$29(List list, RalmerexFriends ralmerexFriends) {
        this.arg$1 = list;
        this.arg$2 = ralmerexFriends;
    }

    private static Realm.Transaction get$Lambda(List list, RalmerexFriends ralmerexFriends) {
        return new RealmHelper$$Lambda$29(list, ralmerexFriends);
    }

    public static Realm.Transaction lambdaFactory$(List list, RalmerexFriends ralmerexFriends) {
        return new RealmHelper$$Lambda$29(list, ralmerexFriends);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$createFriends$141(this.arg$1, this.arg$2, realm);
    }
}
