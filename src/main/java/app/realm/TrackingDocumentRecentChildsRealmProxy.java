/*
 * Maps RecentChildEntity onto the "TrackingDocumentRecentChildsRealm" table, whose three columns
 * ID, AssignToName and AssignToPicture all hold strings. Each setter, and insert, writes a null
 * cell when given null. The static block registers the schema once per class load, and
 * injectContext attaches each instance to the Realm and row prepared in BaseRealm.objectContext.
 * All reads and writes then use the column indices in columnInfo and the row in proxyState.
 * copyOrUpdate builds a managed copy through the setters, insert fills a native row directly, and
 * equality depends only on the Realm path, table name and row index.
 */
package app.realm;

import app.realm.internal.ProxyRow;
import app.realm.internal.RealmObjectProxy;
import app.database.records.RecentChildEntity;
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
 * Realm proxy for {@link RecentChildEntity}, stored in the "TrackingDocumentRecentChildsRealm" table.
 */
@SuppressWarnings("all")
public class TrackingDocumentRecentChildsRealmProxy extends RecentChildEntity
        implements RealmObjectProxy, TrackingDocumentRecentChildsAccessors {

    /**
     * Column indices for this table, taken from the context in injectContext; every getter and
     * setter resolves its column through it.
     */
    public ColumnInfo columnInfo;
    /**
     * Carries the Realm (as columnInfo), the row (as realm) and the construction flags for this
     * proxy; it stays null until injectContext has run.
     */
    public ProxyState<RecentChildEntity> proxyState;
    public static final OsObjectSchemaInfo SCHEMA_INFO;
    public static final List<String> FIELD_NAMES;
    static {
        // One persisted property per column and no computed ones; the array order is the order
        // nativeAddProperties receives.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.STRING;
        // All three properties reuse the STRING type held in type, and each is built with the same
        // Property.a(type, false) call.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("ID", Property.a(type, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("AssignToName", Property.a(type, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("AssignToPicture", Property.a(type, false), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("TrackingDocumentRecentChildsRealm", null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.b, persistedProperties, computedProperties);
        SCHEMA_INFO = schemaInfo;
        // Same names and order as persistedProperties, made unmodifiable because the static list
        // is shared by every caller.
        List<String> fieldNames = new ArrayList<>(3);
        fieldNames.add("ID");
        fieldNames.add("AssignToName");
        fieldNames.add("AssignToPicture");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public TrackingDocumentRecentChildsRealmProxy() {
        // proxyState has no initializer, so injectContext must already have set it when this line
        // runs; clearing construction here switches the setters to their normal row writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectContext() {
        // The early return makes binding happen once; a second call cannot move this proxy to a
        // different row or Realm.
        if (proxyState != null) {
            return;
        }
        // The context carries the column info, Realm, row and default-value settings for the
        // object being created.
        final BaseRealm.BaseRealmContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ColumnInfo) context.columnInfo;
        ProxyState<RecentChildEntity> state = new ProxyState<RecentChildEntity>(this);
        proxyState = state;
        // The context's realm goes into state.columnInfo and its row into state.realm; the
        // accessors below rely on these names.
        state.columnInfo = context.realm;
        state.realm = context.row;
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludeFields;
    }

  
    @Override
    public String getId() {
                        // checkIfValid on the owning Realm runs before each read, so no value is
                        // read through a Realm that fails the check.
                        proxyState.columnInfo.checkIfValid();
                return proxyState.realm.getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
                        // During construction the value is written straight into the row's table,
                        // through p for null and q for a string, with column index, row index and
                        // true. After construction, the Realm is checked and the row's own setters
                        // are used.
                        if (proxyState.constructing) {
                // While constructing, values are only written when default values are accepted
                if (!proxyState.acceptDefaultValue) {
                    // If default values are not accepted, a value set during construction is
                    // ignored and the row is left unchanged.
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
                                // Null is stored through setNull, and the return keeps setString
                                // from being called with null.
                                this.proxyState.realm.setNull(columnInfo.idIndex);
                return;
            }
                                this.proxyState.realm.setString(columnInfo.idIndex, value);
                    }

  
    @Override
    public String getAssignToName() {
                        proxyState.columnInfo.checkIfValid();
                // The same validate-then-read sequence as getId, applied to the AssignToName
                // column.
                return proxyState.realm.getString(columnInfo.assignToNameIndex);
    }

    @Override
    public void setAssignToName(String value) {
                        // Mirrors setId: the constructing and acceptDefaultValue gates are the
                        // same, and only the column index differs.
                        if (proxyState.constructing) {
                // While constructing, values are only written when default values are accepted
                if (!proxyState.acceptDefaultValue) {
                    return;
                }

                ProxyRow row = proxyState.realm;
                                if (value == null) {
                                                row.getTable().p(columnInfo.assignToNameIndex, row.getIndex(), true);
                } else {
                                                row.getTable().q(columnInfo.assignToNameIndex, row.getIndex(), value, true);
                }
                                return;
        }

                proxyState.columnInfo.checkIfValid();
                        if (value == null) {
                                this.proxyState.realm.setNull(columnInfo.assignToNameIndex);
                return;
            }
                                this.proxyState.realm.setString(columnInfo.assignToNameIndex, value);
                    }

  
    @Override
    public String getAssignToPicture() {
                        proxyState.columnInfo.checkIfValid();
                // Reads the AssignToPicture column after the same Realm validity check used by the
                // other getters.
                return proxyState.realm.getString(columnInfo.assignToPictureIndex);
    }

    @Override
    public void setAssignToPicture(String value) {
                        // Same two write paths as the other string setters, aimed at the
                        // AssignToPicture column.
                        if (proxyState.constructing) {
                // While constructing, values are only written when default values are accepted
                if (!proxyState.acceptDefaultValue) {
                    return;
                }

                ProxyRow row = proxyState.realm;
                                if (value == null) {
                                                row.getTable().p(columnInfo.assignToPictureIndex, row.getIndex(), true);
                } else {
                                                row.getTable().q(columnInfo.assignToPictureIndex, row.getIndex(), value, true);
                }
                                return;
        }

                proxyState.columnInfo.checkIfValid();
                        if (value == null) {
                                this.proxyState.realm.setNull(columnInfo.assignToPictureIndex);
                return;
            }
                                this.proxyState.realm.setString(columnInfo.assignToPictureIndex, value);
                    }

  
    /**
     * Produces a managed RecentChildEntity for object. If object is managed by a Realm on another
     * thread, this throws IllegalArgumentException; if that Realm has the same path, object itself
     * is returned. Otherwise a cached copy for this source is reused, or a new object is created
     * and filled from object's three getters through its setters.
     */
    public static RecentChildEntity copyOrUpdate(Realm realm, RecentChildEntity object, boolean update, Map<ProxyCacheKey, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().columnInfo != null) {
                BaseRealm otherRealm = proxy.getProxyState().columnInfo;
                // The thread check comes first, so a cross-thread object is refused even when both
                // Realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        final BaseRealm.BaseRealmContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the copy already made for it, so repeated sources
        // share one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RecentChildEntity) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        RecentChildEntity realmObject;
        if (cachedCopy != null) {
            realmObject = (RecentChildEntity) cachedCopy;
        } else {
            realmObject = realm.createObjectInternal(RecentChildEntity.class, false, Collections.emptyList());
            // The copy enters the cache before the setters run, so a lookup of the same source
            // made during the copy returns this object.
            cache.put(object, (RealmObjectProxy) realmObject);
            realmObject.setId(object.getId());
            realmObject.setAssignToName(object.getAssignToName());
            realmObject.setAssignToPicture(object.getAssignToPicture());
        }
        return realmObject;
    }

    /**
     * Appends a row for object to the RecentChildEntity table, caches the new row index under
     * object, and returns it. An object already managed by a Realm with the same path skips
     * insertion: its current row index is returned and the cache is not touched.
     */
    public static long insert(Realm realm, RecentChildEntity object, Map<ProxyCacheKey, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).getProxyState().columnInfo != null
                && ((RealmObjectProxy)object).getProxyState().columnInfo.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy)object).getProxyState().realm.getIndex();
        }
        Table table = realm.schema.getTable(RecentChildEntity.class);
        long tableNativePtr = table.b;
        RealmSchema database = realm.schema;
        // checkColumnInfo runs before the column indices are fetched from columnIndices for the
        // casts below.
        database.checkColumnInfo();
        TrackingDocumentRecentChildsRealmProxy.ColumnInfo columnInfo = (TrackingDocumentRecentChildsRealmProxy.ColumnInfo) database.columnIndices.getColumnInfo(RecentChildEntity.class);
        // The row is created and cached first, then its three cells are written one by one.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = object.getId();
        // Each string column gets either nativeSetString or nativeSetNull, so a null getter result
        // leaves an explicit null cell rather than skipping the column.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$assignToName = object.getAssignToName();
        if (realmGet$assignToName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignToNameIndex, rowIndex, realmGet$assignToName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignToNameIndex, rowIndex, false);
        }
        String realmGet$assignToPicture = object.getAssignToPicture();
        if (realmGet$assignToPicture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignToPictureIndex, rowIndex, realmGet$assignToPicture, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignToPictureIndex, rowIndex, false);
        }
        return rowIndex;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The validity test precedes the getters, which would otherwise hit checkIfValid. Output
        // looks like TrackingDocumentRecentChildsRealm =
        // proxy[{ID:x9},{AssignToName:null},{AssignToPicture:p.png}].
        if (!RealmObjectHelper.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TrackingDocumentRecentChildsRealm = proxy[");
                stringBuilder.append("{ID:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
                stringBuilder.append(",");
                        stringBuilder.append("{AssignToName:");
        stringBuilder.append(getAssignToName() != null ? getAssignToName() : "null");
        stringBuilder.append("}");
                stringBuilder.append(",");
                        stringBuilder.append("{AssignToPicture:");
        stringBuilder.append(getAssignToPicture() != null ? getAssignToPicture() : "null");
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

        // Uses the 17/31 combination over the path, the table name and the row index, which are
        // exactly what equals compares. The long row index is folded by xoring its high and low
        // halves: row 7 gives 7, and row 2^32 + 3 gives 2^32 + 2, which becomes 2 after the int
        // cast.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (currentRow ^ (currentRow >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
                // Equality requires the exact class TrackingDocumentRecentChildsRealmProxy;
                // subclasses and unmanaged RecentChildEntity objects are never equal to a proxy.
                if (o == null || TrackingDocumentRecentChildsRealmProxy.class != o.getClass()) return false;
                TrackingDocumentRecentChildsRealmProxy aTrackingDocumentRecentChildsRealm = (TrackingDocumentRecentChildsRealmProxy)o;

        String path = proxyState.columnInfo.configuration.path;
        String otherPath = aTrackingDocumentRecentChildsRealm.proxyState.columnInfo.configuration.path;
        // A null path equals only another null path, and the table-name test below applies the
        // same null handling.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.realm.getTable().i();
        String otherTableName = aTrackingDocumentRecentChildsRealm.proxyState.realm.getTable().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Identity is the row's position: field contents play no part, so two proxies on the same
        // row are equal whatever they hold.
        if (proxyState.realm.getIndex() != aTrackingDocumentRecentChildsRealm.proxyState.realm.getIndex()) return false;

        return true;
    }

    /**
     * Resolves the three column indices by name from the "TrackingDocumentRecentChildsRealm"
     * object schema.
     */
    public static final class ColumnInfo extends app.realm.internal.ColumnInfo {
        public long   idIndex;
        public long   assignToNameIndex;
        public long   assignToPictureIndex;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity three, one slot for each addColumnDetails call below.
            super(3);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TrackingDocumentRecentChildsRealm");
            this.idIndex = addColumnDetails("ID", objectSchemaInfo);
            this.assignToNameIndex = addColumnDetails("AssignToName", objectSchemaInfo);
            this.assignToPictureIndex = addColumnDetails("AssignToPicture", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfoFrom(app.realm.internal.ColumnInfo other, app.realm.internal.ColumnInfo dest) {
            // Both arguments are cast to this table's ColumnInfo, so column info from another
            // table makes this throw ClassCastException.
            final TrackingDocumentRecentChildsRealmProxy.ColumnInfo src = (TrackingDocumentRecentChildsRealmProxy.ColumnInfo) other;
            final TrackingDocumentRecentChildsRealmProxy.ColumnInfo dst = (TrackingDocumentRecentChildsRealmProxy.ColumnInfo) dest;
            dst.idIndex = src.idIndex;
            dst.assignToNameIndex = src.assignToNameIndex;
            dst.assignToPictureIndex = src.assignToPictureIndex;
        }
    }
}
