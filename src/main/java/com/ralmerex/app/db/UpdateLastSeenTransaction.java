/*
 * Captures a profile, a flag and a long timestamp so a later Realm write transaction can pass all
 * three, then the Realm, to RealmHelper._lambda$updateLastSeen$117.
 */
package com.ralmerex.app.db;

import com.ralmerex.app.db.model.RalmerexProfile;

import io.realm.Realm;

final class UpdateLastSeenTransaction implements Realm.Transaction {
    private final RalmerexProfile profile;
    private final boolean flag;
    /**
     * A primitive copied at creation, so the helper gets the value passed to lambdaFactory$, not
     * one read when execute runs.
     */
    private final long timestamp;

    private UpdateLastSeenTransaction(RalmerexProfile profile, boolean flag, long timestamp) {
        this.profile = profile;
        this.flag = flag;
        this.timestamp = timestamp;
    }

    private static Realm.Transaction get$Lambda(RalmerexProfile profile, boolean flag, long timestamp) {
        return new UpdateLastSeenTransaction(profile, flag, timestamp);
    }

    public static Realm.Transaction lambdaFactory$(RalmerexProfile profile, boolean flag, long timestamp) {
        return new UpdateLastSeenTransaction(profile, flag, timestamp);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$updateLastSeen$117(this.profile, this.flag, this.timestamp, realm);
    }
}
