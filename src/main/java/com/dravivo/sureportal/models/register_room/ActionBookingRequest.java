/*
 * Pairs a comment with either a Booking or a BookingModel. Each constructor fills one of the two
 * and leaves the other null.
 */
package com.dravivo.sureportal.models.register_room;

public class ActionBookingRequest {
    private Booking booking;
    private String Comment;
    private BookingModel bookingModel;

    public ActionBookingRequest(BookingModel booking, String comment) {
        this.bookingModel = booking;
        Comment = comment;
    }

    public ActionBookingRequest(Booking booking, String comment) {
        this.booking = booking;
        Comment = comment;
    }
}
