/*
 * Turns a RalmerexWatchedNotice into a Realm.Transaction. Its execute forwards the notice and the
 * Realm to RealmHelper._lambda$createWatchedNotification$161.
 */
package com.ralmerex.app.db;

import com.ralmerex.app.db.model.RalmerexWatchedNotice;

import io.realm.Realm;

final class CreateWatchedNotificationTransaction implements Realm.Transaction {
    private final RalmerexWatchedNotice notice;

    private CreateWatchedNotificationTransaction(RalmerexWatchedNotice notice) {
        this.notice = notice;
    }

    private static Realm.Transaction get$Lambda(RalmerexWatchedNotice notice) {
        return new CreateWatchedNotificationTransaction(notice);
    }

    public static Realm.Transaction lambdaFactory$(RalmerexWatchedNotice notice) {
        return new CreateWatchedNotificationTransaction(notice);
    }

    /**
     * Runs inside the write transaction Realm opened. Nothing here catches exceptions, so anything
     * the helper throws propagates out of execute unchanged.
     */
    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$createWatchedNotification$161(this.notice, realm);
    }
}
