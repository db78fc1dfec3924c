/*
 * Maps TrackingDocumentItemActionRealm rows, which hold two string columns Code and Name, onto
 * ItemActionEntity through Realm's proxy pattern. The static block describes the expected schema,
 * TrackingDocumentItemActionColumnInfo holds the column indices resolved from the opened schema,
 * and realm$injectObjectContext binds each instance to its realm and row before any accessor runs.
 * Getters and setters then work through the shared proxyState, and setters write to the table
 * directly while the object is under construction. copyOrUpdate builds a managed copy through the
 * setters, while insert writes both columns natively into a new row; each records the source
 * object in a caller-supplied cache before filling the row.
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
import app.realm.internal.RealmObjectProxy;
import app.realm.internal.Row;
import app.database.records.ItemActionEntity;
import app.ui.helpers.UiHelper;

public class TrackingDocumentItemActionProxy extends ItemActionEntity
        implements RealmObjectProxy, TrackingDocumentItemActionInterface{

    /**
     * Holds the two column indices, each returned by addColumnDetails for its property name, so
     * columns are read through these fields rather than by their position in FIELD_NAMES.
     */
    public static final class TrackingDocumentItemActionColumnInfo extends ColumnInfo {
        public long codeIndex;
        public long nameIndex;

        public TrackingDocumentItemActionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 equals the number of columns registered below; keep the two in step.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TrackingDocumentItemActionRealm");
            this.codeIndex = addColumnDetails("Code", objectSchemaInfo);
            this.nameIndex = addColumnDetails("Name", objectSchemaInfo);
        }

        /**
         * Copies both index fields from src to dst. Both arguments must be
         * TrackingDocumentItemActionColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst){
            final TrackingDocumentItemActionColumnInfo src = (TrackingDocumentItemActionColumnInfo) rawSrc;
            final TrackingDocumentItemActionColumnInfo dst = (TrackingDocumentItemActionColumnInfo) rawDst;
            dst.codeIndex = src.codeIndex;
            dst.nameIndex = src.nameIndex;
        }
    }

    /**
     * Built once in the static block, with Code first and then Name, under the class name
     * TrackingDocumentItemActionRealm.
     */
    public static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO;
    public TrackingDocumentItemActionColumnInfo columnInfo;
    public ProxyState<ItemActionEntity> proxyState;
    /**
     * Unmodifiable, so any attempt to change the shared list throws UnsupportedOperationException.
     */
    public static final List<String> FIELD_NAMES;
    static {
        // Persisted properties of the expected schema
        long[] properties = new long[2];
        // The array of computed properties is empty but still has to be passed to
        // nativeAddProperties.
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        // Code comes first here and in FIELD_NAMES; keep the two orders the same when adding a
        // property.
        properties[0] = Property.nativeCreatePersistedProperty("Code", Property.a(stringType, false), false, false);
        properties[1] = Property.nativeCreatePersistedProperty("Name", Property.a(stringType, false), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("TrackingDocumentItemActionRealm", null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.b, properties, computedProperties);
        EXPECTED_SCHEMA_INFO = schemaInfo;

        List<String> fieldNames = new ArrayList<>(2);
        fieldNames.add("Code");
        fieldNames.add("Name");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * copyOrUpdate and insert read this to decide whether an object is already managed by the
     * target Realm.
     */
    @Override
    public ProxyState<?> realm$getProxyState(){
        return proxyState;
    }

    public TrackingDocumentItemActionProxy(){
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the realm, row, column info and construction flags from BaseRealm.localContext only
     * while proxyState is null, so a second call keeps the first binding.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.BaseRealmContext context = BaseRealm.localContext.get();
        this.columnInfo = (TrackingDocumentItemActionColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<ItemActionEntity>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Reads Name after checkIfValid. The result may be null, because setName and insert can both
     * store null.
     */
    @Override
    public String getName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    /**
     * Stores null as an explicit null in both phases. Outside construction checkIfValid runs
     * first, so if it throws the row is left unchanged.
     */
    @Override
    public void setName(String value) {
        if (proxyState.underConstruction) {
            // While under construction only default values are written, straight into the table
            if (!proxyState.acceptDefaultValue) {
                // Without acceptDefaultValue the value is discarded without error and the column
                // keeps its current content.
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().p(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().q(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.row.setString(columnInfo.nameIndex, value);
    }

    /**
     * Reads Code after checkIfValid; as with Name, a null result is possible.
     */
    @Override
    public String getCode() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.codeIndex);
    }

    /**
     * Mirrors setName for the Code column. During construction the value is written only if
     * acceptDefaultValue is set, with null and non-null taking different table calls; afterwards
     * null goes through setNull.
     */
    @Override
    public void setCode(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().p(columnInfo.codeIndex, row.getIndex(), true);
            } else {
                row.getTable().q(columnInfo.codeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.codeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.codeIndex, value);
    }

    /**
     * Returns "Invalid object" when RealmObjectHelper.isValid fails, without touching the row.
     * Otherwise Code and then Name are read through their getters, with null shown as the text
     * "null".
     */
    @SuppressWarnings("ArrayToString")
    public String toString(){
        if (!RealmObjectHelper.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = UiHelper.newBuilderWith("TrackingDocumentItemActionRealm = proxy[", "{Code:");
        UiHelper.appendParts(stringBuilder, getCode() != null ? getCode() : "null", "}", ",", "{Name:");
        return UiHelper.appendAndBuild(stringBuilder, getName() != null ? getName() : "null", "}", "]");
    }

    /**
     * Combines the Realm path, table name and row index, matching what equals compares, so equal
     * proxies always share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().i();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high half of the row index is XORed into the low half before the int cast. With a
        // null path, a null table name and row index 3, the steps give 17, 527, 16337, then
        // 31*16337+3 = 506450.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality is row identity: the same Realm path, table name and row index. Two rows holding
     * identical Code and Name are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared rather than tested with instanceof, so an ItemActionEntity
        // that is not this proxy class never matches.
        if (o == null || TrackingDocumentItemActionProxy.class != o.getClass()) return false;
        TrackingDocumentItemActionProxy aTrackingDocumentItemAction = (TrackingDocumentItemActionProxy) o;

        String path = proxyState.realm.configuration.path;
        String otherPath = aTrackingDocumentItemAction.proxyState.realm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().i();
        String otherTableName = aTrackingDocumentItemAction.proxyState.row.getTable().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.getIndex() == aTrackingDocumentItemAction.proxyState.row.getIndex();
    }

    /**
     * Returns a managed object for realmObject in realm. An object already managed by a Realm with
     * the same path on the same thread is returned as is. One managed on another thread is refused
     * with IllegalArgumentException. Anything else is copied into a new object from
     * realm.createObject.
     */
    public static ItemActionEntity copyOrUpdate(Realm realm,
                                                ItemActionEntity realmObject,
                                                boolean update,
                                                Map<RealmModel, RealmObjectProxy> cache) {
        if (realmObject instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmObject;
            if (realmObjectProxy.realm$getProxyState().realm != null) {
                BaseRealm otherRealm = realmObjectProxy.realm$getProxyState().realm;
                // This thread check comes before the path check, so an object from another thread
                // is refused even when both Realms share a file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A matching path means no copy is needed. A managed object from a different path
                // on the same thread falls through and is copied like an unmanaged one.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return realmObject;
                }
            }
        }

        final BaseRealm.BaseRealmContext baseRealmContext
                = BaseRealm.localContext.get();
        // A source object already copied during this operation returns its earlier copy, so it is
        // never duplicated.
        RealmObjectProxy existingRealmObject = cache.get(realmObject);
        if (existingRealmObject != null) {
            return (ItemActionEntity) existingRealmObject;
        }

        ItemActionEntity realmObjectCopy;
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            realmObjectCopy = ((ItemActionEntity) cachedRealmObject);
        } else {
            realmObjectCopy =
                    realm.createObject(ItemActionEntity.class, false, Collections.<String>emptyList());
            // Caching happens before the fields are copied, so a repeated lookup of the same
            // source during the copy already sees the new object.
            cache.put(realmObject,(RealmObjectProxy) realmObjectCopy);
            // Both strings are copied through the new object's setters, and null values are
            // carried over as nulls.
            realmObjectCopy.setCode(realmObject.getCode());
            realmObjectCopy.setName(realmObject.getName());
        }
        return realmObjectCopy;
    }

    /**
     * Writes object into a new row of the ItemActionEntity table with native setters and returns
     * the row index. An object already managed by a Realm with the same path gets its existing row
     * index, and nothing is written.
     */
    public static long insert(Realm realm, ItemActionEntity object, Map<RealmModel,Long> cache){
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realm$getProxyState().realm != null
                    && realmObjectProxy.realm$getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return realmObjectProxy.realm$getProxyState().row.getIndex();
            }
        }

        // The table pointer and the column info are looked up once and reused for both column
        // writes.
        Table table = realm.schema.getTable(ItemActionEntity.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.schema;
        schema.checkColumnIndices();
        TrackingDocumentItemActionColumnInfo columnInfo = (TrackingDocumentItemActionColumnInfo) schema.columnIndices.getColumnInfo(ItemActionEntity.class);
        long rowIndex = OsObject.createRow(table);
        // The row index goes into the cache before any column is written, so the row is recorded
        // even if a later write throws.
        cache.put(object, rowIndex);

        // A null Code or Name is written as an explicit null rather than skipped, so both columns
        // of the new row are always set.
        String codeValue = object.getCode();
        if (codeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, codeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
        }
        String nameValue = object.getName();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        return rowIndex;
    }
}
