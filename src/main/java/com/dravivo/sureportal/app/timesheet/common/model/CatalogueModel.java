/*
 * Adds a code, name, description and checked flag to the ID and audit fields of BaseModel.
 * DepartmentModel, JobTitleModel and ActionModel reuse it unchanged.
 */
package com.dravivo.sureportal.app.timesheet.common.model;

import com.google.gson.annotations.SerializedName;

public class CatalogueModel extends BaseModel {
    @SerializedName("Code")
    private String Code;
    @SerializedName("Description")
    private String Description;
    /**
     * Unlike the other keys this one is lower camel case, so the JSON must spell it "isChecked"; a
     * missing key leaves the flag false.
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

    public void setCode(String code) {
        this.Code = code;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    public void setIsChecked(boolean isChecked) {
        this.IsChecked = isChecked;
    }

    public void setName(String name) {
        this.Name = name;
    }
}
