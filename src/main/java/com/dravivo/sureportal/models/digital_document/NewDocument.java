/*
 * Immutable record of a new document's ID, summary, sender, serial number and create value, all
 * strings set once by the constructor and read back through getters.
 */
package com.dravivo.sureportal.models.digital_document;

public class NewDocument {

    private String Create;

    private String ID;

    private String Sender;

    private String SerialNumber;

    private String Summary;

    /**
     * The parameter order differs from the field order, so callers pass ID, summary, sender,
     * serial number, then create.
     */
    public NewDocument(String ID, String summary, String sender, String serialNumber, String create) {
        this.ID = ID;
        Summary = summary;
        Sender = sender;
        SerialNumber = serialNumber;
        Create = create;
    }

    public String getCreate() {
        return Create;
    }

    public String getID() {
        return ID;
    }

    public String getSender() {
        return Sender;
    }

    public String getSerialNumber() {
        return SerialNumber;
    }

    public String getSummary() {
        return Summary;
    }
}
