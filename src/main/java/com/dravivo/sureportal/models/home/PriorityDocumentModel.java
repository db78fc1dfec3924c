/*
 * Holds one priority option as a string ID, a display name and an integer MapingID. The
 * constructor sets all three and setters can change them. The two identifiers have different
 * types, and nothing here links them.
 */
package com.dravivo.sureportal.models.home;

public class PriorityDocumentModel {

    private String ID;
    private String Name;
    private int MapingID;

    public PriorityDocumentModel(String ID, String name, int MapingID) {
        this.ID = ID;
        this.Name = name;
        this.MapingID = MapingID;
    }

    public String getID() {
        return ID;
    }

    public int getMapingID() {
        return MapingID;
    }

    public String getName() {
        return Name;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setMapingID(int mapingID) {
        MapingID = mapingID;
    }

    public void setName(String name) {
        Name = name;
    }

}
