/*
 * Wraps one list of booking actions in an object; the getter returns the same list reference the
 * constructor received, with no copy or null check.
 */
package com.dravivo.sureportal.models.eventbus;

import com.dravivo.sureportal.models.register_room.BookingAction;

import java.util.ArrayList;

public class BookingActionEvent {
    private ArrayList<BookingAction> bookingActions;
    public BookingActionEvent(ArrayList<BookingAction> bookingActions) {
        this.bookingActions = bookingActions;
    }

    public ArrayList<BookingAction> getBookingActions() {
        return bookingActions;
    }
}
