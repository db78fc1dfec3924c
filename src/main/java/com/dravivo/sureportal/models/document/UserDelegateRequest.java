/*
 * Describes a delegation from one login name to another over a from/to period, with a list of
 * copied users and an ID. It has no constructor, so callers fill it through the setters, and any
 * field left unset stays null. Dates and login names are plain Strings with no parsing, ordering
 * check or format check.
 */
package com.dravivo.sureportal.models.document;

import java.util.List;

public class UserDelegateRequest {
    /**
     * CCUser : ["string"]
     * FromDate : 2018-05-04T03:00:50.363Z
     * FromUserLoginName : string
     * ID : string
     * ToDate : 2018-05-04T03:00:50.363Z
     * ToUserLoginName : string
     */

    //List  UserName

    private List<CCUserModel> CCUser;
    /**
     * FromDate and ToDate are stored as given; nothing checks that FromDate comes before ToDate or
     * that either string is a valid date.
     */
    private String FromDate;
    private String FromUserLoginName;
    private String ID;
    private String ToDate;
    private String ToUserLoginName;

    /**
     * Returns the stored list reference or null, so changes made through it change the request.
     */
    public List<CCUserModel> getCCUser() {
        return CCUser;
    }

    public String getFromDate() {
        return FromDate;
    }

    public String getFromUserLoginName() {
        return FromUserLoginName;
    }

    public String getID() {
        return ID;
    }

    public String getToDate() {
        return ToDate;
    }

    public String getToUserLoginName() {
        return ToUserLoginName;
    }

    /**
     * Stores the caller's list without copying it and accepts null or an empty list.
     */
    public void setCCUser(List<CCUserModel> CCUser) {
        this.CCUser = CCUser;
    }

    public void setFromDate(String FromDate) {
        this.FromDate = FromDate;
    }

    public void setFromUserLoginName(String FromUserLoginName) {
        this.FromUserLoginName = FromUserLoginName;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setToDate(String ToDate) {
        this.ToDate = ToDate;
    }

    public void setToUserLoginName(String ToUserLoginName) {
        this.ToUserLoginName = ToUserLoginName;
    }
}
