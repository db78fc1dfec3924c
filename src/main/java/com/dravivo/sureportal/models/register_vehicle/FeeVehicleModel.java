/*
 * Records one fee entry: its fee type, an amount as a long, a note and an id, and it can travel in
 * a Parcel. The fee type is nested as its own Parcelable, so the parcel carries
 * FeeTypesVehicleModel's fields inside this object's. The CREATOR rebuilds it through the Parcel
 * constructor.
 */
package com.dravivo.sureportal.models.register_vehicle;

import android.os.Parcel;
import android.os.Parcelable;

public class FeeVehicleModel implements Parcelable {
    public static final Parcelable.Creator<FeeVehicleModel> CREATOR = new Parcelable.Creator<FeeVehicleModel>() {

        @Override
        public FeeVehicleModel createFromParcel(Parcel source) {
            return new FeeVehicleModel(source);
        }

        @Override
        public FeeVehicleModel[] newArray(int size) {
            return new FeeVehicleModel[size];
        }
    };
    private FeeTypesVehicleModel typesVehicleModel;
    private long money;
    private String note;
    public void setId(String id) {
        this.id = id;
    }

    private String id;

    public String getId() {
        return id;
    }

    public FeeVehicleModel(FeeTypesVehicleModel typesVehicleModel, long money, String note, String id) {
        this.typesVehicleModel = typesVehicleModel;
        this.money = money;
        this.note = note;
        this.id = id;
    }

    public long getMoney() {
        return money;
    }

    public String getNote() {
        return note;
    }

    public FeeTypesVehicleModel getTypesVehicleModel() {
        return typesVehicleModel;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTypesVehicleModel(FeeTypesVehicleModel typesVehicleModel) {
        this.typesVehicleModel = typesVehicleModel;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the nested type's class name before its fields and writes a null
        // marker when the type is null, so readParcelable on the other side gets null back.
        dest.writeParcelable(typesVehicleModel, flags);
        dest.writeLong(money);
        dest.writeString(note);
        dest.writeString(id);
    }

    public FeeVehicleModel(Parcel source) {
        // Reads in the same order as writeToParcel: type, money, note, id. The class loader lets
        // Android find FeeTypesVehicleModel when rebuilding it.
        typesVehicleModel = source.readParcelable(FeeTypesVehicleModel.class.getClassLoader());
        money = source.readLong();
        note = source.readString();
        id = source.readString();
    }
}
