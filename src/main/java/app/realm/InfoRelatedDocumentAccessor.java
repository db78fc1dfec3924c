package app.realm;

/**
 * Getters and setters for four fields; only Type is int.
 */
public interface InfoRelatedDocumentAccessor {
    void setToDocSerialNumber(String toDocSerialNumber);

    String getToDocID();

    void setFromDocID(String FromDocID);

    String getToDocSerialNumber();

    void setToDocID(String ToDocID);

    int getType();

    String getFromDocID();

    void setType(int Type);
}
