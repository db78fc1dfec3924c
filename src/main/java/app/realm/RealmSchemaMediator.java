/*
 * Looks up an existing table by class name and wraps it in a TableBackedSchema. Null or empty
 * names throw IllegalArgumentException. When the name, after passing through Table.j, has no
 * table, the result is null.
 */
package app.realm;

import io.realm.internal.Table;

public class RealmSchemaMediator extends RealmProxyMediator {

    public RealmSchemaMediator(BaseRealm realm) {
        super(realm, null);
    }
    @Override
    public RealmQuery getSchemaForClass(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        String filteredClassName = Table.j(className);
        if (!realm.sharedRealm.hasTable(filteredClassName)) {
            return null;
        }
        Table table = realm.sharedRealm.getTable(filteredClassName);
        return new TableBackedSchema(realm, this, table);
    }
}
