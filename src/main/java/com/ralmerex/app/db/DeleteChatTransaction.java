/*
 * Carries a chat string into a Realm.Transaction whose execute passes it, with the Realm, to
 * RealmHelper._lambda$deleteChat$118.
 */
package com.ralmerex.app.db;

import io.realm.Realm;

final class DeleteChatTransaction implements Realm.Transaction {
    /**
     * This is a String, not a RalmerexChat, and it is forwarded as is with no null or empty check
     * here.
     */
    private final String chat;

    private DeleteChatTransaction(String chat) {
        this.chat = chat;
    }

    private static Realm.Transaction get$Lambda(String chat) {
        return new DeleteChatTransaction(chat);
    }

    public static Realm.Transaction lambdaFactory$(String chat) {
        return new DeleteChatTransaction(chat);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$deleteChat$118(this.chat, realm);
    }
}
