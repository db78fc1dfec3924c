/*
 * Holds a status's numeric ID, display name and colour string, built through the constructor and
 * then read or changed through plain accessors.
 */
package com.dravivo.sureportal.models.document;

public class TrackingStatusDocumentModel {
    /**
     * Color :
     * ID : 0
     * Name :
     */

    private String Color;
    private int ID;
    private String Name;

    /**
     * The argument order (ID, name, color) differs from the field order (Color, ID, Name). No
     * no-argument constructor is declared, so code must supply all three values.
     */
    public TrackingStatusDocumentModel(int ID, String name, String color) {
        this.ID = ID;
        this.Name = name;
        this.Color = color;
    }

    public String getColor() {
        return Color;
    }

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public void setColor(String Color) {
        this.Color = Color;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
