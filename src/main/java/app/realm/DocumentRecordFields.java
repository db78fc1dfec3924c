/*
 * Declares the accessor contract for a document record: string and int fields, primitive flags,
 * one boxed Boolean, four status record links and three RealmList collections. Many fields expose
 * only a getter or only a setter, and callers can use only the declared direction. The four status
 * records are among the fields with both directions, so each can be replaced as a whole.
 */
package app.realm;

import io.realm.RealmList;
import app.database.records.DocumentStatusRecord;
import app.database.records.FileDocumentRecord;
import app.database.records.ImportantStatusRecord;
import app.database.records.ItemActionRecord;
import app.database.records.PriorityStatusRecord;
import app.database.records.SecretStatusRecord;
import app.database.records.TrackingAssigneeRecord;

public interface DocumentRecordFields {
    /**
     * Like the other two lists, this one has no matching setter, so its membership changes only
     * through the returned RealmList.
     */
    RealmList<ItemActionRecord> getItemActions();

    boolean isSigned();

    void setMarked(boolean value);

    String getHandlerName();

    void setAssignerName(String value);

    /**
     * DocumentStatus, ImportantStatus, PriorityStatus and SecretStatus each have a getter and a
     * setter, so a status can be swapped for another record.
     */
    DocumentStatusRecord getDocumentStatus();

    void setLocked(boolean value);

    void setAuthorName(String value);

    String getReplyContent();

    void setReference(String value);

    String getRecipientName();

    void setImportantStatus(ImportantStatusRecord value);

    void setSubject(String value);

    String getProcessNote();

    /**
     * Counts are split by direction: the reply, page and attachment counts are read-only here,
     * while the retry and copy counts are write-only.
     */
    int getReplyCount();

    String getTitle();

    String getSummary();

    void setReplyNote(String value);

    String getDocumentNumber();

    void setVisible(boolean value);

    void setApproved(boolean value);

    void setRemark(String value);

    void setHandlerId(String value);

    void setProcessId(String value);

    void setRetryCount(int value);

    void setCopyCount(int value);

    String getSignerName();

    String getWorkflowId();

    String getParentId();

    ImportantStatusRecord getImportantStatus();

    void setKeyword(String value);

    /**
     * This one is boxed, unlike the primitive flags, so null is a possible third state; unboxing a
     * null result into a boolean throws NullPointerException.
     */
    Boolean getConfirmed();

    void setCode(String value);

    /**
     * Dates are Strings, so comparing or sorting them depends on the text format of the stored
     * values.
     */
    String getIssuedDate();

    void setReviewerName(String value);

    void setDocumentStatus(DocumentStatusRecord value);

    int getPageCount();

    String getReceivedDate();

    void setApproverName(String value);

    boolean isPublished();

    boolean isProcessed();

    void setSourceName(String value);

    void setFormName(String value);

    void setTemplateName(String value);

    String getId();

    String getDepartmentName();

    void setVersionName(String value);

    void setLocation(String value);

    void setDescription(String value);

    String getSecurityName();

    int getAttachmentCount();

    String getUrgencyName();

    void setSortOrder(int value);

    String getBookName();

    void setSelected(boolean value);

    int getStepIndex();

    int getStatus();

    void setComment(String value);

    RealmList<TrackingAssigneeRecord> getTrackingAssignees();

    String getCreatedDate();

    void setSignDate(String value);

    boolean isArchived();

    String getContent();

    void setPriorityStatus(PriorityStatusRecord value);

    void setLabel(String value);

    void setOwnerName(String value);

    boolean isMarked();

    String getNote();

    void setUnitName(String value);

    String getSenderName();

    String getDocumentType();

    void setOwnerId(String value);

    String getUserId();

    String getStatusName();

    RealmList<FileDocumentRecord> getFileDocuments();

    String getReceiverName();

    String getSentDate();

    void setLevel(int value);

    void setRoleName(String value);

    void setPosition(int value);

    void setDisplayIndex(int value);

    void setSymbol(String value);

    String getResultText();

    void setCaption(String value);

    SecretStatusRecord getSecretStatus();

    void setConfirmed(Boolean value);

    void setGroupName(String value);

    String getDeadline();

    void setAttachmentName(String value);

    void setExpiryDate(String value);

    void setPositionName(String value);

    String getOpinion();

    String getUpdatedDate();

    String getOrganizationName();

    String getCategoryName();

    String getPriorityName();

    void setPublishDate(String value);

    PriorityStatusRecord getPriorityStatus();

    int getTypeId();

    void setSecretStatus(SecretStatusRecord value);
}
