/*
 * Persists one fetched document into local Realm storage. execute() runs inside a Realm write
 * transaction: it finds or creates the RecordModel and copies the scalar fields. It then wraps
 * each lookup sub-object and each list element in a record type and stores a managed copy with
 * copyToRealm. A list whose source is null keeps its stored value, while a non-null list, even an
 * empty one, replaces it. The activity is used only to look up the existing record.
 */
package app.document.info;

import app.model.record.CodedModel;
import app.model.record.CountedModel;
import app.model.record.DescribedModel;
import app.model.record.NamedModel;
import app.model.record.NumberedModel;
import app.model.record.PairModel;
import app.model.record.ProductModel;
import app.model.record.RankedModel;
import app.model.record.RecordModel;
import app.database.records.CaInfoRealm;
import app.ui.helpers.UiHelper;

import com.dravivo.sureportal.app.document.InfoDocumentActivity;
import com.dravivo.sureportal.models.document.DataInfoDocument;
import com.dravivo.sureportal.models.document.ItemActionModel;
import com.dravivo.sureportal.models.document.RelatedDocumentModel;
import com.dravivo.sureportal.models.home.FileDocumentsModel;
import com.dravivo.sureportal.models.home.TrackingDocumentsModel;

import io.realm.Realm;
import io.realm.RealmList;

/**
 * Copies a DataInfoDocument into the stored RecordModel for its ID, inside the Realm instance passed
 * to execute().
 */
public final class DocumentRealmWriter implements Realm.Transaction {
    public final InfoDocumentActivity activity;

    /**
     * The source snapshot; execute() only reads it through getters, copying each value into the
     * stored record.
     */
    public final DataInfoDocument document;

    public DocumentRealmWriter(final InfoDocumentActivity activity, final DataInfoDocument document) {
        this.activity = activity;
        this.document = document;
    }

    /**
     * Realm passes an instance that is already in a write transaction; copyToRealm and object
     * creation throw IllegalStateException if no transaction is open.
     */
    @Override
    public final void execute(final Realm realm) {
        final InfoDocumentActivity activity = this.activity;
        final DataInfoDocument document = this.document;

        // A record found by activity.queryDocumentRecord is updated in place. Only when none is found is
        // a new one created for document.getID().
        RecordModel recordModel = activity.queryDocumentRecord(realm);

        if(recordModel == null) {
            recordModel = (RecordModel) UiHelper.createObject(realm, RecordModel.class, document.getID(), true);
        }

        // Scalar fields are written from the document unconditionally, null values included, so
        // each write mirrors the document as it is now.
        recordModel.setDocNumber(document.getDocNumber());
        recordModel.setSerialNumber(document.getSerialNumber());
        recordModel.setSummary(document.getSummary());
        recordModel.setContent(document.getContent());
        recordModel.setDocDate(document.getDocDate());
        recordModel.setSender(document.getSender());
        recordModel.setReceiver(document.getReceiver());
        recordModel.setStatus(document.getStatus());
        recordModel.setApprovedByName(document.getApprovedByName());
        recordModel.setApprovedByJobTitle(document.getApprovedByJobTitle());
        recordModel.setApprovedByPicture(document.getApprovedByPicture());
        recordModel.setReceivedDate(document.getReceivedDate());
        recordModel.setFromDate(document.getFromDate());
        recordModel.setToDate(document.getToDate());
        recordModel.setIsInComing(document.isIsInComing());
        recordModel.setEditDepartment(document.getEditDepartment());
        recordModel.setWorkFlowStepID(document.getWorkFlowStepID());
        recordModel.setCreated(document.getCreated());
        recordModel.setAuthorName(document.getAuthorName());
        recordModel.setModified(document.getModified());
        recordModel.setCategorizeName(document.getCategorizeName());

        // The priority, secret, status and important sub-objects must all be non-null, or this
        // method throws NullPointerException partway through. Each wrapper is passed through
        // realm.copyToRealm before it is assigned.
        recordModel.setPriorityDocument(realm.copyToRealm(new CountedModel(
                                                   document.getPriorityDocument().getID(),
                                                   document.getPriorityDocument().getName(),
                                                   document.getPriorityDocument().getMapingID())));

        recordModel.setSecretDocument(realm.copyToRealm(new RankedModel(
                                                  document.getSecretDocument().getID(),
                                                  document.getSecretDocument().getName(),
                                                  document.getSecretDocument().getMapingID())));

        recordModel.setStatusDocument(realm.copyToRealm(new NumberedModel(
                                                    document.getStatusDocument().getID(),
                                                    document.getStatusDocument().getName(),
                                                    document.getStatusDocument().getColorCode())));

        recordModel.setStatusDocument(realm.copyToRealm(new NumberedModel(
                                                    document.getStatusDocument().getID(),
                                                    document.getStatusDocument().getName(),
                                                    document.getStatusDocument().getColorCode())));

        recordModel.setImportantDocument(realm.copyToRealm(new CodedModel(
                                                 document.getImportantDocument().getID(),
                                                 document.getImportantDocument().getName(),
                                                 document.getImportantDocument().getMappingID())));

        recordModel.setUnReadColor(document.getUnReadColor());
        recordModel.setItemType(document.getItemType());

        // A null file list leaves the stored photo list as it was; an empty list replaces it with
        // an empty one.
        if (document.getFileDocuments() != null) {
            final RealmList<PairModel> fileDocuments = new RealmList<>();

            for (final FileDocumentsModel fileDocument : document.getFileDocuments()) {
                // Each file gets its own signature list; a file whose CA infos are null gets an
                // empty list rather than none.
                final RealmList<CaInfoRealm> photos = new RealmList<>();

                if (fileDocument.getCAInfos() != null) {
                    for (int i = 0; i < fileDocument.getCAInfos().size(); i++) {
                        // Seven values are copied from each CA info entry in order: name, sign
                        // name, sign date, country, organization, unit and comment.
                        photos.add(realm.copyToRealm(new CaInfoRealm(
                                                              fileDocument.getCAInfos().get(i).getName(),
                                                              fileDocument.getCAInfos().get(i).getSignName(),
                                                              fileDocument.getCAInfos()
                                                                          .get(i)
                                                                          .getSignDate(),
                                                              fileDocument.getCAInfos().get(i).getCountry(),
                                                              fileDocument.getCAInfos()
                                                                          .get(i)
                                                                          .getOrganization(),
                                                              fileDocument.getCAInfos().get(i).getUnit(),
                                                              fileDocument.getCAInfos()
                                                                          .get(i)
                                                                          .getComment())));
                    }
                }

                // The file is copied together with its already-managed signature list, giving one
                // PairModel per source file, in source order.
                fileDocuments.add(realm.copyToRealm(new PairModel(
                                                           fileDocument.getID(),
                                                           fileDocument.getName(),
                                                           fileDocument.getExt(),
                                                           fileDocument.getDocID(),
                                                           fileDocument.getPreviewImg(),
                                                           fileDocument.getDownloadLink(),
                                                           photos)));
            }

            // The whole stored list is replaced rather than merged, so files absent from this
            // document no longer appear on the record.
            recordModel.setPhotos(fileDocuments);
        }

        // Tracking entries follow the same rule: the list is replaced when the source is non-null
        // and kept when it is null.
        if (document.getTrackingDocuments() != null) {
            final RealmList<ProductModel> trackingDocuments = new RealmList<>();

            for (final TrackingDocumentsModel trackingDocument : document.getTrackingDocuments()) {
                // ProductModel takes seventeen positional values; the order here must match its
                // constructor, since two swapped fields of the same type would still compile.
                trackingDocuments.add(
                        realm.copyToRealm(new ProductModel(
                                                    trackingDocument.getID(),
                                                    trackingDocument.getName(),
                                                    trackingDocument.getDeptID(),
                                                    trackingDocument.getFromDate(),
                                                    trackingDocument.getToDate(),
                                                    trackingDocument.getAssignByName(),
                                                    trackingDocument.getAssignByLoginName(),
                                                    trackingDocument.getAssignByPicture(),
                                                    trackingDocument.getAssignToName(),
                                                    trackingDocument.getAssignToLoginName(),
                                                    trackingDocument.getAssignToPicture(),
                                                    trackingDocument.getPercentFinish(),
                                                    trackingDocument.getType(),
                                                    trackingDocument.getLastResult(),
                                                    trackingDocument.getStatus(),
                                                    trackingDocument.isHasChild(),
                                                    trackingDocument.getDocRelatedID())));
            }

            recordModel.setTrackingDocuments(trackingDocuments);
        }

        // Each action's code and name are stored as a NamedModel pair in source order; a null
        // action list keeps the stored one.
        if (document.getItemActions() != null) {
            final RealmList<NamedModel> models = new RealmList<>();

            for (final ItemActionModel model : document.getItemActions()) {
                models.add(
                        realm.copyToRealm(new NamedModel(model.getCode(), model.getName())));
            }

            recordModel.setItemActions(models);
        }

        if (document.getItemActions() != null) {
            final RealmList<NamedModel> models = new RealmList<>();

            for (final ItemActionModel model : document.getItemActions()) {
                models.add(
                        realm.copyToRealm(new NamedModel(model.getCode(), model.getName())));
            }

            recordModel.setItemActions(models);
        }

        // Each related-document link keeps its from and to document IDs, its link type and the
        // target's serial number, in source order.
        if (document.getRelatedDocuments() != null) {
            final RealmList<DescribedModel> models = new RealmList<>();

            for (final RelatedDocumentModel model : document.getRelatedDocuments()) {
                models.add(
                        realm.copyToRealm(new DescribedModel(
                                                      model.getFromDocID(),
                                                      model.getToDocID(),
                                                      model.getType(),
                                                      model.getToDocSerialNumber())));
            }

            recordModel.setRelatedDocuments(models);
        }
    }
}
