/*
 * Maps the DetailModel type onto a 13-column Realm table named EventsRealm. It defines the schema
 * it expects, the ordered column names, and a cache of column positions resolved from the live
 * schema. Each getter and setter reads or writes one column of the row held in proxyState, so
 * initProxyState must have filled proxyState and columnInfo from the thread's BaseRealm context
 * before any accessor runs. copyOrUpdate turns a plain DetailModel into a managed one, reusing the
 * row with the same ID when asked to update. insert writes a DetailModel straight into the table
 * through native calls and returns its row index.
 */
package app.realm;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.model.detail.DetailModel;
import app.realm.internal.ColumnInfo;
import app.realm.internal.ProxyRow;
import app.realm.internal.RealmObjectProxy;
import app.ui.helpers.UiHelper;

/**
 * Extends DetailModel so a managed object can be handed out wherever a DetailModel is expected,
 * while its overridden accessors read and write the bound database row instead of using the
 * superclass implementations.
 */
public class EventsRealmProxy extends DetailModel
        implements RealmObjectProxy, EventsRealmProxyInterface {

    /**
     * Filled by createExpectedObjectSchema during class initialisation; static initialisers run in
     * text order, so this is set before the static block below runs.
     */
    public static final OsObjectSchemaInfo expectedObjectSchema = createExpectedObjectSchema();
    /**
     * Column names in the same order as the index fields in EventsColumnInfo and the properties in
     * createExpectedObjectSchema, wrapped unmodifiable so callers cannot change the shared list.
     */
    public static final List<String> FIELD_NAMES;
    static {
        // Sized for 13 entries, one per column. A new column needs a name here, an index field and
        // a copy line in EventsColumnInfo, and a property in the schema builder, or the four lists
        // fall out of step.
        List<String> fieldNames = new ArrayList<>(13);
        fieldNames.add("ID");
        fieldNames.add("AuthorID");
        fieldNames.add("Created");
        fieldNames.add("Type");
        UiHelper.addFour(fieldNames, "Category", "Subject", "Summary", "Thumbnail");
        UiHelper.addFour(fieldNames, "Body", "StartDate", "EndDate", "Location");
        fieldNames.add("Published");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column positions for this object's table, taken from the thread context in initProxyState;
     * every accessor gets its column from here rather than by name.
     */
    public EventsColumnInfo columnInfo;
    /**
     * Holds the Realm and row this proxy is bound to, plus the construction and default-value
     * flags the setters consult; null until initProxyState runs.
     */
    public ProxyState<DetailModel> proxyState;

    /**
     * Caches the position of each column once per schema, so accessors never look a column up by
     * name on each call.
     */
    public static final class EventsColumnInfo extends ColumnInfo {
        public long idIndex;
        public long authorIDIndex;
        public long createdIndex;
        public long typeIndex;
        public long categoryIndex;
        public long subjectIndex;
        public long summaryIndex;
        public long thumbnailIndex;
        public long bodyIndex;
        public long startDateIndex;
        public long endDateIndex;
        public long locationIndex;
        public long publishedIndex;

        /**
         * Resolves all 13 positions from the live schema, and super(13) receives the same count as
         * the index fields below. Each name must match the property name in
         * createExpectedObjectSchema exactly, casing included, for example AuthorID, not AuthorId.
         */
        public EventsColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EventsRealm");
            this.idIndex = addColumnDetails("ID", objectSchemaInfo);
            this.authorIDIndex = addColumnDetails("AuthorID", objectSchemaInfo);
            this.createdIndex = addColumnDetails("Created", objectSchemaInfo);
            this.typeIndex = addColumnDetails("Type", objectSchemaInfo);
            this.categoryIndex = addColumnDetails("Category", objectSchemaInfo);
            this.subjectIndex = addColumnDetails("Subject", objectSchemaInfo);
            this.summaryIndex = addColumnDetails("Summary", objectSchemaInfo);
            this.thumbnailIndex = addColumnDetails("Thumbnail", objectSchemaInfo);
            this.bodyIndex = addColumnDetails("Body", objectSchemaInfo);
            this.startDateIndex = addColumnDetails("StartDate", objectSchemaInfo);
            this.endDateIndex = addColumnDetails("EndDate", objectSchemaInfo);
            this.locationIndex = addColumnDetails("Location", objectSchemaInfo);
            this.publishedIndex = addColumnDetails("Published", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst. Both arguments must be EventsColumnInfo or the casts
         * throw ClassCastException, and a field left out here would keep its old value in dst.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EventsColumnInfo src = (EventsColumnInfo) rawSrc;
            final EventsColumnInfo dst = (EventsColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.authorIDIndex = src.authorIDIndex;
            dst.createdIndex = src.createdIndex;
            dst.typeIndex = src.typeIndex;
            dst.categoryIndex = src.categoryIndex;
            dst.subjectIndex = src.subjectIndex;
            dst.summaryIndex = src.summaryIndex;
            dst.thumbnailIndex = src.thumbnailIndex;
            dst.bodyIndex = src.bodyIndex;
            dst.startDateIndex = src.startDateIndex;
            dst.endDateIndex = src.endDateIndex;
            dst.locationIndex = src.locationIndex;
            dst.publishedIndex = src.publishedIndex;
        }
    }

    /**
     * Calls setConstructionFinished on proxyState, so proxyState must already be set by the time
     * this constructor body runs.
     */
    public EventsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy once: a second call returns at once because proxyState is already set. It
     * copies realm, row, column info and the default-value and exclude settings from the
     * thread-local BaseRealm context, so the caller must fill that context first, as copyOrUpdate
     * does before building a proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public void initProxyState() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.BaseRealmContext context = BaseRealm.localContext.get();
        this.columnInfo = (EventsColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<DetailModel>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Every getter first calls checkIfValid on the Realm, then reads one cell of the bound row by
     * its cached index. This one reads the ID column, which copyOrUpdate and insert use as the
     * primary key.
     */
    @SuppressWarnings("cast")
    @Override
    public String getId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }

    /**
     * Reads the AuthorID column; the accessor name and the column name differ in case.
     */
    @Override
    @SuppressWarnings("cast")
    public String getAuthorId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.authorIDIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getCreated() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.createdIndex);
    }

    /**
     * Backed by the Type column, not a column named Index. A null cell returns null; otherwise the
     * stored long is narrowed to int. Values written through setIndex or insert come from an
     * Integer, so they round-trip unchanged, for example 7 stored as 7L reads back as 7.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer getIndex() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.typeIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.typeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getCategory() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.categoryIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getSubject() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.subjectIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getSummary() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.summaryIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getThumbnail() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.thumbnailIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getBody() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.bodyIndex);
    }

    /**
     * StartDate, like EndDate and Created, is a STRING column, so the raw text is returned with no
     * date parsing.
     */
    @Override
    @SuppressWarnings("cast")
    public String getStartDate() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.startDateIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getEndDate() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.endDateIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getLocation() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.locationIndex);
    }

    /**
     * Published is a STRING column too, so callers get its stored text, not a boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public String getPublished() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.publishedIndex);
    }


    /**
     * Lets copyOrUpdate and insert read another object's Realm and row to tell whether it is
     * already managed by the target Realm.
     */
    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, the value read through getTable().i() and the row index, so two
     * proxies over one row hash alike and the field values play no part. The 64-bit row index is
     * folded by XOR of its halves, for example 0x100000002 gives 1 ^ 2 = 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().i();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Matches hashCode: equal only for the exact same class with the same Realm path, the same
     * table value and the same row index, so two proxies created separately over one row are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)  return true;
        if (o == null || EventsRealmProxy.class != o.getClass())  return false;

        EventsRealmProxy aEventsRealm = (EventsRealmProxy) o;

        String path = proxyState.realm.configuration.path;
        String otherPath = aEventsRealm.proxyState.realm.configuration.path;
        // A null path equals only another null path; the table value check below follows the same
        // rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().i();
        String otherTableName = aEventsRealm.proxyState.row.getTable().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.getIndex() == aEventsRealm.proxyState.row.getIndex();
    }

    /**
     * Returns the fixed text Invalid object when RealmObjectHelper reports the object invalid,
     * before any getter runs. Otherwise each column is written in schema order, and a null cell
     * appears as the text null.
     */
    @Override
    public String toString() {
        if (!RealmObjectHelper.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = UiHelper.newBuilderWith("EventsRealm = proxy[", "{ID:");
        String id = getId();
        UiHelper.appendFour(stringBuilder, id != null ? getId() : "null", "}", ",", "{AuthorID:");
        UiHelper.appendFour(stringBuilder, getAuthorId() != null ? getAuthorId() : "null", "}", ",", "{Created:");
        UiHelper.appendFour(stringBuilder, getCreated() != null ? getCreated() : "null", "}", ",", "{Type:");
        // Type is read through getIndex and appended on its own, unlike the string columns around
        // it.
        stringBuilder.append(getIndex() != null ? (Object) getIndex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Category:");
        UiHelper.appendFour(stringBuilder, getCategory() != null ? getCategory() : "null", "}", ",", "{Subject:");
        UiHelper.appendFour(stringBuilder, getSubject() != null ? getSubject() : "null", "}", ",", "{Summary:");
        UiHelper.appendFour(stringBuilder, getSummary() != null ? getSummary() : "null", "}", ",", "{Thumbnail:");
        UiHelper.appendFour(stringBuilder, getThumbnail() != null ? getThumbnail() : "null", "}", ",", "{Body:");
        UiHelper.appendFour(stringBuilder, getBody() != null ? getBody() : "null", "}", ",", "{StartDate:");
        UiHelper.appendFour(stringBuilder, getStartDate() != null ? getStartDate() : "null", "}", ",", "{EndDate:");
        UiHelper.appendFour(stringBuilder, getEndDate() != null ? getEndDate() : "null", "}", ",", "{Location:");
        UiHelper.appendFour(stringBuilder, getLocation() != null ? getLocation() : "null", "}", ",", "{Published:");
        return UiHelper.appendThree(stringBuilder, getPublished() != null ? getPublished() : "null", "}", "]");
    }

    /**
     * Each setter has two paths. While proxyState is under construction the call is dropped unless
     * acceptDefaultValue is set, and an accepted value is written through the row's table at this
     * row index. After construction it checks the Realm, then clears the cell for null or stores
     * the string.
     */
    @Override
    @SuppressWarnings("cast")
    public void setAuthorId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row$realm = proxyState.row;
            // Null takes its own table call with no value argument, so a null never reaches the
            // string write.
            if (value == null) {
                row$realm.getTable().p(columnInfo.authorIDIndex,
                        row$realm.getIndex(),
                        true);
                return;
            }
            row$realm.getTable().q(columnInfo.authorIDIndex,
                    row$realm.getIndex(),
                    value,
                    true);
            return;
        }
        // Outside construction, the Realm is checked before every write, as the getters do before
        // reads.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.authorIDIndex);
            return;
        }
        proxyState.row.setString(columnInfo.authorIDIndex, value);
    }

    /**
     * Same two-path pattern as setAuthorId, applied to the Created column.
     */
    @Override
    @SuppressWarnings("cast")
    public void setCreated(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row$realm = proxyState.row;
            if (value == null) {
                row$realm.getTable().p(columnInfo.createdIndex,
                        row$realm.getIndex(),
                        true);
                return;
            }
            row$realm.getTable().q(columnInfo.createdIndex,
                    row$realm.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.createdIndex);
            return;
        }
        proxyState.row.setString(columnInfo.createdIndex, value);
    }

    /**
     * Writes the Type column. Both paths pass value.intValue(), so only int-range numbers are
     * stored, for example Integer 42 becomes 42 in the long cell that getIndex narrows back. Null
     * takes its own branch in both paths.
     */
    @Override
    public void setIndex(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row$realm = proxyState.row;
            if (value == null) {
                row$realm.getTable().p(columnInfo.typeIndex,
                        row$realm.getIndex(),
                        true);
                return;
            }
            row$realm.getTable().o(columnInfo.typeIndex,
                    row$realm.getIndex(),
                    value.intValue(),
                    true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.row.setLong(columnInfo.typeIndex, value.intValue());
    }

    /**
     * Same two-path pattern for the Category column; the remaining setters below differ only in
     * the column index they use.
     */
    @Override
    @SuppressWarnings("cast")
    public void setCategory(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row$realm = proxyState.row;
            if (value == null) {
                row$realm.getTable().p(columnInfo.categoryIndex,
                        row$realm.getIndex(),
                        true);
                return;
            }
            row$realm.getTable().q(columnInfo.categoryIndex,
                    row$realm.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.categoryIndex);
            return;
        }
        proxyState.row.setString(columnInfo.categoryIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void setSubject(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row$realm = proxyState.row;
            if (value == null) {
                row$realm.getTable().p(columnInfo.subjectIndex,
                        row$realm.getIndex(),
                        true);
                return;
            }
            row$realm.getTable().q(columnInfo.subjectIndex,
                    row$realm.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.subjectIndex);
            return;
        }
        proxyState.row.setString(columnInfo.subjectIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void setSummary(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row$realm = proxyState.row;
            if (value == null) {
                row$realm.getTable().p(columnInfo.summaryIndex,
                        row$realm.getIndex(),
                        true);
                return;
            }
            row$realm.getTable().q(columnInfo.summaryIndex,
                    row$realm.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.summaryIndex);
            return;
        }
        proxyState.row.setString(columnInfo.summaryIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void setThumbnail(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row$realm = proxyState.row;
            if (value == null) {
                row$realm.getTable().p(columnInfo.thumbnailIndex,
                        row$realm.getIndex(),
                        true);
                return;
            }
            row$realm.getTable().q(columnInfo.thumbnailIndex,
                    row$realm.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.thumbnailIndex);
            return;
        }
        proxyState.row.setString(columnInfo.thumbnailIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void setBody(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row$realm = proxyState.row;
            if (value == null) {
                row$realm.getTable().p(columnInfo.bodyIndex,
                        row$realm.getIndex(),
                        true);
                return;
            }
            row$realm.getTable().q(columnInfo.bodyIndex,
                    row$realm.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.bodyIndex);
            return;
        }
        proxyState.row.setString(columnInfo.bodyIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void setStartDate(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row$realm = proxyState.row;
            if (value == null) {
                row$realm.getTable().p(columnInfo.startDateIndex,
                        row$realm.getIndex(),
                        true);
                return;
            }
            row$realm.getTable().q(columnInfo.startDateIndex,
                    row$realm.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.startDateIndex);
            return;
        }
        proxyState.row.setString(columnInfo.startDateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void setEndDate(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row$realm = proxyState.row;
            if (value == null) {
                row$realm.getTable().p(columnInfo.endDateIndex,
                        row$realm.getIndex(),
                        true);
                return;
            }
            row$realm.getTable().q(columnInfo.endDateIndex,
                    row$realm.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.endDateIndex);
            return;
        }
        proxyState.row.setString(columnInfo.endDateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void setLocation(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row$realm = proxyState.row;
            if (value == null) {
                row$realm.getTable().p(columnInfo.locationIndex,
                        row$realm.getIndex(),
                        true);
                return;
            }
            row$realm.getTable().q(columnInfo.locationIndex,
                    row$realm.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.locationIndex);
            return;
        }
        proxyState.row.setString(columnInfo.locationIndex, value);
    }

    /**
     * Last of the string setters, for the Published column; copyOrUpdate calls it last as well.
     */
    @Override
    @SuppressWarnings("cast")
    public void setPublished(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row$realm = proxyState.row;
            if (value == null) {
                row$realm.getTable().p(columnInfo.publishedIndex,
                        row$realm.getIndex(),
                        true);
                return;
            }
            row$realm.getTable().q(columnInfo.publishedIndex,
                    row$realm.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.publishedIndex);
            return;
        }
        proxyState.row.setString(columnInfo.publishedIndex, value);
    }

    /**
     * Describes the table this class expects: EventsRealm with 13 properties in column order. ID
     * is the only property declared with flags that differ from the rest, matching its use as the
     * primary key in copyOrUpdate and insert. Type is the only INTEGER property, matching the long
     * reads and writes of getIndex and setIndex.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("EventsRealm", 13, 0);
        builder.b("ID", RealmFieldType.STRING, true, true, false);
        builder.b("AuthorID", RealmFieldType.STRING, false, false, false);
        builder.b("Created", RealmFieldType.STRING, false, false, false);
        builder.b("Type", RealmFieldType.INTEGER, false, false, false);
        builder.b("Category", RealmFieldType.STRING, false, false, false);
        builder.b("Subject", RealmFieldType.STRING, false, false, false);
        builder.b("Summary", RealmFieldType.STRING, false, false, false);
        builder.b("Thumbnail", RealmFieldType.STRING, false, false, false);
        builder.b("Body", RealmFieldType.STRING, false, false, false);
        builder.b("StartDate", RealmFieldType.STRING, false, false, false);
        builder.b("EndDate", RealmFieldType.STRING, false, false, false);
        builder.b("Location", RealmFieldType.STRING, false, false, false);
        builder.b("Published", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    /**
     * Returns a managed DetailModel for object. An object already managed by a Realm with the same
     * path is returned as is, one from a Realm on another thread is rejected, and one already in
     * cache returns its earlier copy. With update true a row with the same ID is reused and
     * overwritten; otherwise, or when no row matches, a new row is created with the object's ID
     * and the other twelve fields copied over.
     */
    public static DetailModel copyOrUpdate(Realm realm, DetailModel object, boolean update
            , Map<ProxyCacheKey, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedRealmObject.getProxyState().realm;
            if (otherRealm != null) {
                // Thread ids are compared before paths, so an object from another thread fails
                // even when both Realms use one file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this Realm, so no copy is made;
                // a managed object from a different path falls through and is copied.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        final BaseRealm.BaseRealmContext context = BaseRealm.localContext.get();
        // The cache maps each source object to its managed copy, so an object met twice within one
        // copy pass yields the first copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DetailModel) cachedRealmObject;
        } else {
            EventsRealmProxy realmObject = null;
            if (update) {
                Table table = realm.schema.getTable(DetailModel.class);
                RealmSchema realmSchema = realm.schema;
                realmSchema.ensureInitialized();
                // The primary key is the ID column; its position comes from the schema's column
                // info map after ensureInitialized.
                long pkColumnIndex = ((EventsColumnInfo) realmSchema.columnInfoMap.get(DetailModel.class)).idIndex;
                long rowIndex;
                String fieldName = object.getId();
                // A null ID and a string ID are looked up by separate calls; either yields a row
                // index or -1.
                rowIndex = fieldName == null ? table.b(pkColumnIndex) : table.c(pkColumnIndex, fieldName);
                // -1 means no row carries this ID, so update is switched off and the new-object
                // branch below runs instead.
                if (rowIndex == -1L) {
                    update = false;
                } else {
                    try {
                        // The matched row becomes the proxy's row, so the setters below write into
                        // the existing record.
                        UncheckedRow uncheckedRow = table.k(rowIndex);
                        RealmSchema schema = realm.schema;
                        schema.ensureInitialized();
                        ColumnInfo columnInfo = schema.columnInfoMap.get(DetailModel.class);
                        List<String> excludeFields = Collections.emptyList();
                        // The thread-local context is filled only for the proxy constructor and
                        // emptied in finally, so a throw during construction cannot leave this row
                        // in the context for the next proxy on this thread.
                        context.realm = realm;
                        context.row = uncheckedRow;
                        context.columnInfo = columnInfo;
                        // acceptDefaultValue is false here; once initProxyState copies it into
                        // proxyState, setter calls made while the proxy is under construction
                        // return without writing.
                        context.acceptDefaultValue = false;
                        context.excludeFields = excludeFields;
                        realmObject = new EventsRealmProxy();
                        cache.put(object, realmObject);
                    } finally {
                        context.clear();
                    }
                }
            }
            // ID is not set on this path because the row was found by that ID. Every other field
            // is overwritten, nulls included, so a null Summary on object clears the stored
            // Summary.
            if (update) {
                realmObject.setAuthorId((java.lang.String) object.getAuthorId());
                realmObject.setCreated((java.lang.String) object.getCreated());
                realmObject.setIndex((java.lang.Integer) object.getIndex());
                realmObject.setCategory((java.lang.String) object.getCategory());
                realmObject.setSubject((java.lang.String) object.getSubject());
                realmObject.setSummary((java.lang.String) object.getSummary());
                realmObject.setThumbnail((java.lang.String) object.getThumbnail());
                realmObject.setBody((java.lang.String) object.getBody());
                realmObject.setStartDate((java.lang.String) object.getStartDate());
                realmObject.setEndDate((java.lang.String) object.getEndDate());
                realmObject.setLocation((java.lang.String) object.getLocation());
                realmObject.setPublished((java.lang.String) object.getPublished());
                return realmObject;
            } else {
                RealmObjectProxy cachedObject = cache.get(object);
                if (cachedObject != null) {
                    return (DetailModel) cachedObject;
                } else {

                    // The ID is passed at creation as the primary key, so no setter call follows
                    // for it. The object is cached before the remaining twelve fields are copied.
                    DetailModel newObject = realm.createObjectInternal(DetailModel.class, object.getId(), false
                            , Collections.emptyList());

                    cache.put(object, (RealmObjectProxy) newObject);
                    newObject.setAuthorId((java.lang.String) object.getAuthorId());
                    newObject.setCreated((java.lang.String) object.getCreated());
                    newObject.setIndex((java.lang.Integer) object.getIndex());
                    newObject.setCategory((java.lang.String) object.getCategory());
                    newObject.setSubject((java.lang.String) object.getSubject());
                    newObject.setSummary((java.lang.String) object.getSummary());
                    newObject.setThumbnail((java.lang.String) object.getThumbnail());
                    newObject.setBody((java.lang.String) object.getBody());
                    newObject.setStartDate((java.lang.String) object.getStartDate());
                    newObject.setEndDate((java.lang.String) object.getEndDate());
                    newObject.setLocation((java.lang.String) object.getLocation());
                    newObject.setPublished((java.lang.String) object.getPublished());
                    return newObject;
                }
            }
        }
    }
    
    /**
     * Writes object into the table with direct native calls and returns its row index, without
     * building a managed proxy. A row with the same ID is found or created, then every column but
     * ID is written from object, so inserting twice with one ID overwrites that row rather than
     * adding a second.
     */
    public static long insert(Realm realm, DetailModel object, Map<ProxyCacheKey, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).getProxyState().realm != null
                && ((RealmObjectProxy) object).getProxyState().realm.configuration.path
                .equals(realm.configuration.path)) {
            // The object is already managed under this same path, so nothing is written and its
            // existing row index is returned.
            return ((RealmObjectProxy) object).getProxyState().row.getIndex();
        }Table table = realm.schema.getTable(DetailModel.class);
        long tableNativePtr = table.b;
        RealmSchema realmSchema = realm.schema;
        realmSchema.ensureInitialized();
        EventsColumnInfo columnInfo = (EventsColumnInfo) realmSchema.columnInfoMap.get(DetailModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        Object fieldID = object.getId();
        long rowIndex;
        // A null ID is looked up with nativeFindFirstNull, so null-ID objects go to the first row
        // whose ID cell is null.
        if (fieldID == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) fieldID);
        }
        // No matching row: one is created with this ID as its primary key, and its index is used
        // for every write below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, fieldID);
        }
        // Records the source object against its row index for the caller; this method itself never
        // reads the cache back.
        cache.put(object, rowIndex);
        // Each field is written when non-null and cleared when null, so no stale value from a
        // reused row survives.
        String fieldID3 = object.getAuthorId();
        if (fieldID3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorIDIndex, rowIndex, (String) fieldID3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authorIDIndex, rowIndex, false);
        }String fieldID4 = object.getCreated();
        if (fieldID4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, (String) fieldID4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdIndex, rowIndex, false);
        }Number fieldID5 = object.getIndex();
        if (fieldID5 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((Number) fieldID5).longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }String fieldID6 = object.getCategory();
        if (fieldID6 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, (String) fieldID6, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
        }String fieldID7 = object.getSubject();
        if (fieldID7 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, rowIndex, (String) fieldID7, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subjectIndex, rowIndex, false);
        }String fieldID8 = object.getSummary();
        if (fieldID8 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.summaryIndex, rowIndex, (String) fieldID8, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.summaryIndex, rowIndex, false);
        }String fieldID9 = object.getThumbnail();
        if (fieldID9 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, (String) fieldID9, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, false);
        }String fieldID10 = object.getBody();
        if (fieldID10 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, rowIndex, (String) fieldID10, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bodyIndex, rowIndex, false);
        }String fieldID11 = object.getStartDate();
        if (fieldID11 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, (String) fieldID11, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
        }String fieldID12 = object.getEndDate();
        if (fieldID12 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, (String) fieldID12, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
        }String fieldID13 = object.getLocation();
        if (fieldID13 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, (String) fieldID13, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
        }String fieldID14 = object.getPublished();
        if (fieldID14 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publishedIndex, rowIndex, (String) fieldID14, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publishedIndex, rowIndex, false);
        }
        return rowIndex;
    }
}
