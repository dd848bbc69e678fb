package com.ralmerex.app.db.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm holder for one ordered list of posts, looked up by dummyId rather than by any post field.
 */
public class RalmerexNew extends RealmObject {

    public RalmerexNew() {
    }

    @PrimaryKey
    private String dummyId;
    /**
     * A RealmList keeps the order in which posts were added and holds links to RalmerexPost objects
     * in the same Realm.
     */
    private RealmList<RalmerexPost> ralmerexPosts;

    public String getDummyId() {
        return dummyId;
    }

    public void setDummyId(String dummyId) {
        this.dummyId = dummyId;
    }

    public RealmList<RalmerexPost> getRalmerexPosts() {
        return ralmerexPosts;
    }

    public void setRalmerexPosts(RealmList<RalmerexPost> ralmerexPosts) {
        this.ralmerexPosts = ralmerexPosts;
    }
}
