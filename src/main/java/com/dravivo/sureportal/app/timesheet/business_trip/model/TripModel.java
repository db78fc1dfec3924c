/*
 * Holds one business trip request as exchanged with the trip API: its dates, department,
 * requester, workflow step and status, plus lists of fees, people, approval history, requirements
 * and tours. Gson fills the annotated fields by their JSON keys, and the unannotated ones under
 * its naming policy. The same object is the body of the update call, and clone lets a caller copy
 * it before editing.
 */
package com.dravivo.sureportal.app.timesheet.business_trip.model;

import com.google.gson.annotations.SerializedName;
import com.dravivo.sureportal.app.timesheet.common.model.BaseModel;
import com.dravivo.sureportal.app.timesheet.common.model.DepartmentModel;
import com.dravivo.sureportal.app.timesheet.common.model.ItemActionModel;
import com.dravivo.sureportal.app.timesheet.common.model.UserModel;
import com.dravivo.sureportal.app.timesheet.leave_request.model.WorkFlowDetailModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TripModel extends BaseModel implements Cloneable {
    @SerializedName("ActionCode")
    private String ActionCode;

    @SerializedName("CurrentStep")
    private int CurrentStep;

    @SerializedName("Department")
    private DepartmentModel Department;

    @SerializedName("Email")
    private boolean Email;

    @SerializedName("EndDate")
    private Date EndDate;

    @SerializedName("EndDateText")
    private String EndDateText;

    @SerializedName("NextApprover")
    private String NextApprover;

    @SerializedName("Note")
    private String Note;

    @SerializedName("OrgID")
    private String OrgID;

    @SerializedName("RequireText")
    private String RequireText;

    @SerializedName("SMS")
    private boolean SMS;

    @SerializedName("SelectedDepartmentPosition")
    private int SelectedDepartmentPosition;

    /**
     * StartDate and EndDate are Date objects, so how they are read from JSON depends on the Gson
     * date settings; the Text fields beside them are plain strings.
     */
    @SerializedName("StartDate")
    private Date StartDate;

    @SerializedName("StartDateText")
    private String StartDateText;

    @SerializedName("TotalDay")
    private double TotalDay;

    @SerializedName("TripStatusID")
    private String TripStatusID;

    @SerializedName("TripType")
    private boolean TripType;

    @SerializedName("User")
    private UserModel User;

    @SerializedName("UserID")
    private String UserID;

    @SerializedName("WorkFlowDetailID")
    private String WorkFlowDetailID;

    private WorkFlowDetailModel TSWorkFlowDetail;

    private boolean AllowEdit;

    private List<FeeCategoryModel> FeeCategories;

    private List<TripLocationModel> Localtions;

    private List<RequireModel> Requires;

    private List<TripMethodModel> TripMethods;

    private List<TripStatusModel> Status;

    /**
     * These lists start empty so a caller can add to them without a null check. FeeCategories,
     * Localtions, Requires, TripMethods, Status and TSTripRequire start null until they are set or
     * deserialized.
     */
    private List<String> DepartmentNames = new ArrayList<>();

    private List<ItemActionModel> Actions = new ArrayList<>();

    private List<TripFeeModel> TSTripFee = new ArrayList<>();

    private List<TripOrgModel> TSTripOrg = new ArrayList<>();

    private List<TripProcessModel> TSTripProcess = new ArrayList<>();

    private List<TripRequireModel> TSTripRequire;

    private List<TripTourModel> TSTripTour = new ArrayList<>();

    private TripStatusModel TSTripStatus;

    /**
     * Made public by delegating to the superclass. The Cloneable marker on this class keeps
     * Object.clone from throwing CloneNotSupportedException.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Hand-written accessors expose the SMS flag as isSms and setSms.
     */
    public boolean isSms() {
        return SMS;
    }

    public void setSms(boolean sms) {
        SMS = sms;
    }
}
