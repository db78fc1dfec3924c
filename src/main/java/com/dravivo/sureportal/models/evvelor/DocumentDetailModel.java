/*
 * Holds the full details of one document: its actions, author fields, book, level and type ids
 * with their display values, the current step, colours, serial, subject, title, an integer status,
 * and a nested job title. Each "Id" field is paired with a matching "Value" field, so the same
 * item is kept both as an id and as display text. Apart from JobTitleModel, every member is a
 * plain getter or setter that reads or writes a single field.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.ArrayList;

public class DocumentDetailModel {

    /**
     * JobTitleModel is a non-static inner class, so code outside creating one with new needs an
     * enclosing DocumentDetailModel, written as outer.new JobTitleModel().
     */
    public class JobTitleModel {
        private String ID;
        private String Name;

        public String getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public void setID(String value) {
            this.ID = value;
        }

        public void setName(String value) {
            this.Name = value;
        }
    }

    /**
     * Actions holds ActionBusinessWorkflowModel entries and is null until it is set.
     */
    private ArrayList<ActionBusinessWorkflowModel> Actions;

    private String AuthorAuthorId;

    private String AuthorCreated;

    private String AuthorEmail;

    private String AuthorValue;

    private String BookId;

    private String BookValue;

    /**
     * CurrentStepId is a String id, not an index into Actions.
     */
    private String CurrentStepId;

    private String DocumentLevelId;

    private String DocumentLevelValue;

    private String DocumentTypeId;

    private String DocumentTypeValue;

    /**
     * ExtensiveFields is kept as one raw String; nothing here parses it.
     */
    private String ExtensiveFields;

    private String Id;

    /**
     * JobTitle uses the inner JobTitleModel type rather than a plain String, unlike
     * DocumentTaskModel.JobTitle.
     */
    private JobTitleModel JobTitle;

    /**
     * ProcessColor, StatusColor and StatusColorCode are all stored as raw Strings; nothing here
     * checks or converts their format.
     */
    private String ProcessColor;

    private String SerialValue;

    /**
     * Status is an int here, while DocumentContractModel and the filter models hold status as a
     * String, so values must be converted when moving between them.
     */
    private int Status;

    private String StatusColor;

    private String StatusColorCode;

    private String SubjectValue;

    private String TitleValue;

    public ArrayList<ActionBusinessWorkflowModel> getActions() {
        return Actions;
    }

    public String getAuthorAuthorId() {
        return AuthorAuthorId;
    }

    public String getAuthorCreated() {
        return AuthorCreated;
    }

    public String getAuthorEmail() {
        return AuthorEmail;
    }

    public String getAuthorValue() {
        return AuthorValue;
    }

    public String getBookId() {
        return BookId;
    }

    public String getBookValue() {
        return BookValue;
    }

    public String getCurrentStepId() {
        return CurrentStepId;
    }

    public String getDocumentLevelId() {
        return DocumentLevelId;
    }

    public String getDocumentLevelValue() {
        return DocumentLevelValue;
    }

    public String getDocumentTypeId() {
        return DocumentTypeId;
    }

    public String getDocumentTypeValue() {
        return DocumentTypeValue;
    }

    public String getExtensiveFields() {
        return ExtensiveFields;
    }

    public String getId() {
        return Id;
    }

    public JobTitleModel getJobTitle() {
        return JobTitle;
    }

    public String getProcessColor() {
        return ProcessColor;
    }

    public String getSerialValue() {
        return SerialValue;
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

    public String getSubjectValue() {
        return SubjectValue;
    }

    public String getTitleValue() {
        return TitleValue;
    }

    public void setActions(ArrayList<ActionBusinessWorkflowModel> Actions) {
        this.Actions = Actions;
    }

    public void setAuthorAuthorId(String AuthorAuthorId) {
        this.AuthorAuthorId = AuthorAuthorId;
    }

    public void setAuthorCreated(String AuthorCreated) {
        this.AuthorCreated = AuthorCreated;
    }

    public void setAuthorEmail(String AuthorEmail) {
        this.AuthorEmail = AuthorEmail;
    }

    public void setAuthorValue(String AuthorValue) {
        this.AuthorValue = AuthorValue;
    }

    public void setBookId(String BookId) {
        this.BookId = BookId;
    }

    public void setBookValue(String BookValue) {
        this.BookValue = BookValue;
    }

    public void setCurrentStepId(String CurrentStepId) {
        this.CurrentStepId = CurrentStepId;
    }

    public void setDocumentLevelId(String DocumentLevelId) {
        this.DocumentLevelId = DocumentLevelId;
    }

    public void setDocumentLevelValue(String DocumentLevelValue) {
        this.DocumentLevelValue = DocumentLevelValue;
    }

    public void setDocumentTypeId(String DocumentTypeId) {
        this.DocumentTypeId = DocumentTypeId;
    }

    public void setDocumentTypeValue(String DocumentTypeValue) {
        this.DocumentTypeValue = DocumentTypeValue;
    }

    public void setExtensiveFields(String ExtensiveFields) {
        this.ExtensiveFields = ExtensiveFields;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setJobTitle(JobTitleModel JobTitle) {
        this.JobTitle = JobTitle;
    }

    public void setProcessColor(String ProcessColor) {
        this.ProcessColor = ProcessColor;
    }

    public void setSerialValue(String SerialValue) {
        this.SerialValue = SerialValue;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setStatusColor(String StatusColor) {
        this.StatusColor = StatusColor;
    }

    public void setStatusColorCode(String StatusColorCode) {
        this.StatusColorCode = StatusColorCode;
    }

    public void setSubjectValue(String SubjectValue) {
        this.SubjectValue = SubjectValue;
    }

    public void setTitleValue(String TitleValue) {
        this.TitleValue = TitleValue;
    }
}
