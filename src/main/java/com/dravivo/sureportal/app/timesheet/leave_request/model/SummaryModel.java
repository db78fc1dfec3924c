/*
 * Holds a per-user summary read through Gson: user id and name, department and job title ids, a
 * year, a total day count, days taken off and a reset flag. Unlike the other leave-request models
 * it does not extend BaseModel, so it carries only the fields declared here.
 */
package com.dravivo.sureportal.app.timesheet.leave_request.model;

import com.google.gson.annotations.SerializedName;

public class SummaryModel {
    /**
     * The JSON key is DeparmentID exactly as written, and Gson maps it only when the server uses
     * the same spelling.
     */
    @SerializedName("DeparmentID")
    private String DeparmentID;
    @SerializedName("ID")
    private String ID;
    @SerializedName("IsReSet")
    private boolean IsReSet;
    @SerializedName("JobTitleID")
    private String JobTitleID;
    /**
     * TotalDateOff and TotalDay are stored independently, and nothing here computes a remainder
     * from them; missing keys leave both at 0.0.
     */
    @SerializedName("TotalDateOff")
    private double TotalDateOff;
    @SerializedName("TotalDay")
    private double TotalDay;
    @SerializedName("UserID")
    private String UserID;
    @SerializedName("UserName")
    private String UserName;
    /**
     * Year is an int, so a summary without that key reads as year 0.
     */
    @SerializedName("Year")
    private int Year;

    public String getDeparmentID() {
        return DeparmentID;
    }

    public String getID() {
        return ID;
    }

    public String getJobTitleID() {
        return JobTitleID;
    }

    public double getTotalDateOff() {
        return TotalDateOff;
    }

    public double getTotalDay() {
        return TotalDay;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public int getYear() {
        return Year;
    }

    public boolean isReSet() {
        return IsReSet;
    }

    public void setDeparmentID(String deparmentID) {
        DeparmentID = deparmentID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setJobTitleID(String jobTitleID) {
        JobTitleID = jobTitleID;
    }

    public void setReSet(boolean reSet) {
        IsReSet = reSet;
    }

    public void setTotalDateOff(double totalDateOff) {
        TotalDateOff = totalDateOff;
    }

    public void setTotalDay(double totalDay) {
        TotalDay = totalDay;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setYear(int year) {
        Year = year;
    }
}
