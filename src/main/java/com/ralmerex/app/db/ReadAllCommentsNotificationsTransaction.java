/*
 * A stateless Realm.Transaction whose execute only calls
 * RealmHelper._lambda$readAllCommentsNotifications$156 with the Realm it receives.
 */
package com.ralmerex.app.db;

import io.realm.Realm;

final class ReadAllCommentsNotificationsTransaction implements Realm.Transaction {
    /**
     * Created once at class load, and every lambdaFactory$ call returns this one object, which
     * holds no fields.
     */
    private static final ReadAllCommentsNotificationsTransaction INSTANCE = new ReadAllCommentsNotificationsTransaction();

    private ReadAllCommentsNotificationsTransaction() {
    }

    public static Realm.Transaction lambdaFactory$() {
        return INSTANCE;
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$readAllCommentsNotifications$156(realm);
    }
}
