package com.dravivo.sureportal.network;

import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.AppraiseTrackingDocumentRequest;
import com.dravivo.sureportal.models.assign.ApproveCADocumentRequest;
import com.dravivo.sureportal.models.assign.ApproveDocumentRequest;
import com.dravivo.sureportal.models.assign.AssignTrackingDocumentRequest;
import com.dravivo.sureportal.models.assign.AssignTrackingInfoDocumentRequest;
import com.dravivo.sureportal.models.assign.CreateTaskRequest;
import com.dravivo.sureportal.models.assign.GetNextWorkFlowStepRequest;
import com.dravivo.sureportal.models.assign.GetTreeUserDepartmentByDocumentRequest;
import com.dravivo.sureportal.models.assign.ListAppraiseTrackingDocumentRequest;
import com.dravivo.sureportal.models.assign.ListCategorizeTrackingRequest;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentRequest;
import com.dravivo.sureportal.models.assign.ListTrackingForUserRequest;
import com.dravivo.sureportal.models.assign.ListUserByDeptIDRequest;
import com.dravivo.sureportal.models.assign.NumDayProcessRequest;
import com.dravivo.sureportal.models.assign.ProcessTrackingDocumentRequest;
import com.dravivo.sureportal.models.assign.ReturnDocumentRequest;
import com.dravivo.sureportal.models.assign.SendMailRequest;
import com.dravivo.sureportal.models.assign.UploadFileRequest;
import com.dravivo.sureportal.models.evvelor.AddPersonalWorkflowTemplateRequest;
import com.dravivo.sureportal.models.evvelor.ApproveActionRequest;
import com.dravivo.sureportal.models.evvelor.ApproveWithThirdPartySignatureActionRequest;
import com.dravivo.sureportal.models.evvelor.AssignActionRequest;
import com.dravivo.sureportal.models.evvelor.AssignmentActionRequest;
import com.dravivo.sureportal.models.evvelor.BSRequestModel;
import com.dravivo.sureportal.models.evvelor.CheckOtpRequest;
import com.dravivo.sureportal.models.evvelor.CountDocumentsByStatusRequest;
import com.dravivo.sureportal.models.evvelor.CrudDocumentRequest;
import com.dravivo.sureportal.models.evvelor.DeleteActionRequest;
import com.dravivo.sureportal.models.evvelor.DocumentDetailRequest;
import com.dravivo.sureportal.models.evvelor.DocumentTaskRequest;
import com.dravivo.sureportal.models.evvelor.FinishActionRequest;
import com.dravivo.sureportal.models.evvelor.ForwardActionRequest;
import com.dravivo.sureportal.models.evvelor.GetAnnexesByHistoryRequest;
import com.dravivo.sureportal.models.evvelor.GetAnnexesRequest;
import com.dravivo.sureportal.models.evvelor.GetAttachmentsIsSignCaRequest;
import com.dravivo.sureportal.models.evvelor.GetBookNumberRequest;
import com.dravivo.sureportal.models.evvelor.GetPageImageByAttachmentIdRequest;
import com.dravivo.sureportal.models.evvelor.GetPageImageRequest;
import com.dravivo.sureportal.models.evvelor.GetPersonalDigitalSignaturesRequest;
import com.dravivo.sureportal.models.evvelor.GetSignAreasRequest;
import com.dravivo.sureportal.models.evvelor.GetSignatureInformationsRequest;
import com.dravivo.sureportal.models.evvelor.GetWorkflowTemplateModel;
import com.dravivo.sureportal.models.evvelor.GetWorkflowTemplateRequest;
import com.dravivo.sureportal.models.evvelor.MoveFileRequest;
import com.dravivo.sureportal.models.evvelor.PaginateDocumentsRequestModel;
import com.dravivo.sureportal.models.evvelor.ReceiveActionRequest;
import com.dravivo.sureportal.models.evvelor.ResendDocumentRequest;
import com.dravivo.sureportal.models.evvelor.ReturnActionRequest;
import com.dravivo.sureportal.models.evvelor.SupplementActionRequest;
import com.dravivo.sureportal.models.chat.AddChatRequest;
import com.dravivo.sureportal.models.chat.GetListChatResponse;
import com.dravivo.sureportal.models.comment.AddCommentRequestModel;
import com.dravivo.sureportal.models.comment.CommentRequestModel;
import com.dravivo.sureportal.models.comment.GetCommentRequestModel;
import com.dravivo.sureportal.models.digital_document.EditFolderRequest;
import com.dravivo.sureportal.models.digital_document.ListDocumentRequest;
import com.dravivo.sureportal.models.digital_document.NewFolderRequest;
import com.dravivo.sureportal.models.digital_document.SearchRenviVelRequest;
import com.dravivo.sureportal.models.digital_document.ShareDocumentRequest;
import com.dravivo.sureportal.models.digital_document.UploadFileDocumentRequest;
import com.dravivo.sureportal.models.digital_procedure.AddNewProcedureRequest;
import com.dravivo.sureportal.models.digital_procedure.AdvancedSearchProcedureRequest;
import com.dravivo.sureportal.models.digital_procedure.CheckAttachmentRequest;
import com.dravivo.sureportal.models.digital_procedure.CountPageRequest;
import com.dravivo.sureportal.models.digital_procedure.DeleteProcedureRequestModel;
import com.dravivo.sureportal.models.digital_procedure.DigitalSignatureFileDataRequest;
import com.dravivo.sureportal.models.digital_procedure.GetProcedureWorkflowTemplateByIdRequest;
import com.dravivo.sureportal.models.digital_procedure.ProcedureActionRequestModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAssignRequestModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAttachmentRequestModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAvatarWorkflowRequestModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureCheckUserRequestModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureDetailRequestModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureDigitalSignatureRequestModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureFlowRequestModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureHistoryRequestModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureRequestModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureTransferRequestModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureTypesRequestModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureWorkflowTemplateModel;
import com.dravivo.sureportal.models.digital_procedure.UserInWorkflowTemplateSignWithDigitalSignatureRequest;
import com.dravivo.sureportal.models.document.AddHistoryDocumentRequest;
import com.dravivo.sureportal.models.document.AddUserDelegationRequest;
import com.dravivo.sureportal.models.document.FinishDocumentRequest;
import com.dravivo.sureportal.models.document.FollowDocumentRequest;
import com.dravivo.sureportal.models.document.GetListChildTrackingDocumentRequestModel;
import com.dravivo.sureportal.models.document.GetListProcessHistoryDocumentRequest;
import com.dravivo.sureportal.models.document.GetListTrackingDocumentRequestModel;
import com.dravivo.sureportal.models.document.GetListTransferViewDocumentRequest;
import com.dravivo.sureportal.models.document.InfoDocumentRequestModel;
import com.dravivo.sureportal.models.document.ProcessHistoryTrackingRequest;
import com.dravivo.sureportal.models.document.RemoveUserDelegationRequest;
import com.dravivo.sureportal.models.document.ReturnDocRequest;
import com.dravivo.sureportal.models.document.ReturnTrackDocRequest;
import com.dravivo.sureportal.models.document.SearchDocumentRequest;
import com.dravivo.sureportal.models.document.TransferDocumentRequest;
import com.dravivo.sureportal.models.document.TranslateTextRequest;
import com.dravivo.sureportal.models.document.UpdateStatusDocumentRequest;
import com.dravivo.sureportal.models.home.GetListHomeCountByModuleRequest;
import com.dravivo.sureportal.models.home.ListChartCountDashBoardRequestModel;
import com.dravivo.sureportal.models.home.ListChartLineDashBoardRequestModel;
import com.dravivo.sureportal.models.home.ListFilterDocumentsRequestModel;
import com.dravivo.sureportal.models.home.ListSyncDocumentRequest;
import com.dravivo.sureportal.models.home.ListTopNewDocumentRequestModel;
import com.dravivo.sureportal.models.home.TreeFilterRequestModel;
import com.dravivo.sureportal.models.home.UpdateMultiNotificationsRequest;
import com.dravivo.sureportal.models.home.UpdateNotificationRequest;
import com.dravivo.sureportal.models.home.UpdateResourceRequest;
import com.dravivo.sureportal.models.login.ChangePasswordRequestModel;
import com.dravivo.sureportal.models.login.EncryptKeyRequestModel;
import com.dravivo.sureportal.models.login.ForgotPasswordRequestModel;
import com.dravivo.sureportal.models.login.GetResourceRequest;
import com.dravivo.sureportal.models.login.LoginRequestModel;
import com.dravivo.sureportal.models.login.RemoveDeviceInfoRequest;
import com.dravivo.sureportal.models.login.ResetPasswordRequestModel;
import com.dravivo.sureportal.models.login.UpdateDeviceInfoRequestModel;
import com.dravivo.sureportal.models.register_room.ARoomRequest;
import com.dravivo.sureportal.models.register_room.ActionBookingRequest;
import com.dravivo.sureportal.models.register_room.Booking;
import com.dravivo.sureportal.models.register_room.BookingValidRequest;
import com.dravivo.sureportal.models.register_room.BranchResponse;
import com.dravivo.sureportal.models.register_room.DetailMeetingResponse;
import com.dravivo.sureportal.models.register_room.DeviceResponse;
import com.dravivo.sureportal.models.register_room.GetBookingRequest;
import com.dravivo.sureportal.models.register_room.HistoryResponse;
import com.dravivo.sureportal.models.register_room.MeetingResponse;
import com.dravivo.sureportal.models.register_room.RegisterRoomChartRequest;
import com.dravivo.sureportal.models.register_room.RoomRequest;
import com.dravivo.sureportal.models.register_room.SearchBookingModel;
import com.dravivo.sureportal.models.register_vehicle.CheckVehicleRequest;
import com.dravivo.sureportal.models.register_vehicle.CreateBookingRequest;
import com.dravivo.sureportal.models.register_vehicle.DriverByTypeRequest;
import com.dravivo.sureportal.models.register_vehicle.GetCostsByBookingRequest;
import com.dravivo.sureportal.models.register_vehicle.UpdateCostModel;
import com.dravivo.sureportal.models.register_vehicle.VehicleActionBookingRequest;
import com.dravivo.sureportal.models.register_vehicle.VehicleBookingRequest;
import com.dravivo.sureportal.models.register_vehicle.VehicleBookingsRequest;
import com.dravivo.sureportal.models.register_vehicle.VehicleByTypeRequest;
import com.dravivo.sureportal.models.register_vehicle.VehicleReportRequest;
import com.dravivo.sureportal.models.register_vehicle.VehicleTypeRequest;
import com.dravivo.sureportal.models.sign_server.SendOtpRequest;
import com.dravivo.sureportal.models.smart_otp.ChangePINRequest;
import com.dravivo.sureportal.models.smart_otp.ChangePINResponse;
import com.dravivo.sureportal.models.smart_otp.GetConfigResponse;
import com.dravivo.sureportal.models.smart_otp.GetOtpRequest;
import com.dravivo.sureportal.models.smart_otp.GetOtpResponse;
import com.dravivo.sureportal.models.smart_otp.ResetPINResponse;
import com.dravivo.sureportal.models.stationery.ApproveRegistrationRequest;
import com.dravivo.sureportal.models.stationery.GetDetailsStationeryRequest;
import com.dravivo.sureportal.models.stationery.GetPriceByProductRequest;
import com.dravivo.sureportal.models.stationery.GetProductByTypeRequest;
import com.dravivo.sureportal.models.stationery.GetRegistrationStationeryRequest;
import com.dravivo.sureportal.models.stationery.InsertRegistrationRequest;
import com.dravivo.sureportal.models.stationery.ReturnRegistrationRequest;
import com.dravivo.sureportal.models.task.AddAttachmentRequest;
import com.dravivo.sureportal.models.task.ConfirmExtendTaskRequest;
import com.dravivo.sureportal.models.task.ExtendTaskRequest;
import com.dravivo.sureportal.models.task.FollowProjectRequest;
import com.dravivo.sureportal.models.task.GetListProjectRequest;
import com.dravivo.sureportal.models.task.GetListSubTaskRequest;
import com.dravivo.sureportal.models.task.GetListTaskByModuleRequest;
import com.dravivo.sureportal.models.task.GetMenuTaskRequest;
import com.dravivo.sureportal.models.task.GetNewTaskRequest;
import com.dravivo.sureportal.models.task.GetTaskAssignByActionRequest;
import com.dravivo.sureportal.models.task.HandleTaskRequest;
import com.dravivo.sureportal.models.task.ReviewTaskRequest;
import com.dravivo.sureportal.models.task.SaveTaskModuleRequest;
import com.dravivo.sureportal.models.task.SaveTaskRequest;

import java.util.ArrayList;

import q.b.l_2;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SurePortalApi {
    /**
     * Only this method, resetPassword and forgotPassword return a Retrofit Call; every other
     * method returns l_2. A Call runs once: calling execute or enqueue a second time throws
     * IllegalStateException, so a retry needs clone().
     */
    @POST("ChangePasswordAccount")
    Call<EncryptedResponeModel> changePassword(@Body ChangePasswordRequestModel request);

    @POST("LoginAccount")
    l_2<EncryptedResponeModel> loginAccount(@Body LoginRequestModel request);

    @POST("LogoutAccount")
    l_2<EncryptedResponeModel> logoutAccount();

    @POST("ResetPasswordAccount")
    Call<EncryptedResponeModel> resetPassword(@Body ResetPasswordRequestModel request);

    @POST("SendCodeResetPasswordAccount")
    Call<EncryptedResponeModel> forgotPassword(@Body ForgotPasswordRequestModel request);

    @POST("GetEncryptKey")
    l_2<EncryptedResponeModel> getEncryptKey(@Body EncryptKeyRequestModel request);

    @POST("GetAllLanguages")
    l_2<EncryptedResponeModel> getAllLanguages();

    @POST("GetAllUserInfo")
    l_2<EncryptedResponeModel> getAllUserInfo();

    @POST("GetResource")
    l_2<EncryptedResponeModel> getResource(@Body GetResourceRequest request);

    @POST("UpdateResource")
    l_2<EncryptedResponeModel> updateResource(@Body UpdateResourceRequest request);

    @POST("GetConfiguration")
    l_2<EncryptedResponeModel> getConfiguration();

    /**
     * Unlike its neighbours, this returns the body as a String rather than EncryptedResponeModel,
     * so the caller turns it into data itself.
     */
    @POST("GetLeftNavigationCount")
    l_2<String> getLeftNavigationCount();

    @POST("GetActiveModules")
    l_2<EncryptedResponeModel> getActiveModules();

    @POST("TranslateText")
    l_2<EncryptedResponeModel> translateText(@Body TranslateTextRequest request);

    @POST("UploadFile")
    l_2<EncryptedResponeModel> uploadFile(@Body UploadFileRequest request);

    @POST("SendMail")
    l_2<EncryptedResponeModel> sendMail(@Body SendMailRequest request);

    @POST("GetConfig")
    l_2<GetConfigResponse> getConfig();

    @POST("GetOtp")
    l_2<GetOtpResponse> getOtp(@Body GetOtpRequest request);

    @POST("ResetPIN")
    l_2<ResetPINResponse> resetPIN();

    /**
     * The request type is written out in full because sign_server also has a SendOtpRequest, used
     * by the lowercase sendOtp further down. Importing both would clash. The two sendOtp overloads
     * are resolved by the argument's static type, so a bare null argument does not compile without
     * a cast.
     */
    @POST("SendOtp")
    l_2<ResetPINResponse> sendOtp(@Body com.dravivo.sureportal.models.smart_otp.SendOtpRequest request);

    /**
     * This is written out in full for the same reason: evvelor.CheckOtpRequest is
     * imported for checkOtp. This method posts to CheckOtp and that one to check-otp.
     */
    @POST("CheckOtp")
    l_2<ResetPINResponse> checkSmartOtp(@Body com.dravivo.sureportal.models.smart_otp.CheckOtpRequest request);

    @POST("ChangePIN")
    l_2<ChangePINResponse> changePIN(@Body ChangePINRequest request);

    @GET("branch")
    l_2<BranchResponse> getBranch();

    @GET("device")
    l_2<DeviceResponse> getDevice();

    /**
     * This overloads the getRoom below, which POSTs an ARoomRequest to GetRoom. This one is a GET
     * on room, and a null branchId leaves the parameter out.
     */
    @GET("room")
    l_2<String> getRoom(@Query("branchId") String branchId);

    /**
     * Query names are sent exactly as written, so this one is BranchId while getRoom uses
     * branchId; keep the casing when editing. A null branch or date is left out of the URL rather
     * than sent empty.
     */
    @GET("meeting")
    l_2<MeetingResponse> getMeeting(@Query("BranchId") String branchId, @Query("startDate") String startDate, @Query("endDate") String endDate);

    @GET("meeting/{id}?isMobile=true")
    l_2<DetailMeetingResponse> getDetailMeeting(@Path("id") String meetingId);

    @GET("history")
    l_2<HistoryResponse> getHistoryMeeting(@Query("meetingId") String meetingId);

    @GET("video-conference")
    l_2<DeviceResponse> getVideoConference();

    @GET("other")
    l_2<DeviceResponse> getOther();

    @POST("GetRoom")
    l_2<String> getRoom(@Body ARoomRequest request);

    @POST("GetRooms")
    l_2<String> getListRooms(@Body RoomRequest request);

    @POST("GetBooking")
    l_2<String> getBooking(@Body GetBookingRequest request);

    @POST("GetBookings")
    l_2<String> getBookings(@Body SearchBookingModel request);

    @POST("CreateBooking")
    l_2<String> registerRoom(@Body Booking request);

    @POST("UpdateBooking")
    l_2<String> updateBooking(@Body Booking request);

    @POST("DeleteBooking")
    l_2<String> deleteBooking(@Body ActionBookingRequest request);

    @POST("ApproveBooking")
    l_2<String> approveBooking(@Body ActionBookingRequest request);

    @POST("RejectBooking")
    l_2<String> rejectBooking(@Body ActionBookingRequest request);

    @POST("ReturnBooking")
    l_2<String> returnBooking(@Body ActionBookingRequest request);

    @POST("IsBookingValid")
    l_2<String> IsBookingValid(@Body BookingValidRequest request);

    @POST("GetRegistration")
    l_2<String> getRegistration(@Body GetRegistrationStationeryRequest request);

    @POST("GetRegistrationWithFilter")
    l_2<String> getRegistrationWithFilter(@Body GetRegistrationStationeryRequest request);

    @POST("CurrentUser")
    l_2<String> getCurrentUserStationery();

    @POST("GetStationery")
    l_2<String> getStationery();

    @POST("GetDetails")
    l_2<String> getDetails(@Body GetDetailsStationeryRequest request);

    @POST("InsertRegistration")
    l_2<String> insertRegistration(@Body InsertRegistrationRequest request);

    @POST("UpdateRegistration")
    l_2<String> updateRegistration(@Body InsertRegistrationRequest request);

    @POST("ApproveRegistration")
    l_2<String> approveRegistration(@Body ApproveRegistrationRequest request);

    @POST("RejectRegistration")
    l_2<String> rejectRegistration(@Body ReturnRegistrationRequest request);

    @POST("ReturnRegistration")
    l_2<String> returnRegistration(@Body ReturnRegistrationRequest request);

    @POST("GetOrgs")
    l_2<String> getOrgs();

    @POST("GetLocations")
    l_2<String> getLocations();

    @POST("GetPriceByProduct")
    l_2<String> getPriceByProduct(@Body GetPriceByProductRequest request);

    @POST("GetProductType")
    l_2<String> getProductType();

    @POST("GetProductByType")
    l_2<String> getProductByType(@Body GetProductByTypeRequest request);

    @POST("GetCharts")
    l_2<String> getRegisterRoomChart(@Body RegisterRoomChartRequest request);


    //Task
    @POST("menu/list")
    l_2<String> getMenuTask(@Body GetMenuTaskRequest request);

    @POST("menu-count")
    l_2<String> getMenuCount();

    @POST("project/list")
    l_2<String> getListProject(@Body GetListProjectRequest request);

    /**
     * getListTask, getListTaskByModule and getListSubTask all POST to taskitem/list and differ
     * only in body type. The fields set in the body are all that distinguishes the three requests.
     */
    @POST("taskitem/list")
    l_2<String> getListTask(@Body GetListProjectRequest request);

    @GET("project/get")
    l_2<String> getDetailProject(@Query("id") String id);

    @GET("taskitem/get")
    l_2<String> getDetailTask(@Query("id") String id);

    @GET("taskassign/list")
    l_2<String> getMemberTask(@Query("taskItemId") String taskItemId);

    @GET("projectassign/list")
    l_2<String> getMemberProject(@Query("projectId") String projectId);

    @GET("project/check-action")
    l_2<String> checkActionProject(@Query("id") String projectId);

    @GET("taskitem/check-action")
    l_2<String> checkActionTask(@Query("projectId") String projectId, @Query("taskId") String taskId);

    /**
     * type is a boxed Integer, so passing null leaves type out of the URL. An int parameter could
     * not be left out.
     */
    @GET("taskassignprocess/list-by-id-type")
    l_2<String> getTaskAssignProcess(@Query("itemId") String itemId, @Query("type") Integer type);

    @POST("taskitem/save-task")
    l_2<String> saveTask(@Body SaveTaskRequest request);

    @POST("project/save-task-module")
    l_2<String> saveTaskModule(@Body SaveTaskModuleRequest request);

    @POST("taskitem/list")
    l_2<String> getListTaskByModule(@Body GetListTaskByModuleRequest request);

    @POST("taskitem/list")
    l_2<String> getListSubTask(@Body GetListSubTaskRequest request);

    /**
     * This and the taskassignprocess handle, review, extend and confirm-extend calls use PUT. The
     * verb is part of the request, so one copied as POST would be a different call.
     */
    @PUT("project/follow")
    l_2<String> followProject(@Body FollowProjectRequest request);

    @POST("taskitem/get-new-task")
    l_2<String> getNewTask(@Body GetNewTaskRequest request);

    @POST("attachment/add")
    l_2<String> addAttachment(@Body AddAttachmentRequest request);

    /**
     * The query name is Id with a capital I. This DELETE sends no body, only this parameter.
     */
    @DELETE("attachment/delete")
    l_2<String> deleteAttachment(@Query("Id") String id);

    /**
     * The value of processStatus goes out under the query name type; the Java parameter name is
     * never sent.
     */
    @GET("attachment/get")
    l_2<String> getAttachment(@Query("itemId") String itemId, @Query("type") Integer processStatus);

    @GET("taskassignprocess/get-history")
    l_2<String> getHistory(@Query("taskId") String taskId);

    @GET("taskassignprocess/get-history-by-selected")
    l_2<String> getHistoryBySelected(@Query("taskId") String taskId, @Query("assignTo") String assignTo);

    @PUT("taskassignprocess/handle")
    l_2<String> handleTask(@Body HandleTaskRequest request);

    @POST("taskassignprocess/get-task-assign-by-action")
    l_2<String> getTaskAssignByAction(@Body GetTaskAssignByActionRequest request);

    @PUT("taskassignprocess/review")
    l_2<String> reviewTask(@Body ReviewTaskRequest request);

    @PUT("taskassignprocess/extend")
    l_2<String> extendTask(@Body ExtendTaskRequest request);

    @PUT("taskassignprocess/confirm-extend")
    l_2<String> confirmExtendTask(@Body ConfirmExtendTaskRequest request);


    //Chat
    @POST("chat/api/chat")
    l_2<GetListChatResponse> addChat(@Body AddChatRequest request);
    @GET("chat/api/chat/{id}")
    l_2<GetListChatResponse> getListChat(@Path("id") String id, @Query("page") int page, @Query("take") int take);

    @POST("crud-document")
    l_2<String> crudDocument(@Body CrudDocumentRequest request);

    @POST("document-task")
    l_2<String> documentTask(@Body DocumentTaskRequest request);

    @POST("get-workflow-template")
    l_2<String> getWorkflowTemplate(@Body GetWorkflowTemplateRequest request);

    /**
     * BSRequestModel is also the body of getBookDocumentTypes, getDocumentSets, getStepsToReturn
     * and getDepartmentBooks, so a field added for one endpoint is sent to all of them.
     */
    @POST("get-workflow-templates")
    l_2<String> getWorkflowTemplates(@Body BSRequestModel request);

    @POST("get-book-document-types")
    l_2<String> getBookDocumentTypes(@Body BSRequestModel request);

    @POST("get-document-sets")
    l_2<String> getDocumentSets(@Body BSRequestModel request);

    @POST("get-document-levels")
    l_2<String> getDocumentLevels();

    @POST("get-personal-signatures")
    l_2<String> getPersonalSignatures();

    @POST("get-book-number")
    l_2<String> getBookNumber(@Body GetBookNumberRequest request);

    /**
     * This sends the same GetAnnexesRequest body type as getAnnexes, getHistories and
     * getHistoriesWithRevision, so changing that class changes all four requests.
     */
    @POST("get-workflow-steps")
    l_2<String> getWorkflowSteps(@Body GetAnnexesRequest request);

    @POST("get-steps-to-return")
    l_2<String> getStepsToReturn(@Body BSRequestModel request);

    @POST("left-menu")
    l_2<String> getLeftMenu();

    @POST("get-department-books")
    l_2<String> getDepartmentBooks(@Body BSRequestModel request);

    @POST("get-all-current-user-sign-areas")
    l_2<String> getSignAreas(@Body GetSignAreasRequest request);

    @POST("get-signature-informations")
    l_2<String> getSignatureInformations(@Body GetSignatureInformationsRequest request);

    @POST("paginate-documents")
    l_2<String> getPaginateDocuments(@Body PaginateDocumentsRequestModel request);

    @POST("document-detail")
    l_2<String> getDocumentDetail(@Body DocumentDetailRequest request);

    @POST("get-annexes")
    l_2<String> getAnnexes(@Body GetAnnexesRequest request);

    @POST("get-annexes-by-history")
    l_2<String> getAnnexesByHistory(@Body GetAnnexesByHistoryRequest request);

    @POST("get-histories")
    l_2<String> getHistories(@Body GetAnnexesRequest request);

    @POST("get-histories-with-revision")
    l_2<String> getHistoriesWithRevision(@Body GetAnnexesRequest request);

    /**
     * This POST carries documentId only in the URL and sends an empty body.
     * getSignAreaInAttachment below works the same way with two query values.
     */
    @POST("get-attachment-for-sign")
    l_2<String> getAttachmentForSign(@Query("documentId") String documentId);

    @POST("get-sign-area-in-attachment")
    l_2<String> getSignAreaInAttachment(@Query("documentId") String documentId, @Query("attachmentId") String attachmentId);

    @GET("get-page-image")
    l_2<String> getPageImage(@Body GetPageImageRequest request);

    @POST("get-page-image-by-attachment-id")
    l_2<String> getPageImageByAttachmentId(@Body GetPageImageByAttachmentIdRequest request);

    @POST("get-page-image-contract")
    l_2<String> getPageImageContract(@Body GetPageImageRequest request);

    @POST("GetTopAnnouncements")
    l_2<String> getTopAnnouncements();

    @POST("GetWorkflowList")
    l_2<String> getWorkflowList();

    @POST("GetCurrentTask")
    l_2<String> getCurrentTask();

    @POST("GetDepartments")
    l_2<String> getListDepartments();

    @POST("GetDocumentMenuLevelTop2")
    l_2<String> getTopMenu();

    @POST("get-departments-has-books-with-all-option")
    l_2<String> getDepartmentsHasBooksWithAllOption();

    @POST("GetUserInfos")
    l_2<String> getUserAssign();


    @POST("GetCurrentUserDepartments")
    l_2<String> getCurrentUserDepartments();

    @POST("GetNewDocuments")
    l_2<String> getNewDigitalDocuments();

    @POST("add-personal-workflow-template")
    l_2<String> addPersonalWorkflowTemplate(@Body AddPersonalWorkflowTemplateRequest request);

    @POST("move-file")
    l_2<String> moveFile(@Body MoveFileRequest request);

    @POST("supplement-action")
    l_2<String> supplementAction(@Body SupplementActionRequest request);

    @POST("handle-action")
    l_2<String> handleAction(@Body SupplementActionRequest request);

    @POST("assign-action")
    l_2<String> assignAction(@Body AssignActionRequest request);

    @POST("forward-action")
    l_2<String> forwardAction(@Body ForwardActionRequest request);

    /**
     * ApproveActionRequest is also the body for approve, reject, check, revoke and sign actions. A
     * change to that class reaches every one of these paths.
     */
    @POST("viza-action")
    l_2<String> vizaAction(@Body ApproveActionRequest request);

    @POST("receive-action")
    l_2<String> receiveAction(@Body ReceiveActionRequest request);

    @POST("approve-action")
    l_2<String> approveAction(@Body ApproveActionRequest request);

    @POST("reject-action")
    l_2<String> rejectAction(@Body ApproveActionRequest request);

    @POST("return-action")
    l_2<String> returnAction(@Body ReturnActionRequest request);

    @POST("finish-action")
    l_2<String> finishAction(@Body FinishActionRequest request);

    @POST("confirm-action")
    l_2<String> confirmAction(@Body FinishActionRequest request);

    @POST("check-action")
    l_2<String> checkAction(@Body ApproveActionRequest request);

    @POST("transfer-action")
    l_2<String> assignmentAction(@Body AssignmentActionRequest request);

    @POST("delete-action")
    l_2<String> deleteAction(@Body DeleteActionRequest request);

    @POST("revoke-action")
    l_2<String> revokeAction(@Body ApproveActionRequest request);

    @POST("resend-document")
    l_2<String> resendDocument(@Body ResendDocumentRequest request);

    @POST("get-workflow-template-ca-signers")
    l_2<String> getWorkflowTemplateCaSigners(@Body GetWorkflowTemplateModel request);

    @POST("get-attachments-is-sign-ca")
    l_2<String> getAttachmentsIsSignCa(@Body GetAttachmentsIsSignCaRequest request);

    @POST("check-otp")
    l_2<String> checkOtp(@Body CheckOtpRequest request);

    /**
     * ApproveWithThirdPartySignatureActionRequest is shared by the three *-and-sign-action calls
     * and the three *-with-third-party-signature-action calls below, six paths in all.
     */
    @POST("approve-and-sign-action")
    l_2<String> approveWithSignatureAction(@Body ApproveWithThirdPartySignatureActionRequest request);

    @POST("viza-and-sign-action")
    l_2<String> approveWithVizaAction(@Body ApproveWithThirdPartySignatureActionRequest request);

    @POST("sign-and-sign-action")
    l_2<String> approveWithSignAction(@Body ApproveWithThirdPartySignatureActionRequest request);

    @POST("get-personal-digital-signatures")
    l_2<String> getPersonalDigitalSignatures(@Body GetPersonalDigitalSignaturesRequest request);

    @POST("GetProcedureCategories")
    l_2<String> getProcedureCategories();

    @POST("GetProcedureTypesByProcedureCategoryId")
    l_2<String> getProcedureTypesByProcedureCategoryId(@Body ProcedureTypesRequestModel request);

    @POST("GetProcedureWorkflowTemplatesByProcedureTypeId")
    l_2<String> getProcedureWorkflowTemplatesByProcedureTypeId(@Body ProcedureTypesRequestModel request);

    @POST("ProcedureAvatarInWorkflow")
    l_2<String> getProcedureAvataWorkflow(@Body ProcedureAvatarWorkflowRequestModel request);

    @POST("ProcedureAttachment")
    l_2<String> getListProcedureAttachment(@Body ProcedureAttachmentRequestModel request);

    @POST("CountPage")
    l_2<String> countPage(@Body CountPageRequest request);

    @POST("ProcedureDetail")
    l_2<String> getDetailProcedure(@Body ProcedureDetailRequestModel request);

    @POST("ProcedureWorkflow")
    l_2<String> getListProcedureWorkFlow(@Body ProcedureFlowRequestModel request);

    @POST("Transfer")
    l_2<String> transferProcedure(@Body ProcedureTransferRequestModel request);

    /**
     * ProcedureActionRequestModel is the body for Approve, Return, Reject and Audit, so the four
     * requests have the same shape.
     */
    @POST("Approve")
    l_2<String> approveProcedure(@Body ProcedureActionRequestModel request);

    @POST("ApproveWithDigitalSignature")
    l_2<String> approveWithDigitalSignature(@Body ProcedureDigitalSignatureRequestModel request);

    @POST("Return")
    l_2<String> returnProcedure(@Body ProcedureActionRequestModel request);

    @POST("Reject")
    l_2<String> rejectProcedure(@Body ProcedureActionRequestModel request);

    @POST("Audit")
    l_2<String> auditProcedure(@Body ProcedureActionRequestModel request);

    @POST("CheckAttachment")
    l_2<String> checkAttachment(@Body CheckAttachmentRequest request);

    @POST("CreatePersonalWorkflowTemplate")
    l_2<String> createPersonalWorkflowTemplate(@Body ProcedureWorkflowTemplateModel request);

    @POST("ProceduresWithPaging")
    l_2<String> getListProcedures(@Body ProcedureRequestModel request);

    @POST("ProcedureWorkflowHistory")
    l_2<String> getListProcedureHistory(@Body ProcedureHistoryRequestModel request);

    @POST("GetApproveWithDigitalSignatureFormData")
    l_2<String> getDigitalSignatureFormData(@Body DigitalSignatureFileDataRequest request);

    @POST("CheckCurrentUserSignWithDigitalSignature")
    l_2<String> checkCurrentUserProcedure(@Body ProcedureCheckUserRequestModel request);

    /**
     * NewFolderRequest is also the body for DeleteFolder, GetFileHistory and AddNewFolder, so the
     * four requests carry the same fields.
     */
    @POST("DeleteFile")
    l_2<String> deleteFile(@Body NewFolderRequest request);

    @POST("DeleteFolder")
    l_2<String> deleteFolder(@Body NewFolderRequest request);

    @POST("GetFileHistory")
    l_2<String> getFileHistory(@Body NewFolderRequest request);

    @POST("Delete")
    l_2<String> deleteProcedure(@Body DeleteProcedureRequestModel request);

    @POST("GetListUserInWorkflowTemplateSignWithDigitalSignature")
    l_2<String> getListUserInWorkflowTemplateSignWithDigitalSignature(@Body UserInWorkflowTemplateSignWithDigitalSignatureRequest request);

    @POST("GetProcedureWorkflowTemplateById")
    l_2<String> getProcedureWorkflowTemplateById(@Body GetProcedureWorkflowTemplateByIdRequest request);

    @POST("GetPersonalSignatureInfos")
    l_2<String> getListProcedureSignature();

    @POST("AddNewProcedure")
    l_2<String> addNewProcedure(@Body AddNewProcedureRequest request);

    @POST("AdvancedSearch")
    l_2<String> searchAdvanceProcedure(@Body AdvancedSearchProcedureRequest request);

    @POST("Assign")
    l_2<String> assignProcedure(@Body ProcedureAssignRequestModel request);

    @POST("sign-action")
    l_2<String> signAction(@Body ApproveActionRequest request);

    @POST("viza-with-third-party-signature-action")
    l_2<String> vizaWithThirdPartySignatureAction(@Body ApproveWithThirdPartySignatureActionRequest request);

    @POST("approve-with-third-party-signature-action")
    l_2<String> approveWithThirdPartySignatureAction(@Body ApproveWithThirdPartySignatureActionRequest request);

    @POST("sign-with-third-party-signature-action")
    l_2<String> signWithThirdPartySignatureAction(@Body ApproveWithThirdPartySignatureActionRequest request);

    @POST("count-documents-by-status")
    l_2<String> countDocumentsByStatus(@Body CountDocumentsByStatusRequest request);



    @POST("AddHistoryDocument")
    l_2<EncryptedResponeModel> addHistoryDocument(@Body AddHistoryDocumentRequest request);

    @POST("AddUserDelegation")
    l_2<EncryptedResponeModel> addUserDelegation(@Body AddUserDelegationRequest request);

    @POST("AddComment")
    l_2<EncryptedResponeModel> addComment(@Body AddCommentRequestModel request);

    @POST("GetDocument")
    l_2<EncryptedResponeModel> getInfoDocument(@Body InfoDocumentRequestModel request);

    @POST("AdvancedSearchDocument")
    l_2<EncryptedResponeModel> advancedSearchDocument(@Body SearchDocumentRequest request);

    @POST("AppraiseTrackingDocument")
    l_2<EncryptedResponeModel> appraiseTrackingDocument(@Body AppraiseTrackingDocumentRequest request);

    @POST("AppraiseExtendTrackingDocument")
    l_2<EncryptedResponeModel> appraiseExtendTrackingDocument(@Body AppraiseTrackingDocumentRequest request);

    @POST("AssignListTrackingDocument")
    l_2<EncryptedResponeModel> assignListTrackingDocument(@Body AssignTrackingDocumentRequest request);

    @POST("AssignTrackingDocument")
    l_2<EncryptedResponeModel> assignTrackingDocument(@Body AssignTrackingDocumentRequest request);

    @POST("GetAssignTrackingInfoDocument")
    l_2<EncryptedResponeModel> getAssignTrackingInfoDocument(@Body AssignTrackingInfoDocumentRequest request);

    @POST("CreateTask")
    l_2<EncryptedResponeModel> createTask(@Body CreateTaskRequest request);

    @POST("FinishDocument")
    l_2<EncryptedResponeModel> finishDocument(@Body FinishDocumentRequest request);

    @POST("ApproveCADocument")
    l_2<EncryptedResponeModel> approveCADocument(@Body ApproveCADocumentRequest request);

    @POST("ApproveDocument")
    l_2<EncryptedResponeModel> approveDocument(@Body ApproveDocumentRequest request);

    /**
     * This uses the same GetBookings path as getBookings; only the method name and body type
     * differ.
     */
    @POST("GetBookings")
    l_2<String> getVehicleBookings(@Body VehicleBookingsRequest request);

    /**
     * This overloads the room-booking getBooking, and both POST to GetBooking. Only the request
     * class differs, so a call with a bare null argument is ambiguous and needs a cast.
     */
    @POST("GetBooking")
    l_2<String> getBooking(@Body VehicleBookingRequest request);

    @POST("GetVehicleType")
    l_2<String> getVehicleType(@Body VehicleTypeRequest request);

    @POST("GetVehiclesByType")
    l_2<String> getVehiclesByType(@Body VehicleByTypeRequest request);

    @POST("GetDriversByVehicleType")
    l_2<String> getDriversByVehicleType(@Body DriverByTypeRequest request);

    @POST("GetDrivers")
    l_2<String> getDrivers();

    /**
     * This posts to CreateBooking, the same path registerRoom uses with a Booking body.
     */
    @POST("CreateBooking")
    l_2<String> createBookingVehicle(@Body CreateBookingRequest request);

    /**
     * deleteBooking, approveBooking, rejectBooking and updateBooking here overload the
     * room-booking methods with the same names and paths. The argument's static type picks the
     * overload.
     */
    @POST("DeleteBooking")
    l_2<String> deleteBooking(@Body VehicleActionBookingRequest request);

    @POST("ExtendBooking")
    l_2<String> extendBooking(@Body VehicleActionBookingRequest request);

    @POST("ApproveBooking")
    l_2<String> approveBooking(@Body VehicleActionBookingRequest request);

    @POST("RejectBooking")
    l_2<String> rejectBooking(@Body VehicleActionBookingRequest request);

    @POST("ArrangeBooking")
    l_2<String> arrangeBooking(@Body VehicleActionBookingRequest request);

    @POST("CheckOutBooking")
    l_2<String> checkOutBooking(@Body VehicleActionBookingRequest request);

    @POST("CheckInBooking")
    l_2<String> checkInBooking(@Body VehicleActionBookingRequest request);

    @POST("AuthorDeleteBooking")
    l_2<String> authorDeleteBooking(@Body ActionBookingRequest request);

    @POST("UpdateBooking")
    l_2<String> updateBooking(@Body VehicleActionBookingRequest request);

    @POST("ExternalCheckInBooking")
    l_2<String> externalCheckInBooking(@Body VehicleActionBookingRequest request);

    @POST("ExternalCheckOutBooking")
    l_2<String> externalCheckOutBooking(@Body VehicleActionBookingRequest request);

    @POST("IsAvailableVehicleAndDriver")
    l_2<String> checkVehicleExist(@Body CheckVehicleRequest request);

    /**
     * The whole list is handed to the converter as the body, not wrapped in an object. An empty
     * list is still sent. A null list makes Retrofit throw before anything is sent.
     */
    @POST("UpdateCosts")
    l_2<String> updateCosts(@Body ArrayList<UpdateCostModel> request);

    @POST("GetCostsByBooking")
    l_2<String> getCostsByBooking(@Body GetCostsByBookingRequest request);

    @POST("GetFeeTypes")
    l_2<String> getFeeTypes();

    @POST("GetVehicleRegistrationStatistics")
    l_2<String> vehicleReport(@Body VehicleReportRequest request);



    @POST("UnFollowDocument")
    l_2<EncryptedResponeModel> unFollowDocument(@Body FollowDocumentRequest request);

    @POST("FollowDocument")
    l_2<EncryptedResponeModel> followDocument(@Body FollowDocumentRequest request);

    @POST("GetComment")
    l_2<EncryptedResponeModel> getComment(@Body GetCommentRequestModel request);

    @POST("GetNextWorkFlowStep")
    l_2<EncryptedResponeModel> getNextWorkFlowStep(@Body GetNextWorkFlowStepRequest request);

    @POST("GetListAppraiseExtendTrackingDocument")
    l_2<EncryptedResponeModel> getListAppraiseExtendTrackingDocument(@Body ListAppraiseTrackingDocumentRequest request);

    @POST("GetListAppraiseTrackingDocument")
    l_2<EncryptedResponeModel> getListAppraiseTrackingDocument(@Body ListAppraiseTrackingDocumentRequest request);

    @POST("GetListComment")
    l_2<EncryptedResponeModel> getListComment(@Body CommentRequestModel request);

    @POST("GetListDelegationToUser")
    l_2<EncryptedResponeModel> getListDelegationToUser();

    @POST("GetListFilterDocument")
    l_2<EncryptedResponeModel> getListFilterDocuments(@Body ListFilterDocumentsRequestModel request);

    @POST("GetListFilterTreeUserDepartment")
    l_2<EncryptedResponeModel> getListFilterTreeUserDepartment(@Body ListFilterTreeUserDepartmentRequest request);

    @POST("GetListHomeCountByModule")
    l_2<EncryptedResponeModel> getListHomeCountByModule(@Body GetListHomeCountByModuleRequest request);

    @POST("GetListImportantDocument")
    l_2<EncryptedResponeModel> getListImportantDocument();

    @POST("GetListNotification")
    l_2<EncryptedResponeModel> getListNotification();

    @POST("GetListChartLineDashBoard")
    l_2<EncryptedResponeModel> getListChartLineDashBoard(@Body ListChartLineDashBoardRequestModel request);

    @POST("GetListChartCountDashBoard")
    l_2<EncryptedResponeModel> getListChartCountDashBoard(@Body ListChartCountDashBoardRequestModel request);

    @POST("GetListSignatures")
    l_2<EncryptedResponeModel> getListSignatures();

    @POST("GetListSyncDocument")
    l_2<EncryptedResponeModel> getListSyncDocument(@Body ListSyncDocumentRequest request);

    @POST("GetListTopNewDocument")
    l_2<EncryptedResponeModel> getListTopNewDocument(@Body ListTopNewDocumentRequestModel request);

    @POST("GetListTrackingAccomplishment")
    l_2<EncryptedResponeModel> getListTrackingAccomplishment();

    @POST("GetListTrackingAchievement")
    l_2<EncryptedResponeModel> getListTrackingAchievement();

    @POST("GetListTrackingDocument")
    l_2<EncryptedResponeModel> getListTrackingDocument(@Body GetListTrackingDocumentRequestModel request);

    @POST("GetListTrackingForUser")
    l_2<EncryptedResponeModel> getListTrackingForUser(@Body ListTrackingForUserRequest request);

    @POST("GetListChildTrackingDocument")
    l_2<EncryptedResponeModel> getListChildTrackingDocument(@Body GetListChildTrackingDocumentRequestModel request);

    @POST("GetListTrackingRating")
    l_2<EncryptedResponeModel> getListTrackingRating();

    @POST("GetListTrackingStatus")
    l_2<EncryptedResponeModel> getListTrackingStatus();

    @POST("GetListTrackingType")
    l_2<EncryptedResponeModel> getListTrackingType();

    @POST("GetListTrackingWorkflowDocument")
    l_2<EncryptedResponeModel> getListTrackingWorkflowDocument(@Body ProcessHistoryTrackingRequest request);

    @POST("GetListProcessHistoryDocument")
    l_2<EncryptedResponeModel> getListProcessHistoryDocument(@Body GetListProcessHistoryDocumentRequest request);

    @POST("GetListTransferViewDocument")
    l_2<EncryptedResponeModel> getListTransferViewDocument(@Body GetListTransferViewDocumentRequest request);

    @POST("GetListTreeUserDepartmentType")
    l_2<EncryptedResponeModel> getListTreeUserDepartmentType();

    @POST("GetListUserByDeptID")
    l_2<EncryptedResponeModel> getListUserByDeptID(@Body ListUserByDeptIDRequest request);

    @POST("GetListUserDelegation")
    l_2<EncryptedResponeModel> getListUserDelegation();

    @POST("GetListCategorizeTracking")
    l_2<EncryptedResponeModel> getListCategorizeTracking(@Body ListCategorizeTrackingRequest request);

    @POST("UpdateMultiNotifications")
    l_2<EncryptedResponeModel> updateMultiNotifications(@Body UpdateMultiNotificationsRequest request);

    @POST("UpdateNotification")
    l_2<EncryptedResponeModel> updateNotification(@Body UpdateNotificationRequest request);

    @POST("TransferDocument")
    l_2<EncryptedResponeModel> transferDocument(@Body TransferDocumentRequest request);

    @POST("UpdateStatusDocument")
    l_2<EncryptedResponeModel> updateStatusDocument(@Body UpdateStatusDocumentRequest request);

    /**
     * This sends the same AddUserDelegationRequest type that addUserDelegation uses.
     */
    @POST("UpdateUserDelegation")
    l_2<EncryptedResponeModel> updateUserDelegation(@Body AddUserDelegationRequest request);

    @POST("RemoveUserDelegation")
    l_2<EncryptedResponeModel> removeUserDelegation(@Body RemoveUserDelegationRequest request);

    @POST("ReturnDocument")
    l_2<EncryptedResponeModel> returnDocument(@Body ReturnDocumentRequest request);

    /**
     * This is the second returnDocument overload on the same ReturnDocument path and differs only
     * in request class. A caller passing null needs a cast to pick one.
     */
    @POST("ReturnDocument")
    l_2<EncryptedResponeModel> returnDocument(@Body ReturnDocRequest request);

    @POST("GetNumDayProcess")
    l_2<EncryptedResponeModel> getNumDayProcess(@Body NumDayProcessRequest request);

    @POST("ProcessTrackingDocument")
    l_2<EncryptedResponeModel> processTrackingDocument(@Body ProcessTrackingDocumentRequest request);

    @POST("GetTreeUserDepartmentByDocument")
    l_2<EncryptedResponeModel> getTreeUserDepartmentByDocument(@Body GetTreeUserDepartmentByDocumentRequest request);

    @POST("GetListTreeFilterDocument")
    l_2<EncryptedResponeModel> getTreeFilter(@Body TreeFilterRequestModel request);

    /**
     * This path is lowercase sendOtp, which is not the same as SendOtp above. Retrofit sends the
     * path exactly as written, and URL paths are case-sensitive.
     */
    @POST("sendOtp")
    l_2<String> sendOtp(@Body com.dravivo.sureportal.models.sign_server.SendOtpRequest request);

    @POST("SearchDocumentWithPaging")
    l_2<String> searchRenviVel(@Body SearchRenviVelRequest request);

    @POST("GetAllFolderAndFile")
    l_2<String> getAllFolderAndFile(@Body ListDocumentRequest request);

    @POST("UploadFileDocument")
    l_2<String> uploadFileDocument(@Body UploadFileDocumentRequest request);

    @POST("AddNewFolder")
    l_2<String> addNewFolder(@Body NewFolderRequest request);

    @POST("ShareDocument")
    l_2<String> shareDocument(@Body ShareDocumentRequest request);

    @POST("EditFolder")
    l_2<String> editFolder(@Body EditFolderRequest request);

    @POST("EditFile")
    l_2<String> editFile(@Body EditFolderRequest request);

    @POST("RemoveDeviceInfo")
    l_2<EncryptedResponeModel> removeDeviceInfo(@Body RemoveDeviceInfoRequest request);

    @POST("UpdateDeviceInfo")
    l_2<EncryptedResponeModel> updateDeviceInfo(@Body UpdateDeviceInfoRequestModel request);

    @POST("ReturnTrackDocument")
    l_2<EncryptedResponeModel> returnTrackDocument(@Body ReturnTrackDocRequest request);

}
