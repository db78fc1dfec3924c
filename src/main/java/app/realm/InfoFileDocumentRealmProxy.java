/*
 * Maps a PairModel onto a realm table named "InfoFileDocumentRealm" with six optional string
 * columns and one list link to "MainCAInfosRealm". Through the accessors, key is stored in ID,
 * label in Name, footer in Ext, header in DocID, status in PreviewImg, subtitle in DownloadLink,
 * and items in caInfosModel. The static copyOrUpdate builds a managed copy through the proxy
 * setters, while the static insert writes a new row directly with native table calls and returns
 * its row index. Both hand list items to MainCAInfoRealmProxy and share a cache keyed by source
 * object, so an item already handled in the same call is linked rather than processed again.
 * Instance accessors read and write through proxyState using column indexes held in
 * InfoFileDocumentColumnInfo, and initProxyState must have filled both from the thread's
 * BaseRealm.localContext before any accessor runs.
 */
package app.realm;

import app.database.records.CaInfoRealm;
import app.model.record.PairModel;
import app.ui.helpers.UiHelper;
import db.realm.internal.ColumnInfo;
import db.realm.internal.ProxyRow;
import db.realm.internal.RealmObjectProxy;
import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class InfoFileDocumentRealmProxy extends PairModel implements RealmObjectProxy, DocumentRowInterface {

    /**
     * Built once when the class loads; FIELD_NAMES and InfoFileDocumentColumnInfo list the same
     * seven property names in the same order.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 7 matches the seven properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InfoFileDocumentRealm", 7, 0);
        builder.addPersistedProperty("ID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Ext", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("DocID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("PreviewImg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("DownloadLink", RealmFieldType.STRING, false, false, false);
        // The list property links to rows of "MainCAInfosRealm", the same type name that toString
        // prints for the list.
        builder.addPersistedLinkProperty("caInfosModel", RealmFieldType.LIST, "MainCAInfosRealm");
        return builder.build();
    }

    /**
     * Returns a managed PairModel holding the same values as the source, either the source itself,
     * an earlier copy found in the cache, or a new object created in this realm. The update flag
     * is only passed on to the copies of list items; the six string fields are always written to
     * the new object.
     */
    public static PairModel copyOrUpdate(Realm realm, PairModel detailPageRealm, boolean update,
                                         Map<ProxyCacheKey, RealmObjectProxy> cache) {
        // An object that already lives in this realm is returned as it is
        if (detailPageRealm instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) detailPageRealm;
            if (objProxy.getProxyState().columnInfo != null) {
                BaseRealm otherRealm = objProxy.getProxyState().columnInfo;
                // The thread check runs before the path check, so an object from another thread
                // throws even when it belongs to a realm with the same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Only a matching realm path returns the object unchanged; a managed object from a
                // realm at another path falls through and is copied.
                if (otherRealm.configuration.realmPath.equals(realm.configuration.realmPath)) {
                    return detailPageRealm;
                }
            }
        }
        PairModel realmObject = null;
        BaseRealm.BaseRealmContext realmObjectContext = BaseRealm.localContext.get();//get the context variable
        // A cache hit means this source was already copied earlier in the same operation, for
        // example when one source object is reached twice, so that earlier copy is returned
        // instead of a second row.
        RealmObjectProxy cachedCircleFieldsRealmObject = cache.get(detailPageRealm);
        if (cachedCircleFieldsRealmObject != null) {
            return (PairModel) cachedCircleFieldsRealmObject;
        } else {
            PairModel existingCircleFieldsRealmObject = (PairModel) cache.get(detailPageRealm);
            if (existingCircleFieldsRealmObject != null) {
                return existingCircleFieldsRealmObject;
            } else {
                // The new row is created with an empty list of excluded fields, and the cast
                // relies on the created object being a proxy.
                RealmObjectProxy proxy = (RealmObjectProxy) realm.createObjectInternal(PairModel.class, false, Collections.emptyList());
                realmObject = (PairModel) proxy;
                // The cache entry is stored before any field or list item is copied, so any nested
                // copy later in this call that meets the same source gets this object.
                cache.put(detailPageRealm, proxy);
                // These setters run on the new proxy, so each value goes to its mapped column: key
                // to ID, label to Name, footer to Ext, header to DocID, status to PreviewImg and
                // subtitle to DownloadLink.
                realmObject.setKey(detailPageRealm.getKey());
                realmObject.setLabel(detailPageRealm.getLabel());
                realmObject.setFooter(detailPageRealm.getFooter());
                realmObject.setHeader(detailPageRealm.getHeader());
                realmObject.setStatus(detailPageRealm.getStatus());
                realmObject.setSubtitle(detailPageRealm.getSubtitle());
                RealmList<CaInfoRealm> circlePairRealmList = detailPageRealm.getItems();
                // A null source list leaves the new object's list untouched; a non-null one is
                // cleared and then rebuilt in the source order.
                if (circlePairRealmList != null) {
                    RealmList<CaInfoRealm> circlePairRealmListRealmList = realmObject.getItems();
                    circlePairRealmListRealmList.clear();
                    for (int i = 0; i < circlePairRealmList.size(); i++) {
                        CaInfoRealm circlePairItem = circlePairRealmList.get(i);
                        // Items already in the cache are linked as they are; only items not yet
                        // seen are copied through MainCAInfoRealmProxy.copy with the same realm,
                        // flag and cache.
                        CaInfoRealm cachecircleItemField = (CaInfoRealm) cache.get(circlePairItem);
                        if (cachecircleItemField != null) {
                            circlePairRealmListRealmList.add(cachecircleItemField);
                        } else {
                            circlePairRealmListRealmList.add(MainCAInfoRealmProxy.copy(realm, circlePairItem, update, cache));
                        }
                    }
                }
            }
        }
        // Every other path returns early, so only the branch that created a new object reaches
        // this line.
        return realmObject;
    }

    /**
     * Writes the object as a new row through native table calls without creating a proxy, and
     * returns the new row index. The cache maps each source object to its row index and is shared
     * with MainCAInfoRealmProxy.insert, so list items are linked by the index recorded there.
     */
    public static long insert(Realm realm, PairModel object, Map<ProxyCacheKey, Long> cache) {

        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // A managed object whose realm has the same path as the target is not written again;
            // the index of its existing row is returned instead.
            if (objProxy.getProxyState().columnInfo != null && objProxy.getProxyState().columnInfo.configuration.realmPath.equals(realm.configuration.realmPath)) {
                return objProxy.getProxyState().realm.getIndex();
            }
        }
        Table circleTable = realm.schema.getTable(PairModel.class);
        long tableId = circleTable.b;
        RealmSchema circlePairRealmSchema = realm.schema;
        circlePairRealmSchema.checkIndices();
        // The column indexes are read after checkIndices is called on the schema, and every native
        // write below addresses columns through them.
        InfoFileDocumentColumnInfo circlePairRealmColumnInfo = (InfoFileDocumentColumnInfo) circlePairRealmSchema.columnIndices.getColumnInfo(PairModel.class);
        // The row index is put in the cache right after the row is created, before any string or
        // list item is written.
        final long localId = OsObject.createRow(circleTable);
        cache.put(object, Long.valueOf(localId));
        String uniqueID = object.getKey();
        // Each string follows the same pattern: a null value is written as an explicit null and
        // anything else is stored as given, for the six columns ID, Name, Ext, DocID, PreviewImg
        // and DownloadLink in turn.
        if (uniqueID != null)
        {
            Table.nativeSetString(tableId, circlePairRealmColumnInfo.idIndex, localId, uniqueID, false);
        }
        else
        {
            Table.nativeSetNull(tableId, circlePairRealmColumnInfo.idIndex, localId, false);
        }
        String imageUrl = object.getLabel();
        if (imageUrl != null)
        {
            Table.nativeSetString(tableId, circlePairRealmColumnInfo.nameIndex, localId, imageUrl, false);
        }
        else
        {
            Table.nativeSetNull(tableId, circlePairRealmColumnInfo.nameIndex, localId, false);
        }
        String title = object.getFooter();
        if (title != null)
        {
            Table.nativeSetString(tableId, circlePairRealmColumnInfo.extIndex, localId, title, false);
        }
        else
        {
            Table.nativeSetNull(tableId, circlePairRealmColumnInfo.extIndex, localId, false);
        }
        String circleName = object.getHeader();
        if (circleName != null)
        {
            Table.nativeSetString(tableId, circlePairRealmColumnInfo.docIdIndex, localId, circleName, false);
        }
        else
        {
            Table.nativeSetNull(tableId, circlePairRealmColumnInfo.docIdIndex, localId, false);
        }
        String uuid = object.getStatus();
        if (uuid != null)
        {
            Table.nativeSetString(tableId, circlePairRealmColumnInfo.previewImgIndex, localId, uuid, false);
        }
        else
        {
            Table.nativeSetNull(tableId, circlePairRealmColumnInfo.previewImgIndex, localId, false);
        }
        String clientId = object.getSubtitle();
        if (clientId != null)
        {
            Table.nativeSetString(tableId, circlePairRealmColumnInfo.downloadLinkIndex, localId, clientId, false);
        }
        else
        {
            Table.nativeSetNull(tableId, circlePairRealmColumnInfo.downloadLinkIndex, localId, false);
        }
        // The list is opened on the new row at the caInfosModel column, so the links below belong
        // to that row.
        OsList circleFieldsOsList = new OsList(circleTable.k(localId), circlePairRealmColumnInfo.caInfosModelIndex);
        RealmList<CaInfoRealm> caInfosRealmList = object.getItems();
        // When the source list is null or its size differs from the value of c() on the native
        // list, the native list is emptied and rebuilt by appending; a null source leaves it
        // empty.
        if (caInfosRealmList == null || caInfosRealmList.size() != circleFieldsOsList.c())
        {
            OsList.nativeRemoveAll(circleFieldsOsList.b);
            if (caInfosRealmList != null)
            {
                Iterator<CaInfoRealm> fieldsRealmObjectsIterator = caInfosRealmList.iterator();
                while (fieldsRealmObjectsIterator.hasNext())
                {
                    CaInfoRealm caInfoRealm = fieldsRealmObjectsIterator.next();
                    // An item with a cached row index is linked by that index; otherwise it is
                    // inserted first and the returned index is linked.
                    Long cacheItemIndexFields = cache.get(caInfoRealm);
                    if (cacheItemIndexFields == null)
                    {
                        cacheItemIndexFields = MainCAInfoRealmProxy.insert(realm, caInfoRealm, cache);
                    }
                    OsList.nativeAddRow(circleFieldsOsList.b, cacheItemIndexFields.longValue());
                }
            }
        }
        else
        {
            // With equal sizes each position is overwritten in place, so position i of the source
            // list ends up at position i of the native list.
            int objectsCount = caInfosRealmList.size();
            for (int i = 0; i < objectsCount; i++)
            {
                CaInfoRealm caInfoRealm = caInfosRealmList.get(i);
                Long cacheItemIndexFields = cache.get(caInfoRealm);
                if (cacheItemIndexFields == null)
                {
                    cacheItemIndexFields = MainCAInfoRealmProxy.insert(realm, caInfoRealm, cache);
                }
                circleFieldsOsList.b(i, cacheItemIndexFields.longValue());
            }
        }
        return localId;
    }

    /**
     * Filled by initProxyState from the thread context; every accessor uses its column indexes, so
     * it must be set before any get or set call.
     */
    public InfoFileDocumentColumnInfo columnInfo;

    /**
     * initProxyState assigns the context's realm to proxyState.columnInfo and the context's row to
     * proxyState.realm, and the accessors use them that way: the first for checkIfValid and the
     * realm path, the second for row reads and writes.
     */
    public ProxyState<PairModel> proxyState;
    /**
     * Wrapper around the native link list, built on the first getItems call and reused afterwards.
     */
    public RealmList<CaInfoRealm> caInfosModelList;

    /**
     * Same seven names, in the same order, as the expected schema.
     */
    public static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>(7);
        fieldNames.add("ID");
        fieldNames.add("Name");
        fieldNames.add("Ext");
        fieldNames.add("DocID");
        fieldNames.add("PreviewImg");
        fieldNames.add("DownloadLink");
        fieldNames.add("caInfosModel");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public InfoFileDocumentRealmProxy() {
        // After this call proxyState.constructing no longer holds, so the setters take their
        // normal write path through the row.
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the column info, realm, row and construction flags from the thread-local context; the
     * early return makes a second call leave the existing state in place.
     */
    @Override
    public void initProxyState() {
        if (this.proxyState!=null)
        {
            return;
        }
        BaseRealm.BaseRealmContext context = BaseRealm.localContext.get();
        this.columnInfo = (InfoFileDocumentColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<PairModel>(this);
        proxyState.columnInfo = context.realm;
        proxyState.realm = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Reads the ID column of the row after checking that the realm is still valid; null comes back
     * when the column holds null.
     */
    @Override
    public String getKey() {
        proxyState.columnInfo.checkIfValid();
        return (proxyState.realm.getString(columnInfo.idIndex));
    }

    /**
     * While the object is under construction, a value is written only when acceptDefaultValue is
     * set, and it goes to the table at the row's index with separate calls for null and non-null.
     * After construction the realm is checked first and the value is stored on the row, with null
     * becoming an explicit null.
     */
    @Override
    public void setKey(String value) {
        if (proxyState.constructing) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = proxyState.realm;
            if (value == null) {
                row.getTable().p(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().q(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.columnInfo.checkIfValid();
        if (value == null) {
            proxyState.realm.setNull(columnInfo.idIndex);
        } else {
            proxyState.realm.setString(columnInfo.idIndex, value);
        }
    }

    /**
     * Reads the Name column; the same validity check comes first, as in every getter here.
     */
    @Override
    public String getLabel() {
        proxyState.columnInfo.checkIfValid();
        return (proxyState.realm.getString(columnInfo.nameIndex));
    }

    /**
     * Same construction and write rules as setKey, applied to the Name column.
     */
    @Override
    public void setLabel(String value) {
        if (proxyState.constructing) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = proxyState.realm;
            if (value == null) {
                row.getTable().p(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().q(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.columnInfo.checkIfValid();
        if (value == null) {
            proxyState.realm.setNull(columnInfo.nameIndex);
        } else {
            proxyState.realm.setString(columnInfo.nameIndex, value);
        }
    }

    /**
     * Reads the Ext column.
     */
    @Override
    public String getFooter() {
        proxyState.columnInfo.checkIfValid();
        return (proxyState.realm.getString(columnInfo.extIndex));
    }

    /**
     * Same construction and write rules as setKey, applied to the Ext column.
     */
    @Override
    public void setFooter(String value) {
        if (proxyState.constructing) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = proxyState.realm;
            if (value == null) {
                row.getTable().p(columnInfo.extIndex, row.getIndex(), true);
            } else {
                row.getTable().q(columnInfo.extIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.columnInfo.checkIfValid();
        if (value == null) {
            proxyState.realm.setNull(columnInfo.extIndex);
        } else {
            proxyState.realm.setString(columnInfo.extIndex, value);
        }
    }

    /**
     * Reads the DocID column.
     */
    @Override
    public String getHeader() {
        proxyState.columnInfo.checkIfValid();
        return (proxyState.realm.getString(columnInfo.docIdIndex));
    }

    /**
     * Same construction and write rules as setKey, applied to the DocID column.
     */
    @Override
    public void setHeader(String value) {
        if (proxyState.constructing) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = proxyState.realm;
            if (value == null) {
                row.getTable().p(columnInfo.docIdIndex, row.getIndex(), true);
            } else {
                row.getTable().q(columnInfo.docIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.columnInfo.checkIfValid();
        if (value == null) {
            proxyState.realm.setNull(columnInfo.docIdIndex);
        } else {
            proxyState.realm.setString(columnInfo.docIdIndex, value);
        }
    }

    /**
     * Reads the PreviewImg column.
     */
    @Override
    public String getStatus() {
        proxyState.columnInfo.checkIfValid();
        return (proxyState.realm.getString(columnInfo.previewImgIndex));
    }

    /**
     * Same construction and write rules as setKey, applied to the PreviewImg column.
     */
    @Override
    public void setStatus(String value) {
        if (proxyState.constructing) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = proxyState.realm;
            if (value == null) {
                row.getTable().p(columnInfo.previewImgIndex, row.getIndex(), true);
            } else {
                row.getTable().q(columnInfo.previewImgIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.columnInfo.checkIfValid();
        if (value == null) {
            proxyState.realm.setNull(columnInfo.previewImgIndex);
        } else {
            proxyState.realm.setString(columnInfo.previewImgIndex, value);
        }
    }

    /**
     * Reads the DownloadLink column.
     */
    @Override
    public String getSubtitle() {
        proxyState.columnInfo.checkIfValid();
        return (proxyState.realm.getString(columnInfo.downloadLinkIndex));
    }

    /**
     * Same construction and write rules as setKey, applied to the DownloadLink column.
     */
    @Override
    public void setSubtitle(String value) {
        if (proxyState.constructing) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = proxyState.realm;
            if (value == null) {
                row.getTable().p(columnInfo.downloadLinkIndex, row.getIndex(), true);
            } else {
                row.getTable().q(columnInfo.downloadLinkIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.columnInfo.checkIfValid();
        if (value == null) {
            proxyState.realm.setNull(columnInfo.downloadLinkIndex);
        } else {
            proxyState.realm.setString(columnInfo.downloadLinkIndex, value);
        }
    }

    /**
     * Returns the same wrapper on every call once it has been built, so changes made through it go
     * straight to the row's link list.
     */
    @Override
    public RealmList<CaInfoRealm> getItems() {
        proxyState.columnInfo.checkIfValid();
        if (caInfosModelList != null) {
            return caInfosModelList;
        }
        OsList osList = proxyState.realm.getModelList(columnInfo.caInfosModelIndex);
        caInfosModelList = new RealmList<CaInfoRealm>(CaInfoRealm.class, osList, proxyState.columnInfo);
        return caInfosModelList;
    }

    /**
     * Replaces the row's links with the given items. Only during construction, with
     * acceptDefaultValue set and caInfosModel not in excludeFields, is an unmanaged list first
     * copied into the realm; after construction the items go straight to checkValidValue.
     */
    @Override
    public void setItems(RealmList<CaInfoRealm> value) {
        if (proxyState.constructing) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("caInfosModel")) {
                return;
            }
            // Unmanaged items are copied into the realm before they are linked
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.columnInfo;
                RealmList<CaInfoRealm> original = value;
                value = new RealmList<CaInfoRealm>();
                for (CaInfoRealm item : original) {
                    // Null items and items that are already proxies are kept as they are; every
                    // other item is replaced by its copyToRealm result.
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.columnInfo.checkIfValid();
        OsList osList = proxyState.realm.getModelList(columnInfo.caInfosModelIndex);
        // A null value only clears the links. For a non-null value whose size differs from the
        // value of c() on the list, the list is cleared and every item appended; for example, a
        // value of 2 items against a c() of 3 leaves exactly those 2 links.
        if (value == null || value.size() != osList.c()) {
            OsList.nativeRemoveAll(osList.b);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CaInfoRealm linkedCaInfoRealm = value.get(i);
                proxyState.checkValidValue(linkedCaInfoRealm);
                // Each item must be a proxy, since its row index is read from its own proxy state
                // after checkValidValue accepts it.
                OsList.nativeAddRow(osList.b, ((RealmObjectProxy)linkedCaInfoRealm).getProxyState().realm.getIndex());
            }
            return;
        }
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            CaInfoRealm linkedCaInfoRealm = value.get(i);
            proxyState.checkValidValue(linkedCaInfoRealm);
            // With equal sizes the link at position i is overwritten by the row index of item i,
            // keeping the list length unchanged.
            osList.b(i, ((RealmObjectProxy)linkedCaInfoRealm).getProxyState().realm.getIndex());
        }
    }


    /**
     * Two proxies are equal when they are of exactly this class and share realm path, table name
     * and row index, so two distinct proxy objects for one row compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != InfoFileDocumentRealmProxy.class) {
            return false;
        }
        InfoFileDocumentRealmProxy circleFields = (InfoFileDocumentRealmProxy)obj;
        String path = proxyState.columnInfo.configuration.realmPath;
        String otherPath = circleFields.proxyState.columnInfo.configuration.realmPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = proxyState.realm.getTable().i();
        String otherTableName = circleFields.proxyState.realm.getTable().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return proxyState.realm.getIndex() == circleFields.proxyState.realm.getIndex();
    }

    /**
     * Combines the same three values that equals compares, starting at 17 and multiplying by 31 at
     * each step; the row index is folded by XOR of its high and low 32 bits, so row index 5
     * contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.columnInfo.configuration.realmPath;
        String tableName = proxyState.realm.getTable().i();
        long rowIndex = this.proxyState.realm.getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * A proxy that is no longer valid prints only "Invalid object"; otherwise each string column
     * is printed with null shown as the word "null", and each non-null getter is read twice.
     */
    @Override
    public String toString() {
        if (!RealmObjectHelper.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = UiHelper.newBuilderWith("InfoFileDocumentRealm = proxy[", "{ID:");
        UiHelper.appendFour(stringBuilder, getKey() != null ? getKey() : "null", "}", ",", "{Name:");
        UiHelper.appendFour(stringBuilder, getLabel() != null ? getLabel() : "null", "}", ",", "{Ext:");
        UiHelper.appendFour(stringBuilder, getFooter() != null ? getFooter() : "null", "}", ",", "{DocID:");
        UiHelper.appendFour(stringBuilder, getHeader() != null ? getHeader() : "null", "}", ",", "{PreviewImg:");
        UiHelper.appendFour(stringBuilder, getStatus() != null ? getStatus() : "null", "}", ",", "{DownloadLink:");
        UiHelper.appendFour(stringBuilder, getSubtitle() != null ? getSubtitle() : "null", "}", ",", "{caInfosModel:");
        // The list is shown by its size only, not by its contents.
        stringBuilder.append("RealmList<MainCAInfosRealm>[").append(getItems().size()).append("]").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the column index of each of the seven properties, looked up by name in the realm's
     * schema.
     */
    public static final class InfoFileDocumentColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long extIndex;
        public long docIdIndex;
        public long previewImgIndex;
        public long downloadLinkIndex;
        public long caInfosModelIndex;

        /**
         * The 7 passed to super matches the seven columns registered below, in the same order as
         * the expected schema.
         */
        public InfoFileDocumentColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InfoFileDocumentRealm");
            this.idIndex = addColumnDetails("ID", objectSchemaInfo);
            this.nameIndex = addColumnDetails("Name", objectSchemaInfo);
            this.extIndex = addColumnDetails("Ext", objectSchemaInfo);
            this.docIdIndex = addColumnDetails("DocID", objectSchemaInfo);
            this.previewImgIndex = addColumnDetails("PreviewImg", objectSchemaInfo);
            this.downloadLinkIndex = addColumnDetails("DownloadLink", objectSchemaInfo);
            this.caInfosModelIndex = addColumnDetails("caInfosModel", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final InfoFileDocumentColumnInfo srcInfo = (InfoFileDocumentColumnInfo) src;
            final InfoFileDocumentColumnInfo dstInfo = (InfoFileDocumentColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.extIndex = srcInfo.extIndex;
            dstInfo.docIdIndex = srcInfo.docIdIndex;
            dstInfo.previewImgIndex = srcInfo.previewImgIndex;
            dstInfo.downloadLinkIndex = srcInfo.downloadLinkIndex;
            dstInfo.caInfosModelIndex = srcInfo.caInfosModelIndex;
        }
    }
}
