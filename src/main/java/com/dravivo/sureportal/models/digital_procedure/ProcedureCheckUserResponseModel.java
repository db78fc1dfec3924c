/*
 * Holds a response's int status, message text and a BelneTecUser payload. It has getters only,
 * with no constructor or setters.
 */
package com.dravivo.sureportal.models.digital_procedure;

public class ProcedureCheckUserResponseModel {
    private int Status;
    private String Message;
    private BelneTecUser Data;

    public BelneTecUser getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }
}
