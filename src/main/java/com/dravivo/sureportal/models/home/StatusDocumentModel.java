/*
 * Holds one status option with an integer ID, a name and a colour code string. Unlike the priority
 * and secret models, its ID is an int. The colour text is stored as given, with no format check.
 */
package com.dravivo.sureportal.models.home;

public class StatusDocumentModel {

    private int ID;
    private String Name;
    private String ColorCode;

    public StatusDocumentModel(int ID, String name, String colorCode) {
        this.ID = ID;
        this.Name = name;
        this.ColorCode = colorCode;
    }

    public String getColorCode() {
        return ColorCode;
    }

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public void setColorCode(String colorCode) {
        ColorCode = colorCode;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

}
