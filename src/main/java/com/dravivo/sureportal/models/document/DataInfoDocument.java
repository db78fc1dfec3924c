/*
 * Holds one document record: identity and numbering, dates, sender and receiver, approval and
 * author details, classification codes and attached lists, all exposed through plain getters and
 * setters with no validation. The record is Parcelable so it can be passed between Android
 * components. writeToParcel flattens a fixed sequence of fields, and the Parcel constructor,
 * reached through CREATOR, reads them back in exactly that order. Every String, int and boolean
 * field plus the FileDocuments list survives that round trip; the Object-typed fields, the other
 * lists and the nested bean fields are not written and come back null.
 */
package com.dravivo.sureportal.models.document;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravivo.sureportal.models.home.FileDocumentsModel;
import com.dravivo.sureportal.models.home.TrackingDocumentsModel;
import com.dravivo.sureportal.models.task.LstMemberModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Adding a field that must survive parceling takes two matching edits: a write in writeToParcel
 * and a read in the Parcel constructor at the same position and with the same type.
 */
public class DataInfoDocument implements Parcelable {

    private String ID; //Document ID
    private String Content;
    private String Summary;
    private String SerialNumber;
    /**
     * An int, so an unset value reads as 0 rather than null; it is parceled right after ID.
     */
    private int DocNumber;
    private String DocDate;
    private String Sender;  //Nguồn đến
    private String Receiver;
    private int Pages; //Số trạng
    private int Appendix; //Số PL
    /**
     * An int kept alongside the StatusDocument bean; only this int crosses the parcel, and
     * StatusDocument is null after unparceling.
     */
    private int Status;
    /**
     * Each boolean flag here is parceled as one byte, 1 for true and 0 for false.
     */
    private boolean IsInComing;
    private boolean IsExternal;
    private String UnReadColor;
    private String Approved;
    private String ApprovedByLoginName;
    private String ApprovedByName;
    private String ApprovedByJobTitle;
    private String ApprovedByPicture;
    private String CategorizeName;
    /**
     * Object-typed fields such as this one are never parsed or parceled by this class, so their
     * runtime type depends entirely on whoever sets them, and they are null after unparceling.
     */
    private Object ApprovedBy;
    private String ExtensiveInfo;
    private boolean IsBroadCast;
    private Object ScopeDocument;
    private Object AuthorID;
    private String AuthorName;
    private Object EditorID;
    private Object EditorName;
    private Object TaskDescription;
    private Object TaskName;
    private Object InternalReceiver;
    private String WorkFlowStepID;
    private String EditDepartment;
    private String FromDate;
    private String ToDate;
    private String DocBook;
    private Object BookDocument;
    private String ReceivedDate;
    private Object ExpiredDate;
    private Object FinishedDate;
    private Object PublishedDate;
    private Object PublishedBy;
    private Object DocumentType;
    private boolean IsActive;
    private String DocType;
    /**
     * This String crosses the parcel, but the related SecretDocument bean does not.
     */
    private String Secret;
    private int Scope;
    /**
     * As with Secret, only this String is parceled; PriorityDocument is not.
     */
    private String Priority;
    private int SendProvider;
    private String Created;
    private String AuthorLoginName;
    private String Modified;
    private String EditorLoginName;
    private String ItemType;
    private String AuthorPicture;
    private String AuthorJobTitle;
    private Object WorkFlowInfos;
    /**
     * This list, LstMember, TrackingDocuments and RelatedDocuments are not written to the parcel,
     * so a copy rebuilt from a Parcel has them all null.
     */
    private List<ItemActionModel> ItemActions;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only an ArrayList.
     */
    private ArrayList<LstMemberModel> LstMember;
    private List<TrackingDocumentsModel> TrackingDocuments;
    private SecretDocumentBean SecretDocument;
    private PriorityDocumentBean PriorityDocument;
    private StatusDocumentBean StatusDocument;
    private ImportantDocumentModel ImportantDocument;
    private List<RelatedDocumentModel> RelatedDocuments;
    /**
     * The only collection written to the parcel; its element type must supply a CREATOR, which the
     * Parcel constructor uses to rebuild each entry.
     */
    private List<FileDocumentsModel> FileDocuments;

    /**
     * Leaves every reference null, every int 0 and every flag false until the setters run.
     */
    public DataInfoDocument() {
    }

    public int getAppendix() {
        return Appendix;
    }

    public String getApproved() {
        return Approved;
    }

    public Object getApprovedBy() {
        return ApprovedBy;
    }

    public String getApprovedByJobTitle() {
        return ApprovedByJobTitle;
    }

    public String getApprovedByLoginName() {
        return ApprovedByLoginName;
    }

    public String getApprovedByName() {
        return ApprovedByName;
    }

    public String getApprovedByPicture() {
        return ApprovedByPicture;
    }

    public Object getAuthorID() {
        return AuthorID;
    }

    public String getAuthorJobTitle() {
        return AuthorJobTitle;
    }

    public String getAuthorLoginName() {
        return AuthorLoginName;
    }

    public String getAuthorName() {
        return AuthorName;
    }

    public String getAuthorPicture() {
        return AuthorPicture;
    }

    public Object getBookDocument() {
        return BookDocument;
    }

    public String getCarbonCopy() {
        return CarbonCopy;
    }

    /**
     * Declared between methods but still parceled, written right after Receiver.
     */
    private String CarbonCopy;

    public String getCategorizeName() {
        return CategorizeName;
    }

    public String getContent() {
        return Content;
    }

    public String getCreated() {
        return Created;
    }

    public String getDocBook() {
        return DocBook;
    }

    public String getDocDate() {
        return DocDate;
    }

    public int getDocNumber() {
        return DocNumber;
    }

    public String getDocType() {
        return DocType;
    }

    public Object getDocumentType() {
        return DocumentType;
    }

    public String getEditDepartment() {
        return EditDepartment;
    }

    public Object getEditorID() {
        return EditorID;
    }

    public String getEditorLoginName() {
        return EditorLoginName;
    }

    public Object getEditorName() {
        return EditorName;
    }

    public Object getExpiredDate() {
        return ExpiredDate;
    }

    public String getExtensiveInfo() {
        return ExtensiveInfo;
    }

    /**
     * Returns the held list itself, not a copy, so changes the caller makes to it show up in this
     * record and in any later parcel.
     */
    public List<FileDocumentsModel> getFileDocuments() {
        return FileDocuments;
    }

    public Object getFinishedDate() {
        return FinishedDate;
    }

    public String getFromDate() {
        return FromDate;
    }

    public String getID() {
        return ID;
    }

    public ImportantDocumentModel getImportantDocument() {
        return ImportantDocument;
    }

    public Object getInternalReceiver() {
        return InternalReceiver;
    }

    public List<ItemActionModel> getItemActions() {
        return ItemActions;
    }

    public String getItemType() {
        return ItemType;
    }

    /**
     * Returns the stored ArrayList reference directly; callers share it with this record.
     */
    public ArrayList<LstMemberModel> getLstMember() {
        return LstMember;
    }

    public String getModified() {
        return Modified;
    }

    public int getPages() {
        return Pages;
    }

    public String getPriority() {
        return Priority;
    }

    public PriorityDocumentBean getPriorityDocument() {
        return PriorityDocument;
    }

    public Object getPublishedBy() {
        return PublishedBy;
    }

    public Object getPublishedDate() {
        return PublishedDate;
    }

    public String getReceivedDate() {
        return ReceivedDate;
    }

    public String getReceiver() {
        return Receiver;
    }

    public List<RelatedDocumentModel> getRelatedDocuments() {
        return RelatedDocuments;
    }

    public int getScope() {
        return Scope;
    }

    public Object getScopeDocument() {
        return ScopeDocument;
    }

    public String getSecret() {
        return Secret;
    }

    public SecretDocumentBean getSecretDocument() {
        return SecretDocument;
    }

    public int getSendProvider() {
        return SendProvider;
    }

    public String getSender() {
        return Sender;
    }

    public String getSerialNumber() {
        return SerialNumber;
    }

    public String getSignedBy() {
        return SignedBy;
    }

    public int getStatus() {
        return Status;
    }

    public StatusDocumentBean getStatusDocument() {
        return StatusDocument;
    }

    public String getSummary() {
        return Summary;
    }

    public Object getTaskDescription() {
        return TaskDescription;
    }

    public Object getTaskName() {
        return TaskName;
    }

    public String getToDate() {
        return ToDate;
    }

    public List<TrackingDocumentsModel> getTrackingDocuments() {
        return TrackingDocuments;
    }


    public Object getWorkFlowInfos() {
        return WorkFlowInfos;
    }

    public String getWorkFlowStepID() {
        return WorkFlowStepID;
    }

    public boolean isIsActive() {
        return IsActive;
    }

    public boolean isIsBroadCast() {
        return IsBroadCast;
    }

    public boolean isIsExternal() {
        return IsExternal;
    }

    public boolean isIsInComing() {
        return IsInComing;
    }

    public void setAppendix(int appendix) {
        Appendix = appendix;
    }

    public void setApproved(String approved) {
        Approved = approved;
    }

    public void setApprovedBy(Object approvedBy) {
        ApprovedBy = approvedBy;
    }

    public void setApprovedByJobTitle(String approvedByJobTitle) {
        ApprovedByJobTitle = approvedByJobTitle;
    }

    public void setApprovedByLoginName(String approvedByLoginName) {
        ApprovedByLoginName = approvedByLoginName;
    }

    public void setApprovedByName(String approvedByName) {
        ApprovedByName = approvedByName;
    }

    public void setApprovedByPicture(String approvedByPicture) {
        ApprovedByPicture = approvedByPicture;
    }

    public void setAuthorID(Object authorID) {
        AuthorID = authorID;
    }

    public void setAuthorJobTitle(String authorJobTitle) {
        AuthorJobTitle = authorJobTitle;
    }

    public void setAuthorLoginName(String authorLoginName) {
        AuthorLoginName = authorLoginName;
    }

    public void setAuthorName(String authorName) {
        AuthorName = authorName;
    }

    public void setAuthorPicture(String authorPicture) {
        AuthorPicture = authorPicture;
    }

    public void setBookDocument(Object bookDocument) {
        BookDocument = bookDocument;
    }

    public void setCarbonCopy(String carbonCopy) {
        CarbonCopy = carbonCopy;
    }

    public void setCategorizeName(String categorizeName) {
        CategorizeName = categorizeName;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public void setDocBook(String docBook) {
        DocBook = docBook;
    }

    public void setDocDate(String docDate) {
        DocDate = docDate;
    }

    public void setDocNumber(int docNumber) {
        DocNumber = docNumber;
    }

    public void setDocType(String docType) {
        DocType = docType;
    }

    public void setDocumentType(Object documentType) {
        DocumentType = documentType;
    }

    public void setEditDepartment(String editDepartment) {
        EditDepartment = editDepartment;
    }

    public void setEditorID(Object editorID) {
        EditorID = editorID;
    }

    public void setEditorLoginName(String editorLoginName) {
        EditorLoginName = editorLoginName;
    }

    public void setEditorName(Object editorName) {
        EditorName = editorName;
    }

    public void setExpiredDate(Object expiredDate) {
        ExpiredDate = expiredDate;
    }

    public void setExtensiveInfo(String extensiveInfo) {
        ExtensiveInfo = extensiveInfo;
    }

    /**
     * Stores the given reference as is; a null list here is parceled as null and read back as
     * null.
     */
    public void setFileDocuments(List<FileDocumentsModel> fileDocuments) {
        FileDocuments = fileDocuments;
    }

    public void setFinishedDate(Object finishedDate) {
        FinishedDate = finishedDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setImportantDocument(ImportantDocumentModel importantDocument) {
        ImportantDocument = importantDocument;
    }

    public void setInternalReceiver(Object internalReceiver) {
        InternalReceiver = internalReceiver;
    }

    public void setIsActive(boolean active) {
        IsActive = active;
    }

    public void setIsBroadCast(boolean broadCast) {
        IsBroadCast = broadCast;
    }

    public void setIsExternal(boolean external) {
        IsExternal = external;
    }

    public void setIsInComing(boolean inComing) {
        IsInComing = inComing;
    }

    public void setItemActions(List<ItemActionModel> itemActions) {
        ItemActions = itemActions;
    }

    public void setItemType(String itemType) {
        ItemType = itemType;
    }

    /**
     * Requires an ArrayList, matching the field's declared type.
     */
    public void setLstMember(ArrayList<LstMemberModel> lstMember) {
        LstMember = lstMember;
    }

    public void setModified(String modified) {
        Modified = modified;
    }

    public void setPages(int pages) {
        Pages = pages;
    }

    public void setPriority(String priority) {
        Priority = priority;
    }

    public void setPriorityDocument(PriorityDocumentBean priorityDocument) {
        PriorityDocument = priorityDocument;
    }

    public void setPublishedBy(Object publishedBy) {
        PublishedBy = publishedBy;
    }

    public void setPublishedDate(Object publishedDate) {
        PublishedDate = publishedDate;
    }

    public void setReceivedDate(String receivedDate) {
        ReceivedDate = receivedDate;
    }

    public void setReceiver(String receiver) {
        Receiver = receiver;
    }

    public void setRelatedDocuments(List<RelatedDocumentModel> relatedDocuments) {
        RelatedDocuments = relatedDocuments;
    }

    public void setScope(int scope) {
        Scope = scope;
    }

    public void setScopeDocument(Object scopeDocument) {
        ScopeDocument = scopeDocument;
    }

    public void setSecret(String secret) {
        Secret = secret;
    }

    public void setSecretDocument(SecretDocumentBean secretDocument) {
        SecretDocument = secretDocument;
    }

    public void setSendProvider(int sendProvider) {
        SendProvider = sendProvider;
    }

    public void setSender(String sender) {
        Sender = sender;
    }

    public void setSerialNumber(String serialNumber) {
        SerialNumber = serialNumber;
    }

    public void setSignedBy(String signedBy) {
        SignedBy = signedBy;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setStatusDocument(StatusDocumentBean statusDocument) {
        StatusDocument = statusDocument;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public void setTaskDescription(Object taskDescription) {
        TaskDescription = taskDescription;
    }

    public void setTaskName(Object taskName) {
        TaskName = taskName;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public void setTrackingDocuments(List<TrackingDocumentsModel> trackingDocuments) {
        TrackingDocuments = trackingDocuments;
    }


    public void setWorkFlowInfos(Object workFlowInfos) {
        WorkFlowInfos = workFlowInfos;
    }

    public void setWorkFlowStepID(String workFlowStepID) {
        WorkFlowStepID = workFlowStepID;
    }
    public String getUnReadColor() {
        return UnReadColor;
    }

    public void setUnReadColor(String unReadColor) {
        UnReadColor = unReadColor;
    }
    /**
     * Declared after the setters but parceled early, right after DocDate.
     */
    private String SignedBy;

    /**
     * Parcel data carries no field names or tags, only values in sequence, so the order and type
     * of each write here must match the read at the same position in the Parcel constructor; the
     * flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Stream order starts with ID, DocNumber, SerialNumber, Summary, Content and DocDate; the
        // constructor reads them in the same order.
        dest.writeString(this.ID);
        dest.writeInt(this.DocNumber);
        dest.writeString(this.SerialNumber);
        dest.writeString(this.Summary);
        dest.writeString(this.Content);
        dest.writeString(this.DocDate);
        // SignedBy and CarbonCopy sit among the sender and receiver values in the stream, even
        // though their fields are declared far from them.
        dest.writeString(this.SignedBy);
        dest.writeString(this.Sender);
        dest.writeString(this.Receiver);
        dest.writeString(this.CarbonCopy);
        dest.writeInt(this.Pages);
        dest.writeInt(this.Appendix);
        dest.writeInt(this.Status);
        // A true flag writes byte 1 and a false flag writes byte 0; the reader turns any nonzero
        // byte back into true.
        dest.writeByte(this.IsInComing ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsExternal ? (byte) 1 : (byte) 0);
        dest.writeString(this.Approved);
        dest.writeString(this.ApprovedByLoginName);
        dest.writeString(this.ApprovedByName);
        dest.writeString(this.ApprovedByJobTitle);
        dest.writeString(this.ApprovedByPicture);
        dest.writeString(this.ReceivedDate);
        // IsActive is written here, after ReceivedDate and away from the other flags; the reader
        // expects it at exactly this position.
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
        // IsBroadCast falls between WorkFlowStepID and ExtensiveInfo in the stream; moving it
        // would shift every later read.
        dest.writeByte(this.IsBroadCast ? (byte) 1 : (byte) 0);
        dest.writeString(this.ExtensiveInfo);
        dest.writeString(this.Created);
        dest.writeString(this.AuthorName);
        dest.writeString(this.AuthorLoginName);
        dest.writeString(this.Modified);
        dest.writeString(this.EditorLoginName);
        dest.writeString(this.CategorizeName);
        dest.writeString(this.UnReadColor);
        dest.writeString(this.ItemType);
        dest.writeString(this.AuthorPicture);
        dest.writeString(this.AuthorJobTitle);
        // Writes the element count and then each element through its own writeToParcel; a null
        // list is written as a count of -1. It stays last so it lines up with createTypedArrayList
        // at the end of the constructor.
        dest.writeTypedList(this.FileDocuments);
    }

    /**
     * Rebuilds a record from a Parcel by reading values in the order writeToParcel wrote them. If
     * a read were added or removed without a matching write, every later field would be read from
     * the wrong position; for example, an extra readInt after ID would hand SerialNumber's bytes
     * to DocNumber. Fields with no read here keep their defaults: null references, 0 and false.
     */
    public DataInfoDocument(Parcel in) {
        this.ID = in.readString();
        this.DocNumber = in.readInt();
        this.SerialNumber = in.readString();
        this.Summary = in.readString();
        this.Content = in.readString();
        this.DocDate = in.readString();
        this.SignedBy = in.readString();
        this.Sender = in.readString();
        this.Receiver = in.readString();
        this.CarbonCopy = in.readString();
        this.Pages = in.readInt();
        this.Appendix = in.readInt();
        this.Status = in.readInt();
        // Compares against 0, so a byte of 1 becomes true and 0 becomes false, mirroring the
        // write.
        this.IsInComing = in.readByte() != 0;
        this.IsExternal = in.readByte() != 0;
        this.Approved = in.readString();
        this.ApprovedByLoginName = in.readString();
        this.ApprovedByName = in.readString();
        this.ApprovedByJobTitle = in.readString();
        this.ApprovedByPicture = in.readString();
        this.ReceivedDate = in.readString();
        // Read at the same position where writeToParcel placed IsActive, after ReceivedDate.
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
        this.ExtensiveInfo = in.readString();
        this.Created = in.readString();
        this.AuthorName = in.readString();
        this.AuthorLoginName = in.readString();
        this.Modified = in.readString();
        this.EditorLoginName = in.readString();
        this.CategorizeName = in.readString();
        this.UnReadColor = in.readString();
        this.ItemType = in.readString();
        this.AuthorPicture = in.readString();
        this.AuthorJobTitle = in.readString();
        // Reads the count and creates each element with FileDocumentsModel.CREATOR; a count of -1
        // yields null instead of an empty list.
        this.FileDocuments = in.createTypedArrayList(FileDocumentsModel.CREATOR);
    }

    /**
     * Android rebuilds Parcelable objects through a public static field named CREATOR, so this
     * field must keep its name and stay static.
     */
    public static final Creator<DataInfoDocument> CREATOR = new Creator<DataInfoDocument>() {
        @Override
        public DataInfoDocument createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which performs the ordered reads.
            return new DataInfoDocument(source);
        }

        @Override
        public DataInfoDocument[] newArray(int size) {
            // Returns an array of the requested size with every slot null; Android fills it when
            // it unparcels arrays of this type.
            return new DataInfoDocument[size];
        }
    };

    /**
     * Not Parcelable, and never written by writeToParcel, so the SecretDocument field is lost when
     * a DataInfoDocument is parceled.
     */
    public static class SecretDocumentBean {

        private String ID;
        private int MapingID;
        private String Name;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public int getMapingID() {
            return MapingID;
        }

        public void setMapingID(int MapingID) {
            this.MapingID = MapingID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        /**
         * The parameter order (ID, name, mapingID) differs from the field order and puts the int
         * last. There is no no-arg constructor, so every instance needs all three values at
         * creation.
         */
        public SecretDocumentBean(String ID, String name, int mapingID) {
            this.ID = ID;
            this.MapingID = mapingID;
            this.Name = name;
        }
    }

    /**
     * Same shape as SecretDocumentBean: a String ID, an int mapping value and a name, with no
     * parceling support.
     */
    public static class PriorityDocumentBean {

        private String ID;
        private int MapingID;
        private String Name;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public int getMapingID() {
            return MapingID;
        }

        public void setMapingID(int MapingID) {
            this.MapingID = MapingID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
        /**
         * Takes ID, then name, then the int mapping value last, the same order as the
         * SecretDocumentBean constructor.
         */
        public PriorityDocumentBean(String ID, String name, int mapingID) {
            this.ID = ID;
            this.MapingID = mapingID;
            this.Name = name;
        }
    }

    /**
     * Unlike the other two beans, its ID is an int, and it carries a color string and an untyped
     * Code.
     */
    public static class StatusDocumentBean {

        /**
         * Sets ID, Name and ColorCode but leaves Code null; only setCode gives Code a value.
         */
        public StatusDocumentBean(int id,String name, String colorCode) {
            this.Name =name;
            this.ColorCode =colorCode;
            this.ID = id;
        }

        /**
         * Typed as Object, so its runtime type depends on whoever calls setCode.
         */
        private Object Code;
        private int ID;
        private String Name;
        private String ColorCode;

        public Object getCode() {
            return Code;
        }

        public void setCode(Object Code) {
            this.Code = Code;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getColorCode() {
            return ColorCode;
        }

        public void setColorCode(String colorCode) {
            ColorCode = colorCode;
        }


    }

    /**
     * Returns 0, declaring that the flattened data contains no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
