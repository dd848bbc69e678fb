/*
 * Transaction that captures a RalmerexProfile, a RelationProto.Relation, a String and a Realm,
 * then passes all four in that order, followed by the realm given to execute, to
 * RealmHelper._lambda$updateRelation$142.
 */
package com.ralmerex.app.db;

import com.ralmerex.app.db.model.RalmerexProfile;

import io.realm.Realm;

import protos.generated.RelationProto;

final class RealmHelper$$Lambda$30 implements Realm.Transaction {
    private final RalmerexProfile arg$1;
    private final RelationProto.Relation arg$2;
    private final String arg$3;
    /**
     * This Realm is fixed at construction and is kept apart from the execute parameter; the helper
     * receives both, this one fourth and the execute realm fifth.
     */
    private final Realm arg$4;

    private RealmHelper$$Lambda$30(RalmerexProfile ralmerexProfile, RelationProto.Relation relation, String str, Realm realm) {
        this.arg$1 = ralmerexProfile;
        this.arg$2 = relation;
        this.arg$3 = str;
        this.arg$4 = realm;
    }

    private static Realm.Transaction get$Lambda(RalmerexProfile ralmerexProfile, RelationProto.Relation relation, String str, Realm realm) {
        return new RealmHelper$$Lambda$30(ralmerexProfile, relation, str, realm);
    }

    /**
     * Each call builds a new instance; none of the four values is checked, so nulls reach the
     * helper unchanged.
     */
    public static Realm.Transaction lambdaFactory$(RalmerexProfile ralmerexProfile, RelationProto.Relation relation, String str, Realm realm) {
        return new RealmHelper$$Lambda$30(ralmerexProfile, relation, str, realm);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$updateRelation$142(this.arg$1, this.arg$2, this.arg$3, this.arg$4, realm);
    }
}
