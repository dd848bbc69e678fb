/*
 * A stateless Realm.Transaction that passes the Realm to
 * RealmHelper._lambda$readAllGiftsNotifications$158 when executed.
 */
package com.ralmerex.app.db;

import io.realm.Realm;

final class ReadAllGiftsNotificationsTransaction implements Realm.Transaction {
    private static final ReadAllGiftsNotificationsTransaction INSTANCE = new ReadAllGiftsNotificationsTransaction();

    private ReadAllGiftsNotificationsTransaction() {
    }

    /**
     * Returns the shared INSTANCE rather than a new object. With no captured values, all callers
     * get identical behavior.
     */
    public static Realm.Transaction lambdaFactory$() {
        return INSTANCE;
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$readAllGiftsNotifications$158(realm);
    }
}
