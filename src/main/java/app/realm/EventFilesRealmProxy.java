/*
 * Maps a stored EventFilesRealm row with three string columns, Name, DownloadUrl and Ext, onto a
 * LabelModel object. The static block describes the expected schema. EventFilesColumnInfo resolves
 * each column's index at run time. initProxyState binds an instance to its realm, row and column
 * indices from the thread-local context, and the getters and setters then read and write that row
 * directly. The static copy and insert methods move an object's three values into a realm, using a
 * cache so a source object already in it is not written again.
 */
package app.realm;

import app.model.detail.LabelModel;
import app.realm.internal.ColumnInfo;
import app.realm.internal.ProxyRow;
import app.realm.internal.RealmObjectProxy;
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

/**
 * Its accessors read and write the bound row through proxyState rather than plain object fields.
 */
public class EventFilesRealmProxy extends LabelModel
    implements RealmObjectProxy, EventFilesRealmInterface {

/**
 * Holds the index of each of the three columns, looked up by column name in the EventFilesRealm
 * object schema.
 */
public static final class EventFilesColumnInfo extends ColumnInfo {
    public long nameIndex;
    public long downloadUrlIndex;
    public long extIndex;

    public EventFilesColumnInfo(OsSchemaInfo schemaInfo) {
        // The 3 passed up matches the three addColumnDetails calls below.
        super(3);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EventFilesRealm");
        this.nameIndex = this.addColumnDetails("Name", objectSchemaInfo);
        this.downloadUrlIndex = this.addColumnDetails("DownloadUrl", objectSchemaInfo);
        this.extIndex = this.addColumnDetails("Ext", objectSchemaInfo);
    }

    /**
     * Copies all three indices from one instance to the other; both arguments must be
     * EventFilesColumnInfo or the casts throw ClassCastException.
     */
    @Override
    public final void copyColumnInfo(ColumnInfo srcInfo, ColumnInfo dstInfo) {
        final EventFilesColumnInfo src = (EventFilesColumnInfo) srcInfo;
        final EventFilesColumnInfo dst = (EventFilesColumnInfo) dstInfo;
        dst.nameIndex = src.nameIndex;
        dst.downloadUrlIndex = src.downloadUrlIndex;
        dst.extIndex = src.extIndex;
    }
}

public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
/**
 * Column names in the same order as the persisted properties built below, wrapped so callers
 * cannot modify the list.
 */
public static final List<String> fieldNames;
static {
    // Three persisted string properties and no computed ones; the two trailing flags are false for
    // each, so unlike ID in LineChartRealmProxy none is a primary key or indexed.
    long[] persistedProperties = new long[3];
    long[] computedProperties = new long[0];
    RealmFieldType type = RealmFieldType.STRING;
    persistedProperties[0] = Property.nativeCreatePersistedProperty("Name", Property.a(type, false), false, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("DownloadUrl", Property.a(type, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("Ext", Property.a(type, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("EventFilesRealm", null);
    OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
    List<String> names = new ArrayList<String>(3);
    names.add("Name");
    names.add("DownloadUrl");
    names.add("Ext");
    fieldNames = Collections.unmodifiableList(names);
}

/**
 * Set by initProxyState; every accessor reads its indices, so no accessor can run before binding.
 */
public EventFilesColumnInfo columnInfo;
/**
 * Null until initProxyState runs; holds the realm, the row and the acceptDefaultValue flag that
 * the accessors go through.
 */
public ProxyState<LabelModel> proxyState;

public EventFilesRealmProxy() {
    this.proxyState.setConstructionFinished();
}

@SuppressWarnings("cast")
@Override
public void initProxyState() {
    // Returns early when already bound, so repeated calls keep the first realm, row and column
    // indices.
    if (this.proxyState != null) {
        return;
    }
    // Reads the thread-local context; its column info must be an EventFilesColumnInfo or the cast
    // throws ClassCastException.
    final BaseRealm.BaseRealmContext context = (BaseRealm.BaseRealmContext)BaseRealm.localContext.get();
    this.columnInfo = (EventFilesColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<LabelModel>((LabelModel) this);
    this.proxyState.realm = context.realm;
    this.proxyState.row = context.row;
    this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
    this.proxyState.excludeFields = context.excludeFields;
}
@Override
public ProxyState<?> getProxyState() {
    return this.proxyState;
}

@Override
public String getName() {
    // Calls checkIfValid on the realm before the Name column is read from the bound row.
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.nameIndex);
}

@Override
public void setName(String s) {
    // Two paths: while the object is still being constructed, the value goes straight to the table
    // at this row's index; afterwards it goes through the row after a realm validity check.
    if (this.proxyState.constructing) {
        // During construction a value is dropped, leaving the row's Name untouched, unless
        // acceptDefaultValue was set from the context.
        if (!this.proxyState.acceptDefaultValue) {
            return ;
        }
        final ProxyRow row = this.proxyState.row;
        // A null argument is written with setNull rather than setString, on both paths.
        if (s == null) {
            row.getTable().setNull(this.columnInfo.nameIndex, row.getIndex(), true);
        } else {
            row.getTable().setString(this.columnInfo.nameIndex, row.getIndex(), s, true);
        }
    } else {
        this.proxyState.realm.checkIfValid();
        if (s == null) {
            this.proxyState.row.setNull(this.columnInfo.nameIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.nameIndex, (String)s);
        }
    }
}

@Override
public String getDownloadUrl() {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.downloadUrlIndex);
}

/**
 * Same two-path rule as setName, applied to the DownloadUrl column.
 */
@Override
public void setDownloadUrl(String s) {
    if (this.proxyState.constructing) {
        if (!this.proxyState.acceptDefaultValue) {
            return ;
        }
        final ProxyRow row = this.proxyState.row;
        if (s == null) {
            row.getTable().setNull(this.columnInfo.downloadUrlIndex, row.getIndex(), true);
        } else {
            row.getTable().setString(this.columnInfo.downloadUrlIndex, row.getIndex(), s, true);
        }
    } else {
        this.proxyState.realm.checkIfValid();
        if (s == null) {
            this.proxyState.row.setNull(this.columnInfo.downloadUrlIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.downloadUrlIndex, (String)s);
        }
    }
}

@Override
public String getExt() {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.extIndex);
}

/**
 * Same two-path rule as setName, applied to the Ext column.
 */
@Override
public void setExt(String s) {
    if (this.proxyState.constructing) {
        if (!this.proxyState.acceptDefaultValue) {
            return ;
        }
        final ProxyRow row = this.proxyState.row;
        if (s == null) {
            row.getTable().setNull(this.columnInfo.extIndex, row.getIndex(), true);
        } else {
            row.getTable().setString(this.columnInfo.extIndex, row.getIndex(), s, true);
        }
    } else {
        this.proxyState.realm.checkIfValid();
        if (s == null) {
            this.proxyState.row.setNull(this.columnInfo.extIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.extIndex, (String)s);
        }
    }
}

@Override
public String toString() {
    // An object that fails RealmObject.isValid yields the text Invalid object, and no column is
    // read.
    if (!RealmObject.isValid(this)) {
        return "Invalid object";
    }
    final StringBuilder stringBuilder = UiHelper.newBuilderWith("EventFilesRealm = proxy[", "{Name:");
    // A null column value is shown as the word null; for a non-null value each getter runs twice,
    // once for the test and once for the text.
    UiHelper.appendFour(stringBuilder, (this.getName() != null) ? this.getName() : "null", "}", ",", "{DownloadUrl:");
    UiHelper.appendFour(stringBuilder, (this.getDownloadUrl() != null) ? this.getDownloadUrl() : "null", "}", ",", "{Ext:");
    return UiHelper.appendThree(stringBuilder, (this.getExt() != null) ? this.getExt() : "null", "}", "]");
}

@Override
public int hashCode() {
    // Hash uses the same three values as equals: the realm path, the string from i() on the row's
    // table, and the row index.
    final String name =  this.proxyState.row.getTable().i();
    final long index = this.proxyState.row.getIndex();
    int result = 17;
    final String path = this.proxyState.realm.configuration.path;
    result = 31 * result + ((path != null) ? path.hashCode() : 0);
    result = 31 * result + ((name != null) ? name.hashCode() : 0);
    // Folds the 64-bit index into 32 bits by XOR of its halves: index 4294967297 gives 4294967297
    // ^ 1 = 4294967296, whose int cast is 0, the same as index 0.
    result = 31 * result + (int)(index ^ index >>> 32);
    return result;
}

@Override
public boolean equals(Object o) {
    if (this == o) {
        return true;
    }
    if (o == null) {
        return false;
    }
    // Requires the exact proxy class, so any other class, subclasses included, is never equal.
    if (EventFilesRealmProxy.class != o.getClass()) {
        return false;
    }
    final EventFilesRealmProxy aEventFilesRealm = (EventFilesRealmProxy)o;
    final String path = this.proxyState.realm.configuration.path;
    final String otherPath = aEventFilesRealm.proxyState.realm.configuration.path;
    // Two null paths count as equal; one null and one non-null do not.
    if (path != null) {
        if (!path.equals(otherPath)) {
            return false;
        }
    }
    else if (otherPath != null) {
        return false;
    }
    final String tableName = this.proxyState.row.getTable().i();
    final String otherTableName = aEventFilesRealm.proxyState.row.getTable().i();
    if (tableName != null) {
        if (!tableName.equals(otherTableName)) {
            return false;
        }
    }
    else if (otherTableName != null) {
        return false;
    }
    // Equal only when path, table string and row index all match, so two proxies bound to the same
    // row compare equal.
    if (this.proxyState.row.getIndex() != aEventFilesRealm.proxyState.row.getIndex()) {
        return false;
    }
    return true;
}

/**
 * Returns a realm-managed LabelModel holding newObject's three values, or newObject itself when a
 * realm with the same path already manages it; cache maps each source object to the object created
 * for it.
 */
public static LabelModel copy(Realm realm, LabelModel newObject, boolean update, Map<ObjectKey, RealmObjectProxy> cache) {
    if (newObject instanceof RealmObjectProxy) {
        RealmObjectProxy cachedProxy = (RealmObjectProxy)newObject;
        final BaseRealm realm2 = cachedProxy.getProxyState().realm;
        if (realm2 != null) {
            // An object managed by a realm on another thread is rejected with
            // IllegalArgumentException before anything is written.
            if (realm2.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already lives in this realm, so no copy is made.
            if (realm2.configuration.path.equals(realm.configuration.path)) {
                return newObject;
            }
        }
    }
    final BaseRealm.BaseRealmContext context = (BaseRealm.BaseRealmContext)BaseRealm.localContext.get();
    // A source already in the cache returns its earlier copy, so repeated references yield one
    // managed object.
    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
    if (cachedRealmObject != null) {
        return (LabelModel)cachedRealmObject;
    }
    LabelModel realmObject = null;
    final RealmObjectProxy cachedRealmObject2 = cache.get(newObject);
    if (cachedRealmObject2 != null) {
        realmObject = (LabelModel)cachedRealmObject2;
    }
    else {
        realmObject = realm.createObjectInternal(LabelModel.class, false, Collections.emptyList());
        // The cache entry is added before the three values are copied.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Values go through the managed object's setters, so the setter rules above apply to each
        // one.
        realmObject.setName(newObject.getName());
        realmObject.setDownloadUrl(newObject.getDownloadUrl());
        realmObject.setExt(newObject.getExt());
    }
    return realmObject;
}

/**
 * Writes object's values into a new row and returns that row's index; cache records the row index
 * for each written object.
 */
public static long insert(Realm realm, LabelModel object, Map<ObjectKey, Long> cache) {
    // An object already managed by a realm with this path is not written again; its existing row
    // index is returned.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().realm != null &&
        ((RealmObjectProxy)object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
        return ((RealmObjectProxy)object).getProxyState().row.getIndex();
    }
    final Table table = realm.mediator.getTable(LabelModel.class);
    final long tableNativePtr = table.b;

    final RealmProxyMediator mediator = realm.mediator;
    // ensureInitialized runs before the column info is read, so the indices come from an
    // initialized mediator.
    mediator.ensureInitialized();
    final EventFilesColumnInfo columnInfo = (EventFilesColumnInfo) mediator.columnIndices.getColumnInfo(LabelModel.class);
    final long rowIndex = OsObject.createRow(table);
    // The row index is cached as soon as the row exists, before its columns are filled.
    cache.put(object, rowIndex);
    final String realmGet$name = object.getName();
    // A null value is written with nativeSetNull instead of nativeSetString; the same rule holds
    // for all three columns.
    if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    final String realmGet$downloadUrl = object.getDownloadUrl();
    if (realmGet$downloadUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.downloadUrlIndex, rowIndex, realmGet$downloadUrl, false);
    } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.downloadUrlIndex, rowIndex, false);
    }
    final String realmGet$ext = object.getExt();
    if (realmGet$ext != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.extIndex, rowIndex, realmGet$ext, false);
    } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.extIndex, rowIndex, false);
    }
    return rowIndex;
}
}
