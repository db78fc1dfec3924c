/*
 * Names one stationery workflow by ID and Title and holds its steps as a list of
 * StepsWorlflowStationeryModel; WorkflowStationeryResponse returns a list of these.
 */
package com.dravivo.sureportal.models.stationery;

import java.util.List;

public class WorkflowStationeryModel {

    private String ID;
    private String Title;
    private List<StepsWorlflowStationeryModel> Steps;

    public String getID() {
        return ID;
    }

    public List<StepsWorlflowStationeryModel> getSteps() {
        return Steps;
    }

    public String getTitle() {
        return Title;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setSteps(List<StepsWorlflowStationeryModel> Steps) {
        this.Steps = Steps;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

}
