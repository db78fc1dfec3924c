/*
 * Stand-in for Realm Java's io.realm.internal.OsResults (the app is written against Realm Java 5.x,
 * which is not served; Realm's native core cannot load on the JVM). Here it is the list of stored
 * objects a query matched, which RealmResults reads.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a query result, fixed when the query ran.
 */
public class OsResults {

    private final List<Object> rows;

    public OsResults(List<?> rows) {
        this.rows = new ArrayList<>(rows);
    }

    public int size() {
        return rows.size();
    }

    public Object getObject(int index) {
        return rows.get(index);
    }
}
