/*
 * Holds one document as the home lists show it: text for summary, sender, serial number, author,
 * approver and dates, links to status, secrecy, priority and importance records, and lists of
 * files, tracking assignees and actions. Every field except ID has a getter and a setter, and the
 * linked records and lists are held as Realm links to their own records.
 */
package app.database.records;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A document of the home lists, stored by ID (SaveTopDocumentsTransaction,
 * SaveDataWorkItemsTransaction); TopDocumentHomeFragment reads the newest of ItemType "Document",
 * DataWorkFragment the ones whose TreeFilterPath holds the selected category.
 */
public class DocumentItemRecord extends RealmObject {
    /**
     * ID is the primary key, so Realm keeps at most one record per ID; there is no setter, so the
     * key is set when the record is created.
     */
    @PrimaryKey
    private String ID;
    /**
     * Realm stores each field under its own capitalised name, so renaming one changes the schema
     * and the names queries must use.
     */
    private String ItemType;
    private String Summary;
    private String Sender;
    private String SerialNumber;
    private String EditDepartment;
    private String AuthorPicture;
    private String AuthorName;
    private String AuthorJobTitle;
    /**
     * InComing is read through both getInComing and isInComing, which return the same value.
     */
    private boolean InComing;
    /**
     * ReceivedDate, Created and DocDate are strings, so any sort or comparison on them goes by
     * characters, not by time.
     */
    private String ReceivedDate;
    private String Created;
    private String DocDate;
    /**
     * UnReadColor is kept as text, not as a parsed colour int.
     */
    private String UnReadColor;
    /**
     * The four status fields link to separate records without primary keys; Realm does not delete
     * those records when this one is deleted.
     */
    private DocumentStatusRecord StatusDocument;
    private SecretStatusRecord SecretDocument;
    private PriorityStatusRecord PriorityDocument;
    private ImportantStatusRecord ImportantDocument;
    /**
     * The three lists are Realm lists of linked records; on a record built with new and never
     * given a list, they stay null.
     */
    private RealmList<FileDocumentRecord> FileDocuments;
    private RealmList<TrackingAssigneeRecord> TrackingDocuments;
    private RealmList<ItemActionRecord> ItemActions;
    private String TitleName;
    private boolean Followed;
    private String UserOrderNos;
    /**
     * The three ApprovedBy fields are separate strings, not a link to a user record, so each must
     * be set on its own.
     */
    private String ApprovedByName;
    private String ApprovedByJobTitle;
    private String ApprovedByPicture;
    /**
     * FromDate and ToDate are strings like the other dates here, so comparing them as text orders
     * by characters.
     */
    private String FromDate;
    private String ToDate;
    private String TreeFilterPath;

    /**
     * Realm needs this public no-argument constructor; a record made with it has null strings,
     * false booleans and null links until the setters run.
     */
    public DocumentItemRecord() {
    }

    /**
     * getId reads the capitalised ID field; the getter's spelling is not the column name.
     */
    public String getId() {
        return ID;
    }

    public String getItemType() {
        return ItemType;
    }

    public void setItemType(String itemType) {
        this.ItemType = itemType;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        this.Summary = summary;
    }

    public String getSender() {
        return Sender;
    }

    public void setSender(String sender) {
        this.Sender = sender;
    }

    public String getSerialNumber() {
        return SerialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.SerialNumber = serialNumber;
    }

    public String getEditDepartment() {
        return EditDepartment;
    }

    public void setEditDepartment(String editDepartment) {
        this.EditDepartment = editDepartment;
    }

    public String getAuthorPicture() {
        return AuthorPicture;
    }

    public void setAuthorPicture(String authorPicture) {
        this.AuthorPicture = authorPicture;
    }

    public String getAuthorName() {
        return AuthorName;
    }

    public void setAuthorName(String authorName) {
        this.AuthorName = authorName;
    }

    public String getAuthorJobTitle() {
        return AuthorJobTitle;
    }

    public void setAuthorJobTitle(String authorJobTitle) {
        this.AuthorJobTitle = authorJobTitle;
    }

    public boolean getInComing() {
        return InComing;
    }

    public boolean isInComing() {
        return InComing;
    }

    public void setInComing(boolean inComing) {
        this.InComing = inComing;
    }

    public String getReceivedDate() {
        return ReceivedDate;
    }

    public void setReceivedDate(String receivedDate) {
        this.ReceivedDate = receivedDate;
    }

    public String getCreated() {
        return Created;
    }

    public void setCreated(String created) {
        this.Created = created;
    }

    public String getDocDate() {
        return DocDate;
    }

    public void setDocDate(String docDate) {
        this.DocDate = docDate;
    }

    public String getUnReadColor() {
        return UnReadColor;
    }

    public void setUnReadColor(String unReadColor) {
        this.UnReadColor = unReadColor;
    }

    public DocumentStatusRecord getStatusDocument() {
        return StatusDocument;
    }

    /**
     * Setting a status link to null clears the link but leaves the linked record stored.
     */
    public void setStatusDocument(DocumentStatusRecord statusDocument) {
        this.StatusDocument = statusDocument;
    }

    public SecretStatusRecord getSecretDocument() {
        return SecretDocument;
    }

    public void setSecretDocument(SecretStatusRecord secretDocument) {
        this.SecretDocument = secretDocument;
    }

    public PriorityStatusRecord getPriorityDocument() {
        return PriorityDocument;
    }

    public void setPriorityDocument(PriorityStatusRecord priorityDocument) {
        this.PriorityDocument = priorityDocument;
    }

    public ImportantStatusRecord getImportantDocument() {
        return ImportantDocument;
    }

    public void setImportantDocument(ImportantStatusRecord importantDocument) {
        this.ImportantDocument = importantDocument;
    }

    public RealmList<FileDocumentRecord> getFileDocuments() {
        return FileDocuments;
    }

    /**
     * Each list setter replaces the whole list rather than adding to it.
     */
    public void setFileDocuments(RealmList<FileDocumentRecord> fileDocuments) {
        this.FileDocuments = fileDocuments;
    }

    public RealmList<TrackingAssigneeRecord> getTrackingDocuments() {
        return TrackingDocuments;
    }

    /**
     * getTrackingDocuments and getTrackingAssignees return the same list, so a change made through
     * one shows in the other.
     */
    public RealmList<TrackingAssigneeRecord> getTrackingAssignees() {
        return TrackingDocuments;
    }

    public void setTrackingDocuments(RealmList<TrackingAssigneeRecord> trackingDocuments) {
        this.TrackingDocuments = trackingDocuments;
    }

    public RealmList<ItemActionRecord> getItemActions() {
        return ItemActions;
    }

    public void setItemActions(RealmList<ItemActionRecord> itemActions) {
        this.ItemActions = itemActions;
    }

    public String getTitleName() {
        return TitleName;
    }

    public void setTitleName(String titleName) {
        this.TitleName = titleName;
    }

    public boolean isFollowed() {
        return Followed;
    }

    public void setFollowed(boolean followed) {
        this.Followed = followed;
    }

    public String getUserOrderNos() {
        return UserOrderNos;
    }

    public void setUserOrderNos(String userOrderNos) {
        this.UserOrderNos = userOrderNos;
    }

    public String getApprovedByName() {
        return ApprovedByName;
    }

    public void setApprovedByName(String approvedByName) {
        this.ApprovedByName = approvedByName;
    }

    public String getApprovedByJobTitle() {
        return ApprovedByJobTitle;
    }

    public void setApprovedByJobTitle(String approvedByJobTitle) {
        this.ApprovedByJobTitle = approvedByJobTitle;
    }

    public String getApprovedByPicture() {
        return ApprovedByPicture;
    }

    public void setApprovedByPicture(String approvedByPicture) {
        this.ApprovedByPicture = approvedByPicture;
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

    public String getTreeFilterPath() {
        return TreeFilterPath;
    }

    public void setTreeFilterPath(String treeFilterPath) {
        this.TreeFilterPath = treeFilterPath;
    }
}
