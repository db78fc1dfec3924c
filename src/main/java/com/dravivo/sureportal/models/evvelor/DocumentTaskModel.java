/*
 * Holds one task with its assignee, completion time, description, reason, attachments and
 * processed state. Through Children and ParentTask, tasks can nest into a tree of the same type.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.ArrayList;

public class DocumentTaskModel {
    private String AssignTo;
    private String AssignToValue;
    /**
     * Children holds nested DocumentTaskModel instances, so code that walks the tree must handle
     * any depth and treat a null list as having no children.
     */
    private ArrayList<DocumentTaskModel> Children;
    private String CompletedAt;
    private String Description;
    private String Id;
    /**
     * IsProcessed defaults to false until it is set.
     */
    private boolean IsProcessed;
    /**
     * JobTitle is a plain String here, unlike the nested model used in DocumentDetailModel.
     */
    private String JobTitle;
    /**
     * ParentTask is a String reference to another task, separate from the Children list.
     */
    private String ParentTask;
    private String Reason;
    private ArrayList<WorkflowTaskAttachmentsModel> WorkflowTaskAttachments;
    /**
     * isParent is the only field in lower camel case; its accessors are isParent and setParent.
     */
    private boolean isParent;

    public String getAssignTo() {
        return AssignTo;
    }

    public String getAssignToValue() {
        return AssignToValue;
    }

    public ArrayList<DocumentTaskModel> getChildren() {
        return Children;
    }

    public String getCompletedAt() {
        return CompletedAt;
    }

    public String getDescription() {
        return Description;
    }

    public String getId() {
        return Id;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public String getParentTask() {
        return ParentTask;
    }

    public String getReason() {
        return Reason;
    }

    public ArrayList<WorkflowTaskAttachmentsModel> getWorkflowTaskAttachments() {
        return WorkflowTaskAttachments;
    }

    public boolean isIsProcessed() {
        return IsProcessed;
    }

    public boolean isParent() {
        return isParent;
    }

    public void setAssignTo(String value) {
        this.AssignTo = value;
    }

    public void setAssignToValue(String value) {
        this.AssignToValue = value;
    }

    public void setChildren(ArrayList<DocumentTaskModel> value) {
        this.Children = value;
    }

    public void setCompletedAt(String value) {
        this.CompletedAt = value;
    }

    public void setDescription(String value) {
        this.Description = value;
    }

    public void setId(String value) {
        this.Id = value;
    }

    public void setIsProcessed(boolean value) {
        this.IsProcessed = value;
    }

    public void setJobTitle(String value) {
        this.JobTitle = value;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public void setParentTask(String value) {
        this.ParentTask = value;
    }

    public void setReason(String value) {
        this.Reason = value;
    }

    public void setWorkflowTaskAttachments(ArrayList<WorkflowTaskAttachmentsModel> value) {
        this.WorkflowTaskAttachments = value;
    }
}
