// Stand-in for the day model of the app maker's private collapsible-calendar library
// (com.lacviet.spcollapsecalendar, not published), written from this project's calls.
package com.lacviet.spcollapsecalendar.data;

/**
 * A date; month is zero-based like java.util.Calendar's.
 */
public class CalendarDay {
    public final int year;
    public final int month;
    public final int day;

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
