/*
 * Holds one record with an integer Core, a string ID and a string Name, each reached through a
 * plain getter and setter that store and return the value unchecked.
 */
package com.dravivo.sureportal.models.document;

public class TrackingAccomplishmentModel {
    /**
     * Core : 0
     * ID : 314cd01d-2d19-4a04-8548-b48f1e92ecff
     * Name :
     */

    private int Core;
    private String ID;
    private String Name;

    public int getCore() {
        return Core;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public void setCore(int Core) {
        this.Core = Core;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
