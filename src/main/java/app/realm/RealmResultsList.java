/*
 * Adapts a native OsResults query result to java.util.List in read-only form. Each mutating List
 * method throws UnsupportedOperationException. get, the plain iterator and the list iterator all
 * turn native rows into elements through realm.U, passing whichever of clazz or className the
 * constructor set. contains and size cast this to RealmResults, so only a RealmResults instance
 * can use them without a ClassCastException.
 */
package app.realm;

import app.realm.internal.RealmObjectProxy;
import app.realm.internal.UnmanagedState;
import io.realm.OrderedRealmCollection;
import io.realm.internal.OsResults;
import io.realm.internal.UncheckedRow;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * Adapter class for {@link RealmResults} to make it Java List compatible.
 *
 */
public abstract class RealmResultsList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    public final BaseRealm realm;
    /**
     * Exactly one of clazz and className is non-null, depending on which constructor ran. Both are
     * passed on to realm.U.
     */
    public final Class<E> clazz;
    public final String className;
    public final OsResults osResults;

    public RealmResultsList(BaseRealm realm, OsResults osResults, Class<E> clazz) {
        this.realm = realm;
        this.osResults = osResults;
        this.clazz = clazz;
        this.className = null;
    }

    public RealmResultsList(BaseRealm realm, OsResults osResults, String className) {
        this.realm = realm;
        this.osResults = osResults;
        this.clazz = null;
        this.className = className;
    }

    /**
     * This method and each other mutator below throw before touching the results, so the
     * collection cannot be changed through this adapter.
     */
    @Deprecated
    @Override
    public boolean add(E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public void add(int location, E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public boolean addAll(int i, Collection<? extends E> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public void clear() {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    public boolean contains(Object object) {
        RealmResultsList<?> results = (RealmResults<?>) this;
        results.realm.p();
        if (!results.osResults.f) {
            return false;
        }

        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).M3().row == UnmanagedState.INSTANCE) {
            return false;
        }

        // Matching uses the element's equals. For a proxy element, that compares realm, table name
        // and row index, not field values.
        OsResults.a_2<E> it = new RealmResultsIterator();
        while (it.hasNext()) {
            E o = it.next();
            if (o.equals(object)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public E get(int location) {
        realm.p();
        return realm.U(clazz, className, osResults.e.l(OsResults.nativeGetRow(osResults.b, location)));
    }

    @Override
    public Iterator<E> iterator() {
        return new RealmResultsIterator();
    }

    @Override
    public ListIterator<E> listIterator() {
        return new RealmResultsListIterator(0);
    }

    @Override
    public ListIterator<E> listIterator(int location) {
        return new RealmResultsListIterator(location);
    }

    @Deprecated
    @Override
    public E remove(int location) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public boolean remove(Object object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public E set(int location, E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }
    @Deprecated
    @Override
    public boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    public int size() {
        RealmResultsList<?> results = (RealmResults<?>) this;
        results.realm.p();
        if (!results.osResults.f) {
            return 0;
        }
        long size = osResults.a();
        return size > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) size;
    }

    /**
     * Builds each element the iterator walks through with realm.U, using the clazz or className
     * set on the enclosing list.
     */
    public class RealmResultsIterator extends OsResults.a_2<E> {
        public RealmResultsIterator() {
            super(osResults);
        }

        @Override
        public E b(UncheckedRow row) {
            return realm.U(clazz, className, row);
        }
    }

    /**
     * Starts at the given position and builds elements exactly as RealmResultsIterator does.
     */
    public class RealmResultsListIterator extends OsResults.b<E> {
        public RealmResultsListIterator(int start) {
            super(osResults, start);
        }

        @Override
        public E b(UncheckedRow row) {
            return realm.U(clazz, className, row);
        }
    }
}
