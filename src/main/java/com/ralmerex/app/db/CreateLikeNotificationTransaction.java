/*
 * Wraps a RalmerexLikeNotice as a Realm.Transaction whose execute passes it, with the Realm, to
 * RealmHelper._lambda$createLikeNotification$159.
 */
package com.ralmerex.app.db;

import com.ralmerex.app.db.model.RalmerexLikeNotice;

import io.realm.Realm;

final class CreateLikeNotificationTransaction implements Realm.Transaction {
    /**
     * The field is final and set once in the constructor, so every execute of this instance
     * forwards the same notice reference.
     */
    private final RalmerexLikeNotice notice;

    private CreateLikeNotificationTransaction(RalmerexLikeNotice notice) {
        this.notice = notice;
    }

    private static Realm.Transaction get$Lambda(RalmerexLikeNotice notice) {
        return new CreateLikeNotificationTransaction(notice);
    }

    public static Realm.Transaction lambdaFactory$(RalmerexLikeNotice notice) {
        return new CreateLikeNotificationTransaction(notice);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$createLikeNotification$159(this.notice, realm);
    }
}
