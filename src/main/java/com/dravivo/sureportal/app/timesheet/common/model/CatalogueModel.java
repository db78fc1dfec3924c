package com.dravivo.sureportal.app.timesheet.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * Code/name/description entry shared by the action, department and job title catalogues.
 */
public class CatalogueModel extends BaseModel {
    @SerializedName("Code")
    private String Code;
    @SerializedName("Description")
    private String Description;
    /**
     * The JSON key is "isChecked" with a lowercase i, unlike the other keys in this class.
     */
    @SerializedName("isChecked")
    private boolean IsChecked;
    @SerializedName("Name")
    private String Name;

    public String getCode() {
        return this.Code;
    }

    public String getDescription() {
        return this.Description;
    }

    public boolean getIsChecked() {
        return this.IsChecked;
    }

    public String getName() {
        return this.Name;
    }

    public void setCode(String str) {
        this.Code = str;
    }

    public void setDescription(String str) {
        this.Description = str;
    }

    public void setIsChecked(boolean z) {
        this.IsChecked = z;
    }

    public void setName(String str) {
        this.Name = str;
    }
}
