// Stand-in for Realm's io.realm.exceptions.RealmMigrationNeededException, thrown by the generated
// proxies' schema checks. The in-memory store never needs a migration.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage + " (" + canonicalRealmPath + ")");
    }
}
