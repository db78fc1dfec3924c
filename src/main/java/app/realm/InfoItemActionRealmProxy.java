/*
 * Backs a managed NamedModel with one row of the InfoItemActionRealm table, which has two nullable
 * string columns, Code and Name. The static blocks describe the schema the table must match, and
 * a_2 resolves the two column indices. realm$injectObjectContext fills columnInfo and proxyState,
 * and every accessor reads or writes the current row through them. The static copyOrUpdate and
 * insert put an unmanaged NamedModel into a Realm, recording each source object in a
 * caller-supplied cache.
 */
package app.realm;

import app.model.record.NamedModel;
import app.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import app.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class InfoItemActionRealmProxy extends NamedModel
    implements RealmObjectProxy, NamedModelRealmProxyInterface {

    /**
     * Caches the column indices of Code and Name, so accessors address columns by index rather
     * than by name; both indices come from the InfoItemActionRealm entry of the schema passed in.
     */
    public static final class a_2 extends ColumnInfo {
        public long codeIndex;
        public long nameIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InfoItemActionRealm");
            this.codeIndex = addColumnDetails("Code", objectSchemaInfo);
            this.nameIndex = addColumnDetails("Name", objectSchemaInfo);
        }

        /**
         * Overwrites dst's two indices with src's; both arguments must be a_2 instances, or the
         * casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.codeIndex = srcInfo.codeIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
        }
    }

    /**
     * Both properties are string columns with required set to false, so they accept null. Neither
     * is a primary key or indexed, and there are no computed properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    static {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("Code",
            Property.convertFromRealmFieldType(stringType, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("Name",
            Property.convertFromRealmFieldType(stringType, false), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("InfoItemActionRealm", null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    public static final List<String> fieldNames;
    static {
        List<String> allFieldNames = new ArrayList<>(2);
        allFieldNames.add("Code");
        allFieldNames.add("Name");
        fieldNames = Collections.unmodifiableList(allFieldNames);
    }

    /**
     * Both fields are null until realm$injectObjectContext runs; every accessor dereferences them,
     * so using one earlier throws NullPointerException.
     */
    public a_2 columnInfo;
    public ProxyState<NamedModel> proxyState;

    /**
     * Marks construction as over, which moves later setter calls off the default-value path and
     * onto the validated one.
     */
    public InfoItemActionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per instance, because a set proxyState makes it return at once. The realm,
     * row, default-value flag, excluded fields and column info all come from the object that
     * BaseRealm.objectContext returns at call time.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.columnInfo;
        this.proxyState = new ProxyState<NamedModel>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }

    @Override
    @SuppressWarnings("all")
    public String getName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    /**
     * During construction a value is dropped silently unless acceptDefaultValue is set; otherwise
     * it is written through the table, with the trailing true marking it as a default. After
     * construction the realm is validated first and the row is written directly. In both paths
     * null is stored as a null cell, which the nullable Name column allows.
     */
    @Override
    @SuppressWarnings("all")
    public void setName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.nameIndex);
            } else {
                proxyState.row.setString(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("all")
    public String getCode() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.codeIndex);
    }

    /**
     * Takes the same two paths as setName, on the Code column. A constructor that assigns "A1"
     * while acceptDefaultValue is false leaves the cell as it was, while the same call after
     * construction stores "A1".
     */
    @Override
    @SuppressWarnings("all")
    public void setCode(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.codeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.codeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.codeIndex);
            } else {
                proxyState.row.setString(columnInfo.codeIndex, value);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Yields the managed counterpart of object. A proxy managed by a realm on another thread
     * throws, one managed at the same canonical path is returned unchanged, and a source found in
     * the cache returns its stored copy. Otherwise a new row is created and cached before any
     * field is copied, then given Code and Name from the source.
     */
    @SuppressWarnings("all")
    public static NamedModel copyOrUpdate(Realm realm, NamedModel object, boolean update,
                                          Map<RealmModel, RealmObjectProxy> cache) {
        if ((object instanceof RealmObjectProxy)
            && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            final BaseRealm realm1 = otherRealm;
            // The thread check comes before the path check, so even an object from the same file
            // throws when its realm belongs to another thread.
            if (realm1.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                    + " threads cannot be copied into this Realm instance.");
            }
            if (realm1.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();

        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NamedModel) cachedRealmObject;
        }

        NamedModel realmObject = null;

        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            realmObject = (NamedModel) cachedObject;
        } else {
            realmObject = realm.createObjectInternal(NamedModel.class, false, Collections.<String> emptyList());
            cache.put(object, (RealmObjectProxy) realmObject);

            realmObject.setCode(object.getCode());
            realmObject.setName(object.getName());
            return realmObject;
        }

        return realmObject;
    }

    /**
     * Writes object into a new row and returns that row's index without building a proxy. A proxy
     * already managed at the same canonical path writes nothing and returns its own row index. The
     * cache maps the source to the new index as soon as the row exists; this method only adds to
     * the cache.
     */
    @SuppressWarnings("all")
    public static long insert(Realm realm, NamedModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
            && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(NamedModel.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        a_2 columnInfo = (a_2) schema.columnIndices.getColumnInfo(NamedModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Each column gets an explicit write, null as a null cell and anything else as the string;
        // the trailing false marks these as ordinary writes, not default ones.
        String realmGet$code = object.getCode();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
        }
        String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Identity is the row, not its contents. Equality needs the same class, canonical realm path,
     * table name and row index, so two proxies of one row are equal, while two rows holding
     * identical Code and Name are not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || InfoItemActionRealmProxy.class != o.getClass()) return false;

        ProxyState<?> otherProxyState = ((RealmObjectProxy) o).realmGet$proxyState();
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = otherProxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = otherProxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.row.getIndex() != otherProxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Hashes the three keys that equals compares, seeded with 17 and multiplied by 31 at each
     * step. The row index folds to an int by XOR with its high half: index 5 adds 5, while
     * 4294967297 gives 4294967297 ^ 1 = 4294967296, which truncates to 0.
     */
    @Override
    public int hashCode() {
        String path = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * An object that is no longer valid prints Invalid object without touching the row. Otherwise
     * nulls print as null, so Code A1 with no Name gives InfoItemActionRealm =
     * proxy[{Code:A1},{Name:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InfoItemActionRealm = proxy[");
        stringBuilder.append("{Code:");
        stringBuilder.append(getCode() != null ? getCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
