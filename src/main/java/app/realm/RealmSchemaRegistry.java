/*
 * Provides read-only class schemas. get rejects null or empty names, converts the class name to a
 * table name and returns null when the shared Realm has no such table. Otherwise it wraps that
 * table with the class's column info in an ImmutableRealmObjectSchema.
 */
package app.realm;

import io.realm.internal.Table;

import app.realm.internal.ColumnIndices;

public class RealmSchemaRegistry extends RealmSchema {

    public RealmSchemaRegistry(BaseRealm realm, ColumnIndices sharedSchema) {
        super(realm, sharedSchema);
    }

    @Override
    public RealmObjectSchema get(String clazz) {
        if (clazz == null || clazz.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        String table = Table.getTableNameForClass(clazz);
        if (!realm.sharedRealm.hasTable(table)) {
            return null;
        }
        return new ImmutableRealmObjectSchema(realm, this, realm.sharedRealm.getTable(table), getColumnInfo(clazz));
    }

}
