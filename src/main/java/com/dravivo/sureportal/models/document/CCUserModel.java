/*
 * Describes a user with identity, contact and profile fields, many of them held as untyped Object
 * values, and lets a subset pass through an Android Parcel. writeToParcel writes seven fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads the same seven back.
 * Every other field is null after unparcelling. The login-name constructor builds a minimal
 * instance that has a fixed ID and nothing else set.
 */
package com.dravivo.sureportal.models.document;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CCUserModel implements Parcelable {

    private String ID;
    private String LoginName;
    private String FullName;
    /**
     * FirstName, LastName, Gender, Address, HomePhone, Mobile, Ext, LangID, BirthDate and UserCode
     * are held as Object, so their runtime type depends on whoever sets them. None of them is
     * parcelled.
     */
    private Object FirstName;
    private Object LastName;
    private Object Gender;
    private Object Address;
    private Object HomePhone;
    private Object Mobile;
    private Object Ext;
    private String Picture;
    private String Email;
    private boolean IsActive;
    private String JobTitle;
    private Object LangID;
    private Object BirthDate;
    private Object UserCode;
    /**
     * The element type is unknown (List<?>), and this list is not written to the parcel, so it
     * reads back as null.
     */
    private List<?> UserDepartments;

    // Creates a user known only by login name, with an empty GUID as ID
    public CCUserModel(String loginName) {
        ID = "00000000-0000-0000-0000-000000000000";
        LoginName = loginName;
    }

    public Object getAddress() {
        return Address;
    }

    public Object getBirthDate() {
        return BirthDate;
    }

    public String getEmail() {
        return Email;
    }

    public Object getExt() {
        return Ext;
    }

    public Object getFirstName() {
        return FirstName;
    }

    public String getFullName() {
        return FullName;
    }

    public Object getGender() {
        return Gender;
    }

    public Object getHomePhone() {
        return HomePhone;
    }

    public String getID() {
        return ID;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public Object getLangID() {
        return LangID;
    }

    public Object getLastName() {
        return LastName;
    }

    public String getLoginName() {
        return LoginName;
    }

    public Object getMobile() {
        return Mobile;
    }

    public String getPicture() {
        return Picture;
    }

    public Object getUserCode() {
        return UserCode;
    }

    public List<?> getUserDepartments() {
        return UserDepartments;
    }

    public boolean isIsActive() {
        return IsActive;
    }

    public void setAddress(Object address) {
        Address = address;
    }

    public void setBirthDate(Object birthDate) {
        BirthDate = birthDate;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setExt(Object ext) {
        Ext = ext;
    }

    public void setFirstName(Object firstName) {
        FirstName = firstName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setGender(Object gender) {
        Gender = gender;
    }

    public void setHomePhone(Object homePhone) {
        HomePhone = homePhone;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIsActive(boolean isActive) {
        IsActive = isActive;
    }

    public void setJobTitle(String jobTitle) {
        JobTitle = jobTitle;
    }

    public void setLangID(Object langID) {
        LangID = langID;
    }

    public void setLastName(Object lastName) {
        LastName = lastName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setMobile(Object mobile) {
        Mobile = mobile;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public void setUserCode(Object userCode) {
        UserCode = userCode;
    }

    public void setUserDepartments(List<?> userDepartments) {
        UserDepartments = userDepartments;
    }

    /**
     * Only ID, LoginName, FullName, Email, Picture, IsActive and JobTitle are written, in this
     * order, and the Parcel constructor must read the same sequence. For example, a user with
     * Mobile and BirthDate set loses both after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(LoginName);
        dest.writeString(FullName);
        dest.writeString(Email);
        dest.writeString(Picture);
        // Stored as 1 or 0 and read back as true for any nonzero byte.
        dest.writeByte((byte) (IsActive ? 1 : 0));
        dest.writeString(JobTitle);
    }


    /**
     * Mirrors writeToParcel field for field; a new parcelled field must go at the same position in
     * both methods.
     */
    public CCUserModel(Parcel in) {
        ID = in.readString();
        LoginName = in.readString();
        FullName = in.readString();
        Email = in.readString();
        Picture = in.readString();
        IsActive = in.readByte() != 0;
        JobTitle = in.readString();
    }

    /**
     * Used by Android, including AuthorityModel's createTypedArrayList call, to rebuild instances
     * and arrays from a parcel.
     */
    public static final Creator<CCUserModel> CREATOR = new Creator<CCUserModel>() {
        @Override
        public CCUserModel createFromParcel(Parcel in) {
            return new CCUserModel(in);
        }

        @Override
        public CCUserModel[] newArray(int size) {
            return new CCUserModel[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are parcelled.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
