/*
 * Pairs an integer id with a WFComment string, and the only constructor takes both values. By
 * contrast, InsertRegistrationRequest keeps ID as a String set through a setter.
 */
package com.dravivo.sureportal.models.stationery;

public class ReturnRegistrationRequest {
    private int ID;
    private String WFComment;
    public ReturnRegistrationRequest(int id, String wfComment){
        ID = id;
        WFComment = wfComment;
    }

    public int getID() {
        return ID;
    }

    public String getWFComment() {
        return WFComment;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setWFComment(String WFComment) {
        this.WFComment = WFComment;
    }

}
