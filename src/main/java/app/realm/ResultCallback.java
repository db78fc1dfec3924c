/*
 * Receives an updated value together with Realm's ordered collection change set.
 */
package app.realm;

import io.realm.OrderedCollectionChangeSet;

public interface ResultCallback<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
