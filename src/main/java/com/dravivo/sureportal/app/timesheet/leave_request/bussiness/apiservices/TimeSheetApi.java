/*
 * Declares the Retrofit endpoints for leave requests: each method builds one HTTP call to a path
 * under api/Timesheet, sending either a query parameter or a request model serialized as the body.
 * Every call yields an RxJava Observable of String, so the response arrives as raw text that
 * callers must parse themselves. With Retrofit's RxJava adapter the request is made only when the
 * Observable is subscribed.
 */
package com.dravivo.sureportal.app.timesheet.leave_request.bussiness.apiservices;

import com.dravivo.sureportal.app.timesheet.common.model.SearchOrgChartModel;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestUpdateStatusModel;
import com.dravivo.sureportal.app.timesheet.leave_request.model.SearchLeaveRequestModel;
import com.dravivo.sureportal.app.timesheet.leave_request.model.SearchUserModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TimeSheetApi {
    @POST("api/Timesheet/SaveLeaveRequest")
    Observable<String> saveLeaveRequest(@Body LeaveRequestModel model);

    /**
     * The id goes into the query string as leaveRequestId, and Retrofit leaves a query parameter
     * out when its value is null.
     */
    @GET("api/Timesheet/GetLeaveRequestById")
    Observable<String> getLeaveRequestById(@Query("leaveRequestId") String leaveRequestId);

    @GET("api/Timesheet/CreateNewLeaveRequest")
    Observable<String> createNewLeaveRequest();

    @GET("api/Timesheet/GetWorkflowInfoByRequestId")
    Observable<String> getWorkflowInfoByRequestId(@Query("leaveRequestId") String leaveRequestId);

    @POST("api/Timesheet/UpdateStatusRequest")
    Observable<String> updateStatusRequest(@Body LeaveRequestUpdateStatusModel model);

    @POST("api/Timesheet/SearchLeaveRequest")
    Observable<String> searchLeaveRequest(@Body SearchLeaveRequestModel model);

    @POST("api/Timesheet/GetAllOrgChart")
    Observable<String> getAllOrgChart(@Body SearchOrgChartModel model);

    @POST("api/Timesheet/getUserByOrgId")
    Observable<String> getUserByOrgId(@Body SearchUserModel model);

    @GET("api/Timesheet/GetHistoryProcess")
    Observable<String> getHistoryProcess(@Query("leaveRequestId") String leaveRequestId);

    /**
     * Add and update take the same LeaveRequestModel body as SaveLeaveRequest, so only the chosen
     * path decides which server action runs.
     */
    @POST("api/Timesheet/AddLeaveRequestDetail")
    Observable<String>addLeaveRequestDetail(@Body LeaveRequestModel model);

    @POST("api/Timesheet/UpdateLeaveRequestDetail")
    Observable<String>updateLeaveRequestDetail(@Body LeaveRequestModel model);

}
