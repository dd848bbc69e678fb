// Stand-in for Realm's io.realm.RealmList: an ordered list of model objects. A list made with new
// RealmList<>() is a plain list; a list held by a stored object is managed, and an object put into
// it is stored too (or updated by its key), as Realm does.
package io.realm;

import io.realm.internal.LinkView;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RealmList<E extends RealmObject> extends AbstractList<E> {

    private final List<E> elements = new ArrayList<E>();
    /**
     * Set for the lists of stored objects.
     */
    boolean managed;

    public RealmList() {
    }

    /**
     * The form the generated proxies use for a stored object's list; the in-memory store does not
     * keep link views, so the list only starts out managed.
     */
    RealmList(Class<E> clazz, LinkView linkView, Realm realm) {
        this.managed = true;
    }

    private E checked(E object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values");
        }
        return managed ? RealmStore.INSTANCE.adopt(object) : object;
    }

    @Override
    public E get(int location) {
        synchronized (RealmStore.INSTANCE) {
            return elements.get(location);
        }
    }

    /**
     * Goes over the elements as they were when it began, as Realm keeps a thread's view of a list
     * until that thread refreshes, so another thread's transaction can't break the iteration.
     */
    @Override
    public Iterator<E> iterator() {
        synchronized (RealmStore.INSTANCE) {
            return Collections.unmodifiableList(new ArrayList<E>(elements)).iterator();
        }
    }

    @Override
    public int size() {
        synchronized (RealmStore.INSTANCE) {
            return elements.size();
        }
    }

    @Override
    public E set(int location, E object) {
        synchronized (RealmStore.INSTANCE) {
            return elements.set(location, checked(object));
        }
    }

    @Override
    public void add(int location, E object) {
        synchronized (RealmStore.INSTANCE) {
            elements.add(location, checked(object));
            modCount++;
        }
    }

    @Override
    public E remove(int location) {
        synchronized (RealmStore.INSTANCE) {
            modCount++;
            return elements.remove(location);
        }
    }

    /**
     * Removes the first occurrence, which AbstractList would do through the iterator.
     */
    @Override
    public boolean remove(Object object) {
        synchronized (RealmStore.INSTANCE) {
            int location = elements.indexOf(object);
            if (location < 0) {
                return false;
            }
            remove(location);
            return true;
        }
    }

    /**
     * Moves the element at oldPos to newPos; the elements between shift by one.
     */
    public void move(int oldPos, int newPos) {
        synchronized (RealmStore.INSTANCE) {
            elements.add(newPos, elements.remove(oldPos));
            modCount++;
        }
    }

    /**
     * Used by the store: the elements become exactly the given (stored) objects.
     */
    void replaceElements(List<? extends E> newElements) {
        synchronized (RealmStore.INSTANCE) {
            elements.clear();
            elements.addAll(newElements);
            modCount++;
        }
    }

    /**
     * Used by the store when an object is removed: every occurrence of it goes.
     */
    void removeElement(Object object) {
        synchronized (RealmStore.INSTANCE) {
            for (int i = elements.size() - 1; i >= 0; i--) {
                if (elements.get(i) == object) {
                    elements.remove(i);
                    modCount++;
                }
            }
        }
    }
}
