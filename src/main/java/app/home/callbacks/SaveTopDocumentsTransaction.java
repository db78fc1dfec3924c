/*
 * Realm transaction that writes each top-document ItemModel into a DocumentItemRecord, found or
 * created by its ID. It copies fewer scalar fields than the data-work save, adds the title name,
 * and stores files together with their CA entries as CaInfoRealm records. Status, secret, priority
 * and importance become new managed child records on every save. The file, tracking and action
 * lists are replaced only when the model supplies them.
 */
package app.home.callbacks;

import android.text.TextUtils;

import app.ui.helpers.UiHelper;

import com.dravivo.sureportal.models.document.ItemActionModel;
import com.dravivo.sureportal.models.home.FileDocumentsModel;
import com.dravivo.sureportal.models.home.ItemModel;
import com.dravivo.sureportal.models.home.TrackingDocumentsModel;
import com.dravivo.sureportal.views.fragments.home.TopDocumentHomeFragment;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;
import java.util.Objects;

import app.database.records.CaInfoRealm;
import app.database.records.DocumentItemRecord;
import app.database.records.DocumentStatusRecord;
import app.database.records.FileDocumentRecord;
import app.database.records.ImportantStatusRecord;
import app.database.records.ItemActionRecord;
import app.database.records.PriorityStatusRecord;
import app.database.records.SecretStatusRecord;
import app.database.records.TrackingAssigneeRecord;

public final class SaveTopDocumentsTransaction implements Realm.Transaction {
    public final TopDocumentHomeFragment fragment;
    public final List items;

    public SaveTopDocumentsTransaction(TopDocumentHomeFragment topDocumentHomeFragment, List list) {
        this.fragment = topDocumentHomeFragment;
        this.items = list;
    }

    @Override
    public final void execute(Realm realm) {
        TopDocumentHomeFragment topDocumentHomeFragment = this.fragment;
        List list = this.items;
        Objects.requireNonNull(topDocumentHomeFragment);
        // Items are written in list order, using indexed access.
        for (int i = 0; i < list.size(); i++) {
            Class<DocumentItemRecord> cls = DocumentItemRecord.class;
            ItemModel itemModel = (ItemModel) list.get(i);
            // Looks up the stored record whose "ID" field equals the model's ID; null means a
            // record has to be created.
            DocumentItemRecord documentItemRecord = (DocumentItemRecord) UiHelper.queryAndFetch(realm, realm, cls, "ID", itemModel.getID());
            if (documentItemRecord == null) {
                documentItemRecord = UiHelper.queryWithClass(realm, DocumentItemRecord.class, itemModel.getID(), true);
            }
            // Approval fields, from/to dates and the tree filter path are not written here, so
            // values stored earlier by the data-work save stay on the record.
            documentItemRecord.setItemType(itemModel.getItemType());
            documentItemRecord.setSummary(itemModel.getSummary());
            documentItemRecord.setSender(itemModel.getSender());
            documentItemRecord.setSerialNumber(itemModel.getSerialNumber());
            documentItemRecord.setEditDepartment(itemModel.getEditDepartment());
            documentItemRecord.setAuthorPicture(itemModel.getAuthorPicture());
            documentItemRecord.setAuthorName(itemModel.getAuthorName());
            documentItemRecord.setInComing(itemModel.isInComing());
            documentItemRecord.setReceivedDate(itemModel.getReceivedDate());
            documentItemRecord.setAuthorJobTitle(itemModel.getAuthorJobTitle());
            documentItemRecord.setCreated(itemModel.getCreated());
            // getStatusDocument() must be non-null, as must the secret, priority and important
            // models below; a null one cancels the whole transaction.
            documentItemRecord.setStatusDocument(realm.copyToRealm(new DocumentStatusRecord(itemModel.getStatusDocument().getID(), itemModel.getStatusDocument().getName(), itemModel.getStatusDocument().getColorCode())));
            documentItemRecord.setDocDate(itemModel.getDocDate());
            documentItemRecord.setSecretDocument(realm.copyToRealm(new SecretStatusRecord(itemModel.getSecretDocument().getID(), itemModel.getSecretDocument().getName(), itemModel.getSecretDocument().getMapingID())));
            documentItemRecord.setPriorityDocument(realm.copyToRealm(new PriorityStatusRecord(itemModel.getPriorityDocument().getID(), itemModel.getPriorityDocument().getName(), itemModel.getPriorityDocument().getMapingID())));
            documentItemRecord.setUnReadColor(itemModel.getUnReadColor());
            documentItemRecord.setImportantDocument(realm.copyToRealm(new ImportantStatusRecord(itemModel.getImportantDocument().getID(), itemModel.getImportantDocument().getName(), itemModel.getImportantDocument().getMappingID())));
            // A null file list leaves the record's files as they are, while a non-null list, even
            // an empty one, replaces them. Tracking and action lists below follow the same rule.
            if (itemModel.getFileDocuments() != null) {
                RealmList fileList = new RealmList();
                for (FileDocumentsModel fileDocumentsModel : itemModel.getFileDocuments()) {
                    // Each file gets its own CA list, which stays empty when getCAInfos() is null;
                    // the file record is still created in that case.
                    RealmList caInfoList = new RealmList();
                    if (fileDocumentsModel.getCAInfos() != null) {
                        for (int caIndex = 0; caIndex < fileDocumentsModel.getCAInfos().size(); caIndex++) {
                            // Each CA entry becomes its own managed CaInfoRealm with name, sign
                            // name, sign date, country, organization, unit and comment.
                            caInfoList.add(realm.copyToRealm(new CaInfoRealm(fileDocumentsModel.getCAInfos().get(caIndex).getName(), fileDocumentsModel.getCAInfos().get(caIndex).getSignName(), fileDocumentsModel.getCAInfos().get(caIndex).getSignDate(), fileDocumentsModel.getCAInfos().get(caIndex).getCountry(), fileDocumentsModel.getCAInfos().get(caIndex).getOrganization(), fileDocumentsModel.getCAInfos().get(caIndex).getUnit(), fileDocumentsModel.getCAInfos().get(caIndex).getComment())));
                        }
                    }
                    // The file record is built after its CA list is filled, because the list is
                    // passed to the constructor.
                    fileList.add(realm.copyToRealm(new FileDocumentRecord(fileDocumentsModel.getID(), fileDocumentsModel.getName(), fileDocumentsModel.getExt(), fileDocumentsModel.getDocID(), fileDocumentsModel.getPreviewImg(), fileDocumentsModel.getDownloadLink(), caInfoList)));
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
            // The title name is written only by this transaction, not by the data-work save.
            documentItemRecord.setTitleName(itemModel.getTitleName());
            documentItemRecord.setFollowed(itemModel.isFollowed());
            // Null or empty order numbers are stored as "", so this path never writes null into
            // the field.
            documentItemRecord.setUserOrderNos(TextUtils.isEmpty(itemModel.getUserOrderNos()) ? "" : itemModel.getUserOrderNos());
        }
    }
}
