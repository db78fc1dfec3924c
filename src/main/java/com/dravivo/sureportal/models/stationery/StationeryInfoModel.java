/*
 * Holds one stationery line: note, quantity, unit price, two totals, VAT, approved quantity, an ID
 * string and three nested StationeryTypeModel references. It can travel between Android components
 * as a Parcel. writeToParcel flattens the eleven fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two lists must
 * always change together.
 */
package com.dravivo.sureportal.models.stationery;

import android.os.Parcel;
import android.os.Parcelable;

public class StationeryInfoModel implements Parcelable{
    private String note;
    private int amount;
    private int price;
    /**
     * Stored as given: nothing here derives totalPrice or totalPriceWithVAT from price, amount or
     * vat, so callers must keep these values consistent themselves.
     */
    private int totalPrice;
    private int totalPriceWithVAT;
    private StationeryTypeModel stationery;
    private StationeryTypeModel typeStationery;
    private StationeryTypeModel procedure;
    private int vat;
    /**
     * Kept apart from amount, so the approved quantity can differ from it; both are 0 until set.
     */
    private int amountApprove;
    private String StationeryDetailsID;

    public StationeryInfoModel() {
    }

    public int getAmount() {
        return amount;
    }

    public int getAmountApprove() {
        return amountApprove;
    }

    public String getNote() {
        return note;
    }

    public int getPrice() {
        return price;
    }

    public StationeryTypeModel getProcedure() {
        return procedure;
    }

    public StationeryTypeModel getStationery() {
        return stationery;
    }

    public String getStationeryDetailsID() {
        return StationeryDetailsID;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public int getTotalPriceWithVAT() {
        return totalPriceWithVAT;
    }

    public StationeryTypeModel getTypeStationery() {
        return typeStationery;
    }

    public int getVat() {
        return vat;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAmountApprove(int amountApprove) {
        this.amountApprove = amountApprove;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProcedure(StationeryTypeModel procedure) {
        this.procedure = procedure;
    }

    public void setStationery(StationeryTypeModel stationery) {
        this.stationery = stationery;
    }

    public void setStationeryDetailsID(String stationeryDetailsID) {
        StationeryDetailsID = stationeryDetailsID;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalPriceWithVAT(int totalPriceWithVAT) {
        this.totalPriceWithVAT = totalPriceWithVAT;
    }

    public void setTypeStationery(StationeryTypeModel typeStationery) {
        this.typeStationery = typeStationery;
    }

    public void setVat(int vat) {
        this.vat = vat;
    }

    //Parcelable
    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit is
        // not needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format, because the Parcel constructor reads by position.
        // Adding, removing or reordering a line here without the same change there shifts every
        // later field: an extra int written after price would be read into totalPrice.
        dest.writeString(this.note);
        dest.writeInt(this.amount);
        dest.writeInt(this.price);
        dest.writeInt(this.totalPrice);
        dest.writeInt(this.totalPriceWithVAT);
        // writeParcelable also records null, so a missing stationery, typeStationery or procedure
        // comes back as null instead of failing.
        dest.writeParcelable(this.stationery,flags);
        dest.writeParcelable(this.typeStationery,flags);
        dest.writeParcelable(this.procedure,flags);
        dest.writeInt(this.vat);
        dest.writeInt(this.amountApprove);
        dest.writeString(this.StationeryDetailsID);
    }
    public StationeryInfoModel(Parcel in) {
        this.note = in.readString();
        this.amount = in.readInt();
        this.price = in.readInt();
        this.totalPrice = in.readInt();
        this.totalPriceWithVAT = in.readInt();
        // Passing StationeryTypeModel's class loader lets the nested Parcelable class be resolved
        // when the Parcel is read.
        this.stationery = in.readParcelable(StationeryTypeModel.class.getClassLoader());
        this.typeStationery = in.readParcelable(StationeryTypeModel.class.getClassLoader());
        this.procedure = in.readParcelable(StationeryTypeModel.class.getClassLoader());
        this.vat = in.readInt();
        this.amountApprove = in.readInt();
        this.StationeryDetailsID = in.readString();
    }

    /**
     * Parcelable requires this: createFromParcel rebuilds an instance through the Parcel
     * constructor, and newArray allocates typed arrays when arrays of this class are unparcelled.
     */
    public static final Creator<StationeryInfoModel> CREATOR = new Creator<StationeryInfoModel>() {
        @Override
        public StationeryInfoModel createFromParcel(Parcel source) {
            return new StationeryInfoModel(source);
        }

        @Override
        public StationeryInfoModel[] newArray(int size) {
            return new StationeryInfoModel[size];
        }
    };
}
