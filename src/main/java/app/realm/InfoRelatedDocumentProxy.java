package app.realm;

import app.realm.proxy.ColumnInfo;
import app.realm.proxy.ProxyRow;
import app.realm.proxy.RealmObjectProxy;
import app.model.record.DescribedModel;
import app.ui.helpers.UiHelper;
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

public class InfoRelatedDocumentProxy extends DescribedModel
    implements RealmObjectProxy, InfoRelatedDocumentAccessor {

    /**
     * Holds one resolved column index per persisted field, looked up by column name, so the
     * accessors address columns through these values.
     */
    public static final class InfoRelatedDocumentColumnInfo extends ColumnInfo {
        public long fromDocIdIndex;
        public long toDocIdIndex;
        public long typeIndex;
        public long toDocSerialNumberIndex;

        public InfoRelatedDocumentColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the four addColumnDetails calls below; a new column needs both a new
            // call and a higher count.
            super(4);
            // The class name here is the same one createExpectedObjectSchemaInfo registers, so
            // keep the two strings in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InfoRelatedDocumentRealm");
            this.fromDocIdIndex = addColumnDetails("FromDocID", objectSchemaInfo);
            this.toDocIdIndex = addColumnDetails("ToDocID", objectSchemaInfo);
            this.typeIndex = addColumnDetails("Type", objectSchemaInfo);
            this.toDocSerialNumberIndex = addColumnDetails("ToDocSerialNumber", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            InfoRelatedDocumentColumnInfo source = (InfoRelatedDocumentColumnInfo) columnInfo;
            InfoRelatedDocumentColumnInfo target = (InfoRelatedDocumentColumnInfo) columnInfo2;
            // A column added to this class needs its own copy line here, or the target keeps its
            // old index for it.
            target.fromDocIdIndex = source.fromDocIdIndex;
            target.toDocIdIndex = source.toDocIdIndex;
            target.typeIndex = source.typeIndex;
            target.toDocSerialNumberIndex = source.toDocSerialNumberIndex;
        }
    }

    /**
     * Computed once when the class loads; describes the table this proxy expects in the stored
     * schema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for this object's table, copied from the thread-local context in
     * initProxyState and null until then.
     */
    public InfoRelatedDocumentColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this object, set once by initProxyState and read by
     * every accessor.
     */
    public ProxyState<DescribedModel> proxyState;

    public static final List<String> FIELD_NAMES;

    static {
        // Field names in the same order as the schema properties and column lookups; the list
        // cannot be changed after this block.
        ArrayList<String> arrayList = new ArrayList<>(4);
        arrayList.add("FromDocID");
        arrayList.add("ToDocID");
        arrayList.add("Type");
        arrayList.add("ToDocSerialNumber");
        FIELD_NAMES = Collections.unmodifiableList(arrayList);
    }

    public InfoRelatedDocumentProxy() {
        // proxyState has no initializer here, so this line depends on initProxyState having set it
        // before the constructor body runs; a null field throws NullPointerException.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed counterpart of the given object. An object managed by a Realm at the same
     * path is returned unchanged, and one managed on another thread is rejected. An object already
     * in the cache gets its cached copy. Anything else is copied field by field into a newly
     * created object.
     */
    public static DescribedModel copyOrUpdate
            (Realm realm,
             DescribedModel describedModel,
             boolean updatePolicy,
             Map<ProxyCacheKey, RealmObjectProxy> cache) {

        if ((describedModel instanceof RealmObjectProxy)
                && ((RealmObjectProxy) describedModel)
                    .getProxyState().realm != null) {
            final BaseRealm otherRealm =
                ((RealmObjectProxy) describedModel)
                    .getProxyState().realm;

            // A thread mismatch throws before any cache lookup or write, so no partial copy is
            // left behind.
            if (otherRealm.threadId != realm.threadId) {
               throw new IllegalArgumentException
                 ("Objects which belong to Realm instances in other"
                          + " threads cannot be copied into this Realm instance.");
            }

            // already managed by this Realm
            if (otherRealm.configuration.path.equals
                (realm.configuration.path)) {
                // Paths are compared, so a different Realm instance on the same file also counts
                // as this one; a same-thread object from another path falls through and is copied.
                return describedModel;
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext =
            BaseRealm.contextHolder.get();
        // The cache is keyed by the source object, so a source seen earlier in the same pass
        // yields the object made for it instead of a second row.
        RealmObjectProxy cachedRealmObject =
            cache.get(describedModel);

            if (cachedRealmObject != null) {
                return (DescribedModel) cachedRealmObject;
            }

            RealmObjectProxy cachedCopy =
                cache.get(describedModel);
            DescribedModel realmObject;
            if (cachedCopy != null) {
               // found in the cache
               realmObject = (DescribedModel) cachedCopy;
            } else {
            realmObject = realm.createObject(DescribedModel.class, false, Collections.emptyList());
            // The new object is cached before its fields are set, so the cache already points to
            // it while the copy below runs.
            cache.put(describedModel, (RealmObjectProxy) realmObject);

            // Values move through the new object's setters, so a null string in the source is
            // passed on as null.
            realmObject.setFromDocID(describedModel.getFromDocID());
            realmObject.setToDocID(describedModel.getToDocID());
            realmObject.setType(describedModel.getType());
            realmObject.setToDocSerialNumber(describedModel.getToDocSerialNumber());
            }
        return realmObject;
    }

    /**
     * Writes the object into a new row through static native setters instead of proxy setters, and
     * returns that row's index. An object already managed at this realm's path is not copied; its
     * current row index is returned instead.
     */
    public static long insert(Realm realm, DescribedModel object, Map<ProxyCacheKey, Long> cache) {
        if ((object instanceof RealmObjectProxy)
                && ((RealmObjectProxy) object)
                    .getProxyState().realm != null
                    && ((RealmObjectProxy) object)
                    .getProxyState().realm.configuration
                        .path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy) object).getProxyState()
                    .row.getIndex();
        }

        long rowIndex;
        Table table = realm.schema
            .getTable(DescribedModel.class);
        // Passed as the first argument to every Table.nativeSet call below.
        final long nativeTablePointer =
            table.b;
        final RealmSchema schema = realm.schema;
        // The schema is initialized before the mediator lookup; the result is cast to this proxy's
        // column info type, so a mediator returning another ColumnInfo subclass throws
        // ClassCastException.
        schema.ensureInitialized();
        final InfoRelatedDocumentColumnInfo
            columnInfo = (InfoRelatedDocumentColumnInfo)
                            schema.mediator.getColumnInfo
                                    (DescribedModel.class);

        // The row is created and cached under the source object before any field is written, and
        // every write below targets this index.
        rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGetterResult;
        realmGetterResult = object.getFromDocID();
        // A null string is written with nativeSetNull rather than skipped, so each string column
        // of the new row is set explicitly.
        if (realmGetterResult != null) {
            Table.nativeSetString(nativeTablePointer,
                    columnInfo.fromDocIdIndex,
                    rowIndex,
                    realmGetterResult,
                    false);
        } else {
            Table.nativeSetNull(nativeTablePointer,
                    columnInfo.fromDocIdIndex,
                    rowIndex,
                    false);
        }
        realmGetterResult = object.getToDocID();
        if (realmGetterResult != null) {
            Table.nativeSetString(nativeTablePointer,
                    columnInfo.toDocIdIndex,
                    rowIndex,
                    realmGetterResult,
                    false);
        } else {
            Table.nativeSetNull(nativeTablePointer,
                    columnInfo.toDocIdIndex,
                    rowIndex,
                    false);
        }
        // Type is a primitive int with no null case, so it is always written; widening to long
        // keeps its exact value.
        int getterResult = object.getType();
            Table.nativeSetLong(nativeTablePointer,
                    columnInfo.typeIndex,
                    rowIndex,
                    getterResult,
                    false);
        realmGetterResult = object.getToDocSerialNumber();
        if (realmGetterResult != null) {
            Table.nativeSetString(nativeTablePointer,
                    columnInfo.toDocSerialNumberIndex,
                    rowIndex,
                    realmGetterResult,
                    false);
        } else {
            Table.nativeSetNull(nativeTablePointer,
                    columnInfo.toDocSerialNumberIndex,
                    rowIndex,
                    false);
        }
     // The same index now stored in the cache for this object.
     return rowIndex;
    }

    /**
     * Builds the expected table description: four persisted properties, no computed ones,
     * registered under InfoRelatedDocumentRealm.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The array size must equal the number of properties filled in below; a slot left unfilled
        // would stay 0.
        long[] persistedProperties = new long[4];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        // Property order here matches FIELD_NAMES and the column lookups in
        // InfoRelatedDocumentColumnInfo.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("FromDocID", Property.a(stringType, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("ToDocID", Property.a(stringType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("Type", Property.a(RealmFieldType.INTEGER, true), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("ToDocSerialNumber", Property.a(stringType, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("InfoRelatedDocumentRealm", null);
        OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
      return info;
    }

    @Override
    public String getFromDocID() {
        // Each getter checks the realm before touching the row, so the validity check always comes
        // before the read.
        this.proxyState.realm.checkIfValid();
     return this.proxyState.row.getString(this.columnInfo.fromDocIdIndex);

    }

    @Override
    public String getToDocID() {
        this.proxyState.realm.checkIfValid();
     return this.proxyState.row.getString(this.columnInfo.toDocIdIndex);

    }

    @Override
    public int getType() {
        this.proxyState.realm.checkIfValid();
     // The column holds a long and the cast keeps only its low 32 bits, so a stored 4294967298
     // would read back as 2.
     return (int)
        this.proxyState.row.getLong(this.columnInfo.typeIndex);

    }

    @Override
    public String getToDocSerialNumber() {
        this.proxyState.realm.checkIfValid();
     return this.proxyState.row.getString(this.columnInfo.toDocSerialNumberIndex);

    }

    /**
     * Writes FromDocID in one of three ways. During construction with defaults accepted, the value
     * goes straight to the table with a final true. During construction otherwise, it is dropped.
     * After construction, the realm is checked and the row field is set to null or to the string.
     */
    @Override
    public void setFromDocID(String value) {
        // during construction only default values are written
        if (this.proxyState.constructing) {
            // When defaults are not accepted, a value passed during construction is ignored and
            // the row is not touched.
            if (this.proxyState.acceptDefaultValue) {
                ProxyRow row =
                    this.proxyState.row;
                // Null and non-null values use separate table calls because only the non-null call
                // carries the string.
                if (value == null) {
                    row.getTable().p
                    (this.columnInfo.fromDocIdIndex,
                        row.getIndex(),
                        true);
                } else {
                    row.getTable().q
                    (this.columnInfo.fromDocIdIndex,
                        row.getIndex(),
                        value,
                        true);
                }
            }
        } else {
            // Outside construction the realm is validated before the row is written, matching the
            // getters.
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.fromDocIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.fromDocIdIndex, value);
            }
        }

    }

    @Override
    public void setToDocID(String value) {
        if (this.proxyState.constructing) {
            if (this.proxyState.acceptDefaultValue) {
                ProxyRow row =
                    this.proxyState.row;
                if (value == null) {
                    row.getTable().p
                    (this.columnInfo.toDocIdIndex,
                        row.getIndex(),
                        true);
                } else {
                    row.getTable().q
                    (this.columnInfo.toDocIdIndex,
                        row.getIndex(),
                        value,
                        true);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.toDocIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.toDocIdIndex, value);
            }
        }

    }

    /**
     * Exposes this object's realm and row, which copyOrUpdate and insert read to detect an
     * already-managed object.
     */
    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    @Override
    public void setType(int value) {
        // Follows the same construction rules as the string setters but has no null branch, since
        // an int cannot be null; the value widens to long for the row.
        if (this.proxyState.constructing) {
            if (this.proxyState.acceptDefaultValue) {
                ProxyRow row =
                    this.proxyState.row;
                    row.getTable().o
                    (this.columnInfo.typeIndex,
                        row.getIndex(),
                        value,
                        true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
                this.proxyState.row.setLong(this.columnInfo.typeIndex, value);
        }

    }

    @Override
    public void setToDocSerialNumber(String value) {
        if (this.proxyState.constructing) {
            if (this.proxyState.acceptDefaultValue) {
                ProxyRow row =
                    this.proxyState.row;
                if (value == null) {
                    row.getTable().p
                    (this.columnInfo.toDocSerialNumberIndex,
                        row.getIndex(),
                        true);
                } else {
                    row.getTable().q
                    (this.columnInfo.toDocSerialNumberIndex,
                        row.getIndex(),
                        value,
                        true);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.toDocSerialNumberIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.toDocSerialNumberIndex, value);
            }
        }

    }

    @Override
    public void initProxyState() {
        // Returns early once state exists, so repeated calls keep the first realm and row.
        if (this.proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext context =
            BaseRealm.contextHolder.get();
        // The cast assumes the context carries this table's column info; any other ColumnInfo
        // subclass throws ClassCastException.
        this.columnInfo = (InfoRelatedDocumentColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<DescribedModel>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.realm.configuration.path;
        String tableName = this.proxyState.row.getTable().i();
        long rowIndex = this.proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ?
            realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ?
            tableName.hashCode() : 0);
        // XOR of the high and low halves folds the long into an int: row 5 adds 5, while row 2^32
        // + 1 has both halves equal to 1 and adds 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
           return true;

        if (other == null)
           return false;

        // Exact class check, so a subclass or an unmanaged DescribedModel is never equal to a
        // proxy.
        if (InfoRelatedDocumentProxy.class != other.getClass())
           return false;

        InfoRelatedDocumentProxy otherObject =
            (InfoRelatedDocumentProxy) other;
        final String realmName = this.proxyState.realm.configuration.path;
        final String otherRealmName = otherObject.proxyState.realm.configuration.path;
        // Null-safe comparison: two null paths count as equal, and one null path does not match a
        // non-null one.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null)
            return false;

        String tableName = this.proxyState.row.getTable().i();
        String otherTableName = otherObject.proxyState.row.getTable().i();
        if (tableName != null ? !tableName
                .equals(otherTableName) : otherTableName != null)
            return false;

        // comparison of row data
        if (this.proxyState.row.getIndex() !=
            otherObject.proxyState.row.getIndex())
            return false;

        return true;
    }

    @Override
    public String toString() {
        if (!RealmObjectHelper.isValid(this))
            return "Invalid object";

        StringBuilder stringBuilder = UiHelper.newBuilderWith("InfoRelatedDocumentRealm = proxy[", "{FromDocID:");
        UiHelper.appendFields(stringBuilder, getFromDocID() != null ? getFromDocID() : "null", "}", ",", "{ToDocID:");
        UiHelper.appendFields(stringBuilder, getToDocID() != null ? getToDocID() : "null", "}", ",", "{Type:");
        return UiHelper.appendAndBuild(stringBuilder.append(getType()).append("}").append(",").append("{ToDocSerialNumber:"),
                getToDocSerialNumber() != null ? getToDocSerialNumber() : "null", "}", "]");
    }
}
