/*
 * Describes one row of a document transfer view: the sender and receiver, the department involved,
 * and the times and status of the transfer. Every field is a string except ReceiverLevel, the
 * untyped Reason and the isHeader flag. The same type also serves as a section row: the
 * two-argument constructor fills only DepartmentName and isHeader and leaves every other field
 * null or 0. Code that reads a list of these should therefore test isHeader before it uses the
 * transfer fields.
 */
package com.dravivo.sureportal.models.document;

public class ListTransferViewDocumentModel {
    private String CancelTime;
    private String DepartmentID;
    private String DepartmentLevel;
    private String DistributeDate;
    private String documentId;
    /**
     * False by default, so rows made with the no-argument constructor or filled through setters
     * count as normal rows unless setHeader(true) is called.
     */
    private boolean isHeader;
    private String ReadTime;
    /**
     * Typed Object, so it holds whatever value is assigned, and callers must check its runtime
     * type before use.
     */
    private Object Reason;
    /**
     * The only numeric field; it stays 0 when never set.
     */
    private int ReceiverLevel;
    private String ReceiverLoginJobTitle;
    private String ReceiverLoginName;
    private String ReceiverLoginPicture;
    private String ReceiverName;
    private String SenderLoginName;
    private String SenderName;
    private String Status;
    private String TransferID;
    private String TransferTime;
    private String TransferType;
    private String DepartmentName;

    /**
     * Leaves every field unset so that setters can fill the row one value at a time.
     */
    public ListTransferViewDocumentModel(){

    }
    /**
     * Takes a boxed Boolean that is unboxed into the primitive field, so passing null throws a
     * NullPointerException here.
     */
    public ListTransferViewDocumentModel(String departmentName, Boolean isHeader){
        this.DepartmentName = departmentName;
        this.isHeader = isHeader;
    }
    public String getCancelTime() {
        return CancelTime;
    }

    public String getDepartmentID() {
        return DepartmentID;
    }

    public String getDepartmentLevel() {
        return DepartmentLevel;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public String getDistributeDate() {
        return DistributeDate;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getReadTime() {
        return ReadTime;
    }

    public Object getReason() {
        return Reason;
    }

    public int getReceiverLevel() {
        return ReceiverLevel;
    }

    public String getReceiverLoginJobTitle() {
        return ReceiverLoginJobTitle;
    }

    public String getReceiverLoginName() {
        return ReceiverLoginName;
    }

    public String getReceiverLoginPicture() {
        return ReceiverLoginPicture;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public String getSenderLoginName() {
        return SenderLoginName;
    }

    public String getSenderName() {
        return SenderName;
    }

    public String getStatus() {
        return Status;
    }

    public String getTransferID() {
        return TransferID;
    }

    public String getTransferTime() {
        return TransferTime;
    }

    public String getTransferType() {
        return TransferType;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setCancelTime(String cancelTime) {
        CancelTime = cancelTime;
    }

    public void setDepartmentID(String departmentID) {
        DepartmentID = departmentID;
    }

    public void setDepartmentLevel(String departmentLevel) {
        DepartmentLevel = departmentLevel;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public void setDistributeDate(String distributeDate) {
        DistributeDate = distributeDate;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    /**
     * Setting this to true turns an existing row into a section row, and its transfer fields keep
     * their values.
     */
    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setReadTime(String readTime) {
        ReadTime = readTime;
    }

    public void setReason(Object reason) {
        Reason = reason;
    }

    public void setReceiverLevel(int receiverLevel) {
        ReceiverLevel = receiverLevel;
    }

    public void setReceiverLoginJobTitle(String receiverLoginJobTitle) {
        ReceiverLoginJobTitle = receiverLoginJobTitle;
    }

    public void setReceiverLoginName(String receiverLoginName) {
        ReceiverLoginName = receiverLoginName;
    }

    public void setReceiverLoginPicture(String receiverLoginPicture) {
        ReceiverLoginPicture = receiverLoginPicture;
    }

    public void setReceiverName(String receiverName) {
        ReceiverName = receiverName;
    }

    public void setSenderLoginName(String senderLoginName) {
        SenderLoginName = senderLoginName;
    }

    public void setSenderName(String senderName) {
        SenderName = senderName;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setTransferID(String transferID) {
        TransferID = transferID;
    }

    public void setTransferTime(String transferTime) {
        TransferTime = transferTime;
    }

    public void setTransferType(String transferType) {
        TransferType = transferType;
    }
}
