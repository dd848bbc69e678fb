/*
 * Holds one RalmerexGiftNotice and, when executed by Realm, forwards it with the Realm to
 * RealmHelper._lambda$createGiftNotification$162.
 */
package com.ralmerex.app.db;

import com.ralmerex.app.db.model.RalmerexGiftNotice;

import io.realm.Realm;

final class CreateGiftNotificationTransaction implements Realm.Transaction {
    private final RalmerexGiftNotice notice;

    private CreateGiftNotificationTransaction(RalmerexGiftNotice notice) {
        this.notice = notice;
    }

    private static Realm.Transaction get$Lambda(RalmerexGiftNotice notice) {
        return new CreateGiftNotificationTransaction(notice);
    }

    /**
     * Every call creates a new transaction object. The same notice can be bound to several of
     * them, and each execute forwards that one reference.
     */
    public static Realm.Transaction lambdaFactory$(RalmerexGiftNotice notice) {
        return new CreateGiftNotificationTransaction(notice);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$createGiftNotification$162(this.notice, realm);
    }
}
