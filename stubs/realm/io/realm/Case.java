/*
 * Stand-in for Realm Java's io.realm.Case (the app is written against Realm Java 5.x, which is not
 * served; Realm's native core cannot load on the JVM, so queries run on the in-memory RealmStore).
 */
package io.realm;

/**
 * Whether string conditions of a query match letter case exactly.
 */
public enum Case {
    SENSITIVE(true),
    INSENSITIVE(false);

    private final boolean value;

    Case(boolean value) {
        this.value = value;
    }

    /**
     * True when the match is case-sensitive.
     */
    public boolean getValue() {
        return value;
    }
}
