/*
 * Holds one document record from a page of results: identifiers and display values for book, type,
 * level, department, title, subject and serial, plus workflow step, status, author and priority,
 * and lists of attachments, actions, approvers and workflow steps. It implements Parcelable so it
 * can pass through Android Parcels. writeToParcel and the Parcel constructor must list the same
 * fields in the same order, because a Parcel is read back by position and carries no field names.
 * Only part of the state is parcelled, and the only constructor reads from a Parcel.
 */
package com.dravivo.sureportal.models.evvelor;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ResultBSModel implements Parcelable {
    private String Id;
    private String BookId;
    private String BookValue;
    private String DocumentTypeId;
    private String DocumentTypeValue;
    private String DocumentLevelId;
    private String DocumentLevelValue;
    private String DepartmentId;
    private String TitleValue;
    private String SubjectValue;
    private String SerialValue;
    private String CurrentStepId;
    private int Status;
    private String StatusColor;
    private String StatusColorCode;
    private String AuthorAuthorId;
    private String AuthorValue;
    private String AuthorCreated;
    /**
     * Attachments and Actions are parcelled as typed lists through the CREATOR fields of
     * AttachmentBSModel and ActionBusinessWorkflowModel, so both element types must be Parcelable.
     */
    private ArrayList<AttachmentBSModel> Attachments;
    private ArrayList<ActionBusinessWorkflowModel> Actions;

    /**
     * AuthorEmail, Approvers and JobTitle are never written to or read from a Parcel, so an
     * instance rebuilt by CREATOR has them null. AuthorEmail is typed Object and is returned
     * exactly as stored.
     */
    private Object AuthorEmail;
    private ArrayList<ApproversBSModel> Approvers;
    private JobTitleModel JobTitle;


    /**
     * ID and Name are separate fields from Id and from JobTitleModel's own ID and Name. In the
     * Parcel they travel after Actions and before ExtensiveFields.
     */
    private String ID;

    private String Name;

    private String ExtensiveFields;

    public ArrayList<WorkflowStepsBSModel> getWorkflowSteps() {
        return WorkflowSteps;
    }

    /**
     * WorkflowSteps, like Approvers, is left out of the Parcel, so it is null after unparcelling
     * even if the sender had set it.
     */
    private ArrayList<WorkflowStepsBSModel> WorkflowSteps;

    private String CurrentStepName;

    private String ProcessColor;

    /**
     * Priority is the last value in the Parcel layout and is written as an int, so an unset
     * Priority arrives as 0.
     */
    private int Priority;

    public ArrayList<ApproversBSModel> getApprovers() {
        return Approvers;
    }

    public void setApprovers(ArrayList<ApproversBSModel> approvers) {
        Approvers = approvers;
    }

    public JobTitleModel getJobTitle() {
        return JobTitle;
    }

    public void setJobTitle(JobTitleModel jobTitle) {
        JobTitle = jobTitle;
    }

    public String getExtensiveFields() {
        return ExtensiveFields;
    }

    public void setExtensiveFields(String extensiveFields) {
        ExtensiveFields = extensiveFields;
    }

    public String getCurrentStepName() {
        return CurrentStepName;
    }

    public void setCurrentStepName(String currentStepName) {
        CurrentStepName = currentStepName;
    }

    public String getProcessColor() {
        return ProcessColor;
    }

    public void setProcessColor(String processColor) {
        ProcessColor = processColor;
    }

    public int getPriority() {
        return Priority;
    }

    public void setPriority(int priority) {
        Priority = priority;
    }

    public Object getAuthorEmail() {
        return AuthorEmail;
    }

    public void setAuthorEmail(Object authorEmail) {
        AuthorEmail = authorEmail;
    }

    /**
     * JobTitleModel is a non-static inner class, so each instance needs an enclosing
     * ResultBSModel, as in outer.new JobTitleModel(). Its ID and Name are stored as given.
     */
    public class JobTitleModel {
        private String ID, Name;

        public String getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setName(String name) {
            Name = name;
        }
    }

    /**
     * Reads the 26 values in exactly the order writeToParcel wrote them: twelve strings, Status as
     * an int, five more strings, the two typed lists, five strings, and Priority as an int. Adding
     * or moving a field on only one side shifts every later read onto the wrong value.
     */
    public ResultBSModel(Parcel in) {

        Id = in.readString();
        BookId = in.readString();
        BookValue = in.readString();
        DocumentTypeId = in.readString();
        DocumentTypeValue = in.readString();
        DocumentLevelId = in.readString();
        DocumentLevelValue = in.readString();
        DepartmentId = in.readString();
        TitleValue = in.readString();
        SubjectValue = in.readString();
        SerialValue = in.readString();
        CurrentStepId = in.readString();
        Status = in.readInt();
        StatusColor = in.readString();
        StatusColorCode = in.readString();
        AuthorAuthorId = in.readString();
        AuthorValue = in.readString();
        AuthorCreated = in.readString();
        // createTypedArrayList returns null when the writer stored a null list; otherwise it
        // builds a new ArrayList one element at a time with the given CREATOR.
        Attachments = in.createTypedArrayList(AttachmentBSModel.CREATOR);
        Actions = in.createTypedArrayList(ActionBusinessWorkflowModel.CREATOR);
        ID = in.readString();
        Name = in.readString();
        ExtensiveFields = in.readString();
        CurrentStepName = in.readString();
        ProcessColor = in.readString();
        Priority = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field by name when unparcelling. createFromParcel hands
     * off to the Parcel constructor, and newArray returns an array of the requested size filled
     * with nulls.
     */
    public static final Creator<ResultBSModel> CREATOR = new Creator<ResultBSModel>() {
        @Override
        public ResultBSModel createFromParcel(Parcel in) {
            return new ResultBSModel(in);
        }


        @Override
        public ResultBSModel[] newArray(int size) {
            return new ResultBSModel[size];
        }
    };

    public ArrayList<AttachmentBSModel> getAttachments() {
        return Attachments;
    }

    public ArrayList<ActionBusinessWorkflowModel> getActions() {
        return Actions;
    }

    public void setActions(ArrayList<ActionBusinessWorkflowModel> actions) {
        Actions = actions;
    }

    public void setAttachments(ArrayList<AttachmentBSModel> attachments) {
        Attachments = attachments;
    }

    public void setWorkflowSteps(ArrayList<WorkflowStepsBSModel> workflowSteps) {
        WorkflowSteps = workflowSteps;
    }

    public String getId() {
        return Id;
    }

    public String getBookId() {
        return BookId;
    }

    public String getBookValue() {
        return BookValue;
    }

    public String getDocumentTypeId() {
        return DocumentTypeId;
    }

    public String getDocumentTypeValue() {
        return DocumentTypeValue;
    }

    public String getDocumentLevelId() {
        return DocumentLevelId;
    }

    public String getDocumentLevelValue() {
        return DocumentLevelValue;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public String getTitleValue() {
        return TitleValue;
    }

    public String getSubjectValue() {
        return SubjectValue;
    }

    public String getSerialValue() {
        return SerialValue;
    }

    public String getCurrentStepId() {
        return CurrentStepId;
    }

    public int getStatus() {
        return Status;
    }

    public String getStatusColor() {
        return StatusColor;
    }

    public String getStatusColorCode() {
        return StatusColorCode;
    }

    public String getAuthorAuthorId() {
        return AuthorAuthorId;
    }

    public String getAuthorValue() {
        return AuthorValue;
    }

    public String getAuthorCreated() {
        return AuthorCreated;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setBookId(String bookId) {
        BookId = bookId;
    }

    public void setBookValue(String bookValue) {
        BookValue = bookValue;
    }

    public void setDocumentTypeId(String documentTypeId) {
        DocumentTypeId = documentTypeId;
    }

    public void setDocumentTypeValue(String documentTypeValue) {
        DocumentTypeValue = documentTypeValue;
    }

    public void setDocumentLevelId(String documentLevelId) {
        DocumentLevelId = documentLevelId;
    }

    public void setDocumentLevelValue(String documentLevelValue) {
        DocumentLevelValue = documentLevelValue;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public void setTitleValue(String titleValue) {
        TitleValue = titleValue;
    }

    public void setSubjectValue(String subjectValue) {
        SubjectValue = subjectValue;
    }

    public void setSerialValue(String serialValue) {
        SerialValue = serialValue;
    }

    public void setCurrentStepId(String currentStepId) {
        CurrentStepId = currentStepId;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setStatusColor(String statusColor) {
        StatusColor = statusColor;
    }

    public void setStatusColorCode(String statusColorCode) {
        StatusColorCode = statusColorCode;
    }

    public void setAuthorAuthorId(String authorAuthorId) {
        AuthorAuthorId = authorAuthorId;
    }

    public void setAuthorValue(String authorValue) {
        AuthorValue = authorValue;
    }

    public void setAuthorCreated(String authorCreated) {
        AuthorCreated = authorCreated;
    }


    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form holds no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order is the contract the Parcel constructor depends on. For example, Status
        // is the 13th value and is an int, so inserting a string ahead of it changes what every
        // later read receives.
        parcel.writeString(Id);
        parcel.writeString(BookId);
        parcel.writeString(BookValue);
        parcel.writeString(DocumentTypeId);
        parcel.writeString(DocumentTypeValue);
        parcel.writeString(DocumentLevelId);
        parcel.writeString(DocumentLevelValue);
        parcel.writeString(DepartmentId);
        parcel.writeString(TitleValue);
        parcel.writeString(SubjectValue);
        parcel.writeString(SerialValue);
        parcel.writeString(CurrentStepId);
        parcel.writeInt(Status);
        parcel.writeString(StatusColor);
        parcel.writeString(StatusColorCode);
        parcel.writeString(AuthorAuthorId);
        parcel.writeString(AuthorValue);
        parcel.writeString(AuthorCreated);
        // A null list is written as a -1 length marker, which the reading side turns back into
        // null rather than an empty list.
        parcel.writeTypedList(Attachments);
        parcel.writeTypedList(Actions);
        parcel.writeString(ID);
        parcel.writeString(Name);
        parcel.writeString(ExtensiveFields);
        parcel.writeString(CurrentStepName);
        parcel.writeString(ProcessColor);
        parcel.writeInt(Priority);

    }
}
