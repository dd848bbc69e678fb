// Stand-in for the storage engine behind Realm: one in-memory store shared by every Realm instance.
// Model objects are kept as they are, per class, in insertion order; a class's @PrimaryKey field
// (found by reflection) is its key. The stored instances are the managed objects, and fields are
// read and written by reflection (the Java field names, up the superclasses below RealmObject).
// Every member runs under the store's monitor; one write lock lets a single transaction run at a
// time across threads.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    /**
     * The store of the file the default configuration names; each file path keeps its own rows.
     */
    static volatile RealmStore INSTANCE = new RealmStore();
    private static final Map<String, RealmStore> BY_PATH = new HashMap<String, RealmStore>();

    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<Class<?>, List<Field>>();

    private final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmObject>> rows = new HashMap<Class<?>, List<RealmObject>>();
    private final Set<RealmObject> stored = Collections.newSetFromMap(new IdentityHashMap<RealmObject, Boolean>());
    private final Map<Class<?>, Table> tables = new HashMap<Class<?>, Table>();
    private final List<Realm> openRealms = new ArrayList<Realm>();
    /**
     * Raised by every change, so query results know when to look again.
     */
    private long version;

    private RealmStore() {
    }

    static synchronized void open(String path) {
        RealmStore store = BY_PATH.get(path);
        if (store == null) {
            store = new RealmStore();
            BY_PATH.put(path, store);
        }
        INSTANCE = store;
    }

    // ---- reflection over model classes ----

    /**
     * The instance fields of a model class and its superclasses below RealmObject.
     */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<Field>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName() + ".");
    }

    static Field primaryKeyField(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /**
     * The class of the objects a link field points to: the field's own type, or the element type of
     * a RealmList field.
     */
    static Class<?> linkedClass(Field field) {
        if (RealmList.class.isAssignableFrom(field.getType())
                && field.getGenericType() instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
        }
        return field.getType();
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    // ---- rows ----

    synchronized boolean contains(RealmObject object) {
        return stored.contains(object);
    }

    synchronized long version() {
        return version;
    }

    /**
     * A copy of the stored objects of one class, in insertion order.
     */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> List<E> rowsOf(Class<E> clazz) {
        List<RealmObject> list = rows.get(clazz);
        return list == null ? new ArrayList<E>() : new ArrayList<E>((List<E>) list);
    }

    synchronized Table table(Class<?> clazz) {
        Table table = tables.get(clazz);
        if (table == null) {
            table = new Table("class_" + clazz.getSimpleName());
            tables.put(clazz, table);
        }
        return table;
    }

    private RealmObject findByKey(Class<?> clazz, Field primaryKey, Object key) {
        List<RealmObject> list = rows.get(clazz);
        if (list != null) {
            for (RealmObject object : list) {
                if (Objects.equals(read(primaryKey, object), key)) {
                    return object;
                }
            }
        }
        return null;
    }

    private void insert(RealmObject object) {
        List<RealmObject> list = rows.get(object.getClass());
        if (list == null) {
            list = new ArrayList<RealmObject>();
            rows.put(object.getClass(), list);
        }
        list.add(object);
        stored.add(object);
        version++;
    }

    /**
     * A new stored object of the class. With a key, the key field is set to it first, and a key
     * already stored is refused.
     */
    synchronized <E extends RealmObject> E createObject(Class<E> clazz, boolean withKey, Object key) {
        E object = newInstance(clazz);
        if (withKey) {
            Field primaryKey = primaryKeyField(clazz);
            if (primaryKey == null) {
                throw new IllegalArgumentException(clazz.getSimpleName() + " has no primary key.");
            }
            key = keyOfType(primaryKey.getType(), key);
            if (findByKey(clazz, primaryKey, key) != null) {
                throw new IllegalArgumentException("Primary key value already exists: " + key);
            }
            write(primaryKey, object, key);
        }
        insert(object);
        return object;
    }

    private static Object keyOfType(Class<?> type, Object key) {
        if (key instanceof Number) {
            Number number = (Number) key;
            if (type == long.class || type == Long.class) {
                return number.longValue();
            }
            if (type == int.class || type == Integer.class) {
                return number.intValue();
            }
            if (type == short.class || type == Short.class) {
                return number.shortValue();
            }
            if (type == byte.class || type == Byte.class) {
                return number.byteValue();
            }
        }
        return key;
    }

    /**
     * Stores the object and everything it links to, each under its own class and key, and returns
     * the stored object. A stored object with the same key gets the given object's fields (when
     * update is false this is refused instead); an object of a class without a key is added as a new
     * row. A stored object passed in is kept and its links are stored too.
     */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> E copy(E object, boolean update) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return (E) copyObject(object, update, new IdentityHashMap<RealmObject, RealmObject>());
    }

    /**
     * The stored object for an element put into a stored RealmList: itself when stored already,
     * otherwise a copy stored or updated by key.
     */
    synchronized <E extends RealmObject> E adopt(E object) {
        return stored.contains(object) ? object : copy(object, true);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private RealmObject copyObject(RealmObject object, boolean update, Map<RealmObject, RealmObject> done) {
        RealmObject managed = done.get(object);
        if (managed != null) {
            return managed;
        }
        Class<? extends RealmObject> clazz = object.getClass();
        if (stored.contains(object)) {
            managed = object;
        } else {
            Field primaryKey = primaryKeyField(clazz);
            if (primaryKey != null) {
                Object key = read(primaryKey, object);
                if (key == null) {
                    throw new IllegalArgumentException("Primary key value must not be null.");
                }
                managed = findByKey(clazz, primaryKey, key);
                if (managed != null && !update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + key);
                }
            }
            if (managed == null) {
                managed = newInstance(clazz);
                insert(managed);
            }
        }
        done.put(object, managed);
        for (Field field : fields(clazz)) {
            Object value = read(field, object);
            if (value instanceof RealmObject) {
                write(field, managed, copyObject((RealmObject) value, update, done));
            } else if (RealmList.class.isAssignableFrom(field.getType())) {
                // The elements are worked out before the stored list changes, since the two lists
                // are the same object when a stored object is passed in.
                List<RealmObject> elements = new ArrayList<RealmObject>();
                if (value != null) {
                    for (Object element : (RealmList) value) {
                        elements.add(copyObject((RealmObject) element, update, done));
                    }
                }
                RealmList target = (RealmList) read(field, managed);
                if (target == null || !target.managed) {
                    target = new RealmList();
                    target.managed = true;
                    write(field, managed, target);
                }
                target.replaceElements(elements);
            } else if (managed != object) {
                write(field, managed, value);
            }
        }
        version++;
        return managed;
    }

    /**
     * Takes the object out of the store, and out of every stored link and list that points to it.
     */
    @SuppressWarnings("rawtypes")
    synchronized void remove(RealmObject object) {
        if (!stored.remove(object)) {
            throw new IllegalStateException("Object malformed: it is not stored in Realm, or was removed already.");
        }
        List<RealmObject> list = rows.get(object.getClass());
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == object) {
                list.remove(i);
                break;
            }
        }
        for (RealmObject other : stored) {
            for (Field field : fields(other.getClass())) {
                Object value = read(field, other);
                if (value == object) {
                    write(field, other, null);
                } else if (value instanceof RealmList) {
                    ((RealmList) value).removeElement(object);
                }
            }
        }
        version++;
    }

    // ---- transactions and listeners ----

    void lockWrite() {
        writeLock.lock();
    }

    void unlockWrite() {
        writeLock.unlock();
    }

    synchronized void register(Realm realm) {
        openRealms.add(realm);
    }

    synchronized void unregister(Realm realm) {
        openRealms.remove(realm);
    }

    /**
     * Marks a committed change and returns the open instances whose listeners are to be told.
     */
    synchronized List<Realm> commit() {
        version++;
        return new ArrayList<Realm>(openRealms);
    }

    /**
     * The store's content as a transaction starts: the rows of each class and the field values of
     * each stored object, with the elements of its lists.
     */
    static final class Snapshot {
        final Map<Class<?>, List<RealmObject>> rows = new HashMap<Class<?>, List<RealmObject>>();
        final Map<RealmObject, Object[]> values = new IdentityHashMap<RealmObject, Object[]>();
        final Map<RealmList<?>, List<RealmObject>> lists = new IdentityHashMap<RealmList<?>, List<RealmObject>>();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    synchronized Snapshot snapshot() {
        Snapshot snapshot = new Snapshot();
        for (Map.Entry<Class<?>, List<RealmObject>> entry : rows.entrySet()) {
            snapshot.rows.put(entry.getKey(), new ArrayList<RealmObject>(entry.getValue()));
        }
        for (RealmObject object : stored) {
            List<Field> fields = fields(object.getClass());
            Object[] values = new Object[fields.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = read(fields.get(i), object);
                if (values[i] instanceof RealmList) {
                    snapshot.lists.put((RealmList) values[i], new ArrayList<RealmObject>((RealmList) values[i]));
                }
            }
            snapshot.values.put(object, values);
        }
        return snapshot;
    }

    /**
     * Puts the store back to the snapshot: objects added since are dropped, removed ones come back,
     * and every stored object gets its former field values and list elements.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    synchronized void restore(Snapshot snapshot) {
        rows.clear();
        stored.clear();
        for (Map.Entry<Class<?>, List<RealmObject>> entry : snapshot.rows.entrySet()) {
            rows.put(entry.getKey(), new ArrayList<RealmObject>(entry.getValue()));
            stored.addAll(entry.getValue());
        }
        for (Map.Entry<RealmObject, Object[]> entry : snapshot.values.entrySet()) {
            List<Field> fields = fields(entry.getKey().getClass());
            for (int i = 0; i < fields.size(); i++) {
                write(fields.get(i), entry.getKey(), entry.getValue()[i]);
            }
        }
        for (Map.Entry<RealmList<?>, List<RealmObject>> entry : snapshot.lists.entrySet()) {
            ((RealmList) entry.getKey()).replaceElements(entry.getValue());
        }
        version++;
    }
}
