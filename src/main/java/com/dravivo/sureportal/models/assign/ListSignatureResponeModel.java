/*
 * Envelope for a signature list reply: a message, an integer status and a list of SignatureModel
 * entries, with plain accessors and no checks.
 */
package com.dravivo.sureportal.models.assign;

import java.util.List;

public class ListSignatureResponeModel {

    private String Message;
    private int Status;
    private List<SignatureModel> Data;

    public List<SignatureModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * Stores the list reference as given, so a null Data stays null rather than becoming an empty
     * list.
     */
    public void setData(List<SignatureModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }


}
