/*
 * Holds a named stacked column chart, with a total and a list of StackedColumnChartData entries,
 * parcelled in the order Name, Data, Total. The Parcel constructor and writeToParcel must keep
 * that order in step. The no-arg constructor leaves Name and Data null and Total at 0.
 */
package com.dravivo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RegisterRoomStackedColumnChart implements Parcelable {
    private String Name;
    private int Total;
    private ArrayList<StackedColumnChartData> Data;

    public RegisterRoomStackedColumnChart() {

    }

    public RegisterRoomStackedColumnChart(Parcel in) {
        Name = in.readString();
        // Each entry is rebuilt by StackedColumnChartData.CREATOR; if writeTypedList wrote a null
        // list, this returns null rather than an empty list.
        Data = in.createTypedArrayList(StackedColumnChartData.CREATOR);
        Total = in.readInt();
    }

    public static final Creator<RegisterRoomStackedColumnChart> CREATOR = new Creator<RegisterRoomStackedColumnChart>() {
        @Override
        public RegisterRoomStackedColumnChart createFromParcel(Parcel in) {
            return new RegisterRoomStackedColumnChart(in);
        }

        @Override
        public RegisterRoomStackedColumnChart[] newArray(int size) {
            return new RegisterRoomStackedColumnChart[size];
        }
    };

    public ArrayList<StackedColumnChartData> getData() {
        return Data;
    }

    public String getName() {
        return Name;
    }

    public int getTotal() {
        return Total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Name);
        dest.writeTypedList(Data);
        dest.writeInt(Total);
    }
}
