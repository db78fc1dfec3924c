/*
 * Maps the RecordModel type onto the Realm table InfoDocumentRealm. A static schema and field-name
 * list declare its 32 columns, and a nested column-info class resolves each column's index.
 * Instance getters and setters read and write the backing row through proxyState. The static
 * copyOrUpdate and insert methods move a plain RecordModel into a Realm, one as a managed proxy
 * and the other as a bare row index, and recurse into four single links and four link lists. Each
 * call tree shares a map or cache keyed by source object, so a source reached twice is written
 * once.
 */
package app.realm;

import app.realm.proxy.ColumnInfo;
import app.realm.proxy.ProxyRow;
import app.realm.proxy.RealmObjectProxy;
import app.model.record.CodedModel;
import app.model.record.DescribedModel;
import app.model.record.NamedModel;
import app.model.record.NumberedModel;
import app.model.record.PairModel;
import app.resources.data.local.db.realm.model.PriorityModel;
import app.model.record.ProductModel;
import app.model.record.RankedModel;
import app.model.record.RecordModel;
import app.ui.helpers.UiHelper;
import io.realm.RealmFieldType;
import io.realm.internal.OsList;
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
 * Managed proxy for RecordModel. Every accessor reads or writes proxyState.row at the column
 * indexes held in columnInfo, so an instance only works once initProxyState has filled both from
 * the thread's object context.
 */
public class InfoDocumentRealmProxy extends RecordModel implements RealmObjectProxy, DocumentFileFields {

    /**
     * Holds the column index of each of the 32 InfoDocumentRealm properties. Each public long
     * field is the index of the property named in its assignment in the constructor, and every
     * accessor of the outer class uses one of these fields.
     */
    public static final class InfoDocumentRealmColumnInfo extends ColumnInfo {

        public long idIndex;
        public long docNumberIndex;
        public long serialNumberIndex;
        public long summaryIndex;
        public long contentIndex;
        public long docDateIndex;
        public long senderIndex;
        public long receiverIndex;
        public long statusIndex;
        public long isInComingIndex;
        public long approvedByNameIndex;
        public long approvedByJobTitleIndex;
        public long approvedByPictureIndex;
        public long receivedDateIndex;
        public long fromDateIndex;
        public long toDateIndex;
        public long editDepartmentIndex;
        public long workFlowStepIDIndex;
        public long createdIndex;
        public long authorNameIndex;
        public long modifiedIndex;
        public long categorizeNameIndex;
        public long priorityDocumentIndex;
        public long secretDocumentIndex;
        public long statusDocumentIndex;
        public long unReadColorIndex;
        public long itemTypeIndex;
        public long fileDocumentsIndex;
        public long trackingDocumentsIndex;
        public long itemActionsIndex;
        public long relatedDocumentsIndex;
        public long importantDocumentIndex;

        public InfoDocumentRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes 32, the number of columns registered below, to the base ColumnInfo. It
            // matches the property count declared in the static schema builder and the size of
            // FIELD_NAMES.
            super(32);
            // Every lookup below runs against this one object schema. Each property name must
            // match the name given to the static builder exactly, including case.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InfoDocumentRealm");
            // Each addColumnDetails call records the property in the base class and returns its
            // column index. ID is the primary-key column that copyOrUpdate and insert search by
            // string value or null.
            idIndex = addColumnDetails("ID", objectSchemaInfo);
            docNumberIndex = addColumnDetails("DocNumber", objectSchemaInfo);
            serialNumberIndex = addColumnDetails("SerialNumber", objectSchemaInfo);
            summaryIndex = addColumnDetails("Summary", objectSchemaInfo);
            contentIndex = addColumnDetails("Content", objectSchemaInfo);
            docDateIndex = addColumnDetails("DocDate", objectSchemaInfo);
            senderIndex = addColumnDetails("Sender", objectSchemaInfo);
            receiverIndex = addColumnDetails("Receiver", objectSchemaInfo);
            statusIndex = addColumnDetails("Status", objectSchemaInfo);
            isInComingIndex = addColumnDetails("IsInComing", objectSchemaInfo);
            approvedByNameIndex = addColumnDetails("ApprovedByName", objectSchemaInfo);
            approvedByJobTitleIndex = addColumnDetails("ApprovedByJobTitle", objectSchemaInfo);
            approvedByPictureIndex = addColumnDetails("ApprovedByPicture", objectSchemaInfo);
            receivedDateIndex = addColumnDetails("ReceivedDate", objectSchemaInfo);
            fromDateIndex = addColumnDetails("FromDate", objectSchemaInfo);
            toDateIndex = addColumnDetails("ToDate", objectSchemaInfo);
            editDepartmentIndex = addColumnDetails("EditDepartment", objectSchemaInfo);
            workFlowStepIDIndex = addColumnDetails("WorkFlowStepID", objectSchemaInfo);
            createdIndex = addColumnDetails("Created", objectSchemaInfo);
            authorNameIndex = addColumnDetails("AuthorName", objectSchemaInfo);
            modifiedIndex = addColumnDetails("Modified", objectSchemaInfo);
            categorizeNameIndex = addColumnDetails("CategorizeName", objectSchemaInfo);
            priorityDocumentIndex = addColumnDetails("PriorityDocument", objectSchemaInfo);
            secretDocumentIndex = addColumnDetails("SecretDocument", objectSchemaInfo);
            statusDocumentIndex = addColumnDetails("StatusDocument", objectSchemaInfo);
            unReadColorIndex = addColumnDetails("UnReadColor", objectSchemaInfo);
            itemTypeIndex = addColumnDetails("ItemType", objectSchemaInfo);
            fileDocumentsIndex = addColumnDetails("FileDocuments", objectSchemaInfo);
            trackingDocumentsIndex = addColumnDetails("TrackingDocuments", objectSchemaInfo);
            itemActionsIndex = addColumnDetails("ItemActions", objectSchemaInfo);
            relatedDocumentsIndex = addColumnDetails("RelatedDocuments", objectSchemaInfo);
            importantDocumentIndex = addColumnDetails("ImportantDocument", objectSchemaInfo);
        }

        /**
         * Overwrites every index in the destination with the source's, so afterwards the
         * destination reflects the source's table layout. Both arguments must be
         * InfoDocumentRealmColumnInfo or the casts throw ClassCastException. A column added to
         * this class also needs a line here, or copies keep a stale index for it.
         */
        @Override
        public final void copy(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
            final InfoDocumentRealmColumnInfo src = (InfoDocumentRealmColumnInfo) rawSrc;
            final InfoDocumentRealmColumnInfo dst = (InfoDocumentRealmColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.docNumberIndex = src.docNumberIndex;
            dst.serialNumberIndex = src.serialNumberIndex;
            dst.summaryIndex = src.summaryIndex;
            dst.contentIndex = src.contentIndex;
            dst.docDateIndex = src.docDateIndex;
            dst.senderIndex = src.senderIndex;
            dst.receiverIndex = src.receiverIndex;
            dst.statusIndex = src.statusIndex;
            dst.isInComingIndex = src.isInComingIndex;
            dst.approvedByNameIndex = src.approvedByNameIndex;
            dst.approvedByJobTitleIndex = src.approvedByJobTitleIndex;
            dst.approvedByPictureIndex = src.approvedByPictureIndex;
            dst.receivedDateIndex = src.receivedDateIndex;
            dst.fromDateIndex = src.fromDateIndex;
            dst.toDateIndex = src.toDateIndex;
            dst.editDepartmentIndex = src.editDepartmentIndex;
            dst.workFlowStepIDIndex = src.workFlowStepIDIndex;
            dst.createdIndex = src.createdIndex;
            dst.authorNameIndex = src.authorNameIndex;
            dst.modifiedIndex = src.modifiedIndex;
            dst.categorizeNameIndex = src.categorizeNameIndex;
            dst.priorityDocumentIndex = src.priorityDocumentIndex;
            dst.secretDocumentIndex = src.secretDocumentIndex;
            dst.statusDocumentIndex = src.statusDocumentIndex;
            dst.unReadColorIndex = src.unReadColorIndex;
            dst.itemTypeIndex = src.itemTypeIndex;
            dst.fileDocumentsIndex = src.fileDocumentsIndex;
            dst.trackingDocumentsIndex = src.trackingDocumentsIndex;
            dst.itemActionsIndex = src.itemActionsIndex;
            dst.relatedDocumentsIndex = src.relatedDocumentsIndex;
            dst.importantDocumentIndex = src.importantDocumentIndex;
        }
    }

    /**
     * Carries the realm, the row, the construction flag, the default-value policy and the excluded
     * field names. initProxyState assigns it, and every getter and setter reads it.
     */
    public ProxyState<RecordModel> proxyState;
    /**
     * Cached wrapper over the FileDocuments link list. getFileDocuments creates it on first use,
     * so later calls return the same RealmList instance.
     */
    public RealmList<PairModel> fileDocuments;
    /**
     * Cached wrapper over the TrackingDocuments link list, created on first call to
     * getTrackingDocuments.
     */
    public RealmList<ProductModel> trackingDocuments;
    /**
     * Cached wrapper over the ItemActions link list, created on first call to getItemActions.
     */
    public RealmList<NamedModel> itemActions;
    /**
     * Cached wrapper over the RelatedDocuments link list, created on first call to
     * getRelatedDocuments.
     */
    public RealmList<DescribedModel> relatedDocuments;
    /**
     * Column indexes taken from the thread's object context in initProxyState. Every row access in
     * this instance uses these values rather than looking columns up by name.
     */
    public InfoDocumentRealmColumnInfo columnInfo;
    /**
     * Table description built once in the static block: the table name, the 32 persisted
     * properties, and their types, nullability and link targets.
     */
    public static final OsObjectSchemaInfo OBJECT_SCHEMA_INFO;
    /**
     * Property names in declaration order, exposed read-only.
     */
    public static final List<String> FIELD_NAMES;

    static {
        // Declares the table InfoDocumentRealm with 32 persisted properties and 0 computed ones.
        // The 32 must equal the number of add calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InfoDocumentRealm", 32, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // The three booleans mark primary key, indexed and required. ID is the indexed primary key
        // and is not required, so it may be null; this is why copyOrUpdate and insert look up a
        // null ID with a find-first-null search.
        builder.addPersistedProperty("ID", stringType, true, true, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // DocNumber is required, so its cell never holds null. The getter returns a primitive int,
        // and insert writes it without a null branch.
        builder.addPersistedProperty("DocNumber", integerType, false, false, true);
        // This and the other string columns are not required. A null value is stored as a null
        // cell rather than rejected, and the setters and insert have an explicit null branch for
        // each one.
        builder.addPersistedProperty("SerialNumber", stringType, false, false, false);
        builder.addPersistedProperty("Summary", stringType, false, false, false);
        builder.addPersistedProperty("Content", stringType, false, false, false);
        builder.addPersistedProperty("DocDate", stringType, false, false, false);
        builder.addPersistedProperty("Sender", stringType, false, false, false);
        builder.addPersistedProperty("Receiver", stringType, false, false, false);
        // Status and IsInComing are also required. Their setters take primitives and write them
        // without any null handling.
        builder.addPersistedProperty("Status", integerType, false, false, true);
        builder.addPersistedProperty("IsInComing", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("ApprovedByName", stringType, false, false, false);
        builder.addPersistedProperty("ApprovedByJobTitle", stringType, false, false, false);
        builder.addPersistedProperty("ApprovedByPicture", stringType, false, false, false);
        builder.addPersistedProperty("ReceivedDate", stringType, false, false, false);
        builder.addPersistedProperty("FromDate", stringType, false, false, false);
        builder.addPersistedProperty("ToDate", stringType, false, false, false);
        builder.addPersistedProperty("EditDepartment", stringType, false, false, false);
        builder.addPersistedProperty("WorkFlowStepID", stringType, false, false, false);
        builder.addPersistedProperty("Created", stringType, false, false, false);
        builder.addPersistedProperty("AuthorName", stringType, false, false, false);
        builder.addPersistedProperty("Modified", stringType, false, false, false);
        builder.addPersistedProperty("CategorizeName", stringType, false, false, false);
        RealmFieldType objectType = RealmFieldType.OBJECT;
        // Single-object links name the table they point into. The getters return null for an empty
        // link, and the setters nullify the link when given null.
        builder.addPersistedLinkProperty("PriorityDocument", objectType, "InfoPriorityDocumentRealm");
        builder.addPersistedLinkProperty("SecretDocument", objectType, "InfoSecretDocumentRealm");
        builder.addPersistedLinkProperty("StatusDocument", objectType, "InfoStatusDocumentRealm");
        builder.addPersistedProperty("UnReadColor", stringType, false, false, false);
        builder.addPersistedProperty("ItemType", stringType, false, false, false);
        // LIST properties hold ordered row references into the named target tables. The getters
        // wrap them in RealmList, and the setters and both copy routines rewrite them slot by slot
        // or clear and refill them.
        RealmFieldType listType = RealmFieldType.LIST;
        builder.addPersistedLinkProperty("FileDocuments", listType, "InfoFileDocumentRealm");
        builder.addPersistedLinkProperty("TrackingDocuments", listType, "InfoTrackingDocumentRealm");
        builder.addPersistedLinkProperty("ItemActions", listType, "InfoItemActionRealm");
        builder.addPersistedLinkProperty("RelatedDocuments", listType, "InfoRelatedDocumentRealm");
        // ImportantDocument is the last property declared, so it is also the last name in
        // FIELD_NAMES and the last index resolved by the column info.
        builder.addPersistedLinkProperty("ImportantDocument", objectType, "InfoImportantDocumentRealm");
        // Built once when the class loads; the builder is not referenced afterwards.
        OBJECT_SCHEMA_INFO = builder.build();

        // Names go in the same order as the schema properties above, 32 in all, which matches the
        // list's initial capacity.
        List<String> fieldNames = new ArrayList<>(32);
        fieldNames.add("ID");
        fieldNames.add("DocNumber");
        fieldNames.add("SerialNumber");
        fieldNames.add("Summary");
        fieldNames.add("Content");
        fieldNames.add("DocDate");
        fieldNames.add("Sender");
        fieldNames.add("Receiver");
        fieldNames.add("Status");
        fieldNames.add("IsInComing");
        fieldNames.add("ApprovedByName");
        fieldNames.add("ApprovedByJobTitle");
        fieldNames.add("ApprovedByPicture");
        fieldNames.add("ReceivedDate");
        fieldNames.add("FromDate");
        fieldNames.add("ToDate");
        fieldNames.add("EditDepartment");
        fieldNames.add("WorkFlowStepID");
        fieldNames.add("Created");
        fieldNames.add("AuthorName");
        fieldNames.add("Modified");
        fieldNames.add("CategorizeName");
        fieldNames.add("PriorityDocument");
        fieldNames.add("SecretDocument");
        fieldNames.add("StatusDocument");
        fieldNames.add("UnReadColor");
        fieldNames.add("ItemType");
        fieldNames.add("FileDocuments");
        fieldNames.add("TrackingDocuments");
        fieldNames.add("ItemActions");
        fieldNames.add("RelatedDocuments");
        fieldNames.add("ImportantDocument");
        // Wrapped as unmodifiable because the list is a shared static; callers that try to change
        // it get UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Expects proxyState to be filled by initProxyState before this line runs. Marking
     * construction finished moves every setter off the default-value path and onto direct,
     * validity-checked writes to the row.
     */
    public InfoDocumentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed RecordModel for object. An object already managed on this thread by a
     * realm with the same canonical path comes back unchanged, and one managed on another thread
     * throws. Otherwise a copy already recorded in map is returned. If update is set and a row
     * with the same ID exists, that row is overwritten; in every other case a new row is created.
     * Linked objects and list items are looked up in map first and copied recursively otherwise.
     */
    public static RecordModel copyOrUpdate(Realm realm, RecordModel object, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;

            ProxyState proxyState = proxy.getProxyState();

            // An unmanaged object has no realm in its proxy state and skips this check entirely. A
            // managed object on the same thread but with a different canonical path falls through
            // and is copied into this realm.
            if (proxyState.realm != null) {
                if (proxyState.realm.threadId == realm.threadId) {
                    if (proxyState.realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return object;
                    }
                } else {
                    // Throws before any row is looked up or written, so a cross-thread object
                    // leaves this realm untouched.
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        // Thread-local context used to hand the realm, the row and the column info to the proxy
        // constructed in the update branch.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The map de-duplicates within one call tree. A source object reached twice, for example
        // as both a link target and a list item, yields the same managed object both times.
        RealmObjectProxy cachedProxy = map.get(object);
        if (cachedProxy != null) {
            return (RecordModel) cachedProxy;
        } else {
            InfoDocumentRealmProxy proxyObject = null;
            // Starts as the caller's flag and is cleared when no row with the object's ID exists,
            // which sends control to the create branch below.
            boolean canUpdate = update;
            if (canUpdate) {
                // Look for an existing row with the same primary key to update in place
                Table table = realm.schema.getTable(RecordModel.class);
                RealmSchema schema = realm.schema;
                // The schema must be initialized before its column indices are read on the next
                // line.
                schema.ensureInitialized();

                long pkColumnIndex = ((InfoDocumentRealmColumnInfo) schema.columnIndices.getColumnInfo(RecordModel.class)).idIndex;
                String value = object.getId();
                long rowIndex;
                // A null ID is matched against a null primary-key cell, because the ID column is
                // nullable.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                // -1 means no row holds this primary key.
                if (rowIndex != -1L) {
                    try {
                        UncheckedRow row = table.getUncheckedRow(rowIndex);
                        // The schema is initialized again before the column info is fetched for
                        // the proxy's context.
                        RealmSchema schema1 = realm.schema;
                        schema1.ensureInitialized();

                        ColumnInfo columnInfo = schema1.columnIndices.getColumnInfo(RecordModel.class);
                        List<String> exclude = Collections.emptyList();
                        // The context is filled before the proxy is constructed because
                        // initProxyState reads the realm, row and column info from it.
                        // acceptDefaultValue is false, so a setter reached while the proxy is
                        // still under construction writes nothing.
                        context.realm = realm;
                        context.row = row;
                        context.columnInfo = columnInfo;
                        context.acceptDefaultValue = false;
                        context.excludeFields = exclude;
                        proxyObject = new InfoDocumentRealmProxy();
                        // Recorded before any field is written. A link cycle that leads back to
                        // object therefore resolves to this proxy instead of starting another
                        // copy.
                        map.put(object, proxyObject);
                    } finally {
                        // Cleared in finally so that an exception here does not leave this row and
                        // realm in the thread-local context for the next proxy built on this
                        // thread.
                        context.clear();
                    }
                } else {
                    // No existing row, so the create branch builds one from scratch.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // Overwrites every scalar column of the existing row. The ID is not written,
                // because the row was found by it.
                proxyObject.setDocNumber(object.getDocNumber());
                proxyObject.setSerialNumber(object.getSerialNumber());
                proxyObject.setSummary(object.getSummary());
                proxyObject.setContent(object.getContent());
                proxyObject.setDocDate(object.getDocDate());
                proxyObject.setSender(object.getSender());
                proxyObject.setReceiver(object.getReceiver());
                proxyObject.setStatus(object.getStatus());
                proxyObject.setIsInComing(object.getIsInComing());
                proxyObject.setApprovedByName(object.getApprovedByName());
                proxyObject.setApprovedByJobTitle(object.getApprovedByJobTitle());
                proxyObject.setApprovedByPicture(object.getApprovedByPicture());
                proxyObject.setReceivedDate(object.getReceivedDate());
                proxyObject.setFromDate(object.getFromDate());
                proxyObject.setToDate(object.getToDate());
                proxyObject.setEditDepartment(object.getEditDepartment());
                proxyObject.setWorkFlowStepID(object.getWorkFlowStepID());
                proxyObject.setCreated(object.getCreated());
                proxyObject.setAuthorName(object.getAuthorName());
                proxyObject.setModified(object.getModified());
                proxyObject.setCategorizeName(object.getCategorizeName());

                // Each single link is null-checked first, since a null link clears the stored
                // link. Otherwise the target is looked up in map, and failing that copied with
                // update forced to true, so the linked copy also runs in update mode.
                PriorityModel priorityDocument = object.getPriorityDocument();
                if (priorityDocument == null) {
                    proxyObject.setPriorityDocument(null);
                } else {
                    PriorityModel cachepriorityDocument = (PriorityModel) map.get(priorityDocument);
                    if (cachepriorityDocument != null) {
                        proxyObject.setPriorityDocument(cachepriorityDocument);
                    } else {
                        proxyObject.setPriorityDocument(InfoPriorityDocumentRealmProxy.copyOrUpdate(realm, priorityDocument, true, map));
                    }
                }

                // SecretDocument follows the same pattern, copying through InfoSecretDocumentProxy
                // when map has no entry.
                RankedModel secretDocument = object.getSecretDocument();
                if (secretDocument == null) {
                    proxyObject.setSecretDocument(null);
                } else {
                    RankedModel cachesecretDocument = (RankedModel) map.get(secretDocument);
                    if (cachesecretDocument != null) {
                        proxyObject.setSecretDocument(cachesecretDocument);
                    } else {
                        proxyObject.setSecretDocument(InfoSecretDocumentProxy.copyOrUpdate(realm, secretDocument, true, map));
                    }
                }

                // StatusDocument follows the same pattern, copying through
                // InfoStatusDocumentProxy.
                NumberedModel statusDocument = object.getStatusDocument();
                if (statusDocument == null) {
                    proxyObject.setStatusDocument(null);
                } else {
                    NumberedModel cachestatusDocument = (NumberedModel) map.get(statusDocument);
                    if (cachestatusDocument != null) {
                        proxyObject.setStatusDocument(cachestatusDocument);
                    } else {
                        proxyObject.setStatusDocument(InfoStatusDocumentProxy.copyOrUpdate(realm, statusDocument, true, map));
                    }
                }

                // These two string columns are written after the first three links; the order does
                // not matter because each setter touches only its own column.
                proxyObject.setUnReadColor(object.getUnReadColor());
                proxyObject.setItemType(object.getItemType());

                // A list is rewritten in place when the source has the same length as the managed
                // list, replacing each slot; otherwise the managed list is cleared and refilled.
                // For example, 3 source items against 3 managed ones set slots 0 to 2, while 2
                // against 3 clears the list and adds 2. A null source falls into the clearing
                // branch and leaves the managed list empty.
                RealmList<PairModel> photosList = object.getFileDocuments();
                RealmList<PairModel> photosRealmList = proxyObject.getFileDocuments();
                // The null check comes first so that size() is never called on a null source list.
                if (photosList != null && photosList.size() == photosRealmList.size()) {
                    int objectCount = photosList.size();
                    for (int i = 0; i < objectCount; i++) {
                        PairModel photosItem = photosList.get(i);
                        PairModel cachephotos = (PairModel) map.get(photosItem);
                        if (cachephotos != null) {
                            photosRealmList.set(i, cachephotos);
                        } else {
                            photosRealmList.set(i, InfoFileDocumentRealmProxy.copyOrUpdate(realm, photosItem, true, map));
                        }
                    }
                } else {
                    // Cleared before refilling so that entries from the previous value of the row
                    // do not survive.
                    photosRealmList.clear();
                    if (photosList != null) {
                        for (int i = 0; i < photosList.size(); i++) {
                            PairModel photosItem = photosList.get(i);
                            PairModel cachephotos = (PairModel) map.get(photosItem);
                            if (cachephotos != null) {
                                photosRealmList.add(cachephotos);
                            } else {
                                photosRealmList.add(InfoFileDocumentRealmProxy.copyOrUpdate(realm, photosItem, true, map));
                            }
                        }
                    }
                }

                // TrackingDocuments uses the same size-compare strategy, with items copied through
                // InfoTrackingDocumentProxy in update mode when map has no entry.
                RealmList<ProductModel> documentsList = object.getTrackingDocuments();
                RealmList<ProductModel> documentsRealmList = proxyObject.getTrackingDocuments();
                if (documentsList != null && documentsList.size() == documentsRealmList.size()) {
                    int objectCount = documentsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ProductModel documentsItem = documentsList.get(i);
                        ProductModel cachedocuments = (ProductModel) map.get(documentsItem);
                        if (cachedocuments != null) {
                            documentsRealmList.set(i, cachedocuments);
                        } else {
                            documentsRealmList.set(i, InfoTrackingDocumentProxy.copyOrUpdate(realm, documentsItem, true, map));
                        }
                    }
                } else {
                    documentsRealmList.clear();
                    if (documentsList != null) {
                        for (int i = 0; i < documentsList.size(); i++) {
                            ProductModel documentsItem = documentsList.get(i);
                            ProductModel cachedocuments = (ProductModel) map.get(documentsItem);
                            if (cachedocuments != null) {
                                documentsRealmList.add(cachedocuments);
                            } else {
                                documentsRealmList.add(InfoTrackingDocumentProxy.copyOrUpdate(realm, documentsItem, true, map));
                            }
                        }
                    }
                }

                // ItemActions uses the same strategy, with items copied through
                // InfoItemActionRealmProxy.
                RealmList<NamedModel> commentsList = object.getItemActions();
                RealmList<NamedModel> commentsRealmList = proxyObject.getItemActions();
                if (commentsList != null && commentsList.size() == commentsRealmList.size()) {
                    int objectCount = commentsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        NamedModel commentsItem = commentsList.get(i);
                        NamedModel cachecomments = (NamedModel) map.get(commentsItem);
                        if (cachecomments != null) {
                            commentsRealmList.set(i, cachecomments);
                        } else {
                            commentsRealmList.set(i, InfoItemActionRealmProxy.copyOrUpdate(realm, commentsItem, true, map));
                        }
                    }
                } else {
                    commentsRealmList.clear();
                    if (commentsList != null) {
                        for (int i = 0; i < commentsList.size(); i++) {
                            NamedModel commentsItem = commentsList.get(i);
                            NamedModel cachecomments = (NamedModel) map.get(commentsItem);
                            if (cachecomments != null) {
                                commentsRealmList.add(cachecomments);
                            } else {
                                commentsRealmList.add(InfoItemActionRealmProxy.copyOrUpdate(realm, commentsItem, true, map));
                            }
                        }
                    }
                }

                // RelatedDocuments uses the same strategy, with items copied through
                // InfoRelatedDocumentProxy.
                RealmList<DescribedModel> reviewsList = object.getRelatedDocuments();
                RealmList<DescribedModel> reviewsRealmList = proxyObject.getRelatedDocuments();
                if (reviewsList != null && reviewsList.size() == reviewsRealmList.size()) {
                    int objectCount = reviewsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        DescribedModel reviewsItem = reviewsList.get(i);
                        DescribedModel cachereviews = (DescribedModel) map.get(reviewsItem);
                        if (cachereviews != null) {
                            reviewsRealmList.set(i, cachereviews);
                        } else {
                            reviewsRealmList.set(i, InfoRelatedDocumentProxy.copyOrUpdate(realm, reviewsItem, true, map));
                        }
                    }
                } else {
                    reviewsRealmList.clear();
                    if (reviewsList != null) {
                        for (int i = 0; i < reviewsList.size(); i++) {
                            DescribedModel reviewsItem = reviewsList.get(i);
                            DescribedModel cachereviews = (DescribedModel) map.get(reviewsItem);
                            if (cachereviews != null) {
                                reviewsRealmList.add(cachereviews);
                            } else {
                                reviewsRealmList.add(InfoRelatedDocumentProxy.copyOrUpdate(realm, reviewsItem, true, map));
                            }
                        }
                    }
                }

                // ImportantDocument is handled like the other single links, after the lists; a
                // null value clears the stored link.
                CodedModel importantDocument = object.getImportantDocument();
                if (importantDocument == null) {
                    proxyObject.setImportantDocument(null);
                } else {
                    CodedModel cacheimportantDocument = (CodedModel) map.get(importantDocument);
                    if (cacheimportantDocument != null) {
                        proxyObject.setImportantDocument(cacheimportantDocument);
                    } else {
                        proxyObject.setImportantDocument(InfoImportantDocumentProxy.copyOrUpdate(realm, importantDocument, true, map));
                    }
                }
                // Returns the proxy over the pre-existing row, now holding the source's values.
                return proxyObject;
            } else {
                RealmObjectProxy realmCopy = map.get(object);
                if (realmCopy != null) {
                    return (RecordModel) realmCopy;
                }

                // Creates the row with the object's ID as its primary key. false turns off default
                // values and the empty list excludes no fields.
                RecordModel realmObject = realm.createObjectInternal(RecordModel.class, object.getId(), false, Collections.<String>emptyList());
                // Registered before any field is filled, so cyclic links back to object reuse this
                // row instead of creating another.
                map.put(object, (RealmObjectProxy) realmObject);
                // Copies each scalar field through the new managed object's setters, which write
                // directly to its row.
                realmObject.setDocNumber(object.getDocNumber());
                realmObject.setSerialNumber(object.getSerialNumber());
                realmObject.setSummary(object.getSummary());
                realmObject.setContent(object.getContent());
                realmObject.setDocDate(object.getDocDate());
                realmObject.setSender(object.getSender());
                realmObject.setReceiver(object.getReceiver());
                realmObject.setStatus(object.getStatus());
                realmObject.setIsInComing(object.getIsInComing());
                realmObject.setApprovedByName(object.getApprovedByName());
                realmObject.setApprovedByJobTitle(object.getApprovedByJobTitle());
                realmObject.setApprovedByPicture(object.getApprovedByPicture());
                realmObject.setReceivedDate(object.getReceivedDate());
                realmObject.setFromDate(object.getFromDate());
                realmObject.setToDate(object.getToDate());
                realmObject.setEditDepartment(object.getEditDepartment());
                realmObject.setWorkFlowStepID(object.getWorkFlowStepID());
                realmObject.setCreated(object.getCreated());
                realmObject.setAuthorName(object.getAuthorName());
                realmObject.setModified(object.getModified());
                realmObject.setCategorizeName(object.getCategorizeName());

                // Nested copies in this branch pass the caller's update flag through unchanged,
                // unlike the update branch, which forces true.
                PriorityModel priorityDocument = object.getPriorityDocument();
                if (priorityDocument == null) {
                    realmObject.setPriorityDocument(null);
                } else {
                    PriorityModel cachepriorityDocument = (PriorityModel) map.get(priorityDocument);
                    if (cachepriorityDocument != null) {
                        realmObject.setPriorityDocument(cachepriorityDocument);
                    } else {
                        realmObject.setPriorityDocument(InfoPriorityDocumentRealmProxy.copyOrUpdate(realm, priorityDocument, update, map));
                    }
                }

                RankedModel secretDocument = object.getSecretDocument();
                if (secretDocument == null) {
                    realmObject.setSecretDocument(null);
                } else {
                    RankedModel cachesecretDocument = (RankedModel) map.get(secretDocument);
                    if (cachesecretDocument != null) {
                        realmObject.setSecretDocument(cachesecretDocument);
                    } else {
                        realmObject.setSecretDocument(InfoSecretDocumentProxy.copyOrUpdate(realm, secretDocument, update, map));
                    }
                }

                NumberedModel statusDocument = object.getStatusDocument();
                if (statusDocument == null) {
                    realmObject.setStatusDocument(null);
                } else {
                    NumberedModel cachestatusDocument = (NumberedModel) map.get(statusDocument);
                    if (cachestatusDocument != null) {
                        realmObject.setStatusDocument(cachestatusDocument);
                    } else {
                        realmObject.setStatusDocument(InfoStatusDocumentProxy.copyOrUpdate(realm, statusDocument, update, map));
                    }
                }

                realmObject.setUnReadColor(object.getUnReadColor());
                realmObject.setItemType(object.getItemType());

                // A null source list is skipped and leaves the new row's list empty. Otherwise the
                // list is cleared and each item appended in source order, reusing copies recorded
                // in map.
                RealmList<PairModel> photosList = object.getFileDocuments();
                if (photosList != null) {
                    RealmList<PairModel> photosRealmList = realmObject.getFileDocuments();
                    photosRealmList.clear();
                    for (int i = 0; i < photosList.size(); i++) {
                        PairModel photosItem = photosList.get(i);
                        PairModel cachephotos = (PairModel) map.get(photosItem);
                        if (cachephotos != null) {
                            photosRealmList.add(cachephotos);
                        } else {
                            photosRealmList.add(InfoFileDocumentRealmProxy.copyOrUpdate(realm, photosItem, update, map));
                        }
                    }
                }

                // TrackingDocuments is appended the same way, with unmapped items copied through
                // InfoTrackingDocumentProxy.
                RealmList<ProductModel> documentsList = object.getTrackingDocuments();
                if (documentsList != null) {
                    RealmList<ProductModel> documentsRealmList = realmObject.getTrackingDocuments();
                    documentsRealmList.clear();
                    for (int i = 0; i < documentsList.size(); i++) {
                        ProductModel documentsItem = documentsList.get(i);
                        ProductModel cachedocuments = (ProductModel) map.get(documentsItem);
                        if (cachedocuments != null) {
                            documentsRealmList.add(cachedocuments);
                        } else {
                            documentsRealmList.add(InfoTrackingDocumentProxy.copyOrUpdate(realm, documentsItem, update, map));
                        }
                    }
                }

                // ItemActions is appended the same way, with unmapped items copied through
                // InfoItemActionRealmProxy.
                RealmList<NamedModel> commentsList = object.getItemActions();
                if (commentsList != null) {
                    RealmList<NamedModel> commentsRealmList = realmObject.getItemActions();
                    commentsRealmList.clear();
                    for (int i = 0; i < commentsList.size(); i++) {
                        NamedModel commentsItem = commentsList.get(i);
                        NamedModel cachecomments = (NamedModel) map.get(commentsItem);
                        if (cachecomments != null) {
                            commentsRealmList.add(cachecomments);
                        } else {
                            commentsRealmList.add(InfoItemActionRealmProxy.copyOrUpdate(realm, commentsItem, update, map));
                        }
                    }
                }

                // RelatedDocuments is appended the same way, with unmapped items copied through
                // InfoRelatedDocumentProxy.
                RealmList<DescribedModel> reviewsList = object.getRelatedDocuments();
                if (reviewsList != null) {
                    RealmList<DescribedModel> reviewsRealmList = realmObject.getRelatedDocuments();
                    reviewsRealmList.clear();
                    for (int i = 0; i < reviewsList.size(); i++) {
                        DescribedModel reviewsItem = reviewsList.get(i);
                        DescribedModel cachereviews = (DescribedModel) map.get(reviewsItem);
                        if (cachereviews != null) {
                            reviewsRealmList.add(cachereviews);
                        } else {
                            reviewsRealmList.add(InfoRelatedDocumentProxy.copyOrUpdate(realm, reviewsItem, update, map));
                        }
                    }
                }

                // Handled last, like the other single links: null clears the link, and a map hit
                // is reused.
                CodedModel importantDocument = object.getImportantDocument();
                if (importantDocument == null) {
                    realmObject.setImportantDocument(null);
                } else {
                    CodedModel cacheimportantDocument = (CodedModel) map.get(importantDocument);
                    if (cacheimportantDocument != null) {
                        realmObject.setImportantDocument(cacheimportantDocument);
                    } else {
                        realmObject.setImportantDocument(InfoImportantDocumentProxy.copyOrUpdate(realm, importantDocument, update, map));
                    }
                }

                // Returns the newly created managed object; the caller's map now also holds every
                // linked object copied on the way.
                return realmObject;
            }
        }
    }

    /**
     * Writes object into realm at table level without creating a proxy, and returns the row index.
     * An object already managed by a realm with the same canonical path returns its own row index
     * and nothing is written. Otherwise the row is found by ID or created, registered in cache,
     * and every column is written. Linked objects and list items reuse a cached row index or are
     * inserted recursively. Unlike copyOrUpdate, an existing row with the same ID is always
     * overwritten.
     */
    public static long insert(Realm realm, RecordModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().realm != null && ((RealmObjectProxy) object).getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).getProxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(RecordModel.class);
        // Native pointer passed to the static Table native setters that follow, avoiding a lookup
        // through the Table object for each column.
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.ensureInitialized();

        InfoDocumentRealmColumnInfo columnInfo = (InfoDocumentRealmColumnInfo) schema.columnIndices.getColumnInfo(RecordModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getId();
        long rowIndex;
        // A null ID is searched as a null cell, since the primary key column is nullable.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No row carries this ID, so one is created keyed by it; from here on rowIndex is a real
        // row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before any column is written, so a cycle through links or lists resolves to this
        // row index instead of inserting the object again.
        cache.put(object, rowIndex);

        // Required integer column, written without a null check. The trailing false on each native
        // setter marks the value as not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.docNumberIndex, rowIndex, object.getDocNumber(), false);

        // Optional strings are written as a value or explicitly set to null. A null in object
        // therefore clears a value left in an existing row by an earlier write.
        String serialNumber = object.getSerialNumber();
        if (serialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, serialNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, false);
        }

        String summary = object.getSummary();
        if (summary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.summaryIndex, rowIndex, summary, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.summaryIndex, rowIndex, false);
        }

        String content = object.getContent();
        if (content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }

        String docDate = object.getDocDate();
        if (docDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.docDateIndex, rowIndex, docDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.docDateIndex, rowIndex, false);
        }

        String sender = object.getSender();
        if (sender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderIndex, rowIndex, sender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderIndex, rowIndex, false);
        }

        String receiver = object.getReceiver();
        if (receiver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiverIndex, rowIndex, receiver, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiverIndex, rowIndex, false);
        }

        // Status is required and written as a plain long.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.getStatus(), false);

        // IsInComing is required and written as a plain boolean.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInComingIndex, rowIndex, object.getIsInComing(), false);

        String approvedByName = object.getApprovedByName();
        if (approvedByName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.approvedByNameIndex, rowIndex, approvedByName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.approvedByNameIndex, rowIndex, false);
        }

        String approvedByJobTitle = object.getApprovedByJobTitle();
        if (approvedByJobTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.approvedByJobTitleIndex, rowIndex, approvedByJobTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.approvedByJobTitleIndex, rowIndex, false);
        }

        String approvedByPicture = object.getApprovedByPicture();
        if (approvedByPicture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.approvedByPictureIndex, rowIndex, approvedByPicture, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.approvedByPictureIndex, rowIndex, false);
        }

        String receivedDate = object.getReceivedDate();
        if (receivedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receivedDateIndex, rowIndex, receivedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receivedDateIndex, rowIndex, false);
        }

        String fromDate = object.getFromDate();
        if (fromDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromDateIndex, rowIndex, fromDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromDateIndex, rowIndex, false);
        }

        String toDate = object.getToDate();
        if (toDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toDateIndex, rowIndex, toDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toDateIndex, rowIndex, false);
        }

        String editDepartment = object.getEditDepartment();
        if (editDepartment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.editDepartmentIndex, rowIndex, editDepartment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.editDepartmentIndex, rowIndex, false);
        }

        String workFlowStepID = object.getWorkFlowStepID();
        if (workFlowStepID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workFlowStepIDIndex, rowIndex, workFlowStepID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workFlowStepIDIndex, rowIndex, false);
        }

        String created = object.getCreated();
        if (created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdIndex, rowIndex, false);
        }

        String authorName = object.getAuthorName();
        if (authorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorNameIndex, rowIndex, authorName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authorNameIndex, rowIndex, false);
        }

        String modified = object.getModified();
        if (modified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedIndex, rowIndex, modified, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedIndex, rowIndex, false);
        }

        String categorizeName = object.getCategorizeName();
        if (categorizeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categorizeNameIndex, rowIndex, categorizeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categorizeNameIndex, rowIndex, false);
        }

        // Each link resolves to a row index, either from cache or by inserting the linked object,
        // and is then stored. A null link is nullified, so a link left on an existing row is
        // removed.
        PriorityModel priorityDocument = object.getPriorityDocument();
        if (priorityDocument != null) {
            Long cachepriorityDocument = cache.get(priorityDocument);
            if (cachepriorityDocument == null) {
                cachepriorityDocument = InfoPriorityDocumentRealmProxy.insert(realm, priorityDocument, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.priorityDocumentIndex, rowIndex, cachepriorityDocument, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.priorityDocumentIndex, rowIndex);
        }

        // SecretDocument resolves through cache or InfoSecretDocumentProxy.insert.
        RankedModel secretDocument = object.getSecretDocument();
        if (secretDocument != null) {
            Long cachesecretDocument = cache.get(secretDocument);
            if (cachesecretDocument == null) {
                cachesecretDocument = InfoSecretDocumentProxy.insert(realm, secretDocument, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.secretDocumentIndex, rowIndex, cachesecretDocument, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.secretDocumentIndex, rowIndex);
        }

        // StatusDocument resolves through cache or InfoStatusDocumentProxy.insert.
        NumberedModel statusDocument = object.getStatusDocument();
        if (statusDocument != null) {
            Long cachestatusDocument = cache.get(statusDocument);
            if (cachestatusDocument == null) {
                cachestatusDocument = InfoStatusDocumentProxy.insert(realm, statusDocument, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statusDocumentIndex, rowIndex, cachestatusDocument, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.statusDocumentIndex, rowIndex);
        }

        String unReadColor = object.getUnReadColor();
        if (unReadColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unReadColorIndex, rowIndex, unReadColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unReadColorIndex, rowIndex, false);
        }

        String itemType = object.getItemType();
        if (itemType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemTypeIndex, rowIndex, itemType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeIndex, rowIndex, false);
        }
        // List handling mirrors copyOrUpdate. Equal sizes overwrite slot by slot with setRow; any
        // other case removes every entry and appends. Example: a 4-item source against 4 existing
        // entries replaces them in place, while a null source removes all entries and adds none.
        OsList photosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fileDocumentsIndex);
        RealmList<PairModel> photosList = object.getFileDocuments();
        if (photosList != null && photosList.size() == photosOsList.size()) {

            int objectCount = photosList.size();
            for (int i = 0; i < objectCount; i++) {
                PairModel photosItem = photosList.get(i);
                Long cacheItemIndexphotos = cache.get(photosItem);
                if (cacheItemIndexphotos == null) {
                    cacheItemIndexphotos = InfoFileDocumentRealmProxy.insert(realm, photosItem, cache);
                }
                photosOsList.setRow(i, cacheItemIndexphotos);
            }
        } else {
            OsList.nativeRemoveAll(photosOsList.nativePtr);
            if (photosList != null) {
                for (PairModel photosItem : photosList) {
                    Long cacheItemIndexphotos = cache.get(photosItem);
                    if (cacheItemIndexphotos == null) {
                        cacheItemIndexphotos = InfoFileDocumentRealmProxy.insert(realm, photosItem, cache);
                    }
                    OsList.nativeAddRow(photosOsList.nativePtr, cacheItemIndexphotos);
                }
            }
        }

        // TrackingDocuments follows the same rules, inserting uncached items through
        // InfoTrackingDocumentProxy.
        OsList documentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.trackingDocumentsIndex);
        RealmList<ProductModel> documentsList = object.getTrackingDocuments();
        if (documentsList != null && documentsList.size() == documentsOsList.size()) {

            int objectCount = documentsList.size();
            for (int i = 0; i < objectCount; i++) {
                ProductModel documentsItem = documentsList.get(i);
                Long cacheItemIndexdocuments = cache.get(documentsItem);
                if (cacheItemIndexdocuments == null) {
                    cacheItemIndexdocuments = InfoTrackingDocumentProxy.insert(realm, documentsItem, cache);
                }
                documentsOsList.setRow(i, cacheItemIndexdocuments);
            }
        } else {
            OsList.nativeRemoveAll(documentsOsList.nativePtr);
            if (documentsList != null) {
                for (ProductModel documentsItem : documentsList) {
                    Long cacheItemIndexdocuments = cache.get(documentsItem);
                    if (cacheItemIndexdocuments == null) {
                        cacheItemIndexdocuments = InfoTrackingDocumentProxy.insert(realm, documentsItem, cache);
                    }
                    OsList.nativeAddRow(documentsOsList.nativePtr, cacheItemIndexdocuments);
                }
            }
        }

        // ItemActions follows the same rules, inserting uncached items through
        // InfoItemActionRealmProxy.
        OsList commentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemActionsIndex);
        RealmList<NamedModel> commentsList = object.getItemActions();
        if (commentsList != null && commentsList.size() == commentsOsList.size()) {

            int objectCount = commentsList.size();
            for (int i = 0; i < objectCount; i++) {
                NamedModel commentsItem = commentsList.get(i);
                Long cacheItemIndexcomments = cache.get(commentsItem);
                if (cacheItemIndexcomments == null) {
                    cacheItemIndexcomments = InfoItemActionRealmProxy.insert(realm, commentsItem, cache);
                }
                commentsOsList.setRow(i, cacheItemIndexcomments);
            }
        } else {
            OsList.nativeRemoveAll(commentsOsList.nativePtr);
            if (commentsList != null) {
                for (NamedModel commentsItem : commentsList) {
                    Long cacheItemIndexcomments = cache.get(commentsItem);
                    if (cacheItemIndexcomments == null) {
                        cacheItemIndexcomments = InfoItemActionRealmProxy.insert(realm, commentsItem, cache);
                    }
                    OsList.nativeAddRow(commentsOsList.nativePtr, cacheItemIndexcomments);
                }
            }
        }

        // RelatedDocuments follows the same rules, inserting uncached items through
        // InfoRelatedDocumentProxy.
        OsList reviewsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.relatedDocumentsIndex);
        RealmList<DescribedModel> reviewsList = object.getRelatedDocuments();
        if (reviewsList != null && reviewsList.size() == reviewsOsList.size()) {

            int objectCount = reviewsList.size();
            for (int i = 0; i < objectCount; i++) {
                DescribedModel reviewsItem = reviewsList.get(i);
                Long cacheItemIndexreviews = cache.get(reviewsItem);
                if (cacheItemIndexreviews == null) {
                    cacheItemIndexreviews = InfoRelatedDocumentProxy.insert(realm, reviewsItem, cache);
                }
                reviewsOsList.setRow(i, cacheItemIndexreviews);
            }
        } else {
            OsList.nativeRemoveAll(reviewsOsList.nativePtr);
            if (reviewsList != null) {
                for (DescribedModel reviewsItem : reviewsList) {
                    Long cacheItemIndexreviews = cache.get(reviewsItem);
                    if (cacheItemIndexreviews == null) {
                        cacheItemIndexreviews = InfoRelatedDocumentProxy.insert(realm, reviewsItem, cache);
                    }
                    OsList.nativeAddRow(reviewsOsList.nativePtr, cacheItemIndexreviews);
                }
            }
        }

        // Written after the lists like the other single links; a null value clears the link.
        CodedModel importantDocument = object.getImportantDocument();
        if (importantDocument != null) {
            Long cacheimportantDocument = cache.get(importantDocument);
            if (cacheimportantDocument == null) {
                cacheimportantDocument = InfoImportantDocumentProxy.insert(realm, importantDocument, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.importantDocumentIndex, rowIndex, cacheimportantDocument, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.importantDocumentIndex, rowIndex);
        }
        // Returned so that a parent insert can store a link or list entry pointing at this row.
        return rowIndex;
    }

    /**
     * The ID is the primary key and may come back null, since the column is nullable.
     */
    @Override
    public String getId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    /**
     * Builds the RealmList wrapper on the first call and caches it in itemActions. Later calls
     * skip the row lookup but still check realm validity first.
     */
    @Override
    public RealmList<NamedModel> getItemActions() {
        this.proxyState.realm.checkIfValid();
        if (this.itemActions != null) {
            return this.itemActions;
        }
        OsList itemActionsList = this.proxyState.row.getObjectList(this.columnInfo.itemActionsIndex);
        this.itemActions = new RealmList<>(NamedModel.class, itemActionsList, this.proxyState.realm);
        return this.itemActions;
    }

    /**
     * Outside construction this is a validity-checked write to the row. During construction it
     * writes only when default values are accepted, flagging the value as a default; otherwise the
     * call is ignored.
     */
    @Override
    public void setIsInComing(boolean empty) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.isInComingIndex, empty);
        } else if (this.proxyState.acceptDefaultValue) {
            ProxyRow row = this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.isInComingIndex, row.getIndex(), empty, true);
        }
    }

    /**
     * Returns null for an empty link. Otherwise it fetches the linked row index through the realm
     * as a NumberedModel, passing false and an empty exclude list.
     */
    @Override
    public NumberedModel getStatusDocument() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.statusDocumentIndex)) {
            return null;
        }
        return this.proxyState.realm.get(NumberedModel.class, this.proxyState.row.getLink(this.columnInfo.statusDocumentIndex), false, Collections.<String>emptyList());
    }

    /**
     * Outside construction, null is stored as a null cell and any other value as a string. During
     * construction the same choice is made through the table with the default flag set, and only
     * when default values are accepted.
     */
    @Override
    public void setAuthorName(String authorName) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (authorName == null) {
                this.proxyState.row.setNull(this.columnInfo.authorNameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.authorNameIndex, authorName);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            ProxyRow row = this.proxyState.row;
            if (authorName == null) {
                row.getTable().setNull(this.columnInfo.authorNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.authorNameIndex, row.getIndex(), authorName, true);
            }
        }
    }

    /**
     * During construction this writes the value as a default only when defaults are accepted, then
     * returns; excludeFields is not consulted for this scalar column. After construction the realm
     * is validated before the write.
     */
    @Override
    public void setReceiver(String empty) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                ProxyRow row = this.proxyState.row;
                if (empty == null) {
                    row.getTable().setNull(this.columnInfo.receiverIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.receiverIndex, row.getIndex(), empty, true);
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (empty == null) {
            this.proxyState.row.setNull(this.columnInfo.receiverIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.receiverIndex, empty);
        }
    }

    /**
     * Same pattern as setReceiver, targeting the Sender column.
     */
    @Override
    public void setSender(String empty) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                ProxyRow row = this.proxyState.row;
                if (empty == null) {
                    row.getTable().setNull(this.columnInfo.senderIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.senderIndex, row.getIndex(), empty, true);
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (empty == null) {
            this.proxyState.row.setNull(this.columnInfo.senderIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.senderIndex, empty);
        }
    }

    /**
     * Same pattern as setReceiver, targeting the ApprovedByJobTitle column.
     */
    @Override
    public void setApprovedByJobTitle(String empty) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                ProxyRow row = this.proxyState.row;
                if (empty == null) {
                    row.getTable().setNull(this.columnInfo.approvedByJobTitleIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.approvedByJobTitleIndex, row.getIndex(), empty, true);
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (empty == null) {
            this.proxyState.row.setNull(this.columnInfo.approvedByJobTitleIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.approvedByJobTitleIndex, empty);
        }
    }

    /**
     * Validates the realm before reading; the result may be null because the column is optional.
     */
    @Override
    public String getModified() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.modifiedIndex);
    }

    /**
     * Reads the Receiver column after validating the realm; may return null.
     */
    @Override
    public String getReceiver() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.receiverIndex);
    }

    /**
     * Reads the ApprovedByName column after validating the realm; may return null.
     */
    @Override
    public String getApprovedByName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.approvedByNameIndex);
    }

    /**
     * Used by copyOrUpdate, insert, equals and the link setters to reach another object's realm
     * and row.
     */
    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Same pattern as setReceiver, targeting the ApprovedByName column.
     */
    @Override
    public void setApprovedByName(String empty) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                ProxyRow row = this.proxyState.row;
                if (empty == null) {
                    row.getTable().setNull(this.columnInfo.approvedByNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.approvedByNameIndex, row.getIndex(), empty, true);
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (empty == null) {
            this.proxyState.row.setNull(this.columnInfo.approvedByNameIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.approvedByNameIndex, empty);
        }
    }

    /**
     * Runs once per instance, since a non-null proxyState means it has already been initialized.
     * It copies the column info, realm, row, default-value policy and excluded fields out of the
     * thread-local context, so the context must be filled beforehand, as copyOrUpdate does around
     * constructing a proxy.
     */
    @Override
    public void initProxyState() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (InfoDocumentRealmColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Reads the WorkFlowStepID column after validating the realm; may return null.
     */
    @Override
    public String getWorkFlowStepID() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.workFlowStepIDIndex);
    }

    /**
     * Returns null for an empty link; otherwise fetches the linked row as a CodedModel through the
     * realm.
     */
    @Override
    public CodedModel getImportantDocument() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.importantDocumentIndex)) {
            return null;
        }
        return this.proxyState.realm.get(CodedModel.class, this.proxyState.row.getLink(this.columnInfo.importantDocumentIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same pattern as setReceiver, targeting the DocDate column.
     */
    @Override
    public void setDocDate(String empty) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                ProxyRow row = this.proxyState.row;
                if (empty == null) {
                    row.getTable().setNull(this.columnInfo.docDateIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.docDateIndex, row.getIndex(), empty, true);
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (empty == null) {
            this.proxyState.row.setNull(this.columnInfo.docDateIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.docDateIndex, empty);
        }
    }

    /**
     * Reads the UnReadColor column after validating the realm; may return null.
     */
    @Override
    public String getUnReadColor() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.unReadColorIndex);
    }

    /**
     * Replaces the FileDocuments link list. During construction it does nothing unless defaults
     * are accepted and FileDocuments is not excluded, and an unmanaged list is first rebuilt with
     * each unmanaged item copied into the realm. Every item must then pass checkValidValue before
     * its row index is used. Example: 2 items against 2 entries overwrite slots 0 and 1, 2 against
     * 3 clear the list and add 2, and null just clears it.
     */
    @Override
    public void setPhotos(RealmList<PairModel> photos) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("FileDocuments")) {
                return;
            }
            if (photos != null && !photos.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<PairModel> photosCopy = new RealmList<>();
                for (PairModel photo : photos) {
                    // Null items and items that are already proxies are kept as they are; every
                    // other item is copied with copyToRealm.
                    if (photo == null || (photo instanceof RealmObjectProxy)) {
                        photosCopy.add(photo);
                    } else {
                        photosCopy.add(realm.copyToRealm(photo));
                    }
                }
                photos = photosCopy;
            }
        }
        proxyState.realm.checkIfValid();
        OsList linkedList = proxyState.row.getObjectList(columnInfo.fileDocumentsIndex);
        int objectCount;
        int i;
        // objectCount is assigned only when photos is non-null. A null argument or a size mismatch
        // takes the clear-and-append path.
        if (photos == null || (objectCount = photos.size()) != linkedList.size()) {
            OsList.nativeRemoveAll(linkedList.nativePtr);
            if (photos == null) {
                return;
            }
            objectCount = photos.size();
            for (i = 0; i < objectCount; i++) {
                PairModel object = photos.get(i);
                proxyState.checkValidValue(object);
                OsList.nativeAddRow(linkedList.nativePtr, ((RealmObjectProxy) object).getProxyState().row.getIndex());
            }
            return;
        }
        // Equal-size path: each slot is replaced in place, keeping the list length.
        i = 0;
        while (i < objectCount) {
            PairModel object = photos.get(i);
            proxyState.checkValidValue(object);
            linkedList.setRow(i, ((RealmObjectProxy) object).getProxyState().row.getIndex());
            i++;
        }
    }

    /**
     * Replaces the ItemActions link list under the same rules as setPhotos, including the
     * construction-time checks and copying of unmanaged items.
     */
    @Override
    public void setComments(RealmList<NamedModel> comments) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("ItemActions")) {
                return;
            }
            if (comments != null && !comments.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<NamedModel> commentsCopy = new RealmList<>();
                for (NamedModel comment : comments) {
                    if (comment == null || (comment instanceof RealmObjectProxy)) {
                        commentsCopy.add(comment);
                    } else {
                        commentsCopy.add(realm.copyToRealm(comment));
                    }
                }
                comments = commentsCopy;
            }
        }
        proxyState.realm.checkIfValid();
        OsList linkedList = proxyState.row.getObjectList(columnInfo.itemActionsIndex);
        int objectCount;
        int i;
        // A null argument or a size mismatch clears the list, then appends each item after
        // validating it.
        if (comments == null || (objectCount = comments.size()) != linkedList.size()) {
            OsList.nativeRemoveAll(linkedList.nativePtr);
            if (comments == null) {
                return;
            }
            objectCount = comments.size();
            for (i = 0; i < objectCount; i++) {
                NamedModel object = comments.get(i);
                proxyState.checkValidValue(object);
                OsList.nativeAddRow(linkedList.nativePtr, ((RealmObjectProxy) object).getProxyState().row.getIndex());
            }
            return;
        }
        i = 0;
        while (i < objectCount) {
            NamedModel object = comments.get(i);
            proxyState.checkValidValue(object);
            linkedList.setRow(i, ((RealmObjectProxy) object).getProxyState().row.getIndex());
            i++;
        }
    }

    /**
     * The stored long is narrowed to int. setDocNumber and insert only ever write int values, so
     * the narrowing matches what was stored.
     */
    @Override
    public int getDocNumber() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.docNumberIndex);
    }

    /**
     * Reads the Sender column after validating the realm; may return null.
     */
    @Override
    public String getSender() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.senderIndex);
    }

    /**
     * Replaces the RelatedDocuments link list under the same rules as setPhotos; the
     * construction-time exclusion check uses the name RelatedDocuments.
     */
    @Override
    public void setReviews(RealmList<DescribedModel> reviews) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("RelatedDocuments")) {
                return;
            }
            if (reviews != null && !reviews.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<DescribedModel> reviewsCopy = new RealmList<>();
                for (DescribedModel review : reviews) {
                    if (review == null || (review instanceof RealmObjectProxy)) {
                        reviewsCopy.add(review);
                    } else {
                        reviewsCopy.add(realm.copyToRealm(review));
                    }
                }
                reviews = reviewsCopy;
            }
        }
        proxyState.realm.checkIfValid();
        OsList linkedList = proxyState.row.getObjectList(columnInfo.relatedDocumentsIndex);
        int objectCount;
        int i;
        if (reviews == null || (objectCount = reviews.size()) != linkedList.size()) {
            OsList.nativeRemoveAll(linkedList.nativePtr);
            if (reviews == null) {
                return;
            }
            objectCount = reviews.size();
            for (i = 0; i < objectCount; i++) {
                DescribedModel object = reviews.get(i);
                proxyState.checkValidValue(object);
                OsList.nativeAddRow(linkedList.nativePtr, ((RealmObjectProxy) object).getProxyState().row.getIndex());
            }
            return;
        }
        i = 0;
        while (i < objectCount) {
            DescribedModel object = reviews.get(i);
            proxyState.checkValidValue(object);
            linkedList.setRow(i, ((RealmObjectProxy) object).getProxyState().row.getIndex());
            i++;
        }
    }

    /**
     * Replaces the TrackingDocuments link list under the same rules as setPhotos; the
     * construction-time exclusion check uses the name TrackingDocuments.
     */
    @Override
    public void setDocuments(RealmList<ProductModel> documents) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("TrackingDocuments")) {
                return;
            }
            if (documents != null && !documents.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<ProductModel> documentsCopy = new RealmList<>();
                for (ProductModel document : documents) {
                    if (document == null || (document instanceof RealmObjectProxy)) {
                        documentsCopy.add(document);
                    } else {
                        documentsCopy.add(realm.copyToRealm(document));
                    }
                }
                documents = documentsCopy;
            }
        }
        proxyState.realm.checkIfValid();
        OsList linkedList = proxyState.row.getObjectList(columnInfo.trackingDocumentsIndex);
        int objectCount;
        int i;
        if (documents == null || (objectCount = documents.size()) != linkedList.size()) {
            OsList.nativeRemoveAll(linkedList.nativePtr);
            if (documents == null) {
                return;
            }
            objectCount = documents.size();
            for (i = 0; i < objectCount; i++) {
                ProductModel object = documents.get(i);
                proxyState.checkValidValue(object);
                OsList.nativeAddRow(linkedList.nativePtr, ((RealmObjectProxy) object).getProxyState().row.getIndex());
            }
            return;
        }
        i = 0;
        while (i < objectCount) {
            ProductModel object = documents.get(i);
            proxyState.checkValidValue(object);
            linkedList.setRow(i, ((RealmObjectProxy) object).getProxyState().row.getIndex());
            i++;
        }
    }

    /**
     * Reads the Summary column after validating the realm; may return null.
     */
    @Override
    public String getSummary() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.summaryIndex);
    }

    /**
     * Same pattern as setReceiver, targeting the ItemType column.
     */
    @Override
    public void setItemType(String empty) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                ProxyRow row = this.proxyState.row;
                if (empty == null) {
                    row.getTable().setNull(this.columnInfo.itemTypeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.itemTypeIndex, row.getIndex(), empty, true);
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (empty == null) {
            this.proxyState.row.setNull(this.columnInfo.itemTypeIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.itemTypeIndex, empty);
        }
    }

    /**
     * IsInComing is required, so the boolean read needs no null case.
     */
    @Override
    public boolean getIsInComing() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isInComingIndex);
    }

    /**
     * During construction the call is skipped unless defaults are accepted and SecretDocument is
     * not excluded. An unmanaged argument is copied into the realm first, and the link is then
     * written as a default. After construction the argument must already pass checkValidValue, and
     * null clears the link.
     */
    @Override
    public void setSecretDocument(RankedModel secretDocument) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("SecretDocument")) {
                return;
            }
            if (secretDocument != null && !(secretDocument instanceof RealmObjectProxy)) {
                Realm realm = (Realm) proxyState.realm;
                secretDocument = realm.copyToRealm(secretDocument);
            }
            ProxyRow obj = proxyState.row;
            if (secretDocument == null) {
                obj.nullifyLink(columnInfo.secretDocumentIndex);
            } else {
                proxyState.checkValidValue(secretDocument);
                obj.getTable().setLink(columnInfo.secretDocumentIndex, obj.getIndex(), ((RealmObjectProxy) secretDocument).getProxyState().row.getIndex(), true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (secretDocument == null) {
            proxyState.row.nullifyLink(columnInfo.secretDocumentIndex);
        } else {
            proxyState.checkValidValue(secretDocument);
            proxyState.row.setLink(columnInfo.secretDocumentIndex, ((RealmObjectProxy) secretDocument).getProxyState().row.getIndex());
        }
    }

    /**
     * Reads the AuthorName column after validating the realm; may return null.
     */
    @Override
    public String getAuthorName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.authorNameIndex);
    }

    /**
     * Same pattern as setReceiver, targeting the Created column.
     */
    @Override
    public void setCreated(String empty) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                ProxyRow row = this.proxyState.row;
                if (empty == null) {
                    row.getTable().setNull(this.columnInfo.createdIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.createdIndex, row.getIndex(), empty, true);
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (empty == null) {
            this.proxyState.row.setNull(this.columnInfo.createdIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.createdIndex, empty);
        }
    }

    /**
     * Reads the ToDate column after validating the realm; may return null.
     */
    @Override
    public String getToDate() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.toDateIndex);
    }

    /**
     * Reads the FromDate column after validating the realm; may return null.
     */
    @Override
    public String getFromDate() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.fromDateIndex);
    }

    /**
     * Builds and caches the FileDocuments wrapper on the first call, as getItemActions does for
     * its list.
     */
    @Override
    public RealmList<PairModel> getFileDocuments() {
        this.proxyState.realm.checkIfValid();
        if (this.fileDocuments != null) {
            return this.fileDocuments;
        }
        OsList filesList = this.proxyState.row.getObjectList(this.columnInfo.fileDocumentsIndex);
        this.fileDocuments = new RealmList<>(PairModel.class, filesList, this.proxyState.realm);
        return this.fileDocuments;
    }

    /**
     * Status is required, so there is no null branch. During construction the value is written as
     * a default only when defaults are accepted.
     */
    @Override
    public void setStatus(int empty) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                ProxyRow row = this.proxyState.row;
                row.getTable().setLong(this.columnInfo.statusIndex, row.getIndex(), empty, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.statusIndex, empty);
    }

    /**
     * Same pattern as setReceiver, targeting the ReceivedDate column.
     */
    @Override
    public void setReceivedDate(String empty) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                ProxyRow row = this.proxyState.row;
                if (empty == null) {
                    row.getTable().setNull(this.columnInfo.receivedDateIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.receivedDateIndex, row.getIndex(), empty, true);
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (empty == null) {
            this.proxyState.row.setNull(this.columnInfo.receivedDateIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.receivedDateIndex, empty);
        }
    }

    /**
     * Reads the CategorizeName column after validating the realm; may return null.
     */
    @Override
    public String getCategorizeName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.categorizeNameIndex);
    }

    /**
     * Same pattern as setReceiver, targeting the ToDate column.
     */
    @Override
    public void setToDate(String empty) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                ProxyRow row = this.proxyState.row;
                if (empty == null) {
                    row.getTable().setNull(this.columnInfo.toDateIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.toDateIndex, row.getIndex(), empty, true);
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (empty == null) {
            this.proxyState.row.setNull(this.columnInfo.toDateIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.toDateIndex, empty);
        }
    }

    /**
     * Returns null for an empty link; otherwise fetches the linked row as a RankedModel through
     * the realm.
     */
    @Override
    public RankedModel getSecretDocument() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.secretDocumentIndex)) {
            return null;
        }
        return this.proxyState.realm.get(RankedModel.class, this.proxyState.row.getLink(this.columnInfo.secretDocumentIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same pattern as setReceiver, targeting the FromDate column.
     */
    @Override
    public void setFromDate(String empty) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                ProxyRow row = this.proxyState.row;
                if (empty == null) {
                    row.getTable().setNull(this.columnInfo.fromDateIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.fromDateIndex, row.getIndex(), empty, true);
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (empty == null) {
            this.proxyState.row.setNull(this.columnInfo.fromDateIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.fromDateIndex, empty);
        }
    }

    /**
     * Reads the EditDepartment column after validating the realm; may return null.
     */
    @Override
    public String getEditDepartment() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.editDepartmentIndex);
    }

    /**
     * Same pattern as setReceiver, targeting the Content column.
     */
    @Override
    public void setContent(String empty) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                ProxyRow row = this.proxyState.row;
                if (empty == null) {
                    row.getTable().setNull(this.columnInfo.contentIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.contentIndex, row.getIndex(), empty, true);
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (empty == null) {
            this.proxyState.row.setNull(this.columnInfo.contentIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.contentIndex, empty);
        }
    }

    /**
     * Same rules as setSecretDocument, applied to the ImportantDocument link and its exclusion
     * name.
     */
    @Override
    public void setImportantDocument(CodedModel importantDocument) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("ImportantDocument")) {
                return;
            }
            if (importantDocument != null && !(importantDocument instanceof RealmObjectProxy)) {
                Realm realm = (Realm) proxyState.realm;
                importantDocument = realm.copyToRealm(importantDocument);
            }
            ProxyRow obj = proxyState.row;
            if (importantDocument == null) {
                obj.nullifyLink(columnInfo.importantDocumentIndex);
            } else {
                proxyState.checkValidValue(importantDocument);
                obj.getTable().setLink(columnInfo.importantDocumentIndex, obj.getIndex(), ((RealmObjectProxy) importantDocument).getProxyState().row.getIndex(), true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (importantDocument == null) {
            proxyState.row.nullifyLink(columnInfo.importantDocumentIndex);
        } else {
            proxyState.checkValidValue(importantDocument);
            proxyState.row.setLink(columnInfo.importantDocumentIndex, ((RealmObjectProxy) importantDocument).getProxyState().row.getIndex());
        }
    }

    /**
     * Same pattern as setReceiver, targeting the EditDepartment column.
     */
    @Override
    public void setEditDepartment(String empty) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                ProxyRow row = this.proxyState.row;
                if (empty == null) {
                    row.getTable().setNull(this.columnInfo.editDepartmentIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.editDepartmentIndex, row.getIndex(), empty, true);
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (empty == null) {
            this.proxyState.row.setNull(this.columnInfo.editDepartmentIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.editDepartmentIndex, empty);
        }
    }

    /**
     * Reads the Created column after validating the realm; may return null.
     */
    @Override
    public String getCreated() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.createdIndex);
    }

    /**
     * Reads the ApprovedByPicture column after validating the realm; may return null.
     */
    @Override
    public String getApprovedByPicture() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.approvedByPictureIndex);
    }

    /**
     * Reads the SerialNumber column after validating the realm; may return null.
     */
    @Override
    public String getSerialNumber() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.serialNumberIndex);
    }

    /**
     * Builds and caches the RelatedDocuments wrapper on the first call.
     */
    @Override
    public RealmList<DescribedModel> getRelatedDocuments() {
        this.proxyState.realm.checkIfValid();
        if (this.relatedDocuments != null) {
            return this.relatedDocuments;
        }
        OsList reviewsList = this.proxyState.row.getObjectList(this.columnInfo.relatedDocumentsIndex);
        this.relatedDocuments = new RealmList<>(DescribedModel.class, reviewsList, this.proxyState.realm);
        return this.relatedDocuments;
    }

    /**
     * Same rules as setSecretDocument, written with the branches in the other order. The
     * construction-time path requires both accepted defaults and StatusDocument not being
     * excluded.
     */
    @Override
    public void setStatusDocument(NumberedModel statusDocument) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (statusDocument == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.statusDocumentIndex);
                return;
            }
            this.proxyState.checkValidValue(statusDocument);
            this.proxyState.row.setLink(this.columnInfo.statusDocumentIndex, ((RealmObjectProxy) statusDocument).getProxyState().row.getIndex());
        } else if (this.proxyState.acceptDefaultValue && !this.proxyState.excludeFields.contains("StatusDocument")) {
            if (statusDocument != null && !(statusDocument instanceof RealmObjectProxy)) {
                statusDocument = ((Realm) this.proxyState.realm).copyToRealm(statusDocument);
            }
            ProxyRow row = this.proxyState.row;
            if (statusDocument == null) {
                row.nullifyLink(this.columnInfo.statusDocumentIndex);
            } else {
                this.proxyState.checkValidValue(statusDocument);
                row.getTable().setLink(this.columnInfo.statusDocumentIndex, row.getIndex(), ((RealmObjectProxy) statusDocument).getProxyState().row.getIndex(), true);
            }
        }
    }

    /**
     * Reads the Content column after validating the realm; may return null.
     */
    @Override
    public String getContent() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.contentIndex);
    }

    /**
     * Same pattern as setReceiver, targeting the WorkFlowStepID column.
     */
    @Override
    public void setWorkFlowStepID(String empty) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                ProxyRow row = this.proxyState.row;
                if (empty == null) {
                    row.getTable().setNull(this.columnInfo.workFlowStepIDIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.workFlowStepIDIndex, row.getIndex(), empty, true);
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (empty == null) {
            this.proxyState.row.setNull(this.columnInfo.workFlowStepIDIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.workFlowStepIDIndex, empty);
        }
    }

    /**
     * Returns null for an empty link; otherwise fetches the linked row as a PriorityModel through
     * the realm.
     */
    @Override
    public PriorityModel getPriorityDocument() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.priorityDocumentIndex)) {
            return null;
        }
        return this.proxyState.realm.get(PriorityModel.class, this.proxyState.row.getLink(this.columnInfo.priorityDocumentIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two proxies are equal when they have the exact same class, the same realm canonical path,
     * the same table name and the same row index. Two proxies over one row are equal even as
     * distinct Java objects, and field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || InfoDocumentRealmProxy.class != o.getClass()) {
            return false;
        }
        InfoDocumentRealmProxy aInfoDocument = (InfoDocumentRealmProxy) o;
        String path = this.proxyState.realm.configuration.canonicalPath;
        String otherPath = aInfoDocument.proxyState.realm.configuration.canonicalPath;
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = aInfoDocument.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return this.proxyState.row.getIndex() == aInfoDocument.proxyState.row.getIndex();
    }

    /**
     * Status is narrowed from the stored long to int, matching the int written by setStatus and
     * insert.
     */
    @Override
    public int getStatus() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.statusIndex);
    }

    /**
     * Same behaviour as the other optional string setters, written with early returns, targeting
     * the Modified column.
     */
    @Override
    public void setModified(String empty) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            ProxyRow row = this.proxyState.row;
            if (empty == null) {
                row.getTable().setNull(this.columnInfo.modifiedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.modifiedIndex, row.getIndex(), empty, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (empty == null) {
            this.proxyState.row.setNull(this.columnInfo.modifiedIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.modifiedIndex, empty);
        }
    }

    /**
     * Builds and caches the TrackingDocuments wrapper on the first call.
     */
    @Override
    public RealmList<ProductModel> getTrackingDocuments() {
        this.proxyState.realm.checkIfValid();
        if (this.trackingDocuments != null) {
            return this.trackingDocuments;
        }
        OsList relatedList = this.proxyState.row.getObjectList(this.columnInfo.trackingDocumentsIndex);
        this.trackingDocuments = new RealmList<>(ProductModel.class, relatedList, this.proxyState.realm);
        return this.trackingDocuments;
    }

    /**
     * Combines the same three values that equals compares, so equal proxies hash alike. Worked
     * form: ((527 + pathHash) * 31 + tableHash) * 31 + (int)(row ^ (row >>> 32)). For a row index
     * of 5 the last term is 5, since the high bits are zero.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getIndex();
        return (31 * (((527 + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0))) + ((int) (rowIndex ^ (rowIndex >>> 32)));
    }

    /**
     * Reads the ItemType column after validating the realm; may return null.
     */
    @Override
    public String getItemType() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.itemTypeIndex);
    }

    /**
     * Same pattern as setReceiver, targeting the Summary column.
     */
    @Override
    public void setSummary(String empty) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                ProxyRow row = this.proxyState.row;
                if (empty == null) {
                    row.getTable().setNull(this.columnInfo.summaryIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.summaryIndex, row.getIndex(), empty, true);
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (empty == null) {
            this.proxyState.row.setNull(this.columnInfo.summaryIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.summaryIndex, empty);
        }
    }

    /**
     * Reads the ReceivedDate column after validating the realm; may return null.
     */
    @Override
    public String getReceivedDate() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.receivedDateIndex);
    }

    /**
     * Reads the ApprovedByJobTitle column after validating the realm; may return null.
     */
    @Override
    public String getApprovedByJobTitle() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.approvedByJobTitleIndex);
    }

    /**
     * Same pattern as setReceiver, targeting the ApprovedByPicture column.
     */
    @Override
    public void setApprovedByPicture(String empty) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                ProxyRow row = this.proxyState.row;
                if (empty == null) {
                    row.getTable().setNull(this.columnInfo.approvedByPictureIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.approvedByPictureIndex, row.getIndex(), empty, true);
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (empty == null) {
            this.proxyState.row.setNull(this.columnInfo.approvedByPictureIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.approvedByPictureIndex, empty);
        }
    }

    /**
     * Same pattern as setReceiver, targeting the UnReadColor column.
     */
    @Override
    public void setUnReadColor(String empty) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                ProxyRow row = this.proxyState.row;
                if (empty == null) {
                    row.getTable().setNull(this.columnInfo.unReadColorIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.unReadColorIndex, row.getIndex(), empty, true);
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (empty == null) {
            this.proxyState.row.setNull(this.columnInfo.unReadColorIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.unReadColorIndex, empty);
        }
    }

    /**
     * Same pattern as setReceiver, targeting the CategorizeName column.
     */
    @Override
    public void setCategorizeName(String empty) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                ProxyRow row = this.proxyState.row;
                if (empty == null) {
                    row.getTable().setNull(this.columnInfo.categorizeNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.categorizeNameIndex, row.getIndex(), empty, true);
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (empty == null) {
            this.proxyState.row.setNull(this.columnInfo.categorizeNameIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.categorizeNameIndex, empty);
        }
    }

    /**
     * Same pattern as setReceiver, targeting the SerialNumber column.
     */
    @Override
    public void setSerialNumber(String empty) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                ProxyRow row = this.proxyState.row;
                if (empty == null) {
                    row.getTable().setNull(this.columnInfo.serialNumberIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.serialNumberIndex, row.getIndex(), empty, true);
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (empty == null) {
            this.proxyState.row.setNull(this.columnInfo.serialNumberIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.serialNumberIndex, empty);
        }
    }

    /**
     * Same rules as setSecretDocument, applied to the PriorityDocument link and its exclusion
     * name.
     */
    @Override
    public void setPriorityDocument(PriorityModel priorityDocument) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("PriorityDocument")) {
                return;
            }
            if (priorityDocument != null && !(priorityDocument instanceof RealmObjectProxy)) {
                Realm realm = (Realm) proxyState.realm;
                priorityDocument = realm.copyToRealm(priorityDocument);
            }
            ProxyRow obj = proxyState.row;
            if (priorityDocument == null) {
                obj.nullifyLink(columnInfo.priorityDocumentIndex);
            } else {
                proxyState.checkValidValue(priorityDocument);
                obj.getTable().setLink(columnInfo.priorityDocumentIndex, obj.getIndex(), ((RealmObjectProxy) priorityDocument).getProxyState().row.getIndex(), true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (priorityDocument == null) {
            proxyState.row.nullifyLink(columnInfo.priorityDocumentIndex);
        } else {
            proxyState.checkValidValue(priorityDocument);
            proxyState.row.setLink(columnInfo.priorityDocumentIndex, ((RealmObjectProxy) priorityDocument).getProxyState().row.getIndex());
        }
    }

    /**
     * DocNumber is required, so there is no null branch. During construction the value is written
     * as a default only when defaults are accepted.
     */
    @Override
    public void setDocNumber(int empty) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                ProxyRow row = this.proxyState.row;
                row.getTable().setLong(this.columnInfo.docNumberIndex, row.getIndex(), empty, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.docNumberIndex, empty);
    }

    /**
     * Reads the DocDate column after validating the realm; may return null.
     */
    @Override
    public String getDocDate() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.docDateIndex);
    }

    /**
     * Builds a one-line description made of {Name:value} entries separated by commas. Returns a
     * fixed text instead when RealmObject.isValid reports the object as invalid, which avoids
     * reading columns of an unusable row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // UiHelper starts the text with the type label and the opening of the ID entry.
        StringBuilder stringBuilder = UiHelper.newBuilderWith("InfoDocumentRealm = proxy[", "{ID:");
        // Holds the value for the ImportantDocument entry; it stays "null" unless that link is
        // set.
        String str = "null";
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DocNumber:");
        stringBuilder.append(getDocNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SerialNumber:");
        stringBuilder.append(getSerialNumber() != null ? getSerialNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Summary:");
        stringBuilder.append(getSummary() != null ? getSummary() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Content:");
        stringBuilder.append(getContent() != null ? getContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DocDate:");
        stringBuilder.append(getDocDate() != null ? getDocDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Sender:");
        stringBuilder.append(getSender() != null ? getSender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Receiver:");
        stringBuilder.append(getReceiver() != null ? getReceiver() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Status:");
        stringBuilder.append(getStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsInComing:");
        stringBuilder.append(getIsInComing());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ApprovedByName:");
        stringBuilder.append(getApprovedByName() != null ? getApprovedByName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ApprovedByJobTitle:");
        stringBuilder.append(getApprovedByJobTitle() != null ? getApprovedByJobTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ApprovedByPicture:");
        stringBuilder.append(getApprovedByPicture() != null ? getApprovedByPicture() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ReceivedDate:");
        stringBuilder.append(getReceivedDate() != null ? getReceivedDate() : "null");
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
        stringBuilder.append("{EditDepartment:");
        stringBuilder.append(getEditDepartment() != null ? getEditDepartment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{WorkFlowStepID:");
        stringBuilder.append(getWorkFlowStepID() != null ? getWorkFlowStepID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Created:");
        stringBuilder.append(getCreated() != null ? getCreated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AuthorName:");
        stringBuilder.append(getAuthorName() != null ? getAuthorName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Modified:");
        stringBuilder.append(getModified() != null ? getModified() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CategorizeName:");
        stringBuilder.append(getCategorizeName() != null ? getCategorizeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PriorityDocument:");
        // Linked objects appear only as their target table name, never with their contents, which
        // keeps the output flat even when links form cycles.
        stringBuilder.append(getPriorityDocument() != null ? "InfoPriorityDocumentRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SecretDocument:");
        stringBuilder.append(getSecretDocument() != null ? "InfoSecretDocumentRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{StatusDocument:");
        stringBuilder.append(getStatusDocument() != null ? "InfoStatusDocumentRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UnReadColor:");
        stringBuilder.append(getUnReadColor() != null ? getUnReadColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ItemType:");
        stringBuilder.append(getItemType() != null ? getItemType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FileDocuments:");
        // Lists appear as their item count in brackets; a document with three files shows
        // RealmList<InfoFileDocumentRealm>[3].
        stringBuilder.append("RealmList<InfoFileDocumentRealm>[").append(getFileDocuments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TrackingDocuments:");
        stringBuilder.append("RealmList<InfoTrackingDocumentRealm>[").append(getTrackingDocuments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ItemActions:");
        stringBuilder.append("RealmList<InfoItemActionRealm>[").append(getItemActions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RelatedDocuments:");
        stringBuilder.append("RealmList<InfoRelatedDocumentRealm>[").append(getRelatedDocuments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ImportantDocument:");
        if (getImportantDocument() != null) {
            str = "InfoImportantDocumentRealm";
        }
        // UiHelper.appendThree completes the text with the ImportantDocument value and the closing
        // characters passed here.
        return UiHelper.appendThree(stringBuilder, str, "}", "]");
    }
}
