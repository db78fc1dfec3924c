/*
 * Holds one transfer of a document as a Realm object keyed by TransferID. It carries the transfer
 * type, the department (ID, name, level), sender and receiver details, a receiver level, a status
 * and four times kept as strings. It also holds an isHeader flag and the ID of the document the
 * row belongs to. The accessors only read or write fields; TransferID has no setter here.
 */
package app.database.records;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A transfer of a document, stored by TransferID and tagged with the document shown
 * (TransferRealmWriter); TransferListQuery reads the transfers of one documentId.
 */
public class TransferViewDocumentRealm extends RealmObject {
    /**
     * Realm primary key, so only one row can exist per TransferID, and that row carries a single
     * documentId.
     */
    @PrimaryKey
    private String TransferID;
    private String TransferType;
    private String DepartmentID;
    private String DepartmentName;
    /**
     * A string, while ReceiverLevel is an int; the two levels are never compared here.
     */
    private String DepartmentLevel;
    private String SenderLoginName;
    private String SenderName;
    private String ReceiverName;
    private String ReceiverLoginName;
    private String ReceiverLoginPicture;
    private String ReceiverLoginJobTitle;
    private int ReceiverLevel;
    /**
     * A string here, unlike the int Status of TrackingDocumentEntity.
     */
    private String Status;
    /**
     * TransferTime, DistributeDate, ReadTime and CancelTime are raw strings; nothing here parses
     * or checks them.
     */
    private String TransferTime;
    private String DistributeDate;
    private String ReadTime;
    private String CancelTime;
    /**
     * A stored flag written by setHeader and read by isHeader(), which has the same name as this
     * field.
     */
    private boolean isHeader;
    /**
     * The document this transfer row is tied to. Rows are looked up by this value, so a row saved
     * without it will not match a query for any document ID.
     */
    private String documentId;

    public TransferViewDocumentRealm() {
    }

    public String getTransferID() {
        return TransferID;
    }

    public String getTransferType() {
        return TransferType;
    }

    public void setTransferType(String transferType) {
        this.TransferType = transferType;
    }

    public String getDepartmentID() {
        return DepartmentID;
    }

    public void setDepartmentID(String departmentID) {
        this.DepartmentID = departmentID;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.DepartmentName = departmentName;
    }

    public String getDepartmentLevel() {
        return DepartmentLevel;
    }

    public void setDepartmentLevel(String departmentLevel) {
        this.DepartmentLevel = departmentLevel;
    }

    public String getSenderLoginName() {
        return SenderLoginName;
    }

    public void setSenderLoginName(String senderLoginName) {
        this.SenderLoginName = senderLoginName;
    }

    public String getSenderName() {
        return SenderName;
    }

    public void setSenderName(String senderName) {
        this.SenderName = senderName;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public void setReceiverName(String receiverName) {
        this.ReceiverName = receiverName;
    }

    public String getReceiverLoginName() {
        return ReceiverLoginName;
    }

    public void setReceiverLoginName(String receiverLoginName) {
        this.ReceiverLoginName = receiverLoginName;
    }

    public String getReceiverLoginPicture() {
        return ReceiverLoginPicture;
    }

    public void setReceiverLoginPicture(String receiverLoginPicture) {
        this.ReceiverLoginPicture = receiverLoginPicture;
    }

    public String getReceiverLoginJobTitle() {
        return ReceiverLoginJobTitle;
    }

    public void setReceiverLoginJobTitle(String receiverLoginJobTitle) {
        this.ReceiverLoginJobTitle = receiverLoginJobTitle;
    }

    public int getReceiverLevel() {
        return ReceiverLevel;
    }

    public void setReceiverLevel(int receiverLevel) {
        this.ReceiverLevel = receiverLevel;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        this.Status = status;
    }

    public String getTransferTime() {
        return TransferTime;
    }

    public void setTransferTime(String transferTime) {
        this.TransferTime = transferTime;
    }

    public String getDistributeDate() {
        return DistributeDate;
    }

    public void setDistributeDate(String distributeDate) {
        this.DistributeDate = distributeDate;
    }

    public String getReadTime() {
        return ReadTime;
    }

    public void setReadTime(String readTime) {
        this.ReadTime = readTime;
    }

    public String getCancelTime() {
        return CancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.CancelTime = cancelTime;
    }

    public boolean isHeader() {
        return isHeader;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes this write
     * reach the field.
     */
    public void setHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }
}
