/*
 * Holds a product type as a string id, code and title with an active flag. An unset flag reads
 * false and unset strings read null, and the flag's getter follows the field name as isIsActive.
 */
package com.dravivo.sureportal.models.stationery;

public class ProductTypeModel {
    private String ID;
    private String Code;
    private boolean IsActive;
    private String Title;

    public String getCode() {
        return Code;
    }

    public String getID() {
        return ID;
    }

    public String getTitle() {
        return Title;
    }

    public boolean isIsActive() {
        return IsActive;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setID(String id) {
        ID = id;
    }

    public void setIsActive(boolean isActive) {
        IsActive = isActive;
    }

    public void setTitle(String title) {
        Title = title;
    }

}
