/*
 * Holds only a Status code and a Message, both filled by Gson from the matching reply keys.
 */
package com.dravivo.sureportal.models.assign;

/**
 * Decrypted reply of ProcessTrackingDocument.
 */
public class ProcessTrackingDocumentRespone {

    private int Status;
    private String Message;

    public int getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }
}
