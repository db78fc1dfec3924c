package com.dravivo.sureportal.models.assign;

/**
 * One next step of a document's workflow (GetNextWorkFlowStep). The chosen one is sent back as
 * nextWFStep with the approval.
 */
public class NextWorkFlowStepModel {

    private String ID;
    private String Name;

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
