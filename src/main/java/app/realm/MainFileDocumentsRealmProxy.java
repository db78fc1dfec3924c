/*
 * Maps FileDocumentRecord fields onto the seven columns of the MainFileDocumentsRealm table, and
 * copies or inserts records into that table. The static block declares the expected schema,
 * MainFileDocumentsRealmColumnInfo resolves column indices from a live schema, and Q4 fills
 * columnInfo and proxyState from the context returned by BaseRealm.i.get(). Every accessor
 * dereferences those two fields, so Q4 must run before any getter or setter. copy builds a new
 * proxy through the setters, while insert writes native table cells directly. Both methods share a
 * cache keyed by source object, so a child already present in the cache is reused rather than
 * handled again.
 */
package app.realm;

import app.realm.internal.ColumnInfo;
import app.realm.internal.RealmObjectProxy;
import app.realm.internal.Row;
import app.database.records.CaInfoRealm;
import app.database.records.FileDocumentRecord;
import app.ui.helpers.UiHelper;
import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MainFileDocumentsRealmProxy extends FileDocumentRecord implements RealmObjectProxy, DocumentRowAltInterface {

    /**
     * Built on the first getItems call and handed back unchanged by later calls; stays null until
     * then.
     */
    public RealmList<CaInfoRealm> caInfosModelList;
    /**
     * Holds one column index per stored field, looked up by column name. The accessors pass these
     * indices to the row, so a wrong index here reads or writes the wrong column.
     */
    public static final class MainFileDocumentsRealmColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long extIndex;
        public long docIdIndex;
        public long previewImgIndex;
        public long downloadLinkIndex;
        public long caInfosModelIndex;

        public MainFileDocumentsRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The seven matches the seven columns resolved below and the seven fields declared in
            // the static schema block.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MainFileDocumentsRealm");
            this.idIndex = this.a("ID", objectSchemaInfo);
            this.nameIndex = this.a("Name", objectSchemaInfo);
            this.extIndex = this.a("Ext", objectSchemaInfo);
            this.docIdIndex = this.a("DocID", objectSchemaInfo);
            this.previewImgIndex = this.a("PreviewImg", objectSchemaInfo);
            this.downloadLinkIndex = this.a("DownloadLink", objectSchemaInfo);
            this.caInfosModelIndex = this.a("caInfosModel", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            MainFileDocumentsRealmColumnInfo srcInfo = (MainFileDocumentsRealmColumnInfo)src;
            MainFileDocumentsRealmColumnInfo dstInfo = (MainFileDocumentsRealmColumnInfo)dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.extIndex = srcInfo.extIndex;
            dstInfo.docIdIndex = srcInfo.docIdIndex;
            dstInfo.previewImgIndex = srcInfo.previewImgIndex;
            dstInfo.downloadLinkIndex = srcInfo.downloadLinkIndex;
            dstInfo.caInfosModelIndex = srcInfo.caInfosModelIndex;
        }
    }

    /**
     * Both this field and proxyState stay null until Q4 assigns them.
     */
    public MainFileDocumentsRealmColumnInfo columnInfo;
    public ProxyState<FileDocumentRecord> proxyState;
    /**
     * Schema this proxy expects: six STRING columns plus one LIST column, built once when the
     * class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Same seven names in the same order as the builder calls, wrapped so callers cannot change
     * the list.
     */
    public static final List<String> FIELD_NAMES;

    static {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("MainFileDocumentsRealm", 7, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("ID", stringType, false, false, false);
        builder.b("Name", stringType, false, false, false);
        builder.b("Ext", stringType, false, false, false);
        builder.b("DocID", stringType, false, false, false);
        builder.b("PreviewImg", stringType, false, false, false);
        builder.b("DownloadLink", stringType, false, false, false);
        // The list column points at MainCAInfosRealm, the table whose rows back the CaInfoRealm
        // items.
        builder.a("caInfosModel", RealmFieldType.LIST, "MainCAInfosRealm");
        expectedObjectSchemaInfo = builder.c();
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

    public MainFileDocumentsRealmProxy() {
        this.proxyState.b();
    }

    @Override
    public void Q4() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmThreadBoundInfo = (BaseRealm.RealmObjectContext)BaseRealm.i.get();
            this.columnInfo = (MainFileDocumentsRealmColumnInfo)realmThreadBoundInfo.c;
            this.proxyState = new ProxyState<>(this);
            this.proxyState.realm = realmThreadBoundInfo.a;
            this.proxyState.row = realmThreadBoundInfo.b;
            this.proxyState.acceptDefaultValue = realmThreadBoundInfo.d;
            this.proxyState.excludeFields = realmThreadBoundInfo.e;
        }
    }

    @Override
    public ProxyState<?> M3() {
        return this.proxyState;
    }

    @Override
    public RealmList<CaInfoRealm> getItems() {
        this.proxyState.realm.p();
        if (this.caInfosModelList != null) {
            return this.caInfosModelList;
        } else {
            OsList osList = this.proxyState.row.q(this.columnInfo.caInfosModelIndex);
            this.caInfosModelList = new RealmList<>(CaInfoRealm.class, osList, this.proxyState.realm);
            return this.caInfosModelList;
        }
    }

    @Override
    public void setItems(RealmList<CaInfoRealm> value) {
        if (this.proxyState.underConstruction) {
            // When default values are not accepted, or caInfosModel is listed among the excluded
            // fields, the call returns without touching the list.
            if (!this.proxyState.acceptDefaultValue || this.proxyState.excludeFields.contains("caInfosModel")) {
                return;
            }

            // Items that are null or already RealmObjectProxy instances are kept as they are. Any
            // other item is replaced by what realm.Z returns for it, so the write loops below can
            // cast each element to RealmObjectProxy.
            if (value != null && !value.g()) {
                Realm realm = (Realm)this.proxyState.realm;
                RealmList<CaInfoRealm> caInfosModelList = new RealmList<>();
                for (CaInfoRealm ca : value) {
                    if (ca == null || (ca instanceof RealmObjectProxy)) {
                        caInfosModelList.add(ca);
                    } else {
                        caInfosModelList.add((CaInfoRealm) realm.Z(ca));
                    }
                }
                value = caInfosModelList;
            }
        }

        this.proxyState.realm.p();
        OsList osList = this.proxyState.row.q(this.columnInfo.caInfosModelIndex);
        // Equal sizes overwrite position by position: three items against three stored rows set
        // indices 0 to 2. With three items against two rows, the list is emptied and all three are
        // appended. A null value empties the list and returns.
        if (value != null && value.size() == osList.c()) {
            int objects = value.size();

            for (int i = 0; i < objects; ++i) {
                CaInfoRealm linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                osList.b((long) i, ((RealmObjectProxy) linkedObject).M3().row.i());
            }
        } else {
            OsList.nativeRemoveAll(osList.b);
            if (value == null) {
                return;
            }

            int objects = value.size();

            for (int i = 0; i < objects; ++i) {
                CaInfoRealm linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                OsList.nativeAddRow(osList.b, ((RealmObjectProxy) linkedObject).M3().row.i());
            }
        }
    }

    @Override
    public void setHeader(String value) {
        // While under construction, the value is written through the row's table with a trailing
        // true flag. Otherwise realm.p() runs first and the write goes through the row; a null
        // value uses row.e in place of row.a.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.c().p(this.columnInfo.extIndex, row.i(), true);
            } else {
                row.c().q(this.columnInfo.extIndex, row.i(), value, true);
            }
        } else {
            this.proxyState.realm.p();
            if (value == null) {
                this.proxyState.row.e(this.columnInfo.extIndex);
            } else {
                this.proxyState.row.a(this.columnInfo.extIndex, value);
            }
        }
    }

    @Override
    public String getHeader() {
        this.proxyState.realm.p();
        return this.proxyState.row.n(this.columnInfo.docIdIndex);
    }

    @Override
    public void setFooter(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.c().p(this.columnInfo.docIdIndex, row.i(), true);
            } else {
                row.c().q(this.columnInfo.docIdIndex, row.i(), value, true);
            }
        } else {
            this.proxyState.realm.p();
            if (value == null) {
                this.proxyState.row.e(this.columnInfo.docIdIndex);
            } else {
                this.proxyState.row.a(this.columnInfo.docIdIndex, value);
            }
        }
    }

    @Override
    public String getFooter() {
        this.proxyState.realm.p();
        return this.proxyState.row.n(this.columnInfo.extIndex);
    }

    @Override
    public void setSubtitle(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.c().p(this.columnInfo.downloadLinkIndex, row.i(), true);
            } else {
                row.c().q(this.columnInfo.downloadLinkIndex, row.i(), value, true);
            }
        } else {
            this.proxyState.realm.p();
            if (value == null) {
                this.proxyState.row.e(this.columnInfo.downloadLinkIndex);
            } else {
                this.proxyState.row.a(this.columnInfo.downloadLinkIndex, value);
            }
        }
    }

    @Override
    public String getSubtitle() {
        this.proxyState.realm.p();
        return this.proxyState.row.n(this.columnInfo.downloadLinkIndex);
    }

    @Override
    public void setStatus(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.c().p(this.columnInfo.previewImgIndex, row.i(), true);
            } else {
                row.c().q(this.columnInfo.previewImgIndex, row.i(), value, true);
            }
        } else {
            this.proxyState.realm.p();
            if (value == null) {
                this.proxyState.row.e(this.columnInfo.previewImgIndex);
            } else {
                this.proxyState.row.a(this.columnInfo.previewImgIndex, value);
            }
        }
    }

    @Override
    public String getStatus() {
        this.proxyState.realm.p();
        return this.proxyState.row.n(this.columnInfo.previewImgIndex);
    }

    @Override
    public void setKey(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.c().p(this.columnInfo.idIndex, row.i(), true);
            } else {
                row.c().q(this.columnInfo.idIndex, row.i(), value, true);
            }
        } else {
            this.proxyState.realm.p();
            if (value == null) {
                this.proxyState.row.e(this.columnInfo.idIndex);
            } else {
                this.proxyState.row.a(this.columnInfo.idIndex, value);
            }
        }
    }

    @Override
    public String getKey() {
        this.proxyState.realm.p();
        return this.proxyState.row.n(this.columnInfo.idIndex);
    }

    @Override
    public void setLabel(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.c().p(this.columnInfo.nameIndex, row.i(), true);
            } else {
                row.c().q(this.columnInfo.nameIndex, row.i(), value, true);
            }
        } else {
            this.proxyState.realm.p();
            if (value == null) {
                this.proxyState.row.e(this.columnInfo.nameIndex);
            } else {
                this.proxyState.row.a(this.columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public String getLabel() {
        this.proxyState.realm.p();
        return this.proxyState.row.n(this.columnInfo.nameIndex);
    }

    /**
     * Returns a managed copy of newObject in realm. The scalar fields are copied first and the
     * CaInfoRealm list last. Children are taken from the cache when present, and otherwise copied
     * through MainCAInfosRealmProxy.copy with the same update flag and cache.
     */
    public static FileDocumentRecord copy(Realm realm, FileDocumentRecord newObject, boolean update, Map<ObjectKey, RealmObjectProxy> cache) {
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)newObject;
            BaseRealm previousRealm = proxy.M3().realm;
            if (previousRealm != null) {
                // A proxy whose realm has a different b_3 value is rejected with
                // IllegalArgumentException before any object is created.
                if (previousRealm.b_3 != realm.b_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy whose realm has the same c.c_3 string as the target is returned as it
                // is, with nothing copied.
                if (previousRealm.c.c_3.equals(realm.c.c_3)) {
                    return newObject;
                }
            }
        }

        BaseRealm.RealmObjectContext realmThreadBoundInfo = (BaseRealm.RealmObjectContext)BaseRealm.i.get();
        // A source object already in the cache yields the object made for it earlier, so the same
        // source copied twice maps to one target.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FileDocumentRecord)cachedRealmObject;
        } else {
            FileDocumentRecord realmObject = (FileDocumentRecord)cache.get(newObject);
            if (realmObject != null) {
                return realmObject;
            }
            {
                realmObject = (FileDocumentRecord)realm.b0(FileDocumentRecord.class, false, Collections.<String>emptyList());
                // The new object is cached before its children are copied, so a lookup of
                // newObject in the cache during the child loop finds this target.
                cache.put(newObject, (RealmObjectProxy) realmObject);
                FileDocumentRecord target = realmObject;
                target.setKey(newObject.getKey());
                target.setLabel(newObject.getLabel());
                // The header and footer pairs are crossed on purpose. For a source of this proxy
                // type, getFooter reads Ext and setHeader writes Ext, so Ext stays Ext and DocID
                // stays DocID.
                target.setHeader(newObject.getFooter());
                target.setFooter(newObject.getHeader());
                target.setStatus(newObject.getStatus());
                target.setSubtitle(newObject.getSubtitle());
                RealmList<CaInfoRealm> newList = newObject.getItems();
                // A null source list skips the list step and leaves the new object's list as
                // created.
                if (newList != null) {
                    RealmList<CaInfoRealm> items = target.getItems();
                    // Cleared before filling, so the target ends up holding exactly the source's
                    // items in the source's order.
                    items.clear();

                    for (int i = 0; i < newList.size(); ++i) {
                        CaInfoRealm ci = newList.get(i);
                        CaInfoRealm cachedCi = (CaInfoRealm) cache.get(ci);
                        if (cachedCi != null) {
                            items.add(cachedCi);
                        } else {
                            items.add(MainCAInfosRealmProxy.copy(realm, ci, update, cache));
                        }
                    }
                }
                return realmObject;
            }
        }
    }

    /**
     * Writes object into a new native row and returns the row index. No proxy is built. The cache
     * maps each inserted source object to its row index, so children already written are linked
     * rather than inserted again.
     */
    public static long insert(Realm realm, FileDocumentRecord object, Map<ObjectKey, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by a realm with the same c.c_3 string is not inserted; its
            // existing row index is returned.
            if (proxy.M3().realm != null && proxy.M3().realm.c.c_3.equals(realm.c.c_3)) {
                return proxy.M3().row.i();
            }
        }

        Table table = realm.j.e(FileDocumentRecord.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.j;
        schema.a();
        MainFileDocumentsRealmColumnInfo columnInfo = (MainFileDocumentsRealmColumnInfo) schema.f.a(FileDocumentRecord.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry is made before any child insert, so any lookup of this object in the
        // same cache during the list step gets this row.
        cache.put(object, rowIndex);
        String realmGet$key = object.getKey();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$name = object.getLabel();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        // For a proxy source this is Ext, because getFooter reads that column; getHeader below
        // yields DocID. Each value therefore lands back in the column it came from.
        String footer = object.getFooter();
        if (footer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extIndex, rowIndex, footer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.extIndex, rowIndex, false);
        }
        String title = object.getHeader();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.docIdIndex, rowIndex, title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.docIdIndex, rowIndex, false);
        }
        String previewImgUrl = object.getStatus();
        if (previewImgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previewImgIndex, rowIndex, previewImgUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.previewImgIndex, rowIndex, false);
        }
        String downloadLink = object.getSubtitle();
        if (downloadLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadLinkIndex, rowIndex, downloadLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.downloadLinkIndex, rowIndex, false);
        }

        // The list column of the newly created row, which the CaInfoRealm items are written into.
        OsList osListSspList = new OsList(table.k(rowIndex), columnInfo.caInfosModelIndex);
        RealmList<CaInfoRealm> sspList = object.getItems();
        // Equal sizes take the overwrite path. Each iteration looks up the item's row index in the
        // cache, and the loop update inserts the item first when no index is cached.
        if (sspList != null && sspList.size() == osListSspList.c()) {
            int sspCount = sspList.size();
            CaInfoRealm sspItem;
            Long cacheItemIndex;
            // the helper writes the row into the list and returns the next index
            for (int i = 0; i < sspCount; i = UiHelper.setListRowAndSum(cacheItemIndex == null
                    ? Long.valueOf(MainCAInfosRealmProxy.insert(realm, sspItem, cache))
                    : cacheItemIndex, osListSspList, i, i, 1)) {
                sspItem = sspList.get(i);
                cacheItemIndex = cache.get(sspItem);
            }
        } else {
            // On a size mismatch, or when the source list is null, the native list is emptied. Any
            // items are then appended one by one, each inserted first if the cache has no row for
            // it.
            OsList.nativeRemoveAll(osListSspList.b);
            if (sspList != null) {
                for (CaInfoRealm item : sspList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = MainCAInfosRealmProxy.insert(realm, item, cache);
                    }
                    OsList.nativeAddRow(osListSspList.b, cacheItemIndex.longValue());
                }
            }
        }
        return rowIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && MainFileDocumentsRealmProxy.class == o.getClass()) {
            MainFileDocumentsRealmProxy aMainFileDocumentsRealm = (MainFileDocumentsRealmProxy)o;
            String path   = this.proxyState.realm.c.c_3;
            String otherPath = aMainFileDocumentsRealm.proxyState.realm.c.c_3;
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            String tableName      = this.proxyState.row.c().i();
            String otherTableName = aMainFileDocumentsRealm.proxyState.row.c().i();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            } else {
                return this.proxyState.row.i() == aMainFileDocumentsRealm.proxyState.row.i();
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.realm.c.c_3;
        String tableName = this.proxyState.row.c().i();
        long rowIndex = this.proxyState.row.i();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObjectHelper.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder base = UiHelper.newBuilderWith("MainFileDocumentsRealm = proxy[", "{ID:");
            UiHelper.appendAll(base, this.getKey() != null ? this.getKey() : "null", "}", ",", "{Name:");
            UiHelper.appendAll(base, this.getLabel() != null ? this.getLabel() : "null", "}", ",", "{Ext:");
            UiHelper.appendAll(base, this.getFooter() != null ? this.getFooter() : "null", "}", ",", "{DocID:");
            UiHelper.appendAll(base, this.getHeader() != null ? this.getHeader() : "null", "}", ",", "{PreviewImg:");
            UiHelper.appendAll(base, this.getStatus() != null ? this.getStatus() : "null", "}", ",", "{DownloadLink:");
            UiHelper.appendAll(base, this.getSubtitle() != null ? this.getSubtitle() : "null", "}", ",", "{caInfosModel:");
            // The list is shown only by its element count, read through getItems.
            base.append("RealmList<MainCAInfosRealm>[").append(this.getItems().size()).append("]");
            base.append("}");
            base.append("]");
            return base.toString();
        }
    }
}
