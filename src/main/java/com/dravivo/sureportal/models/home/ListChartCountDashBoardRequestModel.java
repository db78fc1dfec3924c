package com.dravivo.sureportal.models.home;

/**
 * Body of GetListChartCountDashBoard: the module code.
 */
public class ListChartCountDashBoardRequestModel {
    private String code;

    public ListChartCountDashBoardRequestModel(String code) {
        this.code = code;
    }
}
