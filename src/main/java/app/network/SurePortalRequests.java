package app.network;

import android.app.Activity;
import android.content.Context;

import app.authorize.handler.RetrofitFactory;

import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.evvelor.ApproveActionRequest;
import com.dravivo.sureportal.models.evvelor.AssignActionRequest;
import com.dravivo.sureportal.models.evvelor.BSRequestModel;
import com.dravivo.sureportal.models.evvelor.DeleteActionRequest;
import com.dravivo.sureportal.models.evvelor.ForwardActionRequest;
import com.dravivo.sureportal.models.evvelor.GetAnnexesRequest;
import com.dravivo.sureportal.models.evvelor.GetPageImageRequest;
import com.dravivo.sureportal.models.evvelor.GetWorkflowTemplateModel;
import com.dravivo.sureportal.models.evvelor.MoveFileRequest;
import com.dravivo.sureportal.models.evvelor.PaginateDocumentsRequestModel;
import com.dravivo.sureportal.models.evvelor.ReceiveActionRequest;
import com.dravivo.sureportal.models.evvelor.ReturnActionRequest;
import com.dravivo.sureportal.models.evvelor.SupplementActionRequest;
import com.dravivo.sureportal.models.comment.AddCommentRequestModel;
import com.dravivo.sureportal.models.comment.CommentRequestModel;
import com.dravivo.sureportal.models.digital_document.EditFolderRequest;
import com.dravivo.sureportal.models.digital_document.NewFolderRequest;
import com.dravivo.sureportal.models.digital_procedure.AddNewProcedureRequest;
import com.dravivo.sureportal.models.digital_procedure.CheckAttachmentRequest;
import com.dravivo.sureportal.models.digital_procedure.CountPageRequest;
import com.dravivo.sureportal.models.digital_procedure.DeleteProcedureRequestModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureRequestModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureTypesRequestModel;
import com.dravivo.sureportal.models.document.AddHistoryDocumentRequest;
import com.dravivo.sureportal.models.document.FinishDocumentRequest;
import com.dravivo.sureportal.models.document.FollowDocumentRequest;
import com.dravivo.sureportal.models.document.ReturnDocRequest;
import com.dravivo.sureportal.models.document.ReturnTrackDocRequest;
import com.dravivo.sureportal.models.document.TransferDocumentRequest;
import com.dravivo.sureportal.models.document.TranslateTextRequest;
import com.dravivo.sureportal.models.document.UpdateStatusDocumentRequest;
import com.dravivo.sureportal.models.login.EncryptKeyRequestModel;
import com.dravivo.sureportal.models.login.GetResourceRequest;
import com.dravivo.sureportal.models.login.LoginRequestModel;
import com.dravivo.sureportal.models.login.UpdateDeviceInfoRequestModel;
import com.dravivo.sureportal.models.register_room.SearchBookingModel;
import com.dravivo.sureportal.models.register_vehicle.VehicleActionBookingRequest;
import com.dravivo.sureportal.models.register_vehicle.VehicleTypeRequest;
import com.dravivo.sureportal.models.smart_otp.CheckOtpRequest;
import com.dravivo.sureportal.models.smart_otp.ResetPINResponse;
import com.dravivo.sureportal.network.SurePortalApi;

import q.b.l_2;

/**
 * Static entry points for backend calls. Each method builds a Retrofit for one service area,
 * creates a new SurePortalApi proxy, calls one endpoint, then applies subscribeOn and observeOn.
 * Calls built with buildPortalRetrofit return EncryptedResponeModel. Calls to the other areas
 * return a raw String, except the smart OTP check.
 */
public class SurePortalRequests extends Authenticators {
    /**
     * Digital procedure area with no request body. The result is a raw String that the caller
     * parses.
     */
    public static l_2<String> fetchProcedureSignatures(Context context) {
        return RetrofitFactory.buildBelneTecRetrofit(context).create(SurePortalApi.class)
                .getListProcedureSignature()
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());

    }

    /**
     * Digital procedure list. requestModel is passed straight to the endpoint, so any filtering or
     * paging must already be set on it.
     */
    public static l_2<String> fetchProcedures(Context context, ProcedureRequestModel requestModel) {
        return RetrofitFactory.buildBelneTecRetrofit(context).create(SurePortalApi.class)
                .getListProcedures(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Portal area, so the result is the EncryptedResponeModel wrapper rather than plain text.
     */
    public static l_2<EncryptedResponeModel> fetchTrackingStatuses(Context context) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .getListTrackingStatus()
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Same portal area and wrapper type as fetchTrackingStatuses, also with no request body.
     */
    public static l_2<EncryptedResponeModel> fetchTrackingTypes(Context context) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .getListTrackingType()
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Digital procedure area. Only the Context is needed, to build the Retrofit.
     */
    public static l_2<String> fetchUserAssignments(Context context) {
        return RetrofitFactory.buildBelneTecRetrofit(context).create(SurePortalApi.class)
                .getUserAssign()
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }


    /**
     * Organisations come from the meetings area, not the portal area.
     */
    public static l_2<String> fetchOrgs(Context context) {
        return RetrofitFactory.buildMeetingsRetrofit(context).create(SurePortalApi.class)
                .getOrgs()
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Business workflow area. The page is selected only by the fields of GetPageImageRequest.
     */
    public static l_2<String> fetchPageImageContract(Context context, GetPageImageRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .getPageImageContract(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Business workflow document list. All paging input lives in PaginateDocumentsRequestModel.
     */
    public static l_2<String> paginateDocuments(Context context, PaginateDocumentsRequestModel requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .getPaginateDocuments(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Digital procedure area with no request body.
     */
    public static l_2<String> fetchProcedureCategories(Context context) {
        return RetrofitFactory.buildBelneTecRetrofit(context).create(SurePortalApi.class)
                .getProcedureCategories()
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Uses the same request type as fetchProcedureWorkflowTemplates; only the endpoint differs.
     */
    public static l_2<String> fetchProcedureTypesByCategory(Context context, ProcedureTypesRequestModel requestModel) {
        return RetrofitFactory.buildBelneTecRetrofit(context).create(SurePortalApi.class)
                .getProcedureTypesByProcedureCategoryId(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Same ProcedureTypesRequestModel as fetchProcedureTypesByCategory, sent to a different
     * endpoint.
     */
    public static l_2<String> fetchProcedureWorkflowTemplates(Context context, ProcedureTypesRequestModel requestModel) {
        return RetrofitFactory.buildBelneTecRetrofit(context).create(SurePortalApi.class)
                .getProcedureWorkflowTemplatesByProcedureTypeId(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Portal area, so the result is the EncryptedResponeModel wrapper.
     */
    public static l_2<EncryptedResponeModel> fetchResource(Context context, GetResourceRequest requestModel) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .getResource(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Vehicles area. requestModel goes to the endpoint as given.
     */
    public static l_2<String> fetchVehicleType(Context context, VehicleTypeRequest requestModel) {
        return RetrofitFactory.buildVehiclesRetrofit(context).create(SurePortalApi.class)
                .getVehicleType(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Takes GetAnnexesRequest, the same type that getAnnexes2 sends to its own endpoint.
     */
    public static l_2<String> fetchWorkflowSteps(Context context, GetAnnexesRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .getWorkflowSteps(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Business workflow area. The request type is GetWorkflowTemplateModel rather than a Request
     * class.
     */
    public static l_2<String> fetchWorkflowTemplateCaSigners(Context context, GetWorkflowTemplateModel requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .getWorkflowTemplateCaSigners(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Sends a SupplementActionRequest to handleAction. supplementAction2 sends the same type to
     * supplementAction, so the method chosen decides the action.
     */
    public static l_2<String> handleAction2(Context context, SupplementActionRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .handleAction(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Login goes through the portal area and returns the EncryptedResponeModel wrapper.
     */
    public static l_2<EncryptedResponeModel> loginAccount2(Context context, LoginRequestModel requestModel) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .loginAccount(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Business workflow area with a raw String result.
     */
    public static l_2<String> moveFile(Context context, MoveFileRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .moveFile(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Business workflow action with a raw String result.
     */
    public static l_2<String> receiveAction2(Context context, ReceiveActionRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .receiveAction(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * One of four actions taking ApproveActionRequest, along with approve, revoke and check. Only
     * the endpoint tells them apart.
     */
    public static l_2<String> rejectAction2(Context context, ApproveActionRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .rejectAction(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Workflow return with its own ReturnActionRequest. This is separate from returnDocument2,
     * which uses the portal area.
     */
    public static l_2<String> returnAction2(Context context, ReturnActionRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .returnAction(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Portal area document return, distinct from returnAction2. The result is the wrapper type.
     */
    public static l_2<EncryptedResponeModel> returnDocument2(Context context, ReturnDocRequest requestModel) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .returnDocument(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Portal area with its own ReturnTrackDocRequest. The result is the wrapper type.
     */
    public static l_2<EncryptedResponeModel> returnTrackDocument2(Context context, ReturnTrackDocRequest requestModel) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .returnTrackDocument(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Same ApproveActionRequest as approveAction2; only the endpoint decides that this is a
     * revoke.
     */
    public static l_2<String> revokeAction2(Context context, ApproveActionRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .revokeAction(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Same request type as handleAction2, sent to a different endpoint.
     */
    public static l_2<String> supplementAction2(Context context, SupplementActionRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .supplementAction(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Portal area, so the result is the EncryptedResponeModel wrapper.
     */
    public static l_2<EncryptedResponeModel> transferDocument2(Context context, TransferDocumentRequest requestModel) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .transferDocument(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Portal area. Reading comments goes through getListComment2 with a different request type.
     */
    public static l_2<EncryptedResponeModel> addComment2(Context context, AddCommentRequestModel requestModel) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .addComment(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Portal area. The text travels in TranslateTextRequest.
     */
    public static l_2<EncryptedResponeModel> translateText2(Context context, TranslateTextRequest requestModel) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .translateText(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Portal area, so the result is the EncryptedResponeModel wrapper.
     */
    public static l_2<EncryptedResponeModel> addHistoryDocument2(Context context, AddHistoryDocumentRequest requestModel) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .addHistoryDocument(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Shares FollowDocumentRequest with followDocument2; only the endpoint selects follow or
     * unfollow.
     */
    public static l_2<EncryptedResponeModel> unFollowDocument2(Context context, FollowDocumentRequest requestModel) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .unFollowDocument(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Digital procedure area with a raw String result.
     */
    public static l_2<String> addNewProcedure2(Context context, AddNewProcedureRequest requestModel) {
        return RetrofitFactory.buildBelneTecRetrofit(context).create(SurePortalApi.class)
                .addNewProcedure(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Unlike most calls here, observeOn uses the same scheduler as subscribeOn. Results are
     * therefore not delivered on the a_2.a() scheduler the other methods use.
     */
    public static l_2<EncryptedResponeModel> updateDeviceInfo2(Context context, UpdateDeviceInfoRequestModel requestModel) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .updateDeviceInfo(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.e0.a_2.b);
    }

    /**
     * Approve action. It shares ApproveActionRequest with reject, revoke and check.
     */
    public static l_2<String> approveAction2(Context context, ApproveActionRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .approveAction(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Requires an Activity rather than any Context, so it cannot be called with only an
     * application Context.
     */
    public static l_2<EncryptedResponeModel> updateStatusDocument2(Activity context, UpdateStatusDocumentRequest requestModel) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .updateStatusDocument(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Business workflow area with AssignActionRequest and a raw String result.
     */
    public static l_2<String> assignAction2(Context context, AssignActionRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .assignAction(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Same ApproveActionRequest as approve, reject and revoke, sent to the check endpoint.
     */
    public static l_2<String> checkAction2(Context context, ApproveActionRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .checkAction(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Digital procedure area with a raw String result.
     */
    public static l_2<String> checkAttachment2(Context context, CheckAttachmentRequest requestModel) {
        return RetrofitFactory.buildBelneTecRetrofit(context).create(SurePortalApi.class)
                .checkAttachment(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Vehicles area. The booking action is described by VehicleActionBookingRequest.
     */
    public static l_2<String> checkInBooking2(Context context, VehicleActionBookingRequest requestModel) {
        return RetrofitFactory.buildVehiclesRetrofit(context).create(SurePortalApi.class)
                .checkInBooking(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * The only method here typed to ResetPINResponse. It uses the smart OTP area.
     */
    public static l_2<ResetPINResponse> checkSmartOtp2(Context context, CheckOtpRequest requestModel) {
        return RetrofitFactory.buildSmartOtpRetrofit(context).create(SurePortalApi.class)
                .checkSmartOtp(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Digital procedure area with a raw String result.
     */
    public static l_2<String> countPage2(Context context, CountPageRequest requestModel) {
        return RetrofitFactory.buildBelneTecRetrofit(context).create(SurePortalApi.class)
                .countPage(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Business workflow area with DeleteActionRequest.
     */
    public static l_2<String> deleteAction2(Context context, DeleteActionRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .deleteAction(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Document library area. It takes a NewFolderRequest rather than a delete-specific type.
     */
    public static l_2<String> deleteFile2(Context context, NewFolderRequest requestModel) {
        return RetrofitFactory.buildDocumentLibraryRetrofit(context).create(SurePortalApi.class)
                .deleteFile(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Digital procedure area with a raw String result.
     */
    public static l_2<String> deleteProcedure2(Context context, DeleteProcedureRequestModel requestModel) {
        return RetrofitFactory.buildBelneTecRetrofit(context).create(SurePortalApi.class)
                .deleteProcedure(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Document library area. It takes an EditFolderRequest.
     */
    public static l_2<String> editFile2(Context context, EditFolderRequest requestModel) {
        return RetrofitFactory.buildDocumentLibraryRetrofit(context).create(SurePortalApi.class)
                .editFile(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Like updateStatusDocument2, this requires an Activity rather than any Context.
     */
    public static l_2<EncryptedResponeModel> finishDocument2(Activity context, FinishDocumentRequest requestModel) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .finishDocument(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Same request type as unFollowDocument2, sent to the follow endpoint.
     */
    public static l_2<EncryptedResponeModel> followDocument2(Context context, FollowDocumentRequest requestModel) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .followDocument(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Business workflow area with a raw String result.
     */
    public static l_2<String> forwardAction2(Context context, ForwardActionRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .forwardAction(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Observes on the same scheduler as subscribeOn, as do updateDeviceInfo2 and getEncryptKey2.
     */
    public static l_2<EncryptedResponeModel> fetchAllUserInfo(Context context) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .getAllUserInfo()
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.e0.a_2.b);
    }

    /**
     * Same GetAnnexesRequest as fetchWorkflowSteps, sent to the annexes endpoint.
     */
    public static l_2<String> getAnnexes2(Context context, GetAnnexesRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .getAnnexes(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Shares BSRequestModel with getDepartmentBooks2.
     */
    public static l_2<String> getBookDocumentTypes2(Context context, BSRequestModel requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .getBookDocumentTypes(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Meetings area, like fetchOrgs.
     */
    public static l_2<String> getBookings2(Context context, SearchBookingModel requestModel) {
        return RetrofitFactory.buildMeetingsRetrofit(context).create(SurePortalApi.class)
                .getBookings(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Departments come from the vehicles area, not the portal area. There is no request body.
     */
    public static l_2<String> getCurrentUserDepartments2(Context context) {
        return RetrofitFactory.buildVehiclesRetrofit(context).create(SurePortalApi.class)
                .getCurrentUserDepartments()
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Shares BSRequestModel with getBookDocumentTypes2.
     */
    public static l_2<String> getDepartmentBooks2(Context context, BSRequestModel requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .getDepartmentBooks(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

    /**
     * Business workflow area with no request body.
     */
    public static l_2<String> getDepartmentsHasBooksWithAllOption2(Context context) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .getDepartmentsHasBooksWithAllOption()
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());

    }

    /**
     * Observes on the same scheduler as subscribeOn, not the a_2.a() one used by most calls here.
     */
    public static l_2<EncryptedResponeModel> getEncryptKey2(Context context, EncryptKeyRequestModel requestModel) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .getEncryptKey(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.e0.a_2.b);
    }

    /**
     * Portal area, so the result is the EncryptedResponeModel wrapper.
     */
    public static l_2<EncryptedResponeModel> getListComment2(Context context, CommentRequestModel requestModel) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .getListComment(requestModel)
                .subscribeOn(q.b.e0.a_2.b)
                .observeOn(q.b.x.a.a_2.a());
    }

}
