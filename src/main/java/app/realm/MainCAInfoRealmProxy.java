/*
 * Maps the CaInfoRealm record onto a stored row of the MainCAInfosRealm table, which has seven
 * nullable string columns. The static schema builder and MainCAInfoColumnInfo must agree on that
 * table name and those column names. The column indices they resolve are what every getter and
 * setter uses to reach the row held in proxyState. realm$injectObjectContext must run before any
 * accessor, because it supplies both columnInfo and proxyState. copy and insert move an unmanaged
 * record into a Realm, either as a managed proxy or as a raw row, and use a cache so the same
 * source object is stored once.
 */
package app.realm;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import app.realm.internal.ColumnInfo;
import app.realm.internal.RealmObjectProxy;
import app.realm.internal.Row;
import app.database.records.CaInfoRealm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MainCAInfoRealmProxy extends CaInfoRealm
        implements RealmObjectProxy, MainCAInfoAccessors {

    /**
     * The expected table shape is built once when the class loads. It is assigned before the
     * static block below fills FIELD_NAMES, because static initializers run in source order.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    public static final List<String> FIELD_NAMES;

    static {
        // The capacity of seven matches the seven persisted properties, and the names and their
        // order mirror the schema builder. The list is wrapped read-only so callers cannot change
        // it.
        ArrayList<String> fieldNames = new ArrayList<>(7);
        fieldNames.add("Name");
        fieldNames.add("SignName");
        fieldNames.add("SignDate");
        fieldNames.add("Country");
        fieldNames.add("Organization");
        fieldNames.add("Unit");
        fieldNames.add("Comment");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Holds the resolved column indices for this table. It stays null until
     * realm$injectObjectContext copies it from the current object context, and every accessor
     * reads its indices from here.
     */
    public MainCAInfoColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing row and the construction flags that every accessor
     * consults.
     */
    public ProxyState<CaInfoRealm> proxyState;

    public MainCAInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call fills the fields. Later calls keep the existing state, so an
        // initialized proxy is never rebound to a different row or Realm.
        if (proxyState != null) {
            return;
        }
        // The context supplies the realm, row, column info, default-value flag and excluded fields
        // prepared for the object being built. All five are copied into this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MainCAInfoColumnInfo) context.columnInfo;
        proxyState = new ProxyState<CaInfoRealm>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public String getName() {
        // The Realm is checked before the row is read, so an invalid Realm fails before any column
        // access. The result can be null because the column is nullable.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        // While the proxy is under construction, the value is dropped entirely if
        // acceptDefaultValue is false. Otherwise it is written through the table with a trailing
        // flag of true. After construction, the Realm is checked first and the value goes through
        // the row. In both branches a null clears the column instead of storing a string. The six
        // other setters repeat this pattern with their own column index.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.nameIndex);
                return;
            }
            proxyState.row.setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getSignName() {
        // This getter and the five that follow read their own column in the same way as getName,
        // with the same validity check first.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.signNameIndex);
    }

    @Override
    public void setSignName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.signNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.signNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.signNameIndex);
                return;
            }
            proxyState.row.setString(columnInfo.signNameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getSignDate() {
        // SignDate is stored as an ordinary nullable string column, so no date parsing or format
        // check happens on read or write.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.signDateIndex);
    }

    @Override
    public void setSignDate(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.signDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.signDateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.signDateIndex);
                return;
            }
            proxyState.row.setString(columnInfo.signDateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getCountry() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.countryIndex);
    }

    @Override
    public void setCountry(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.countryIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.countryIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.countryIndex);
                return;
            }
            proxyState.row.setString(columnInfo.countryIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getOrganization() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.organizationIndex);
    }

    @Override
    public void setOrganization(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.organizationIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.organizationIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.organizationIndex);
                return;
            }
            proxyState.row.setString(columnInfo.organizationIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getUnit() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.unitIndex);
    }

    @Override
    public void setUnit(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.unitIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.unitIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.unitIndex);
                return;
            }
            proxyState.row.setString(columnInfo.unitIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getComment() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.commentIndex);
    }

    @Override
    public void setComment(String value) {
        // Comment is the last of the seven columns and follows the same construction-time and null
        // rules as setName.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.commentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.commentIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.commentIndex);
                return;
            }
            proxyState.row.setString(columnInfo.commentIndex, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the shared state so that copy and insert can tell whether an object is already
        // managed, and by which Realm.
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder declares seven persisted and zero computed properties. Every property is a
        // string with all three flags false, so none is a primary key, indexed or required, and
        // each column accepts null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MainCAInfosRealm", 7, 0);
        builder.addPersistedProperty("Name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("SignName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("SignDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Country", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Organization", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Unit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Comment", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // An invalid object prints a fixed marker instead of reading its columns, since each
        // getter would fail its validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, Name "Root" with every other field null gives MainCAInfosRealm =
        // proxy[{Name:Root},{SignName:null},...,{Comment:null}]. Each non-null field's getter is
        // called twice, once for the test and once for the append.
        StringBuilder stringBuilder = new StringBuilder("MainCAInfosRealm = proxy[");
        stringBuilder.append("{Name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SignName:");
        stringBuilder.append(getSignName() != null ? getSignName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SignDate:");
        stringBuilder.append(getSignDate() != null ? getSignDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Country:");
        stringBuilder.append(getCountry() != null ? getCountry() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Organization:");
        stringBuilder.append(getOrganization() != null ? getOrganization() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Unit:");
        stringBuilder.append(getUnit() != null ? getUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Comment:");
        stringBuilder.append(getComment() != null ? getComment() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends only on where the row lives (the Realm path, the table name and the row
        // index), not on field values. This keeps it consistent with equals below.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit index is folded into 32 bits. For rowIndex 2^32+1, rowIndex>>>32 is 1, the
        // XOR gives 2^32, and the int cast yields 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they point at the same stored row, even if they are different
        // Java objects. Column values are never compared.
        if (this == o) return true;
        // The classes must match exactly, so a plain CaInfoRealm holding identical values never
        // equals a proxy.
        if (o == null || MainCAInfoRealmProxy.class != o.getClass()) return false;

        MainCAInfoRealmProxy aMainCAInfosRealm = (MainCAInfoRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aMainCAInfosRealm.proxyState.realm.configuration.canonicalPath;
        // This null-safe comparison treats two null paths as equal and a null against a non-null
        // path as unequal. The table-name check below works the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aMainCAInfosRealm.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Even in the same Realm and table, different row indices mean different records.
        if (proxyState.row.getIndex() != aMainCAInfosRealm.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Returns a managed CaInfoRealm for newObject. An object already managed by a Realm with the
     * same canonical path is returned unchanged. An object already in the cache returns its cached
     * proxy, and anything else is copied into a new row.
     */
    public static CaInfoRealm copy(Realm realm, CaInfoRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // An object managed on another thread is rejected before any path comparison or
                // cache lookup.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The object is already managed by this Realm, so it is returned as is
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();

        // The cache maps source objects to proxies already created during this copy, so a source
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CaInfoRealm) cachedRealmObject;
        }
        return copyOrUpdate(realm, newObject, update, cache);
    }

    @SuppressWarnings("cast")
    private static CaInfoRealm copyOrUpdate(Realm realm, CaInfoRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This is a second cache check, so the method also holds up when it is entered without
        // copy's lookup.
        RealmObjectProxy cachedProxy = cache.get(newObject);
        CaInfoRealm realmObject = null;
        if (cachedProxy != null) {
            realmObject = (CaInfoRealm) cachedProxy;
        } else {
            realmObject = realm.createObjectInternal(CaInfoRealm.class, false, Collections.<String>emptyList());
            // The source is cached before its fields are copied, so any lookup made during the
            // copy finds this row instead of creating another one.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            // Each value is read from the source and written through the proxy's setters. A null
            // becomes a cleared column.
            realmObject.setName(newObject.getName());
            realmObject.setSignName(newObject.getSignName());
            realmObject.setSignDate(newObject.getSignDate());
            realmObject.setCountry(newObject.getCountry());
            realmObject.setOrganization(newObject.getOrganization());
            realmObject.setUnit(newObject.getUnit());
            realmObject.setComment(newObject.getComment());
        }
        return realmObject;
    }

    /**
     * Writes object as a raw row and returns that row's index. If the object is already managed by
     * a Realm with the same canonical path, its existing index is returned and nothing is written.
     */
    public static long insert(Realm realm, CaInfoRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(CaInfoRealm.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        // The column indices are checked before they are fetched, so the indices used below belong
        // to the current schema.
        schema.checkIndices();
        MainCAInfoColumnInfo columnInfo = (MainCAInfoColumnInfo) schema.columnIndices.getColumnInfo(CaInfoRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached right after the row is created and before any field is written,
        // keyed by the source object.
        cache.put(object, rowIndex);
        // Each of the seven fields takes the same route. A non-null string is written with
        // nativeSetString and a null with nativeSetNull, both passing false as the trailing flag,
        // unlike the construction-time setters, which pass true.
        String realmGet$Name = object.getName();
        if (realmGet$Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$Name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$SignName = object.getSignName();
        if (realmGet$SignName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signNameIndex, rowIndex, realmGet$SignName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signNameIndex, rowIndex, false);
        }
        String realmGet$SignDate = object.getSignDate();
        if (realmGet$SignDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signDateIndex, rowIndex, realmGet$SignDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signDateIndex, rowIndex, false);
        }
        String realmGet$Country = object.getCountry();
        if (realmGet$Country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$Country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
        }
        String realmGet$Organization = object.getOrganization();
        if (realmGet$Organization != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationIndex, rowIndex, realmGet$Organization, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationIndex, rowIndex, false);
        }
        String realmGet$Unit = object.getUnit();
        if (realmGet$Unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitIndex, rowIndex, realmGet$Unit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitIndex, rowIndex, false);
        }
        String realmGet$Comment = object.getComment();
        if (realmGet$Comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$Comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, rowIndex, false);
        }
        // This index identifies the new row; callers cannot assume it is stable after later
        // changes to the table.
        return rowIndex;
    }

    /**
     * Holds one column index per persisted property, resolved by name from the schema. The
     * accessors use these indices instead of looking columns up by name on each call.
     */
    public static final class MainCAInfoColumnInfo extends ColumnInfo {
        public long nameIndex;
        public long signNameIndex;
        public long signDateIndex;
        public long countryIndex;
        public long organizationIndex;
        public long unitIndex;
        public long commentIndex;

        public MainCAInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // Seven is the number of columns registered below.
            super(7);
            // This name must match the one given to the schema builder, otherwise the lookup
            // cannot find this class's schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MainCAInfosRealm");
            // Each call registers the column by its schema name and returns its index. A name
            // missing from FIELD_NAMES' set would not resolve.
            this.nameIndex = addColumnDetails("Name", objectSchemaInfo);
            this.signNameIndex = addColumnDetails("SignName", objectSchemaInfo);
            this.signDateIndex = addColumnDetails("SignDate", objectSchemaInfo);
            this.countryIndex = addColumnDetails("Country", objectSchemaInfo);
            this.organizationIndex = addColumnDetails("Organization", objectSchemaInfo);
            this.unitIndex = addColumnDetails("Unit", objectSchemaInfo);
            this.commentIndex = addColumnDetails("Comment", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be MainCAInfoColumnInfo, otherwise the casts throw
            // ClassCastException. All seven indices are overwritten in dst.
            final MainCAInfoColumnInfo srcInfo = (MainCAInfoColumnInfo) src;
            final MainCAInfoColumnInfo dstInfo = (MainCAInfoColumnInfo) dst;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.signNameIndex = srcInfo.signNameIndex;
            dstInfo.signDateIndex = srcInfo.signDateIndex;
            dstInfo.countryIndex = srcInfo.countryIndex;
            dstInfo.organizationIndex = srcInfo.organizationIndex;
            dstInfo.unitIndex = srcInfo.unitIndex;
            dstInfo.commentIndex = srcInfo.commentIndex;
        }
    }

}
