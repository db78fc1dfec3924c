/*
 * Realm transaction that writes each data-work ItemModel into a DocumentItemRecord keyed by its
 * ID, reusing a stored record or creating one. Scalar fields are copied directly. Status, secret,
 * priority and importance values become new managed child records, and the file, tracking and
 * action lists are rebuilt only when the model supplies them. It runs inside executeTransaction
 * from SaveDataWorkResponseFunction, so all writes for one page commit together or are cancelled
 * together when any item throws.
 */
package app.home.callbacks;

import android.text.TextUtils;

import app.ui.helpers.UiHelper;

import com.dravivo.sureportal.models.document.ItemActionModel;
import com.dravivo.sureportal.models.home.FileDocumentsModel;
import com.dravivo.sureportal.models.home.ItemModel;
import com.dravivo.sureportal.models.home.TrackingDocumentsModel;
import com.dravivo.sureportal.views.fragments.home.DataWorkFragment;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.database.records.DocumentItemRecord;
import app.database.records.DocumentStatusRecord;
import app.database.records.FileDocumentRecord;
import app.database.records.ImportantStatusRecord;
import app.database.records.ItemActionRecord;
import app.database.records.PriorityStatusRecord;
import app.database.records.SecretStatusRecord;
import app.database.records.TrackingAssigneeRecord;

public final class SaveDataWorkItemsTransaction implements Realm.Transaction {
    public final DataWorkFragment fragment;
    public final List items;

    public SaveDataWorkItemsTransaction(DataWorkFragment dataWorkFragment, List list) {
        this.fragment = dataWorkFragment;
        this.items = list;
    }

    @Override
    public final void execute(Realm realm) {
        DataWorkFragment dataWorkFragment = this.fragment;
        List list = this.items;
        // Fails with NullPointerException when the fragment is null, before any record is touched.
        Objects.requireNonNull(dataWorkFragment);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Class<DocumentItemRecord> cls = DocumentItemRecord.class;
            ItemModel itemModel = (ItemModel) iterator.next();
            // Looks up the stored record whose "ID" field equals the model's ID; null means
            // nothing is stored yet.
            DocumentItemRecord documentItemRecord = (DocumentItemRecord) UiHelper.queryAndFetch(realm, realm, cls, "ID", itemModel.getID());
            if (documentItemRecord == null) {
                // Used only when the lookup found nothing; the returned record is then filled like
                // a found one.
                documentItemRecord = UiHelper.queryWithClass(realm, DocumentItemRecord.class, itemModel.getID(), true);
            }
            documentItemRecord.setApprovedByName(itemModel.getApprovedByName());
            documentItemRecord.setApprovedByJobTitle(itemModel.getApprovedByJobTitle());
            documentItemRecord.setApprovedByPicture(itemModel.getApprovedByPicture());
            documentItemRecord.setItemType(itemModel.getItemType());
            documentItemRecord.setSummary(itemModel.getSummary());
            documentItemRecord.setSender(itemModel.getSender());
            documentItemRecord.setInComing(itemModel.isInComing());
            documentItemRecord.setReceivedDate(itemModel.getReceivedDate());
            documentItemRecord.setSerialNumber(itemModel.getSerialNumber());
            documentItemRecord.setEditDepartment(itemModel.getEditDepartment());
            documentItemRecord.setAuthorPicture(itemModel.getAuthorPicture());
            documentItemRecord.setAuthorName(itemModel.getAuthorName());
            documentItemRecord.setAuthorJobTitle(itemModel.getAuthorJobTitle());
            documentItemRecord.setCreated(itemModel.getCreated());
            // Each save copies a new DocumentStatusRecord into Realm rather than editing the
            // previous child. getStatusDocument() must be non-null, as must the secret, priority
            // and important models below, or the whole transaction fails.
            documentItemRecord.setStatusDocument(realm.copyToRealm(new DocumentStatusRecord(itemModel.getStatusDocument().getID(), itemModel.getStatusDocument().getName(), itemModel.getStatusDocument().getColorCode())));
            documentItemRecord.setDocDate(itemModel.getDocDate());
            documentItemRecord.setSecretDocument(realm.copyToRealm(new SecretStatusRecord(itemModel.getSecretDocument().getID(), itemModel.getSecretDocument().getName(), itemModel.getSecretDocument().getMapingID())));
            documentItemRecord.setPriorityDocument(realm.copyToRealm(new PriorityStatusRecord(itemModel.getPriorityDocument().getID(), itemModel.getPriorityDocument().getName(), itemModel.getPriorityDocument().getMapingID())));
            documentItemRecord.setUnReadColor(itemModel.getUnReadColor());
            documentItemRecord.setImportantDocument(realm.copyToRealm(new ImportantStatusRecord(itemModel.getImportantDocument().getID(), itemModel.getImportantDocument().getName(), itemModel.getImportantDocument().getMappingID())));
            // A null file list keeps whatever files the record already had, while a non-null list,
            // even an empty one, replaces them. The tracking and action lists below follow the
            // same rule.
            if (itemModel.getFileDocuments() != null) {
                RealmList fileList = new RealmList();
                for (FileDocumentsModel fileDocumentsModel : itemModel.getFileDocuments()) {
                    // Files saved here carry no CA info list, unlike those saved by
                    // SaveTopDocumentsTransaction.
                    fileList.add(realm.copyToRealm(new FileDocumentRecord(fileDocumentsModel.getID(), fileDocumentsModel.getName(), fileDocumentsModel.getExt(), fileDocumentsModel.getDocID(), fileDocumentsModel.getPreviewImg(), fileDocumentsModel.getDownloadLink())));
                }
                documentItemRecord.setFileDocuments(fileList);
            }
            if (itemModel.getTrackingDocuments() != null) {
                RealmList trackingList = new RealmList();
                for (TrackingDocumentsModel trackingDocumentsModel : itemModel.getTrackingDocuments()) {
                    // Only the assignee picture is kept for each tracking entry.
                    trackingList.add(realm.copyToRealm(new TrackingAssigneeRecord(trackingDocumentsModel.getAssignToPicture())));
                }
                documentItemRecord.setTrackingDocuments(trackingList);
            }
            if (itemModel.getItemActions() != null) {
                RealmList actionList = new RealmList();
                for (ItemActionModel itemActionModel : itemModel.getItemActions()) {
                    actionList.add(realm.copyToRealm(new ItemActionRecord(itemActionModel.getCode(), itemActionModel.getName())));
                }
                documentItemRecord.setItemActions(actionList);
            }
            // From and to dates are written only by this transaction, not by the top-documents
            // save.
            documentItemRecord.setFromDate(itemModel.getFromDate());
            documentItemRecord.setToDate(itemModel.getToDate());
            // The tree filter path is stored lower-cased, so "Inbox/Work" becomes "inbox/work"; a
            // null path throws NullPointerException and cancels the transaction.
            documentItemRecord.setTreeFilterPath(itemModel.getTreeFilterPath().toLowerCase());
            documentItemRecord.setFollowed(itemModel.isFollowed());
            // Null or empty order numbers are stored as "", so this path never writes null into
            // the field.
            documentItemRecord.setUserOrderNos(TextUtils.isEmpty(itemModel.getUserOrderNos()) ? "" : itemModel.getUserOrderNos());
        }
    }
}
