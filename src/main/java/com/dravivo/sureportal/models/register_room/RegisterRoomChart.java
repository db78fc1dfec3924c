/*
 * Bundles a line chart, a stacked column chart and a pie chart into one Parcelable so the set can
 * be passed between Android components. writeToParcel writes the three in the order line, stacked
 * column, pie, and the Parcel constructor must read them back in that same order. Each nested
 * object parcels its own fields.
 */
package com.dravivo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterRoomChart implements Parcelable {
    private RegisterRoomLineChart LineChart;
    private RegisterRoomStackedColumnChart StackedColumnChart;
    private RegisterRoomPieChart PieChart;

    public RegisterRoomChart() {
    }

    /**
     * Each readParcelable call gets the nested class's loader so that its CREATOR can be found; a
     * chart written as null reads back as null.
     */
    public RegisterRoomChart(Parcel in) {
        LineChart = in.readParcelable(RegisterRoomLineChart.class.getClassLoader());
        StackedColumnChart = in.readParcelable(RegisterRoomStackedColumnChart.class.getClassLoader());
        PieChart = in.readParcelable(RegisterRoomPieChart.class.getClassLoader());
    }

    public static final Creator<RegisterRoomChart> CREATOR = new Creator<RegisterRoomChart>() {
        @Override
        public RegisterRoomChart createFromParcel(Parcel in) {
            return new RegisterRoomChart(in);
        }

        @Override
        public RegisterRoomChart[] newArray(int size) {
            return new RegisterRoomChart[size];
        }
    };

    public RegisterRoomLineChart getLineChart() {
        return LineChart;
    }

    public RegisterRoomPieChart getPieChart() {
        return PieChart;
    }

    public RegisterRoomStackedColumnChart getStackedColumnChart() {
        return StackedColumnChart;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(LineChart, flags);
        dest.writeParcelable(StackedColumnChart, flags);
        dest.writeParcelable(PieChart, flags);
    }
}
