/*
 * Holds a lookup pair, an integer id and a string value, and makes it Parcelable so it can be
 * nested inside RegistrationStationeryModel's parcel. ProductByTypeModel also uses it as a field
 * type. writeToParcel writes the int and then the string, the Parcel constructor reads them back
 * in that same order, and CREATOR links the two for the platform.
 */
package com.dravivo.sureportal.models.stationery;

import android.os.Parcel;
import android.os.Parcelable;

public class OrgChartStationeryModel implements Parcelable {
    private int LookupId;
    private String LookupValue;
    /**
     * This is the only constructor, and it reads from a Parcel, so its two reads must follow the
     * order of the writes.
     */
    public OrgChartStationeryModel(Parcel in) {
        LookupId = in.readInt();
        LookupValue = in.readString();
    }
    public static final Creator<OrgChartStationeryModel> CREATOR = new Creator<OrgChartStationeryModel>() {
        @Override
        public OrgChartStationeryModel createFromParcel(Parcel in) {
            return new OrgChartStationeryModel(in);
        }

        @Override
        public OrgChartStationeryModel[] newArray(int size) {
            return new OrgChartStationeryModel[size];
        }
    };

    public int getLookupId() {
        return LookupId;
    }

    public String getLookupValue() {
        return LookupValue;
    }

    public void setLookupId(int lookupId) {
        LookupId = lookupId;
    }

    public void setLookupValue(String lookupValue) {
        LookupValue = lookupValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.LookupId);
        dest.writeString(this.LookupValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
