/*
 * A stateless Realm.Transaction that hands the Realm to
 * RealmHelper._lambda$readAllLikesNotifications$157 when executed.
 */
package com.ralmerex.app.db;

import io.realm.Realm;

final class ReadAllLikesNotificationsTransaction implements Realm.Transaction {
    /**
     * One eagerly built instance with no fields, which lambdaFactory$ returns on every call
     * instead of allocating.
     */
    private static final ReadAllLikesNotificationsTransaction INSTANCE = new ReadAllLikesNotificationsTransaction();

    private ReadAllLikesNotificationsTransaction() {
    }

    public static Realm.Transaction lambdaFactory$() {
        return INSTANCE;
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$readAllLikesNotifications$157(realm);
    }
}
