/*
 * Stand-in for Realm Java's io.realm.OrderedCollectionChangeSet (the app is written against Realm
 * Java 5.x, which is not served; Realm's native core cannot load on the JVM). The in-memory store
 * sends no change notifications, so the app only names this type (app.realm.ResultCallback).
 */
package io.realm;

/**
 * What changed in a collection between two notifications.
 */
public interface OrderedCollectionChangeSet {
}
