/*
 * Captures a profile-posts object and a post as a Realm.Transaction. When Realm executes it, both
 * are forwarded with the open Realm to RealmHelper._lambda$addToProfilePosts$151.
 */
package com.ralmerex.app.db;

import com.ralmerex.app.db.model.RalmerexPost;
import com.ralmerex.app.db.model.RalmerexProfilePosts;

import io.realm.Realm;

final class AddToProfilePostsTransaction implements Realm.Transaction {
    private final RalmerexPost post;
    private final RalmerexProfilePosts posts;

    /**
     * Arguments arrive posts first, then post, and execute forwards them in that same order, so
     * swapping them here would change what the helper receives.
     */
    private AddToProfilePostsTransaction(RalmerexProfilePosts posts, RalmerexPost post) {
        this.posts = posts;
        this.post = post;
    }

    private static Realm.Transaction get$Lambda(RalmerexProfilePosts posts, RalmerexPost post) {
        return new AddToProfilePostsTransaction(posts, post);
    }

    public static Realm.Transaction lambdaFactory$(RalmerexProfilePosts posts, RalmerexPost post) {
        return new AddToProfilePostsTransaction(posts, post);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$addToProfilePosts$151(this.posts, this.post, realm);
    }
}
