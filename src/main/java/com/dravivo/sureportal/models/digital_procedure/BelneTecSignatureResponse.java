package com.dravivo.sureportal.models.digital_procedure;

import java.util.ArrayList;

/**
 * Status, message and the signature list, which is null until set.
 */
public class BelneTecSignatureResponse {
    private int Status;

    private String Message;

    private ArrayList<BelneTecSignature> Data;

    public ArrayList<BelneTecSignature> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

}
