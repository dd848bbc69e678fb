/*
 * A stateless Realm.Transaction whose execute only hands the Realm to
 * RealmHelper._lambda$readAllFollowersNotifications$154.
 */
package com.ralmerex.app.db;

import io.realm.Realm;

final class ReadAllFollowersNotificationsTransaction implements Realm.Transaction {
    private static final ReadAllFollowersNotificationsTransaction INSTANCE = new ReadAllFollowersNotificationsTransaction();

    /**
     * The constructor is private, so INSTANCE is the only object of this class, and every caller
     * of lambdaFactory$ shares it.
     */
    private ReadAllFollowersNotificationsTransaction() {
    }

    public static Realm.Transaction lambdaFactory$() {
        return INSTANCE;
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$readAllFollowersNotifications$154(realm);
    }
}
