/*
 * Holds one labelled column of approve, wait and delete counts and passes it between Android
 * components as a Parcel. The CREATOR rebuilds it through the Parcel constructor, which reads
 * fields in the exact order writeToParcel writes them.
 */
package com.dravivo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

public class StackedColumnChartData implements Parcelable {
    public static final Parcelable.Creator<StackedColumnChartData> CREATOR = new Parcelable.Creator<StackedColumnChartData>() {

        @Override
        public StackedColumnChartData createFromParcel(Parcel source) {
            return new StackedColumnChartData(source);
        }

        @Override
        public StackedColumnChartData[] newArray(int size) {
            return new StackedColumnChartData[size];
        }
    };
    private String ID, Label;
    private int Approve, Wait, Delete;

    /**
     * Leaves ID and Label null and all counts 0. With no setters, values in this class arrive only
     * through the Parcel constructor.
     */
    public StackedColumnChartData() {
    }

    public int getApprove() {
        return Approve;
    }

    public int getDelete() {
        return Delete;
    }

    public String getID() {
        return ID;
    }

    public String getLabel() {
        return Label;
    }

    public int getWait() {
        return Wait;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order ID, Label, Approve, Wait, Delete must stay matched with the Parcel
        // constructor; mismatched reads would swap or corrupt values.
        parcel.writeString(ID);
        parcel.writeString(Label);
        parcel.writeInt(Approve);
        parcel.writeInt(Wait);
        parcel.writeInt(Delete);
    }

    public StackedColumnChartData(Parcel parcel) {
        ID = parcel.readString();
        Label = parcel.readString();
        Approve = parcel.readInt();
        Wait = parcel.readInt();
        Delete = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
