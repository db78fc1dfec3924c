/*
 * Maps TrackingDocumentEntity onto a row of the "TrackingDocumentRealm" table. Each
 * realmGet$/realmSet$ reads or writes one column of proxyState.row, at a column position held in
 * TrackingDocumentRealmColumnInfo, which is built from the schema declared in the static block.
 * The proxy takes its realm, row and construction flags from the thread-local
 * BaseRealm.objectContext through realm$injectObjectContext, so that context must be filled before
 * a proxy is built and cleared afterwards, as copyOrUpdate does. copyOrUpdate and insert carry an
 * unmanaged object graph into a Realm. They recurse into the proxies of linked types, and into
 * this class for Childs, sharing one cache per call so that shared or cyclic references end up as
 * a single row.
 */
package app.realm;

import app.realm.internal.ColumnInfo;
import app.realm.internal.ProxyRow;
import app.realm.internal.RealmObjectProxy;
import app.database.records.FileTrackingEntity;
import app.database.records.ItemActionEntity;
import app.database.records.RecentChildEntity;
import app.database.records.TrackingDocumentEntity;
import app.database.records.TrackingStatusEntity;
import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Each realmGet$/realmSet$ override here goes to the database row held in proxyState rather than
 * to the superclass, so a value written through one accessor is read back from storage, not from a
 * Java field. The four RealmList fields are the only per-instance cache of row data.
 */
public class TrackingDocumentRealmProxy extends TrackingDocumentEntity
        implements RealmObjectProxy, TrackingDocumentRealmProxyInterface {

    /**
     * Holds the position of each of the 28 persisted columns in the current table, looked up by
     * property name once per schema. Every accessor indexes the row through one of these longs, so
     * a name that does not match the schema declared in the static block would give the wrong
     * column.
     */
    public static final class TrackingDocumentRealmColumnInfo extends ColumnInfo {
        /**
         * Column of the ID property, which the static block declares as the primary key;
         * copyOrUpdate and insert search this column to find an existing row.
         */
        public long idIndex;
        public long nameIndex;
        public long deptIDIndex;
        public long fromDateIndex;
        public long toDateIndex;
        public long assignByNameIndex;
        public long assignByLoginNameIndex;
        public long assignByPictureIndex;
        public long assignByJobTitleIndex;
        public long assignToNameIndex;
        public long assignToLoginNameIndex;
        public long assignToPictureIndex;
        public long assignToJobTitleIndex;
        public long parentIdIndex;
        public long percentFinishIndex;
        public long typeIndex;
        public long lastResultIndex;
        public long docIDIndex;
        public long statusIndex;
        /**
         * Column holding a single link into the "TrackingDocumentStatusRealm" table rather than a
         * plain value; read with getLink and cleared with nullifyLink.
         */
        public long trackingStatusIndex;
        public long hasChildIndex;
        public long docRelatedIDIndex;
        public long isOverDueIndex;
        /**
         * Columns 53, 55, 56 and 57 hold lists of row links, read through OsList rather than with
         * a scalar getter.
         */
        public long fileTrackingDocumentsIndex;
        public long levelIndex;
        public long recentChildsIndex;
        public long itemActionsIndex;
        public long childsIndex;

        /**
         * Resolves each index by asking addColumnDetails for the named property in the
         * "TrackingDocumentRealm" object schema. The names must be spelled exactly as in the
         * static block, including the lower-case "level".
         */
        public TrackingDocumentRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 28 matches the number of columns registered below and the number
            // declared in the static block.
            super(28);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TrackingDocumentRealm");
            this.idIndex = this.addColumnDetails("ID", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("Name", objectSchemaInfo);
            this.deptIDIndex = this.addColumnDetails("DeptID", objectSchemaInfo);
            this.fromDateIndex = this.addColumnDetails("FromDate", objectSchemaInfo);
            this.toDateIndex = this.addColumnDetails("ToDate", objectSchemaInfo);
            this.assignByNameIndex = this.addColumnDetails("AssignByName", objectSchemaInfo);
            this.assignByLoginNameIndex = this.addColumnDetails("AssignByLoginName", objectSchemaInfo);
            this.assignByPictureIndex = this.addColumnDetails("AssignByPicture", objectSchemaInfo);
            this.assignByJobTitleIndex = this.addColumnDetails("AssignByJobTitle", objectSchemaInfo);
            this.assignToNameIndex = this.addColumnDetails("AssignToName", objectSchemaInfo);
            this.assignToLoginNameIndex = this.addColumnDetails("AssignToLoginName", objectSchemaInfo);
            this.assignToPictureIndex = this.addColumnDetails("AssignToPicture", objectSchemaInfo);
            this.assignToJobTitleIndex = this.addColumnDetails("AssignToJobTitle", objectSchemaInfo);
            this.parentIdIndex = this.addColumnDetails("ParentId", objectSchemaInfo);
            this.percentFinishIndex = this.addColumnDetails("PercentFinish", objectSchemaInfo);
            this.typeIndex = this.addColumnDetails("Type", objectSchemaInfo);
            this.lastResultIndex = this.addColumnDetails("LastResult", objectSchemaInfo);
            this.docIDIndex = this.addColumnDetails("DocID", objectSchemaInfo);
            this.statusIndex = this.addColumnDetails("Status", objectSchemaInfo);
            this.trackingStatusIndex = this.addColumnDetails("TrackingStatus", objectSchemaInfo);
            this.hasChildIndex = this.addColumnDetails("HasChild", objectSchemaInfo);
            this.docRelatedIDIndex = this.addColumnDetails("DocRelatedID", objectSchemaInfo);
            this.isOverDueIndex = this.addColumnDetails("IsOverDue", objectSchemaInfo);
            this.fileTrackingDocumentsIndex = this.addColumnDetails("FileTrackingDocuments", objectSchemaInfo);
            // Unlike every other property name, this one starts in lower case, and the schema in
            // the static block uses the same spelling.
            this.levelIndex = this.addColumnDetails("level", objectSchemaInfo);
            this.recentChildsIndex = this.addColumnDetails("RecentChilds", objectSchemaInfo);
            this.itemActionsIndex = this.addColumnDetails("ItemActions", objectSchemaInfo);
            this.childsIndex = this.addColumnDetails("Childs", objectSchemaInfo);
        }

        /**
         * Copies all 28 indexes from one column info into another, so a target refreshed from a
         * newer schema lookup picks up the new positions. Both arguments are cast to
         * TrackingDocumentRealmColumnInfo, so passing column info for any other class fails with
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
            TrackingDocumentRealmColumnInfo source = (TrackingDocumentRealmColumnInfo) rawSource;
            TrackingDocumentRealmColumnInfo target = (TrackingDocumentRealmColumnInfo) rawTarget;
            target.idIndex = source.idIndex;
            target.nameIndex = source.nameIndex;
            target.deptIDIndex = source.deptIDIndex;
            target.fromDateIndex = source.fromDateIndex;
            target.toDateIndex = source.toDateIndex;
            target.assignByNameIndex = source.assignByNameIndex;
            target.assignByLoginNameIndex = source.assignByLoginNameIndex;
            target.assignByPictureIndex = source.assignByPictureIndex;
            target.assignByJobTitleIndex = source.assignByJobTitleIndex;
            target.assignToNameIndex = source.assignToNameIndex;
            target.assignToLoginNameIndex = source.assignToLoginNameIndex;
            target.assignToPictureIndex = source.assignToPictureIndex;
            target.assignToJobTitleIndex = source.assignToJobTitleIndex;
            target.parentIdIndex = source.parentIdIndex;
            target.percentFinishIndex = source.percentFinishIndex;
            target.typeIndex = source.typeIndex;
            target.lastResultIndex = source.lastResultIndex;
            target.docIDIndex = source.docIDIndex;
            target.statusIndex = source.statusIndex;
            target.trackingStatusIndex = source.trackingStatusIndex;
            target.hasChildIndex = source.hasChildIndex;
            target.docRelatedIDIndex = source.docRelatedIDIndex;
            target.isOverDueIndex = source.isOverDueIndex;
            target.fileTrackingDocumentsIndex = source.fileTrackingDocumentsIndex;
            target.levelIndex = source.levelIndex;
            target.recentChildsIndex = source.recentChildsIndex;
            target.itemActionsIndex = source.itemActionsIndex;
            target.childsIndex = source.childsIndex;
        }
    }

    /**
     * Schema of this class, built once in the static block and used by the column info constructor
     * through OsSchemaInfo.getObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Persisted property names in schema order; wrapped as unmodifiable in the static block, so
     * callers cannot change it.
     */
    public static final List<String> FIELD_NAMES;
    /**
     * Set only by realm$injectObjectContext from the thread-local context; every accessor depends
     * on it being non-null.
     */
    public TrackingDocumentRealmColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the underConstruction flag and the acceptDefaultValue and
     * excludeFields settings that every setter consults.
     */
    public ProxyState<TrackingDocumentEntity> proxyState;
    /**
     * The four list fields start null and are filled lazily by their getters, after which the same
     * RealmList instance is returned on every call.
     */
    public RealmList<FileTrackingEntity> fileTrackingDocuments;
    public RealmList<RecentChildEntity> recentChilds;
    public RealmList<ItemActionEntity> itemActions;
    public RealmList<TrackingDocumentEntity> childs;

    /**
     * Relies on proxyState having been created by realm$injectObjectContext before this body runs;
     * once it finishes, underConstruction is over and setters switch from the default-value path
     * to the normal write path.
     */
    public TrackingDocumentRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Wires this proxy to the realm, row and column info that the caller placed in
     * BaseRealm.objectContext for the current thread. The early return makes a second call a
     * no-op, so state injected first is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // objectContext is thread-local, so the values read here are the ones the current thread
        // stored just before constructing this proxy, as copyOrUpdate does inside its try block.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TrackingDocumentRealmColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        // acceptDefaultValue and excludeFields are copied now because the setters consult them
        // while underConstruction is still true.
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Exposes the proxy state to other proxies and to the copy helpers, which read its realm and
     * row to compare Realm paths and to take row indexes for links.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Returns a RealmList backed by the native list in the RecentChilds column. The first call
     * wraps the OsList and stores it in recentChilds, and later calls return that same instance.
     * The realm check runs on every call, cached or not.
     */
    @Override
    public RealmList<RecentChildEntity> realmGet$recentChilds() {
        this.proxyState.realm.checkIfValid();
        if (this.recentChilds != null) {
            return this.recentChilds;
        } else {
            // getList uses the column position from columnInfo, so the list always reflects the
            // row's current contents instead of a copy.
            final OsList osList = this.proxyState.row.getList(this.columnInfo.recentChildsIndex);
            this.recentChilds = new RealmList<>(RecentChildEntity.class, osList, this.proxyState.realm);
            return this.recentChilds;
        }
    }

    /**
     * Replaces the RecentChilds links of this row with the given list. During construction the
     * write is skipped unless default values are accepted and the field is not excluded. An
     * unmanaged input list is first turned into managed objects. The native list is then either
     * overwritten in place or emptied and refilled.
     */
    @Override
    public void realmSet$recentChilds(RealmList<RecentChildEntity> recentChilds) {
        // While the proxy is still being built, a setter call is treated as an attempt to store a
        // default value and must pass the checks below.
        if (this.proxyState.underConstruction) {
            // Without acceptDefaultValue the call returns before touching the row, so values
            // assigned while the proxy is built do not overwrite data already stored.
            if (!this.proxyState.acceptDefaultValue) {
                return;
            } else if (this.proxyState.excludeFields.contains("RecentChilds")) {
                return;
            } else if (recentChilds != null && !recentChilds.isManaged()) {
                final Realm realm = (Realm) this.proxyState.realm;
                RealmList<RecentChildEntity> managedList = new RealmList<>();
                final Iterator<RecentChildEntity> iterator = recentChilds.iterator();
                while (iterator.hasNext()) {
                    final RecentChildEntity item = iterator.next();
                    // Null elements are kept as they are, so the positions of the other elements
                    // do not shift.
                    if (item == null) {
                        managedList.add(null);
                    } else if (item instanceof RealmObjectProxy) {
                        managedList.add(item);
                    } else {
                        managedList.add(realm.copyToRealm(item));
                    }
                }
                // From here on the parameter refers to the converted list, so the write below only
                // sees managed objects or nulls.
                recentChilds = managedList;
            }
        }

        // Runs on both paths: after a construction-time conversion, and for an ordinary call on a
        // finished proxy.
        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getList(this.columnInfo.recentChildsIndex);
        int i;
        int size;
        // When the new list has the same length as the stored one, each position is overwritten
        // with setRow and no element is removed. For example, a stored list of 3 and an input of 3
        // make three setRow calls; an input of 2 takes the else branch.
        if (recentChilds != null && recentChilds.size() == osList.size()) {
            size = recentChilds.size();
            for (i = 0; i < size; ++i) {
                final RecentChildEntity item = recentChilds.get(i);
                this.proxyState.checkValidObject(item);
                // The link stores only the target's row index, so the item must be a proxy that
                // checkValidObject accepts; the cast to RealmObjectProxy needs it.
                osList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        } else {
            // Any length mismatch, including a null input, empties the native list first, so the
            // result holds exactly the new elements in order.
            OsList.nativeRemoveAll(osList.b);
            // A null input leaves the list empty after the removal above rather than failing.
            if (recentChilds != null) {
                size = recentChilds.size();
                for (i = 0; i < size; ++i) {
                    final RecentChildEntity item = recentChilds.get(i);
                    this.proxyState.checkValidObject(item);
                    OsList.nativeAddRow(osList.b, ((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
                }
            }
        }
    }

    /**
     * Lazily wraps the ItemActions column as a RealmList of ItemActionEntity and caches it in
     * itemActions, following the same pattern as realmGet$recentChilds.
     */
    @Override
    public RealmList<ItemActionEntity> realmGet$itemActions() {
        this.proxyState.realm.checkIfValid();
        if (this.itemActions != null) {
            return this.itemActions;
        } else {
            final OsList osList = this.proxyState.row.getList(this.columnInfo.itemActionsIndex);
            this.itemActions = new RealmList<>(ItemActionEntity.class, osList, this.proxyState.realm);
            return this.itemActions;
        }
    }

    /**
     * Writes the ItemActions links with the same steps as realmSet$recentChilds: construction-time
     * checks against acceptDefaultValue and the "ItemActions" exclusion, conversion of an
     * unmanaged list, then overwrite in place when sizes match or clear and append otherwise.
     */
    @Override
    public void realmSet$itemActions(RealmList<ItemActionEntity> itemActions) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            } else if (this.proxyState.excludeFields.contains("ItemActions")) {
                return;
            } else if (itemActions != null && !itemActions.isManaged()) {
                final Realm realm = (Realm) this.proxyState.realm;
                RealmList<ItemActionEntity> managedList = new RealmList<>();
                final Iterator<ItemActionEntity> iterator = itemActions.iterator();
                while (iterator.hasNext()) {
                    final ItemActionEntity item = iterator.next();
                    if (item == null) {
                        managedList.add(null);
                    } else if (item instanceof RealmObjectProxy) {
                        managedList.add(item);
                    } else {
                        managedList.add(realm.copyToRealm(item));
                    }
                }
                itemActions = managedList;
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getList(this.columnInfo.itemActionsIndex);
        int i;
        int size;
        // Same-length inputs reuse existing slots with setRow; any other length, or null, takes
        // the remove-all path below.
        if (itemActions != null && itemActions.size() == osList.size()) {
            size = itemActions.size();
            for (i = 0; i < size; ++i) {
                final ItemActionEntity item = itemActions.get(i);
                this.proxyState.checkValidObject(item);
                osList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        } else {
            OsList.nativeRemoveAll(osList.b);
            if (itemActions != null) {
                size = itemActions.size();
                for (i = 0; i < size; ++i) {
                    final ItemActionEntity item = itemActions.get(i);
                    this.proxyState.checkValidObject(item);
                    OsList.nativeAddRow(osList.b, ((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
                }
            }
        }
    }

    /**
     * Lazily wraps the FileTrackingDocuments column as a RealmList of FileTrackingEntity and keeps
     * it in fileTrackingDocuments for later calls.
     */
    @Override
    public RealmList<FileTrackingEntity> realmGet$fileTrackingDocuments() {
        this.proxyState.realm.checkIfValid();
        if (this.fileTrackingDocuments != null) {
            return this.fileTrackingDocuments;
        } else {
            final OsList osList = this.proxyState.row.getList(this.columnInfo.fileTrackingDocumentsIndex);
            this.fileTrackingDocuments = new RealmList<>(FileTrackingEntity.class, osList, this.proxyState.realm);
            return this.fileTrackingDocuments;
        }
    }

    /**
     * Writes the FileTrackingDocuments links in the same way as the other list setters; during
     * construction it honours acceptDefaultValue and the "FileTrackingDocuments" exclusion before
     * converting an unmanaged list.
     */
    @Override
    public void realmSet$fileTrackingDocuments(RealmList<FileTrackingEntity> fileTrackingDocuments) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            } else if (this.proxyState.excludeFields.contains("FileTrackingDocuments")) {
                return;
            } else if (fileTrackingDocuments != null && !fileTrackingDocuments.isManaged()) {
                final Realm realm = (Realm) this.proxyState.realm;
                RealmList<FileTrackingEntity> managedList = new RealmList<>();
                final Iterator<FileTrackingEntity> iterator = fileTrackingDocuments.iterator();
                while (iterator.hasNext()) {
                    final FileTrackingEntity item = iterator.next();
                    if (item == null) {
                        managedList.add(null);
                    } else if (item instanceof RealmObjectProxy) {
                        managedList.add(item);
                    } else {
                        managedList.add(realm.copyToRealm(item));
                    }
                }
                fileTrackingDocuments = managedList;
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getList(this.columnInfo.fileTrackingDocumentsIndex);
        int i;
        int size;
        // An input of equal length overwrites each position; otherwise the native list is emptied
        // and rebuilt, so a null input leaves it empty.
        if (fileTrackingDocuments != null && fileTrackingDocuments.size() == osList.size()) {
            size = fileTrackingDocuments.size();
            for (i = 0; i < size; ++i) {
                final FileTrackingEntity item = fileTrackingDocuments.get(i);
                this.proxyState.checkValidObject(item);
                osList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        } else {
            OsList.nativeRemoveAll(osList.b);
            if (fileTrackingDocuments != null) {
                size = fileTrackingDocuments.size();
                for (i = 0; i < size; ++i) {
                    final FileTrackingEntity item = fileTrackingDocuments.get(i);
                    this.proxyState.checkValidObject(item);
                    OsList.nativeAddRow(osList.b, ((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
                }
            }
        }
    }

    /**
     * Lazily wraps the Childs column as a RealmList of this same entity type; the elements are
     * rows of the same table, which is how the schema nests documents inside documents.
     */
    @Override
    public RealmList<TrackingDocumentEntity> realmGet$childs() {
        this.proxyState.realm.checkIfValid();
        if (this.childs != null) {
            return this.childs;
        } else {
            final OsList osList = this.proxyState.row.getList(this.columnInfo.childsIndex);
            this.childs = new RealmList<>(TrackingDocumentEntity.class, osList, this.proxyState.realm);
            return this.childs;
        }
    }

    /**
     * Writes the Childs links with the same construction checks and size-based overwrite as the
     * other list setters; the elements are rows of this class's own table.
     */
    @Override
    public void realmSet$childs(RealmList<TrackingDocumentEntity> childs) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            } else if (this.proxyState.excludeFields.contains("Childs")) {
                return;
            } else if (childs != null && !childs.isManaged()) {
                final Realm realm = (Realm) this.proxyState.realm;
                RealmList<TrackingDocumentEntity> managedList = new RealmList<>();
                final Iterator<TrackingDocumentEntity> iterator = childs.iterator();
                while (iterator.hasNext()) {
                    final TrackingDocumentEntity item = iterator.next();
                    if (item == null) {
                        managedList.add(null);
                    } else if (item instanceof RealmObjectProxy) {
                        managedList.add(item);
                    } else {
                        // An unmanaged child is copied into the Realm with copyToRealm, which can
                        // in turn copy that child's own Childs list, so a nested tree is stored in
                        // one pass.
                        managedList.add(realm.copyToRealm(item));
                    }
                }
                childs = managedList;
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getList(this.columnInfo.childsIndex);
        int i;
        int size;
        // Matching lengths reuse the existing slots; any other length, or null, clears the list
        // and appends the new children in order.
        if (childs != null && childs.size() == osList.size()) {
            size = childs.size();
            for (i = 0; i < size; ++i) {
                final TrackingDocumentEntity item = childs.get(i);
                this.proxyState.checkValidObject(item);
                osList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        } else {
            OsList.nativeRemoveAll(osList.b);
            if (childs != null) {
                size = childs.size();
                for (i = 0; i < size; ++i) {
                    final TrackingDocumentEntity item = childs.get(i);
                    this.proxyState.checkValidObject(item);
                    OsList.nativeAddRow(osList.b, ((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
                }
            }
        }
    }

    /**
     * Reads LastResult as a nullable string, since the static block declares this column as not
     * required.
     */
    @Override
    public String realmGet$lastResult() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.lastResultIndex);
    }

    /**
     * Writes LastResult. While the proxy is being built the write goes through the table with the
     * trailing true flag, marking it as a default value; afterwards it goes through the row. A
     * null argument stores null on both paths rather than an empty string.
     */
    @Override
    public void realmSet$lastResult(final String lastResult) {
        // Scalar setters check only acceptDefaultValue during construction; unlike the list and
        // link setters, they never consult excludeFields.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            // On the construction path the write goes through the table by column and row index,
            // because only Table takes the default-value flag.
            final ProxyRow row = this.proxyState.row;
            if (lastResult == null) {
                row.getTable().setNull(this.columnInfo.lastResultIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.lastResultIndex, row.getIndex(), lastResult, true);
            }
        } else {
            // On a finished proxy the realm must be usable before the row is changed.
            this.proxyState.realm.checkIfValid();
            if (lastResult == null) {
                this.proxyState.row.setNull(this.columnInfo.lastResultIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.lastResultIndex, lastResult);
            }
        }
    }

    /**
     * Reads IsOverDue, which the static block declares as a required boolean, so no null is
     * possible.
     */
    @Override
    public boolean realmGet$isOverDue() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isOverDueIndex);
    }

    /**
     * Writes IsOverDue; a primitive cannot be null, so both paths write the value directly, with
     * the default-value flag only during construction.
     */
    @Override
    public void realmSet$isOverDue(final boolean isOverDue) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.isOverDueIndex, row.getIndex(), isOverDue, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.isOverDueIndex, isOverDue);
        }
    }

    /**
     * Reads the nullable AssignByJobTitle string from the current row.
     */
    @Override
    public String realmGet$assignByJobTitle() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.assignByJobTitleIndex);
    }

    /**
     * Reads the nullable AssignToJobTitle string from the current row.
     */
    @Override
    public String realmGet$assignToJobTitle() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.assignToJobTitleIndex);
    }

    /**
     * Writes AssignToJobTitle, storing null for a null argument; during construction the write is
     * dropped unless acceptDefaultValue is set.
     */
    @Override
    public void realmSet$assignToJobTitle(final String assignToJobTitle) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            if (assignToJobTitle == null) {
                row.getTable().setNull(this.columnInfo.assignToJobTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.assignToJobTitleIndex, row.getIndex(), assignToJobTitle, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (assignToJobTitle == null) {
                this.proxyState.row.setNull(this.columnInfo.assignToJobTitleIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.assignToJobTitleIndex, assignToJobTitle);
            }
        }
    }

    /**
     * The column holds a long and is narrowed to int, so a stored value outside the int range
     * wraps; for example, 4294967297 is returned as 1.
     */
    @Override
    public int realmGet$level() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.levelIndex);
    }

    /**
     * Writes level, widening the int to the column's long storage; during construction the write
     * is dropped unless acceptDefaultValue is set.
     */
    @Override
    public void realmSet$level(final int level) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            row.getTable().setLong(this.columnInfo.levelIndex, row.getIndex(), level, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.levelIndex, level);
        }
    }

    /**
     * Reads the nullable DocID string from the current row.
     */
    @Override
    public String realmGet$docID() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.docIDIndex);
    }

    /**
     * Reads the nullable DocRelatedID string from the current row.
     */
    @Override
    public String realmGet$docRelatedID() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.docRelatedIDIndex);
    }

    /**
     * Writes DocRelatedID with the same null handling and construction-time check as the other
     * string setters.
     */
    @Override
    public void realmSet$docRelatedID(final String docRelatedID) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            if (docRelatedID == null) {
                row.getTable().setNull(this.columnInfo.docRelatedIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.docRelatedIDIndex, row.getIndex(), docRelatedID, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (docRelatedID == null) {
                this.proxyState.row.setNull(this.columnInfo.docRelatedIDIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.docRelatedIDIndex, docRelatedID);
            }
        }
    }

    /**
     * Resolves the TrackingStatus link: a null link yields null, otherwise the linked row index is
     * turned into a TrackingStatusEntity through the realm.
     */
    @Override
    public TrackingStatusEntity realmGet$trackingStatus() {
        this.proxyState.realm.checkIfValid();
        // The result is not stored in a field, so each call looks the link up again and reflects
        // any change to it since the last call.
        return this.proxyState.row.isNull(this.columnInfo.trackingStatusIndex) ? null : this.proxyState.realm.get(TrackingStatusEntity.class, this.proxyState.row.getLink(this.columnInfo.trackingStatusIndex), false, Collections.<String>emptyList());
    }

    /**
     * Points TrackingStatus at another row or clears it. During construction it also honours the
     * "TrackingStatus" exclusion and copies an unmanaged target into the Realm first; after
     * construction the argument must already be a valid managed object.
     */
    @Override
    public void realmSet$trackingStatus(TrackingStatusEntity trackingStatus) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            } else if (this.proxyState.excludeFields.contains("TrackingStatus")) {
                return;
            } else {
                // Only a non-proxy object is copied, so an existing managed status is linked as it
                // is and no duplicate row is made.
                if (trackingStatus != null && !(trackingStatus instanceof RealmObjectProxy)) {
                    Realm realm = (Realm) this.proxyState.realm;
                    trackingStatus = realm.copyToRealm(trackingStatus);
                }

                final ProxyRow row = this.proxyState.row;
                if (trackingStatus == null) {
                    // A null argument removes the link instead of storing a null row index.
                    row.nullifyLink(this.columnInfo.trackingStatusIndex);
                } else {
                    // checkValidObject runs before the cast, because the link is stored as the
                    // target's row index.
                    this.proxyState.checkValidObject(trackingStatus);
                    row.getTable().setLink(this.columnInfo.trackingStatusIndex, row.getIndex(), ((RealmObjectProxy) trackingStatus).realmGet$proxyState().row.getIndex(), true);
                }
            }
        } else {
            // The post-construction path does no copying: an unmanaged argument is passed straight
            // to checkValidObject and the cast below.
            this.proxyState.realm.checkIfValid();
            if (trackingStatus == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.trackingStatusIndex);
            } else {
                this.proxyState.checkValidObject(trackingStatus);
                this.proxyState.row.setLink(this.columnInfo.trackingStatusIndex, ((RealmObjectProxy) trackingStatus).realmGet$proxyState().row.getIndex());
            }
        }
    }

    /**
     * Reads PercentFinish, declared as a required double in the static block.
     */
    @Override
    public double realmGet$percentFinish() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getDouble(this.columnInfo.percentFinishIndex);
    }

    /**
     * Writes PercentFinish. The construction path inlines what the other setters get from
     * Table.setDouble-style helpers: it checks that the table can be modified, then writes
     * natively with the default-value flag set to true.
     */
    @Override
    public void realmSet$percentFinish(final double percentFinish) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            Table table = row.getTable();
            long columnIndex = this.columnInfo.percentFinishIndex;
            long rowIndex = row.getIndex();
            // checkImmutable runs before the native call, so a table that cannot be written raises
            // an error from Java rather than from the native write.
            table.checkImmutable();
            Table.nativeSetDouble(table.b, columnIndex, rowIndex, percentFinish, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setDouble(this.columnInfo.percentFinishIndex, percentFinish);
        }
    }

    /**
     * Reads the nullable AssignToName string from the current row.
     */
    @Override
    public String realmGet$assignToName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.assignToNameIndex);
    }

    /**
     * Writes AssignToName, storing null for a null argument; during construction the write is
     * dropped unless acceptDefaultValue is set.
     */
    @Override
    public void realmSet$assignToName(final String assignToName) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            if (assignToName == null) {
                row.getTable().setNull(this.columnInfo.assignToNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.assignToNameIndex, row.getIndex(), assignToName, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (assignToName == null) {
                this.proxyState.row.setNull(this.columnInfo.assignToNameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.assignToNameIndex, assignToName);
            }
        }
    }

    /**
     * Reads the nullable DeptID string from the current row.
     */
    @Override
    public String realmGet$deptID() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.deptIDIndex);
    }

    /**
     * Writes DeptID, storing null for a null argument; during construction the write is dropped
     * unless acceptDefaultValue is set.
     */
    @Override
    public void realmSet$deptID(final String deptID) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            if (deptID == null) {
                row.getTable().setNull(this.columnInfo.deptIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.deptIDIndex, row.getIndex(), deptID, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (deptID == null) {
                this.proxyState.row.setNull(this.columnInfo.deptIDIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.deptIDIndex, deptID);
            }
        }
    }

    /**
     * Reads the nullable AssignByLoginName string from the current row.
     */
    @Override
    public String realmGet$assignByLoginName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.assignByLoginNameIndex);
    }

    /**
     * Narrows the stored long to int, so values beyond the int range wrap in the same way as in
     * realmGet$level.
     */
    @Override
    public int realmGet$status() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.statusIndex);
    }

    /**
     * Writes Status as a long; during construction the write is dropped unless acceptDefaultValue
     * is set.
     */
    @Override
    public void realmSet$status(final int status) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            row.getTable().setLong(this.columnInfo.statusIndex, row.getIndex(), status, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.statusIndex, status);
        }
    }

    /**
     * Writes DocID, storing null for a null argument, with the same construction-time check as the
     * other string setters.
     */
    @Override
    public void realmSet$docID(final String docID) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            if (docID == null) {
                row.getTable().setNull(this.columnInfo.docIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.docIDIndex, row.getIndex(), docID, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (docID == null) {
                this.proxyState.row.setNull(this.columnInfo.docIDIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.docIDIndex, docID);
            }
        }
    }

    /**
     * Reads the nullable AssignToPicture string from the current row.
     */
    @Override
    public String realmGet$assignToPicture() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.assignToPictureIndex);
    }

    /**
     * Writes AssignToPicture, storing null for a null argument; during construction the write is
     * dropped unless acceptDefaultValue is set.
     */
    @Override
    public void realmSet$assignToPicture(final String assignToPicture) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            if (assignToPicture == null) {
                row.getTable().setNull(this.columnInfo.assignToPictureIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.assignToPictureIndex, row.getIndex(), assignToPicture, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (assignToPicture == null) {
                this.proxyState.row.setNull(this.columnInfo.assignToPictureIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.assignToPictureIndex, assignToPicture);
            }
        }
    }

    /**
     * Reads the nullable ParentId string from the current row.
     */
    @Override
    public String realmGet$parentId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.parentIdIndex);
    }

    /**
     * Writes ParentId, storing null for a null argument; during construction the write is dropped
     * unless acceptDefaultValue is set.
     */
    @Override
    public void realmSet$parentId(final String parentId) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            if (parentId == null) {
                row.getTable().setNull(this.columnInfo.parentIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.parentIdIndex, row.getIndex(), parentId, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (parentId == null) {
                this.proxyState.row.setNull(this.columnInfo.parentIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.parentIdIndex, parentId);
            }
        }
    }

    /**
     * Reads the primary key. It can be null, because the static block declares ID as not required,
     * and copyOrUpdate and insert search for a null key with findFirstNull.
     */
    @Override
    public String realmGet$ID() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    /**
     * Reads the nullable AssignByName string from the current row.
     */
    @Override
    public String realmGet$assignByName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.assignByNameIndex);
    }

    /**
     * Reads the nullable Name string from the current row.
     */
    @Override
    public String realmGet$name() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    /**
     * Writes Name, storing null for a null argument; during construction the write is dropped
     * unless acceptDefaultValue is set.
     */
    @Override
    public void realmSet$name(final String name) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            if (name == null) {
                row.getTable().setNull(this.columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.nameIndex, row.getIndex(), name, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (name == null) {
                this.proxyState.row.setNull(this.columnInfo.nameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.nameIndex, name);
            }
        }
    }

    /**
     * Reads the nullable AssignToLoginName string from the current row.
     */
    @Override
    public String realmGet$assignToLoginName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.assignToLoginNameIndex);
    }

    /**
     * Writes AssignToLoginName, storing null for a null argument; during construction the write is
     * dropped unless acceptDefaultValue is set.
     */
    @Override
    public void realmSet$assignToLoginName(final String assignToLoginName) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            if (assignToLoginName == null) {
                row.getTable().setNull(this.columnInfo.assignToLoginNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.assignToLoginNameIndex, row.getIndex(), assignToLoginName, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (assignToLoginName == null) {
                this.proxyState.row.setNull(this.columnInfo.assignToLoginNameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.assignToLoginNameIndex, assignToLoginName);
            }
        }
    }

    /**
     * Reads HasChild as stored. Nothing in this class derives it from the length of the Childs
     * list, so the two can disagree.
     */
    @Override
    public boolean realmGet$hasChild() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.hasChildIndex);
    }

    /**
     * Narrows the stored long to int, so values beyond the int range wrap in the same way as in
     * realmGet$level.
     */
    @Override
    public int realmGet$type() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.typeIndex);
    }

    /**
     * Writes Type as a long; during construction the write is dropped unless acceptDefaultValue is
     * set.
     */
    @Override
    public void realmSet$type(final int type) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            row.getTable().setLong(this.columnInfo.typeIndex, row.getIndex(), type, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.typeIndex, type);
        }
    }

    /**
     * Writes HasChild directly, independent of the contents of Childs; during construction the
     * write is dropped unless acceptDefaultValue is set.
     */
    @Override
    public void realmSet$hasChild(final boolean hasChild) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.hasChildIndex, row.getIndex(), hasChild, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.hasChildIndex, hasChild);
        }
    }

    /**
     * Reads ToDate as a plain nullable string; no date parsing or format check happens here.
     */
    @Override
    public String realmGet$toDate() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.toDateIndex);
    }

    /**
     * Writes ToDate as given, with no format check, storing null for a null argument.
     */
    @Override
    public void realmSet$toDate(final String toDate) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            if (toDate == null) {
                row.getTable().setNull(this.columnInfo.toDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.toDateIndex, row.getIndex(), toDate, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (toDate == null) {
                this.proxyState.row.setNull(this.columnInfo.toDateIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.toDateIndex, toDate);
            }
        }
    }

    /**
     * Reads FromDate as a plain nullable string; no date parsing or format check happens here.
     */
    @Override
    public String realmGet$fromDate() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.fromDateIndex);
    }

    /**
     * Writes FromDate as given, with no format check, storing null for a null argument.
     */
    @Override
    public void realmSet$fromDate(final String fromDate) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            if (fromDate == null) {
                row.getTable().setNull(this.columnInfo.fromDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.fromDateIndex, row.getIndex(), fromDate, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (fromDate == null) {
                this.proxyState.row.setNull(this.columnInfo.fromDateIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.fromDateIndex, fromDate);
            }
        }
    }

    /**
     * Writes AssignByLoginName, storing null for a null argument; during construction the write is
     * dropped unless acceptDefaultValue is set.
     */
    @Override
    public void realmSet$assignByLoginName(final String assignByLoginName) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            if (assignByLoginName == null) {
                row.getTable().setNull(this.columnInfo.assignByLoginNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.assignByLoginNameIndex, row.getIndex(), assignByLoginName, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (assignByLoginName == null) {
                this.proxyState.row.setNull(this.columnInfo.assignByLoginNameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.assignByLoginNameIndex, assignByLoginName);
            }
        }
    }

    /**
     * Writes AssignByName, storing null for a null argument; during construction the write is
     * dropped unless acceptDefaultValue is set.
     */
    @Override
    public void realmSet$assignByName(final String assignByName) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            if (assignByName == null) {
                row.getTable().setNull(this.columnInfo.assignByNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.assignByNameIndex, row.getIndex(), assignByName, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (assignByName == null) {
                this.proxyState.row.setNull(this.columnInfo.assignByNameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.assignByNameIndex, assignByName);
            }
        }
    }

    /**
     * Reads the nullable AssignByPicture string from the current row.
     */
    @Override
    public String realmGet$assignByPicture() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.assignByPictureIndex);
    }

    /**
     * Writes AssignByPicture, storing null for a null argument; during construction the write is
     * dropped unless acceptDefaultValue is set.
     */
    @Override
    public void realmSet$assignByPicture(final String assignByPicture) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            if (assignByPicture == null) {
                row.getTable().setNull(this.columnInfo.assignByPictureIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.assignByPictureIndex, row.getIndex(), assignByPicture, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (assignByPicture == null) {
                this.proxyState.row.setNull(this.columnInfo.assignByPictureIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.assignByPictureIndex, assignByPicture);
            }
        }
    }

    /**
     * Writes AssignByJobTitle, storing null for a null argument; during construction the write is
     * dropped unless acceptDefaultValue is set.
     */
    @Override
    public void realmSet$assignByJobTitle(final String assignByJobTitle) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            if (assignByJobTitle == null) {
                row.getTable().setNull(this.columnInfo.assignByJobTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.assignByJobTitleIndex, row.getIndex(), assignByJobTitle, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (assignByJobTitle == null) {
                this.proxyState.row.setNull(this.columnInfo.assignByJobTitleIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.assignByJobTitleIndex, assignByJobTitle);
            }
        }
    }

    /**
     * Treats two proxies as equal when they point at the same row: same Realm file path, same
     * table name and same row index. Field values are never compared, so two different rows with
     * identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class is required, so an unmanaged TrackingDocumentEntity never equals a
        // proxy, even one holding the same values.
        if (o != null && TrackingDocumentRealmProxy.class == o.getClass()) {
            TrackingDocumentRealmProxy other = (TrackingDocumentRealmProxy) o;
            // Comparing canonical paths separates rows with the same index that live in different
            // Realm files.
            String path = this.proxyState.realm.configuration.canonicalPath;
            String otherPath = other.proxyState.realm.configuration.canonicalPath;
            // Null-safe comparison: two null paths count as equal, while a null and a non-null
            // path do not.
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            String tableName = this.proxyState.row.getTable().getName();
            String otherTableName = other.proxyState.row.getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            // Reached only when path and table name both match, so the row index alone decides the
            // result.
            return this.proxyState.row.getIndex() == other.proxyState.row.getIndex();
        }
        return false;
    }

    /**
     * Hashes the same three parts that equals compares, so equal proxies get equal hashes. Because
     * the row index is part of the hash, it can change if the row's index changes.
     */
    @Override
    public int hashCode() {
        ProxyState<TrackingDocumentEntity> state = this.proxyState;
        String path = state.realm.configuration.canonicalPath;
        String tableName = state.row.getTable().getName();
        long rowIndex = this.proxyState.row.getIndex();
        // Starts from 527 (17 × 31) and folds in path, then table name, then the row index. The
        // index's high and low 32 bits are XORed before the int cast: row 5 adds 5, while row
        // 4294967297 (0x100000001) folds to 0x100000000 and adds 0.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (rowIndex >>> 32 ^ rowIndex);
    }

    /**
     * Builds a debug string of every property in schema order. Scalars are shown by value, the
     * TrackingStatus link by its target type name or "null", and each list by its target type name
     * and current size.
     */
    @Override
    public String toString() {
        // A deleted or closed object returns a fixed string, so no getter runs against an invalid
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = new StringBuilder("TrackingDocumentRealm = proxy[");
        builder.append("{ID:");
        builder.append(realmGet$ID() != null ? realmGet$ID() : "null").append("}").append(",").append("{Name:");
        builder.append(realmGet$name() != null ? realmGet$name() : "null").append("}").append(",").append("{DeptID:");
        builder.append(realmGet$deptID() != null ? realmGet$deptID() : "null").append("}").append(",").append("{FromDate:");
        builder.append(realmGet$fromDate() != null ? realmGet$fromDate() : "null").append("}").append(",").append("{ToDate:");
        builder.append(realmGet$toDate() != null ? realmGet$toDate() : "null").append("}").append(",").append("{AssignByName:");
        builder.append(realmGet$assignByName() != null ? realmGet$assignByName() : "null").append("}").append(",").append("{AssignByLoginName:");
        builder.append(realmGet$assignByLoginName() != null ? realmGet$assignByLoginName() : "null").append("}").append(",").append("{AssignByPicture:");
        builder.append(realmGet$assignByPicture() != null ? realmGet$assignByPicture() : "null").append("}").append(",").append("{AssignByJobTitle:");
        builder.append(realmGet$assignByJobTitle() != null ? realmGet$assignByJobTitle() : "null").append("}").append(",").append("{AssignToName:");
        builder.append(realmGet$assignToName() != null ? realmGet$assignToName() : "null").append("}").append(",").append("{AssignToLoginName:");
        builder.append(realmGet$assignToLoginName() != null ? realmGet$assignToLoginName() : "null").append("}").append(",").append("{AssignToPicture:");
        builder.append(realmGet$assignToPicture() != null ? realmGet$assignToPicture() : "null").append("}").append(",").append("{AssignToJobTitle:");
        builder.append(realmGet$assignToJobTitle() != null ? realmGet$assignToJobTitle() : "null").append("}").append(",").append("{ParentId:");
        builder.append(realmGet$parentId() != null ? realmGet$parentId() : "null").append("}").append(",").append("{PercentFinish:");
        // Primitive columns are appended directly, since they cannot be null.
        builder.append(realmGet$percentFinish());
        builder.append("}");
        builder.append(",");
        builder.append("{Type:");
        builder.append(realmGet$type());
        builder.append("}");
        builder.append(",");
        builder.append("{LastResult:");
        builder.append(realmGet$lastResult() != null ? realmGet$lastResult() : "null").append("}").append(",").append("{DocID:");
        builder.append(realmGet$docID() != null ? realmGet$docID() : "null").append("}").append(",").append("{Status:");
        builder.append(realmGet$status());
        builder.append("}");
        builder.append(",");
        builder.append("{TrackingStatus:");
        // The linked status is not expanded; only its table name, or "null", is printed.
        builder.append(realmGet$trackingStatus() != null ? "TrackingDocumentStatusRealm" : "null").append("}").append(",").append("{HasChild:");
        builder.append(realmGet$hasChild());
        builder.append("}");
        builder.append(",");
        builder.append("{DocRelatedID:");
        builder.append(realmGet$docRelatedID() != null ? realmGet$docRelatedID() : "null").append("}").append(",").append("{IsOverDue:");
        builder.append(realmGet$isOverDue());
        builder.append("}");
        builder.append(",");
        builder.append("{FileTrackingDocuments:");
        // Calling the list getter here also caches the RealmList in its field, as any other call
        // to it would.
        builder.append("RealmList<TrackingDocumentFileRealm>[");
        builder.append(realmGet$fileTrackingDocuments().size());
        builder.append("]");
        builder.append("}");
        builder.append(",");
        builder.append("{level:");
        builder.append(realmGet$level());
        builder.append("}");
        builder.append(",");
        builder.append("{RecentChilds:");
        builder.append("RealmList<TrackingDocumentRecentChildsRealm>[");
        builder.append(realmGet$recentChilds().size());
        builder.append("]").append("}").append(",").append("{ItemActions:");
        // The closing "]" ends the proxy[ opened by the initial builder text.
        return builder.append("RealmList<TrackingDocumentItemActionRealm>[").append(realmGet$itemActions().size())
                .append("]").append("}").append(",").append("{Childs:").append("RealmList<TrackingDocumentRealm>[")
                .append(realmGet$childs().size()).append("]").append("}").append("]").toString();
    }

    /**
     * Returns a managed TrackingDocumentEntity for object. An object already managed by this Realm
     * file is returned as it is. With update set and an existing row whose ID matches, every
     * property of that row is overwritten. Otherwise a new row is created with the object's ID and
     * filled. cache maps source objects to their managed results across the whole recursive copy.
     */
    public static TrackingDocumentEntity copyOrUpdate(Realm realm, TrackingDocumentEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only a proxy with a realm can be short-circuited; an unmanaged entity, or a proxy
        // without a realm, goes on to the copy below.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // The thread check comes first, so a proxy from another thread is rejected even
                // when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy already in this same file is returned without copying; a proxy from a
                // different file on the same thread falls through and is copied, read through its
                // own getters.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled earlier in this recursive copy returns its managed counterpart,
        // so repeated or cyclic references, such as a document listed in its own Childs, resolve
        // to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TrackingDocumentEntity) cachedRealmObject;
        }
        TrackingDocumentEntity realmObject;
        boolean canUpdate;
        TrackingDocumentRealmProxy realmProxy;
        // In update mode the existing row is looked up by primary key before anything is written.
        if (update) {
            Table table = realm.schema.getTable(TrackingDocumentEntity.class);
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            // The primary key column index comes from the schema's current column info, not from a
            // proxy field, because this static method has no instance.
            long pkColumnIndex = ((TrackingDocumentRealmColumnInfo) schema.columnIndices.getColumnInfo(TrackingDocumentEntity.class)).idIndex;
            String primaryKey = object.realmGet$ID();
            long rowIndex;
            // A null ID is a valid key in this schema, so a null key is looked up with
            // findFirstNull rather than findFirstString.
            if (primaryKey == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKey);
            }
            // No row with this key exists, so canUpdate stays false and control falls into the
            // create branch below even though update was requested.
            if (rowIndex == -1L) {
                realmProxy = null;
                realmObject = null;
                canUpdate = false;
            } else {
                // The thread-local context is filled just long enough for the
                // TrackingDocumentRealmProxy constructor to read it through
                // realm$injectObjectContext.
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    RealmSchema rowSchema = realm.schema;
                    rowSchema.checkIndices();
                    ColumnInfo columnInfo = rowSchema.columnIndices.getColumnInfo(TrackingDocumentEntity.class);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    // acceptDefaultValue false means any setter call made while the proxy is being
                    // constructed leaves the existing row's values untouched.
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmProxy = new TrackingDocumentRealmProxy();
                    realmObject = realmProxy;
                    // Caching before any field is copied means a child list that refers back to
                    // this object reuses this proxy instead of recursing forever.
                    cache.put(object, realmProxy);
                } finally {
                    // Clearing in finally keeps a stale row or realm from leaking into the next
                    // proxy built on this thread, even if construction throws.
                    objectContext.clear();
                }
                // Inside the update branch this is always true: updating happens only when update
                // was requested and the key was found.
                canUpdate = update;
            }
        } else {
            // Plain create mode: canUpdate is false and no row has been looked up yet.
            canUpdate = update;
            realmProxy = null;
            realmObject = null;
        }

        // Overwrites every property except ID, which already matches because it was used to find
        // this row.
        if (canUpdate) {
            realmProxy.realmSet$name(object.realmGet$name());
            realmProxy.realmSet$deptID(object.realmGet$deptID());
            realmProxy.realmSet$fromDate(object.realmGet$fromDate());
            realmProxy.realmSet$toDate(object.realmGet$toDate());
            realmProxy.realmSet$assignByName(object.realmGet$assignByName());
            realmProxy.realmSet$assignByLoginName(object.realmGet$assignByLoginName());
            realmProxy.realmSet$assignByPicture(object.realmGet$assignByPicture());
            realmProxy.realmSet$assignByJobTitle(object.realmGet$assignByJobTitle());
            realmProxy.realmSet$assignToName(object.realmGet$assignToName());
            realmProxy.realmSet$assignToLoginName(object.realmGet$assignToLoginName());
            realmProxy.realmSet$assignToPicture(object.realmGet$assignToPicture());
            realmProxy.realmSet$assignToJobTitle(object.realmGet$assignToJobTitle());
            realmProxy.realmSet$parentId(object.realmGet$parentId());
            realmProxy.realmSet$percentFinish(object.realmGet$percentFinish());
            realmProxy.realmSet$type(object.realmGet$type());
            realmProxy.realmSet$lastResult(object.realmGet$lastResult());
            realmProxy.realmSet$docID(object.realmGet$docID());
            realmProxy.realmSet$status(object.realmGet$status());
            // The linked status is resolved in three ways: null clears the link, a cached managed
            // object is reused, and anything else is copied recursively with update forced to
            // true.
            TrackingStatusEntity trackingStatus = object.realmGet$trackingStatus();
            if (trackingStatus == null) {
                realmProxy.realmSet$trackingStatus(null);
            } else {
                TrackingStatusEntity cachedTrackingStatus = (TrackingStatusEntity) cache.get(trackingStatus);
                if (cachedTrackingStatus != null) {
                    realmProxy.realmSet$trackingStatus(cachedTrackingStatus);
                } else {
                    // Passing true here lets an existing status row with the same key be refreshed
                    // rather than duplicated.
                    realmProxy.realmSet$trackingStatus(TrackingDocumentStatusProxy.copyOrUpdate(realm, trackingStatus, true, cache));
                }
            }
            realmProxy.realmSet$hasChild(object.realmGet$hasChild());
            realmProxy.realmSet$docRelatedID(object.realmGet$docRelatedID());
            realmProxy.realmSet$isOverDue(object.realmGet$isOverDue());

            // Each list uses the same scheme: if the source has as many elements as the stored
            // list, positions are replaced one by one; otherwise the stored list is cleared and
            // refilled, and a null source leaves it empty.
            RealmList<FileTrackingEntity> fileTrackingDocuments = object.realmGet$fileTrackingDocuments();
            RealmList<FileTrackingEntity> fileTrackingDocumentsList = realmProxy.realmGet$fileTrackingDocuments();
            // Example: a stored list of 2 and a source of 2 make two set calls; a source of 3 or
            // null takes the clear path.
            if (fileTrackingDocuments != null && fileTrackingDocuments.size() == fileTrackingDocumentsList.size()) {
                int size = fileTrackingDocuments.size();
                for (int i = 0; i < size; i++) {
                    FileTrackingEntity fileTrackingObj = fileTrackingDocuments.get(i);
                    FileTrackingEntity fileTrackingObjImport = (FileTrackingEntity) cache.get(fileTrackingObj);
                    if (fileTrackingObjImport != null) {
                        fileTrackingDocumentsList.set(i, fileTrackingObjImport);
                    } else {
                        fileTrackingDocumentsList.set(i, TrackingDocumentFileProxy.copyOrUpdate(realm, fileTrackingObj, true, cache));
                    }
                }
            } else {
                // Clearing only unlinks the old rows from this list; the element rows themselves
                // are not deleted here.
                fileTrackingDocumentsList.clear();
                if (fileTrackingDocuments != null) {
                    for (int i = 0; i < fileTrackingDocuments.size(); i++) {
                        FileTrackingEntity fileTrackingObj = fileTrackingDocuments.get(i);
                        FileTrackingEntity fileTrackingObjImport = (FileTrackingEntity) cache.get(fileTrackingObj);
                        if (fileTrackingObjImport != null) {
                            fileTrackingDocumentsList.add(fileTrackingObjImport);
                        } else {
                            fileTrackingDocumentsList.add(TrackingDocumentFileProxy.copyOrUpdate(realm, fileTrackingObj, true, cache));
                        }
                    }
                }
            }
            // level is written between the list copies, which keeps the order in which the
            // properties appear in the schema.
            realmProxy.realmSet$level(object.realmGet$level());

            RealmList<RecentChildEntity> recentChilds = object.realmGet$recentChilds();
            RealmList<RecentChildEntity> recentChildsList = realmProxy.realmGet$recentChilds();
            if (recentChilds != null && recentChilds.size() == recentChildsList.size()) {
                int size = recentChilds.size();
                for (int i = 0; i < size; i++) {
                    RecentChildEntity recentChildObj = recentChilds.get(i);
                    RecentChildEntity recentChildObjImport = (RecentChildEntity) cache.get(recentChildObj);
                    if (recentChildObjImport != null) {
                        recentChildsList.set(i, recentChildObjImport);
                    } else {
                        recentChildsList.set(i, TrackingDocumentRecentChildsRealmProxy.copyOrUpdate(realm, recentChildObj, true, cache));
                    }
                }
            } else {
                recentChildsList.clear();
                if (recentChilds != null) {
                    for (int i = 0; i < recentChilds.size(); i++) {
                        RecentChildEntity recentChildObj = recentChilds.get(i);
                        RecentChildEntity recentChildObjImport = (RecentChildEntity) cache.get(recentChildObj);
                        if (recentChildObjImport != null) {
                            recentChildsList.add(recentChildObjImport);
                        } else {
                            recentChildsList.add(TrackingDocumentRecentChildsRealmProxy.copyOrUpdate(realm, recentChildObj, true, cache));
                        }
                    }
                }
            }

            RealmList<ItemActionEntity> itemActions = object.realmGet$itemActions();
            RealmList<ItemActionEntity> itemActionsList = realmProxy.realmGet$itemActions();
            if (itemActions != null && itemActions.size() == itemActionsList.size()) {
                int size = itemActions.size();
                for (int i = 0; i < size; i++) {
                    ItemActionEntity itemActionObj = itemActions.get(i);
                    ItemActionEntity itemActionObjImport = (ItemActionEntity) cache.get(itemActionObj);
                    if (itemActionObjImport != null) {
                        itemActionsList.set(i, itemActionObjImport);
                    } else {
                        itemActionsList.set(i, TrackingDocumentItemActionProxy.copyOrUpdate(realm, itemActionObj, true, cache));
                    }
                }
            } else {
                itemActionsList.clear();
                if (itemActions != null) {
                    for (int i = 0; i < itemActions.size(); i++) {
                        ItemActionEntity itemActionObj = itemActions.get(i);
                        ItemActionEntity itemActionObjImport = (ItemActionEntity) cache.get(itemActionObj);
                        if (itemActionObjImport != null) {
                            itemActionsList.add(itemActionObjImport);
                        } else {
                            itemActionsList.add(TrackingDocumentItemActionProxy.copyOrUpdate(realm, itemActionObj, true, cache));
                        }
                    }
                }
            }

            // Children are handled by this same method, so a nested tree of documents is copied or
            // updated level by level, with the cache stopping cycles.
            RealmList<TrackingDocumentEntity> childs = object.realmGet$childs();
            RealmList<TrackingDocumentEntity> childsList = realmProxy.realmGet$childs();
            if (childs != null && childs.size() == childsList.size()) {
                int size = childs.size();
                for (int i = 0; i < size; i++) {
                    TrackingDocumentEntity childsObj = childs.get(i);
                    TrackingDocumentEntity childsObjImport = (TrackingDocumentEntity) cache.get(childsObj);
                    if (childsObjImport != null) {
                        childsList.set(i, childsObjImport);
                    } else {
                        // Recursion uses update true, so children whose IDs already exist are
                        // refreshed rather than duplicated.
                        childsList.set(i, copyOrUpdate(realm, childsObj, true, cache));
                    }
                }
            } else {
                childsList.clear();
                if (childs != null) {
                    for (int i = 0; i < childs.size(); i++) {
                        TrackingDocumentEntity childsObj = childs.get(i);
                        TrackingDocumentEntity childsObjImport = (TrackingDocumentEntity) cache.get(childsObj);
                        if (childsObjImport != null) {
                            childsList.add(childsObjImport);
                        } else {
                            childsList.add(copyOrUpdate(realm, childsObj, true, cache));
                        }
                    }
                }
            }
        } else {
            // Create path: this is reached when update was false or no row had the key, so a new
            // row is needed unless an earlier step cached one.
            RealmObjectProxy existingObject = cache.get(object);
            if (existingObject != null) {
                realmObject = (TrackingDocumentEntity) existingObject;
            } else {
                // The new row is created with the source's ID as its primary key; the ID is not
                // set again afterwards.
                realmObject = realm.createObjectInternal(TrackingDocumentEntity.class, object.realmGet$ID(), false, Collections.<String>emptyList());
                // Cached before the fields are filled, so a cyclic reference through Childs or
                // another list finds this row instead of creating another one.
                cache.put(object, (RealmObjectProxy) realmObject);
                realmObject.realmSet$name(object.realmGet$name());
                realmObject.realmSet$deptID(object.realmGet$deptID());
                realmObject.realmSet$fromDate(object.realmGet$fromDate());
                realmObject.realmSet$toDate(object.realmGet$toDate());
                realmObject.realmSet$assignByName(object.realmGet$assignByName());
                realmObject.realmSet$assignByLoginName(object.realmGet$assignByLoginName());
                realmObject.realmSet$assignByPicture(object.realmGet$assignByPicture());
                realmObject.realmSet$assignByJobTitle(object.realmGet$assignByJobTitle());
                realmObject.realmSet$assignToName(object.realmGet$assignToName());
                realmObject.realmSet$assignToLoginName(object.realmGet$assignToLoginName());
                realmObject.realmSet$assignToPicture(object.realmGet$assignToPicture());
                realmObject.realmSet$assignToJobTitle(object.realmGet$assignToJobTitle());
                realmObject.realmSet$parentId(object.realmGet$parentId());
                realmObject.realmSet$percentFinish(object.realmGet$percentFinish());
                realmObject.realmSet$type(object.realmGet$type());
                realmObject.realmSet$lastResult(object.realmGet$lastResult());
                realmObject.realmSet$docID(object.realmGet$docID());
                realmObject.realmSet$status(object.realmGet$status());
                // As in the update path, a null status clears the link and a cached result is
                // reused; here the recursive copy receives the caller's update flag.
                TrackingStatusEntity trackingStatus = object.realmGet$trackingStatus();
                if (trackingStatus == null) {
                    realmObject.realmSet$trackingStatus(null);
                } else {
                    TrackingStatusEntity cachedTrackingStatus = (TrackingStatusEntity) cache.get(trackingStatus);
                    if (cachedTrackingStatus != null) {
                        realmObject.realmSet$trackingStatus(cachedTrackingStatus);
                    } else {
                        // Passing update through means a plain create still creates the linked
                        // status too, while an upsert that fell back to create still updates
                        // existing statuses.
                        realmObject.realmSet$trackingStatus(TrackingDocumentStatusProxy.copyOrUpdate(realm, trackingStatus, update, cache));
                    }
                }
                realmObject.realmSet$hasChild(object.realmGet$hasChild());
                realmObject.realmSet$docRelatedID(object.realmGet$docRelatedID());
                realmObject.realmSet$isOverDue(object.realmGet$isOverDue());

                // On a newly created row a null source list is skipped, leaving the managed list
                // empty; only a non-null source is cleared and copied.
                RealmList<FileTrackingEntity> fileTrackingDocuments = object.realmGet$fileTrackingDocuments();
                if (fileTrackingDocuments != null) {
                    RealmList<FileTrackingEntity> fileTrackingDocumentsList = realmObject.realmGet$fileTrackingDocuments();
                    fileTrackingDocumentsList.clear();
                    for (int i = 0; i < fileTrackingDocuments.size(); i++) {
                        FileTrackingEntity fileTrackingObj = fileTrackingDocuments.get(i);
                        FileTrackingEntity fileTrackingObjImport = (FileTrackingEntity) cache.get(fileTrackingObj);
                        if (fileTrackingObjImport != null) {
                            fileTrackingDocumentsList.add(fileTrackingObjImport);
                        } else {
                            fileTrackingDocumentsList.add(TrackingDocumentFileProxy.copyOrUpdate(realm, fileTrackingObj, update, cache));
                        }
                    }
                }
                realmObject.realmSet$level(object.realmGet$level());

                RealmList<RecentChildEntity> recentChilds = object.realmGet$recentChilds();
                if (recentChilds != null) {
                    RealmList<RecentChildEntity> recentChildsList = realmObject.realmGet$recentChilds();
                    recentChildsList.clear();
                    for (int i = 0; i < recentChilds.size(); i++) {
                        RecentChildEntity recentChildObj = recentChilds.get(i);
                        RecentChildEntity recentChildObjImport = (RecentChildEntity) cache.get(recentChildObj);
                        if (recentChildObjImport != null) {
                            recentChildsList.add(recentChildObjImport);
                        } else {
                            recentChildsList.add(TrackingDocumentRecentChildsRealmProxy.copyOrUpdate(realm, recentChildObj, update, cache));
                        }
                    }
                }

                RealmList<ItemActionEntity> itemActions = object.realmGet$itemActions();
                if (itemActions != null) {
                    RealmList<ItemActionEntity> itemActionsList = realmObject.realmGet$itemActions();
                    itemActionsList.clear();
                    for (int i = 0; i < itemActions.size(); i++) {
                        ItemActionEntity itemActionObj = itemActions.get(i);
                        ItemActionEntity itemActionObjImport = (ItemActionEntity) cache.get(itemActionObj);
                        if (itemActionObjImport != null) {
                            itemActionsList.add(itemActionObjImport);
                        } else {
                            itemActionsList.add(TrackingDocumentItemActionProxy.copyOrUpdate(realm, itemActionObj, update, cache));
                        }
                    }
                }

                // Children are created or updated through this same method with the caller's
                // update flag, and the cache resolves any child seen before.
                RealmList<TrackingDocumentEntity> childs = object.realmGet$childs();
                if (childs != null) {
                    RealmList<TrackingDocumentEntity> childsList = realmObject.realmGet$childs();
                    childsList.clear();
                    for (int i = 0; i < childs.size(); i++) {
                        TrackingDocumentEntity childsObj = childs.get(i);
                        TrackingDocumentEntity childsObjImport = (TrackingDocumentEntity) cache.get(childsObj);
                        if (childsObjImport != null) {
                            childsList.add(childsObjImport);
                        } else {
                            // Recursion passes the caller's update flag on to grandchildren as
                            // well.
                            childsList.add(copyOrUpdate(realm, childsObj, update, cache));
                        }
                    }
                }
            }
        }
        // In create mode this is the new managed object, or a cached one. In update mode it is the
        // proxy for the existing row, or the newly created object when no row matched.
        return realmObject;
    }

    /**
     * Writes object straight into the table without building proxies for it, and returns the row
     * index used. A row with the same ID is reused and overwritten column by column; otherwise one
     * is created. cache maps each source object to its row index so that linked and repeated
     * objects are written once.
     */
    public static long insert(Realm realm, TrackingDocumentEntity object, Map<RealmModel, Long> cache) {
        // A proxy already stored in this same file is not written again; its row index is returned
        // as it is.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getIndex();
            }
        }
        // The table and column info are looked up once and then used with native calls for every
        // column below.
        Table table = realm.schema.getTable(TrackingDocumentEntity.class);
        long tableNativePtr = table.b;
        RealmSchema realmSchema = realm.schema;
        realmSchema.checkIndices();
        TrackingDocumentRealmColumnInfo columnInfo = (TrackingDocumentRealmColumnInfo) realmSchema.columnIndices.getColumnInfo(TrackingDocumentEntity.class);
        // Looking up by primary key turns insert into an overwrite when the ID already exists,
        // instead of adding a second row with that ID.
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$ID();
        long foundKey;
        // A null ID is searched with nativeFindFirstNull, since the key column allows null.
        if (primaryKeyValue == null) {
            foundKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row was found, so a new row is created carrying the key; otherwise the found
        // row index is reused.
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundKey;
        // Stored before any column or list is written, so a Childs entry pointing back at this
        // object gets this index from the cache instead of recursing.
        cache.put(object, objKey);
        // Each nullable string is written as a string, or as null when the source value is null;
        // the trailing false marks these as ordinary writes, not defaults.
        String nameObj = object.realmGet$name();
        if (nameObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, nameObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }
        String deptIDObj = object.realmGet$deptID();
        if (deptIDObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deptIDIndex, objKey, deptIDObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deptIDIndex, objKey, false);
        }
        String fromDateObj = object.realmGet$fromDate();
        if (fromDateObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromDateIndex, objKey, fromDateObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromDateIndex, objKey, false);
        }
        String toDateObj = object.realmGet$toDate();
        if (toDateObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toDateIndex, objKey, toDateObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toDateIndex, objKey, false);
        }
        String assignByNameObj = object.realmGet$assignByName();
        if (assignByNameObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignByNameIndex, objKey, assignByNameObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignByNameIndex, objKey, false);
        }
        String assignByLoginNameObj = object.realmGet$assignByLoginName();
        if (assignByLoginNameObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignByLoginNameIndex, objKey, assignByLoginNameObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignByLoginNameIndex, objKey, false);
        }
        String assignByPictureObj = object.realmGet$assignByPicture();
        if (assignByPictureObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignByPictureIndex, objKey, assignByPictureObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignByPictureIndex, objKey, false);
        }
        String assignByJobTitleObj = object.realmGet$assignByJobTitle();
        if (assignByJobTitleObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignByJobTitleIndex, objKey, assignByJobTitleObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignByJobTitleIndex, objKey, false);
        }
        String assignToNameObj = object.realmGet$assignToName();
        if (assignToNameObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignToNameIndex, objKey, assignToNameObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignToNameIndex, objKey, false);
        }
        String assignToLoginNameObj = object.realmGet$assignToLoginName();
        if (assignToLoginNameObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignToLoginNameIndex, objKey, assignToLoginNameObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignToLoginNameIndex, objKey, false);
        }
        String assignToPictureObj = object.realmGet$assignToPicture();
        if (assignToPictureObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignToPictureIndex, objKey, assignToPictureObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignToPictureIndex, objKey, false);
        }
        String assignToJobTitleObj = object.realmGet$assignToJobTitle();
        if (assignToJobTitleObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignToJobTitleIndex, objKey, assignToJobTitleObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignToJobTitleIndex, objKey, false);
        }
        String parentIdObj = object.realmGet$parentId();
        if (parentIdObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, objKey, parentIdObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIdIndex, objKey, false);
        }
        // Primitive columns are written unconditionally, since a primitive source value cannot be
        // null.
        Table.nativeSetDouble(tableNativePtr, columnInfo.percentFinishIndex, objKey, object.realmGet$percentFinish(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, object.realmGet$type(), false);
        String lastResultObj = object.realmGet$lastResult();
        if (lastResultObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastResultIndex, objKey, lastResultObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastResultIndex, objKey, false);
        }
        String docIDObj = object.realmGet$docID();
        if (docIDObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.docIDIndex, objKey, docIDObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.docIDIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, objKey, object.realmGet$status(), false);
        // A status seen earlier reuses its cached row index; otherwise the status is inserted
        // recursively and its new index is linked, and a null status clears the link.
        TrackingStatusEntity trackingStatusObj = object.realmGet$trackingStatus();
        if (trackingStatusObj != null) {
            Long cacheTrackingStatus = cache.get(trackingStatusObj);
            // Recursive insert also adds the status to cache, so later documents that share it
            // link to the same row.
            Long trackingStatusKey = cacheTrackingStatus == null ? Long.valueOf(TrackingDocumentStatusProxy.insert(realm, trackingStatusObj, cache)) : cacheTrackingStatus;
            Table.nativeSetLink(tableNativePtr, columnInfo.trackingStatusIndex, objKey, trackingStatusKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trackingStatusIndex, objKey);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasChildIndex, objKey, object.realmGet$hasChild(), false);
        String docRelatedIDObj = object.realmGet$docRelatedID();
        if (docRelatedIDObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.docRelatedIDIndex, objKey, docRelatedIDObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.docRelatedIDIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOverDueIndex, objKey, object.realmGet$isOverDue(), false);

        // Each list is opened on the target row. A new row starts with empty lists, so any
        // non-empty source takes the remove-all path.
        OsList fileTrackingDocumentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.fileTrackingDocumentsIndex);
        RealmList<FileTrackingEntity> fileTrackingDocuments = object.realmGet$fileTrackingDocuments();
        // Equal lengths overwrite each position with setRow. For example, a reused row holding 2
        // links and a source of 2 makes two setRow calls, while an empty source on a new row
        // matches length 0 and does nothing.
        if (fileTrackingDocuments != null && fileTrackingDocuments.size() == fileTrackingDocumentsOsList.size()) {
            int size = fileTrackingDocuments.size();
            for (int i = 0; i < size; i++) {
                FileTrackingEntity fileTrackingItem = fileTrackingDocuments.get(i);
                Long cacheItemIndex = cache.get(fileTrackingItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = TrackingDocumentFileProxy.insert(realm, fileTrackingItem, cache);
                }
                fileTrackingDocumentsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // A length mismatch or a null source empties the native list first, so the row ends
            // with exactly the source's elements in order.
            OsList.nativeRemoveAll(fileTrackingDocumentsOsList.b);
            if (fileTrackingDocuments != null) {
                for (FileTrackingEntity fileTrackingItem : fileTrackingDocuments) {
                    Long cacheItemIndex = cache.get(fileTrackingItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = TrackingDocumentFileProxy.insert(realm, fileTrackingItem, cache);
                    }
                    OsList.nativeAddRow(fileTrackingDocumentsOsList.b, cacheItemIndex);
                }
            }
        }
        // level sits between the list columns in schema order and is always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, objKey, object.realmGet$level(), false);

        OsList recentChildsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.recentChildsIndex);
        RealmList<RecentChildEntity> recentChilds = object.realmGet$recentChilds();
        if (recentChilds != null && recentChilds.size() == recentChildsOsList.size()) {
            int size = recentChilds.size();
            for (int i = 0; i < size; i++) {
                RecentChildEntity recentChildItem = recentChilds.get(i);
                Long cacheItemIndex = cache.get(recentChildItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = TrackingDocumentRecentChildsRealmProxy.insert(realm, recentChildItem, cache);
                }
                recentChildsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            OsList.nativeRemoveAll(recentChildsOsList.b);
            if (recentChilds != null) {
                for (RecentChildEntity recentChildItem : recentChilds) {
                    Long cacheItemIndex = cache.get(recentChildItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = TrackingDocumentRecentChildsRealmProxy.insert(realm, recentChildItem, cache);
                    }
                    OsList.nativeAddRow(recentChildsOsList.b, cacheItemIndex);
                }
            }
        }

        OsList itemActionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.itemActionsIndex);
        RealmList<ItemActionEntity> itemActions = object.realmGet$itemActions();
        if (itemActions != null && itemActions.size() == itemActionsOsList.size()) {
            int size = itemActions.size();
            for (int i = 0; i < size; i++) {
                ItemActionEntity itemActionItem = itemActions.get(i);
                Long cacheItemIndex = cache.get(itemActionItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = TrackingDocumentItemActionProxy.insert(realm, itemActionItem, cache);
                }
                itemActionsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            OsList.nativeRemoveAll(itemActionsOsList.b);
            if (itemActions != null) {
                for (ItemActionEntity itemActionItem : itemActions) {
                    Long cacheItemIndex = cache.get(itemActionItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = TrackingDocumentItemActionProxy.insert(realm, itemActionItem, cache);
                    }
                    OsList.nativeAddRow(itemActionsOsList.b, cacheItemIndex);
                }
            }
        }

        // Childs entries are rows of this same table, so they are inserted through this method,
        // with the cache preventing endless recursion on cycles.
        OsList childsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.childsIndex);
        RealmList<TrackingDocumentEntity> childs = object.realmGet$childs();
        if (childs != null && childs.size() == childsOsList.size()) {
            int size = childs.size();
            for (int i = 0; i < size; i++) {
                TrackingDocumentEntity childItem = childs.get(i);
                Long cacheItemIndex = cache.get(childItem);
                if (cacheItemIndex == null) {
                    // Recursive insert returns the child's row index, which is then linked at
                    // position i.
                    cacheItemIndex = insert(realm, childItem, cache);
                }
                childsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            OsList.nativeRemoveAll(childsOsList.b);
            if (childs != null) {
                for (TrackingDocumentEntity childItem : childs) {
                    Long cacheItemIndex = cache.get(childItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = insert(realm, childItem, cache);
                    }
                    OsList.nativeAddRow(childsOsList.b, cacheItemIndex);
                }
            }
        }
        // The returned value is the row index, either found by primary key or newly created.
        return objKey;
    }

    static {
        // Declares the "TrackingDocumentRealm" table with room for 28 persisted and 0 computed
        // properties; the order here matches TrackingDocumentRealmColumnInfo and FIELD_NAMES.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TrackingDocumentRealm", 28, 0);
        // The flags after the type are primary key, indexed and required: ID is the primary key
        // and is indexed, but it is not required, which is why null keys are searched for.
        builder.addPersistedProperty("ID", RealmFieldType.STRING, true, true, false);
        // String columns other than ID are declared not required, which matches the setters
        // storing null for a null argument.
        builder.addPersistedProperty("Name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("DeptID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("FromDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ToDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("AssignByName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("AssignByLoginName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("AssignByPicture", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("AssignByJobTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("AssignToName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("AssignToLoginName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("AssignToPicture", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("AssignToJobTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ParentId", RealmFieldType.STRING, false, false, false);
        // Numeric and boolean columns are required, matching the primitive Java types of their
        // accessors.
        builder.addPersistedProperty("PercentFinish", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("Type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("LastResult", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("DocID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Status", RealmFieldType.INTEGER, false, false, true);
        // A single link to rows of "TrackingDocumentStatusRealm", read by realmGet$trackingStatus.
        builder.addPersistedLinkProperty("TrackingStatus", RealmFieldType.OBJECT, "TrackingDocumentStatusRealm");
        builder.addPersistedProperty("HasChild", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("DocRelatedID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("IsOverDue", RealmFieldType.BOOLEAN, false, false, true);
        // The list properties link to other tables by name; the type names printed in toString
        // match these targets.
        builder.addPersistedLinkProperty("FileTrackingDocuments", RealmFieldType.LIST, "TrackingDocumentFileRealm");
        builder.addPersistedProperty("level", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("RecentChilds", RealmFieldType.LIST, "TrackingDocumentRecentChildsRealm");
        builder.addPersistedLinkProperty("ItemActions", RealmFieldType.LIST, "TrackingDocumentItemActionRealm");
        // A list of links back into this same table, which is what lets documents nest inside
        // documents.
        builder.addPersistedLinkProperty("Childs", RealmFieldType.LIST, "TrackingDocumentRealm");
        // Built once when the class is loaded; the column info constructor later looks this schema
        // up by the same table name.
        schemaInfo = builder.build();
        // Sized for the 28 property names, added in the same order as the schema above.
        ArrayList<String> list = new ArrayList<>(28);
        list.add("ID");
        list.add("Name");
        list.add("DeptID");
        list.add("FromDate");
        list.add("ToDate");
        list.add("AssignByName");
        list.add("AssignByLoginName");
        list.add("AssignByPicture");
        list.add("AssignByJobTitle");
        list.add("AssignToName");
        list.add("AssignToLoginName");
        list.add("AssignToPicture");
        list.add("AssignToJobTitle");
        list.add("ParentId");
        list.add("PercentFinish");
        list.add("Type");
        list.add("LastResult");
        list.add("DocID");
        list.add("Status");
        list.add("TrackingStatus");
        list.add("HasChild");
        list.add("DocRelatedID");
        list.add("IsOverDue");
        list.add("FileTrackingDocuments");
        list.add("level");
        list.add("RecentChilds");
        list.add("ItemActions");
        list.add("Childs");
        // Wrapped as unmodifiable so the shared static list cannot be changed by its users.
        FIELD_NAMES = Collections.unmodifiableList(list);
    }
}
