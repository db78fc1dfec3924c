/*
 * Holds a named pie chart, with a total and a list of PieChartData slices, parcelled as a unit in
 * the order Name, Data, Total. The Parcel constructor and writeToParcel must share that order, not
 * the order the fields are declared in.
 */
package com.dravivo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RegisterRoomPieChart implements Parcelable {
    private String Name;
    private int Total;
    private ArrayList<PieChartData> Data;

    public RegisterRoomPieChart() {
    }

    public RegisterRoomPieChart(Parcel in) {
        Name = in.readString();
        // Each slice is rebuilt through PieChartData.CREATOR, which reads its nullable Double
        // totals with readValue; a null list comes back as null.
        Data = in.createTypedArrayList(PieChartData.CREATOR);
        Total = in.readInt();
    }

    public static final Creator<RegisterRoomPieChart> CREATOR = new Creator<RegisterRoomPieChart>() {
        @Override
        public RegisterRoomPieChart createFromParcel(Parcel in) {
            return new RegisterRoomPieChart(in);
        }

        @Override
        public RegisterRoomPieChart[] newArray(int size) {
            return new RegisterRoomPieChart[size];
        }
    };

    public ArrayList<PieChartData> getData() {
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
