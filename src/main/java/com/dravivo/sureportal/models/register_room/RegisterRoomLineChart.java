/*
 * Holds a named line chart, with a total and a list of LineChartData points, parcelled as a unit.
 * The parcel order is Name, Data, Total, which differs from the field declaration order; the
 * Parcel constructor and writeToParcel must both follow that parcel order.
 */
package com.dravivo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RegisterRoomLineChart implements Parcelable {
    private String Name;
    private int Total;
    private ArrayList<LineChartData> Data;

    public RegisterRoomLineChart() {

    }

    public RegisterRoomLineChart(Parcel in) {
        Name = in.readString();
        // createTypedArrayList rebuilds each element through LineChartData.CREATOR and returns
        // null if writeTypedList wrote a null list.
        Data = in.createTypedArrayList(LineChartData.CREATOR);
        Total = in.readInt();
    }

    public static final Creator<RegisterRoomLineChart> CREATOR = new Creator<RegisterRoomLineChart>() {
        @Override
        public RegisterRoomLineChart createFromParcel(Parcel in) {
            return new RegisterRoomLineChart(in);
        }

        @Override
        public RegisterRoomLineChart[] newArray(int size) {
            return new RegisterRoomLineChart[size];
        }
    };

    public ArrayList<LineChartData> getData() {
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
