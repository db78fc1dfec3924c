/*
 * Declares the help-desk HTTP endpoints as a Retrofit interface, so a Retrofit instance builds the
 * implementation and each method maps to one path under api/HelpDesk relative to that instance's
 * base URL. Each call returns an RxJava Observable of the response body as a String, and the
 * caller parses it. Through Retrofit's RxJava adapter, the request is sent on subscription and
 * sent again for every new subscriber. GET methods pass their arguments as query parameters, and
 * POST methods send the given model as the request body, serialized by the instance's converter.
 */
package com.dravivo.sureportal.app.helpdesk.business.apiservices;

import com.dravivo.sureportal.app.helpdesk.model.CreateChartModel;
import com.dravivo.sureportal.app.helpdesk.model.HDSearchTicketModel;
import com.dravivo.sureportal.app.helpdesk.model.HDTicketModel;
import com.dravivo.sureportal.app.helpdesk.model.HDUpdateTicketStatusModel;
import com.dravivo.sureportal.app.helpdesk.model.SearchHDIssueModel;
import com.dravivo.sureportal.app.helpdesk.model.UpdateViewCountModel;
import com.dravivo.sureportal.app.helpdesk.model.UpdateVoteCountModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HelpDeskApi {
    /**
     * Retrofit leaves out a query parameter whose value is null, so a null ticketID sends the
     * request with no ticketID at all.
     */
    @GET("api/HelpDesk/GetTicketByID")
    Observable<String> getTicketByID(
            @Query("ticketID") String ticketID);

    @POST("api/HelpDesk/GetTotalTicket")
    Observable<String> getTotalTicket(
            @Body CreateChartModel model);

    /**
     * This POST has no parameters and no body, so Retrofit sends an empty request body.
     */
    @POST("api/HelpDesk/CountTicketByStatus")
    Observable<String> countTicketByStatus(
    );

    @POST("api/HelpDesk/FullTextSearchIssues")
    Observable<String> FullTextSearchIssues(
            @Body SearchHDIssueModel model);

    @POST("api/HelpDesk/SearchIssues")
    Observable<String> searchIssues(
            @Body SearchHDIssueModel model);

    @GET("api/HelpDesk/getIssuesByID")
    Observable<String> getIssuesByID(
            @Query("issueID") String issueID);

    @POST("api/HelpDesk/UpdateVoteCount")
    Observable<String> updateVoteCount(
            @Body UpdateVoteCountModel model);

    @POST("api/HelpDesk/UpdateViewCount")
    Observable<String> updateViewCount(
            @Body UpdateViewCountModel model);

    @GET("api/HelpDesk/GetSolutionByIssueID")
    Observable<String> getSolutionByIssueID(
            @Query("issueID") String issueID);

    @GET("api/HelpDesk/GetCategory")
    Observable<String> getCategory(
    );

    /**
     * Either argument may be null on its own, and only the null one is dropped from the query
     * string.
     */
    @GET("api/HelpDesk/SearchUser")
    Observable<String> searchUser(
            @Query("username") String username,
            @Query("categoryID") String categoryID);

    @POST("api/HelpDesk/SaveTicket")
    Observable<String> saveTicket(
            @Body HDTicketModel model);

    @POST("api/HelpDesk/SearchTicket")
    Observable<String> searchTicket(
            @Body HDSearchTicketModel model);

    @GET("api/HelpDesk/CreateNewTicket")
    Observable<String> createNewTicket(
    );

    @POST("api/HelpDesk/CreatePieChart")
    Observable<String> createPieChart(
            @Body CreateChartModel model);

    @POST("api/HelpDesk/GetChart")
    Observable<String> getChart(
            @Body CreateChartModel model);

    @POST("api/HelpDesk/UpdateTicketStatus")
    Observable<String> updateTicketStatus(
            @Body HDUpdateTicketStatusModel model);

}
