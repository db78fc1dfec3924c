/*
 * Declares the HTTP contract that Retrofit turns into a client at runtime. Each abstract method
 * binds one HTTP verb and one relative path either to a request model sent as the body or to
 * @Query and @Path values placed in the URL. The endpoints cover accounts, OTP and PIN, room and
 * vehicle bookings, stationery registrations, tasks and projects, chat, document workflows,
 * procedures and folder storage. Results arrive in four forms: the EncryptedResponeModel wrapper,
 * raw String text, typed response classes, or a Retrofit Call for three account methods. The
 * interface holds no state and imposes no call order, so each request stands on its own.
 */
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

import io.reactivex.Observable;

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
     * method returns Observable. A Call runs once: calling execute or enqueue a second time throws
     * IllegalStateException, so a retry needs clone().
     */
    @POST("ChangePasswordAccount")
    Call<EncryptedResponeModel> changePassword(@Body ChangePasswordRequestModel request);

    /**
     * Returning Observable needs an RxJava 2 call adapter registered on the Retrofit instance. The
     * Observable is cold: nothing is sent until subscribe, and each new subscription sends its own
     * request. Subscribing twice to the same returned Observable therefore posts the login body
     * twice.
     */
    @POST("LoginAccount")
    Observable<EncryptedResponeModel> loginAccount(@Body LoginRequestModel request);

    @POST("LogoutAccount")
    Observable<EncryptedResponeModel> logoutAccount();

    /**
     * Because this returns a Call, the caller chooses between execute, which blocks the calling
     * thread, and enqueue, which delivers the result to a callback. On Android, execute on the
     * main thread fails with NetworkOnMainThreadException.
     */
    @POST("ResetPasswordAccount")
    Call<EncryptedResponeModel> resetPassword(@Body ResetPasswordRequestModel request);

    @POST("SendCodeResetPasswordAccount")
    Call<EncryptedResponeModel> forgotPassword(@Body ForgotPasswordRequestModel request);

    @POST("GetEncryptKey")
    Observable<EncryptedResponeModel> getEncryptKey(@Body EncryptKeyRequestModel request);

    @POST("GetAllLanguages")
    Observable<EncryptedResponeModel> getAllLanguages();

    /**
     * This method and getAllLanguages take no arguments and return the same EncryptedResponeModel
     * wrapper as login. Callers tell the payloads apart by the method they invoked, not by the
     * response type.
     */
    @POST("GetAllUserInfo")
    Observable<EncryptedResponeModel> getAllUserInfo();

    @POST("GetResource")
    Observable<EncryptedResponeModel> getResource(@Body GetResourceRequest request);

    @POST("UpdateResource")
    Observable<EncryptedResponeModel> updateResource(@Body UpdateResourceRequest request);

    @POST("GetConfiguration")
    Observable<EncryptedResponeModel> getConfiguration();

    /**
     * Unlike its neighbours, this method returns the body as raw String text. Retrofit asks
     * converter factories in the order they were added, and a Gson factory also accepts String. A
     * scalar converter must therefore be registered before it, or the text would be parsed as a
     * JSON string literal and fail on an object body.
     */
    @POST("GetLeftNavigationCount")
    Observable<String> getLeftNavigationCount();

    @POST("GetActiveModules")
    Observable<EncryptedResponeModel> getActiveModules();

    @POST("TranslateText")
    Observable<EncryptedResponeModel> translateText(@Body TranslateTextRequest request);

    @POST("UploadFile")
    Observable<EncryptedResponeModel> uploadFile(@Body UploadFileRequest request);

    @POST("SendMail")
    Observable<EncryptedResponeModel> sendMail(@Body SendMailRequest request);

    /**
     * This path is GetConfig, not GetConfiguration, and the response is a typed GetConfigResponse.
     * The registered converter maps the body straight into that class instead of the
     * EncryptedResponeModel wrapper.
     */
    @POST("GetConfig")
    Observable<GetConfigResponse> getConfig();

    /**
     * The OTP and PIN calls in this group use typed response classes. GetOtpResponse is specific
     * to this call.
     */
    @POST("GetOtp")
    Observable<GetOtpResponse> getOtp(@Body GetOtpRequest request);

    /**
     * ResetPINResponse is also the response type of sendOtp and checkSmartOtp. The converter maps
     * all three bodies into the same class, and fields absent from a given body are left at their
     * defaults.
     */
    @POST("ResetPIN")
    Observable<ResetPINResponse> resetPIN();

    /**
     * The parameter type is written in full because the import list already names
     * sign_server.SendOtpRequest, and Java allows only one imported type per simple name.
     */
    @POST("SendOtp")
    Observable<ResetPINResponse> sendOtp(@Body com.dravivo.sureportal.models.smart_otp.SendOtpRequest request);

    /**
     * This is written out in full for the same reason: evvelor.CheckOtpRequest is
     * imported for checkOtp. This method posts to CheckOtp and that one to check-otp.
     */
    @POST("CheckOtp")
    Observable<ResetPINResponse> checkSmartOtp(@Body com.dravivo.sureportal.models.smart_otp.CheckOtpRequest request);

    @POST("ChangePIN")
    Observable<ChangePINResponse> changePIN(@Body ChangePINRequest request);

    @GET("branch")
    Observable<BranchResponse> getBranch();

    @GET("device")
    Observable<DeviceResponse> getDevice();

    /**
     * When branchId is null, Retrofit drops the query parameter entirely and requests just "room".
     * This method overloads getRoom(ARoomRequest), which posts to GetRoom. String is final and
     * unrelated to ARoomRequest, so a call written as getRoom(null) does not compile because it is
     * ambiguous.
     */
    @GET("room")
    Observable<String> getRoom(@Query("branchId") String branchId);

    /**
     * Query names are sent exactly as written: BranchId with a capital B here, branchId in
     * getRoom. The values are URL-encoded, and the date format is whatever text the caller passes;
     * a null date leaves its parameter out.
     */
    @GET("meeting")
    Observable<MeetingResponse> getMeeting(@Query("BranchId") String branchId, @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * The fixed query string in the annotation is kept, and {id} is replaced by the
     * percent-encoded meetingId. For example, an id of "a b" becomes meeting/a%20b?isMobile=true.
     * A null meetingId makes Retrofit throw IllegalArgumentException before any request is sent.
     */
    @GET("meeting/{id}?isMobile=true")
    Observable<DetailMeetingResponse> getDetailMeeting(@Path("id") String meetingId);

    @GET("history")
    Observable<HistoryResponse> getHistoryMeeting(@Query("meetingId") String meetingId);

    /**
     * Both this method and getOther deserialize into DeviceResponse, the same type as getDevice.
     * All three endpoints must therefore return bodies of that shape.
     */
    @GET("video-conference")
    Observable<DeviceResponse> getVideoConference();

    @GET("other")
    Observable<DeviceResponse> getOther();

    /**
     * This is the POST counterpart of getRoom(String). It has a different verb, a different path
     * and a request model as its body, and Java selects it whenever the argument's static type is
     * ARoomRequest.
     */
    @POST("GetRoom")
    Observable<String> getRoom(@Body ARoomRequest request);

    @POST("GetRooms")
    Observable<String> getListRooms(@Body RoomRequest request);

    /**
     * The same GetBooking path is declared again further down as
     * getBooking(VehicleBookingRequest). The two methods send to that path relative to whichever
     * base URL the Retrofit instance was built with, and differ only in the body they serialize.
     */
    @POST("GetBooking")
    Observable<String> getBooking(@Body GetBookingRequest request);

    @POST("GetBookings")
    Observable<String> getBookings(@Body SearchBookingModel request);

    /**
     * This posts to CreateBooking with a Booking body, while updateBooking(Booking) sends the same
     * model to UpdateBooking. The vehicle section reuses the CreateBooking path through
     * createBookingVehicle with a different request type.
     */
    @POST("CreateBooking")
    Observable<String> registerRoom(@Body Booking request);

    @POST("UpdateBooking")
    Observable<String> updateBooking(@Body Booking request);

    /**
     * The delete, approve, reject and return booking calls share one body type,
     * ActionBookingRequest. The first three are overloaded again later with
     * VehicleActionBookingRequest, and the argument type alone decides which declaration Retrofit
     * invokes.
     */
    @POST("DeleteBooking")
    Observable<String> deleteBooking(@Body ActionBookingRequest request);

    @POST("ApproveBooking")
    Observable<String> approveBooking(@Body ActionBookingRequest request);

    @POST("RejectBooking")
    Observable<String> rejectBooking(@Body ActionBookingRequest request);

    @POST("ReturnBooking")
    Observable<String> returnBooking(@Body ActionBookingRequest request);

    /**
     * Like the other booking calls, this method returns the raw response text. The method name
     * starts with a capital letter, so callers must write it as IsBookingValid.
     */
    @POST("IsBookingValid")
    Observable<String> IsBookingValid(@Body BookingValidRequest request);

    /**
     * GetRegistration and GetRegistrationWithFilter take the same request class. Which fields the
     * caller fills in is the only difference in what gets sent.
     */
    @POST("GetRegistration")
    Observable<String> getRegistration(@Body GetRegistrationStationeryRequest request);

    @POST("GetRegistrationWithFilter")
    Observable<String> getRegistrationWithFilter(@Body GetRegistrationStationeryRequest request);

    @POST("CurrentUser")
    Observable<String> getCurrentUserStationery();

    @POST("GetStationery")
    Observable<String> getStationery();

    @POST("GetDetails")
    Observable<String> getDetails(@Body GetDetailsStationeryRequest request);

    @POST("InsertRegistration")
    Observable<String> insertRegistration(@Body InsertRegistrationRequest request);

    /**
     * Update reuses InsertRegistrationRequest, so insert and update serialize the same body shape,
     * each to its own path.
     */
    @POST("UpdateRegistration")
    Observable<String> updateRegistration(@Body InsertRegistrationRequest request);

    @POST("ApproveRegistration")
    Observable<String> approveRegistration(@Body ApproveRegistrationRequest request);

    /**
     * Reject and return share ReturnRegistrationRequest, while approve uses
     * ApproveRegistrationRequest.
     */
    @POST("RejectRegistration")
    Observable<String> rejectRegistration(@Body ReturnRegistrationRequest request);

    @POST("ReturnRegistration")
    Observable<String> returnRegistration(@Body ReturnRegistrationRequest request);

    @POST("GetOrgs")
    Observable<String> getOrgs();

    @POST("GetLocations")
    Observable<String> getLocations();

    @POST("GetPriceByProduct")
    Observable<String> getPriceByProduct(@Body GetPriceByProductRequest request);

    @POST("GetProductType")
    Observable<String> getProductType();

    @POST("GetProductByType")
    Observable<String> getProductByType(@Body GetProductByTypeRequest request);

    /**
     * The Java name mentions register room, but the request goes to GetCharts with a
     * RegisterRoomChartRequest body.
     */
    @POST("GetCharts")
    Observable<String> getRegisterRoomChart(@Body RegisterRoomChartRequest request);


    //Task
    @POST("menu/list")
    Observable<String> getMenuTask(@Body GetMenuTaskRequest request);

    @POST("menu-count")
    Observable<String> getMenuCount();

    @POST("project/list")
    Observable<String> getListProject(@Body GetListProjectRequest request);

    /**
     * This method, getListTaskByModule and getListSubTask all post to taskitem/list, each with its
     * own request type. Their bodies differ only in the fields each model serializes. This method
     * also shares GetListProjectRequest with getListProject.
     */
    @POST("taskitem/list")
    Observable<String> getListTask(@Body GetListProjectRequest request);

    /**
     * The project and task lookups below pass their ids as query values. A null id omits the
     * parameter instead of sending an empty one.
     */
    @GET("project/get")
    Observable<String> getDetailProject(@Query("id") String id);

    @GET("taskitem/get")
    Observable<String> getDetailTask(@Query("id") String id);

    @GET("taskassign/list")
    Observable<String> getMemberTask(@Query("taskItemId") String taskItemId);

    @GET("projectassign/list")
    Observable<String> getMemberProject(@Query("projectId") String projectId);

    @GET("project/check-action")
    Observable<String> checkActionProject(@Query("id") String projectId);

    /**
     * The two query values are appended in declaration order. For example, ids p1 and t1 give
     * taskitem/check-action?projectId=p1&taskId=t1.
     */
    @GET("taskitem/check-action")
    Observable<String> checkActionTask(@Query("projectId") String projectId, @Query("taskId") String taskId);

    /**
     * The type is a boxed Integer, so a null value drops the type parameter. A primitive int, as
     * in getListChat, would always be sent.
     */
    @GET("taskassignprocess/list-by-id-type")
    Observable<String> getTaskAssignProcess(@Query("itemId") String itemId, @Query("type") Integer type);

    @POST("taskitem/save-task")
    Observable<String> saveTask(@Body SaveTaskRequest request);

    @POST("project/save-task-module")
    Observable<String> saveTaskModule(@Body SaveTaskModuleRequest request);

    @POST("taskitem/list")
    Observable<String> getListTaskByModule(@Body GetListTaskByModuleRequest request);

    @POST("taskitem/list")
    Observable<String> getListSubTask(@Body GetListSubTaskRequest request);

    /**
     * The verb is PUT with a JSON body. The handle, review, extend and confirm-extend calls below
     * also use PUT, not POST.
     */
    @PUT("project/follow")
    Observable<String> followProject(@Body FollowProjectRequest request);

    @POST("taskitem/get-new-task")
    Observable<String> getNewTask(@Body GetNewTaskRequest request);

    @POST("attachment/add")
    Observable<String> addAttachment(@Body AddAttachmentRequest request);

    /**
     * The query name is Id with a capital I, and a null id removes it from the URL.
     */
    @DELETE("attachment/delete")
    Observable<String> deleteAttachment(@Query("Id") String id);

    @GET("attachment/get")
    Observable<String> getAttachment(@Query("itemId") String itemId, @Query("type") Integer processStatus);

    @GET("taskassignprocess/get-history")
    Observable<String> getHistory(@Query("taskId") String taskId);

    /**
     * Both values go in the query string. With a null assignTo the request carries only taskId.
     */
    @GET("taskassignprocess/get-history-by-selected")
    Observable<String> getHistoryBySelected(@Query("taskId") String taskId, @Query("assignTo") String assignTo);

    /**
     * The task handle, review, extend and confirm-extend calls each have their own request class
     * and all return raw text.
     */
    @PUT("taskassignprocess/handle")
    Observable<String> handleTask(@Body HandleTaskRequest request);

    @POST("taskassignprocess/get-task-assign-by-action")
    Observable<String> getTaskAssignByAction(@Body GetTaskAssignByActionRequest request);

    @PUT("taskassignprocess/review")
    Observable<String> reviewTask(@Body ReviewTaskRequest request);

    @PUT("taskassignprocess/extend")
    Observable<String> extendTask(@Body ExtendTaskRequest request);

    /**
     * confirmExtendTask uses PUT like extendTask but sends ConfirmExtendTaskRequest to its own
     * path.
     */
    @PUT("taskassignprocess/confirm-extend")
    Observable<String> confirmExtendTask(@Body ConfirmExtendTaskRequest request);


    //Chat
    @POST("chat/api/chat")
    Observable<GetListChatResponse> addChat(@Body AddChatRequest request);
    /**
     * Both chat calls map into GetListChatResponse. Here page and take are primitive ints, so both
     * are always appended; for example, id 7 with page 1 and take 20 becomes
     * chat/api/chat/7?page=1&take=20.
     */
    @GET("chat/api/chat/{id}")
    Observable<GetListChatResponse> getListChat(@Path("id") String id, @Query("page") int page, @Query("take") int take);

    /**
     * From here on, the document workflow calls use lowercase hyphenated paths and return raw
     * String bodies that the caller parses.
     */
    @POST("crud-document")
    Observable<String> crudDocument(@Body CrudDocumentRequest request);

    @POST("document-task")
    Observable<String> documentTask(@Body DocumentTaskRequest request);

    @POST("get-workflow-template")
    Observable<String> getWorkflowTemplate(@Body GetWorkflowTemplateRequest request);

    /**
     * BSRequestModel is the shared body for several lookups: workflow templates, book document
     * types, document sets, steps to return and department books.
     */
    @POST("get-workflow-templates")
    Observable<String> getWorkflowTemplates(@Body BSRequestModel request);

    @POST("get-book-document-types")
    Observable<String> getBookDocumentTypes(@Body BSRequestModel request);

    @POST("get-document-sets")
    Observable<String> getDocumentSets(@Body BSRequestModel request);

    @POST("get-document-levels")
    Observable<String> getDocumentLevels();

    @POST("get-personal-signatures")
    Observable<String> getPersonalSignatures();

    @POST("get-book-number")
    Observable<String> getBookNumber(@Body GetBookNumberRequest request);

    /**
     * GetAnnexesRequest serves as the body for workflow steps, annexes, histories and histories
     * with revision.
     */
    @POST("get-workflow-steps")
    Observable<String> getWorkflowSteps(@Body GetAnnexesRequest request);

    @POST("get-steps-to-return")
    Observable<String> getStepsToReturn(@Body BSRequestModel request);

    @POST("left-menu")
    Observable<String> getLeftMenu();

    @POST("get-department-books")
    Observable<String> getDepartmentBooks(@Body BSRequestModel request);

    @POST("get-all-current-user-sign-areas")
    Observable<String> getSignAreas(@Body GetSignAreasRequest request);

    @POST("get-signature-informations")
    Observable<String> getSignatureInformations(@Body GetSignatureInformationsRequest request);

    @POST("paginate-documents")
    Observable<String> getPaginateDocuments(@Body PaginateDocumentsRequestModel request);

    @POST("document-detail")
    Observable<String> getDocumentDetail(@Body DocumentDetailRequest request);

    @POST("get-annexes")
    Observable<String> getAnnexes(@Body GetAnnexesRequest request);

    @POST("get-annexes-by-history")
    Observable<String> getAnnexesByHistory(@Body GetAnnexesByHistoryRequest request);

    @POST("get-histories")
    Observable<String> getHistories(@Body GetAnnexesRequest request);

    @POST("get-histories-with-revision")
    Observable<String> getHistoriesWithRevision(@Body GetAnnexesRequest request);

    @POST("get-attachment-for-sign")
    Observable<String> getAttachmentForSign(@Query("documentId") String documentId);

    /**
     * Both ids go in the query string of a POST. A null attachmentId drops only that parameter.
     */
    @POST("get-sign-area-in-attachment")
    Observable<String> getSignAreaInAttachment(@Query("documentId") String documentId, @Query("attachmentId") String attachmentId);

    /**
     * The plain page image and the contract page image calls send the same GetPageImageRequest to
     * different paths.
     */
    @POST("get-page-image")
    Observable<String> getPageImage(@Body GetPageImageRequest request);

    @POST("get-page-image-by-attachment-id")
    Observable<String> getPageImageByAttachmentId(@Body GetPageImageByAttachmentIdRequest request);

    @POST("get-page-image-contract")
    Observable<String> getPageImageContract(@Body GetPageImageRequest request);

    /**
     * The style switches back to PascalCase paths. All of these parameterless POSTs send an empty
     * body.
     */
    @POST("GetTopAnnouncements")
    Observable<String> getTopAnnouncements();

    @POST("GetWorkflowList")
    Observable<String> getWorkflowList();

    @POST("GetCurrentTask")
    Observable<String> getCurrentTask();

    @POST("GetDepartments")
    Observable<String> getListDepartments();

    @POST("GetDocumentMenuLevelTop2")
    Observable<String> getTopMenu();

    @POST("get-departments-has-books-with-all-option")
    Observable<String> getDepartmentsHasBooksWithAllOption();

    /**
     * The method name differs from the path, and the path GetUserInfos is what reaches the server.
     */
    @POST("GetUserInfos")
    Observable<String> getUserAssign();


    @POST("GetCurrentUserDepartments")
    Observable<String> getCurrentUserDepartments();

    @POST("GetNewDocuments")
    Observable<String> getNewDigitalDocuments();

    @POST("add-personal-workflow-template")
    Observable<String> addPersonalWorkflowTemplate(@Body AddPersonalWorkflowTemplateRequest request);

    @POST("move-file")
    Observable<String> moveFile(@Body MoveFileRequest request);

    /**
     * supplementAction and handleAction both serialize a SupplementActionRequest, to
     * supplement-action and handle-action respectively.
     */
    @POST("supplement-action")
    Observable<String> supplementAction(@Body SupplementActionRequest request);

    @POST("handle-action")
    Observable<String> handleAction(@Body SupplementActionRequest request);

    @POST("assign-action")
    Observable<String> assignAction(@Body AssignActionRequest request);

    @POST("forward-action")
    Observable<String> forwardAction(@Body ForwardActionRequest request);

    /**
     * ApproveActionRequest is the body for the viza, approve, reject, check, revoke and sign
     * actions. A change to that class affects all six requests.
     */
    @POST("viza-action")
    Observable<String> vizaAction(@Body ApproveActionRequest request);

    @POST("receive-action")
    Observable<String> receiveAction(@Body ReceiveActionRequest request);

    @POST("approve-action")
    Observable<String> approveAction(@Body ApproveActionRequest request);

    @POST("reject-action")
    Observable<String> rejectAction(@Body ApproveActionRequest request);

    @POST("return-action")
    Observable<String> returnAction(@Body ReturnActionRequest request);

    /**
     * Finish and confirm both take FinishActionRequest.
     */
    @POST("finish-action")
    Observable<String> finishAction(@Body FinishActionRequest request);

    @POST("confirm-action")
    Observable<String> confirmAction(@Body FinishActionRequest request);

    @POST("check-action")
    Observable<String> checkAction(@Body ApproveActionRequest request);

    /**
     * The method is named assignmentAction but posts to transfer-action, and only the path is
     * sent.
     */
    @POST("transfer-action")
    Observable<String> assignmentAction(@Body AssignmentActionRequest request);

    @POST("delete-action")
    Observable<String> deleteAction(@Body DeleteActionRequest request);

    @POST("revoke-action")
    Observable<String> revokeAction(@Body ApproveActionRequest request);

    @POST("resend-document")
    Observable<String> resendDocument(@Body ResendDocumentRequest request);

    @POST("get-workflow-template-ca-signers")
    Observable<String> getWorkflowTemplateCaSigners(@Body GetWorkflowTemplateModel request);

    @POST("get-attachments-is-sign-ca")
    Observable<String> getAttachmentsIsSignCa(@Body GetAttachmentsIsSignCaRequest request);

    /**
     * This returns raw text, whereas checkSmartOtp maps its response into ResetPINResponse.
     */
    @POST("check-otp")
    Observable<String> checkOtp(@Body CheckOtpRequest request);

    /**
     * ApproveWithThirdPartySignatureActionRequest is shared by the three "and-sign" actions here
     * and by the three third-party-signature actions further down, six methods in all.
     */
    @POST("approve-and-sign-action")
    Observable<String> approveWithSignatureAction(@Body ApproveWithThirdPartySignatureActionRequest request);

    @POST("viza-and-sign-action")
    Observable<String> approveWithVizaAction(@Body ApproveWithThirdPartySignatureActionRequest request);

    @POST("sign-and-sign-action")
    Observable<String> approveWithSignAction(@Body ApproveWithThirdPartySignatureActionRequest request);

    @POST("get-personal-digital-signatures")
    Observable<String> getPersonalDigitalSignatures(@Body GetPersonalDigitalSignaturesRequest request);

    /**
     * The procedure calls use PascalCase paths and, like the document workflow calls, return raw
     * String bodies.
     */
    @POST("GetProcedureCategories")
    Observable<String> getProcedureCategories();

    /**
     * Procedure types and procedure workflow templates are both requested with a
     * ProcedureTypesRequestModel.
     */
    @POST("GetProcedureTypesByProcedureCategoryId")
    Observable<String> getProcedureTypesByProcedureCategoryId(@Body ProcedureTypesRequestModel request);

    @POST("GetProcedureWorkflowTemplatesByProcedureTypeId")
    Observable<String> getProcedureWorkflowTemplatesByProcedureTypeId(@Body ProcedureTypesRequestModel request);

    @POST("ProcedureAvatarInWorkflow")
    Observable<String> getProcedureAvataWorkflow(@Body ProcedureAvatarWorkflowRequestModel request);

    @POST("ProcedureAttachment")
    Observable<String> getListProcedureAttachment(@Body ProcedureAttachmentRequestModel request);

    @POST("CountPage")
    Observable<String> countPage(@Body CountPageRequest request);

    @POST("ProcedureDetail")
    Observable<String> getDetailProcedure(@Body ProcedureDetailRequestModel request);

    @POST("ProcedureWorkflow")
    Observable<String> getListProcedureWorkFlow(@Body ProcedureFlowRequestModel request);

    @POST("Transfer")
    Observable<String> transferProcedure(@Body ProcedureTransferRequestModel request);

    /**
     * Approve, Return, Reject and Audit all post a ProcedureActionRequestModel and differ only in
     * path. ApproveWithDigitalSignature uses its own model.
     */
    @POST("Approve")
    Observable<String> approveProcedure(@Body ProcedureActionRequestModel request);

    @POST("ApproveWithDigitalSignature")
    Observable<String> approveWithDigitalSignature(@Body ProcedureDigitalSignatureRequestModel request);

    @POST("Return")
    Observable<String> returnProcedure(@Body ProcedureActionRequestModel request);

    @POST("Reject")
    Observable<String> rejectProcedure(@Body ProcedureActionRequestModel request);

    @POST("Audit")
    Observable<String> auditProcedure(@Body ProcedureActionRequestModel request);

    @POST("CheckAttachment")
    Observable<String> checkAttachment(@Body CheckAttachmentRequest request);

    @POST("CreatePersonalWorkflowTemplate")
    Observable<String> createPersonalWorkflowTemplate(@Body ProcedureWorkflowTemplateModel request);

    @POST("ProceduresWithPaging")
    Observable<String> getListProcedures(@Body ProcedureRequestModel request);

    @POST("ProcedureWorkflowHistory")
    Observable<String> getListProcedureHistory(@Body ProcedureHistoryRequestModel request);

    @POST("GetApproveWithDigitalSignatureFormData")
    Observable<String> getDigitalSignatureFormData(@Body DigitalSignatureFileDataRequest request);

    @POST("CheckCurrentUserSignWithDigitalSignature")
    Observable<String> checkCurrentUserProcedure(@Body ProcedureCheckUserRequestModel request);

    /**
     * NewFolderRequest is the body for DeleteFile, DeleteFolder and GetFileHistory, as well as for
     * addNewFolder further down.
     */
    @POST("DeleteFile")
    Observable<String> deleteFile(@Body NewFolderRequest request);

    @POST("DeleteFolder")
    Observable<String> deleteFolder(@Body NewFolderRequest request);

    @POST("GetFileHistory")
    Observable<String> getFileHistory(@Body NewFolderRequest request);

    /**
     * This path is the bare word Delete, resolved against the same base URL as the other procedure
     * paths.
     */
    @POST("Delete")
    Observable<String> deleteProcedure(@Body DeleteProcedureRequestModel request);

    @POST("GetListUserInWorkflowTemplateSignWithDigitalSignature")
    Observable<String> getListUserInWorkflowTemplateSignWithDigitalSignature(@Body UserInWorkflowTemplateSignWithDigitalSignatureRequest request);

    @POST("GetProcedureWorkflowTemplateById")
    Observable<String> getProcedureWorkflowTemplateById(@Body GetProcedureWorkflowTemplateByIdRequest request);

    /**
     * The method name says procedure signatures, but the path requested is
     * GetPersonalSignatureInfos, with no request body.
     */
    @POST("GetPersonalSignatureInfos")
    Observable<String> getListProcedureSignature();

    @POST("AddNewProcedure")
    Observable<String> addNewProcedure(@Body AddNewProcedureRequest request);

    @POST("AdvancedSearch")
    Observable<String> searchAdvanceProcedure(@Body AdvancedSearchProcedureRequest request);

    @POST("Assign")
    Observable<String> assignProcedure(@Body ProcedureAssignRequestModel request);

    /**
     * signAction sends the same ApproveActionRequest as vizaAction and approveAction, only to
     * sign-action.
     */
    @POST("sign-action")
    Observable<String> signAction(@Body ApproveActionRequest request);

    @POST("viza-with-third-party-signature-action")
    Observable<String> vizaWithThirdPartySignatureAction(@Body ApproveWithThirdPartySignatureActionRequest request);

    @POST("approve-with-third-party-signature-action")
    Observable<String> approveWithThirdPartySignatureAction(@Body ApproveWithThirdPartySignatureActionRequest request);

    @POST("sign-with-third-party-signature-action")
    Observable<String> signWithThirdPartySignatureAction(@Body ApproveWithThirdPartySignatureActionRequest request);

    /**
     * The count uses a hyphenated path and returns raw text, like the workflow calls above.
     */
    @POST("count-documents-by-status")
    Observable<String> countDocumentsByStatus(@Body CountDocumentsByStatusRequest request);



    /**
     * The calls from here on return the EncryptedResponeModel wrapper again, just as the account
     * calls do.
     */
    @POST("AddHistoryDocument")
    Observable<EncryptedResponeModel> addHistoryDocument(@Body AddHistoryDocumentRequest request);

    @POST("AddUserDelegation")
    Observable<EncryptedResponeModel> addUserDelegation(@Body AddUserDelegationRequest request);

    @POST("AddComment")
    Observable<EncryptedResponeModel> addComment(@Body AddCommentRequestModel request);

    @POST("GetDocument")
    Observable<EncryptedResponeModel> getInfoDocument(@Body InfoDocumentRequestModel request);

    @POST("AdvancedSearchDocument")
    Observable<EncryptedResponeModel> advancedSearchDocument(@Body SearchDocumentRequest request);

    /**
     * The appraise and appraise-extend calls share AppraiseTrackingDocumentRequest.
     */
    @POST("AppraiseTrackingDocument")
    Observable<EncryptedResponeModel> appraiseTrackingDocument(@Body AppraiseTrackingDocumentRequest request);

    @POST("AppraiseExtendTrackingDocument")
    Observable<EncryptedResponeModel> appraiseExtendTrackingDocument(@Body AppraiseTrackingDocumentRequest request);

    /**
     * The list assign and single assign calls serialize the same AssignTrackingDocumentRequest.
     */
    @POST("AssignListTrackingDocument")
    Observable<EncryptedResponeModel> assignListTrackingDocument(@Body AssignTrackingDocumentRequest request);

    @POST("AssignTrackingDocument")
    Observable<EncryptedResponeModel> assignTrackingDocument(@Body AssignTrackingDocumentRequest request);

    @POST("GetAssignTrackingInfoDocument")
    Observable<EncryptedResponeModel> getAssignTrackingInfoDocument(@Body AssignTrackingInfoDocumentRequest request);

    @POST("CreateTask")
    Observable<EncryptedResponeModel> createTask(@Body CreateTaskRequest request);

    @POST("FinishDocument")
    Observable<EncryptedResponeModel> finishDocument(@Body FinishDocumentRequest request);

    @POST("ApproveCADocument")
    Observable<EncryptedResponeModel> approveCADocument(@Body ApproveCADocumentRequest request);

    @POST("ApproveDocument")
    Observable<EncryptedResponeModel> approveDocument(@Body ApproveDocumentRequest request);

    /**
     * The path GetBookings is also used by getBookings(SearchBookingModel). The Java names differ,
     * so there is no overload and each caller picks a method explicitly.
     */
    @POST("GetBookings")
    Observable<String> getVehicleBookings(@Body VehicleBookingsRequest request);

    /**
     * This overloads getBooking(GetBookingRequest) on the same path, and a VehicleBookingRequest
     * argument selects this declaration.
     */
    @POST("GetBooking")
    Observable<String> getBooking(@Body VehicleBookingRequest request);

    @POST("GetVehicleType")
    Observable<String> getVehicleType(@Body VehicleTypeRequest request);

    @POST("GetVehiclesByType")
    Observable<String> getVehiclesByType(@Body VehicleByTypeRequest request);

    @POST("GetDriversByVehicleType")
    Observable<String> getDriversByVehicleType(@Body DriverByTypeRequest request);

    /**
     * This takes no input and sends an empty POST body, whereas getDriversByVehicleType narrows
     * the list by type.
     */
    @POST("GetDrivers")
    Observable<String> getDrivers();

    @POST("CreateBooking")
    Observable<String> createBookingVehicle(@Body CreateBookingRequest request);

    /**
     * The delete, approve and reject calls in this group overload the room booking methods of the
     * same names and paths, and are chosen when the argument is a VehicleActionBookingRequest.
     */
    @POST("DeleteBooking")
    Observable<String> deleteBooking(@Body VehicleActionBookingRequest request);

    @POST("ExtendBooking")
    Observable<String> extendBooking(@Body VehicleActionBookingRequest request);

    @POST("ApproveBooking")
    Observable<String> approveBooking(@Body VehicleActionBookingRequest request);

    @POST("RejectBooking")
    Observable<String> rejectBooking(@Body VehicleActionBookingRequest request);

    @POST("ArrangeBooking")
    Observable<String> arrangeBooking(@Body VehicleActionBookingRequest request);

    @POST("CheckOutBooking")
    Observable<String> checkOutBooking(@Body VehicleActionBookingRequest request);

    @POST("CheckInBooking")
    Observable<String> checkInBooking(@Body VehicleActionBookingRequest request);

    /**
     * Unlike its vehicle neighbours, this takes ActionBookingRequest, the body type of the room
     * booking actions.
     */
    @POST("AuthorDeleteBooking")
    Observable<String> authorDeleteBooking(@Body ActionBookingRequest request);

    /**
     * This overloads updateBooking(Booking) on the same UpdateBooking path, and a
     * VehicleActionBookingRequest argument selects it.
     */
    @POST("UpdateBooking")
    Observable<String> updateBooking(@Body VehicleActionBookingRequest request);

    @POST("ExternalCheckInBooking")
    Observable<String> externalCheckInBooking(@Body VehicleActionBookingRequest request);

    @POST("ExternalCheckOutBooking")
    Observable<String> externalCheckOutBooking(@Body VehicleActionBookingRequest request);

    @POST("IsAvailableVehicleAndDriver")
    Observable<String> checkVehicleExist(@Body CheckVehicleRequest request);

    /**
     * The whole list is converted as a single request body, so one call sends all cost entries
     * together. An empty list still sends a request carrying an empty collection.
     */
    @POST("UpdateCosts")
    Observable<String> updateCosts(@Body ArrayList<UpdateCostModel> request);

    @POST("GetCostsByBooking")
    Observable<String> getCostsByBooking(@Body GetCostsByBookingRequest request);

    @POST("GetFeeTypes")
    Observable<String> getFeeTypes();

    /**
     * The method name does not match the path; the path requested is
     * GetVehicleRegistrationStatistics.
     */
    @POST("GetVehicleRegistrationStatistics")
    Observable<String> vehicleReport(@Body VehicleReportRequest request);



    /**
     * Follow and unfollow send the same FollowDocumentRequest to their own paths.
     */
    @POST("UnFollowDocument")
    Observable<EncryptedResponeModel> unFollowDocument(@Body FollowDocumentRequest request);

    @POST("FollowDocument")
    Observable<EncryptedResponeModel> followDocument(@Body FollowDocumentRequest request);

    @POST("GetComment")
    Observable<EncryptedResponeModel> getComment(@Body GetCommentRequestModel request);

    @POST("GetNextWorkFlowStep")
    Observable<EncryptedResponeModel> getNextWorkFlowStep(@Body GetNextWorkFlowStepRequest request);

    @POST("GetListAppraiseExtendTrackingDocument")
    Observable<EncryptedResponeModel> getListAppraiseExtendTrackingDocument(@Body ListAppraiseTrackingDocumentRequest request);

    @POST("GetListAppraiseTrackingDocument")
    Observable<EncryptedResponeModel> getListAppraiseTrackingDocument(@Body ListAppraiseTrackingDocumentRequest request);

    @POST("GetListComment")
    Observable<EncryptedResponeModel> getListComment(@Body CommentRequestModel request);

    /**
     * The parameterless list calls in this group post an empty body and return the wrapper.
     */
    @POST("GetListDelegationToUser")
    Observable<EncryptedResponeModel> getListDelegationToUser();

    @POST("GetListFilterDocument")
    Observable<EncryptedResponeModel> getListFilterDocuments(@Body ListFilterDocumentsRequestModel request);

    @POST("GetListFilterTreeUserDepartment")
    Observable<EncryptedResponeModel> getListFilterTreeUserDepartment(@Body ListFilterTreeUserDepartmentRequest request);

    @POST("GetListHomeCountByModule")
    Observable<EncryptedResponeModel> getListHomeCountByModule(@Body GetListHomeCountByModuleRequest request);

    @POST("GetListImportantDocument")
    Observable<EncryptedResponeModel> getListImportantDocument();

    @POST("GetListNotification")
    Observable<EncryptedResponeModel> getListNotification();

    @POST("GetListChartLineDashBoard")
    Observable<EncryptedResponeModel> getListChartLineDashBoard(@Body ListChartLineDashBoardRequestModel request);

    @POST("GetListChartCountDashBoard")
    Observable<EncryptedResponeModel> getListChartCountDashBoard(@Body ListChartCountDashBoardRequestModel request);

    @POST("GetListSignatures")
    Observable<EncryptedResponeModel> getListSignatures();

    @POST("GetListSyncDocument")
    Observable<EncryptedResponeModel> getListSyncDocument(@Body ListSyncDocumentRequest request);

    @POST("GetListTopNewDocument")
    Observable<EncryptedResponeModel> getListTopNewDocument(@Body ListTopNewDocumentRequestModel request);

    @POST("GetListTrackingAccomplishment")
    Observable<EncryptedResponeModel> getListTrackingAccomplishment();

    @POST("GetListTrackingAchievement")
    Observable<EncryptedResponeModel> getListTrackingAchievement();

    /**
     * Tracking lists, child tracking lists and per-user tracking lists each have their own request
     * model.
     */
    @POST("GetListTrackingDocument")
    Observable<EncryptedResponeModel> getListTrackingDocument(@Body GetListTrackingDocumentRequestModel request);

    @POST("GetListTrackingForUser")
    Observable<EncryptedResponeModel> getListTrackingForUser(@Body ListTrackingForUserRequest request);

    @POST("GetListChildTrackingDocument")
    Observable<EncryptedResponeModel> getListChildTrackingDocument(@Body GetListChildTrackingDocumentRequestModel request);

    @POST("GetListTrackingRating")
    Observable<EncryptedResponeModel> getListTrackingRating();

    @POST("GetListTrackingStatus")
    Observable<EncryptedResponeModel> getListTrackingStatus();

    @POST("GetListTrackingType")
    Observable<EncryptedResponeModel> getListTrackingType();

    /**
     * The method name differs from its path, GetListTrackingWorkflowDocument, and takes a
     * ProcessHistoryTrackingRequest.
     */
    @POST("GetListTrackingWorkflowDocument")
    Observable<EncryptedResponeModel> getListTrackingWorkflowDocument(@Body ProcessHistoryTrackingRequest request);

    @POST("GetListProcessHistoryDocument")
    Observable<EncryptedResponeModel> getListProcessHistoryDocument(@Body GetListProcessHistoryDocumentRequest request);

    @POST("GetListTransferViewDocument")
    Observable<EncryptedResponeModel> getListTransferViewDocument(@Body GetListTransferViewDocumentRequest request);

    @POST("GetListTreeUserDepartmentType")
    Observable<EncryptedResponeModel> getListTreeUserDepartmentType();

    @POST("GetListUserByDeptID")
    Observable<EncryptedResponeModel> getListUserByDeptID(@Body ListUserByDeptIDRequest request);

    @POST("GetListUserDelegation")
    Observable<EncryptedResponeModel> getListUserDelegation();

    @POST("GetListCategorizeTracking")
    Observable<EncryptedResponeModel> getListCategorizeTracking(@Body ListCategorizeTrackingRequest request);

    @POST("UpdateMultiNotifications")
    Observable<EncryptedResponeModel> updateMultiNotifications(@Body UpdateMultiNotificationsRequest request);

    @POST("UpdateNotification")
    Observable<EncryptedResponeModel> updateNotification(@Body UpdateNotificationRequest request);

    @POST("TransferDocument")
    Observable<EncryptedResponeModel> transferDocument(@Body TransferDocumentRequest request);

    @POST("UpdateStatusDocument")
    Observable<EncryptedResponeModel> updateStatusDocument(@Body UpdateStatusDocumentRequest request);

    /**
     * Update reuses AddUserDelegationRequest, so adding and updating a delegation send the same
     * body shape.
     */
    @POST("UpdateUserDelegation")
    Observable<EncryptedResponeModel> updateUserDelegation(@Body AddUserDelegationRequest request);

    @POST("RemoveUserDelegation")
    Observable<EncryptedResponeModel> removeUserDelegation(@Body RemoveUserDelegationRequest request);

    /**
     * Two returnDocument overloads target the same ReturnDocument path. The argument type,
     * ReturnDocumentRequest or ReturnDocRequest, decides which one is invoked and therefore which
     * body is serialized.
     */
    @POST("ReturnDocument")
    Observable<EncryptedResponeModel> returnDocument(@Body ReturnDocumentRequest request);

    @POST("ReturnDocument")
    Observable<EncryptedResponeModel> returnDocument(@Body ReturnDocRequest request);

    @POST("GetNumDayProcess")
    Observable<EncryptedResponeModel> getNumDayProcess(@Body NumDayProcessRequest request);

    @POST("ProcessTrackingDocument")
    Observable<EncryptedResponeModel> processTrackingDocument(@Body ProcessTrackingDocumentRequest request);

    @POST("GetTreeUserDepartmentByDocument")
    Observable<EncryptedResponeModel> getTreeUserDepartmentByDocument(@Body GetTreeUserDepartmentByDocumentRequest request);

    @POST("GetListTreeFilterDocument")
    Observable<EncryptedResponeModel> getTreeFilter(@Body TreeFilterRequestModel request);

    /**
     * This overloads the smart OTP sendOtp but posts to the lowercase path sendOtp and returns raw
     * text. Java tells the two apart only by their differently packaged request types.
     */
    @POST("sendOtp")
    Observable<String> sendOtp(@Body com.dravivo.sureportal.models.sign_server.SendOtpRequest request);

    /**
     * The search uses SearchDocumentWithPaging with a SearchRenviVelRequest body and returns raw
     * text.
     */
    @POST("SearchDocumentWithPaging")
    Observable<String> searchRenviVel(@Body SearchRenviVelRequest request);

    @POST("GetAllFolderAndFile")
    Observable<String> getAllFolderAndFile(@Body ListDocumentRequest request);

    /**
     * The file upload and folder calls below return raw String bodies.
     */
    @POST("UploadFileDocument")
    Observable<String> uploadFileDocument(@Body UploadFileDocumentRequest request);

    @POST("AddNewFolder")
    Observable<String> addNewFolder(@Body NewFolderRequest request);

    @POST("ShareDocument")
    Observable<String> shareDocument(@Body ShareDocumentRequest request);

    /**
     * Folder and file edits both serialize an EditFolderRequest.
     */
    @POST("EditFolder")
    Observable<String> editFolder(@Body EditFolderRequest request);

    @POST("EditFile")
    Observable<String> editFile(@Body EditFolderRequest request);

    /**
     * The device info remove and update calls return the EncryptedResponeModel wrapper.
     */
    @POST("RemoveDeviceInfo")
    Observable<EncryptedResponeModel> removeDeviceInfo(@Body RemoveDeviceInfoRequest request);

    @POST("UpdateDeviceInfo")
    Observable<EncryptedResponeModel> updateDeviceInfo(@Body UpdateDeviceInfoRequestModel request);

    /**
     * This posts a ReturnTrackDocRequest to ReturnTrackDocument and returns the wrapper,
     * separately from the two ReturnDocument overloads.
     */
    @POST("ReturnTrackDocument")
    Observable<EncryptedResponeModel> returnTrackDocument(@Body ReturnTrackDocRequest request);

}
