/*
 * Holds one pie-chart slice: a label, two nullable Double totals and an integer count. The three
 * constructors fill different subsets of the fields. The Parcel constructor and writeToParcel must
 * keep the order ID, Label, TimeTotal, MeetingTimeTotal, MeetingTotal.
 */
package com.dravivo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

public class PieChartData implements Parcelable {
    private String ID;
    private String Label;
    /**
     * This is a boxed Double and can be null, which is why the parcel code uses writeValue and
     * readValue rather than a primitive double.
     */
    private Double TimeTotal;
    private Double MeetingTimeTotal;
    private int MeetingTotal;

    /**
     * ID is not set here and stays null.
     */
    public PieChartData(String label, Double timeTotal, Double meetingTimeTotal, int meetingTotal) {
        Label = label;
        TimeTotal = timeTotal;
        MeetingTimeTotal = meetingTimeTotal;
        MeetingTotal = meetingTotal;
    }

    /**
     * Leaves every reference field null and MeetingTotal at 0.
     */
    public PieChartData() {}

    public PieChartData(Parcel in) {
        ID = in.readString();
        Label = in.readString();
        // readValue returns whatever writeValue stored, including null, so a missing total stays
        // null after the cast.
        TimeTotal = (Double) in.readValue(Double.class.getClassLoader());
        MeetingTimeTotal = (Double) in.readValue(Double.class.getClassLoader());
        MeetingTotal = in.readInt();
    }

    public String getID() {
        return ID;
    }

    public String getLabel() {
        return Label;
    }

    public Double getMeetingTimeTotal() {
        return MeetingTimeTotal;
    }

    public int getMeetingTotal() {
        return MeetingTotal;
    }

    public Double getTimeTotal() {
        return TimeTotal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Label);
        dest.writeValue(TimeTotal);
        dest.writeValue(MeetingTimeTotal);
        dest.writeInt(MeetingTotal);
    }

    public static final Creator<PieChartData> CREATOR = new Creator<PieChartData>() {
        @Override
        public PieChartData createFromParcel(Parcel in) {
            return new PieChartData(in);
        }

        @Override
        public PieChartData[] newArray(int size) {
            return new PieChartData[size];
        }
    };
}
