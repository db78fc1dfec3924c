/*
 * Carries a ticket status change as the request body of updateTicketStatus: the ticket and user
 * IDs, an action code, a category, a comment and a SaveToQA flag.
 */
package com.dravivo.sureportal.app.helpdesk.model;

public class HDUpdateTicketStatusModel{
    private String ActionCode;

    private String CategoryID;

    private String Comment;

    /**
     * A primitive boolean, so it is false unless setSaveToQA(true) is called; its getter uses the
     * isX form while the others use getX.
     */
    private boolean SaveToQA;

    private String TicketID;

    private String UserID;


    public String getActionCode() {
        return ActionCode;
    }

    public String getCategoryID() {
        return CategoryID;
    }

    public String getComment() {
        return Comment;
    }

    public String getTicketID() {
        return TicketID;
    }

    public String getUserID() {
        return UserID;
    }

    public boolean isSaveToQA() {
        return SaveToQA;
    }

    public void setActionCode(String actionCode) {
        ActionCode = actionCode;
    }

    public void setCategoryID(String categoryID) {
        CategoryID = categoryID;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setSaveToQA(boolean saveToQA) {
        SaveToQA = saveToQA;
    }

    public void setTicketID(String ticketID) {
        TicketID = ticketID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
