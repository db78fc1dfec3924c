/*
 * Maps a stored LineChartRealm row with four string columns, ID, Label, Data and Type, onto a
 * LineChart2 object. The static block declares the expected schema with ID as the primary key.
 * LineChartColumnInfo resolves the column indices by name, and initProxyState binds an instance to
 * its realm, row and indices from the thread-local context. Accessors then read and write that row
 * directly, and equality and hashing identify an object by realm path, table and row index.
 */
package app.realm;

import app.realm.internal.ColumnInfo;
import app.realm.internal.ProxyRow;
import app.realm.internal.RealmObjectProxy;
import app.ui.helpers.UiHelper;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineChartRealmProxy extends app.model.chart.LineChart2
    implements RealmObjectProxy, LineChartRealmInterface {

/**
 * Holds the index of each of the four columns, looked up by column name in the LineChartRealm
 * object schema.
 */
public static final class LineChartColumnInfo extends ColumnInfo {
    public long idIndex;
    public long labelIndex;
    public long dataIndex;
    public long typeIndex;

    public LineChartColumnInfo(OsSchemaInfo schemaInfo) {
        // The 4 passed up matches the four addColumnDetails calls below.
        super(4);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LineChartRealm");
        this.idIndex = this.addColumnDetails("ID", objectSchemaInfo);
        this.labelIndex = this.addColumnDetails("Label", objectSchemaInfo);
        this.dataIndex = this.addColumnDetails("Data", objectSchemaInfo);
        this.typeIndex = this.addColumnDetails("Type", objectSchemaInfo);
    }

    /**
     * Copies all four indices; both arguments must be LineChartColumnInfo or the casts throw
     * ClassCastException.
     */
    @Override
    public final void copyColumnInfo(ColumnInfo srcInfo, ColumnInfo dstInfo) {
        final LineChartColumnInfo src = (LineChartColumnInfo) srcInfo;
        final LineChartColumnInfo dst = (LineChartColumnInfo) dstInfo;
        dst.idIndex = src.idIndex;
        dst.labelIndex = src.labelIndex;
        dst.dataIndex = src.dataIndex;
        dst.typeIndex = src.typeIndex;
    }
}

public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
public static final List<String> fieldNames;
static {
    // Only ID is created with both trailing flags true; Label, Data and Type are neither primary
    // key nor indexed, and there are no computed properties.
    long[] persistedProperties = new long[4];
    long[] computedProperties = new long[0];
    RealmFieldType type = RealmFieldType.STRING;
    // ID is the primary key and is indexed
    persistedProperties[0] = Property.nativeCreatePersistedProperty("ID", Property.a(type, false), true, true);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("Label", Property.a(type, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("Data", Property.a(type, false), false, false);
    persistedProperties[3] = Property.nativeCreatePersistedProperty("Type", Property.a(type, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("LineChartRealm", null);
    OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
    // Names listed in the same order as persistedProperties, in a list callers cannot modify.
    List<String> names = new ArrayList<String>(4);
    names.add("ID");
    names.add("Label");
    names.add("Data");
    names.add("Type");
    fieldNames = Collections.unmodifiableList(names);
}

/**
 * This and proxyState stay null until initProxyState runs, and every accessor dereferences them.
 */
public LineChartColumnInfo columnInfo;
public ProxyState<app.model.chart.LineChart2> proxyState;

public LineChartRealmProxy() {
    this.proxyState.setConstructionFinished();
}

@SuppressWarnings("cast")
@Override
public void initProxyState() {
    // Returns early when already bound, so the first realm, row and indices are kept.
    if (this.proxyState != null) {
        return;
    }
    // The context's column info must be a LineChartColumnInfo or the cast throws
    // ClassCastException.
    final BaseRealm.BaseRealmContext context = (BaseRealm.BaseRealmContext)BaseRealm.localContext.get();
    this.columnInfo = (LineChartColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<app.model.chart.LineChart2>((app.model.chart.LineChart2) this);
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
public String getId() {
    // ID is only read here, from the bound row after the realm validity check, like the other
    // columns.
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.idIndex);
}

@Override
public String getLabel() {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.labelIndex);
}

@Override
public void setLabel(String s) {
    // While constructing, the value is dropped unless acceptDefaultValue is set, and otherwise
    // written straight to the table at the row's index; after construction it goes through the row
    // following a realm validity check. Null is written with setNull on both paths.
    if (this.proxyState.constructing) {
        if (!this.proxyState.acceptDefaultValue) {
            return ;
        }
        final ProxyRow row = this.proxyState.row;
        if (s == null) {
            row.getTable().setNull(this.columnInfo.labelIndex, row.getIndex(), true);
        } else {
            row.getTable().setString(this.columnInfo.labelIndex, row.getIndex(), s, true);
        }
    } else {
        this.proxyState.realm.checkIfValid();
        if (s == null) {
            this.proxyState.row.setNull(this.columnInfo.labelIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.labelIndex, (String)s);
        }
    }
}

@Override
public String getData() {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.dataIndex);
}

@Override
public void setData(String s) {
    // Same two-path rule as setLabel, for the Data column.
    if (this.proxyState.constructing) {
        if (!this.proxyState.acceptDefaultValue) {
            return ;
        }
        final ProxyRow row = this.proxyState.row;
        if (s == null) {
            row.getTable().setNull(this.columnInfo.dataIndex, row.getIndex(), true);
        } else {
            row.getTable().setString(this.columnInfo.dataIndex, row.getIndex(), s, true);
        }
    } else {
        this.proxyState.realm.checkIfValid();
        if (s == null) {
            this.proxyState.row.setNull(this.columnInfo.dataIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.dataIndex, (String)s);
        }
    }
}

@Override
public String getType() {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.typeIndex);
}

@Override
public void setType(String s) {
    // Same two-path rule as setLabel, for the Type column.
    if (this.proxyState.constructing) {
        if (!this.proxyState.acceptDefaultValue) {
            return ;
        }
        final ProxyRow row = this.proxyState.row;
        if (s == null) {
            row.getTable().setNull(this.columnInfo.typeIndex, row.getIndex(), true);
        } else {
            row.getTable().setString(this.columnInfo.typeIndex, row.getIndex(), s, true);
        }
    } else {
        this.proxyState.realm.checkIfValid();
        if (s == null) {
            this.proxyState.row.setNull(this.columnInfo.typeIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.typeIndex, (String)s);
        }
    }
}

@Override
public String toString() {
    // Invalid objects yield the text Invalid object without reading any column; null values below
    // are shown as the word null.
    if (!RealmObject.isValid(this)) {
        return "Invalid object";
    }
    final StringBuilder stringBuilder = UiHelper.newBuilderWith("LineChartRealm = proxy[", "{ID:");
    UiHelper.appendFour(stringBuilder, (this.getId() != null) ? this.getId() : "null", "}", ",", "{Label:");
    UiHelper.appendFour(stringBuilder, (this.getLabel() != null) ? this.getLabel() : "null", "}", ",", "{Data:");
    UiHelper.appendFour(stringBuilder, (this.getData() != null) ? this.getData() : "null", "}", ",", "{Type:");
    return UiHelper.appendThree(stringBuilder, (this.getType() != null) ? this.getType() : "null", "}", "]");
}

@Override
public int hashCode() {
    // Combines the realm path, the string from i() on the row's table, and the row index, matching
    // equals; starting from 17 with multiplier 31, a null path or table string adds 0.
    final String name =  this.proxyState.row.getTable().i();
    final long index = this.proxyState.row.getIndex();
    int result = 17;
    final String path = this.proxyState.realm.configuration.path;
    result = 31 * result + ((path != null) ? path.hashCode() : 0);
    result = 31 * result + ((name != null) ? name.hashCode() : 0);
    // XOR of the index's upper and lower 32 bits: index 7 has upper half 0 and contributes 7.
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
    // Only the exact proxy class can be equal, never a LineChart2 that is not this proxy.
    if (LineChartRealmProxy.class != o.getClass()) {
        return false;
    }
    final LineChartRealmProxy aLineChartRealm = (LineChartRealmProxy)o;
    final String path = this.proxyState.realm.configuration.path;
    final String otherPath = aLineChartRealm.proxyState.realm.configuration.path;
    // Paths match when both are null or the strings are equal; the table strings follow the same
    // rule below.
    if (path != null) {
        if (!path.equals(otherPath)) {
            return false;
        }
    }
    else if (otherPath != null) {
        return false;
    }
    final String tableName = this.proxyState.row.getTable().i();
    final String otherTableName = aLineChartRealm.proxyState.row.getTable().i();
    if (tableName != null) {
        if (!tableName.equals(otherTableName)) {
            return false;
        }
    }
    else if (otherTableName != null) {
        return false;
    }
    // Last check is the row index, so equal proxies point at the same row of the same table under
    // the same realm path.
    if (this.proxyState.row.getIndex() != aLineChartRealm.proxyState.row.getIndex()) {
        return false;
    }
    return true;
}
}
