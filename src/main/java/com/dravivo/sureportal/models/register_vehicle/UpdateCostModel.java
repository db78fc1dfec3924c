/*
 * One cost line tied to a booking: booking ID, its own ID, note, title, fee type and total.
 * GetCostsByBookingResponse returns lists of these, and UpdateCostsRequest carries them.
 */
package com.dravivo.sureportal.models.register_vehicle;

public class UpdateCostModel {
    private String BookingID, ID, Note, Title;

    public String getBookingID() {
        return BookingID;
    }

    public FeeTypeModel getFeeType() {
        return FeeType;
    }

    public String getID() {
        return ID;
    }

    public String getNote() {
        return Note;
    }

    public String getTitle() {
        return Title;
    }

    public int getTotal() {
        return Total;
    }

    public void setBookingID(String bookingID) {
        BookingID = bookingID;
    }

    public void setFeeType(FeeTypeModel feeType) {
        FeeType = feeType;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setNote(String note) {
        Note = note;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTotal(int total) {
        Total = total;
    }

    private FeeTypeModel FeeType;
    /**
     * Total is an int, unlike the long money in FeeVehicleModel, so a long amount must be narrowed
     * to fit here.
     */
    private int Total;
}
