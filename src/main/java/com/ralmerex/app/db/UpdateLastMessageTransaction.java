/*
 * Wraps one RalmerexChatMessage as a Realm.Transaction. Its execute forwards the message with the
 * Realm to RealmHelper._lambda$updateLastMessage$121.
 */
package com.ralmerex.app.db;

import com.ralmerex.app.db.model.RalmerexChatMessage;

import io.realm.Realm;

final class UpdateLastMessageTransaction implements Realm.Transaction {
    private final RalmerexChatMessage message;

    private UpdateLastMessageTransaction(RalmerexChatMessage message) {
        this.message = message;
    }

    private static Realm.Transaction get$Lambda(RalmerexChatMessage message) {
        return new UpdateLastMessageTransaction(message);
    }

    /**
     * Makes a new instance per call. The message is neither copied nor checked here, so a null
     * message reaches the helper.
     */
    public static Realm.Transaction lambdaFactory$(RalmerexChatMessage message) {
        return new UpdateLastMessageTransaction(message);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$updateLastMessage$121(this.message, realm);
    }
}
