/*
 * Holds one help-desk ticket with everything a screen or a request may need: subject, description,
 * category, department, organization, owner and requesting user, status, priority, dates, timing
 * figures, attached documents and available item actions. HelpDeskApi sends it whole as the body
 * of saveTicket, and HDProcessHistoryModel can embed it. Many values appear twice, once as an ID
 * or raw number and again as a display string or full object, and each copy is its own field with
 * no syncing between them. Lists of choices sit next to the chosen value, such as HDCategories
 * beside HDCategory and Priorities beside Priority.
 */
package com.dravivo.sureportal.app.helpdesk.model;

import com.dravivo.sureportal.app.timesheet.common.model.BaseModel;
import com.dravivo.sureportal.app.timesheet.common.model.FileAttachModel;
import com.dravivo.sureportal.app.timesheet.common.model.ItemActionModel;
import com.dravivo.sureportal.app.timesheet.common.model.UserModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HDTicketModel extends BaseModel {
    /**
     * Actions, Documents, HDCategories, HDProcessHistory and HDProcessTime start as empty lists,
     * so their getters return non-null values until a setter stores something else; each setter
     * keeps the list passed in rather than a copy.
     */
    private List<ItemActionModel> Actions = new ArrayList<>();

    /**
     * ActionCode is a single string set on its own, apart from the Actions list, and nothing here
     * checks that it matches an entry there.
     */
    private String ActionCode;

    private String CategoryID;

    /**
     * CategorySelectedPosition and SelectedDepartmentPosition are ints that read 0 until set, and
     * nothing in this class checks them against the size of HDCategories or DepartmentNames.
     */
    private int CategorySelectedPosition;

    private String Code;

    private String DepartmentID;

    private String DepartmentName;

    /**
     * DepartmentNames and Priorities have no initializer, unlike the other lists, so their getters
     * return null until set.
     */
    private List<String> DepartmentNames;

    private String Description;

    /**
     * Holds the attached files as FileAttachModel items, and the whole list travels with the
     * ticket when saveTicket sends it.
     */
    private List<FileAttachModel> Documents = new ArrayList<>();

    /**
     * EndDate and StartDate are Date objects, while EndDateText and StartDateText are separate
     * strings; changing a date does not update its text, so both must be set together when they
     * need to match.
     */
    private Date EndDate;

    private String EndDateText;

    private List<HDCategoryModel> HDCategories = new ArrayList<>();

    private HDCategoryModel HDCategory;

    /**
     * Each HDProcessHistoryModel can hold an HDTicket of its own, so adding an entry that points
     * back to this ticket forms a reference cycle.
     */
    private List<HDProcessHistoryModel> HDProcessHistory = new ArrayList<>();

    private List<HDProcessTimeModel> HDProcessTime = new ArrayList<>();

    /**
     * HDTicketStatus is an object kept apart from the StatusID string, and HDCategory is kept
     * apart from CategoryID; setting one leaves the other unchanged.
     */
    private HDTicketStatusModel HDTicketStatus;

    /**
     * A double, so it reads 0.0 until set, as do ResponeTime, TotalProcessTime and TotalTime.
     */
    private double OrderNumber;

    private String OrgID;

    private String OrgName;

    private String OwnerID;

    private String OwnerJobtitle;

    private String OwnerName;

    private List<String> Priorities;

    /**
     * Priority is a single int while Priorities is a list of strings, and nothing here links the
     * number to a position in that list.
     */
    private int Priority;

    /**
     * ResponeTime, TotalProcessTime and TotalTime each have a Text twin that is set by its own
     * setter; no method formats the number into the string.
     */
    private double ResponeTime;

    private String ResponeTimeText;

    private int SelectedDepartmentPosition;

    private Date StartDate;

    private String StartDateText;

    private String StatusID;

    private String Subject;

    private double TotalProcessTime;

    private String TotalProcessTimeText;

    private double TotalTime;

    private String TotalTimeText;

    /**
     * User is a full UserModel, separate from the UserID, UserName and UserFullName strings and
     * from the Owner fields, and the class keeps none of them in step.
     */
    private UserModel User;

    private String UserFullName;

    private String UserID;

    private String UserName;


    public String getActionCode() {
        return ActionCode;
    }

    public List<ItemActionModel> getActions() {
        return Actions;
    }

    public String getCategoryID() {
        return CategoryID;
    }


    public int getCategorySelectedPosition() {
        return CategorySelectedPosition;
    }

    public String getCode() {
        return Code;
    }

    public String getDepartmentID() {
        return DepartmentID;
    }

    public String getDepartmentName() {
        return DepartmentName;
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

    public Date getEndDate() {
        return EndDate;
    }

    public String getEndDateText() {
        return EndDateText;
    }

    public List<HDCategoryModel> getHDCategories() {
        return HDCategories;
    }

    public HDCategoryModel getHDCategory() {
        return HDCategory;
    }

    public List<HDProcessHistoryModel> getHDProcessHistory() {
        return HDProcessHistory;
    }

    public List<HDProcessTimeModel> getHDProcessTime() {
        return HDProcessTime;
    }

    public HDTicketStatusModel getHDTicketStatus() {
        return HDTicketStatus;
    }

    public double getOrderNumber() {
        return OrderNumber;
    }

    public String getOrgID() {
        return OrgID;
    }

    public String getOrgName() {
        return OrgName;
    }

    public String getOwnerID() {
        return OwnerID;
    }

    public String getOwnerJobtitle() {
        return OwnerJobtitle;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public List<String> getPriorities() {
        return Priorities;
    }

    public int getPriority() {
        return Priority;
    }

    public double getResponeTime() {
        return ResponeTime;
    }

    public String getResponeTimeText() {
        return ResponeTimeText;
    }

    public int getSelectedDepartmentPosition() {
        return SelectedDepartmentPosition;
    }

    public Date getStartDate() {
        return StartDate;
    }

    public String getStartDateText() {
        return StartDateText;
    }

    public String getStatusID() {
        return StatusID;
    }

    public String getSubject() {
        return Subject;
    }

    public double getTotalProcessTime() {
        return TotalProcessTime;
    }

    public String getTotalProcessTimeText() {
        return TotalProcessTimeText;
    }

    public double getTotalTime() {
        return TotalTime;
    }

    public String getTotalTimeText() {
        return TotalTimeText;
    }

    public UserModel getUser() {
        return User;
    }

    public String getUserFullName() {
        return UserFullName;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }


    public void setActionCode(String actionCode) {
        ActionCode = actionCode;
    }

    public void setActions(List<ItemActionModel> actions) {
        Actions = actions;
    }

    public void setCategoryID(String categoryID) {
        CategoryID = categoryID;
    }


    public void setCategorySelectedPosition(int categorySelectedPosition) {
        CategorySelectedPosition = categorySelectedPosition;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setDepartmentID(String departmentID) {
        DepartmentID = departmentID;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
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

    public void setEndDate(Date endDate) {
        EndDate = endDate;
    }

    public void setEndDateText(String endDateText) {
        EndDateText = endDateText;
    }

    public void setHDCategories(List<HDCategoryModel> HDCategories) {
        this.HDCategories = HDCategories;
    }

    public void setHDCategory(HDCategoryModel HDCategory) {
        this.HDCategory = HDCategory;
    }

    public void setHDProcessHistory(List<HDProcessHistoryModel> HDProcessHistory) {
        this.HDProcessHistory = HDProcessHistory;
    }

    public void setHDProcessTime(List<HDProcessTimeModel> HDProcessTime) {
        this.HDProcessTime = HDProcessTime;
    }

    public void setHDTicketStatus(HDTicketStatusModel HDTicketStatus) {
        this.HDTicketStatus = HDTicketStatus;
    }

    public void setOrderNumber(double orderNumber) {
        OrderNumber = orderNumber;
    }

    public void setOrgID(String orgID) {
        OrgID = orgID;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public void setOwnerID(String ownerID) {
        OwnerID = ownerID;
    }

    public void setOwnerJobtitle(String ownerJobtitle) {
        OwnerJobtitle = ownerJobtitle;
    }

    public void setOwnerName(String ownerName) {
        OwnerName = ownerName;
    }

    public void setPriorities(List<String> priorities) {
        Priorities = priorities;
    }

    public void setPriority(int priority) {
        Priority = priority;
    }

    public void setResponeTime(double responeTime) {
        ResponeTime = responeTime;
    }

    public void setResponeTimeText(String responeTimeText) {
        ResponeTimeText = responeTimeText;
    }

    public void setSelectedDepartmentPosition(int selectedDepartmentPosition) {
        SelectedDepartmentPosition = selectedDepartmentPosition;
    }

    public void setStartDate(Date startDate) {
        StartDate = startDate;
    }

    public void setStartDateText(String startDateText) {
        StartDateText = startDateText;
    }

    public void setStatusID(String statusID) {
        StatusID = statusID;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public void setTotalProcessTime(double totalProcessTime) {
        TotalProcessTime = totalProcessTime;
    }

    public void setTotalProcessTimeText(String totalProcessTimeText) {
        TotalProcessTimeText = totalProcessTimeText;
    }

    public void setTotalTime(double totalTime) {
        TotalTime = totalTime;
    }

    public void setTotalTimeText(String totalTimeText) {
        TotalTimeText = totalTimeText;
    }

    public void setUser(UserModel user) {
        User = user;
    }

    public void setUserFullName(String userFullName) {
        UserFullName = userFullName;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

}
