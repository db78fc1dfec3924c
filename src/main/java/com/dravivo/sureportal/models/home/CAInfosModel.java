/*
 * Carries seven text fields of one signature record and moves them across Android parcels. The
 * full constructor and the setters fill the fields. writeToParcel writes all seven as strings in
 * declaration order, and the Parcel constructor reads them back in that same order through
 * CREATOR. Reordering a line in one method without the other would swap field values on the
 * receiving side.
 */
package com.dravivo.sureportal.models.home;

import android.os.Parcel;
import android.os.Parcelable;

public class CAInfosModel implements Parcelable {
    /**
     * Hands the parcel to the Parcel constructor; newArray returns an unfilled typed array.
     */
    public final static Parcelable.Creator<CAInfosModel> CREATOR = new Creator<CAInfosModel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CAInfosModel createFromParcel(Parcel in) {
            return new CAInfosModel(in);
        }

        public CAInfosModel[] newArray(int size) {
            return (new CAInfosModel[size]);
        }

    };
    private String Name;
    private String SignName;
    private String SignDate;
    private String Country;
    private String Organization;
    private String Unit;
    private String Comment;

    public CAInfosModel(String name, String signName, String signDate, String country, String organization, String unit, String comment) {
        Name = name;
        SignName = signName;
        SignDate = signDate;
        Country = country;
        Organization = organization;
        Unit = unit;
        Comment = comment;
    }

    /**
     * Reads the seven strings in exactly the order writeToParcel wrote them; any of them may be
     * null.
     */
    public CAInfosModel(Parcel in) {
        Name = in.readString();
        SignName = in.readString();
        SignDate = in.readString();
        Country = in.readString();
        Organization = in.readString();
        Unit = in.readString();
        Comment = in.readString();
    }

    public String getComment() {
        return Comment;
    }

    public String getCountry() {
        return Country;
    }

    public String getName() {
        return Name;
    }

    public String getOrganization() {
        return Organization;
    }

    public String getSignDate() {
        return SignDate;
    }

    public String getSignName() {
        return SignName;
    }

    public String getUnit() {
        return Unit;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setOrganization(String organization) {
        Organization = organization;
    }

    public void setSignDate(String signDate) {
        SignDate = signDate;
    }

    public void setSignName(String signName) {
        SignName = signName;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Name);
        dest.writeString(SignName);
        dest.writeString(SignDate);
        dest.writeString(Country);
        dest.writeString(Organization);
        dest.writeString(Unit);
        dest.writeString(Comment);
    }
}
