// Stand-in for Realm's io.realm.RealmMigration, the schema upgrade hook of a RealmConfiguration.
package io.realm;

public interface RealmMigration {
    /**
     * Upgrades the schema from the given version and returns the version reached.
     */
    long execute(Realm realm, long version);
}
