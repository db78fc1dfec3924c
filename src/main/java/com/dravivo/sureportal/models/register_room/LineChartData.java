/*
 * Holds one labelled integer point for a line chart and passes it between Android components as a
 * Parcel. The Parcel constructor and writeToParcel handle the fields in the same order (ID, Label,
 * then Data), and that order must stay aligned or every later read shifts.
 */
package com.dravivo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

public class LineChartData implements Parcelable {
    private String ID;
    private String Label;
    private int Data;

    /**
     * This is the only constructor, so instances are built from a Parcel, normally through
     * CREATOR.
     */
    public LineChartData(Parcel in) {
        ID = in.readString();
        Label = in.readString();
        Data = in.readInt();
    }

    public int getData() {
        return Data;
    }

    public String getID() {
        return ID;
    }

    public String getLabel() {
        return Label;
    }

    public static final Creator<LineChartData> CREATOR = new Creator<LineChartData>() {
        @Override
        public LineChartData createFromParcel(Parcel in) {
            return new LineChartData(in);
        }

        @Override
        public LineChartData[] newArray(int size) {
            return new LineChartData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Label);
        dest.writeInt(Data);
    }
}
