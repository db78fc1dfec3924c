/*
 * Stand-in for Realm Java's io.realm.RealmList (the app is written against Realm Java 5.x, which is
 * not served; Realm's native core cannot load on the JVM). A plain list: once its owner is stored,
 * it holds the stored objects.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A to-many link of a stored class.
 */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    /**
     * Walks the elements the list held when the walk began, so an element deleted from the Realm
     * on the way (RealmObject.deleteFromRealm, which also drops it from this list) does not stop
     * the walk; Realm's own iterator does not stop there either. remove() removes the element
     * last returned from this list.
     */
    @Override
    public Iterator<E> iterator() {
        final Object[] elements = toArray();
        return new Iterator<E>() {
            private int next;
            private boolean removable;

            @Override
            public boolean hasNext() {
                return next < elements.length;
            }

            @Override
            @SuppressWarnings("unchecked")
            public E next() {
                if (next >= elements.length) {
                    throw new NoSuchElementException();
                }
                removable = true;
                return (E) elements[next++];
            }

            @Override
            public void remove() {
                if (!removable) {
                    throw new IllegalStateException();
                }
                removable = false;
                Object element = elements[next - 1];
                for (int i = 0; i < size(); i++) {
                    if (get(i) == element) {
                        RealmList.this.remove(i);
                        break;
                    }
                }
            }
        };
    }
}
