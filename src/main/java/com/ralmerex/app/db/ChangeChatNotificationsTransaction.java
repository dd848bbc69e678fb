/*
 * Wraps a single int as a Realm.Transaction whose execute passes it, with the Realm, to
 * RealmHelper._lambda$changeChatNotifications$153.
 */
package com.ralmerex.app.db;

import io.realm.Realm;

final class ChangeChatNotificationsTransaction implements Realm.Transaction {
    private final int value;

    private ChangeChatNotificationsTransaction(int value) {
        this.value = value;
    }

    private static Realm.Transaction get$Lambda(int value) {
        return new ChangeChatNotificationsTransaction(value);
    }

    /**
     * The int is copied into a final field at creation, so later changes to the caller's variable
     * do not reach the transaction.
     */
    public static Realm.Transaction lambdaFactory$(int value) {
        return new ChangeChatNotificationsTransaction(value);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$changeChatNotifications$153(this.value, realm);
    }
}
