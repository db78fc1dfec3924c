package com.dravivo.sureportal.models.assign;

/**
 * One category of GetListCategorizeTracking and of the Categorizes of an assignment.
 */
public class CategorizeTrackingModel {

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
