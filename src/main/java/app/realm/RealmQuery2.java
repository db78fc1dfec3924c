package app.realm;

import io.realm.RealmFieldType;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.SortDescriptor;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;

import java.util.Collections;

import app.realm.internal.ProxyRow;
import app.realm.internal.UnmanagedState;
import app.realm.internal.ObjectFactory;
import app.realm.internal.fields.ColumnKeys;

public class RealmQuery2<E> {

    public final boolean isDynamicQuery;
    public final BaseRealm realm;
    public final Table table;
    public final TableQuery query;
    public Class<E> clazz;
    public SortDescriptor sortDescriptor;
    public final RealmQuery schema;

    /**
     * For classes not assignable to ObjectKey, schema, table and query stay null, and findFirst
     * returns null.
     */
    public RealmQuery2(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        isDynamicQuery = !(ObjectKey.class.isAssignableFrom(clazz));
        schema = isDynamicQuery ? null : realm.mediator.getSchema((Class) clazz);
        table = isDynamicQuery ? null : ((Table) (schema.table));
        query = isDynamicQuery ? null : new TableQuery(table.c,
                table,
                table.nativeWhere(((long) (table.b))));
    }

    /**
     * The comparison is case-sensitive. Returns this so conditions can be chained.
     */
    public RealmQuery2<E> equalTo(String fieldName, String value) {
        CaseSensitivity sensitivity = CaseSensitivity.SENSITIVE;
        this.realm.checkIfValid();
        ColumnKeys columnKeys = schema.getColumnKeys(fieldName, RealmFieldType.STRING);
        query.nativeEqual(query.c,
                columnKeys.getKeys(),
                columnKeys.getLinkKeys(),
                value,
                sensitivity.getValue());
        query.d = false;
        return this;
    }

    /**
     * Uses sortDescriptor as it stands, which is null unless set. The results are loaded before
     * they are returned.
     */
    public ManagedResults<E> findAll() {
        realm.checkIfValid();
        TableQuery tableQuery = query;
        SortDescriptor sortDescriptor = this.sortDescriptor;
        OsSharedRealm sharedRealm = realm.sharedRealm;
        int ignored = OsResults.j;
        tableQuery.a();
        long nativePtr = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), tableQuery.c, sortDescriptor, null);
        OsResults results = new OsResults(sharedRealm, tableQuery.b, nativePtr);
        ManagedResults<E> res = new ManagedResults<>(realm, results, clazz);
        res.load();
        return res;
    }

    public E findFirst() {
        realm.checkIfValid();
        if(isDynamicQuery) return null;
        query.a();
        long rowIndex = query.nativeFind(query.c, 0L);
        // A negative index means no row matched.
        if (rowIndex < 0L) return null;
        Table table1 = realm.getMediator().getTable((Class) clazz);
        ObjectFactory factory = realm.configuration.objectFactory;
        ProxyRow row = rowIndex != -1L
                ? table1.k(rowIndex) :
                UnmanagedState.INSTANCE;
        RealmProxyMediator mediator = realm.getMediator();
        // Must run before columnIndices is read for the column info passed to the factory.
        mediator.ensureInitialized();
        return (E) factory.newInstance(
                clazz,
                realm,
                row,
                mediator.columnIndices.getColumnInfo((Class) clazz),
                false, Collections.emptyList());
    }
}
