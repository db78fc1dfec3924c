/*
 * Describes how an event repeats: an interval and a recurrence type, plus whichever day, week,
 * month or instance fields the chosen pattern needs, and start and end times and dates. Each
 * overloaded constructor sets Interval and RecurrenceType and one combination of the other fields,
 * leaving the rest at 0 or null. The setters can fill or change any field afterwards. Because most
 * constructors differ only in how many int arguments they take, argument position decides which
 * field receives which number.
 */
package com.dravivo.sureportal.models.register_room;

import java.util.ArrayList;

public class RecurrencePattern {
    private int Interval;
    /**
     * List form of the weekly day selection, kept separate from the single DayOfWeekMask int; each
     * constructor sets at most one of the two.
     */
    private ArrayList<Integer> DayOfWeekMasks;
    private int Instance;
    private int DayOfWeekMask;
    private String StartTime;
    private String EndTime;
    private int Occurrences;
    private String PatternStartDate;
    private String PatternEndDate;
    private int RecurrenceType;
    private int DayOfMonth;
    private int MonthOfYear;

    /**
     * Sets only Interval and RecurrenceType; every other int stays 0, and the strings and the list
     * stay null.
     */
    public RecurrencePattern(int interval, int recurrenceType) {
        Interval = interval;
        RecurrenceType = recurrenceType;
    }

    public int getDayOfMonth() {
        return DayOfMonth;
    }

    public int getDayOfWeekMask() {
        return DayOfWeekMask;
    }

    public ArrayList<Integer> getDayOfWeekMasks() {
        return DayOfWeekMasks;
    }

    public String getEndTime() {
        return EndTime;
    }

    public int getInstance() {
        return Instance;
    }

    public int getInterval() {
        return Interval;
    }

    public int getMonthOfYear() {
        return MonthOfYear;
    }

    public int getOccurrences() {
        return Occurrences;
    }

    public String getPatternEndDate() {
        return PatternEndDate;
    }

    public String getPatternStartDate() {
        return PatternStartDate;
    }

    public int getRecurrenceType() {
        return RecurrenceType;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setDayOfMonth(int dayOfMonth) {
        DayOfMonth = dayOfMonth;
    }

    public void setDayOfWeekMask(int dayOfWeekMask) {
        DayOfWeekMask = dayOfWeekMask;
    }

    public void setDayOfWeekMasks(ArrayList<Integer> dayOfWeekMasks) {
        DayOfWeekMasks = dayOfWeekMasks;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setInstance(int instance) {
        Instance = instance;
    }

    public void setInterval(int interval) {
        Interval = interval;
    }

    public void setMonthOfYear(int monthOfYear) {
        MonthOfYear = monthOfYear;
    }

    public void setOccurrences(int occurrences) {
        Occurrences = occurrences;
    }

    public void setPatternEndDate(String patternEndDate) {
        PatternEndDate = patternEndDate;
    }

    public void setPatternStartDate(String patternStartDate) {
        PatternStartDate = patternStartDate;
    }

    public void setRecurrenceType(int recurrenceType) {
        RecurrenceType = recurrenceType;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public RecurrencePattern(int interval, ArrayList<Integer> dayOfWeekMasks, int recurrenceType) {
        Interval = interval;
        // Stores the caller's list reference as is, so later changes to that list show through
        // getDayOfWeekMasks.
        DayOfWeekMasks = dayOfWeekMasks;
        RecurrenceType = recurrenceType;
    }

    /**
     * For example, new RecurrencePattern(2, 15, 3) gives Interval 2, DayOfMonth 15 and
     * RecurrenceType 3, while MonthOfYear stays 0.
     */
    public RecurrencePattern(int interval, int dayOfMonth, int recurrenceType) {
        Interval = interval;
        DayOfMonth = dayOfMonth;
        RecurrenceType = recurrenceType;
    }

    // The String parameter is not stored; it only tells this overload apart from the others.
    public RecurrencePattern(int interval, int instance, int dayOfWeekMask, int recurrenceType, String tag) {
        // Without the trailing String, this signature would clash with the four-int constructor
        // below, which takes monthOfYear and dayOfMonth in these positions.
        Interval = interval;
        Instance = instance;
        DayOfWeekMask = dayOfWeekMask;
        RecurrenceType = recurrenceType;
    }

    /**
     * For example, new RecurrencePattern(1, 6, 20, 5) gives Interval 1, MonthOfYear 6, DayOfMonth
     * 20 and RecurrenceType 5.
     */
    public RecurrencePattern(int interval, int monthOfYear, int dayOfMonth, int recurrenceType) {
        Interval = interval;
        MonthOfYear = monthOfYear;
        DayOfMonth = dayOfMonth;
        RecurrenceType = recurrenceType;
    }

    public RecurrencePattern(int interval, int monthOfYear, int instance, int dayOfWeekMask, int recurrenceType) {
        Interval = interval;
        MonthOfYear = monthOfYear;
        Instance = instance;
        DayOfWeekMask = dayOfWeekMask;
        RecurrenceType = recurrenceType;
    }

    /**
     * Leaves every field at its default: ints are 0, and the strings and the list are null.
     */
    public RecurrencePattern() {}
}
