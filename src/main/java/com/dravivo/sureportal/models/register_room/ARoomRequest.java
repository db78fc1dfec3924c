/*
 * Holds one ID string, set only through the constructor and read back through getID.
 */
package com.dravivo.sureportal.models.register_room;

public class ARoomRequest {
    private String ID;

    public ARoomRequest(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }
}
