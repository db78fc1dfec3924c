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
import app.database.realm.signature.CaInfoRealm;
import app.ui.helpers.UiHelper;

import com.dravivo.sureportal.app.document.InfoDocumentActivity;
import com.dravivo.sureportal.models.document.DataInfoDocument;
import com.dravivo.sureportal.models.document.ItemActionModel;
import com.dravivo.sureportal.models.document.RelatedDocumentModel;
import com.dravivo.sureportal.models.home.FileDocumentsModel;
import com.dravivo.sureportal.models.home.TrackingDocumentsModel;

import app.realm.a2;
import app.realm.f2;

/**
 * Copies a DataInfoDocument into the stored RecordModel for its ID, inside the a2 instance passed
 * to a().
 */
public final class DocumentRealmWriter implements a2.a_2 {
    public final InfoDocumentActivity activity;

    public final DataInfoDocument document;

    public DocumentRealmWriter(final InfoDocumentActivity activity, final DataInfoDocument document) {
        this.activity = activity;
        this.document = document;
    }

    @Override
    public final void a(final a2 realm) {
        final InfoDocumentActivity activity = this.activity;
        final DataInfoDocument document = this.document;

        // A record found by activity.findDocument is updated in place. Only when none is found is
        // a new one created for document.getID().
        RecordModel recordModel = activity.findDocument(realm);

        if(recordModel == null) {
            recordModel = (RecordModel) UiHelper.createObject(realm, RecordModel.class, document.getID(), true);
        }

        // Scalar fields are overwritten unconditionally, so a null value from the document
        // replaces the stored one.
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
        // realm.Z before it is assigned.
        recordModel.setPriorityDocument(realm.Z(new CountedModel(
                                                   document.getPriorityDocument().getID(),
                                                   document.getPriorityDocument().getName(),
                                                   document.getPriorityDocument().getMapingID())));

        recordModel.setSecretDocument(realm.Z(new RankedModel(
                                                  document.getSecretDocument().getID(),
                                                  document.getSecretDocument().getName(),
                                                  document.getSecretDocument().getMapingID())));

        recordModel.setStatusDocument(realm.Z(new NumberedModel(
                                                    document.getStatusDocument().getID(),
                                                    document.getStatusDocument().getName(),
                                                    document.getStatusDocument().getColorCode())));

        recordModel.setStatusDocument(realm.Z(new NumberedModel(
                                                    document.getStatusDocument().getID(),
                                                    document.getStatusDocument().getName(),
                                                    document.getStatusDocument().getColorCode())));

        recordModel.setImportantDocument(realm.Z(new CodedModel(
                                                 document.getImportantDocument().getID(),
                                                 document.getImportantDocument().getName(),
                                                 document.getImportantDocument().getMappingID())));

        recordModel.setUnReadColor(document.getUnReadColor());
        recordModel.setItemType(document.getItemType());

        // A null list leaves the stored files unchanged. An empty list replaces them with an empty
        // one, and the same rule holds for tracking, actions and related documents below.
        if (document.getFileDocuments() != null) {
            final f2<PairModel> fileDocuments = new f2<>();

            for (final FileDocumentsModel fileDocument : document.getFileDocuments()) {
                // Each file gets its own CaInfoRealm list, built first because the PairModel
                // constructor takes it. Null CAInfos gives an empty list.
                final f2<CaInfoRealm> photos = new f2<>();

                if (fileDocument.getCAInfos() != null) {
                    for (int i = 0; i < fileDocument.getCAInfos().size(); i++) {
                        photos.add(realm.Z(new CaInfoRealm(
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

                fileDocuments.add(realm.Z(new PairModel(
                                                           fileDocument.getID(),
                                                           fileDocument.getName(),
                                                           fileDocument.getExt(),
                                                           fileDocument.getDocID(),
                                                           fileDocument.getPreviewImg(),
                                                           fileDocument.getDownloadLink(),
                                                           photos)));
            }

            recordModel.setPhotos(fileDocuments);
        }

        if (document.getTrackingDocuments() != null) {
            // Tracking entries are stored in server order with all seventeen fields, including
            // percentFinish and hasChild.
            final f2<ProductModel> trackingDocuments = new f2<>();

            for (final TrackingDocumentsModel trackingDocument : document.getTrackingDocuments()) {
                trackingDocuments.add(
                        realm.Z(new ProductModel(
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

        if (document.getItemActions() != null) {
            // Actions are stored as code and name pairs, in the order the screen uses to choose
            // inline buttons.
            final f2<NamedModel> models = new f2<>();

            for (final ItemActionModel model : document.getItemActions()) {
                models.add(
                        realm.Z(new NamedModel(model.getCode(), model.getName())));
            }

            recordModel.setItemActions(models);
        }

        if (document.getItemActions() != null) {
            final f2<NamedModel> models = new f2<>();

            for (final ItemActionModel model : document.getItemActions()) {
                models.add(
                        realm.Z(new NamedModel(model.getCode(), model.getName())));
            }

            recordModel.setItemActions(models);
        }

        if (document.getRelatedDocuments() != null) {
            final f2<DescribedModel> models = new f2<>();

            for (final RelatedDocumentModel model : document.getRelatedDocuments()) {
                models.add(
                        realm.Z(new DescribedModel(
                                                      model.getFromDocID(),
                                                      model.getToDocID(),
                                                      model.getType(),
                                                      model.getToDocSerialNumber())));
            }

            recordModel.setRelatedDocuments(models);
        }
    }
}
