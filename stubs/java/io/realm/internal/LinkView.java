// Stand-in for Realm's io.realm.internal.LinkView, the row indices behind a generated proxy's list
// field. The in-memory store keeps lists as RealmList objects and does not use it at run time.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class LinkView {

    private final List<Long> rowIndices = new ArrayList<Long>();

    public void add(long rowIndex) {
        rowIndices.add(rowIndex);
    }

    public void clear() {
        rowIndices.clear();
    }
}
