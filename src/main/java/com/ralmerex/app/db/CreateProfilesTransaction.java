/*
 * Holds a raw Set and forwards it with the Realm to RealmHelper._lambda$createProfiles$116 when
 * Realm executes the transaction.
 */
package com.ralmerex.app.db;

import io.realm.Realm;

import java.util.Set;

final class CreateProfilesTransaction implements Realm.Transaction {
    /**
     * Because this is a Set rather than a List, the helper receives elements that are distinct by
     * equals, in whatever order the set iterates.
     */
    private final Set profiles;

    private CreateProfilesTransaction(Set profiles) {
        this.profiles = profiles;
    }

    private static Realm.Transaction get$Lambda(Set profiles) {
        return new CreateProfilesTransaction(profiles);
    }

    public static Realm.Transaction lambdaFactory$(Set profiles) {
        return new CreateProfilesTransaction(profiles);
    }

    @Override
    public void execute(Realm realm) {
        RealmHelper._lambda$createProfiles$116(this.profiles, realm);
    }
}
