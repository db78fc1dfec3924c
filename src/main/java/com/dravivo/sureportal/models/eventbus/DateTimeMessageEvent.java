/*
 * Carries a from and a to date-time string, both public and final; no format or ordering is
 * checked.
 */
package com.dravivo.sureportal.models.eventbus;

public class DateTimeMessageEvent {
    public final String dateTimeStringFrom, dateTimeStringTo;

    public DateTimeMessageEvent(String dateTimeStringFrom, String dateTimeStringTo) {
        this.dateTimeStringFrom = dateTimeStringFrom;
        this.dateTimeStringTo = dateTimeStringTo;
    }
}
