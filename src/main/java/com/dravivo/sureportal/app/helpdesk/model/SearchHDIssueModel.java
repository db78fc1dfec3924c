/*
 * Carries the criteria for a helpdesk issue search: a keyword, a category ID and a From/To date
 * range, on top of whatever SearchBaseModel adds. Each value is a public field with a plain getter
 * and setter, so code may use either and both see the same value.
 */
package com.dravivo.sureportal.app.helpdesk.model;

import com.dravivo.sureportal.app.timesheet.common.model.SearchBaseModel;

import java.util.Date;

@SuppressWarnings("unused")
public class SearchHDIssueModel extends SearchBaseModel {
    public String KeyWord;
    public String CategoryID;
    public Date FromDate;
    public Date ToDate;

    public SearchHDIssueModel() {

    }

    public String getCategoryID() {
        return CategoryID;
    }

    public Date getFromDate() {
        return FromDate;
    }

    public String getKeyWord() {
        return KeyWord;
    }

    public Date getToDate() {
        return ToDate;
    }

    public void setCategoryID(String categoryID) {
        CategoryID = categoryID;
    }

    public void setFromDate(Date fromDate) {
        FromDate = fromDate;
    }

    public void setKeyWord(String keyWord) {
        KeyWord = keyWord;
    }

    public void setToDate(Date toDate) {
        ToDate = toDate;
    }
}
