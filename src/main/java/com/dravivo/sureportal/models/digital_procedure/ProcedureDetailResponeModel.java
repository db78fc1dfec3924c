/*
 * Holds a response's int status, message and a single Procedure as Data, readable through getters
 * only.
 */
package com.dravivo.sureportal.models.digital_procedure;

public class ProcedureDetailResponeModel {
    private int Status;
    private String Message;
    private Procedure Data;

    public Procedure getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }
}
