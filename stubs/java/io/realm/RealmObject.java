// Stand-in for Realm's io.realm.RealmObject, the base of the model classes. In the in-memory store an
// object is managed when it is itself one of the stored objects; row and realm are only there for
// the generated proxies and stay unset.
package io.realm;

import io.realm.internal.Row;

public abstract class RealmObject {

    protected Row row;
    protected Realm realm;

    /**
     * Deletes this stored object; links and lists of other stored objects that point to it lose it.
     */
    public void removeFromRealm() {
        RealmStore.INSTANCE.remove(this);
    }

    /**
     * True while this object is stored; false for an object never stored or removed since.
     */
    public boolean isValid() {
        return RealmStore.INSTANCE.contains(this);
    }
}
