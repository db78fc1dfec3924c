/*
 * Stand-in for Realm Java's io.realm.RealmResults (the app is written against Realm Java 5.x, which
 * is not served; Realm's native core cannot load on the JVM). The results are the objects that
 * matched when the query ran; they cannot be added to or removed from.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import io.realm.internal.OsResults;

/**
 * Query results, read through the Realm that made them: reading after that Realm is closed throws.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final OsResults osResults;
    private final Class<E> clazz;

    public RealmResults(Realm realm, OsResults osResults, Class<E> clazz) {
        this.realm = realm;
        this.osResults = osResults;
        this.clazz = clazz;
    }

    /** The results are complete when made, so this only reports that they are loaded. */
    public boolean load() {
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        realm.checkIfValid();
        return (E) osResults.getObject(location);
    }

    @Override
    public int size() {
        realm.checkIfValid();
        return osResults.size();
    }

    /**
     * The same objects ordered by one field; null values come first in ascending order.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        realm.checkIfValid();
        Field field = RealmStore.field(clazz, fieldName);
        Comparator<Object> order = Comparator.nullsFirst((a, b) -> ((Comparable) a).compareTo(b));
        if (!sortOrder.getValue()) {
            order = order.reversed();
        }
        Comparator<Object> byField = Comparator.comparing(o -> RealmStore.get(field, o), order);
        List<E> sorted = new ArrayList<>(this);
        sorted.sort(byField);
        return new RealmResults<>(realm, new OsResults(sorted), clazz);
    }
}
