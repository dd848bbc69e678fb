// Stand-in for Realm's io.realm.internal.RealmObjectProxy, the marker interface of the generated
// proxies.
package io.realm.internal;

public interface RealmObjectProxy {
}
