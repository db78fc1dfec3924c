/*
 * Mutable checklist entry with an ID, a Name and an IsHas flag, created empty and filled through
 * setters.
 */
package com.dravivo.sureportal.models.register_room;

public class CheckListItemRoomModel {
    private String ID;
    private String Name;
    private boolean IsHas;

    public CheckListItemRoomModel() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * The getter keeps the field's Is prefix after the usual is, giving isIsHas.
     */
    public boolean isIsHas() {
        return IsHas;
    }

    public void setIsHas(boolean isHas) {
        IsHas = isHas;
    }
}
