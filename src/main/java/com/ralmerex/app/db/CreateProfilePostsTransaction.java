/*
 * Defers RealmHelper._lambda$createProfilePosts$150 for one RalmerexProfilePosts object until
 * Realm runs the transaction, then forwards that object and the Realm.
 */
package com.ralmerex.app.db;

import com.ralmerex.app.db.model.RalmerexProfilePosts;

import io.realm.Realm;

final class CreateProfilePostsTransaction implements Realm.Transaction {
    private final RalmerexProfilePosts posts;

    private CreateProfilePostsTransaction(RalmerexProfilePosts posts) {
        this.posts = posts;
    }

    private static Realm.Transaction get$Lambda(RalmerexProfilePosts posts) {
        return new CreateProfilePostsTransaction(posts);
    }

    /**
     * Creates a new instance per call. Nothing is validated here, so a null posts value reaches
     * the helper unchanged.
     */
    public static Realm.Transaction lambdaFactory$(RalmerexProfilePosts posts) {
        return new CreateProfilePostsTransaction(posts);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$createProfilePosts$150(this.posts, realm);
    }
}
