/*
 * Maps FileTrackingEntity objects onto rows of the TrackingDocumentFileRealm table, which holds
 * six nullable string columns. injectObjectContext fills columnInfo and proxyState from the shared
 * object context. After that, each getter validates the realm and reads the bound row, and each
 * setter writes to it, dropping writes made during construction unless default values are
 * accepted. The static copy and insert methods move an unmanaged object into a realm, either as a
 * new managed proxy or as a raw native row, and record what they create in a cache keyed by the
 * source object. Equality and hashing rest on the realm path, the table name and the row index,
 * not on field values.
 */
package app.realm;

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

import app.realm.internal.ColumnInfo;
import app.realm.internal.ProxyRow;
import app.realm.internal.RealmObjectProxy;
import app.database.records.FileTrackingEntity;
import app.ui.helpers.UiHelper;

/**
 * Extending the entity lets a managed instance stand wherever a FileTrackingEntity is expected,
 * while RealmObjectProxy exposes proxyState to the realm helpers.
 */
public class TrackingDocumentFileProxy extends FileTrackingEntity
        implements RealmObjectProxy, TrackingDocumentFileAccessor {

    /**
     * Built once when the class loads, it describes the table shape this proxy expects the realm
     * to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the native column index of each of the six properties, resolved by name against the
     * realm's schema, so accessors address each column by the index actually found for that name.
     */
    public static final class TrackingDocumentFileColumnInfo extends ColumnInfo {
        public long fileExtIndex;
        public long fileNameIndex;
        public long idIndex;
        public long deptIdIndex;
        public long trackingWorkflowDocumentIdIndex;
        public long downloadLinkIndex;

        public TrackingDocumentFileColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 matches the six columns registered below.
            super(6);
            // These names must be spelled exactly as in createExpectedObjectSchemaInfo and
            // FIELD_NAMES, because every lookup is by name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TrackingDocumentFileRealm");
            this.fileExtIndex = addColumnDetails("FileExt", objectSchemaInfo);
            this.fileNameIndex = addColumnDetails("FileName", objectSchemaInfo);
            this.idIndex = addColumnDetails("ID", objectSchemaInfo);
            this.deptIdIndex = addColumnDetails("DeptID", objectSchemaInfo);
            this.trackingWorkflowDocumentIdIndex = addColumnDetails("TrackingWorkflowDocumentID", objectSchemaInfo);
            this.downloadLinkIndex = addColumnDetails("DownloadLink", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final TrackingDocumentFileColumnInfo src = (TrackingDocumentFileColumnInfo) rawSrcColumnInfo;
            final TrackingDocumentFileColumnInfo dst = (TrackingDocumentFileColumnInfo) rawDstColumnInfo;
            dst.fileExtIndex = src.fileExtIndex;
            dst.fileNameIndex = src.fileNameIndex;
            dst.idIndex = src.idIndex;
            dst.deptIdIndex = src.deptIdIndex;
            dst.trackingWorkflowDocumentIdIndex = src.trackingWorkflowDocumentIdIndex;
            dst.downloadLinkIndex = src.downloadLinkIndex;
        }
    }

    /**
     * Both fields stay null until injectObjectContext runs, and every accessor dereferences them,
     * so calling an accessor earlier throws NullPointerException.
     */
    public TrackingDocumentFileColumnInfo columnInfo;
    public ProxyState<FileTrackingEntity> proxyState;

    static {
        // Lists the persisted property names in the same order as the schema and the column info.
        List<String> l = new ArrayList<>(6);
        l.add("FileExt");
        l.add("FileName");
        l.add("ID");
        l.add("DeptID");
        l.add("TrackingWorkflowDocumentID");
        l.add("DownloadLink");
        FIELD_NAMES = Collections.unmodifiableList(l);
    }

    /**
     * Signals proxyState that construction is over; setters test proxyState.constructing to choose
     * between the default-value path and a normal row write.
     */
    public TrackingDocumentFileProxy() {
        this.proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void injectObjectContext() {
        // A second call keeps the existing state instead of rebinding to whatever context is
        // current.
        if (this.proxyState != null) {
            return;
        }

        // The context carries the realm, row and column info prepared for this object; the cast
        // requires that the info was prepared for this table.
        final BaseRealm.BaseRealmContext context = (BaseRealm.BaseRealmContext) BaseRealm.objectContext.get();
        this.columnInfo = (TrackingDocumentFileColumnInfo) context.columnInfo;

        this.proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue is copied here because setters called during construction read it to
        // decide whether to write at all.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    @Override
    public String getFileExt() {
        // The realm is validated before the row is read; the result can be null, since each column
        // is nullable.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.fileExtIndex);
    }

    @Override
    public void setFileExt(String value) {
        // While the object is being constructed only default values are written
        if (this.proxyState.constructing) {
            // A construction-time write goes to the table by row index with a trailing true; when
            // acceptDefaultValue is false the value is discarded and the row keeps what it already
            // holds.
            if (this.proxyState.acceptDefaultValue) {
                final ProxyRow row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.fileExtIndex, row.getIndex(), true);
                    return;
                }
                row.getTable().setString(this.columnInfo.fileExtIndex, row.getIndex(), value, true);
                return;
            }
            return;
        }
        // After construction, every write first validates the realm and then goes to the bound
        // row.
        this.proxyState.realm.checkIfValid();
        // A null argument clears the column through setNull, and any other value, including an
        // empty string, is stored through setString.
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.fileExtIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.fileExtIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getFileName() {
        // Reads the FileName column with the same validation as getFileExt.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.fileNameIndex);
    }

    @Override
    public void setFileName(String value) {
        // Applies the same construction, validation and null handling as setFileExt to the
        // FileName column.
        if (this.proxyState.constructing) {
            if (this.proxyState.acceptDefaultValue) {
                final ProxyRow row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.fileNameIndex, row.getIndex(), true);
                    return;
                }
                row.getTable().setString(this.columnInfo.fileNameIndex, row.getIndex(), value, true);
                return;
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.fileNameIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.fileNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getID() {
        // The ID is read like any other string column and may be null.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void setID(String value) {
        // The ID column is written like any other string: nothing here checks that it is unique,
        // and null is stored as null.
        if (this.proxyState.constructing) {
            if (this.proxyState.acceptDefaultValue) {
                final ProxyRow row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.idIndex, row.getIndex(), true);
                    return;
                }
                row.getTable().setString(this.columnInfo.idIndex, row.getIndex(), value, true);
                return;
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.idIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.idIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getDeptID() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.deptIdIndex);
    }

    @Override
    public void setDeptID(String value) {
        // Applies the same construction gate and null handling as the other setters, to the DeptID
        // column.
        if (this.proxyState.constructing) {
            if (this.proxyState.acceptDefaultValue) {
                final ProxyRow row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.deptIdIndex, row.getIndex(), true);
                    return;
                }
                row.getTable().setString(this.columnInfo.deptIdIndex, row.getIndex(), value, true);
                return;
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.deptIdIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.deptIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getTrackingWorkflowDocumentID() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.trackingWorkflowDocumentIdIndex);
    }

    @Override
    public void setTrackingWorkflowDocumentID(String value) {
        // Applies the same construction gate and null handling, to the TrackingWorkflowDocumentID
        // column.
        if (this.proxyState.constructing) {
            if (this.proxyState.acceptDefaultValue) {
                final ProxyRow row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.trackingWorkflowDocumentIdIndex, row.getIndex(), true);
                    return;
                }
                row.getTable().setString(this.columnInfo.trackingWorkflowDocumentIdIndex, row.getIndex(), value, true);
                return;
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.trackingWorkflowDocumentIdIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.trackingWorkflowDocumentIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getDownloadLink() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.downloadLinkIndex);
    }

    @Override
    public void setDownloadLink(String value) {
        // Applies the same construction gate and null handling, to the DownloadLink column, the
        // last of the six.
        if (this.proxyState.constructing) {
            if (this.proxyState.acceptDefaultValue) {
                final ProxyRow row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.downloadLinkIndex, row.getIndex(), true);
                    return;
                }
                row.getTable().setString(this.columnInfo.downloadLinkIndex, row.getIndex(), value, true);
                return;
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.downloadLinkIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.downloadLinkIndex, value);
        }
    }

    @Override
    public ProxyState<?> getProxyState() {
        // Returns the state set by injectObjectContext, which is null before that call.
        return proxyState;
    }

    public static FileTrackingEntity copy(Realm realm, FileTrackingEntity newObject, boolean update, Map<ProxyCacheKey, RealmObjectProxy> cache) {
        // A managed source is checked first: one from another thread is rejected, and one already
        // in this realm file is returned unchanged.
        if (newObject instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.getProxyState().realm != null) {
                final BaseRealm otherRealm = proxy.getProxyState().realm;
                // Thread ids are compared before paths, so an object from another thread throws
                // even when it comes from the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A matching canonical path means the object already lives in this realm, so no
                // copy is made.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return newObject;
                }
            }
        }
        final BaseRealm.BaseRealmContext realmObjectContext = BaseRealm.objectContext.get();
        // A source copied earlier with the same cache returns that earlier copy, so each source
        // maps to a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FileTrackingEntity) cachedRealmObject;
        }

        FileTrackingEntity realmObject;
        RealmObjectProxy cacheObj = cache.get(newObject);
        if (cacheObj != null) {
            realmObject = (FileTrackingEntity) cacheObj;
        } else {
            // Creates an empty managed object, then fills all six fields through its setters,
            // which at this point write directly to the row.
            realmObject = realm.createObjectInternal(FileTrackingEntity.class, false, Collections.emptyList());
            // The object is cached before its fields are copied, so a repeat of the same source
            // within the call resolves to it.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            realmObject.setFileExt(newObject.getFileExt());
            realmObject.setFileName(newObject.getFileName());
            realmObject.setID(newObject.getID());
            realmObject.setDeptID(newObject.getDeptID());
            realmObject.setTrackingWorkflowDocumentID(newObject.getTrackingWorkflowDocumentID());
            realmObject.setDownloadLink(newObject.getDownloadLink());
        }
        return realmObject;
    }

    public static long insert(Realm realm, FileTrackingEntity object, Map<ProxyCacheKey, Long> cache) {
        // An object already managed by this same realm file is not inserted again; its current row
        // index is returned instead.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.getProxyState().realm != null && objProxy.getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return objProxy.getProxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(FileTrackingEntity.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        // Column info is checked before the indices are read; the cast assumes the info registered
        // for FileTrackingEntity is this proxy's column info type.
        schema.checkColumnInfo();
        TrackingDocumentFileColumnInfo columnInfo = (TrackingDocumentFileColumnInfo) schema.columnIndices.getColumnInfo(FileTrackingEntity.class);
        // A new row is created even when another row already holds the same ID; its index is both
        // the cache value and the result.
        long rowIndex = OsObject.createRow(table);
        // The row is cached before its fields are written, so a caller can map the source object
        // to its row.
        cache.put(object, rowIndex);
        // Each field is written with nativeSetString or nativeSetNull and a trailing false, unlike
        // the construction-time setters, which pass true.
        String realmGet$FileExt = object.getFileExt();
        if (realmGet$FileExt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileExtIndex, rowIndex, realmGet$FileExt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileExtIndex, rowIndex, false);
        }
        String realmGet$FileName = object.getFileName();
        if (realmGet$FileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$FileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
        }
        String realmGet$ID = object.getID();
        if (realmGet$ID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$ID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$DeptID = object.getDeptID();
        if (realmGet$DeptID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deptIdIndex, rowIndex, realmGet$DeptID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deptIdIndex, rowIndex, false);
        }
        String realmGet$TrackingWorkflowDocumentID = object.getTrackingWorkflowDocumentID();
        if (realmGet$TrackingWorkflowDocumentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackingWorkflowDocumentIdIndex, rowIndex, realmGet$TrackingWorkflowDocumentID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trackingWorkflowDocumentIdIndex, rowIndex, false);
        }
        String realmGet$DownloadLink = object.getDownloadLink();
        if (realmGet$DownloadLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadLinkIndex, rowIndex, realmGet$DownloadLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.downloadLinkIndex, rowIndex, false);
        }
        return rowIndex;
    }

    // Builds the native schema of TrackingDocumentFileRealm: six optional string properties
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // One slot per property, in the order shared with the column info and FIELD_NAMES; there
        // are no computed properties, so the second array has length zero.
        long[] persistedProperties = new long[6];
        long[] computedProperties = new long[0];
        // All six properties share the STRING type, and the false passed to each conversion keeps
        // them nullable, matching the setters' setNull calls.
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("FileExt", Property.convertFromRealmFieldType(realmFieldType, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("FileName", Property.convertFromRealmFieldType(realmFieldType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("ID", Property.convertFromRealmFieldType(realmFieldType, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("DeptID", Property.convertFromRealmFieldType(realmFieldType, false), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("TrackingWorkflowDocumentID", Property.convertFromRealmFieldType(realmFieldType, false), false,
                false);
        persistedProperties[5] = Property.nativeCreatePersistedProperty("DownloadLink", Property.convertFromRealmFieldType(realmFieldType, false), false, false);
        // The table is registered as TrackingDocumentFileRealm, the same name the column info
        // looks up.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("TrackingDocumentFileRealm", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    @Override
    public int hashCode() {
        // The hash uses the identity of the row, not its field values, so a proxy keeps the same
        // hash after a field changes.
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getIndex();
        // Standard 17/31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its high and low halves: index 2^32 + 1
        // becomes 2^32 ^ 1 ^ 1 = 2^32, which casts to 0, the same as index 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns fixed text when isValid fails, before any getter could be reached.
        if (!RealmObjectHelper.isValid(this)) {
            return "Invalid object";
        }
        // Each step appends one value, printing the text null for a null field, followed by a
        // closing brace, a comma and the next field's label.
        StringBuilder stringBuilder = UiHelper.newBuilderWith("TrackingDocumentFileRealm = proxy[", "{FileExt:");
        UiHelper.appendFour(stringBuilder, getFileExt() != null ? getFileExt() : "null",
                "}", ",", "{FileName:"
        );
        UiHelper.appendFour(stringBuilder, getFileName() != null ? getFileName() : "null", "}", ",", "{ID:");
        UiHelper.appendFour(stringBuilder, getID() != null ? getID() : "null", "}", ",", "{DeptID:");
        UiHelper.appendFour(stringBuilder, getDeptID() != null ? getDeptID() : "null",
                "}", ",", "{TrackingWorkflowDocumentID:"
        );
        UiHelper.appendFour(stringBuilder,
                getTrackingWorkflowDocumentID() != null ? getTrackingWorkflowDocumentID() : "null",
                "}", ",", "{DownloadLink:"
        );
        // The last field closes both its own brace and the outer bracket.
        return UiHelper.appendThree(stringBuilder, getDownloadLink() != null ? getDownloadLink() : "null", "}", "]");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a plain FileTrackingEntity with equal values never
        // equals a proxy.
        if (o == null || TrackingDocumentFileProxy.class != o.getClass()) return false;

        TrackingDocumentFileProxy aTrackingDocumentFileRealm = (TrackingDocumentFileProxy) o;

        // Two proxies are equal when they point at the same row index in same-named tables of
        // realms with the same canonical path, the same three values that hashCode combines.
        String otherRealmName = aTrackingDocumentFileRealm.proxyState.realm.configuration.canonicalPath;
        String thisRealmName = proxyState.realm.configuration.canonicalPath;
        if (thisRealmName != null ? !thisRealmName.equals(otherRealmName) : otherRealmName != null) return false;

        String otherTableName = aTrackingDocumentFileRealm.proxyState.row.getTable().getName();
        String thisTableName = proxyState.row.getTable().getName();
        if (thisTableName != null ? !thisTableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.getIndex() == aTrackingDocumentFileRealm.proxyState.row.getIndex();
    }

    /**
     * Filled in the static block above and unmodifiable, so add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<String> FIELD_NAMES;
}
