// Stand-in for Realm's io.realm.Realm, over the in-memory RealmStore that every instance shares.
// Transactions take the store's write lock, so one runs at a time across threads; a cancelled one
// puts the store back as it was when it began. Change listeners of the open instances are told,
// on their own threads, after each commit.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    /**
     * Posts change notifications to the thread that opened this instance; null off a Looper thread.
     */
    private final Handler handler;
    private final List<RealmChangeListener> changeListeners = new CopyOnWriteArrayList<RealmChangeListener>();
    /**
     * The store's state when this thread's transaction on this instance began.
     */
    private final ThreadLocal<RealmStore.Snapshot> transaction = new ThreadLocal<RealmStore.Snapshot>();
    private volatile boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        Looper looper = Looper.myLooper();
        this.handler = looper != null ? new Handler(looper) : null;
        RealmStore.INSTANCE.register(this);
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
        RealmStore.open(configuration.getPath());
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new NullPointerException("No default RealmConfiguration was found. Call setDefaultConfiguration() first");
        }
        return new Realm(configuration);
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkIfInTransaction() {
        if (transaction.get() == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public String getPath() {
        return configuration.getPath();
    }

    public void beginTransaction() {
        checkIfValid();
        if (transaction.get() != null) {
            throw new IllegalStateException("Nested transactions are not allowed. Use commitTransaction() after each beginTransaction().");
        }
        RealmStore.INSTANCE.lockWrite();
        transaction.set(RealmStore.INSTANCE.snapshot());
    }

    public boolean isInTransaction() {
        checkIfValid();
        return transaction.get() != null;
    }

    public void commitTransaction() {
        checkIfValid();
        checkIfInTransaction();
        transaction.remove();
        List<Realm> realms = RealmStore.INSTANCE.commit();
        RealmStore.INSTANCE.unlockWrite();
        for (Realm realm : realms) {
            realm.notifyListeners();
        }
    }

    public void cancelTransaction() {
        checkIfValid();
        checkIfInTransaction();
        RealmStore.INSTANCE.restore(transaction.get());
        transaction.remove();
        RealmStore.INSTANCE.unlockWrite();
    }

    /**
     * Runs the block in a transaction: committed when it returns, cancelled when it throws.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (this.transaction.get() != null) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkIfValid();
        return RealmStore.INSTANCE.createObject(clazz, false, null);
    }

    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        return RealmStore.INSTANCE.createObject(clazz, true, primaryKeyValue);
    }

    /**
     * Stores the object with all it links to; a key already stored is refused.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        checkIfValid();
        return RealmStore.INSTANCE.copy(object, false);
    }

    /**
     * Stores the object with all it links to, replacing the stored objects with the same keys, and
     * returns the stored object.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkIfValid();
        return RealmStore.INSTANCE.copy(object, true);
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkIfValid();
        List<E> stored = new ArrayList<E>();
        for (E object : objects) {
            stored.add(RealmStore.INSTANCE.copy(object, true));
        }
        return stored;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(clazz);
    }

    /**
     * The schema table of a model class, as a migration changes it.
     */
    public Table getTable(Class<? extends RealmObject> clazz) {
        checkIfValid();
        return RealmStore.INSTANCE.table(clazz);
    }

    /**
     * Row access for the generated proxies; the in-memory store keeps no rows.
     */
    <E extends RealmObject> E get(Class<E> clazz, long rowIndex) {
        throw new UnsupportedOperationException("The in-memory store keeps no table rows.");
    }

    /**
     * Column indices for the generated proxies; the in-memory store keeps no rows.
     */
    ColumnInfo getColumnInfo(Class<? extends RealmObject> clazz) {
        throw new UnsupportedOperationException("The in-memory store keeps no table rows.");
    }

    public void addChangeListener(RealmChangeListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        checkIfValid();
        if (handler == null) {
            throw new IllegalStateException("You can't register a listener from a non-Looper thread ");
        }
        if (!changeListeners.contains(listener)) {
            changeListeners.add(listener);
        }
    }

    public void removeChangeListener(RealmChangeListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        changeListeners.remove(listener);
    }

    private void notifyListeners() {
        if (handler == null || closed || changeListeners.isEmpty()) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (closed) {
                    return;
                }
                for (RealmChangeListener listener : changeListeners) {
                    listener.onChange();
                }
            }
        });
    }

    /**
     * Closes this instance; a transaction this thread left open on it is cancelled.
     */
    public void close() {
        if (closed) {
            return;
        }
        if (transaction.get() != null) {
            cancelTransaction();
        }
        closed = true;
        RealmStore.INSTANCE.unregister(this);
    }
}
