/*
 * Plain mutable holder for one verification result: a message, a type code, a type name and a
 * verified flag, each set through its own setter.
 */
package com.dravivo.sureportal.models.evvelor;

public class VertificationsModel {
    private String Message;

    private String TypeCode;

    private String TypeName;

    /**
     * Defaults to false until setIsVerified runs. The accessor is isIsVerified because its name is
     * built from a field that already starts with Is.
     */
    private boolean IsVerified;

    public String getMessage() {
        return Message;
    }

    public String getTypeCode() {
        return TypeCode;
    }

    public String getTypeName() {
        return TypeName;
    }

    public boolean isIsVerified() {
        return IsVerified;
    }

    public void setIsVerified(boolean isVerified) {
        IsVerified = isVerified;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setTypeCode(String typeCode) {
        TypeCode = typeCode;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }
}
