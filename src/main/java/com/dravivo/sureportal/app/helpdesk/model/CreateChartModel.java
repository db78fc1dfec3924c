/*
 * Carries a date range and a Type string, and HelpDeskApi sends it as the request body of
 * getTotalTicket, createPieChart and getChart; every field is null until its setter is called.
 */
package com.dravivo.sureportal.app.helpdesk.model;

import java.util.Date;

public class CreateChartModel{
    private Date FromDate;

    private Date ToDate;


    private String Type;


    public Date getFromDate() {
        return FromDate;
    }

    public Date getToDate() {
        return ToDate;
    }

    public String getType() {
        return Type;
    }

    public void setFromDate(Date fromDate) {
        FromDate = fromDate;
    }

    public void setToDate(Date toDate) {
        ToDate = toDate;
    }

    public void setType(String type) {
        Type = type;
    }
}
