/*
 * Holds a raw List and hands it, with the Realm, to RealmHelper._lambda$createChats$120 when Realm
 * runs the transaction.
 */
package com.ralmerex.app.db;

import io.realm.Realm;

import java.util.List;

final class CreateChatsTransaction implements Realm.Transaction {
    /**
     * Only the list reference is kept, so entries added or removed before execute runs are what
     * the helper receives.
     */
    private final List chats;

    private CreateChatsTransaction(List chats) {
        this.chats = chats;
    }

    private static Realm.Transaction get$Lambda(List chats) {
        return new CreateChatsTransaction(chats);
    }

    public static Realm.Transaction lambdaFactory$(List chats) {
        return new CreateChatsTransaction(chats);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$createChats$120(this.chats, realm);
    }
}
