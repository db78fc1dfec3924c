package com.dravivo.sureportal.app.timesheet.leave_request.bussiness.apiservices;

import com.dravivo.sureportal.app.timesheet.common.model.SearchOrgChartModel;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestUpdateStatusModel;
import com.dravivo.sureportal.app.timesheet.leave_request.model.SearchLeaveRequestModel;
import com.dravivo.sureportal.app.timesheet.leave_request.model.SearchUserModel;

import q.b.l_2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoint declarations for leave requests. Paths have no leading slash, so they resolve
 * under the base URL's path. Every call is typed with String, so turning the body into model
 * objects happens outside this interface.
 */
public interface TimeSheetApi {
    @POST("api/Timesheet/SaveLeaveRequest")
    l_2<String> saveLeaveRequest(@Body LeaveRequestModel model);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null id sends no
     * leaveRequestId at all.
     */
    @GET("api/Timesheet/GetLeaveRequestById")
    l_2<String> getLeaveRequestById(@Query("leaveRequestId") String leaveRequestId);

    @GET("api/Timesheet/CreateNewLeaveRequest")
    l_2<String> createNewLeaveRequest();

    @GET("api/Timesheet/GetWorkflowInfoByRequestId")
    l_2<String> getWorkflowInfoByRequestId(@Query("leaveRequestId") String leaveRequestId);

    @POST("api/Timesheet/UpdateStatusRequest")
    l_2<String> updateStatusRequest(@Body LeaveRequestUpdateStatusModel model);

    @POST("api/Timesheet/SearchLeaveRequest")
    l_2<String> searchLeaveRequest(@Body SearchLeaveRequestModel model);

    @POST("api/Timesheet/GetAllOrgChart")
    l_2<String> getAllOrgChart(@Body SearchOrgChartModel model);

    /**
     * The path is sent with the casing exactly as written here.
     */
    @POST("api/Timesheet/getUserByOrgId")
    l_2<String> getUserByOrgId(@Body SearchUserModel model);

    @GET("api/Timesheet/GetHistoryProcess")
    l_2<String> getHistoryProcess(@Query("leaveRequestId") String leaveRequestId);

    /**
     * Takes the whole LeaveRequestModel, not a single detail row.
     */
    @POST("api/Timesheet/AddLeaveRequestDetail")
    l_2<String>addLeaveRequestDetail(@Body LeaveRequestModel model);

    @POST("api/Timesheet/UpdateLeaveRequestDetail")
    l_2<String>updateLeaveRequestDetail(@Body LeaveRequestModel model);

}
