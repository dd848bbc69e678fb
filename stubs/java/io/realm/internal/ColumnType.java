// Stand-in for Realm's io.realm.internal.ColumnType: the column kinds the generated proxies and the
// migration name.
package io.realm.internal;

public enum ColumnType {
    INTEGER,
    BOOLEAN,
    STRING,
    LINK,
    LINK_LIST
}
