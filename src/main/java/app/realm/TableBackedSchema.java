/*
 * A RealmQuery over one given table, with its column info built from that same table.
 */
package app.realm;

import io.realm.internal.Table;

public class TableBackedSchema extends RealmQuery {

    public TableBackedSchema(BaseRealm baseRealm, RealmProxyMediator mediator, Table objectSchema) {
        super(baseRealm, mediator, objectSchema, new ColumnInfoHolder(objectSchema));
    }
}
