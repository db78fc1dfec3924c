/*
 * Holds a registration record and makes it Parcelable. writeToParcel writes every field except
 * WFCurrentUser in one fixed sequence, and the Parcel constructor reads them back in that same
 * sequence, with strings, ints and nested Parcelables interleaved. CREATOR hands the platform that
 * constructor and an array factory. The nested OrgChartStationeryModel, AuthorStationeryModel and
 * PermissionStationeryModel values each keep their own write and read order, and that order must
 * stay consistent too.
 */
package com.dravivo.sureportal.models.stationery;

import android.os.Parcel;
import android.os.Parcelable;

public class RegistrationStationeryModel implements Parcelable {
    private String ID;
    private String Title;
    private String Temp;
    private String Status;
    /**
     * OrgChart, Region and Workflow share the lookup type, so each one is an integer id with a
     * string value.
     */
    private OrgChartStationeryModel OrgChart;
    private String Reason;
    private String VPPType;
    /**
     * These values are kept as strings, so any numeric handling happens outside this class.
     */
    private String LimitNum;
    private String LimitValue;
    private String Year;
    private String Month;
    private OrgChartStationeryModel Region;
    private String DateOrdered;
    private String DateImported;
    private String WFStatus;
    private String WFTransferDay;
    private String WFLinkForm;
    private String WFComment;
    private String WorkflowID;
    private OrgChartStationeryModel Workflow;
    private String Created;
    private String Modified;
    private AuthorStationeryModel Author;
    private AuthorStationeryModel Editor;
    /**
     * Page and PageSize are the only int fields, and they are 0 when never set.
     */
    private int Page;
    private int PageSize;
    /**
     * This field is typed as Object and left out of both writeToParcel and the Parcel constructor.
     * A copy rebuilt from a Parcel therefore has null here, whatever the original held.
     */
    private Object WFCurrentUser;
    private PermissionStationeryModel Permissions;
    private String ColorStatus;

    /**
     * This is the only constructor, so an instance is built either by the platform through CREATOR
     * or by code holding a Parcel. The Parcel carries no field names, so each read must match the
     * write at the same position in writeToParcel. Reordering two string reads silently swaps
     * their values, and reading a string where an int was written shifts every later field.
     */
    public RegistrationStationeryModel(Parcel in) {
        this.ID = in.readString();
        this.Title = in.readString();
        this.Temp = in.readString();
        this.Status = in.readString();
        // readParcelable uses the nested class's loader to rebuild the lookup, and it returns null
        // if null was written.
        this.OrgChart = in.readParcelable(OrgChartStationeryModel.class.getClassLoader());
        this.Reason = in.readString();
        this.VPPType = in.readString();
        this.LimitNum = in.readString();
        this.LimitValue = in.readString();
        this.Year = in.readString();
        this.Month = in.readString();
        this.Region = in.readParcelable(OrgChartStationeryModel.class.getClassLoader());
        this.DateOrdered = in.readString();
        this.DateImported = in.readString();
        this.WFStatus = in.readString();
        this.WFTransferDay = in.readString();
        this.WFLinkForm = in.readString();
        this.WFComment = in.readString();
        this.WorkflowID = in.readString();
        this.Workflow = in.readParcelable(OrgChartStationeryModel.class.getClassLoader());
        this.Created = in.readString();
        this.Modified = in.readString();
        // Author and Editor are read with AuthorStationeryModel's loader, and that type is
        // Parcelable for the matching writeParcelable calls to compile.
        this.Author = in.readParcelable(AuthorStationeryModel.class.getClassLoader());
        this.Editor = in.readParcelable(AuthorStationeryModel.class.getClassLoader());
        // Two ints sit here, between Editor and Permissions, exactly as in writeToParcel.
        this.Page = in.readInt();
        this.PageSize = in.readInt();
        this.Permissions = in.readParcelable(PermissionStationeryModel.class.getClassLoader());
        this.ColorStatus = in.readString();
    }

    /**
     * The platform finds this public static CREATOR field when unparcelling. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an empty array of the requested
     * size.
     */
    public static final Creator<RegistrationStationeryModel> CREATOR = new Creator<RegistrationStationeryModel>() {
        @Override
        public RegistrationStationeryModel createFromParcel(Parcel source) {
            return new RegistrationStationeryModel(source);
        }

        @Override
        public RegistrationStationeryModel[] newArray(int size) {
            return new RegistrationStationeryModel[size];
        }
    };

    public AuthorStationeryModel getAuthor() {
        return Author;
    }

    public String getColorStatus() {
        return ColorStatus;
    }

    public String getCreated() {
        return Created;
    }

    public String getDateImported() {
        return DateImported;
    }

    public String getDateOrdered() {
        return DateOrdered;
    }

    public AuthorStationeryModel getEditor() {
        return Editor;
    }

    public String getID() {
        return ID;
    }

    public String getLimitNum() {
        return LimitNum;
    }

    public String getLimitValue() {
        return LimitValue;
    }

    public String getModified() {
        return Modified;
    }

    public String getMonth() {
        return Month;
    }

    public OrgChartStationeryModel getOrgChart() {
        return OrgChart;
    }

    public int getPage() {
        return Page;
    }

    public int getPageSize() {
        return PageSize;
    }

    public PermissionStationeryModel getPermissions() {
        return Permissions;
    }

    public String getReason() {
        return Reason;
    }

    public OrgChartStationeryModel getRegion() {
        return Region;
    }

    public String getStatus() {
        return Status;
    }

    public String getTemp() {
        return Temp;
    }

    public String getTitle() {
        return Title;
    }

    public String getVPPType() {
        return VPPType;
    }

    public String getWFComment() {
        return WFComment;
    }

    /**
     * Returns whatever was set, or null on a copy built from a Parcel, because this field is never
     * written.
     */
    public Object getWFCurrentUser() {
        return WFCurrentUser;
    }

    public String getWFLinkForm() {
        return WFLinkForm;
    }

    public String getWFStatus() {
        return WFStatus;
    }

    public String getWFTransferDay() {
        return WFTransferDay;
    }

    public OrgChartStationeryModel getWorkflow() {
        return Workflow;
    }

    public String getWorkflowID() {
        return WorkflowID;
    }

    public String getYear() {
        return Year;
    }

    public void setAuthor(AuthorStationeryModel author) {
        Author = author;
    }

    public void setColorStatus(String colorStatus) {
        ColorStatus = colorStatus;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public void setDateImported(String dateImported) {
        DateImported = dateImported;
    }

    public void setDateOrdered(String dateOrdered) {
        DateOrdered = dateOrdered;
    }

    public void setEditor(AuthorStationeryModel editor) {
        Editor = editor;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setLimitNum(String limitNum) {
        LimitNum = limitNum;
    }

    public void setLimitValue(String limitValue) {
        LimitValue = limitValue;
    }

    public void setModified(String modified) {
        Modified = modified;
    }

    public void setMonth(String month) {
        Month = month;
    }

    public void setOrgChart(OrgChartStationeryModel orgChart) {
        OrgChart = orgChart;
    }

    public void setPage(int page) {
        Page = page;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setPermissions(PermissionStationeryModel permissions) {
        Permissions = permissions;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setRegion(OrgChartStationeryModel region) {
        Region = region;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setTemp(String temp) {
        Temp = temp;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setVPPType(String VPPType) {
        this.VPPType = VPPType;
    }

    public void setWFComment(String WFComment) {
        this.WFComment = WFComment;
    }

    /**
     * Accepts any object, but the value lives only in this instance and is not carried through a
     * Parcel.
     */
    public void setWFCurrentUser(Object WFCurrentUser) {
        this.WFCurrentUser = WFCurrentUser;
    }

    public void setWFLinkForm(String WFLinkForm) {
        this.WFLinkForm = WFLinkForm;
    }

    public void setWFStatus(String WFStatus) {
        this.WFStatus = WFStatus;
    }

    public void setWFTransferDay(String WFTransferDay) {
        this.WFTransferDay = WFTransferDay;
    }

    public void setWorkflow(OrgChartStationeryModel workflow) {
        Workflow = workflow;
    }

    public void setWorkflowID(String workflowID) {
        WorkflowID = workflowID;
    }

    public void setYear(String year) {
        Year = year;
    }
    /**
     * Writes 28 values in the same order the constructor reads them. Adding a field means adding a
     * write here and a read at the same position there, or every later field is read from the
     * wrong place.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.Title);
        dest.writeString(this.Temp);
        dest.writeString(this.Status);
        // flags is passed on unchanged to the nested lookup, and a null OrgChart is written as a
        // null marker that readParcelable turns back into null.
        dest.writeParcelable(this.OrgChart, flags);
        dest.writeString(this.Reason);
        dest.writeString(this.VPPType);
        dest.writeString(this.LimitNum);
        dest.writeString(this.LimitValue);
        dest.writeString(this.Year);
        dest.writeString(this.Month);
        dest.writeParcelable(this.Region, flags);
        dest.writeString(this.DateOrdered);
        dest.writeString(this.DateImported);
        dest.writeString(this.WFStatus);
        dest.writeString(this.WFTransferDay);
        dest.writeString(this.WFLinkForm);
        dest.writeString(this.WFComment);
        dest.writeString(this.WorkflowID);
        dest.writeParcelable(this.Workflow, flags);
        dest.writeString(this.Created);
        dest.writeString(this.Modified);
        dest.writeParcelable(this.Author, flags);
        dest.writeParcelable(this.Editor, flags);
        // These values use writeInt to match readInt in the constructor; writing them any other
        // way would shift Permissions and ColorStatus.
        dest.writeInt(this.Page);
        dest.writeInt(this.PageSize);
        dest.writeParcelable(this.Permissions, flags);
        dest.writeString(this.ColorStatus);
    }

    /**
     * Returns 0, which declares no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
