/*
 * Maps InfoImportantDocumentRealm rows onto the CodedModel type through Realm's proxy pattern; the
 * rows hold ID and Name strings plus an integer MappingID. A static block builds the expected
 * schema and field list. InfoImportantDocumentColumnInfo holds each property's column index as
 * resolved from the opened schema. The accessors, equals and hashCode all work through the shared
 * proxyState and columnInfo, so realm$injectObjectContext has to fill them from
 * BaseRealm.localContext first. copyOrUpdate turns an unmanaged object into a managed copy by
 * calling the setters, while insert writes raw column values into a new row; each records the
 * source object in the caller's cache when it creates a row.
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
import app.model.record.CodedModel;
import app.ui.helpers.UiHelper;

public class InfoImportantDocumentProxy extends CodedModel
        implements RealmObjectProxy, InfoImportantDocumentInterface {

    /**
     * Holds one column index per persisted property, each returned by addColumnDetails for that
     * property name in the given schema, so columns are read through these fields rather than by
     * their position in FIELD_NAMES.
     */
    public static final class InfoImportantDocumentColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long mappingIDIndex;
        public InfoImportantDocumentColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 equals the number of columns registered below; keep the two in step when
            // adding a property.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InfoImportantDocumentRealm");
            this.idIndex = addColumnDetails("ID", objectSchemaInfo);
            this.nameIndex = addColumnDetails("Name", objectSchemaInfo);
            this.mappingIDIndex = addColumnDetails("MappingID", objectSchemaInfo);
        }
        /**
         * Copies every index field from src to dst. Both arguments must be
         * InfoImportantDocumentColumnInfo or the casts throw ClassCastException, and any index
         * field added later must also be copied here.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InfoImportantDocumentColumnInfo src = (InfoImportantDocumentColumnInfo) rawSrc;
            final InfoImportantDocumentColumnInfo dst = (InfoImportantDocumentColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.mappingIDIndex = src.mappingIDIndex;
        }
    }
    /**
     * Built once in the static block and lists the three persisted properties under the class name
     * InfoImportantDocumentRealm.
     */
    public static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO;
    /**
     * Set together with proxyState by realm$injectObjectContext and null until it runs; every
     * getter and setter indexes the row through it.
     */
    public InfoImportantDocumentColumnInfo columnInfo;
    public ProxyState<CodedModel> proxyState;
    /**
     * Property names in the same order as the properties array, wrapped so that any attempt to
     * modify the shared list throws UnsupportedOperationException.
     */
    public static final List<String> FIELD_NAMES;
    static {
        // Persisted properties of the expected schema
        long[] properties = new long[3];
        // There are no computed properties, but nativeAddProperties still takes the empty array.
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        // The trailing false flags keep ID and Name out of the primary key and out of the index,
        // unlike the integer ID in PieChartProxy.
        properties[0] = Property.nativeCreatePersistedProperty("ID", Property.a(stringType, false), false, false);
        properties[1] = Property.nativeCreatePersistedProperty("Name", Property.a(stringType, false), false, false);
        properties[2] = Property.nativeCreatePersistedProperty("MappingID", Property.a(RealmFieldType.INTEGER, true), false,
                false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("InfoImportantDocumentRealm", null);
        // Attaches the three property handles to the schema in array order, which is the order
        // FIELD_NAMES repeats below.
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.b, properties, computedProperties);
        EXPECTED_SCHEMA_INFO = schemaInfo;

        List<String> fieldNames = new ArrayList<>(3);
        fieldNames.add("ID");
        fieldNames.add("Name");
        fieldNames.add("MappingID");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * copyOrUpdate and insert call this to tell whether an object is already managed, and by which
     * Realm.
     */
    public ProxyState<?> realm$getProxyState(){
        return proxyState;
    }

    public InfoImportantDocumentProxy(){
        proxyState.setConstructionFinished();
    }

    /**
     * Stores mappingId widened to long. During construction it reaches the table only when
     * acceptDefaultValue is set; after construction checkIfValid runs before the row is written.
     */
    @Override
    public void setMappingID(int mappingId){
        if(proxyState.underConstruction){
            // While under construction only default values are written, straight into the table
            if(!proxyState.acceptDefaultValue){
                // The value is dropped without error, so the column keeps whatever the row already
                // holds.
                return;
            }
            Row row = proxyState.row;
            row.getTable().o(columnInfo.mappingIDIndex, row.getIndex(), (long) mappingId, true);
            return;
        }

        // checkIfValid comes before the write, so any exception it throws leaves the row
        // unchanged.
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.mappingIDIndex, (long) mappingId);
    }

    /**
     * Binds this instance to the realm, row and column info found in BaseRealm.localContext.
     * Because it only acts while proxyState is null, repeated calls keep the first binding.
     */
    public void realm$injectObjectContext(){
        if(this.proxyState == null){
            final BaseRealm.BaseRealmContext context = BaseRealm.localContext.get();
            this.columnInfo = (InfoImportantDocumentColumnInfo) context.columnInfo;
            this.proxyState = new ProxyState<CodedModel>(this);
            proxyState.realm = context.realm;
            proxyState.row = context.row;
            // The setters consult acceptDefaultValue while the object is still under construction.
            proxyState.acceptDefaultValue = context.acceptDefaultValue;
            proxyState.excludeFields = context.excludeFields;
        }
    }

    /**
     * Reads ID from the bound row after checkIfValid. The column can hold null, because setID and
     * insert both store null for a null value.
     */
    @Override
    public String getID() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public String getName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    /**
     * A null value is stored as an explicit null in both phases. During construction the null and
     * non-null cases go through different table calls; afterwards null goes through setNull and
     * any other value through setString.
     */
    @Override
    public void setName(String value) {
        if(proxyState.underConstruction){
            if(!proxyState.acceptDefaultValue){
                return;
            }
            Row row = proxyState.row;
            if(value == null){
                row.getTable().p(columnInfo.nameIndex,row.getIndex(),true);
            } else {
                row.getTable().q(columnInfo.nameIndex,row.getIndex(),value,true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.row.setString(columnInfo.nameIndex,value);
    }

    /**
     * Applies setName's two-phase rule to the ID column. ID is not a primary key and nothing here
     * checks for duplicates, so two rows may share an ID.
     */
    @Override
    public void setID(String value) {
        if(proxyState.underConstruction){
            if(!proxyState.acceptDefaultValue){
                return;
            }
            Row row = proxyState.row;
            if(value == null){
                row.getTable().p(columnInfo.idIndex,row.getIndex(),true);
            } else {
                row.getTable().q(columnInfo.idIndex,row.getIndex(),value,true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.idIndex);
            return;
        }
        proxyState.row.setString(columnInfo.idIndex,value);
    }

    /**
     * Two proxies are equal only when they point at the same row, meaning the same Realm path, the
     * same table name and the same row index. Field values are never compared, so two rows with
     * identical ID and Name are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required rather than instanceof, so an object of any other
        // class, subclasses included, never equals a proxy.
        if (o == null || InfoImportantDocumentProxy.class != o.getClass()) return false;
        InfoImportantDocumentProxy aRealm = (InfoImportantDocumentProxy) o;
        String path = proxyState.realm.configuration.path;
        String otherPath = aRealm.proxyState.realm.configuration.path;
        // Null paths match only each other; a null path against a non-null one makes the proxies
        // unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.row.getTable().i();
        String otherTableName = aRealm.proxyState.row.getTable().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.row.getIndex() == aRealm.proxyState.row.getIndex();
    }

    /**
     * The stored long is narrowed to int, so a value outside int range wraps: 4294967297 comes
     * back as 1.
     */
    @Override
    public int getMappingID(){
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.mappingIDIndex);
    }

    /**
     * Hashes the same three inputs that equals compares, so equal proxies always share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().i();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with rowIndex >>> 32 folds the high half of the long into the low half before the
        // int cast. With a null path, a null table name and row index 5, the steps give 17, 527,
        // 16337, then 31*16337+5 = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" for a proxy that fails RealmObjectHelper.isValid, without reading
     * the row. Otherwise each column is read through its getter, and null strings are shown as the
     * text "null".
     */
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObjectHelper.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = UiHelper.newBuilderWith("InfoImportantDocumentRealm = proxy[", "{ID:");
        UiHelper.appendParts(stringBuilder, getID() != null ? getID() : "null", "}", ",", "{Name:");
        UiHelper.appendParts(stringBuilder, getName() != null ? getName() : "null", "}", ",", "{MappingID:");
        // MappingID is an int, so it needs no null check and is appended directly, followed by the
        // closing brace and bracket.
        return stringBuilder.append(getMappingID()).append("}").append("]").toString();
    }

    /**
     * Returns a managed object for realmObject in realm. An object already managed by a Realm with
     * the same path on the same thread is returned unchanged. One managed on another thread is
     * refused with IllegalArgumentException. Anything else is copied into a new object created by
     * realm.createObject.
     */
    public static CodedModel copyOrUpdate(Realm realm,
                                           CodedModel realmObject,
                                           boolean update,
                                           Map<RealmModel, RealmObjectProxy> cache) {
        // Only a proxy can already be managed; any other object goes straight to the cache check.
        if (realmObject instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmObject;
            if (realmObjectProxy.realm$getProxyState().realm != null) {
                BaseRealm otherRealm = realmObjectProxy.realm$getProxyState().realm;
                // The thread check runs before the path check, so an object from another thread is
                // refused even when both Realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this Realm, so no copy is
                // made. A different path on the same thread falls through and is copied.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return realmObject;
                }
            }
        }

        final BaseRealm.BaseRealmContext baseRealmContext
                = BaseRealm.localContext.get();
        // The cache maps source objects to copies made during the current operation, so a source
        // object met twice yields a single copy.
        RealmObjectProxy existingRealmObject = cache.get(realmObject);
        if (existingRealmObject != null) {
            return (CodedModel) existingRealmObject;
        }

        CodedModel realmObjectCopy;
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            realmObjectCopy = ((CodedModel) cachedRealmObject);
        } else {
            realmObjectCopy =  realm.createObject(CodedModel.class, false, Collections.<String>emptyList());
            // The copy is cached before its fields are set, so a lookup of the same source during
            // the copy already finds it.
            cache.put(realmObject,(RealmObjectProxy) realmObjectCopy);
            // Fields are copied one column at a time through the new object's setters. ID and Name
            // may be null, and MappingID travels as an int.
            realmObjectCopy.setID(realmObject.getID());
            realmObjectCopy.setName(realmObject.getName());
            realmObjectCopy.setMappingID(realmObject.getMappingID());
        }
        return realmObjectCopy;
    }

    /**
     * Writes object into a new row of the CodedModel table with native setters and returns that
     * row's index. An object already managed by a Realm with the same path gets its existing row
     * index back, and nothing is written.
     */
    public static long insert(Realm realm, CodedModel object, Map<RealmModel,Long> cache){
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realm$getProxyState().realm != null
                    && realmObjectProxy.realm$getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return realmObjectProxy.realm$getProxyState().row.getIndex();
            }
        }
        // The native table pointer and the column info are fetched once and reused for every
        // column write below.
        Table table = realm.schema.getTable(CodedModel.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.schema;
        schema.checkColumnIndices();
        InfoImportantDocumentColumnInfo columnInfo = (InfoImportantDocumentColumnInfo) schema.columnIndices.getColumnInfo(CodedModel.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached against object before any value is written, so the cache already
        // records the row if a later write throws.
        cache.put(object, rowIndex);

        // Null strings are written as explicit nulls rather than skipped, so every string column
        // of the new row is set.
        String idValue = object.getID();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String nameValue = object.getName();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        // MappingID has no null case; the int is widened to long and always written.
        int mappingId = object.getMappingID();
        Table.nativeSetLong(tableNativePtr, columnInfo.mappingIDIndex, rowIndex, (long) mappingId, false);
        return rowIndex;
    }

}
