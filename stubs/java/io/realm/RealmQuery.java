// Stand-in for Realm's io.realm.RealmQuery: conditions on the stored objects of one class, checked by
// scanning them. A field name is the model's Java field name; "a.b" follows the link a (or any
// element of the list a) to its field b.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private final Class<E> clazz;
    private final List<Field[]> paths = new ArrayList<Field[]>();
    private final List<Object> values = new ArrayList<Object>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    Class<E> resultClass() {
        return clazz;
    }

    private Field[] path(String fieldName) {
        String[] names = fieldName.split("\\.");
        Field[] path = new Field[names.length];
        Class<?> current = clazz;
        for (int i = 0; i < names.length; i++) {
            path[i] = RealmStore.field(current, names[i]);
            current = RealmStore.linkedClass(path[i]);
        }
        return path;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        paths.add(path(fieldName));
        values.add(value);
        return this;
    }

    private static boolean matches(Object object, Field[] path, int step, Object value) {
        Object fieldValue = RealmStore.read(path[step], object);
        if (step == path.length - 1) {
            return Objects.equals(fieldValue, value);
        }
        if (fieldValue instanceof RealmList) {
            for (Object element : (RealmList<?>) fieldValue) {
                if (matches(element, path, step + 1, value)) {
                    return true;
                }
            }
            return false;
        }
        return fieldValue != null && matches(fieldValue, path, step + 1, value);
    }

    /**
     * The stored objects meeting every condition, in insertion order.
     */
    List<E> evaluate() {
        List<E> result = new ArrayList<E>();
        synchronized (RealmStore.INSTANCE) {
            for (E object : RealmStore.INSTANCE.rowsOf(clazz)) {
                boolean match = true;
                for (int i = 0; i < paths.size() && match; i++) {
                    match = matches(object, paths.get(i), 0, values.get(i));
                }
                if (match) {
                    result.add(object);
                }
            }
        }
        return result;
    }

    public E findFirst() {
        List<E> result = evaluate();
        return result.isEmpty() ? null : result.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<E>(this);
    }
}
