/*
 * Stand-in for Realm Java's io.realm.Sort (the app is written against Realm Java 5.x, which is not
 * served; Realm's native core cannot load on the JVM, so results are sorted in memory).
 */
package io.realm;

/**
 * Sort order of query results: true means ascending.
 */
public enum Sort {
    ASCENDING(true),
    DESCENDING(false);

    private final boolean value;

    Sort(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
