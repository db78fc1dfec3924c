/*
 * Backs a managed ItemActionRecord with one row of the MainItemActionRealm table, whose two
 * nullable string columns are Code and Name. The record's text property lives in the Code column,
 * so getText, setText, copyOrUpdate, insert and toString all route it through codeIndex. Column
 * indices come from a_2, and the realm and row come from realm$injectObjectContext. The static
 * copyOrUpdate and insert carry an unmanaged record into a Realm using a caller-supplied cache.
 */
package app.realm;

import app.database.records.ItemActionRecord;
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
public class MainItemActionRealmProxy extends ItemActionRecord
    implements RealmObjectProxy, z0 {

    /**
     * Holds the resolved indices of Code and Name for the MainItemActionRealm table; codeIndex is
     * also where text is read and written.
     */
    public static final class a_2 extends ColumnInfo {
        public long codeIndex;
        public long nameIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MainItemActionRealm");
            this.codeIndex = addColumnDetails("Code", objectSchemaInfo);
            this.nameIndex = addColumnDetails("Name", objectSchemaInfo);
        }

        /**
         * Copies both indices from src into dst; passing anything other than an a_2 fails at the
         * casts.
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
     * Expected layout of the table: Code then Name, both strings with required set to false so
     * null is allowed. Neither is a primary key or indexed, and there are no computed properties.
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
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("MainItemActionRealm", null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    /**
     * Both fields start out null and are set only by realm$injectObjectContext; the accessors and
     * equals dereference them without a check.
     */
    public a_2 columnInfo;
    public ProxyState<ItemActionRecord> proxyState;
    /**
     * Column names in the same order as the schema, wrapped as unmodifiable so the shared static
     * list cannot be changed through it.
     */
    public static final List<String> fieldNames;
    static {
        List<String> allFieldNames = new ArrayList<>(2);
        allFieldNames.add("Code");
        allFieldNames.add("Name");
        fieldNames = Collections.unmodifiableList(allFieldNames);
    }

    /**
     * Ends construction mode, after which setters validate the realm and write the row directly
     * instead of taking the default-value path.
     */
    public MainItemActionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, default-value flag, excluded fields and column info from the current
     * BaseRealm.objectContext. A proxyState that is already set makes it return at once, so a
     * second call cannot swap the row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.columnInfo;
        this.proxyState = new ProxyState<ItemActionRecord>(this);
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
     * During construction the value is written as a default through the table only when
     * acceptDefaultValue is set, and is ignored otherwise. After construction the realm is
     * validated and the row is written. Either way, null becomes a null cell.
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

    /**
     * Reads the Code column, since text is mapped there; a null cell returns null.
     */
    @Override
    @SuppressWarnings("all")
    public String getText() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.codeIndex);
    }

    /**
     * Writes to the Code column along the same two paths as setName. During construction with
     * acceptDefaultValue false, setText("go") changes nothing; after construction it stores "go"
     * in Code.
     */
    @Override
    @SuppressWarnings("all")
    public void setText(String value) {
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
     * Returns object itself when a realm at the same canonical path already manages it, and throws
     * when its realm runs on another thread, checking the thread first. Any other source is looked
     * up in the cache. On a miss, a new managed row is made, cached before copying so the mapping
     * exists early, and then filled with text and name.
     */
    @SuppressWarnings("cast")
    public static ItemActionRecord copyOrUpdate(Realm realm, ItemActionRecord object, boolean update,
                                                Map<RealmModel, RealmObjectProxy> cache) {
        if ((object instanceof RealmObjectProxy)
            && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm realm1 = ((RealmObjectProxy) object).realmGet$proxyState().realm;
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
            return (ItemActionRecord) cachedRealmObject;
        }

        ItemActionRecord realmObject = null;

        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            realmObject = (ItemActionRecord) cachedObject;
        } else {
            realmObject = realm.createObjectInternal(ItemActionRecord.class, false, Collections.<String> emptyList());
            cache.put(object, (RealmObjectProxy) realmObject);

            realmObject.setText(object.getText());
            realmObject.setName(object.getName());
            return realmObject;
        }

        return realmObject;
    }

    /**
     * Adds object as a new row and returns its row index. A proxy managed at the same canonical
     * path is not copied; its own row index is returned instead. The source is entered in the
     * cache right after the row is created, and the cache is never read here.
     */
    @SuppressWarnings("all")
    public static long insert(Realm realm, ItemActionRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
            && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(ItemActionRecord.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        a_2 columnInfo = (a_2) schema.columnIndices.getColumnInfo(ItemActionRecord.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // text goes into the Code column. Each field writes either a string or an explicit null,
        // with the trailing false marking an ordinary write rather than a default one.
        String realmGet$text = object.getText();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$text, false);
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
     * Equality is by location: same class, canonical realm path, table name and row index. Two
     * proxies for one row are equal; two rows with matching field values are not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || MainItemActionRealmProxy.class != o.getClass()) return false;

        ProxyState<?> otherProxyState = ((RealmObjectProxy) o).realmGet$proxyState();
        String path = this.proxyState.realm.configuration.canonicalPath;
        String otherPath = otherProxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = otherProxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (this.proxyState.row.getIndex() != otherProxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Mixes path, table name and row index with seed 17 and factor 31, matching equals. The index
     * is folded by XOR of its high and low halves: row 7 contributes 7, and 2^32 + 1 contributes 0
     * because both halves are 1.
     */
    @Override
    public int hashCode() {
        String path = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Prints Invalid object for an invalid proxy. Otherwise the text value appears under the Code
     * label, so text "go" with a null name gives MainItemActionRealm =
     * proxy[{Code:go},{Name:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MainItemActionRealm = proxy[");
        stringBuilder.append("{Code:");
        stringBuilder.append(getText() != null ? getText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
