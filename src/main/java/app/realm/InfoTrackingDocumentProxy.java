/*
 * Backs a ProductModel with a row of the InfoTrackingDocumentRealm table. Its 17 getters and 17
 * setters read and write the row's columns at indices held in ColumnInfo, which looks each one up
 * by name in the schema that createExpectedObjectSchemaInfo describes. injectRealmContext must run
 * first: it builds proxyState from BaseRealm.contextHolder and sets columnInfo, and every accessor
 * goes through those two fields. Setters take one path while proxyState.constructing is set and
 * another afterwards. The static copyOrUpdate and insert move an object's values into a realm,
 * either through a new proxy's setters or straight into a new row, and record each source object
 * in a caller-supplied cache.
 */
package app.realm;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import app.model.record.ProductModel;
import app.realm.internal.ProxyRow;
import app.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Extends ProductModel, so a proxy can be returned wherever a ProductModel is expected, while the
 * values live in the table row rather than in Java fields.
 */
public class InfoTrackingDocumentProxy extends ProductModel
        implements RealmObjectProxy, InfoTrackingDocumentProxyInterface {

    /**
     * Stores the login name in its column. While proxyState.constructing is set, the value goes
     * through the row's Table with a trailing true argument and no validity check. Once
     * construction is over, the realm is checked first and the row is written directly. The other
     * String setters below follow this same pattern and differ only in the column index.
     */
    @Override
    public void setAssignToLoginName(String value) {
        if (proxyState.constructing) {
            // During construction, a false acceptDefaultValue turns the call into a no-op, so the
            // column keeps its current value and no exception is raised.
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            // A null value goes to the separate p call, so q is only ever reached with a non-null
            // string.
            if (value == null) {
                row.getTable().p(columnInfo.assignToLoginNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().q(columnInfo.assignToLoginNameIndex, row.getIndex(), value, true);
            return;
        }
        // The validity check guards only this post-construction path; the construction branch
        // above returns before reaching it.
        proxyState.realm.checkIfValid();
        if (value == null) {
            // Null clears the cell with setNull instead of being handed to setString.
            proxyState.row.setNull(columnInfo.assignToLoginNameIndex);
        } else {
            proxyState.row.setString(columnInfo.assignToLoginNameIndex, value);
        }
    }

    /**
     * This is the primitive counterpart of the String setters: there is no null case, so both
     * paths write the double directly.
     */
    @Override
    public void setPercentFinish(double value) {
        if (proxyState.constructing) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            final Table table = row.getTable();
            // Unlike the other setters, the construction path here calls a() on the table and then
            // the static nativeSetDouble with the table's b handle and a trailing true, rather
            // than a single Table instance method.
            table.a();
            Table.nativeSetDouble(table.b, columnInfo.percentFinishIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setDouble(columnInfo.percentFinishIndex, value);
    }

    /**
     * The column is read as a long and narrowed to int, so a stored value outside the int range
     * loses its high bits: 4294967297 (2^32 + 1) comes back as 1.
     */
    @Override
    public int getType() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.typeIndex);
    }

    /**
     * Uses the same two-path pattern as setAssignToLoginName, applied to the assignByNameIndex
     * column.
     */
    @Override
    public void setAssignByName(String value) {
        if (proxyState.constructing) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            if (value == null) {
                row.getTable().p(columnInfo.assignByNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().q(columnInfo.assignByNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.assignByNameIndex);
        } else {
            proxyState.row.setString(columnInfo.assignByNameIndex, value);
        }
    }

    /**
     * Each String getter checks the realm, then reads the column at its index. The value may be
     * null, because the setters and insert store null for a null argument, and toString guards for
     * that.
     */
    @Override
    public String getFromDate() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.fromDateIndex);
    }

    @Override
    public String getName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    /**
     * Writes the end-date string, with the same null and construction branches as
     * setAssignToLoginName.
     */
    @Override
    public void setToDate(String value) {
        if (proxyState.constructing) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            if (value == null) {
                row.getTable().p(columnInfo.toDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().q(columnInfo.toDateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.toDateIndex);
        } else {
            proxyState.row.setString(columnInfo.toDateIndex, value);
        }
    }

    @Override
    public String getDeptID() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.deptIdIndex);
    }

    /**
     * The int widens to long implicitly for setLong. During construction it goes through the
     * Table's o call, which setStatus also uses.
     */
    @Override
    public void setType(int value) {
        if (proxyState.constructing) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            row.getTable().o(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.typeIndex, value);
    }

    /**
     * Narrowed from long to int in the same way as getType.
     */
    @Override
    public int getStatus() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.statusIndex);
    }

    @Override
    public String getAssignToPicture() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.assignToPictureIndex);
    }

    /**
     * Same two-path pattern, for the assign-by picture column.
     */
    @Override
    public void setAssignByPicture(String value) {
        if (proxyState.constructing) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            if (value == null) {
                row.getTable().p(columnInfo.assignByPictureIndex, row.getIndex(), true);
                return;
            }
            row.getTable().q(columnInfo.assignByPictureIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.assignByPictureIndex);
        } else {
            proxyState.row.setString(columnInfo.assignByPictureIndex, value);
        }
    }

    @Override
    public String getAssignToName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.assignToNameIndex);
    }

    /**
     * Same two-path pattern, for the assign-to name column that getAssignToName reads back.
     */
    @Override
    public void setAssignToName(String value) {
        if (proxyState.constructing) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            if (value == null) {
                row.getTable().p(columnInfo.assignToNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().q(columnInfo.assignToNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.assignToNameIndex);
        } else {
            proxyState.row.setString(columnInfo.assignToNameIndex, value);
        }
    }

    /**
     * Built once at class initialization. Because it is declared before the FIELD_NAMES static
     * block, it is initialized first; it lists the same 17 names in the same order as FIELD_NAMES.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();
    /**
     * Holds the column indices for this table and is assigned only in injectRealmContext. Every
     * accessor dereferences it, so it must be set before any getter or setter is called.
     */
    public ColumnInfo columnInfo;
    /**
     * Holds the realm, row, construction flag and default-value flag. It stays null until
     * injectRealmContext runs, and that method also uses the null to detect a repeat call.
     */
    public ProxyState<ProductModel> proxyState;

    /**
     * Same two-path pattern, for the name column.
     */
    @Override
    public void setName(String value) {
        if (proxyState.constructing) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            if (value == null) {
                row.getTable().p(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().q(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameIndex);
        } else {
            proxyState.row.setString(columnInfo.nameIndex, value);
        }
    }

    /**
     * Same two-path pattern, for the related-document ID column.
     */
    @Override
    public void setDocRelatedID(String value) {
        if (proxyState.constructing) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            if (value == null) {
                row.getTable().p(columnInfo.docRelatedIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().q(columnInfo.docRelatedIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.docRelatedIdIndex);
        } else {
            proxyState.row.setString(columnInfo.docRelatedIdIndex, value);
        }
    }

    /**
     * Same two-path pattern, for the start-date column. The two dates are stored as independent
     * strings, so nothing here compares them.
     */
    @Override
    public void setFromDate(String value) {
        if (proxyState.constructing) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            if (value == null) {
                row.getTable().p(columnInfo.fromDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().q(columnInfo.fromDateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.fromDateIndex);
        } else {
            proxyState.row.setString(columnInfo.fromDateIndex, value);
        }
    }

    /**
     * Reads the boolean column. The getter is named getHasChild, and that is the name toString,
     * copyOrUpdate and insert call.
     */
    @Override
    public boolean getHasChild() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.hasChildIndex);
    }

    @Override
    public String getDocRelatedID() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.docRelatedIdIndex);
    }

    /**
     * Same two-path pattern, for the assign-by login name column.
     */
    @Override
    public void setAssignByLoginName(String value) {
        if (proxyState.constructing) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            if (value == null) {
                row.getTable().p(columnInfo.assignByLoginNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().q(columnInfo.assignByLoginNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.assignByLoginNameIndex);
        } else {
            proxyState.row.setString(columnInfo.assignByLoginNameIndex, value);
        }
    }

    /**
     * Same two-path pattern, for the department ID column.
     */
    @Override
    public void setDeptID(String value) {
        if (proxyState.constructing) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            if (value == null) {
                row.getTable().p(columnInfo.deptIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().q(columnInfo.deptIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.deptIdIndex);
        } else {
            proxyState.row.setString(columnInfo.deptIdIndex, value);
        }
    }

    /**
     * Same two-path pattern, for the assign-to picture column.
     */
    @Override
    public void setAssignToPicture(String value) {
        if (proxyState.constructing) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            if (value == null) {
                row.getTable().p(columnInfo.assignToPictureIndex, row.getIndex(), true);
                return;
            }
            row.getTable().q(columnInfo.assignToPictureIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.assignToPictureIndex);
        } else {
            proxyState.row.setString(columnInfo.assignToPictureIndex, value);
        }
    }

    @Override
    public String getLastResult() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastResultIndex);
    }

    /**
     * Dereferences proxyState without a null check, so injectRealmContext must already have
     * populated it by the time this body runs.
     */
    public InfoTrackingDocumentProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public String getId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    /**
     * Same two-path pattern, for the last-result column.
     */
    @Override
    public void setLastResult(String value) {
        if (proxyState.constructing) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            if (value == null) {
                row.getTable().p(columnInfo.lastResultIndex, row.getIndex(), true);
                return;
            }
            row.getTable().q(columnInfo.lastResultIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastResultIndex);
        } else {
            proxyState.row.setString(columnInfo.lastResultIndex, value);
        }
    }

    // Schema of the "InfoTrackingDocumentRealm" table: 17 columns, no computed properties.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder receives the table name, the count 17 and 0. The 17 equals the number of b
        // calls that follow, and it is the same size FIELD_NAMES and ColumnInfo use.
        final OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("InfoTrackingDocumentRealm", 17, 0);
        // ColumnInfo looks up each index by these exact name strings, so renaming a column here
        // requires the same change in the ColumnInfo constructor and in FIELD_NAMES.
        builder.b("ID", RealmFieldType.STRING, false, false, false);
        builder.b("Name", RealmFieldType.STRING, false, false, false);
        builder.b("DeptID", RealmFieldType.STRING, false, false, false);
        builder.b("FromDate", RealmFieldType.STRING, false, false, false);
        builder.b("ToDate", RealmFieldType.STRING, false, false, false);
        builder.b("AssignByName", RealmFieldType.STRING, false, false, false);
        builder.b("AssignByLoginName", RealmFieldType.STRING, false, false, false);
        builder.b("AssignByPicture", RealmFieldType.STRING, false, false, false);
        builder.b("AssignToName", RealmFieldType.STRING, false, false, false);
        builder.b("AssignToLoginName", RealmFieldType.STRING, false, false, false);
        builder.b("AssignToPicture", RealmFieldType.STRING, false, false, false);
        // The last argument is true only for the four primitive columns (PercentFinish, Type,
        // Status, HasChild) and false for all 13 String columns. This matches the setters, where
        // only the String setters have a null branch.
        builder.b("PercentFinish", RealmFieldType.DOUBLE, false, false, true);
        builder.b("Type", RealmFieldType.INTEGER, false, false, true);
        builder.b("LastResult", RealmFieldType.STRING, false, false, false);
        builder.b("Status", RealmFieldType.INTEGER, false, false, true);
        builder.b("HasChild", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("DocRelatedID", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    /**
     * Public list of the 17 column names in schema order, filled by the static block below.
     */
    public static final List<String> FIELD_NAMES;

    static {
        final ArrayList<String> field_names = new ArrayList<String>(17);
        field_names.add("ID");
        field_names.add("Name");
        field_names.add("DeptID");
        field_names.add("FromDate");
        field_names.add("ToDate");
        field_names.add("AssignByName");
        field_names.add("AssignByLoginName");
        field_names.add("AssignByPicture");
        field_names.add("AssignToName");
        field_names.add("AssignToLoginName");
        field_names.add("AssignToPicture");
        field_names.add("PercentFinish");
        field_names.add("Type");
        field_names.add("LastResult");
        field_names.add("Status");
        field_names.add("HasChild");
        field_names.add("DocRelatedID");
        // Wrapped as unmodifiable, so a caller that tries to add or remove a name gets an
        // UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }

    /**
     * Exposes proxyState so that copyOrUpdate and insert can read another proxy's realm and row.
     */
    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Binds this proxy to the realm, row and column info held by BaseRealm.contextHolder. It must
     * run before any accessor, and a second call is a no-op because proxyState is already set.
     */
    @Override
    public void injectRealmContext() {
        if (proxyState != null) {
            return;
        }
        // The context supplies the column info and every proxyState value copied below, so it must
        // already describe this object's row when the call is made.
        final BaseRealm.BaseRealmContext context = BaseRealm.contextHolder.get();
        columnInfo = (ColumnInfo) context.columnInfo;
        proxyState = new ProxyState<ProductModel>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // The copied acceptDefaultValue decides whether setters called during construction write
        // anything at all.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Same two-path pattern, for the ID column. copyOrUpdate calls setId first, so the ID is
     * written before the other fields.
     */
    @Override
    public void setId(String value) {
        if (proxyState.constructing) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            if (value == null) {
                row.getTable().p(columnInfo.idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().q(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.idIndex);
        } else {
            proxyState.row.setString(columnInfo.idIndex, value);
        }
    }

    /**
     * Boolean counterpart of setPercentFinish; during construction it uses the Table's m call.
     */
    @Override
    public void setHasChild(boolean value) {
        if (proxyState.constructing) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            row.getTable().m(columnInfo.hasChildIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.hasChildIndex, value);
    }

    /**
     * Read directly as a double, with no narrowing, unlike getType and getStatus.
     */
    @Override
    public double getPercentFinish() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getDouble(columnInfo.percentFinishIndex);
    }

    @Override
    public String getAssignByPicture() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.assignByPictureIndex);
    }

    @Override
    public String getAssignByName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.assignByNameIndex);
    }

    @Override
    public String getAssignByLoginName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.assignByLoginNameIndex);
    }

    @Override
    public String getAssignToLoginName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.assignToLoginNameIndex);
    }

    @Override
    public String getToDate() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.toDateIndex);
    }

    /**
     * The explicit long cast here does the same as the implicit widening in setType; getStatus
     * narrows the value back to int.
     */
    @Override
    public void setStatus(int value) {
        if (proxyState.constructing) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            row.getTable().o(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.statusIndex, (long) value);
    }

    /**
     * Builds a one-line dump of all 17 columns in schema order. For ID a1 and a null Name, the
     * output begins InfoTrackingDocumentRealm = proxy[{ID:a1},{Name:null},.
     */
    @Override
    public String toString() {
        // An invalid object is reported as the fixed text Invalid object before any getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InfoTrackingDocumentRealm = proxy[");
        stringBuilder.append("{ID:");
        // A String getter is called twice when its value is non-null, once for the test and once
        // for the value; null prints as the text null.
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DeptID:");
        stringBuilder.append(getDeptID() != null ? getDeptID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FromDate:");
        stringBuilder.append(getFromDate() != null ? getFromDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ToDate:");
        stringBuilder.append(getToDate() != null ? getToDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AssignByName:");
        stringBuilder.append(getAssignByName() != null ? getAssignByName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AssignByLoginName:");
        stringBuilder.append(getAssignByLoginName() != null ? getAssignByLoginName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AssignByPicture:");
        stringBuilder.append(getAssignByPicture() != null ? getAssignByPicture() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AssignToName:");
        stringBuilder.append(getAssignToName() != null ? getAssignToName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AssignToLoginName:");
        stringBuilder.append(getAssignToLoginName() != null ? getAssignToLoginName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AssignToPicture:");
        stringBuilder.append(getAssignToPicture() != null ? getAssignToPicture() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PercentFinish:");
        // Primitive columns are appended directly, since they have no null case.
        stringBuilder.append(getPercentFinish());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Type:");
        stringBuilder.append(getType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{LastResult:");
        stringBuilder.append(getLastResult() != null ? getLastResult() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Status:");
        stringBuilder.append(getStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{HasChild:");
        stringBuilder.append(getHasChild());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DocRelatedID:");
        stringBuilder.append(getDocRelatedID() != null ? getDocRelatedID() : "null");
        stringBuilder.append("}");
        // The closing bracket follows the last brace group, with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the object's place in the realm rather than its field values: the canonical path, the
     * table name and the row index. Changing a column therefore does not change the hash, and the
     * same row index in another realm file hashes differently.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().i();
        long rowIndex = proxyState.row.getIndex();

        // Worked case: with a null path, a null table name and row index 5, the steps give 31*17 =
        // 527, then 31*527 = 16337, then 31*16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its high and low halves. For example,
        // index 4294967296 (2^32) gives 2^32 ^ 1, which narrows to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality mirrors hashCode: it requires the same class, realm path, table name and row index.
     * Two proxies for one row are equal, and column contents are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison rejects subclasses and plain ProductModel objects, so equals
        // stays symmetric.
        if (o == null || InfoTrackingDocumentProxy.class != o.getClass()) return false;
        InfoTrackingDocumentProxy other = (InfoTrackingDocumentProxy) o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = other.proxyState.realm.configuration.canonicalPath;
        // Null-safe string comparison: two null paths count as equal, while one null and one
        // non-null count as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().i();
        String otherTableName = other.proxyState.row.getTable().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides the rest, so proxies on different rows with identical values are
        // not equal.
        return proxyState.row.getIndex() == other.proxyState.row.getIndex();
    }

    /**
     * Maps each column name to its index in the actual table, so the accessors never depend on
     * hard-coded column positions.
     */
    public static final class ColumnInfo extends app.realm.internal.ColumnInfo {

        public long idIndex;
        public long nameIndex;
        public long deptIdIndex;
        public long fromDateIndex;
        public long toDateIndex;
        public long assignByNameIndex;
        public long assignByLoginNameIndex;
        public long assignByPictureIndex;
        public long assignToNameIndex;
        public long assignToLoginNameIndex;
        public long assignToPictureIndex;
        public long percentFinishIndex;
        public long typeIndex;
        public long lastResultIndex;
        public long statusIndex;
        public long hasChildIndex;
        public long docRelatedIdIndex;


        public ColumnInfo(OsSchemaInfo schemaInfo) {
            // 17 matches the column count declared in createExpectedObjectSchemaInfo.
            super(17);
            // The object schema is fetched under the same table name the schema builder uses.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InfoTrackingDocumentRealm");

            // Each index is found by the same name string used in the schema builder, so the two
            // sets of names must match exactly.
            idIndex = addColumnDetails("ID", objectSchemaInfo);
            nameIndex = addColumnDetails("Name", objectSchemaInfo);
            deptIdIndex = addColumnDetails("DeptID", objectSchemaInfo);
            fromDateIndex = addColumnDetails("FromDate", objectSchemaInfo);
            toDateIndex = addColumnDetails("ToDate", objectSchemaInfo);
            assignByNameIndex = addColumnDetails("AssignByName", objectSchemaInfo);
            assignByLoginNameIndex = addColumnDetails("AssignByLoginName", objectSchemaInfo);
            assignByPictureIndex = addColumnDetails("AssignByPicture", objectSchemaInfo);
            assignToNameIndex = addColumnDetails("AssignToName", objectSchemaInfo);
            assignToLoginNameIndex = addColumnDetails("AssignToLoginName", objectSchemaInfo);
            assignToPictureIndex = addColumnDetails("AssignToPicture", objectSchemaInfo);
            percentFinishIndex = addColumnDetails("PercentFinish", objectSchemaInfo);
            typeIndex = addColumnDetails("Type", objectSchemaInfo);
            lastResultIndex = addColumnDetails("LastResult", objectSchemaInfo);
            statusIndex = addColumnDetails("Status", objectSchemaInfo);
            hasChildIndex = addColumnDetails("HasChild", objectSchemaInfo);
            docRelatedIdIndex = addColumnDetails("DocRelatedID", objectSchemaInfo);
        }

        /**
         * Copies all 17 indices from one instance to another. Both arguments are cast to this
         * ColumnInfo, so passing another table's ColumnInfo throws a ClassCastException. A new
         * column needs a line here as well as in the constructor.
         */
        @Override
        public final void copyColumnInfo(app.realm.internal.ColumnInfo rawSrc, app.realm.internal.ColumnInfo rawDst) {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.deptIdIndex = src.deptIdIndex;
            dst.fromDateIndex = src.fromDateIndex;
            dst.toDateIndex = src.toDateIndex;
            dst.assignByNameIndex = src.assignByNameIndex;
            dst.assignByLoginNameIndex = src.assignByLoginNameIndex;
            dst.assignByPictureIndex = src.assignByPictureIndex;
            dst.assignToNameIndex = src.assignToNameIndex;
            dst.assignToLoginNameIndex = src.assignToLoginNameIndex;
            dst.assignToPictureIndex = src.assignToPictureIndex;
            dst.percentFinishIndex = src.percentFinishIndex;
            dst.typeIndex = src.typeIndex;
            dst.lastResultIndex = src.lastResultIndex;
            dst.statusIndex = src.statusIndex;
            dst.hasChildIndex = src.hasChildIndex;
            dst.docRelatedIdIndex = src.docRelatedIdIndex;
        }
    }

    /**
     * Returns a ProductModel managed by realm that holds the values of object. An object already
     * managed by a realm with the same canonical path is returned as is, and one from a realm on
     * another thread is rejected. Otherwise a new object is created and filled through its
     * setters. The cache maps source objects to their copies, so copying one source twice in the
     * same pass yields a single new object.
     */
    public static ProductModel copyOrUpdate(Realm realm, ProductModel object, boolean update, Map<ProxyCacheKey, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).getProxyState().realm;
            if (otherRealm != null) {
                // The thread check comes before the path check, so an object from another thread
                // is refused even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching canonical path means the object already lives in this realm, so no
                // copy is made.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.BaseRealmContext context = BaseRealm.contextHolder.get();
        // A source already copied in this pass gets its earlier copy back instead of a second new
        // object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductModel) cachedRealmObject;
        }

        ProductModel realmObject = (ProductModel) cache.get(object);
        if (realmObject != null) {
            return realmObject;
        } else {
            // The object is created with false as the second argument and an empty excluded-field
            // list.
            realmObject = realm.createObjectInternal(ProductModel.class, false, Collections.<String>emptyList());
            // The new object is cached before any field is copied, so the entry already exists
            // while the setters below run.
            cache.put(object, (RealmObjectProxy) realmObject);
            // Copies the values in schema order using the source's getters; String nulls are
            // passed on and handled by the target's null branches.
            realmObject.setId(object.getId());
            realmObject.setName(object.getName());
            realmObject.setDeptID(object.getDeptID());
            realmObject.setFromDate(object.getFromDate());
            realmObject.setToDate(object.getToDate());
            realmObject.setAssignByName(object.getAssignByName());
            realmObject.setAssignByLoginName(object.getAssignByLoginName());
            realmObject.setAssignByPicture(object.getAssignByPicture());
            realmObject.setAssignToName(object.getAssignToName());
            realmObject.setAssignToLoginName(object.getAssignToLoginName());
            realmObject.setAssignToPicture(object.getAssignToPicture());
            realmObject.setPercentFinish(object.getPercentFinish());
            realmObject.setType(object.getType());
            realmObject.setLastResult(object.getLastResult());
            realmObject.setStatus(object.getStatus());
            realmObject.setHasChild(object.getHasChild());
            realmObject.setDocRelatedID(object.getDocRelatedID());
        }
        return realmObject;
    }

    /**
     * Writes object into a new row without building a proxy and returns the row index. A proxy
     * already in a realm with the same canonical path returns its existing index and writes
     * nothing. The cache maps each written object to its row index.
     */
    public static long insert(Realm realm, ProductModel object, Map<ProxyCacheKey, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.getProxyState().row.getIndex();
            }
        }
        // The table's b handle is passed to every static native setter below.
        final Table table = realm.schema.getTable(ProductModel.class);
        final long tableNativePtr = table.b;
        final RealmSchema schema = realm.schema;
        schema.checkIndices();
        final ColumnInfo columnInfo = (ColumnInfo) schema.columnIndices.getColumnInfo(ProductModel.class);
        // The row is created before any value is written, and every column is then set or nulled
        // explicitly below.
        long rowIndex = OsObject.createRow(table);
        // The row index is cached immediately, before any column is written.
        cache.put(object, rowIndex);
        String realmGetterTemp$ID = ((ProductModel) object).getId();
        // Each String column is either set or explicitly nulled. The trailing argument is false
        // here, where the construction-time setters pass true.
        if (realmGetterTemp$ID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGetterTemp$ID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGetterTemp$Name = ((ProductModel) object).getName();
        if (realmGetterTemp$Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetterTemp$Name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGetterTemp$DeptID = ((ProductModel) object).getDeptID();
        if (realmGetterTemp$DeptID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deptIdIndex, rowIndex, realmGetterTemp$DeptID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deptIdIndex, rowIndex, false);
        }
        String realmGetterTemp$FromDate = ((ProductModel) object).getFromDate();
        if (realmGetterTemp$FromDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromDateIndex, rowIndex, realmGetterTemp$FromDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromDateIndex, rowIndex, false);
        }
        String realmGetterTemp$ToDate = ((ProductModel) object).getToDate();
        if (realmGetterTemp$ToDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toDateIndex, rowIndex, realmGetterTemp$ToDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toDateIndex, rowIndex, false);
        }
        String realmGetterTemp$AssignByName = ((ProductModel) object).getAssignByName();
        if (realmGetterTemp$AssignByName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignByNameIndex, rowIndex, realmGetterTemp$AssignByName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignByNameIndex, rowIndex, false);
        }
        String realmGetterTemp$AssignByLoginName = ((ProductModel) object).getAssignByLoginName();
        if (realmGetterTemp$AssignByLoginName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignByLoginNameIndex, rowIndex, realmGetterTemp$AssignByLoginName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignByLoginNameIndex, rowIndex, false);
        }
        String realmGetterTemp$AssignByPicture = ((ProductModel) object).getAssignByPicture();
        if (realmGetterTemp$AssignByPicture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignByPictureIndex, rowIndex, realmGetterTemp$AssignByPicture, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignByPictureIndex, rowIndex, false);
        }
        String realmGetterTemp$AssignToName = ((ProductModel) object).getAssignToName();
        if (realmGetterTemp$AssignToName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignToNameIndex, rowIndex, realmGetterTemp$AssignToName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignToNameIndex, rowIndex, false);
        }
        String realmGetterTemp$AssignToLoginName = ((ProductModel) object).getAssignToLoginName();
        if (realmGetterTemp$AssignToLoginName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignToLoginNameIndex, rowIndex, realmGetterTemp$AssignToLoginName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignToLoginNameIndex, rowIndex, false);
        }
        String realmGetterTemp$AssignToPicture = ((ProductModel) object).getAssignToPicture();
        if (realmGetterTemp$AssignToPicture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignToPictureIndex, rowIndex, realmGetterTemp$AssignToPicture, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignToPictureIndex, rowIndex, false);
        }
        // Primitive columns need no null branch; Type and Status widen from int to long.
        Table.nativeSetDouble(tableNativePtr, columnInfo.percentFinishIndex, rowIndex, ((ProductModel) object).getPercentFinish(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((ProductModel) object).getType(), false);
        String realmGetterTemp$LastResult = ((ProductModel) object).getLastResult();
        if (realmGetterTemp$LastResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastResultIndex, rowIndex, realmGetterTemp$LastResult, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastResultIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((ProductModel) object).getStatus(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasChildIndex, rowIndex, ((ProductModel) object).getHasChild(), false);
        String realmGetterTemp$DocRelatedID = ((ProductModel) object).getDocRelatedID();
        if (realmGetterTemp$DocRelatedID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.docRelatedIdIndex, rowIndex, realmGetterTemp$DocRelatedID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.docRelatedIdIndex, rowIndex, false);
        }
        // Returns the new row's index, the same value stored in the cache for object.
        return rowIndex;
    }
}
