/*
 * Maps ProcessHistory records onto rows of the ProcessHistoryRealm table through a proxy subclass
 * whose accessors read and write the bound row instead of plain fields. A nested column-info class
 * resolves twelve column indices by name. Every getter and setter goes through those indices plus
 * the proxyState that Q4 fills from the object context. The static schema description and the
 * fieldNames list declare the same twelve columns in the same order. copyOrUpdate and insert move
 * unmanaged objects into a realm, finding rows by the ID column. equals and hashCode identify a
 * proxy by the values the code calls path, tableName and row index.
 */
package app.realm;

import app.realm.internal.ColumnInfo;
import app.realm.internal.RealmObjectProxy;
import app.realm.internal.Row;
import app.database.records.ProcessHistory;
import app.ui.helpers.UiHelper;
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

/**
 * Managed proxy for {@link ProcessHistory} objects stored in the "ProcessHistoryRealm" table.
 */
public class ProcessHistoryRealmProxy extends ProcessHistory
    implements RealmObjectProxy, ItemRealmInterface {

    /**
     * Holds the column index of each persisted field, each looked up by column name in the
     * ProcessHistoryRealm entry of the schema; the 12 passed to super matches the twelve lookups
     * below and the twelve columns in createExpectedObjectSchemaInfo.
     */
    public static final class ProcessHistoryColumnInfo extends ColumnInfo {
        public long idIndex;
        public long actionIndex;
        public long summaryIndex;
        public long createdIndex;
        public long authorLoginNameIndex;
        public long authorFullNameIndex;
        public long isHighLightIndex;
        public long authorJobTitleIndex;
        public long authorPictureIndex;
        public long documentIdIndex;
        public long userOrderNoIndex;
        public long userOrderDateIndex;

        public ProcessHistoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            // Each index is found by its name string, so these names, including the lower-case
            // documentId, must match the schema strings exactly.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ProcessHistoryRealm");
            this.idIndex = a("ID", objectSchemaInfo);
            this.actionIndex = a("Action", objectSchemaInfo);
            this.summaryIndex = a("Summary", objectSchemaInfo);
            this.createdIndex = a("Created", objectSchemaInfo);
            this.authorLoginNameIndex = a("AuthorLoginName", objectSchemaInfo);
            this.authorFullNameIndex = a("AuthorFullName", objectSchemaInfo);
            this.isHighLightIndex = a("IsHighLight", objectSchemaInfo);
            this.authorJobTitleIndex = a("AuthorJobTitle", objectSchemaInfo);
            this.authorPictureIndex = a("AuthorPicture", objectSchemaInfo);
            this.documentIdIndex = a("documentId", objectSchemaInfo);
            this.userOrderNoIndex = a("UserOrderNo", objectSchemaInfo);
            this.userOrderDateIndex = a("UserOrderDate", objectSchemaInfo);
        }

        // Copies all column indices from src into dst.
        @Override
        @SuppressWarnings("unchecked")
        public final void b(ColumnInfo src, ColumnInfo dst) {
            // The casts throw ClassCastException if either argument is another ColumnInfo
            // subclass, and any index field left out of this list keeps its previous value in dst.
            final ProcessHistoryColumnInfo src1 = (ProcessHistoryColumnInfo) src;
            final ProcessHistoryColumnInfo dst1 = (ProcessHistoryColumnInfo) dst;
            dst1.idIndex = src1.idIndex;
            dst1.actionIndex = src1.actionIndex;
            dst1.summaryIndex = src1.summaryIndex;
            dst1.createdIndex = src1.createdIndex;
            dst1.authorLoginNameIndex = src1.authorLoginNameIndex;
            dst1.authorFullNameIndex = src1.authorFullNameIndex;
            dst1.isHighLightIndex = src1.isHighLightIndex;
            dst1.authorJobTitleIndex = src1.authorJobTitleIndex;
            dst1.authorPictureIndex = src1.authorPictureIndex;
            dst1.documentIdIndex = src1.documentIdIndex;
            dst1.userOrderNoIndex = src1.userOrderNoIndex;
            dst1.userOrderDateIndex = src1.userOrderDateIndex;
        }
    }

    /**
     * Both fields stay null until Q4 runs, and every accessor dereferences both, so no getter or
     * setter may run on a proxy that has not been bound.
     */
    public ProcessHistoryColumnInfo columnInfo;
    public ProxyState<ProcessHistory> proxyState;

    public ProcessHistoryRealmProxy() {
        proxyState.b();
    }

    // Binds this proxy to the object context prepared by the realm on the current thread.
    @Override
    public void Q4() {
        // Returns early once proxyState exists, so a second call keeps the first binding instead
        // of reading the context again.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        // The context fields map as follows: c to columnInfo, a to proxyState.d, b to
        // proxyState.c, d to proxyState.e and e to proxyState.f; copyOrUpdate fills them with the
        // realm, the row, the column info, false and an empty list, so a proxy bound from that
        // context has proxyState.e false.
        this.columnInfo = (ProcessHistoryColumnInfo) context.c;
        this.proxyState = new ProxyState<ProcessHistory>(this);
        proxyState.d = context.a;
        proxyState.c = context.b;
        proxyState.e = context.d;
        proxyState.f = context.e;
    }

    /**
     * Every getter calls proxyState.d.p() before reading proxyState.c at its column index; there
     * is no setId, because copyOrUpdate and insert pass the ID only when a row is created.
     */
    @Override
    public String getId() {
        proxyState.d.p();
        return proxyState.c.n(columnInfo.idIndex);
    }

    @Override
    public String getAction() {
        proxyState.d.p();
        return proxyState.c.n(columnInfo.actionIndex);
    }

    /**
     * Two paths: when proxyState.b is true, the value goes straight to row.c() at row.i() with a
     * final true argument, and nothing is written if proxyState.e is false; otherwise
     * proxyState.d.p() runs first, then null goes to e(index) and a non-null value to a(index,
     * value). The string setters below follow the same shape.
     */
    @Override
    public void setAction(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                // Null and non-null values use separate calls, p for null and q for a string, so q
                // never receives null here.
                row.c().p(columnInfo.actionIndex, row.i(), true);
            } else {
                row.c().q(columnInfo.actionIndex, row.i(), value, true);
            }
            return;
        }
        proxyState.d.p();
        if (value == null) {
            proxyState.c.e(columnInfo.actionIndex);
        } else {
            proxyState.c.a(columnInfo.actionIndex, value);
        }
    }

    @Override
    public String getSummary() {
        proxyState.d.p();
        return proxyState.c.n(columnInfo.summaryIndex);
    }

    /**
     * Same two-path write as setAction, keyed by summaryIndex; a null argument takes the
     * null-specific call and is not skipped.
     */
    @Override
    public void setSummary(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().p(columnInfo.summaryIndex, row.i(), true);
            } else {
                row.c().q(columnInfo.summaryIndex, row.i(), value, true);
            }
            return;
        }
        proxyState.d.p();
        if (value == null) {
            proxyState.c.e(columnInfo.summaryIndex);
        } else {
            proxyState.c.a(columnInfo.summaryIndex, value);
        }
    }

    @Override
    public String getCreated() {
        proxyState.d.p();
        return proxyState.c.n(columnInfo.createdIndex);
    }

    /**
     * Created is stored in a STRING column, so the value is written as given, with no parsing or
     * format check on either path.
     */
    @Override
    public void setCreated(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().p(columnInfo.createdIndex, row.i(), true);
            } else {
                row.c().q(columnInfo.createdIndex, row.i(), value, true);
            }
            return;
        }
        proxyState.d.p();
        if (value == null) {
            proxyState.c.e(columnInfo.createdIndex);
        } else {
            proxyState.c.a(columnInfo.createdIndex, value);
        }
    }

    @Override
    public String getAuthorLoginName() {
        proxyState.d.p();
        return proxyState.c.n(columnInfo.authorLoginNameIndex);
    }

    @Override
    public void setAuthorLoginName(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().p(columnInfo.authorLoginNameIndex, row.i(), true);
            } else {
                row.c().q(columnInfo.authorLoginNameIndex, row.i(), value, true);
            }
            return;
        }
        proxyState.d.p();
        if (value == null) {
            proxyState.c.e(columnInfo.authorLoginNameIndex);
        } else {
            proxyState.c.a(columnInfo.authorLoginNameIndex, value);
        }
    }

    @Override
    public String getAuthorFullName() {
        proxyState.d.p();
        return proxyState.c.n(columnInfo.authorFullNameIndex);
    }

    @Override
    public void setAuthorFullName(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().p(columnInfo.authorFullNameIndex, row.i(), true);
            } else {
                row.c().q(columnInfo.authorFullNameIndex, row.i(), value, true);
            }
            return;
        }
        proxyState.d.p();
        if (value == null) {
            proxyState.c.e(columnInfo.authorFullNameIndex);
        } else {
            proxyState.c.a(columnInfo.authorFullNameIndex, value);
        }
    }

    /**
     * Reads through j instead of n because IsHighLight is the only BOOLEAN column in the schema;
     * as a primitive it has no null case.
     */
    @Override
    public boolean isHighLight() {
        proxyState.d.p();
        return proxyState.c.j(columnInfo.isHighLightIndex);
    }

    /**
     * Unlike the string setters there is no null branch, so each path makes a single write, m on
     * the first path and g on the second.
     */
    @Override
    public void setHighLight(boolean value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            row.c().m(columnInfo.isHighLightIndex, row.i(), value, true);
            return;
        }
        proxyState.d.p();
        proxyState.c.g(columnInfo.isHighLightIndex, value);
    }

    @Override
    public String getAuthorJobTitle() {
        proxyState.d.p();
        return proxyState.c.n(columnInfo.authorJobTitleIndex);
    }

    @Override
    public void setAuthorJobTitle(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().p(columnInfo.authorJobTitleIndex, row.i(), true);
            } else {
                row.c().q(columnInfo.authorJobTitleIndex, row.i(), value, true);
            }
            return;
        }
        proxyState.d.p();
        if (value == null) {
            proxyState.c.e(columnInfo.authorJobTitleIndex);
        } else {
            proxyState.c.a(columnInfo.authorJobTitleIndex, value);
        }
    }

    @Override
    public String getAuthorPicture() {
        proxyState.d.p();
        return proxyState.c.n(columnInfo.authorPictureIndex);
    }

    @Override
    public void setAuthorPicture(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().p(columnInfo.authorPictureIndex, row.i(), true);
            } else {
                row.c().q(columnInfo.authorPictureIndex, row.i(), value, true);
            }
            return;
        }
        proxyState.d.p();
        if (value == null) {
            proxyState.c.e(columnInfo.authorPictureIndex);
        } else {
            proxyState.c.a(columnInfo.authorPictureIndex, value);
        }
    }

    /**
     * The column is named documentId in lower camel case, unlike the other column names, and every
     * name-based lookup must keep that spelling.
     */
    @Override
    public String getDocumentId() {
        proxyState.d.p();
        return proxyState.c.n(columnInfo.documentIdIndex);
    }

    @Override
    public void setDocumentId(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().p(columnInfo.documentIdIndex, row.i(), true);
            } else {
                row.c().q(columnInfo.documentIdIndex, row.i(), value, true);
            }
            return;
        }
        proxyState.d.p();
        if (value == null) {
            proxyState.c.e(columnInfo.documentIdIndex);
        } else {
            proxyState.c.a(columnInfo.documentIdIndex, value);
        }
    }

    @Override
    public String getUserOrderNo() {
        proxyState.d.p();
        return proxyState.c.n(columnInfo.userOrderNoIndex);
    }

    @Override
    public void setUserOrderNo(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().p(columnInfo.userOrderNoIndex, row.i(), true);
            } else {
                row.c().q(columnInfo.userOrderNoIndex, row.i(), value, true);
            }
            return;
        }
        proxyState.d.p();
        if (value == null) {
            proxyState.c.e(columnInfo.userOrderNoIndex);
        } else {
            proxyState.c.a(columnInfo.userOrderNoIndex, value);
        }
    }

    @Override
    public String getUserOrderDate() {
        proxyState.d.p();
        return proxyState.c.n(columnInfo.userOrderDateIndex);
    }

    /**
     * Like Created, the order date is kept as a plain string and written unchanged.
     */
    @Override
    public void setUserOrderDate(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().p(columnInfo.userOrderDateIndex, row.i(), true);
            } else {
                row.c().q(columnInfo.userOrderDateIndex, row.i(), value, true);
            }
            return;
        }
        proxyState.d.p();
        if (value == null) {
            proxyState.c.e(columnInfo.userOrderDateIndex);
        } else {
            proxyState.c.a(columnInfo.userOrderDateIndex, value);
        }
    }

    /**
     * Exposes proxyState to the static helpers: copyOrUpdate and insert read M3().d to tell
     * whether an object already belongs to a realm and which one, and insert reads M3().c for the
     * existing row index.
     */
    @Override
    public ProxyState<?> M3() {
        return proxyState;
    }

    /**
     * Built during class initialization, before fieldNames, following the textual order of the
     * static declarations.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static final List<String> fieldNames;

    static {
        // Column names in schema order; wrapping the list as unmodifiable stops callers from
        // changing it, and its order must match createExpectedObjectSchemaInfo and the column-info
        // lookups.
        ArrayList<String> names = new ArrayList<>(12);
        names.add("ID");
        names.add("Action");
        names.add("Summary");
        names.add("Created");
        UiHelper.addAll(names, "AuthorLoginName", "AuthorFullName", "IsHighLight", "AuthorJobTitle");
        UiHelper.addAll(names, "AuthorPicture", "documentId", "UserOrderNo", "UserOrderDate");
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * Declares the table with the name ProcessHistoryRealm and a count of 12 that equals the
     * number of b calls. ID is the only column with the first two flags true, and IsHighLight is
     * the only one with the last flag true.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("ProcessHistoryRealm", 12, 0);
        builder.b("ID", RealmFieldType.STRING, true, true, false);
        builder.b("Action", RealmFieldType.STRING, false, false, false);
        builder.b("Summary", RealmFieldType.STRING, false, false, false);
        builder.b("Created", RealmFieldType.STRING, false, false, false);
        builder.b("AuthorLoginName", RealmFieldType.STRING, false, false, false);
        builder.b("AuthorFullName", RealmFieldType.STRING, false, false, false);
        builder.b("IsHighLight", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("AuthorJobTitle", RealmFieldType.STRING, false, false, false);
        builder.b("AuthorPicture", RealmFieldType.STRING, false, false, false);
        builder.b("documentId", RealmFieldType.STRING, false, false, false);
        builder.b("UserOrderNo", RealmFieldType.STRING, false, false, false);
        builder.b("UserOrderDate", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    /**
     * Returns a managed counterpart of object. An object already managed by a realm with the same
     * path comes back unchanged, and one already in the cache comes back from the cache.
     * Otherwise, when update is true, the row with the same ID is reused, and if there is none a
     * new row is created. Example: with update true and no row holding the object's ID, rowIndex
     * is -1, canUpdate turns false, and the else branch creates the row through realm.a0 with that
     * ID.
     */
    public static ProcessHistory copyOrUpdate(Realm realm, ProcessHistory object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).M3().d != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).M3().d;
            // Throws when the two realms' b_3 values differ, before any lookup or write takes
            // place.
            if (otherRealm.b_3 != realm.b_3) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                    " threads cannot be copied into this Realm instance.");
            }
            // Equal c.c_3 values, the same string equals compares as path, mean the object already
            // belongs to a realm with this path, so it is returned as is and nothing is copied.
            if (otherRealm.c.c_3.equals(realm.c.c_3)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        // The cache maps each source object to its managed copy, so an object met twice during one
        // copy operation yields the same result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProcessHistory) cachedRealmObject;
        }
        ProcessHistory realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.j.e(ProcessHistory.class);
            RealmSchema schema = realm.j;
            schema.a();
            long pkColumnIndex = ((ProcessHistoryColumnInfo) schema.f.a(ProcessHistory.class)).idIndex;
            String value = object.getId();
            long rowIndex;
            // A null ID is searched with the null-specific lookup, not with the string search.
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, value);
            }
            // A result of -1 means no row holds this ID; the update then falls through to the
            // create branch instead of failing.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.k(rowIndex);
                    RealmSchema rowSchema = realm.j;
                    rowSchema.a();
                    ColumnInfo rowColumnInfo = rowSchema.f.a(ProcessHistory.class);
                    List<String> excludeFields = Collections.emptyList();
                    // The context is filled before the proxy is constructed because Q4 reads these
                    // same fields; d is false, which becomes proxyState.e when the proxy binds.
                    realmContext.a = realm;
                    realmContext.b = row;
                    realmContext.c = rowColumnInfo;
                    realmContext.d = false;
                    realmContext.e = excludeFields;
                    realmObject = new ProcessHistoryRealmProxy();
                    // The cache entry is added inside the try, after construction, so an entry
                    // exists only for a proxy that was actually built.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmContext.a();
                }
            }
        }
        // ID is never copied on either path: on update the found row already holds it, and on
        // create realm.a0 receives it directly.
        if (canUpdate) {
            realmObject.setAction(object.getAction());
            realmObject.setSummary(object.getSummary());
            realmObject.setCreated(object.getCreated());
            realmObject.setAuthorLoginName(object.getAuthorLoginName());
            realmObject.setAuthorFullName(object.getAuthorFullName());
            realmObject.setHighLight(object.isHighLight());
            realmObject.setAuthorJobTitle(object.getAuthorJobTitle());
            realmObject.setAuthorPicture(object.getAuthorPicture());
            realmObject.setDocumentId(object.getDocumentId());
            realmObject.setUserOrderNo(object.getUserOrderNo());
            realmObject.setUserOrderDate(object.getUserOrderDate());
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (ProcessHistory) cachedCopy;
            } else {
                // Creates the row with object.getId() as its key value and caches it before
                // copying the remaining eleven fields.
                realmObject = realm.a0(ProcessHistory.class, object.getId(), false, Collections.<String>emptyList());
                cache.put(object, (RealmObjectProxy) realmObject);
                realmObject.setAction(object.getAction());
                realmObject.setSummary(object.getSummary());
                realmObject.setCreated(object.getCreated());
                realmObject.setAuthorLoginName(object.getAuthorLoginName());
                realmObject.setAuthorFullName(object.getAuthorFullName());
                realmObject.setHighLight(object.isHighLight());
                realmObject.setAuthorJobTitle(object.getAuthorJobTitle());
                realmObject.setAuthorPicture(object.getAuthorPicture());
                realmObject.setDocumentId(object.getDocumentId());
                realmObject.setUserOrderNo(object.getUserOrderNo());
                realmObject.setUserOrderDate(object.getUserOrderDate());
            }
        }
        return realmObject;
    }

    // Writes the object into its row (found by primary key or newly created) and returns the row index.
    public static long insert(Realm realm, ProcessHistory object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm with the same path is not written again; its
        // existing row index is returned.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).M3().d != null
            && ((RealmObjectProxy) object).M3().d.c.c_3.equals(realm.c.c_3)) {
            return ((RealmObjectProxy) object).M3().c.i();
        }
        Table table = realm.j.e(ProcessHistory.class);
        // The writes below are static calls that take this table pointer and the column indices,
        // not proxy setters, so no managed object is created.
        long tableNativePtr = table.b;
        RealmSchema schema = realm.j;
        schema.a();
        ProcessHistoryColumnInfo columnInfo = (ProcessHistoryColumnInfo) schema.f.a(ProcessHistory.class);
        // primaryKeyValue holds idIndex, the column searched below; the ID string itself is held
        // in value.
        long primaryKeyValue = columnInfo.idIndex;
        String value = object.getId();
        long rowIndex;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyValue);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyValue, value);
        }
        // A new row is created only when no row holds this ID. Example: the first insert of a
        // given ID creates a row; a second insert with the same ID finds that row and overwrites
        // its fields, so no duplicate is added.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue, value);
        }
        // The row index is cached for the source object before any field is written.
        cache.put(object, rowIndex);
        String action = object.getAction();
        // Null values are written as null rather than skipped, so inserting over an existing row
        // replaces earlier values with null; every string column below follows this pattern.
        if (action != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionIndex, rowIndex, action, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actionIndex, rowIndex, false);
        }
        String summary = object.getSummary();
        if (summary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.summaryIndex, rowIndex, summary, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.summaryIndex, rowIndex, false);
        }
        String created = object.getCreated();
        if (created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdIndex, rowIndex, false);
        }
        String authorLoginName = object.getAuthorLoginName();
        if (authorLoginName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorLoginNameIndex, rowIndex, authorLoginName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authorLoginNameIndex, rowIndex, false);
        }
        String authorFullName = object.getAuthorFullName();
        if (authorFullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorFullNameIndex, rowIndex, authorFullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authorFullNameIndex, rowIndex, false);
        }
        // Written without a check, because a primitive boolean has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHighLightIndex, rowIndex, object.isHighLight(), false);
        String authorJobTitle = object.getAuthorJobTitle();
        if (authorJobTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorJobTitleIndex, rowIndex, authorJobTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authorJobTitleIndex, rowIndex, false);
        }
        String authorPicture = object.getAuthorPicture();
        if (authorPicture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorPictureIndex, rowIndex, authorPicture, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authorPictureIndex, rowIndex, false);
        }
        String documentId = object.getDocumentId();
        if (documentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentIdIndex, rowIndex, documentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentIdIndex, rowIndex, false);
        }
        String userOrderNo = object.getUserOrderNo();
        if (userOrderNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userOrderNoIndex, rowIndex, userOrderNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userOrderNoIndex, rowIndex, false);
        }
        String userOrderDate = object.getUserOrderDate();
        if (userOrderDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userOrderDateIndex, rowIndex, userOrderDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userOrderDateIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Each getter is called twice per field, once for the null test and once for the value, and
     * null strings are passed as the text null; when RealmObject.V4(this) is false it returns
     * Invalid object before reading any column.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.V4(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = UiHelper.newBuilder("ProcessHistoryRealm = proxy[", "{ID:");
        UiHelper.append(stringBuilder, getId() != null ? getId() : "null", "}", ",", "{Action:");
        UiHelper.append(stringBuilder, getAction() != null ? getAction() : "null", "}", ",", "{Summary:");
        UiHelper.append(stringBuilder, getSummary() != null ? getSummary() : "null", "}", ",", "{Created:");
        UiHelper.append(stringBuilder, getCreated() != null ? getCreated() : "null", "}", ",", "{AuthorLoginName:");
        UiHelper.append(stringBuilder, getAuthorLoginName() != null ? getAuthorLoginName() : "null", "}", ",", "{AuthorFullName:");
        UiHelper.append(stringBuilder, getAuthorFullName() != null ? getAuthorFullName() : "null", "}", ",", "{IsHighLight:");
        // The boolean is appended directly because a primitive needs no null substitute.
        stringBuilder.append(isHighLight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AuthorJobTitle:");
        UiHelper.append(stringBuilder, getAuthorJobTitle() != null ? getAuthorJobTitle() : "null", "}", ",", "{AuthorPicture:");
        UiHelper.append(stringBuilder, getAuthorPicture() != null ? getAuthorPicture() : "null", "}", ",", "{documentId:");
        UiHelper.append(stringBuilder, getDocumentId() != null ? getDocumentId() : "null", "}", ",", "{UserOrderNo:");
        UiHelper.append(stringBuilder, getUserOrderNo() != null ? getUserOrderNo() : "null", "}", ",", "{UserOrderDate:");
        return UiHelper.appendAndBuild(stringBuilder, getUserOrderDate() != null ? getUserOrderDate() : "null", "}", "]");
    }

    /**
     * Two proxies are equal only if they are of exactly this class and share the realm path
     * string, the tableName string and the row index, so two proxies over one row compare equal,
     * while a plain ProcessHistory never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (ProcessHistoryRealmProxy.class != o.getClass()) return false;

        ProcessHistoryRealmProxy aProcessHistory = (ProcessHistoryRealmProxy)o;

        String path = proxyState.d.c.c_3;
        String otherPath = aProcessHistory.proxyState.d.c.c_3;
        // Null-safe comparison: two null paths count as equal, and exactly one null path means not
        // equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.c().i();
        String otherTableName = aProcessHistory.proxyState.c.c().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.i() != aProcessHistory.proxyState.c.i()) return false;

        return true;
    }

    /**
     * Combines the same three values equals compares, so equal proxies get equal hashes; the long
     * row index is folded to an int by XOR of its high and low halves. Example: row index
     * 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to 0, the same term row index 0
     * produces.
     */
    @Override
    public int hashCode() {
        String path = proxyState.d.c.c_3;
        String tableName = proxyState.c.c().i();
        long rowIndex = proxyState.c.i();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
