/*
 * A fee type pair of string ID and name, with a constructor that sets both and plain getters and
 * setters.
 */
package com.dravivo.sureportal.models.register_vehicle;

public class FeeTypeModel {
    private String ID, Name;

    public FeeTypeModel(String ID, String name) {
        this.ID = ID;
        Name = name;
    }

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
