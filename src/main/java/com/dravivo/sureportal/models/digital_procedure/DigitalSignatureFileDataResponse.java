/*
 * Wraps a status code, message and a single ProcedureSignatureFileData object as Data; nothing in
 * this class assigns Data, so it can be null.
 */
package com.dravivo.sureportal.models.digital_procedure;

public class DigitalSignatureFileDataResponse {
    private int Status;

    private String Message;

    private ProcedureSignatureFileData Data;

    public ProcedureSignatureFileData getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

}
