/*
 * Represents a workflow as Gson reads it from JSON: a name, a description and its steps as
 * WorkFlowDetailModel items, kept in the order they arrive.
 */
package com.dravivo.sureportal.app.timesheet.leave_request.model;

import com.google.gson.annotations.SerializedName;
import com.dravivo.sureportal.app.timesheet.common.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class WorkFlowInfoModel extends BaseModel {

    @SerializedName("Description")
    private String Description;
    @SerializedName("Name")
    private String Name;
    /**
     * Has no annotation, so it is read under its field name. It stays an empty list when that key
     * is absent.
     */
    private List<WorkFlowDetailModel> TSWorkFlowDetail = new ArrayList<>();

    public String getDescription() {
        return Description;
    }

    public String getName() {
        return Name;
    }

    /**
     * Returns the live list, so edits made through it change this model.
     */
    public List<WorkFlowDetailModel> getTSWorkFlowDetail() {
        return TSWorkFlowDetail;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setTSWorkFlowDetail(List<WorkFlowDetailModel> TSWorkFlowDetail) {
        this.TSWorkFlowDetail = TSWorkFlowDetail;
    }
}
