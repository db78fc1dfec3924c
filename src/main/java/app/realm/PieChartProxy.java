/*
 * Maps PieChartRealm rows onto PieChart2 through Realm's proxy pattern; each row holds an integer
 * ID plus Name, Data, Color and Title strings. The static block builds the expected schema and
 * field list, and PieChartColumnInfo holds each property's column index as resolved from the
 * opened schema. realm$injectObjectContext has to bind proxyState and columnInfo before any
 * accessor, equals or hashCode runs, because all of them read through that shared state. ID has no
 * setter here. Each string setter writes straight to the table while the object is under
 * construction, and through the row afterwards.
 */
package app.realm;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.realm.internal.ColumnInfo;
import app.realm.internal.RealmObjectProxy;
import app.realm.internal.Row;
import app.database.records.PieChart2;
import app.ui.helpers.UiHelper;

public class PieChartProxy extends PieChart2
        implements RealmObjectProxy, PieChartProxyInterface{

    /**
     * Returns the shared state, which stays null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realm$getProxyState() {
        return proxyState;
    }

    /**
     * Holds five column indices, one per persisted property, each set from addColumnDetails by
     * property name. Columns are read through these fields rather than by their position in
     * FIELD_NAMES.
     */
    public static final class PieChartColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long dataIndex;
        public long colorIndex;
        public long titleIndex;

        public PieChartColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 equals the number of columns registered below; adding a property means
            // changing it together with the properties array and FIELD_NAMES.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PieChartRealm");
            this.idIndex = addColumnDetails("ID", objectSchemaInfo);
            this.nameIndex = addColumnDetails("Name", objectSchemaInfo);
            this.dataIndex = addColumnDetails("Data", objectSchemaInfo);
            this.colorIndex = addColumnDetails("Color", objectSchemaInfo);
            this.titleIndex = addColumnDetails("Title", objectSchemaInfo);
        }

        /**
         * Copies all five index fields from src to dst. Both arguments must be PieChartColumnInfo
         * or the casts throw ClassCastException, and any new index field must be copied here too.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst){
            final PieChartColumnInfo src = (PieChartColumnInfo) rawSrc;
            final PieChartColumnInfo dst = (PieChartColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.dataIndex = src.dataIndex;
            dst.colorIndex = src.colorIndex;
            dst.titleIndex = src.titleIndex;
        }
    }

    /**
     * Built once in the static block under the class name PieChartRealm, with ID followed by the
     * four string properties.
     */
    public static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO;
    public PieChartColumnInfo columnInfo;
    /**
     * Shared by every accessor; it carries the realm, the bound row and the under-construction
     * flags that the setters check.
     */
    public ProxyState<PieChart2> proxyState;
    public static final List<String> FIELD_NAMES;
    static {
        // Persisted properties of the expected schema; ID is the indexed primary key
        long[] properties = new long[5];
        long[] computedProperties = new long[0];
        properties[0] = Property.nativeCreatePersistedProperty("ID", Property.a(RealmFieldType.INTEGER, true), true, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        properties[1] = Property.nativeCreatePersistedProperty("Name", Property.a(stringType, false), false, false);
        properties[2] = Property.nativeCreatePersistedProperty("Data", Property.a(stringType, false), false, false);
        properties[3] = Property.nativeCreatePersistedProperty("Color", Property.a(stringType, false), false, false);
        properties[4] = Property.nativeCreatePersistedProperty("Title", Property.a(stringType, false), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("PieChartRealm", null);
        // Attaches the five handles in array order, which matches the order of FIELD_NAMES.
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.b, properties, computedProperties);
        EXPECTED_SCHEMA_INFO = schemaInfo;

        // The names follow the properties array, with ID first.
        List<String> fieldNames = new ArrayList<>(5);
        fieldNames.add("ID");
        fieldNames.add("Name");
        fieldNames.add("Data");
        fieldNames.add("Color");
        fieldNames.add("Title");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public PieChartProxy(){
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once when the instance is already bound, so only the first call takes the realm,
     * row, column info and construction flags from BaseRealm.localContext.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.BaseRealmContext context = BaseRealm.localContext.get();
        this.columnInfo = (PieChartColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<PieChart2>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * No setter exists for ID here, so it is read-only through the proxy. The long is narrowed to
     * int, so a stored 2147483648 would read back as -2147483648.
     */
    @Override
    public int getID() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.idIndex);
    }

    @Override
    public String getName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    /**
     * A null value is stored as an explicit null in both phases. After construction checkIfValid
     * runs before the write, so if it throws the column stays unchanged.
     */
    @Override
    public void setName(String value) {
        if (proxyState.underConstruction) {
            // While under construction only default values are written, straight into the table
            if (!proxyState.acceptDefaultValue) {
                // The value is dropped silently: there is no write and no exception.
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

    @Override
    public String getData() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.dataIndex);
    }

    /**
     * Follows the same two-phase write as setName for the Data column, and is likewise ignored
     * during construction unless acceptDefaultValue is set.
     */
    @Override
    public void setData(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().p(columnInfo.dataIndex, row.getIndex(), true);
            } else {
                row.getTable().q(columnInfo.dataIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Writes after construction require a valid Realm first; a null value clears the column to
        // null instead of storing a string.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.dataIndex);
            return;
        }
        proxyState.row.setString(columnInfo.dataIndex, value);
    }

    @Override
    public String getColor() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.colorIndex);
    }

    /**
     * Follows setName's rules for the Color column; null takes the null path in both the
     * construction and the normal phase.
     */
    @Override
    public void setColor(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().p(columnInfo.colorIndex, row.getIndex(), true);
            } else {
                row.getTable().q(columnInfo.colorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.colorIndex);
            return;
        }
        proxyState.row.setString(columnInfo.colorIndex, value);
    }

    @Override
    public String getTitle() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.titleIndex);
    }

    /**
     * Follows setName's rules for the Title column, the last string column.
     */
    @Override
    public void setTitle(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().p(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().q(columnInfo.titleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.row.setString(columnInfo.titleIndex, value);
    }

    /**
     * Prints "Invalid object" for a proxy that fails RealmObjectHelper.isValid. Otherwise every
     * column is read through its getter, and null strings are shown as the text "null".
     */
    @SuppressWarnings("ArrayToString")
    public String toString(){
        if(!RealmObjectHelper.isValid(this)){
            return "Invalid object";
        }
        StringBuilder stringBuilder = UiHelper.newBuilderWith("PieChartRealm = proxy[", "{ID:");
        // ID is an int, so unlike the four string columns it is appended directly with no null
        // check.
        stringBuilder.append(getID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Name:");
        UiHelper.appendParts(stringBuilder, getName() != null ? getName() : "null", "}", ",", "{Data:");
        UiHelper.appendParts(stringBuilder, getData() != null ? getData() : "null", "}", ",", "{Color:");
        UiHelper.appendParts(stringBuilder, getColor() != null ? getColor() : "null", "}", ",", "{Title:");
        // The result of this final call, which receives the Title value plus the closing brace and
        // bracket, is returned as the whole description.
        return UiHelper.appendAndBuild(stringBuilder, getTitle() != null ? getTitle() : "null", "}", "]");
    }

    /**
     * Uses the Realm path, table name and row index, the same inputs equals compares, so equal
     * proxies hash alike. Field values such as ID play no part.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().i();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // rowIndex >>> 32 brings the high half down so the XOR mixes both halves before the int
        // cast. For example, row index 4294967296 XORed with 1 gives 4294967297, which narrows to
        // 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality is row identity: the same Realm path, table name and row index. Proxies with the
     * same ID in different Realm files are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class must match exactly, so a PieChart2 that is not this proxy class never compares
        // equal.
        if (o == null || PieChartProxy.class != o.getClass()) return false;
        PieChartProxy aPieChart = (PieChartProxy) o;

        String path = proxyState.realm.configuration.path;
        String otherPath = aPieChart.proxyState.realm.configuration.path;
        // Null paths match only each other; a null path against a non-null path makes the proxies
        // unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().i();
        String otherTableName = aPieChart.proxyState.row.getTable().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.getIndex() == aPieChart.proxyState.row.getIndex();
    }
}
