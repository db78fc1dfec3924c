/*
 * Holds five separate int ticket counters, one overall and four split by status name, with a
 * getter and a setter for each.
 */
package com.dravivo.sureportal.app.helpdesk.model;

public class CountTicketModel {
    /**
     * Every counter is a primitive int, so a counter that was never set reads 0 rather than null,
     * and nothing here keeps TotalTicket equal to the sum of the other four.
     */
    private int TotalTicket;

    private int TotalTicketCanceled;

    private int TotalTicketDone;

    private int TotalTicketNew;

    private int TotalTicketPending;


    public int getTotalTicket() {
        return TotalTicket;
    }

    public int getTotalTicketCanceled() {
        return TotalTicketCanceled;
    }

    public int getTotalTicketDone() {
        return TotalTicketDone;
    }

    public int getTotalTicketNew() {
        return TotalTicketNew;
    }

    public int getTotalTicketPending() {
        return TotalTicketPending;
    }

    public void setTotalTicket(int totalTicket) {
        TotalTicket = totalTicket;
    }

    public void setTotalTicketCanceled(int totalTicketCanceled) {
        TotalTicketCanceled = totalTicketCanceled;
    }

    public void setTotalTicketDone(int totalTicketDone) {
        TotalTicketDone = totalTicketDone;
    }

    public void setTotalTicketNew(int totalTicketNew) {
        TotalTicketNew = totalTicketNew;
    }

    public void setTotalTicketPending(int totalTicketPending) {
        TotalTicketPending = totalTicketPending;
    }
}
