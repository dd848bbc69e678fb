/*
 * A stateless Realm.Transaction whose execute only calls
 * RealmHelper._lambda$readAllGuestsNotifications$155 with the Realm it is given.
 */
package com.ralmerex.app.db;

import io.realm.Realm;

final class ReadAllGuestsNotificationsTransaction implements Realm.Transaction {
    private static final ReadAllGuestsNotificationsTransaction INSTANCE = new ReadAllGuestsNotificationsTransaction();

    private ReadAllGuestsNotificationsTransaction() {
    }

    public static Realm.Transaction lambdaFactory$() {
        return INSTANCE;
    }

    /**
     * Takes all its input from the Realm argument, so the one shared instance can be passed to any
     * number of transactions.
     */
    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$readAllGuestsNotifications$155(realm);
    }
}
