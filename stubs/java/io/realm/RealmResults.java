// Stand-in for Realm's io.realm.RealmResults: the objects a query finds. It stays live: after any
// change to the store the query runs again on the next access (sorted as last asked).
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private Field sortField;
    private List<E> rows;
    private long rowsVersion;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<E> rows() {
        synchronized (RealmStore.INSTANCE) {
            long version = RealmStore.INSTANCE.version();
            if (rows == null || rowsVersion != version) {
                List<E> result = query.evaluate();
                if (sortField != null) {
                    final Field field = sortField;
                    // Ascending, nulls first; the sort is stable, so equal values keep store order.
                    Collections.sort(result, new Comparator<E>() {
                        @Override
                        public int compare(E left, E right) {
                            Comparable a = (Comparable) RealmStore.read(field, left);
                            Comparable b = (Comparable) RealmStore.read(field, right);
                            if (a == null || b == null) {
                                return a == null ? (b == null ? 0 : -1) : 1;
                            }
                            return a.compareTo(b);
                        }
                    });
                }
                rows = Collections.unmodifiableList(result);
                rowsVersion = version;
            }
            return rows;
        }
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /**
     * Walks the results as they are when the iteration starts.
     */
    @Override
    public Iterator<E> iterator() {
        return rows().iterator();
    }

    public E first() {
        List<E> current = rows();
        if (current.isEmpty()) {
            throw new ArrayIndexOutOfBoundsException("No results where found.");
        }
        return current.get(0);
    }

    /**
     * Sorts by the named field, ascending.
     */
    public void sort(String fieldName) {
        Field field = RealmStore.field(query.resultClass(), fieldName);
        synchronized (RealmStore.INSTANCE) {
            sortField = field;
            rows = null;
        }
    }

    /**
     * Deletes every object in the results from the store.
     */
    @Override
    public void clear() {
        synchronized (RealmStore.INSTANCE) {
            for (E object : rows()) {
                RealmStore.INSTANCE.remove(object);
            }
        }
    }
}
