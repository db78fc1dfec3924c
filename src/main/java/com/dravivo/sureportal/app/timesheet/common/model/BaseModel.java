/*
 * Holds the identity and audit fields that CatalogueModel, FileAttachModel and OrgChartModel
 * inherit: an ID, who created and last updated the record and when, and a preformatted creation
 * date text. Gson maps each annotated field to the JSON key named in its annotation. The getters
 * and setters only read and write the fields. IsFocus has no annotation and is public, so callers
 * can also set it directly.
 */
package com.dravivo.sureportal.app.timesheet.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class BaseModel {
    @SerializedName("CreatedBy")
    private String CreatedBy;
    @SerializedName("CreatedDate")
    private Date   CreatedDate;
    @SerializedName("CreatedDateText")
    private String CreatedDateText;
    @SerializedName("ID")
    private String ID;
    public boolean IsFocus;
    @SerializedName("UpdatedBy")
    private String UpdatedBy;
    @SerializedName("UpdatedDate")
    private Date   UpdatedDate;

    public String getCreatedBy() {
        return this.CreatedBy;
    }

    public Date getCreatedDate() {
        return this.CreatedDate;
    }

    public String getCreatedDateText() {
        return this.CreatedDateText;
    }

    public String getID() {
        return this.ID;
    }

    public String getUpdatedBy() {
        return this.UpdatedBy;
    }

    public Date getUpdatedDate() {
        return this.UpdatedDate;
    }

    public boolean isFocus() {
        return this.IsFocus;
    }

    public void setCreatedBy(String createdBy) {
        this.CreatedBy = createdBy;
    }

    public void setCreatedDate(Date date) {
        this.CreatedDate = date;
    }

    public void setCreatedDateText(String createdDateText) {
        this.CreatedDateText = createdDateText;
    }

    public void setFocus(boolean focus) {
        this.IsFocus = focus;
    }

    public void setID(String id) {
        this.ID = id;
    }

    public void setUpdatedBy(String updatedBy) {
        this.UpdatedBy = updatedBy;
    }

    public void setUpdatedDate(Date date) {
        this.UpdatedDate = date;
    }
}
