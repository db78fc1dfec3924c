/*
 * Handles the first of two chained requests on the approve-sign screen, which fetches page images
 * for one attachment. On a success status with data, it starts a second request for the document's
 * sign areas in that attachment and passes the page image list on to LoadSignAreasObserver. A
 * failed status or null data hides the loading layout and shows the server's message. A stream
 * error is passed to the activity's static onLoadPageImagesFailed handler.
 */
package app.evvelor.callback;

import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.evvelor.ApproveSignBusinessWorkflowActivity;
import com.dravivo.sureportal.models.evvelor.AttachmentForSignModel;
import com.dravivo.sureportal.models.evvelor.GetPageImageByAttachmentIdResponse;
import com.dravivo.sureportal.models.evvelor.PageImageByAttachmentIdModel;
import com.dravivo.sureportal.network.SurePortalApi;

import java.util.List;

import app.authorize.handler.RetrofitFactory;
import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LoadPageImagesObserver implements Observer<Object> {

    public final ApproveSignBusinessWorkflowActivity activity;
    /**
     * The attachment whose id selects the sign areas to load; it is also handed to the failure
     * handler in onError.
     */
    public final AttachmentForSignModel attachment;

    public LoadPageImagesObserver(ApproveSignBusinessWorkflowActivity activity, AttachmentForSignModel attachment) {
        this.activity = activity;
        this.attachment = attachment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        String response = (String) o;
        Gson gson = new Gson();
        GetPageImageByAttachmentIdResponse resModel = gson.fromJson(CommonUtils.decryptPayload(response), GetPageImageByAttachmentIdResponse.class);
        // A success status alone is not enough. A success whose data is null goes to the else
        // branch and toasts the server message, just as a failure does.
        if (resModel.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && resModel.getData() != null) {
            List<PageImageByAttachmentIdModel> pageImages = resModel.getData();
            String attachmentId = attachment.getId();
            // The chained request runs on the IO scheduler and is delivered on the Android main
            // thread, where LoadSignAreasObserver changes the adapter and the loading view.
            RetrofitFactory.getRetrofit(activity.context).create(SurePortalApi.class)
                    .getSignAreaInAttachment(activity.documentId, attachmentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoadSignAreasObserver(activity, pageImages));
        } else {
            // On the success path the loading layout is left visible here, because
            // LoadSignAreasObserver hides it once the second request resolves.
            activity.layoutLoading.setVisibility(View.GONE);
            CommonUtils.showWarningToast(activity.context, resModel.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // No toast or layout change happens in this class on a stream error, because all handling
        // is left to the activity's static method.
        ApproveSignBusinessWorkflowActivity.onLoadPageImagesFailed(activity, attachment);
    }

    @Override
    public void onComplete() {

    }
}
