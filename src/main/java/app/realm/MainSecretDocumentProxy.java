/*
 * Binds SecretStatusRecord objects to rows of the MainSecretDocumentRealm table, with string ID
 * and Name columns and an integer MapingID. Static code builds the expected schema and the column
 * index map. It copies an unmanaged record into a Realm through the setters, or writes it straight
 * into a new row with native table calls; both paths record the source in a caller-owned cache.
 * Each instance takes its realm, row, column indexes and default-value flag from the thread-local
 * BaseRealm context in initProxyState, and its accessors then read or write that row by index.
 * Equality and hashing follow realm path, table name and row index.
 */
package app.realm;

import app.realm.proxy.ColumnInfo;
import app.realm.proxy.ProxyRow;
import app.realm.proxy.RealmObjectProxy;
import app.database.records.SecretStatusRecord;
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

public class MainSecretDocumentProxy extends SecretStatusRecord
    implements RealmObjectProxy, MainSecretDocumentProxyInterface {

    /**
     * Holds one resolved column index per persisted field, looked up by column name, for the
     * accessors and insert to use.
     */
    public static final class MainSecretDocumentColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long mapingIdIndex;

        public MainSecretDocumentColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three addColumnDetails calls below; adding a column means raising
            // it too.
            super(3);
            // Uses the same class name that createExpectedObjectSchemaInfo registers; keep the two
            // strings identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MainSecretDocumentRealm");
            this.idIndex = addColumnDetails("ID", objectSchemaInfo);
            this.nameIndex = addColumnDetails("Name", objectSchemaInfo);
            this.mapingIdIndex = addColumnDetails("MapingID", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            MainSecretDocumentColumnInfo source = (MainSecretDocumentColumnInfo) columnInfo;
            MainSecretDocumentColumnInfo target = (MainSecretDocumentColumnInfo) columnInfo2;
            target.idIndex = source.idIndex;
            target.nameIndex = source.nameIndex;
            target.mapingIdIndex = source.mapingIdIndex;
        }
    }

    /**
     * Computed once at class load; describes the table this proxy expects to find in the stored
     * schema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for this object's table, taken from the thread-local context in
     * initProxyState.
     */
    public MainSecretDocumentColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this object, set once in initProxyState.
     */
    public ProxyState<SecretStatusRecord> proxyState;

    public static final List<String> FIELD_NAMES;

    static {
        // Names listed in the same order as the schema properties and column lookups, then wrapped
        // read-only.
        ArrayList<String> arrayList = new ArrayList<>(3);
        arrayList.add("ID");
        arrayList.add("Name");
        arrayList.add("MapingID");
        FIELD_NAMES = Collections.unmodifiableList(arrayList);
    }

    public MainSecretDocumentProxy() {
        // proxyState has no initializer here, so initProxyState must have set it before this body
        // runs, or this line throws NullPointerException.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed counterpart of the record. It returns the record itself when it is already
     * managed at this realm's path, and throws for a record managed on another thread. A record
     * already in the cache gets its cached copy. Otherwise a new object is created and ID, Name
     * and MapingId are copied into it.
     */
    public static SecretStatusRecord copyOrUpdate
            (Realm realm,
             SecretStatusRecord secretStatusRecord,
             boolean updatePolicy,
             Map<ProxyCacheKey, RealmObjectProxy> cache) {

        if ((secretStatusRecord instanceof RealmObjectProxy)
                && ((RealmObjectProxy) secretStatusRecord)
                    .getProxyState().realm != null) {
            final BaseRealm otherRealm =
                ((RealmObjectProxy) secretStatusRecord)
                    .getProxyState().realm;

            // Cross-thread copies are refused before any cache lookup or write takes place.
            if (otherRealm.threadId != realm.threadId) {
               throw new IllegalArgumentException
                 ("Objects which belong to Realm instances in other"
                          + " threads cannot be copied into this Realm instance.");
            }

            // already managed by this Realm
            if (otherRealm.configuration.path.equals
                (realm.configuration.path)) {
                // Matching is by path, so a second Realm instance on the same file counts as this
                // one; other paths fall through to a copy.
                return secretStatusRecord;
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext =
            BaseRealm.contextHolder.get();
        // A record already copied in this pass, keyed by the source object, is returned instead of
        // creating another row.
        RealmObjectProxy cachedRealmObject =
            cache.get(secretStatusRecord);

            if (cachedRealmObject != null) {
                return (SecretStatusRecord) cachedRealmObject;
            }

            RealmObjectProxy cachedCopy =
                cache.get(secretStatusRecord);
            SecretStatusRecord realmObject;
            if (cachedCopy != null) {
               // found in the cache
               realmObject = (SecretStatusRecord) cachedCopy;
            } else {
            realmObject = realm.createObject(SecretStatusRecord.class, false, Collections.emptyList());
            // Caching before the field copy means the cache refers to the new object while its
            // setters run.
            cache.put(secretStatusRecord, (RealmObjectProxy) realmObject);

            // Each value is copied through the new object's setter, so null ID or Name values stay
            // null.
            realmObject.setId(secretStatusRecord.getId());
            realmObject.setName(secretStatusRecord.getName());
            realmObject.setMapingId(secretStatusRecord.getMapingId());
            }
        return realmObject;
    }

    /**
     * Writes the record into a new row with static native setters and returns its index. A record
     * already managed at this realm's path is not copied; its existing row index is returned.
     */
    public static long insert(Realm realm, SecretStatusRecord object, Map<ProxyCacheKey, Long> cache) {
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
            .getTable(SecretStatusRecord.class);
        // Used as the first argument to each Table.nativeSet call below.
        final long nativeTablePointer =
            table.b;
        final RealmSchema schema = realm.schema;
        // The schema is initialized before the mediator lookup, and the cast expects this proxy's
        // column info type.
        schema.ensureInitialized();
        final MainSecretDocumentColumnInfo
            columnInfo = (MainSecretDocumentColumnInfo)
                            schema.mediator.getColumnInfo
                                    (SecretStatusRecord.class);

        // The row exists and is cached under the source record before any field write, and every
        // write targets this index.
        rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGetterResult;
        realmGetterResult = object.getId();
        // Null strings are written as explicit nulls, so each string column of the new row is set.
        if (realmGetterResult != null) {
            Table.nativeSetString(nativeTablePointer,
                    columnInfo.idIndex,
                    rowIndex,
                    realmGetterResult,
                    false);
        } else {
            Table.nativeSetNull(nativeTablePointer,
                    columnInfo.idIndex,
                    rowIndex,
                    false);
        }
        realmGetterResult = object.getName();
        if (realmGetterResult != null) {
            Table.nativeSetString(nativeTablePointer,
                    columnInfo.nameIndex,
                    rowIndex,
                    realmGetterResult,
                    false);
        } else {
            Table.nativeSetNull(nativeTablePointer,
                    columnInfo.nameIndex,
                    rowIndex,
                    false);
        }
        // MapingId is a primitive int and is always written; there is no null branch.
        int getterResult = object.getMapingId();
            Table.nativeSetLong(nativeTablePointer,
                    columnInfo.mapingIdIndex,
                    rowIndex,
                    getterResult,
                    false);
     // Returns the newly created row's index, which is also the value cached for this record.
     return rowIndex;
    }

    /**
     * Builds the expected table description: three persisted properties in the order ID, Name,
     * MapingID and no computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The array length must match the properties filled in below; an unused slot would remain
        // 0.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("ID", Property.a(stringType, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("Name", Property.a(stringType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("MapingID", Property.a(RealmFieldType.INTEGER, true), false,
                false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("MainSecretDocumentRealm", null);
        OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
      return info;
    }

    @Override
    public String getId() {
        // Every getter validates the realm before it reads the row.
        this.proxyState.realm.checkIfValid();
     return this.proxyState.row.getString(this.columnInfo.idIndex);

    }

    @Override
    public String getName() {
        this.proxyState.realm.checkIfValid();
     return this.proxyState.row.getString(this.columnInfo.nameIndex);

    }

    @Override
    public int getMapingId() {
        this.proxyState.realm.checkIfValid();
     // The long column value is narrowed to int, keeping the low 32 bits; a stored 4294967299
     // reads back as 3.
     return (int)
        this.proxyState.row.getLong(this.columnInfo.mapingIdIndex);

    }

    /**
     * While the object is being constructed, the value reaches the table only if defaults are
     * accepted. After construction the realm is checked first, then a null value becomes setNull
     * and any other value setString.
     */
    @Override
    public void setName(String value) {
        // during construction only default values are written
        if (this.proxyState.constructing) {
            // When construction does not accept defaults, the value is dropped without touching
            // the row.
            if (this.proxyState.acceptDefaultValue) {
                ProxyRow row =
                    this.proxyState.row;
                if (value == null) {
                    row.getTable().p
                    (this.columnInfo.nameIndex,
                        row.getIndex(),
                        true);
                } else {
                    row.getTable().q
                    (this.columnInfo.nameIndex,
                        row.getIndex(),
                        value,
                        true);
                }
            }
        } else {
            // Once construction has finished, writes follow the same validity check as reads.
            this.proxyState.realm.checkIfValid();

            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.nameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.nameIndex, value);
            }
        }

    }

    @Override
    public void setId(String value) {
        // Same three-way write as setName, applied to the ID column.
        if (this.proxyState.constructing) {
            if (this.proxyState.acceptDefaultValue) {
                ProxyRow row =
                    this.proxyState.row;
                if (value == null) {
                    row.getTable().p
                    (this.columnInfo.idIndex,
                        row.getIndex(),
                        true);
                } else {
                    row.getTable().q
                    (this.columnInfo.idIndex,
                        row.getIndex(),
                        value,
                        true);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();

            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.idIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.idIndex, value);
            }
        }

    }

    @Override
    public void setMapingId(int value) {
        // Same construction rules as the string setters without a null branch; the int is widened
        // to long when stored.
        if (this.proxyState.constructing) {
            if (this.proxyState.acceptDefaultValue) {
                ProxyRow row =
                    this.proxyState.row;
                    row.getTable().o
                    (this.columnInfo.mapingIdIndex,
                        row.getIndex(),
                        value,
                        true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
                this.proxyState.row.setLong(this.columnInfo.mapingIdIndex, value);
        }

    }

    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    @Override
    public void initProxyState() {
        // Once set, the state is kept, so later calls cannot move the object to another row.
        if (this.proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext context =
            BaseRealm.contextHolder.get();
        // Throws ClassCastException if the context holds column info for another table type.
        this.columnInfo = (MainSecretDocumentColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<SecretStatusRecord>(this);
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
        // For row index 7 the shift gives 0 and the term adds 7; for 2^32 + 7 the halves 1 and 7
        // XOR to 6.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
           return true;

        if (other == null)
           return false;

        // Requires the exact proxy class, so unmanaged SecretStatusRecord objects never compare
        // equal to a proxy.
        if (MainSecretDocumentProxy.class != other.getClass())
           return false;

        MainSecretDocumentProxy otherObject =
            (MainSecretDocumentProxy) other;
        final String realmName = this.proxyState.realm.configuration.path;
        final String otherRealmName = otherObject.proxyState.realm.configuration.path;
        // Null-safe: two null paths match, one null path does not.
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

        StringBuilder stringBuilder = UiHelper.newBuilderWith("MainSecretDocumentRealm = proxy[", "{ID:");
        UiHelper.appendFields(stringBuilder, getId() != null ? getId() : "null", "}", ",", "{Name:");
        UiHelper.appendFields(stringBuilder, getName() != null ? getName() : "null", "}", ",", "{MapingID:");
        // MapingID is the last field, so its int value and the closing brackets are appended
        // directly.
        return stringBuilder.append(getMapingId()).append("}").append("]").toString();
    }
}
