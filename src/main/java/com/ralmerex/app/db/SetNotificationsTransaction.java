/*
 * Binds a RalmerexNotifications object to a Realm.Transaction. When Realm runs it, execute
 * forwards that object and the Realm to RealmHelper._lambda$setNotifications$152.
 */
package com.ralmerex.app.db;

import com.ralmerex.app.db.model.RalmerexNotifications;

import io.realm.Realm;

final class SetNotificationsTransaction implements Realm.Transaction {
    /**
     * Held by reference in a final field, so every execute of one instance forwards the same
     * object, in whatever state it has at that moment.
     */
    private final RalmerexNotifications notifications;

    private SetNotificationsTransaction(RalmerexNotifications notifications) {
        this.notifications = notifications;
    }

    private static Realm.Transaction get$Lambda(RalmerexNotifications notifications) {
        return new SetNotificationsTransaction(notifications);
    }

    public static Realm.Transaction lambdaFactory$(RalmerexNotifications notifications) {
        return new SetNotificationsTransaction(notifications);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$setNotifications$152(this.notifications, realm);
    }
}
