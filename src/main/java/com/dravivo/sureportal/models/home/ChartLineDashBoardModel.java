/*
 * Plain holder for one line-chart series that keeps its data, ID, label and type as strings behind
 * getters and setters. Unlike the count model, ID here is a string and can be null.
 */
package com.dravivo.sureportal.models.home;

public class ChartLineDashBoardModel {
    private String Data;
    private String ID;
    private String Label;
    private String Type;

    public String getData() {
        return Data;
    }

    public String getID() {
        return ID;
    }

    public String getLabel() {
        return Label;
    }

    public String getType() {
        return Type;
    }

    public void setData(String data) {
        Data = data;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setLabel(String label) {
        Label = label;
    }

    public void setType(String type) {
        Type = type;
    }
}
