/*
 * Maps CountedModel onto the "InfoPriorityDocumentRealm" table, which has three columns: ID and
 * Name as strings and MapingID as an integer. The static block builds the table's schema once per
 * class load. injectContext then binds each instance to its Realm and row, and every getter and
 * setter works through proxyState and the column indices in columnInfo. copyOrUpdate produces a
 * managed object by calling the setters, while insert writes straight into the native table and
 * returns a row index. equals and hashCode identify a proxy by Realm path, table name and row
 * index, not by field values.
 */
package app.realm;

import app.realm.internal.ProxyRow;
import app.realm.internal.RealmObjectProxy;
import app.model.record.CountedModel;
import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Realm proxy for {@link CountedModel}, stored in the "InfoPriorityDocumentRealm" table.
 */
@SuppressWarnings("all")
public class InfoPriorityDocumentRealmProxy extends CountedModel
        implements RealmObjectProxy, InfoPriorityDocumentAccessors {

    /**
     * Column indices for this table, copied from the context by injectContext; every accessor
     * looks up its column here.
     */
    public ColumnInfo columnInfo;
    /**
     * Holds this proxy's Realm (under columnInfo) and row (under realm) and whether it is still
     * constructing; it is null until injectContext runs.
     */
    public ProxyState<CountedModel> proxyState;
    public static final OsObjectSchemaInfo SCHEMA_INFO;
    public static final List<String> FIELD_NAMES;
    static {
        // Three persisted properties, one per column, and no computed ones; the array order fixes
        // the order handed to nativeAddProperties.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.STRING;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("ID", Property.a(type, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("Name", Property.a(type, false), false, false);
        // MapingID is the only INTEGER column and the only one whose Property.a call is given
        // true.
        persistedProperties[2] = Property.nativeCreatePersistedProperty("MapingID", Property.a(RealmFieldType.INTEGER, true), false,
                false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("InfoPriorityDocumentRealm", null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.b, persistedProperties, computedProperties);
        SCHEMA_INFO = schemaInfo;
        // Names are listed in the same order as persistedProperties and wrapped unmodifiable, so
        // no caller can alter the shared static list.
        List<String> fieldNames = new ArrayList<>(3);
        fieldNames.add("ID");
        fieldNames.add("Name");
        fieldNames.add("MapingID");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public InfoPriorityDocumentRealmProxy() {
        // The field has no initializer, so proxyState must already be set by injectContext when
        // this line runs; afterwards constructing is false and setters write through the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectContext() {
        // Returning early once proxyState exists means the context is copied at most once per
        // instance, and later calls cannot rebind the object to another row.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.BaseRealmContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ColumnInfo) context.columnInfo;
        ProxyState<CountedModel> state = new ProxyState<CountedModel>(this);
        proxyState = state;
        // The context's realm is stored in state.columnInfo and its row in state.realm; every
        // accessor below reads them under these names.
        state.columnInfo = context.realm;
        state.realm = context.row;
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludeFields;
    }

  
    @Override
    public String getId() {
                        // The owning Realm is validated before the row is read, so a read never
                        // goes through a Realm that fails checkIfValid.
                        proxyState.columnInfo.checkIfValid();
                return proxyState.realm.getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
                        // A setter has two write paths. While the object is constructing, the
                        // value goes to the row's table directly, through p for null and q
                        // otherwise, each given the column index, the row index and true. After
                        // construction, the Realm is checked and the row itself is updated.
                        if (proxyState.constructing) {
                // While constructing, values are only written when default values are accepted
                if (!proxyState.acceptDefaultValue) {
                    // Without acceptDefaultValue, a value set during construction is dropped and
                    // the row keeps what it already holds.
                    return;
                }

                ProxyRow row = proxyState.realm;
                                if (value == null) {
                                                row.getTable().p(columnInfo.idIndex, row.getIndex(), true);
                } else {
                                                row.getTable().q(columnInfo.idIndex, row.getIndex(), value, true);
                }
                                return;
        }

                proxyState.columnInfo.checkIfValid();
                        if (value == null) {
                                // Null goes through setNull instead of setString, and the method
                                // returns so setString is never reached.
                                this.proxyState.realm.setNull(columnInfo.idIndex);
                return;
            }
                                this.proxyState.realm.setString(columnInfo.idIndex, value);
                    }

  
    @Override
    public String getName() {
                        proxyState.columnInfo.checkIfValid();
                return proxyState.realm.getString(columnInfo.nameIndex);
    }

    /**
     * Same two-path scheme as setId, applied to the Name column.
     */
    @Override
    public void setName(String value) {
                        if (proxyState.constructing) {
                // While constructing, values are only written when default values are accepted
                if (!proxyState.acceptDefaultValue) {
                    return;
                }

                ProxyRow row = proxyState.realm;
                                if (value == null) {
                                                row.getTable().p(columnInfo.nameIndex, row.getIndex(), true);
                } else {
                                                row.getTable().q(columnInfo.nameIndex, row.getIndex(), value, true);
                }
                                return;
        }

                proxyState.columnInfo.checkIfValid();
                        if (value == null) {
                                this.proxyState.realm.setNull(columnInfo.nameIndex);
                return;
            }
                                this.proxyState.realm.setString(columnInfo.nameIndex, value);
                    }

  
    @Override
    public int getMapingID() {
                        proxyState.columnInfo.checkIfValid();
                // The column is read as a long and narrowed to int, which keeps only the low 32
                // bits: a stored 4294967297 (2^32 + 1) comes back as 1.
                return (int) proxyState.realm.getLong(columnInfo.mapingIDIndex);
    }

    @Override
    public void setMapingID(int value) {
                        if (proxyState.constructing) {
                // While constructing, values are only written when default values are accepted
                if (!proxyState.acceptDefaultValue) {
                    return;
                }

                ProxyRow row = proxyState.realm;
                                                // An int cannot be null, so unlike the string
                                                // setters there is a single construction-time write,
                                                // through the table's o method.
                                                row.getTable().o(columnInfo.mapingIDIndex, row.getIndex(), value, true);
                            return;
        }

                proxyState.columnInfo.checkIfValid();
                        // The int widens to long for setLong, and every int value fits, so nothing
                        // is lost on the way in.
                        this.proxyState.realm.setLong(columnInfo.mapingIDIndex, value);
                    }

  
    /**
     * Returns a managed CountedModel for object. An object that a Realm on another thread manages
     * is rejected, and one managed by a Realm with the same file path is returned as is. Otherwise
     * the cache is checked so that one source object maps to one copy. Only on a miss is a new
     * object created and its three fields copied through the setters.
     */
    public static CountedModel copyOrUpdate(Realm realm, CountedModel object, boolean update, Map<ProxyCacheKey, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().columnInfo != null) {
                BaseRealm otherRealm = proxy.getProxyState().columnInfo;
                // Thread ids are compared before paths, so an object from another thread throws
                // even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        final BaseRealm.BaseRealmContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object; a hit returns the copy made earlier for that
        // same source.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CountedModel) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        CountedModel realmObject;
        if (cachedCopy != null) {
            realmObject = (CountedModel) cachedCopy;
        } else {
            realmObject = realm.createObjectInternal(CountedModel.class, false, Collections.emptyList());
            // The new object is cached before its fields are filled, so any later lookup of the
            // same source during the copy finds it.
            cache.put(object, (RealmObjectProxy) realmObject);
            realmObject.setId(object.getId());
            realmObject.setName(object.getName());
            realmObject.setMapingID(object.getMapingID());
        }
        return realmObject;
    }

    /**
     * Writes object's fields into a new row of the CountedModel table, records the row index in
     * cache under object, and returns that index. An object already managed by a Realm with the
     * same path is not inserted again; its existing row index is returned and the cache is left
     * untouched.
     */
    public static long insert(Realm realm, CountedModel object, Map<ProxyCacheKey, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).getProxyState().columnInfo != null
                && ((RealmObjectProxy)object).getProxyState().columnInfo.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy)object).getProxyState().realm.getIndex();
        }
        Table table = realm.schema.getTable(CountedModel.class);
        long tableNativePtr = table.b;
        RealmSchema database = realm.schema;
        database.checkColumnInfo();
        InfoPriorityDocumentRealmProxy.ColumnInfo columnInfo = (InfoPriorityDocumentRealmProxy.ColumnInfo) database.columnIndices.getColumnInfo(CountedModel.class);
        // The row is created and cached before any field is written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = object.getId();
        // A null string becomes an explicit null cell through nativeSetNull; every native write
        // here passes false as its last argument.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        // MapingID is a primitive int, so it has no null branch; it is widened to long for
        // nativeSetLong.
        int realmGet$mapingID = object.getMapingID();
        Table.nativeSetLong(tableNativePtr, columnInfo.mapingIDIndex, rowIndex, realmGet$mapingID, false);
        return rowIndex;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Validity is tested first because every getter calls checkIfValid. A valid object prints
        // like InfoPriorityDocumentRealm = proxy[{ID:a1},{Name:null},{MapingID:7}], with a null
        // string shown as the text null.
        if (!RealmObjectHelper.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InfoPriorityDocumentRealm = proxy[");
                stringBuilder.append("{ID:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
                stringBuilder.append(",");
                        stringBuilder.append("{Name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
                stringBuilder.append(",");
                        stringBuilder.append("{MapingID:");
        stringBuilder.append(getMapingID());
        stringBuilder.append("}");
                stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.columnInfo.configuration.path;
        String tableName = proxyState.realm.getTable().i();
        long currentRow = proxyState.realm.getIndex();

        // Combines the Realm path, the table name and the row index in the 17/31 scheme. These are
        // the same three inputs that equals compares, so equal proxies hash alike. The row index
        // is folded into 32 bits by xoring its two halves: row 5 gives 5, and row 2^32 + 3 gives
        // (2^32 + 3) ^ 1 = 2^32 + 2, which casts to 2.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (currentRow ^ (currentRow >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
                // Only an exact InfoPriorityDocumentRealmProxy can be equal; neither a subclass
                // nor a plain CountedModel passes this check.
                if (o == null || InfoPriorityDocumentRealmProxy.class != o.getClass()) return false;
                InfoPriorityDocumentRealmProxy aInfoPriorityDocumentRealm = (InfoPriorityDocumentRealmProxy)o;

        String path = proxyState.columnInfo.configuration.path;
        String otherPath = aInfoPriorityDocumentRealm.proxyState.columnInfo.configuration.path;
        // Two null paths count as equal, but a null and a non-null path do not; the table-name
        // check below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.realm.getTable().i();
        String otherTableName = aInfoPriorityDocumentRealm.proxyState.realm.getTable().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Field values are never compared: two proxies are equal when they point at the same row
        // of the same table in the same Realm file.
        if (proxyState.realm.getIndex() != aInfoPriorityDocumentRealm.proxyState.realm.getIndex()) return false;

        return true;
    }

    /**
     * Holds the indices of the three columns, each resolved by name from the schema of the
     * "InfoPriorityDocumentRealm" table.
     */
    public static final class ColumnInfo extends app.realm.internal.ColumnInfo {
        public long   idIndex;
        public long   nameIndex;
        public long   mapingIDIndex;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for three columns, matching the three addColumnDetails calls below.
            super(3);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InfoPriorityDocumentRealm");
            this.idIndex = addColumnDetails("ID", objectSchemaInfo);
            this.nameIndex = addColumnDetails("Name", objectSchemaInfo);
            this.mapingIDIndex = addColumnDetails("MapingID", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfoFrom(app.realm.internal.ColumnInfo other, app.realm.internal.ColumnInfo dest) {
            // Both arguments are cast to this ColumnInfo type, so passing column info that belongs
            // to another table throws ClassCastException.
            final InfoPriorityDocumentRealmProxy.ColumnInfo src = (InfoPriorityDocumentRealmProxy.ColumnInfo) other;
            final InfoPriorityDocumentRealmProxy.ColumnInfo dst = (InfoPriorityDocumentRealmProxy.ColumnInfo) dest;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.mapingIDIndex = src.mapingIDIndex;
        }
    }
}
