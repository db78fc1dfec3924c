/*
 * Holds one tracking entry as a Realm object keyed by ID. It carries the assigner and assignee
 * (name, login, picture, job title), dates as strings, progress, type, an int status with a linked
 * status record, related document IDs, and Realm lists of files, recent children, item actions and
 * nested entries of this same class. Because Childs holds more TrackingDocumentEntity objects, one
 * stored entry can form a whole tree. ParentId and level are plain values kept beside that list.
 * The accessors only read or write fields.
 */
package app.database.records;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A tracking (process) entry of a document, stored by ID with its direct children
 * (TrackingRealmWriter); ProcessWorkFragment reads it back on the offline branch.
 */
public class TrackingDocumentEntity extends RealmObject {
    /**
     * Realm primary key, so only one row can have a given ID; this class gives no setter for it.
     */
    @PrimaryKey
    private String ID;
    private String Name;
    private String DeptID;
    /**
     * FromDate and ToDate are kept as raw strings; nothing here parses or orders them.
     */
    private String FromDate;
    private String ToDate;
    private String AssignByName;
    private String AssignByLoginName;
    private String AssignByPicture;
    private String AssignByJobTitle;
    private String AssignToName;
    private String AssignToLoginName;
    private String AssignToPicture;
    private String AssignToJobTitle;
    /**
     * A plain string, not a link to the parent object; nothing here checks it against the parent's
     * Childs list.
     */
    private String ParentId;
    /**
     * Stored as a double with no range check in this class.
     */
    private double PercentFinish;
    private int Type;
    private String LastResult;
    private String DocID;
    /**
     * An int code kept apart from the linked TrackingStatus record, whose ID is also an int;
     * nothing here keeps the two equal.
     */
    private int Status;
    private TrackingStatusEntity TrackingStatus;
    /**
     * A stored flag written only by setHasChild; it is not computed from Childs, so the two can
     * disagree.
     */
    private boolean HasChild;
    private String DocRelatedID;
    private boolean IsOverDue;
    private RealmList<FileTrackingEntity> FileTrackingDocuments;
    /**
     * A plain int written from outside; nothing here derives it from ParentId or Childs.
     */
    private int level;
    private RealmList<RecentChildEntity> RecentChilds;
    private RealmList<ItemActionEntity> ItemActions;
    /**
     * Nested entries of this same class; getChilds returns the field itself and setChilds replaces
     * the whole list.
     */
    private RealmList<TrackingDocumentEntity> Childs;

    public TrackingDocumentEntity() {
    }

    public String getId() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getDeptId() {
        return DeptID;
    }

    public void setDeptID(String deptID) {
        this.DeptID = deptID;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        this.FromDate = fromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        this.ToDate = toDate;
    }

    public String getAssignByName() {
        return AssignByName;
    }

    public void setAssignByName(String assignByName) {
        this.AssignByName = assignByName;
    }

    public String getAssignByLoginName() {
        return AssignByLoginName;
    }

    public void setAssignByLoginName(String assignByLoginName) {
        this.AssignByLoginName = assignByLoginName;
    }

    public String getAssignByPicture() {
        return AssignByPicture;
    }

    public void setAssignByPicture(String assignByPicture) {
        this.AssignByPicture = assignByPicture;
    }

    public String getAssignByJobTitle() {
        return AssignByJobTitle;
    }

    public void setAssignByJobTitle(String assignByJobTitle) {
        this.AssignByJobTitle = assignByJobTitle;
    }

    public String getAssignToName() {
        return AssignToName;
    }

    public void setAssignToName(String assignToName) {
        this.AssignToName = assignToName;
    }

    public String getAssignToLoginName() {
        return AssignToLoginName;
    }

    public void setAssignToLoginName(String assignToLoginName) {
        this.AssignToLoginName = assignToLoginName;
    }

    public String getAssignToPicture() {
        return AssignToPicture;
    }

    public void setAssignToPicture(String assignToPicture) {
        this.AssignToPicture = assignToPicture;
    }

    public String getAssignToJobTitle() {
        return AssignToJobTitle;
    }

    public void setAssignToJobTitle(String assignToJobTitle) {
        this.AssignToJobTitle = assignToJobTitle;
    }

    public String getParentId() {
        return ParentId;
    }

    /**
     * The setter is spelled setParentID while the getter is getParentId; setDeptID, setDocID and
     * setDocRelatedID pair with Id getters the same way.
     */
    public void setParentID(String parentId) {
        this.ParentId = parentId;
    }

    public double getPercentFinish() {
        return PercentFinish;
    }

    public void setPercentFinish(double percentFinish) {
        this.PercentFinish = percentFinish;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        this.Type = type;
    }

    public String getLastResult() {
        return LastResult;
    }

    public void setLastResult(String lastResult) {
        this.LastResult = lastResult;
    }

    public String getDocId() {
        return DocID;
    }

    public void setDocID(String docID) {
        this.DocID = docID;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        this.Status = status;
    }

    public TrackingStatusEntity getTrackingStatus() {
        return TrackingStatus;
    }

    public void setTrackingStatus(TrackingStatusEntity trackingStatus) {
        this.TrackingStatus = trackingStatus;
    }

    /**
     * Returns the stored HasChild flag only; it does not look at Childs.
     */
    public boolean hasChild() {
        return HasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.HasChild = hasChild;
    }

    public String getDocRelatedId() {
        return DocRelatedID;
    }

    public void setDocRelatedID(String docRelatedID) {
        this.DocRelatedID = docRelatedID;
    }

    public boolean isOverDue() {
        return IsOverDue;
    }

    public void setIsOverDue(boolean isOverDue) {
        this.IsOverDue = isOverDue;
    }

    public RealmList<FileTrackingEntity> getFileTrackingDocuments() {
        return FileTrackingDocuments;
    }

    public void setFileTrackingDocuments(RealmList<FileTrackingEntity> fileTrackingDocuments) {
        this.FileTrackingDocuments = fileTrackingDocuments;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public RealmList<RecentChildEntity> getRecentChilds() {
        return RecentChilds;
    }

    public void setRecentChilds(RealmList<RecentChildEntity> recentChilds) {
        this.RecentChilds = recentChilds;
    }

    public RealmList<ItemActionEntity> getItemActions() {
        return ItemActions;
    }

    public void setItemActions(RealmList<ItemActionEntity> itemActions) {
        this.ItemActions = itemActions;
    }

    public RealmList<TrackingDocumentEntity> getChilds() {
        return Childs;
    }

    public void setChilds(RealmList<TrackingDocumentEntity> childs) {
        this.Childs = childs;
    }
}
