/*
 * Wraps a status code, a message and a boolean result. There are only getters, so the fields keep
 * Java defaults unless set reflectively.
 */
package com.dravivo.sureportal.models.register_vehicle;

public class VehicleActionResponse {

    private int Status;
    private String Message;
    private boolean Data;


    public boolean isData() {
        return Data;
    }


    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }
}
