package com.dravivo.sureportal.models.assign;

/**
 * Body of GetNumDayProcess: the range, as "yyyy-MM-dd HH:mm", whose working time is asked.
 */
public class NumDayProcessRequest {
    private String fromDate;
    private String toDate;

    public NumDayProcessRequest(String fromDate, String toDate) {
        this.fromDate = fromDate;
        this.toDate = toDate;
    }
}
