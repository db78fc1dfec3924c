/*
 * Wraps the endpoints of the SurePortalApi Retrofit interface in static methods that each return a
 * ready-to-subscribe RxJava Observable. Every method follows one pattern: get a Retrofit instance
 * from one of seven RetrofitFactory builders, create the SurePortalApi proxy from it, call one
 * endpoint with the given request model, run the request on the io scheduler and deliver results
 * on the Android main thread. The builder decides the result type: buildPortalRetrofit calls yield
 * EncryptedResponeModel, the buildSmartOtpRetrofit call yields ResetPINResponse, and all others
 * yield the raw String body. Three calls (updateDeviceInfo2, fetchAllUserInfo and getEncryptKey2)
 * deliver results on an io thread instead. The methods share no state, and nothing reaches the
 * network until a caller subscribes.
 */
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

import io.reactivex.Observable;

public class SurePortalRequests extends Authenticators {
    /**
     * Takes no request body and gets its String result from the buildBelneTecRetrofit instance.
     * subscribeOn(io) keeps the HTTP call off the main thread, where Android forbids network
     * access, and observeOn(mainThread) lets the subscriber touch views directly. observeOn only
     * affects operators added after it, so any map or filter a caller chains onto the result also
     * runs on the main thread.
     */
    public static Observable<String> fetchProcedureSignatures(Context context) {
        return RetrofitFactory.buildBelneTecRetrofit(context).create(SurePortalApi.class)
                .getListProcedureSignature()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    }

    /**
     * Same BelneTec chain as fetchProcedureSignatures, but it sends requestModel to the endpoint
     * as given; this class adds nothing to the model and checks nothing in it.
     */
    public static Observable<String> fetchProcedures(Context context, ProcedureRequestModel requestModel) {
        return RetrofitFactory.buildBelneTecRetrofit(context).create(SurePortalApi.class)
                .getListProcedures(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Like every buildPortalRetrofit call here, this emits an EncryptedResponeModel rather than a
     * String, and the subscriber receives it as the converter produced it; no decoding happens in
     * this class.
     */
    public static Observable<EncryptedResponeModel> fetchTrackingStatuses(Context context) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .getListTrackingStatus()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Pairs with fetchTrackingStatuses: same builder, same result type and no request body.
     */
    public static Observable<EncryptedResponeModel> fetchTrackingTypes(Context context) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .getListTrackingType()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * No-argument BelneTec call. Retrofit's RxJava Observable is cold, so each subscription sends
     * a fresh request, and resubscribing, for example through retry(), repeats the call.
     */
    public static Observable<String> fetchUserAssignments(Context context) {
        return RetrofitFactory.buildBelneTecRetrofit(context).create(SurePortalApi.class)
                .getUserAssign()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }


    /**
     * One of the two calls on buildMeetingsRetrofit, the other being getBookings2; both emit the
     * raw String body.
     */
    public static Observable<String> fetchOrgs(Context context) {
        return RetrofitFactory.buildMeetingsRetrofit(context).create(SurePortalApi.class)
                .getOrgs()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Business workflow call taking GetPageImageRequest; the emitted String is the raw response
     * body, with no parsing in this class.
     */
    public static Observable<String> fetchPageImageContract(Context context, GetPageImageRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .getPageImageContract(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Sends PaginateDocumentsRequestModel through the business workflow instance. An HTTP error
     * status reaches the subscriber's onError, also on the main thread, because observeOn moves
     * error delivery as well.
     */
    public static Observable<String> paginateDocuments(Context context, PaginateDocumentsRequestModel requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .getPaginateDocuments(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Takes no body, unlike the next two BelneTec lookups, which both take a
     * ProcedureTypesRequestModel.
     */
    public static Observable<String> fetchProcedureCategories(Context context) {
        return RetrofitFactory.buildBelneTecRetrofit(context).create(SurePortalApi.class)
                .getProcedureCategories()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Shares ProcedureTypesRequestModel with fetchProcedureWorkflowTemplates. The two differ only
     * in the SurePortalApi method they call, so one model instance can be passed to both.
     */
    public static Observable<String> fetchProcedureTypesByCategory(Context context, ProcedureTypesRequestModel requestModel) {
        return RetrofitFactory.buildBelneTecRetrofit(context).create(SurePortalApi.class)
                .getProcedureTypesByProcedureCategoryId(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Same request type as fetchProcedureTypesByCategory but a different endpoint; the result is
     * again the unparsed String body.
     */
    public static Observable<String> fetchProcedureWorkflowTemplates(Context context, ProcedureTypesRequestModel requestModel) {
        return RetrofitFactory.buildBelneTecRetrofit(context).create(SurePortalApi.class)
                .getProcedureWorkflowTemplatesByProcedureTypeId(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Portal call taking GetResourceRequest and emitting EncryptedResponeModel on the main thread.
     */
    public static Observable<EncryptedResponeModel> fetchResource(Context context, GetResourceRequest requestModel) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .getResource(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * One of the calls on buildVehiclesRetrofit; checkInBooking2 and getCurrentUserDepartments2
     * use the same builder.
     */
    public static Observable<String> fetchVehicleType(Context context, VehicleTypeRequest requestModel) {
        return RetrofitFactory.buildVehiclesRetrofit(context).create(SurePortalApi.class)
                .getVehicleType(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Takes GetAnnexesRequest, the same type getAnnexes2 sends, but calls getWorkflowSteps on the
     * business workflow instance.
     */
    public static Observable<String> fetchWorkflowSteps(Context context, GetAnnexesRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .getWorkflowSteps(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Business workflow call with GetWorkflowTemplateModel; like every method here, it returns at
     * once with an Observable that has no subscriber yet.
     */
    public static Observable<String> fetchWorkflowTemplateCaSigners(Context context, GetWorkflowTemplateModel requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .getWorkflowTemplateCaSigners(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Sends a SupplementActionRequest to handleAction, while supplementAction2 sends the same type
     * to supplementAction, so the endpoint chosen depends on the method, not on the request type.
     */
    public static Observable<String> handleAction2(Context context, SupplementActionRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .handleAction(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Portal login call. The EncryptedResponeModel arrives on the main thread, and an HTTP error
     * status arrives as onError rather than as an item.
     */
    public static Observable<EncryptedResponeModel> loginAccount2(Context context, LoginRequestModel requestModel) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .loginAccount(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Business workflow call carrying MoveFileRequest; the file calls deleteFile2 and editFile2
     * use buildDocumentLibraryRetrofit instead.
     */
    public static Observable<String> moveFile(Context context, MoveFileRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .moveFile(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Workflow action call on the business workflow instance. Receive, return and assign each have
     * their own request class, unlike the four calls that share ApproveActionRequest.
     */
    public static Observable<String> receiveAction2(Context context, ReceiveActionRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .receiveAction(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Shares ApproveActionRequest with revokeAction2, approveAction2 and checkAction2; only the
     * endpoint differs among the four.
     */
    public static Observable<String> rejectAction2(Context context, ApproveActionRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .rejectAction(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Workflow return action with ReturnActionRequest. It is distinct from returnDocument2 and
     * returnTrackDocument2, which use the portal instance and emit EncryptedResponeModel.
     */
    public static Observable<String> returnAction2(Context context, ReturnActionRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .returnAction(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Portal return call taking ReturnDocRequest.
     */
    public static Observable<EncryptedResponeModel> returnDocument2(Context context, ReturnDocRequest requestModel) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .returnDocument(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Like returnDocument2, but with ReturnTrackDocRequest and the returnTrackDocument endpoint.
     */
    public static Observable<EncryptedResponeModel> returnTrackDocument2(Context context, ReturnTrackDocRequest requestModel) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .returnTrackDocument(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Uses the same ApproveActionRequest as approveAction2, so a caller can build one model and
     * send it to either endpoint.
     */
    public static Observable<String> revokeAction2(Context context, ApproveActionRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .revokeAction(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Sends the SupplementActionRequest type shared with handleAction2, but calls
     * supplementAction.
     */
    public static Observable<String> supplementAction2(Context context, SupplementActionRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .supplementAction(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Portal call with TransferDocumentRequest that emits EncryptedResponeModel on the main
     * thread.
     */
    public static Observable<EncryptedResponeModel> transferDocument2(Context context, TransferDocumentRequest requestModel) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .transferDocument(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Sends AddCommentRequestModel to addComment on the portal instance; getListComment2 uses the
     * same builder and result type.
     */
    public static Observable<EncryptedResponeModel> addComment2(Context context, AddCommentRequestModel requestModel) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .addComment(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Portal call with TranslateTextRequest; like every portal call here, its result type is
     * EncryptedResponeModel.
     */
    public static Observable<EncryptedResponeModel> translateText2(Context context, TranslateTextRequest requestModel) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .translateText(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Portal call with AddHistoryDocumentRequest, delivered on the main thread.
     */
    public static Observable<EncryptedResponeModel> addHistoryDocument2(Context context, AddHistoryDocumentRequest requestModel) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .addHistoryDocument(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Takes the same FollowDocumentRequest as followDocument2 but calls unFollowDocument instead.
     */
    public static Observable<EncryptedResponeModel> unFollowDocument2(Context context, FollowDocumentRequest requestModel) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .unFollowDocument(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * BelneTec call with AddNewProcedureRequest; deleteProcedure2 uses the same builder with
     * DeleteProcedureRequestModel.
     */
    public static Observable<String> addNewProcedure2(Context context, AddNewProcedureRequest requestModel) {
        return RetrofitFactory.buildBelneTecRetrofit(context).create(SurePortalApi.class)
                .addNewProcedure(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Unlike most calls here, observeOn uses the same scheduler as subscribeOn. Results are
     * therefore not delivered on the AndroidSchedulers.mainThread() scheduler the other methods use.
     */
    public static Observable<EncryptedResponeModel> updateDeviceInfo2(Context context, UpdateDeviceInfoRequestModel requestModel) {
        // Because results arrive on an io thread, a subscriber that updates views must switch to
        // the main thread itself, since Android throws when views are touched from another thread.
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .updateDeviceInfo(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Approve action on the business workflow instance, using the shared ApproveActionRequest.
     */
    public static Observable<String> approveAction2(Context context, ApproveActionRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .approveAction(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Declared with Activity rather than Context, as is finishDocument2; the other methods here
     * accept any Context.
     */
    public static Observable<EncryptedResponeModel> updateStatusDocument2(Activity context, UpdateStatusDocumentRequest requestModel) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .updateStatusDocument(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Business workflow call with AssignActionRequest, a request type no other method here uses.
     */
    public static Observable<String> assignAction2(Context context, AssignActionRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .assignAction(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Fourth user of ApproveActionRequest; this one calls checkAction.
     */
    public static Observable<String> checkAction2(Context context, ApproveActionRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .checkAction(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * BelneTec call with CheckAttachmentRequest that emits the raw String body.
     */
    public static Observable<String> checkAttachment2(Context context, CheckAttachmentRequest requestModel) {
        return RetrofitFactory.buildBelneTecRetrofit(context).create(SurePortalApi.class)
                .checkAttachment(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Vehicles call with VehicleActionBookingRequest, delivered on the main thread.
     */
    public static Observable<String> checkInBooking2(Context context, VehicleActionBookingRequest requestModel) {
        return RetrofitFactory.buildVehiclesRetrofit(context).create(SurePortalApi.class)
                .checkInBooking(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The only call on buildSmartOtpRetrofit and the only one here that emits ResetPINResponse.
     */
    public static Observable<ResetPINResponse> checkSmartOtp2(Context context, CheckOtpRequest requestModel) {
        return RetrofitFactory.buildSmartOtpRetrofit(context).create(SurePortalApi.class)
                .checkSmartOtp(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * BelneTec call with CountPageRequest that emits the raw String body.
     */
    public static Observable<String> countPage2(Context context, CountPageRequest requestModel) {
        return RetrofitFactory.buildBelneTecRetrofit(context).create(SurePortalApi.class)
                .countPage(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Business workflow call with DeleteActionRequest. It is distinct from deleteFile2 and
     * deleteProcedure2, which use other builders.
     */
    public static Observable<String> deleteAction2(Context context, DeleteActionRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .deleteAction(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Document library call that sends a NewFolderRequest to deleteFile.
     */
    public static Observable<String> deleteFile2(Context context, NewFolderRequest requestModel) {
        return RetrofitFactory.buildDocumentLibraryRetrofit(context).create(SurePortalApi.class)
                .deleteFile(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * BelneTec call with DeleteProcedureRequestModel.
     */
    public static Observable<String> deleteProcedure2(Context context, DeleteProcedureRequestModel requestModel) {
        return RetrofitFactory.buildBelneTecRetrofit(context).create(SurePortalApi.class)
                .deleteProcedure(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Document library call with EditFolderRequest; it shares its builder only with deleteFile2.
     */
    public static Observable<String> editFile2(Context context, EditFolderRequest requestModel) {
        return RetrofitFactory.buildDocumentLibraryRetrofit(context).create(SurePortalApi.class)
                .editFile(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Takes an Activity, like updateStatusDocument2; a portal call that emits
     * EncryptedResponeModel.
     */
    public static Observable<EncryptedResponeModel> finishDocument2(Activity context, FinishDocumentRequest requestModel) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .finishDocument(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Counterpart of unFollowDocument2, using the same FollowDocumentRequest.
     */
    public static Observable<EncryptedResponeModel> followDocument2(Context context, FollowDocumentRequest requestModel) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .followDocument(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Business workflow call with ForwardActionRequest.
     */
    public static Observable<String> forwardAction2(Context context, ForwardActionRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .forwardAction(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Like updateDeviceInfo2 and getEncryptKey2, this observes on the io scheduler rather than the
     * main thread, so its subscriber runs off the main thread and must not touch views directly.
     */
    public static Observable<EncryptedResponeModel> fetchAllUserInfo(Context context) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .getAllUserInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Calls getAnnexes with GetAnnexesRequest, the type fetchWorkflowSteps also sends.
     */
    public static Observable<String> getAnnexes2(Context context, GetAnnexesRequest requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .getAnnexes(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Business workflow call with BSRequestModel; getDepartmentBooks2 takes the same type.
     */
    public static Observable<String> getBookDocumentTypes2(Context context, BSRequestModel requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .getBookDocumentTypes(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Meetings call with SearchBookingModel that emits the raw String body.
     */
    public static Observable<String> getBookings2(Context context, SearchBookingModel requestModel) {
        return RetrofitFactory.buildMeetingsRetrofit(context).create(SurePortalApi.class)
                .getBookings(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Uses buildVehiclesRetrofit and sends no request body.
     */
    public static Observable<String> getCurrentUserDepartments2(Context context) {
        return RetrofitFactory.buildVehiclesRetrofit(context).create(SurePortalApi.class)
                .getCurrentUserDepartments()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Shares BSRequestModel with getBookDocumentTypes2, on the same business workflow builder.
     */
    public static Observable<String> getDepartmentBooks2(Context context, BSRequestModel requestModel) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .getDepartmentBooks(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * No-argument business workflow call that emits the raw String body.
     */
    public static Observable<String> getDepartmentsHasBooksWithAllOption2(Context context) {
        return RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class)
                .getDepartmentsHasBooksWithAllOption()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    }

    /**
     * Observes on the same scheduler as subscribeOn, not the AndroidSchedulers.mainThread() one used by most calls here.
     */
    public static Observable<EncryptedResponeModel> getEncryptKey2(Context context, EncryptKeyRequestModel requestModel) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .getEncryptKey(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Portal call with CommentRequestModel; results arrive on the main thread.
     */
    public static Observable<EncryptedResponeModel> getListComment2(Context context, CommentRequestModel requestModel) {
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .getListComment(requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

}
