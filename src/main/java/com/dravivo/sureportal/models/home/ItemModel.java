/*
 * Holds one document record as a flat set of fields, with plain getters and setters, and adds
 * Android Parcelable support. Strings, ints and booleans travel through a Parcel in one fixed
 * order, shared by writeToParcel and the Parcel constructor, and CREATOR rebuilds items from that
 * stream. Fields typed Object, the lists and the nested document models are never written, so an
 * item that crosses a Parcel comes back with all of them null. No method checks or derives a
 * value; each accessor only reads or stores its own field.
 */
package com.dravivo.sureportal.models.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravivo.sureportal.models.document.ImportantDocumentModel;
import com.dravivo.sureportal.models.document.ItemActionModel;

import java.util.List;

public class ItemModel implements Parcelable {

    /**
     * Kept as a string and parceled first, so the Parcel constructor expects it at the head of the
     * stream.
     */
    private String ID;

    /**
     * Primitive, so an item built without it reads 0 rather than null.
     */
    private int DocNumber;

    private String SerialNumber;

    private String Summary;
    private String Content;
    private String DocDate;
    /**
     * Typed Object, so any value can be stored and callers must cast it. It is separate from the
     * DocType string and is not parceled.
     */
    private Object DocumentType;
    private String SignedBy;
    private String Sender;
    private String Receiver;
    /**
     * Pages, Appendix and Status default to 0 and are parceled as ints, in this order, between
     * Receiver and IsInComing.
     */
    private int Pages;
    private int Appendix;
    private int Status;
    /**
     * These flags default to false, and each is parceled as one byte: 1 for true, 0 for false.
     */
    private boolean IsInComing;
    private boolean IsExternal;
    private String Approved;
    private String ApprovedByLoginName;
    /**
     * ApprovedBy is an Object and is dropped when parceled, while the ApprovedByLoginName,
     * JobTitle, Picture and Name strings around it are kept.
     */
    private Object ApprovedBy;
    private String ApprovedByJobTitle;
    private String ApprovedByPicture;
    private String ApprovedByName;
    /**
     * InternalReceiver and CarbonCopy are untyped and are not parceled, unlike the Receiver
     * string.
     */
    private Object InternalReceiver;
    private Object CarbonCopy;
    private String ReceivedDate;
    private boolean IsActive;
    /**
     * PublishedDate and FinishedDate are Objects and are lost across a Parcel, while the FromDate
     * and ToDate strings survive it.
     */
    private Object PublishedDate;
    private String FromDate;
    private Object FinishedDate;
    private String ToDate;
    private Object PublishedBy;
    /**
     * The DocType, Secret and Priority strings are independent of DocumentType, SecretDocument and
     * PriorityDocument; setting one never updates the other.
     */
    private String DocType;
    private String Secret;
    private int Scope;
    private String Priority;
    private int SendProvider;
    private String DocBook;
    private String EditDepartment;
    private Object EditorLoginName;
    private Object EditorName;
    /**
     * Parceled as a string just before the IsBroadCast byte.
     */
    private String WorkFlowStepID;
    private boolean IsBroadCast;

    private String Created;
    private String AuthorName;
    private String AuthorLoginName;
    private String AuthorJobTitle;
    private String AuthorPicture;
    private String Modified;
    private String ItemType;
    private String UnReadColor;
    /**
     * The only field with a lowercase name. It is parceled like the other flags, so its selected
     * state survives a Parcel round trip.
     */
    private boolean isSelectedItem;
    private String TitleName;

    private String TreeFilterPath;

    /**
     * Stored as a primitive, but isFollowed and setFollowed use the boxed Boolean type.
     */
    private boolean IsFollowed;
    private String UserOrderNos;
    /**
     * Holds the list reference given to a constructor or setter; it is not parceled.
     */
    private List<FileDocumentsModel> FileDocuments;

    /**
     * This Object group and the typed models below are never written to a Parcel, so they are null
     * on items made by the Parcel constructor.
     */
    private Object AuthorID;
    private Object BookDocument;
    private Object EditorID;
    private Object ExpiredDate;
    private Object ExtensiveInfo;
    private Object ScopeDocument;
    private Object TaskName;
    private Object TaskDescription;
    /**
     * The second list set by the two-list constructor; it is not parceled.
     */
    private List<ItemActionModel> ItemActions;
    private Object WorkFlowInfos;
    private StatusDocumentModel StatusDocument;
    private SecretDocumentModel SecretDocument;
    private PriorityDocumentModel PriorityDocument;
    /**
     * The TrackingDocuments list is not parceled either.
     */
    private List<TrackingDocumentsModel> TrackingDocuments;
    private ImportantDocumentModel ImportantDocument;

    /**
     * Leaves every field at its default: null for references, 0 for ints and false for booleans.
     */
    public ItemModel() {
    }

    /**
     * Stores both list references as given, without copying, and leaves every other field at its
     * default. Either list may be null, since nothing here checks them.
     */
    public ItemModel(List<FileDocumentsModel> fileDocumentsModels, List<ItemActionModel> itemActionModels) {
        this.FileDocuments = fileDocumentsModels;
        this.ItemActions = itemActionModels;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Returns 0 when the number was never set, because the field is an int.
     */
    public int getDocNumber() {
        return DocNumber;
    }

    public void setDocNumber(int docNumber) {
        DocNumber = docNumber;
    }

    public String getSerialNumber() {
        return SerialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        SerialNumber = serialNumber;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getDocDate() {
        return DocDate;
    }

    public void setDocDate(String docDate) {
        DocDate = docDate;
    }

    /**
     * Returns whatever object was last stored, or null, so callers must check its type before
     * casting.
     */
    public Object getDocumentType() {
        return DocumentType;
    }

    public void setDocumentType(Object documentType) {
        DocumentType = documentType;
    }

    public String getSignedBy() {
        return SignedBy;
    }

    public void setSignedBy(String signedBy) {
        SignedBy = signedBy;
    }

    public String getSender() {
        return Sender;
    }

    public void setSender(String sender) {
        Sender = sender;
    }

    public String getReceiver() {
        return Receiver;
    }

    public void setReceiver(String receiver) {
        Receiver = receiver;
    }

    public int getPages() {
        return Pages;
    }

    public void setPages(int pages) {
        Pages = pages;
    }

    public int getAppendix() {
        return Appendix;
    }

    public void setAppendix(int appendix) {
        Appendix = appendix;
    }

    /**
     * Reads the int Status field, not the StatusDocument model; the two are set separately.
     */
    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public boolean isInComing() {
        return IsInComing;
    }

    public void setInComing(boolean inComing) {
        IsInComing = inComing;
    }

    public boolean isExternal() {
        return IsExternal;
    }

    public void setExternal(boolean external) {
        IsExternal = external;
    }

    public String getApproved() {
        return Approved;
    }

    public void setApproved(String approved) {
        Approved = approved;
    }

    public String getApprovedByLoginName() {
        return ApprovedByLoginName;
    }

    public void setApprovedByLoginName(String approvedByLoginName) {
        ApprovedByLoginName = approvedByLoginName;
    }

    public Object getApprovedBy() {
        return ApprovedBy;
    }

    public void setApprovedBy(Object approvedBy) {
        ApprovedBy = approvedBy;
    }

    public String getApprovedByJobTitle() {
        return ApprovedByJobTitle;
    }

    public void setApprovedByJobTitle(String approvedByJobTitle) {
        ApprovedByJobTitle = approvedByJobTitle;
    }

    public String getApprovedByPicture() {
        return ApprovedByPicture;
    }

    public void setApprovedByPicture(String approvedByPicture) {
        ApprovedByPicture = approvedByPicture;
    }

    public String getApprovedByName() {
        return ApprovedByName;
    }

    public void setApprovedByName(String approvedByName) {
        ApprovedByName = approvedByName;
    }

    public Object getInternalReceiver() {
        return InternalReceiver;
    }

    public void setInternalReceiver(Object internalReceiver) {
        InternalReceiver = internalReceiver;
    }

    public Object getCarbonCopy() {
        return CarbonCopy;
    }

    public void setCarbonCopy(Object carbonCopy) {
        CarbonCopy = carbonCopy;
    }

    public String getReceivedDate() {
        return ReceivedDate;
    }

    public void setReceivedDate(String receivedDate) {
        ReceivedDate = receivedDate;
    }

    public boolean isActive() {
        return IsActive;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }

    public Object getPublishedDate() {
        return PublishedDate;
    }

    public void setPublishedDate(Object publishedDate) {
        PublishedDate = publishedDate;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public Object getFinishedDate() {
        return FinishedDate;
    }

    public void setFinishedDate(Object finishedDate) {
        FinishedDate = finishedDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public Object getPublishedBy() {
        return PublishedBy;
    }

    public void setPublishedBy(Object publishedBy) {
        PublishedBy = publishedBy;
    }

    public String getDocType() {
        return DocType;
    }

    public void setDocType(String docType) {
        DocType = docType;
    }

    public String getSecret() {
        return Secret;
    }

    public void setSecret(String secret) {
        Secret = secret;
    }

    public int getScope() {
        return Scope;
    }

    public void setScope(int scope) {
        Scope = scope;
    }

    public String getPriority() {
        return Priority;
    }

    public void setPriority(String priority) {
        Priority = priority;
    }

    public int getSendProvider() {
        return SendProvider;
    }

    public void setSendProvider(int sendProvider) {
        SendProvider = sendProvider;
    }

    public String getDocBook() {
        return DocBook;
    }

    public void setDocBook(String docBook) {
        DocBook = docBook;
    }

    public String getEditDepartment() {
        return EditDepartment;
    }

    public void setEditDepartment(String editDepartment) {
        EditDepartment = editDepartment;
    }

    public Object getEditorLoginName() {
        return EditorLoginName;
    }

    public void setEditorLoginName(Object editorLoginName) {
        EditorLoginName = editorLoginName;
    }

    public Object getEditorName() {
        return EditorName;
    }

    public void setEditorName(Object editorName) {
        EditorName = editorName;
    }

    public String getWorkFlowStepID() {
        return WorkFlowStepID;
    }

    public void setWorkFlowStepID(String workFlowStepID) {
        WorkFlowStepID = workFlowStepID;
    }

    public boolean isBroadCast() {
        return IsBroadCast;
    }

    public void setBroadCast(boolean broadCast) {
        IsBroadCast = broadCast;
    }

    public String getCreated() {
        return Created;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public String getAuthorName() {
        return AuthorName;
    }

    public void setAuthorName(String authorName) {
        AuthorName = authorName;
    }

    public String getAuthorLoginName() {
        return AuthorLoginName;
    }

    public void setAuthorLoginName(String authorLoginName) {
        AuthorLoginName = authorLoginName;
    }

    public String getAuthorJobTitle() {
        return AuthorJobTitle;
    }

    public void setAuthorJobTitle(String authorJobTitle) {
        AuthorJobTitle = authorJobTitle;
    }

    public String getAuthorPicture() {
        return AuthorPicture;
    }

    public void setAuthorPicture(String authorPicture) {
        AuthorPicture = authorPicture;
    }

    public String getModified() {
        return Modified;
    }

    public void setModified(String modified) {
        Modified = modified;
    }

    public String getItemType() {
        return ItemType;
    }

    public void setItemType(String itemType) {
        ItemType = itemType;
    }

    public String getUnReadColor() {
        return UnReadColor;
    }

    public void setUnReadColor(String unReadColor) {
        UnReadColor = unReadColor;
    }

    /**
     * Reports the flag stored by setSelectedItem, which also survives a Parcel round trip.
     */
    public boolean isSelectedItem() {
        return isSelectedItem;
    }

    public void setSelectedItem(boolean selectedItem) {
        isSelectedItem = selectedItem;
    }

    public String getTitleName() {
        return TitleName;
    }

    public void setTitleName(String titleName) {
        TitleName = titleName;
    }

    /**
     * Stored as given and parceled just after TitleName.
     */
    public String getTreeFilterPath() {
        return TreeFilterPath;
    }

    public void setTreeFilterPath(String treeFilterPath) {
        TreeFilterPath = treeFilterPath;
    }

    /**
     * Autoboxes the primitive field, so the result is never null.
     */
    public Boolean isFollowed() {
        return IsFollowed;
    }

    /**
     * Unboxes into the primitive field, so passing null throws a NullPointerException.
     */
    public void setFollowed(Boolean followed) {
        IsFollowed = followed;
    }

    /**
     * Parceled as the final field of the stream.
     */
    public String getUserOrderNos() {
        return UserOrderNos;
    }

    public void setUserOrderNos(String userOrderNos) {
        UserOrderNos = userOrderNos;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this item.
     */
    public List<FileDocumentsModel> getFileDocuments() {
        return FileDocuments;
    }

    public void setFileDocuments(List<FileDocumentsModel> fileDocuments) {
        FileDocuments = fileDocuments;
    }

    public Object getAuthorID() {
        return AuthorID;
    }

    public void setAuthorID(Object authorID) {
        AuthorID = authorID;
    }

    public Object getBookDocument() {
        return BookDocument;
    }

    public void setBookDocument(Object bookDocument) {
        BookDocument = bookDocument;
    }

    public Object getEditorID() {
        return EditorID;
    }

    public void setEditorID(Object editorID) {
        EditorID = editorID;
    }

    public Object getExpiredDate() {
        return ExpiredDate;
    }

    public void setExpiredDate(Object expiredDate) {
        ExpiredDate = expiredDate;
    }

    public Object getExtensiveInfo() {
        return ExtensiveInfo;
    }

    public void setExtensiveInfo(Object extensiveInfo) {
        ExtensiveInfo = extensiveInfo;
    }

    public Object getScopeDocument() {
        return ScopeDocument;
    }

    public void setScopeDocument(Object scopeDocument) {
        ScopeDocument = scopeDocument;
    }

    public Object getTaskName() {
        return TaskName;
    }

    public void setTaskName(Object taskName) {
        TaskName = taskName;
    }

    public Object getTaskDescription() {
        return TaskDescription;
    }

    public void setTaskDescription(Object taskDescription) {
        TaskDescription = taskDescription;
    }

    public List<ItemActionModel> getItemActions() {
        return ItemActions;
    }

    /**
     * Replaces the list reference. A later Parcel round trip drops it.
     */
    public void setItemActions(List<ItemActionModel> itemActions) {
        ItemActions = itemActions;
    }

    public Object getWorkFlowInfos() {
        return WorkFlowInfos;
    }

    public void setWorkFlowInfos(Object workFlowInfos) {
        WorkFlowInfos = workFlowInfos;
    }

    public StatusDocumentModel getStatusDocument() {
        return StatusDocument;
    }

    public void setStatusDocument(StatusDocumentModel statusDocument) {
        StatusDocument = statusDocument;
    }

    public SecretDocumentModel getSecretDocument() {
        return SecretDocument;
    }

    public void setSecretDocument(SecretDocumentModel secretDocument) {
        SecretDocument = secretDocument;
    }

    public PriorityDocumentModel getPriorityDocument() {
        return PriorityDocument;
    }

    public void setPriorityDocument(PriorityDocumentModel priorityDocument) {
        PriorityDocument = priorityDocument;
    }

    public List<TrackingDocumentsModel> getTrackingDocuments() {
        return TrackingDocuments;
    }

    public void setTrackingDocuments(List<TrackingDocumentsModel> trackingDocuments) {
        TrackingDocuments = trackingDocuments;
    }

    public ImportantDocumentModel getImportantDocument() {
        return ImportantDocument;
    }

    public void setImportantDocument(ImportantDocumentModel importantDocument) {
        ImportantDocument = importantDocument;
    }


    /**
     * 0 means no file descriptors are among the parceled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    // Only the plain string, number and flag fields are parceled; object and list fields are not.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The position of each write is the stream format. The Parcel constructor reads the same
        // types in the same sequence, so adding, removing or moving a field needs the same change
        // there.
        dest.writeString(this.ID);
        dest.writeInt(this.DocNumber);
        dest.writeString(this.SerialNumber);
        dest.writeString(this.Summary);
        dest.writeString(this.Content);
        dest.writeString(this.DocDate);
        dest.writeString(this.SignedBy);
        dest.writeString(this.Sender);
        dest.writeString(this.Receiver);
        dest.writeInt(this.Pages);
        dest.writeInt(this.Appendix);
        dest.writeInt(this.Status);
        // Booleans go out as bytes, and the reader turns any nonzero byte back into true.
        dest.writeByte(this.IsInComing ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsExternal ? (byte) 1 : (byte) 0);
        dest.writeString(this.Approved);
        dest.writeString(this.ApprovedByLoginName);
        dest.writeString(this.ApprovedByJobTitle);
        dest.writeString(this.ApprovedByPicture);
        dest.writeString(this.ApprovedByName);
        dest.writeByte(this.IsActive ? (byte) 1 : (byte) 0);
        dest.writeString(this.FromDate);
        dest.writeString(this.ToDate);
        dest.writeString(this.DocType);
        dest.writeString(this.Secret);
        dest.writeInt(this.Scope);
        dest.writeString(this.Priority);
        dest.writeInt(this.SendProvider);
        dest.writeString(this.DocBook);
        dest.writeString(this.EditDepartment);
        dest.writeString(this.WorkFlowStepID);
        dest.writeByte(this.IsBroadCast ? (byte) 1 : (byte) 0);
        dest.writeString(this.Created);
        dest.writeString(this.AuthorName);
        dest.writeString(this.AuthorLoginName);
        dest.writeString(this.AuthorJobTitle);
        dest.writeString(this.AuthorPicture);
        dest.writeString(this.Modified);
        dest.writeString(this.ItemType);
        dest.writeString(this.UnReadColor);
        dest.writeByte(this.isSelectedItem ? (byte) 1 : (byte) 0);
        dest.writeString(this.TitleName);
        dest.writeString(this.TreeFilterPath);
        // Written from the primitive field, so this byte is always 1 or 0.
        dest.writeByte(this.IsFollowed ? (byte) 1 : (byte) 0);
        dest.writeString(this.UserOrderNos);
    }

    /**
     * Rebuilds an item by reading fields in the exact order writeToParcel wrote them. A mismatch
     * in order or type would shift every later value. Fields that are never written stay at their
     * defaults.
     */
    public ItemModel(Parcel in) {
        this.ID = in.readString();
        this.DocNumber = in.readInt();
        this.SerialNumber = in.readString();
        this.Summary = in.readString();
        this.Content = in.readString();
        this.DocDate = in.readString();
        this.SignedBy = in.readString();
        this.Sender = in.readString();
        this.Receiver = in.readString();
        this.Pages = in.readInt();
        this.Appendix = in.readInt();
        this.Status = in.readInt();
        // Any nonzero byte gives true, so the 1 from writeToParcel maps back to true and 0 maps to
        // false.
        this.IsInComing = in.readByte() != 0;
        this.IsExternal = in.readByte() != 0;
        this.Approved = in.readString();
        this.ApprovedByLoginName = in.readString();
        this.ApprovedByJobTitle = in.readString();
        this.ApprovedByPicture = in.readString();
        this.ApprovedByName = in.readString();
        this.IsActive = in.readByte() != 0;
        this.FromDate = in.readString();
        this.ToDate = in.readString();
        this.DocType = in.readString();
        this.Secret = in.readString();
        this.Scope = in.readInt();
        this.Priority = in.readString();
        this.SendProvider = in.readInt();
        this.DocBook = in.readString();
        this.EditDepartment = in.readString();
        this.WorkFlowStepID = in.readString();
        this.IsBroadCast = in.readByte() != 0;
        this.Created = in.readString();
        this.AuthorName = in.readString();
        this.AuthorLoginName = in.readString();
        this.AuthorJobTitle = in.readString();
        this.AuthorPicture = in.readString();
        this.Modified = in.readString();
        this.ItemType = in.readString();
        this.UnReadColor = in.readString();
        this.isSelectedItem = in.readByte() != 0;
        this.TitleName = in.readString();
        this.TreeFilterPath = in.readString();
        this.IsFollowed = in.readByte() != 0;
        // Matches the final write. Anything appended to writeToParcel must also be read here,
        // after this line.
        this.UserOrderNos = in.readString();
    }

    /**
     * Lets Android rebuild items, and arrays of items, from a Parcel through the Parcel
     * constructor.
     */
    public static final Creator<ItemModel> CREATOR = new Creator<ItemModel>() {
        @Override
        public ItemModel createFromParcel(Parcel in) {
            return new ItemModel(in);
        }

        @Override
        public ItemModel[] newArray(int size) {
            // Creates an array whose slots all start null.
            return new ItemModel[size];
        }
    };
}
