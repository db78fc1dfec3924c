/*
 * Stand-in for Realm Java's io.realm.internal.OsList (the app is written against Realm Java 5.x,
 * which is not served; Realm's native core cannot load on the JVM). A handle on a list of stored
 * objects; its "native" operations address the list by handle and stored objects by row key.
 */
package io.realm.internal;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import io.realm.RealmStore;

/**
 * A list of stored objects, known by a number (nativePtr) to the static operations below.
 */
public class OsList {

    private static final Map<Long, List<Object>> LISTS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong(1);

    public final long nativePtr;

    @SuppressWarnings("unchecked")
    public OsList(List<?> list) {
        this.nativePtr = NEXT.getAndIncrement();
        LISTS.put(nativePtr, (List<Object>) list);
    }

    public long getNativePtr() {
        return nativePtr;
    }

    /**
     * Puts the stored object with the given row key at position pos of the list.
     */
    public static void nativeSetRow(long nativePtr, long pos, long targetRowKey) {
        LISTS.get(nativePtr).set((int) pos, RealmStore.row(targetRowKey));
    }
}
