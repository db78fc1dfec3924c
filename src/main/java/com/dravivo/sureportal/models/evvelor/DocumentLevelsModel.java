/*
 * Holds one level entry: a code, an active flag, a key and a name.
 */
package com.dravivo.sureportal.models.evvelor;

public class DocumentLevelsModel {
    private String CodeValue;

    private boolean IsActive;

    private String Key;

    private String NameValue;

    public String getCodeValue() {
        return CodeValue;
    }

    public String getKey() {
        return Key;
    }

    public String getNameValue() {
        return NameValue;
    }

    /**
     * The getter keeps the field's "Is" prefix, giving isIsActive.
     */
    public boolean isIsActive() {
        return IsActive;
    }

    public void setCodeValue(String value) {
        this.CodeValue = value;
    }

    public void setIsActive(boolean value) {
        this.IsActive = value;
    }

    public void setKey(String value) {
        this.Key = value;
    }

    public void setNameValue(String value) {
        this.NameValue = value;
    }
}
