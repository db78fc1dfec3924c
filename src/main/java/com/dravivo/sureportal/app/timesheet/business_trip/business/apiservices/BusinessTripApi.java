/*
 * Declares the business trip endpoints as a Retrofit interface. Each call returns an RxJava
 * Observable of the response as a String, so the caller parses it into the model classes. Read
 * calls are GETs with query parameters; saving, searching and status changes POST a model that the
 * converter serializes as the request body.
 */
package com.dravivo.sureportal.app.timesheet.business_trip.business.apiservices;

import com.dravivo.sureportal.app.timesheet.business_trip.model.SearchTripRequestModel;
import com.dravivo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.dravivo.sureportal.app.timesheet.business_trip.model.UpdateTripStatusModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BusinessTripApi {
    @GET("api/BusinessTrip/CreateNewBusinessTripRequest")
    Observable<String> createNewBusinessTripRequest(@Query("userId") String userId);

    @GET("api/BusinessTrip/GetHistoryProcess")
    Observable<String> getHistoryProcess(@Query("tripId") String tripId);

    /**
     * The query key here is Id, not tripId as in the neighbouring trip lookups.
     */
    @GET("api/BusinessTrip/GetTripRequestById")
    Observable<String> getTripRequestById(@Query("Id") String id);

    @GET("api/BusinessTrip/GetWorkflowInfoByRequestId")
    Observable<String> getWorkflowInfoByRequestId(@Query("tripId") String tripId);

    @POST("api/BusinessTrip/Update")
    Observable<String> saveBusinessTripRequest(@Body TripModel model);
    @POST("api/BusinessTrip/SearchBusinessTripRequest")
    Observable<String> searchBusinessTripRequest(@Body SearchTripRequestModel model);

    @GET("api/BusinessTrip/SearchUser")
    Observable<String> searchUser(@Query("username") String userName);

    @POST("api/BusinessTrip/UpdateStatus")
    Observable<String> updateTripStatus(@Body UpdateTripStatusModel model);
}
