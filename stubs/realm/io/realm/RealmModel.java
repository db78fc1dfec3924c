/*
 * Stand-in for Realm Java's io.realm.RealmModel. The app is written against Realm Java 5.x, which
 * the registry does not serve, and Realm's native core is built for Android's C library and cannot
 * load on the JVM; this stand-in keeps stored objects in memory instead (see RealmStore).
 */
package io.realm;

/**
 * Marks a class whose instances can be stored in a Realm.
 */
public interface RealmModel {
}
