/*
 * Carries a whole leave request between the app and the server: its owner, department, date range,
 * description, status, workflow position and remaining-day balances. It also holds lists of detail
 * lines, attached documents, process steps and available actions. TimeSheetApi sends it as the
 * body of the save, add-detail and update-detail calls. Fields with a SerializedName map to fixed
 * JSON keys, while the nested objects and lists without one rely on Gson's field naming, and a
 * clone of it is shallow.
 */
package com.dravivo.sureportal.app.timesheet.leave_request.model;

import com.google.gson.annotations.SerializedName;
import com.dravivo.sureportal.app.timesheet.common.model.ActionModel;
import com.dravivo.sureportal.app.timesheet.common.model.BaseModel;
import com.dravivo.sureportal.app.timesheet.common.model.DepartmentModel;
import com.dravivo.sureportal.app.timesheet.common.model.FileAttachModel;
import com.dravivo.sureportal.app.timesheet.common.model.ItemActionModel;
import com.dravivo.sureportal.app.timesheet.common.model.UserModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implementing Cloneable lets clone call Object.clone without throwing; the clone shares every
 * list and nested object with the original, so adding a detail line through one shows up in both.
 */
public class LeaveRequestModel extends BaseModel implements Cloneable{
    @SerializedName("CurrentRemainDay")
    private double CurrentRemainDay;
    private DepartmentModel Department;

    /**
     * DepartmentNames has no initializer and stays null until set, unlike Actions, Documents and
     * the other lists; SelectedDepartmentPosition is an index into it and is 0 by default.
     */
    private List<String> DepartmentNames;
    @SerializedName("SelectedDepartmentPosition")
    private int SelectedDepartmentPosition;

    @SerializedName("Description")
    private String Description;
    @SerializedName("FromDate")
    private Date FromDate;
    /**
     * CurrentStep is 0 until the server or a setter supplies another value.
     */
    @SerializedName("CurrentStep")
    private int CurrentStep = 0;
    @SerializedName("LeaveRequestStatusID")
    private String LeaveRequestStatusID;

    /**
     * Actions starts as an empty list and, lacking a SerializedName, is keyed by its field name;
     * its getter returns the live list.
     */
    private List<ItemActionModel> Actions = new ArrayList<>();

    public List<ItemActionModel> getActions() {
        return Actions;
    }

    public void setActions(List<ItemActionModel> actions) {
        Actions = actions;
    }

    @SerializedName("NextApprover")
    private String NextApprover;
    @SerializedName("OrgID")
    private String OrgID;
    @SerializedName("PreviousRemainDay")
    private double PreviousRemainDay;
    @SerializedName("ShowHistoryAndProcess")
    private boolean ShowHistoryAndProcess;

    /**
     * Worked out on each call and never sent, since Gson serializes fields, not methods; for
     * example, a PreviousRemainDay of 2.5 and a CurrentRemainDay of 10 give 12.5.
     */
    public double getTotalValidDay() {
        return PreviousRemainDay + CurrentRemainDay;
    }

    /**
     * TSLeaveRequestStatus, User and UserAction have no default and are null until set or present
     * in the JSON.
     */
    private LeaveRequestStatusModel TSLeaveRequestStatus;

    @SerializedName("ToDate")
    private Date ToDate;

    /**
     * TotalDateOff and TotalDays are separately stored doubles; nothing here derives either one
     * from the other or from the detail lines.
     */
    @SerializedName("TotalDateOff")
    private double TotalDateOff;
    @SerializedName("TotalDays")
    private double TotalDays;

    private UserModel User;

    private ActionModel UserAction;
    /**
     * UserID and UserName sit beside the nested User object, and each is set on its own.
     */
    @SerializedName("UserID")
    private String UserID;
    @SerializedName("UserName")
    private String UserName;
    @SerializedName("WorkFlowDetailID")
    private String WorkFlowDetailID;


    /**
     * The three lists start empty, so a new request can be filled in without null checks; setters
     * may still replace them with null, and the getters expose the live lists.
     */
    private List<LeaveRequestDetailModel> TSLeaveRequestDetail = new ArrayList<>();
    private List<FileAttachModel> Documents = new ArrayList<>();
    private List<LeaveProcessModel> TSLeaveProcess = new ArrayList<>();

    public double getCurrentRemainDay() {
        return CurrentRemainDay;
    }

    public int getCurrentStep() {
        return CurrentStep;
    }

    public DepartmentModel getDepartment() {
        return Department;
    }

    public List<String> getDepartmentNames() {
        return DepartmentNames;
    }

    public String getDescription() {
        return Description;
    }

    public List<FileAttachModel> getDocuments() {
        return Documents;
    }

    public Date getFromDate() {
        return FromDate;
    }

    public String getLeaveRequestStatusID() {
        return LeaveRequestStatusID;
    }

    public String getNextApprover() {
        return NextApprover;
    }

    public String getOrgID() {
        return OrgID;
    }

    public double getPreviousRemainDay() {
        return PreviousRemainDay;
    }

    public int getSelectedDepartmentPosition() {
        return SelectedDepartmentPosition;
    }

    public List<LeaveProcessModel> getTSLeaveProcess() {
        return TSLeaveProcess;
    }

    public List<LeaveRequestDetailModel> getTSLeaveRequestDetail() {
        return TSLeaveRequestDetail;
    }

    public LeaveRequestStatusModel getTSLeaveRequestStatus() {
        return TSLeaveRequestStatus;
    }

    public Date getToDate() {
        return ToDate;
    }

    public double getTotalDateOff() {
        return TotalDateOff;
    }

    public double getTotalDays() {
        return TotalDays;
    }

    public UserModel getUser() {
        return User;
    }

    public ActionModel getUserAction() {
        return UserAction;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public String getWorkFlowDetailID() {
        return WorkFlowDetailID;
    }

    public boolean isShowHistoryAndProcess() {
        return ShowHistoryAndProcess;
    }

    public void setCurrentRemainDay(double currentRemainDay) {
        CurrentRemainDay = currentRemainDay;
    }

    public void setCurrentStep(int currentStep) {
        CurrentStep = currentStep;
    }

    public void setDepartment(DepartmentModel department) {
        Department = department;
    }

    public void setDepartmentNames(List<String> departmentNames) {
        DepartmentNames = departmentNames;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setDocuments(List<FileAttachModel> documents) {
        Documents = documents;
    }

    public void setFromDate(Date fromDate) {
        FromDate = fromDate;
    }

    public void setLeaveRequestStatusID(String leaveRequestStatusID) {
        LeaveRequestStatusID = leaveRequestStatusID;
    }

    public void setNextApprover(String nextApprover) {
        NextApprover = nextApprover;
    }

    public void setOrgID(String orgID) {
        OrgID = orgID;
    }

    public void setPreviousRemainDay(double previousRemainDay) {
        PreviousRemainDay = previousRemainDay;
    }

    public void setSelectedDepartmentPosition(int selectedDepartmentPosition) {
        SelectedDepartmentPosition = selectedDepartmentPosition;
    }

    public void setShowHistoryAndProcess(boolean showHistoryAndProcess) {
        ShowHistoryAndProcess = showHistoryAndProcess;
    }

    public void setTSLeaveProcess(List<LeaveProcessModel> TSLeaveProcess) {
        this.TSLeaveProcess = TSLeaveProcess;
    }

    public void setTSLeaveRequestDetail(List<LeaveRequestDetailModel> TSLeaveRequestDetail) {
        this.TSLeaveRequestDetail = TSLeaveRequestDetail;
    }

    public void setTSLeaveRequestStatus(LeaveRequestStatusModel TSLeaveRequestStatus) {
        this.TSLeaveRequestStatus = TSLeaveRequestStatus;
    }

    public void setToDate(Date toDate) {
        ToDate = toDate;
    }

    public void setTotalDateOff(double totalDateOff) {
        TotalDateOff = totalDateOff;
    }

    public void setTotalDays(double totalDays) {
        TotalDays = totalDays;
    }

    public void setUser(UserModel user) {
        User = user;
    }

    public void setUserAction(ActionModel userAction) {
        UserAction = userAction;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setWorkFlowDetailID(String workFlowDetailID) {
        WorkFlowDetailID = workFlowDetailID;
    }

    /**
     * super.clone is Object.clone, a field-by-field copy: dates, lists and nested models are
     * shared, not copied, so a caller that edits a cloned request's lists or mutable dates also
     * changes the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
