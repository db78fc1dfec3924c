/*
 * Stand-in for Realm Java's io.realm.RealmQuery (the app is written against Realm Java 5.x, which
 * is not served; Realm's native core cannot load on the JVM). Conditions are checked against the
 * objects of the in-memory RealmStore; all conditions must hold.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * A query over the stored objects of one class. Fields are named as declared in the class (a name
 * in another letter case also finds the field).
 */
public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        realm.checkIfValid();
        Field field = field(fieldName, String.class, "String");
        conditions.add(o -> {
            String stored = (String) RealmStore.get(field, o);
            if (stored == null || value == null) {
                return stored == value;
            }
            return casing.getValue() ? stored.equals(value) : stored.equalsIgnoreCase(value);
        });
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        realm.checkIfValid();
        Field field = field(fieldName, Number.class, "Integer");
        conditions.add(o -> {
            Object stored = RealmStore.get(field, o);
            if (stored == null || value == null) {
                return stored == value;
            }
            return ((Number) stored).longValue() == value.longValue();
        });
        return this;
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Non-null 'value' required.");
        }
        Field field = field(fieldName, String.class, "String");
        conditions.add(o -> {
            String stored = (String) RealmStore.get(field, o);
            if (stored == null) {
                return false;
            }
            return casing.getValue() ? stored.contains(value)
                    : stored.toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT));
        });
        return this;
    }

    /** The field, checked against the kind of value the condition compares it with. */
    private Field field(String fieldName, Class<?> kind, String kindName) {
        Field field = RealmStore.field(clazz, fieldName);
        Class<?> type = field.getType();
        boolean numeric = type.isPrimitive() ? type != boolean.class && type != char.class : Number.class.isAssignableFrom(type);
        if (kind == String.class ? type != String.class : !numeric) {
            throw new IllegalArgumentException(String.format(Locale.US, "Field '%s': type mismatch. Was %s, expected %s.",
                    fieldName, kindName, type.getSimpleName()));
        }
        return field;
    }

    /** The matching objects, in the order they were stored. */
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        List<E> found = new ArrayList<>();
        for (E object : realm.store().rows(clazz)) {
            if (matches(object)) {
                found.add(object);
            }
        }
        return new RealmResults<>(realm, new io.realm.internal.OsResults(found), clazz);
    }

    /** The first matching object, or null. */
    public E findFirst() {
        realm.checkIfValid();
        for (E object : realm.store().rows(clazz)) {
            if (matches(object)) {
                return object;
            }
        }
        return null;
    }

    private boolean matches(Object object) {
        for (Predicate<Object> condition : conditions) {
            if (!condition.test(object)) {
                return false;
            }
        }
        return true;
    }
}
