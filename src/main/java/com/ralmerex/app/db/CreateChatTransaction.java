/*
 * Holds one RalmerexChat and, when Realm executes the transaction, forwards it with the Realm to
 * RealmHelper._lambda$createChat$119.
 */
package com.ralmerex.app.db;

import com.ralmerex.app.db.model.RalmerexChat;

import io.realm.Realm;

final class CreateChatTransaction implements Realm.Transaction {
    private final RalmerexChat chat;

    private CreateChatTransaction(RalmerexChat chat) {
        this.chat = chat;
    }

    private static Realm.Transaction get$Lambda(RalmerexChat chat) {
        return new CreateChatTransaction(chat);
    }

    /**
     * Stores the reference it is given rather than a copy, so the helper sees the chat's state at
     * execute time.
     */
    public static Realm.Transaction lambdaFactory$(RalmerexChat chat) {
        return new CreateChatTransaction(chat);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$createChat$119(this.chat, realm);
    }
}
