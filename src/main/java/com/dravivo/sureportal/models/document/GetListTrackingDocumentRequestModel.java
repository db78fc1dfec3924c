/*
 * Holds the filter values for a request that lists tracked documents and carries them between
 * Android components as a Parcelable. Three constructors set different subsets of fields, the
 * no-argument one leaves all of them unset, and setters fill in the rest. writeToParcel and the
 * Parcel constructor then move all eight values, ParentID included, in one fixed order that the
 * two must share.
 */
package com.dravivo.sureportal.models.document;

import android.os.Parcel;
import android.os.Parcelable;

public class GetListTrackingDocumentRequestModel implements Parcelable {

    private String viewType;
    private String documentID;
    private String deptID;
    private String status;
    /**
     * No ordinary constructor sets this, so it stays 0 until setPageIndex is called or a Parcel
     * supplies it.
     */
    private int pageIndex;
    private String name;
    private String avatar;

    public GetListTrackingDocumentRequestModel(String viewType, String documentID, String deptID, String status, String name, String avatar) {
        this.viewType = viewType;
        this.documentID = documentID;
        this.deptID = deptID;
        this.status = status;
        this.name = name;
        this.avatar = avatar;
    }

    /**
     * Leaves name, avatar and ParentID null and pageIndex 0; these still go through the parcel as
     * nulls and zero.
     */
    public GetListTrackingDocumentRequestModel(String viewType, String documentID, String deptID, String status) {
        this.viewType = viewType;
        this.documentID = documentID;
        this.deptID = deptID;
        this.status = status;
    }

    public GetListTrackingDocumentRequestModel() {
    }

    /**
     * The only constructor besides the Parcel one that sets ParentID.
     */
    public GetListTrackingDocumentRequestModel(String viewType, String documentID, String deptID, String status, String name, String avatar, String parentID) {
        this.viewType = viewType;
        this.documentID = documentID;
        this.deptID = deptID;
        this.status = status;
        this.name = name;
        this.avatar = avatar;
        this.ParentID = parentID;
    }

    /**
     * Has no getter or setter, so once the seven-argument constructor sets it, its value leaves
     * the object only through writeToParcel.
     */
    private String ParentID;

    public String getAvatar() {
        return avatar;
    }

    public String getDeptID() {
        return deptID;
    }

    public String getDocumentID() {
        return documentID;
    }

    public String getName() {
        return name;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public String getStatus() {
        return status;
    }

    public String getViewType() {
        return viewType;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDeptID(String deptID) {
        this.deptID = deptID;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: the Parcel constructor reads the same eight values in
        // the same sequence. Adding, removing or reordering a field here must change both places,
        // or every value after the change is read into the wrong field.
        dest.writeString(viewType);
        dest.writeString(documentID);
        dest.writeString(deptID);
        dest.writeString(status);
        dest.writeInt(pageIndex);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeString(ParentID);
    }

    /**
     * Fills every field in the order writeToParcel wrote them.
     */
    public GetListTrackingDocumentRequestModel(Parcel parcel) {
        this.viewType = parcel.readString();
        this.documentID = parcel.readString();
        this.deptID = parcel.readString();
        this.status = parcel.readString();
        this.pageIndex = parcel.readInt();
        this.name = parcel.readString();
        this.avatar = parcel.readString();
        this.ParentID = parcel.readString();
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel; createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an empty array of the
     * requested size.
     */
    public static final Creator<GetListTrackingDocumentRequestModel> CREATOR = new Creator<GetListTrackingDocumentRequestModel>() {
        @Override
        public GetListTrackingDocumentRequestModel createFromParcel(Parcel parcel) {
            return new GetListTrackingDocumentRequestModel(parcel);
        }

        @Override
        public GetListTrackingDocumentRequestModel[] newArray(int i) {
            return new GetListTrackingDocumentRequestModel[i];
        }
    };

}
