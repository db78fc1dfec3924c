/*
 * Part of the stand-in for Realm Java (the app is written against Realm Java 5.x, which the
 * registry does not serve, and Realm's native core is built for Android's C library and cannot load
 * on the JVM). This class stands in for the native storage engine: one in-memory store per Realm
 * path, shared by every thread, guarded by its own lock.
 */
package io.realm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.PrimaryKey;

/**
 * Stored objects by class. Managed objects are the stored instances themselves, so a setter called
 * on an object returned by the store changes what later queries read.
 */
public final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Field[]> KEYS = new ConcurrentHashMap<>();
    // Row keys, so that internal callers can name a stored object by a number.
    private static final Map<Long, Object> ROWS = new ConcurrentHashMap<>();
    private static long nextRowKey = 1;

    /** Held by the thread that is inside a write transaction on this store. */
    final ReentrantLock writeLock = new ReentrantLock();

    private final Map<Class<?>, List<Object>> tables = new HashMap<>();
    private final Map<Object, Long> managed = new IdentityHashMap<>();

    private RealmStore() {
    }

    static RealmStore open(String path) {
        synchronized (STORES) {
            return STORES.computeIfAbsent(path, p -> new RealmStore());
        }
    }

    /** Drops every object stored under the path. */
    static void delete(String path) {
        RealmStore store;
        synchronized (STORES) {
            store = STORES.remove(path);
        }
        if (store != null) {
            store.deleteAll();
        }
    }

    /** The store that holds the object, or null when the object is not managed. */
    static RealmStore of(Object object) {
        synchronized (STORES) {
            for (RealmStore store : STORES.values()) {
                if (store.contains(object)) {
                    return store;
                }
            }
        }
        return null;
    }

    /** The managed object with this row key, or null (io.realm.internal.OsList reads rows by key). */
    public static Object row(long rowKey) {
        return ROWS.get(rowKey);
    }

    synchronized boolean contains(Object object) {
        return managed.containsKey(object);
    }

    /** A snapshot of the stored objects of the class, in insertion order. */
    @SuppressWarnings("unchecked")
    synchronized <E> List<E> rows(Class<E> clazz) {
        List<Object> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table);
    }

    /** Creates and stores a new object whose primary key is the given value. */
    synchronized <E> E create(Class<E> clazz, Object primaryKeyValue) {
        Field key = primaryKey(clazz);
        if (key == null) {
            throw new IllegalArgumentException("A primary key value was provided, but '" + clazz.getSimpleName() + "' has no primary key.");
        }
        E object = newInstance(clazz);
        set(key, object, primaryKeyValue);
        if (find(clazz, key, get(key, object)) != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
        }
        add(object);
        return object;
    }

    /**
     * Stores the object and the objects it links to. With update, an object whose primary key is
     * already stored has its fields copied onto the stored one, which is returned; without update
     * such an object is refused, as Realm does.
     */
    @SuppressWarnings("unchecked")
    synchronized <E> E copy(E object, boolean update) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (managed.containsKey(object)) {
            return object;
        }
        Class<?> clazz = object.getClass();
        Field key = primaryKey(clazz);
        if (update && key == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
        if (key != null) {
            Object stored = find(clazz, key, get(key, object));
            if (stored != null) {
                if (!update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + get(key, object));
                }
                for (Field field : fields(clazz)) {
                    if (field != key) {
                        set(field, stored, get(field, object));
                    }
                }
                link(stored, update);
                return (E) stored;
            }
        }
        add(object);
        link(object, update);
        return object;
    }

    /** Removes the object, and drops it from every link and list that points at it. */
    synchronized void delete(Object object) {
        Long rowKey = managed.remove(object);
        if (rowKey == null) {
            throw new IllegalStateException("Object is no longer managed by Realm. Has it been deleted?");
        }
        ROWS.remove(rowKey);
        tables.get(object.getClass()).removeIf(o -> o == object);
        for (List<Object> table : tables.values()) {
            for (Object owner : table) {
                for (Field field : fields(owner.getClass())) {
                    Object value = get(field, owner);
                    if (value == object) {
                        set(field, owner, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeIf(o -> o == object);
                    }
                }
            }
        }
    }

    synchronized void deleteAll() {
        for (Long rowKey : managed.values()) {
            ROWS.remove(rowKey);
        }
        managed.clear();
        tables.clear();
    }

    private void add(Object object) {
        long rowKey;
        synchronized (ROWS) {
            rowKey = nextRowKey++;
        }
        managed.put(object, rowKey);
        ROWS.put(rowKey, object);
        tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
    }

    /** Replaces linked objects and list elements by their stored versions. */
    @SuppressWarnings("unchecked")
    private void link(Object object, boolean update) {
        for (Field field : fields(object.getClass())) {
            Object value = get(field, object);
            if (value instanceof RealmModel) {
                set(field, object, copy(value, update));
            } else if (value instanceof RealmList) {
                List<Object> list = (List<Object>) value;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) instanceof RealmModel) {
                        list.set(i, copy(list.get(i), update));
                    }
                }
            }
        }
    }

    private Object find(Class<?> clazz, Field key, Object value) {
        List<Object> table = tables.get(clazz);
        if (table != null) {
            for (Object stored : table) {
                Object storedValue = get(key, stored);
                if (storedValue == null ? value == null : storedValue.equals(value)) {
                    return stored;
                }
            }
        }
        return null;
    }

    /** The persisted fields of the class and its superclasses: not static, not transient. */
    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != null && k != Object.class && k != RealmObject.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    static Field primaryKey(Class<?> clazz) {
        Field[] key = KEYS.computeIfAbsent(clazz, c -> {
            for (Field field : fields(c)) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return new Field[] {field};
                }
            }
            return new Field[0];
        });
        return key.length == 0 ? null : key[0];
    }

    /** The field a query names: the exact name first, then the name in any letter case. */
    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        for (Field field : fields(clazz)) {
            if (field.getName().equalsIgnoreCase(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets a field; a number is converted to the field's numeric type. */
    static void set(Field field, Object object, Object value) {
        Class<?> type = field.getType();
        if (value instanceof Number && type != value.getClass()) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) {
                value = number.intValue();
            } else if (type == long.class || type == Long.class) {
                value = number.longValue();
            } else if (type == double.class || type == Double.class) {
                value = number.doubleValue();
            } else if (type == float.class || type == Float.class) {
                value = number.floatValue();
            } else if (type == short.class || type == Short.class) {
                value = number.shortValue();
            } else if (type == byte.class || type == Byte.class) {
                value = number.byteValue();
            }
        }
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + clazz.getName(), e);
        }
    }
}
