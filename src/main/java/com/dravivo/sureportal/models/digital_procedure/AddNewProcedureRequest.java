/*
 * Mutable bean for a new procedure: name, type, workflow template id, draft flag, summary, a list
 * of attachment infos and a list of signing positions. It is built through setters after the
 * implicit no-argument constructor. Each setter keeps the reference it is given, so a list the
 * caller changes after setting it also changes in the request.
 */
package com.dravivo.sureportal.models.digital_procedure;

import java.util.List;

public class AddNewProcedureRequest {
    private String Name;

    private String ProcedureType;

    private String ProcedureWorkflowTemplateId;

    /**
     * A boxed Boolean, so it starts null; getDraft returns that null, and unboxing it to a boolean
     * would throw NullPointerException.
     */
    private Boolean IsDraft;

    /**
     * Both lists start null, and no setter creates or copies them.
     */
    private List<ProcedureAttachmentInfoModel> ProcedureAttachmentInfos;

    private List<ProcedureAttachmentSigningPositionModel> ProcedureAttachmentSigningPositions;

    private String Summary;

    public Boolean getDraft() {
        return IsDraft;
    }

    public String getName() {
        return Name;
    }

    public List<ProcedureAttachmentInfoModel> getProcedureAttachmentInfos() {
        return ProcedureAttachmentInfos;
    }

    public List<ProcedureAttachmentSigningPositionModel> getProcedureAttachmentSigningPositions() {
        return ProcedureAttachmentSigningPositions;
    }

    public String getProcedureType() {
        return ProcedureType;
    }

    public String getProcedureWorkflowTemplateId() {
        return ProcedureWorkflowTemplateId;
    }

    public String getSummary() {
        return Summary;
    }

    public void setDraft(Boolean draft) {
        IsDraft = draft;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setProcedureAttachmentInfos(List<ProcedureAttachmentInfoModel> procedureAttachmentInfos) {
        ProcedureAttachmentInfos = procedureAttachmentInfos;
    }

    public void setProcedureAttachmentSigningPositions(List<ProcedureAttachmentSigningPositionModel> procedureAttachmentSigningPositions) {
        ProcedureAttachmentSigningPositions = procedureAttachmentSigningPositions;
    }

    public void setProcedureType(String procedureType) {
        ProcedureType = procedureType;
    }

    public void setProcedureWorkflowTemplateId(String procedureWorkflowTemplateId) {
        ProcedureWorkflowTemplateId = procedureWorkflowTemplateId;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

}
