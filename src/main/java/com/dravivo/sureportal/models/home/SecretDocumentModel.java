/*
 * Holds one secret-level option with the same shape as PriorityDocumentModel: a string ID, a name
 * and an integer MapingID. The constructor's mappingID parameter fills the MapingID field.
 */
package com.dravivo.sureportal.models.home;

public class SecretDocumentModel {
    private String ID;
    private String Name;
    private int MapingID;

    public SecretDocumentModel(String id, String name, int mappingID){
        this.ID = id;
        this.Name = name;
        this.MapingID = mappingID;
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
