/*
 * Describes one document type within a book: book id, type id and name, its own id, and three
 * loosely typed fields for reset, number and serial format.
 */
package com.dravivo.sureportal.models.evvelor;

public class GetBookDocumentTypesModel {
    private String BookId;
    private String DocumentTypeId;
    private String DocumentTypeName;
    private String Id;
    /**
     * IsReset, Number and SerialFormat are typed Object, so they accept any value including null;
     * readers must check the runtime type with instanceof before casting, or a ClassCastException
     * follows.
     */
    private Object IsReset;
    private Object Number;
    private Object SerialFormat;

    public String getBookId() {
        return BookId;
    }

    public String getDocumentTypeId() {
        return DocumentTypeId;
    }

    public String getDocumentTypeName() {
        return DocumentTypeName;
    }

    public String getId() {
        return Id;
    }

    public Object getIsReset() {
        return IsReset;
    }

    public Object getNumber() {
        return Number;
    }

    public Object getSerialFormat() {
        return SerialFormat;
    }

    /**
     * Setter parameters share the field names, so the this. prefix is what makes each assignment
     * reach the field rather than the parameter.
     */
    public void setBookId(String BookId) {
        this.BookId = BookId;
    }

    public void setDocumentTypeId(String DocumentTypeId) {
        this.DocumentTypeId = DocumentTypeId;
    }

    public void setDocumentTypeName(String DocumentTypeName) {
        this.DocumentTypeName = DocumentTypeName;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setIsReset(Object IsReset) {
        this.IsReset = IsReset;
    }

    public void setNumber(Object Number) {
        this.Number = Number;
    }

    public void setSerialFormat(Object SerialFormat) {
        this.SerialFormat = SerialFormat;
    }
}
