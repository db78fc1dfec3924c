/*
 * Holds a document's id, subject, title, annexes, attachments and workflow steps. Unlike
 * DocumentContractModel, it carries an id and a list of WorkflowTemplateStepsModel steps, and has
 * no book, level, type or status fields.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.ArrayList;

public class DocumentContractResendModel {
    private ArrayList<AnnexModel> annexes;
    private ArrayList<AttachmentBusinessWorkflowModel> attachments;
    /**
     * id names the existing document, whereas DocumentContractModel has no id field.
     */
    private String id;
    private String subjectValue;
    private String titleValue;
    /**
     * workflowSteps stays null until setWorkflowSteps is called.
     */
    private ArrayList<WorkflowTemplateStepsModel> workflowSteps;

    /**
     * The empty constructor leaves all six fields null.
     */
    public DocumentContractResendModel() {
    }

    public ArrayList<AnnexModel> getAnnexes() {
        return annexes;
    }

    public ArrayList<AttachmentBusinessWorkflowModel> getAttachments() {
        return attachments;
    }

    public String getId() {
        return id;
    }

    public String getSubjectValue() {
        return subjectValue;
    }

    public String getTitleValue() {
        return titleValue;
    }

    public ArrayList<WorkflowTemplateStepsModel> getWorkflowSteps() {
        return workflowSteps;
    }

    public void setAnnexes(ArrayList<AnnexModel> annexes) {
        this.annexes = annexes;
    }

    public void setAttachments(ArrayList<AttachmentBusinessWorkflowModel> attachments) {
        this.attachments = attachments;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubjectValue(String subjectValue) {
        this.subjectValue = subjectValue;
    }

    public void setTitleValue(String titleValue) {
        this.titleValue = titleValue;
    }

    public void setWorkflowSteps(ArrayList<WorkflowTemplateStepsModel> workflowSteps) {
        this.workflowSteps = workflowSteps;
    }
}
