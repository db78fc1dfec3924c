/*
 * Holds search filter values: a department name and ID, a type and type ID, a date range as
 * strings, and a nested ListFilterTreeUserDepartmentModel. It can be passed through an Android
 * Parcel. writeToParcel and the Parcel constructor use the same order: six strings, then the
 * nested parcelable.
 */
package com.dravivo.sureportal.models.document;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;

public class ContentSearchModel implements Parcelable {

    private String nameDept;
    private String type;
    private String dateFrom;
    private String dateTo;
    private String typeID;
    private String deptID;
    private ListFilterTreeUserDepartmentModel dataDept;


    /**
     * Leaves every field null; the setters fill in filters afterwards.
     */
    public ContentSearchModel() {
    }

    /**
     * Reads the six strings in the order writeToParcel writes them, then the nested model;
     * changing one side alone misaligns every later read.
     */
    public ContentSearchModel(Parcel in) {
        nameDept = in.readString();
        type = in.readString();
        dateFrom = in.readString();
        dateTo = in.readString();
        typeID = in.readString();
        deptID = in.readString();
        // The class loader of ListFilterTreeUserDepartmentModel lets readParcelable locate that
        // class's CREATOR; a null written by writeParcelable reads back as null.
        dataDept = in.readParcelable(ListFilterTreeUserDepartmentModel.class.getClassLoader());
    }

    public static final Creator<ContentSearchModel> CREATOR = new Creator<ContentSearchModel>() {
        @Override
        public ContentSearchModel createFromParcel(Parcel in) {
            return new ContentSearchModel(in);
        }

        @Override
        public ContentSearchModel[] newArray(int size) {
            return new ContentSearchModel[size];
        }
    };

    public ListFilterTreeUserDepartmentModel getDataDept() {
        return dataDept;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public String getDeptID() {
        return deptID;
    }

    public String getNameDept() {
        return nameDept;
    }

    public String getType() {
        return type;
    }

    public String getTypeID() {
        return typeID;
    }

    public void setDataDept(ListFilterTreeUserDepartmentModel dataDept) {
        this.dataDept = dataDept;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public void setDeptID(String deptID) {
        this.deptID = deptID;
    }

    public void setNameDept(String nameDept) {
        this.nameDept = nameDept;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeID(String typeID) {
        this.typeID = typeID;
    }

    /**
     * Returns 0 because no file descriptors are parcelled.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nameDept);
        dest.writeString(type);
        dest.writeString(dateFrom);
        dest.writeString(dateTo);
        dest.writeString(typeID);
        dest.writeString(deptID);
        // writeParcelable records the object's class name before its contents and passes flags on
        // to the nested model.
        dest.writeParcelable(dataDept, flags);
    }

}
