/*
 * Upserts tracking items into Realm inside a single transaction. Each item is looked up by its ID
 * through UiHelper.findFirstByField and created with that ID when absent. Every scalar field is
 * then copied from the model, a tracking status object is copied in, and the file, recent-child
 * and item-action lists are rebuilt from the model. Direct children go through the same steps and
 * are linked into the parent's childs list, but their own children are not read. Because
 * executeTransaction wraps execute, an exception partway through discards every write of the
 * batch.
 */
package app.document.history;

import com.dravivo.sureportal.models.assign.FileDocumentTrackingsModel;
import com.dravivo.sureportal.models.document.ItemActionModel;
import com.dravivo.sureportal.models.document.RecentChildsModel;
import com.dravivo.sureportal.models.document.TrackingDocumentModel;

import java.util.Iterator;
import java.util.List;

import app.database.records.FileTrackingEntity;
import app.database.records.ItemActionEntity;
import app.database.records.RecentChildEntity;
import app.database.records.TrackingDocumentEntity;
import app.database.records.TrackingStatusEntity;
import app.ui.helpers.UiHelper;
import io.realm.Realm;
import io.realm.RealmList;

/**
 * Runs as the body of a Realm.executeTransaction call, so each write here happens inside an open
 * write transaction on the Realm passed in.
 */
public final class TrackingRealmWriter implements Realm.Transaction {

    public final ProcessWorkFragment fragment;

    /**
     * Tracking models to persist, in the order they are written; a null list makes execute throw
     * on iterator().
     */
    public final List list;

    public TrackingRealmWriter(ProcessWorkFragment processWorkFragment, List list) {
        this.fragment = processWorkFragment;
        this.list = list;
    }

    @Override
    public final void execute(Realm realm) {
        Iterator iterator = this.list.iterator();
        while (iterator.hasNext()) {
            TrackingDocumentModel trackingDocumentModel = (TrackingDocumentModel) iterator.next();
            // Looking up by the ID field lets a repeated save update the existing row instead of
            // adding a second one, so two models with the same ID in one list end with the later
            // one's scalar values.
            TrackingDocumentEntity trackingDocumentEntity = (TrackingDocumentEntity) UiHelper.findFirstByField(realm, realm, TrackingDocumentEntity.class, "ID", trackingDocumentModel.getID());
            if (trackingDocumentEntity == null) {
                // The entity is created with the model's ID so that the next lookup by ID finds
                // it.
                trackingDocumentEntity = (TrackingDocumentEntity) UiHelper.createObject(realm, TrackingDocumentEntity.class, trackingDocumentModel.getID(), true);
            }
            // Scalar fields are copied unconditionally, with no null checks, replacing whatever
            // the entity held.
            trackingDocumentEntity.setName(trackingDocumentModel.getName());
            trackingDocumentEntity.setDeptID(trackingDocumentModel.getDeptID());
            trackingDocumentEntity.setFromDate(trackingDocumentModel.getFromDate());
            trackingDocumentEntity.setToDate(trackingDocumentModel.getToDate());
            trackingDocumentEntity.setAssignByName(trackingDocumentModel.getAssignByName());
            trackingDocumentEntity.setAssignByLoginName(trackingDocumentModel.getAssignByLoginName());
            trackingDocumentEntity.setAssignByPicture(trackingDocumentModel.getAssignByPicture());
            trackingDocumentEntity.setAssignByJobTitle(trackingDocumentModel.getAssignByJobTitle());
            trackingDocumentEntity.setAssignToName(trackingDocumentModel.getAssignToName());
            trackingDocumentEntity.setAssignToLoginName(trackingDocumentModel.getAssignToLoginName());
            trackingDocumentEntity.setAssignToPicture(trackingDocumentModel.getAssignToPicture());
            trackingDocumentEntity.setAssignToJobTitle(trackingDocumentModel.getAssignToJobTitle());
            trackingDocumentEntity.setPercentFinish(trackingDocumentModel.getPercentFinish());
            trackingDocumentEntity.setType(trackingDocumentModel.getType());
            trackingDocumentEntity.setLastResult(trackingDocumentModel.getLastResult());
            trackingDocumentEntity.setDocID(trackingDocumentModel.getDocID());
            trackingDocumentEntity.setStatus(trackingDocumentModel.getStatus());
            trackingDocumentEntity.setParentID(trackingDocumentModel.getParentID());
            trackingDocumentEntity.setHasChild(trackingDocumentModel.isHasChild());
            trackingDocumentEntity.setDocRelatedID(trackingDocumentModel.getDocRelatedID());
            trackingDocumentEntity.setIsOverDue(trackingDocumentModel.isIsOverDue());
            // Level and parentID are taken from the model as they are at save time, with no
            // recomputation here.
            trackingDocumentEntity.setLevel(trackingDocumentModel.getLevel());
            // getTrackingStatus() must be non-null, or the chained getters throw and the whole
            // transaction is discarded. A new TrackingStatusEntity is built and copied on every
            // save rather than looked up.
            trackingDocumentEntity.setTrackingStatus(realm.copyToRealm(new TrackingStatusEntity(trackingDocumentModel.getTrackingStatus().getID(), trackingDocumentModel.getTrackingStatus().getName(), trackingDocumentModel.getTrackingStatus().getColor())));
            // A null file list leaves the entity's stored files untouched, while an empty one
            // replaces them with an empty list.
            if (trackingDocumentModel.getFileTrackingDocuments() != null) {
                // The list starts unmanaged, and each element added is the managed copy returned
                // by copyToRealm.
                RealmList fileEntities = new RealmList();
                for (FileDocumentTrackingsModel fileDocumentTrackingsModel : trackingDocumentModel.getFileTrackingDocuments()) {
                    fileEntities.add(realm.copyToRealm(new FileTrackingEntity(fileDocumentTrackingsModel.getFileExt(), fileDocumentTrackingsModel.getFileName(), fileDocumentTrackingsModel.getID(), fileDocumentTrackingsModel.getDeptID(), fileDocumentTrackingsModel.getTrackingWorkflowDocumentID(), fileDocumentTrackingsModel.getDownloadLink())));
                }
                // Setting the list replaces the previous links as a whole rather than merging with
                // them.
                trackingDocumentEntity.setFileTrackingDocuments(fileEntities);
            }
            // Recent children follow the same rule, where null keeps the stored list and empty
            // clears it, and each keeps only ID, assignee name and picture.
            if (trackingDocumentModel.getRecentChilds() != null) {
                RealmList recentChildEntities = new RealmList();
                for (RecentChildsModel recentChildsModel : trackingDocumentModel.getRecentChilds()) {
                    recentChildEntities.add(realm.copyToRealm(new RecentChildEntity(recentChildsModel.getID(), recentChildsModel.getAssignToName(), recentChildsModel.getAssignToPicture())));
                }
                trackingDocumentEntity.setRecentChilds(recentChildEntities);
            }
            // Item actions follow the same rule, and each keeps only its code and name.
            if (trackingDocumentModel.getItemActions() != null) {
                RealmList itemActionEntities = new RealmList();
                for (ItemActionModel itemActionModel : trackingDocumentModel.getItemActions()) {
                    itemActionEntities.add(realm.copyToRealm(new ItemActionEntity(itemActionModel.getCode(), itemActionModel.getName())));
                }
                trackingDocumentEntity.setItemActions(itemActionEntities);
            }
            // Children are written only when the model has a childs list, so a null list keeps the
            // stored links and an empty one clears them.
            if (trackingDocumentModel.getChilds() != null) {
                RealmList childEntities = new RealmList();
                for (TrackingDocumentModel trackingDocumentModel2 : trackingDocumentModel.getChilds()) {
                    // Children are upserted by ID in the same way as top-level items, so a child
                    // that also appears at top level in the list shares one stored row.
                    TrackingDocumentEntity childEntity = (TrackingDocumentEntity) UiHelper.findFirstByField(realm, realm, TrackingDocumentEntity.class, "ID", trackingDocumentModel2.getID());
                    if (childEntity == null) {
                        childEntity = (TrackingDocumentEntity) UiHelper.createObject(realm, TrackingDocumentEntity.class, trackingDocumentModel2.getID(), true);
                    }
                    // These copies mirror the parent's field list one for one, so a field added to
                    // one block must also be added to the other for it to be stored for children
                    // too.
                    childEntity.setName(trackingDocumentModel2.getName());
                    childEntity.setDeptID(trackingDocumentModel2.getDeptID());
                    childEntity.setFromDate(trackingDocumentModel2.getFromDate());
                    childEntity.setToDate(trackingDocumentModel2.getToDate());
                    childEntity.setAssignByName(trackingDocumentModel2.getAssignByName());
                    childEntity.setAssignByLoginName(trackingDocumentModel2.getAssignByLoginName());
                    childEntity.setAssignByPicture(trackingDocumentModel2.getAssignByPicture());
                    childEntity.setAssignByJobTitle(trackingDocumentModel2.getAssignByJobTitle());
                    childEntity.setAssignToName(trackingDocumentModel2.getAssignToName());
                    childEntity.setAssignToLoginName(trackingDocumentModel2.getAssignToLoginName());
                    childEntity.setAssignToPicture(trackingDocumentModel2.getAssignToPicture());
                    childEntity.setAssignToJobTitle(trackingDocumentModel2.getAssignToJobTitle());
                    childEntity.setPercentFinish(trackingDocumentModel2.getPercentFinish());
                    childEntity.setType(trackingDocumentModel2.getType());
                    childEntity.setLastResult(trackingDocumentModel2.getLastResult());
                    childEntity.setDocID(trackingDocumentModel2.getDocID());
                    childEntity.setStatus(trackingDocumentModel2.getStatus());
                    // The child's parentID comes from its own model, not from the loop's parent,
                    // so it is stored only if it is already set on that model.
                    childEntity.setParentID(trackingDocumentModel2.getParentID());
                    childEntity.setHasChild(trackingDocumentModel2.isHasChild());
                    childEntity.setDocRelatedID(trackingDocumentModel2.getDocRelatedID());
                    childEntity.setIsOverDue(trackingDocumentModel2.isIsOverDue());
                    childEntity.setLevel(trackingDocumentModel2.getLevel());
                    // As with the parent, a null tracking status on a child throws and discards
                    // the batch.
                    childEntity.setTrackingStatus(realm.copyToRealm(new TrackingStatusEntity(trackingDocumentModel2.getTrackingStatus().getID(), trackingDocumentModel2.getTrackingStatus().getName(), trackingDocumentModel2.getTrackingStatus().getColor())));
                    // The child's file, recent-child and item-action lists follow the same rule:
                    // null keeps the stored list and empty replaces it.
                    if (trackingDocumentModel2.getFileTrackingDocuments() != null) {
                        RealmList childFileEntities = new RealmList();
                        for (FileDocumentTrackingsModel fileDocumentTrackingsModel2 : trackingDocumentModel2.getFileTrackingDocuments()) {
                            childFileEntities.add(realm.copyToRealm(new FileTrackingEntity(fileDocumentTrackingsModel2.getFileExt(), fileDocumentTrackingsModel2.getFileName(), fileDocumentTrackingsModel2.getID(), fileDocumentTrackingsModel2.getDeptID(), fileDocumentTrackingsModel2.getTrackingWorkflowDocumentID(), fileDocumentTrackingsModel2.getDownloadLink())));
                        }
                        childEntity.setFileTrackingDocuments(childFileEntities);
                    }
                    if (trackingDocumentModel2.getRecentChilds() != null) {
                        RealmList childRecentChildEntities = new RealmList();
                        for (RecentChildsModel recentChildsModel2 : trackingDocumentModel2.getRecentChilds()) {
                            childRecentChildEntities.add(realm.copyToRealm(new RecentChildEntity(recentChildsModel2.getID(), recentChildsModel2.getAssignToName(), recentChildsModel2.getAssignToPicture())));
                        }
                        childEntity.setRecentChilds(childRecentChildEntities);
                    }
                    if (trackingDocumentModel2.getItemActions() != null) {
                        RealmList childItemActionEntities = new RealmList();
                        for (ItemActionModel itemActionModel2 : trackingDocumentModel2.getItemActions()) {
                            childItemActionEntities.add(realm.copyToRealm(new ItemActionEntity(itemActionModel2.getCode(), itemActionModel2.getName())));
                        }
                        childEntity.setItemActions(childItemActionEntities);
                    }
                    // Each child's managed object is appended to the parent's new list in model
                    // order.
                    childEntities.add(realm.copyToRealm(childEntity));
                }
                // Replacing the links does not delete child rows that were dropped from the list;
                // they stay stored as their own entities.
                trackingDocumentEntity.setChilds(childEntities);
            }
        }
    }
}
