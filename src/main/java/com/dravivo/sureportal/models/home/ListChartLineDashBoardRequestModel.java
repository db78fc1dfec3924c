package com.dravivo.sureportal.models.home;

/**
 * Body of GetListChartLineDashBoard: the chart type code.
 */
public class ListChartLineDashBoardRequestModel {
    private String type;

    public ListChartLineDashBoardRequestModel(String type) {
        this.type = type;
    }
}
