/*
 * Holds one user's profile fields and passes them between Android components as a Parcelable.
 * Plain setters fill the fields. writeToParcel flattens them in a fixed order, and the Parcel
 * constructor, which CREATOR calls, reads them back in that same order. A field added later must
 * be written and read at the same position in both methods, or every field after it shifts into
 * the wrong slot on the receiving side.
 */
package com.dravivo.sureportal.models.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AllUserInfoModel implements Parcelable {

    /**
     * Rebuilds instances from a parcel by handing it to the Parcel constructor; newArray returns a
     * typed array of nulls for the framework to fill.
     */
    public final static Parcelable.Creator<AllUserInfoModel> CREATOR = new Creator<AllUserInfoModel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public AllUserInfoModel createFromParcel(Parcel in) {
            return new AllUserInfoModel(in);
        }

        public AllUserInfoModel[] newArray(int size) {
            return (new AllUserInfoModel[size]);
        }

    };
    private String LoginName;
    private String FullName;
    private String Email;
    private String Picture;
    private String JobTitle;
    private String Mobile;
    /**
     * Boxed so it can be null; the parcel code carries that null state with a marker byte before
     * the value.
     */
    private Integer Gender;
    private String Address;
    private String BirthDate;
    /**
     * Read through isTitle and set through setTitle; it travels in the parcel as one byte, 1 for
     * true and 0 for false.
     */
    private boolean isTitle;
    private String HomePhone;
    private String Ext;
    private String UserCode;
    /**
     * Written with writeStringList and read back with createStringArrayList, so the rebuilt object
     * holds its own list rather than the sender's.
     */
    private ArrayList<String> DepartmentNames;

    public AllUserInfoModel() {
    }

    public String getAddress() {
        return Address;
    }

    public String getBirthDate() {
        return BirthDate;
    }

    public ArrayList<String> getDepartmentNames() {
        return DepartmentNames;
    }

    public String getEmail() {
        return Email;
    }

    public String getExt() {
        return Ext;
    }

    public String getFullName() {
        return FullName;
    }

    public Integer getGender() {
        return Gender;
    }

    public String getHomePhone() {
        return HomePhone;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public String getLoginName() {

        return LoginName;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getPicture() {
        return Picture;
    }

    public String getUserCode() {
        return UserCode;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setBirthDate(String birthDate) {
        BirthDate = birthDate;
    }

    public void setDepartmentNames(ArrayList<String> departmentNames) {
        DepartmentNames = departmentNames;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setExt(String ext) {
        Ext = ext;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setGender(Integer gender) {
        Gender = gender;
    }

    public void setHomePhone(String homePhone) {
        HomePhone = homePhone;
    }

    public void setJobTitle(String jobTitle) {
        JobTitle = jobTitle;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }

    @Override
    public int describeContents() {
        // None of the written fields hold file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(LoginName);
        dest.writeString(FullName);
        dest.writeString(Email);
        dest.writeString(Picture);
        dest.writeString(JobTitle);
        dest.writeString(Mobile);
        // A null Gender is written as a 0 byte with no int after it; otherwise a 1 byte is
        // followed by the value, so Gender 2 writes byte 1 then int 2.
        if (Gender == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(Gender);
        }
        dest.writeString(Address);
        dest.writeString(BirthDate);
        dest.writeByte((byte) (isTitle ? 1 : 0));
        dest.writeString(HomePhone);
        dest.writeString(Ext);
        dest.writeString(UserCode);
        dest.writeStringList(DepartmentNames);
    }

    public AllUserInfoModel(Parcel in) {
        LoginName = in.readString();
        FullName = in.readString();
        Email = in.readString();
        Picture = in.readString();
        JobTitle = in.readString();
        Mobile = in.readString();
        // Mirrors the marker from writeToParcel: a 0 restores null, and any other byte means an
        // int follows.
        if (in.readByte() == 0) {
            Gender = null;
        } else {
            Gender = in.readInt();
        }
        Address = in.readString();
        BirthDate = in.readString();
        // Any nonzero byte reads as true, matching the 1 written for true.
        isTitle = (in.readByte() != 0);
        HomePhone = in.readString();
        Ext = in.readString();
        UserCode = in.readString();
        DepartmentNames = in.createStringArrayList();
    }
}
