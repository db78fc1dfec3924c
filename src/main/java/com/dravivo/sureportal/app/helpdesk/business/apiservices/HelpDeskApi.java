package com.dravivo.sureportal.app.helpdesk.business.apiservices;

import com.dravivo.sureportal.app.helpdesk.model.CreateChartModel;
import com.dravivo.sureportal.app.helpdesk.model.HDSearchTicketModel;
import com.dravivo.sureportal.app.helpdesk.model.HDTicketModel;
import com.dravivo.sureportal.app.helpdesk.model.HDUpdateTicketStatusModel;
import com.dravivo.sureportal.app.helpdesk.model.SearchHDIssueModel;
import com.dravivo.sureportal.app.helpdesk.model.UpdateViewCountModel;
import com.dravivo.sureportal.app.helpdesk.model.UpdateVoteCountModel;

import q.b.l_2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every path is relative, with no leading slash, so Retrofit resolves it against the base URL,
 * which must end in a slash. Every result is typed as String.
 */
public interface HelpDeskApi {
    @GET("api/HelpDesk/GetTicketByID")
    l_2<String> getTicketByID(
            @Query("ticketID") String ticketID);

    @POST("api/HelpDesk/GetTotalTicket")
    l_2<String> getTotalTicket(
            @Body CreateChartModel model);

    @POST("api/HelpDesk/CountTicketByStatus")
    l_2<String> countTicketByStatus(
    );

    /**
     * Takes the same model as searchIssues; only the path differs.
     */
    @POST("api/HelpDesk/FullTextSearchIssues")
    l_2<String> FullTextSearchIssues(
            @Body SearchHDIssueModel model);

    @POST("api/HelpDesk/SearchIssues")
    l_2<String> searchIssues(
            @Body SearchHDIssueModel model);

    /**
     * The lowercase initial in this path is sent exactly as written.
     */
    @GET("api/HelpDesk/getIssuesByID")
    l_2<String> getIssuesByID(
            @Query("issueID") String issueID);

    @POST("api/HelpDesk/UpdateVoteCount")
    l_2<String> updateVoteCount(
            @Body UpdateVoteCountModel model);

    @POST("api/HelpDesk/UpdateViewCount")
    l_2<String> updateViewCount(
            @Body UpdateViewCountModel model);

    @GET("api/HelpDesk/GetSolutionByIssueID")
    l_2<String> getSolutionByIssueID(
            @Query("issueID") String issueID);

    @GET("api/HelpDesk/GetCategory")
    l_2<String> getCategory(
    );

    @GET("api/HelpDesk/SearchUser")
    l_2<String> searchUser(
            @Query("username") String username,
            @Query("categoryID") String categoryID);

    @POST("api/HelpDesk/SaveTicket")
    l_2<String> saveTicket(
            @Body HDTicketModel model);

    @POST("api/HelpDesk/SearchTicket")
    l_2<String> searchTicket(
            @Body HDSearchTicketModel model);

    @GET("api/HelpDesk/CreateNewTicket")
    l_2<String> createNewTicket(
    );

    @POST("api/HelpDesk/CreatePieChart")
    l_2<String> createPieChart(
            @Body CreateChartModel model);

    @POST("api/HelpDesk/GetChart")
    l_2<String> getChart(
            @Body CreateChartModel model);

    @POST("api/HelpDesk/UpdateTicketStatus")
    l_2<String> updateTicketStatus(
            @Body HDUpdateTicketStatusModel model);

}
