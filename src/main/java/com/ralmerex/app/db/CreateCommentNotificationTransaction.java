/*
 * Turns a RalmerexCommentNotice into a Realm.Transaction. Its execute forwards the notice and the
 * Realm to RealmHelper._lambda$createCommentNotification$160 and does nothing else.
 */
package com.ralmerex.app.db;

import com.ralmerex.app.db.model.RalmerexCommentNotice;

import io.realm.Realm;

final class CreateCommentNotificationTransaction implements Realm.Transaction {
    private final RalmerexCommentNotice notice;

    private CreateCommentNotificationTransaction(RalmerexCommentNotice notice) {
        this.notice = notice;
    }

    private static Realm.Transaction get$Lambda(RalmerexCommentNotice notice) {
        return new CreateCommentNotificationTransaction(notice);
    }

    /**
     * Returns a fresh instance per call, each bound to the notice passed in. The notice reference
     * is held, not copied.
     */
    public static Realm.Transaction lambdaFactory$(RalmerexCommentNotice notice) {
        return new CreateCommentNotificationTransaction(notice);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$createCommentNotification$160(this.notice, realm);
    }
}
