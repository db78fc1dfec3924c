/*
 * Stand-in for Realm Java's io.realm.RealmObject (the app is written against Realm Java 5.x, which
 * is not served; Realm's native core cannot load on the JVM, so objects live in the in-memory
 * RealmStore).
 */
package io.realm;

/**
 * Base class of the stored classes.
 */
public abstract class RealmObject implements RealmModel {

    /**
     * Removes a stored object, also from every list and link that holds it. Must run inside a
     * write transaction on the calling thread.
     */
    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore store = RealmStore.of(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        store.delete(object);
    }
}
