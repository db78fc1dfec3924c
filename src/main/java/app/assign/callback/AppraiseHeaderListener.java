/*
 * Handles the header buttons of the appraise-and-review screen. The left image closes the screen.
 * The first right button builds an appraisal request for the tracking entry picked in jobSpinner
 * and sends it through SurePortalApi on an io thread, with results delivered on the main thread.
 * The entry is looked up by spinner position in documentResponse, so the spinner items and that
 * list must stay in the same order. After a successful regular appraisal the entry is removed from
 * both, and the screen moves to the next entry or returns RESULT_OK once none are left.
 */
package app.assign.callback;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.AppraiseTrackingDocumentRequest;
import com.dravivo.sureportal.models.assign.AppraiseTrackingDocumentRespone;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.SPHeader;

import app.api.codes.ResultCodes;
import app.authorize.handler.RetrofitFactory;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AppraiseHeaderListener implements SPHeader.SPHeaderListener {
    private final AppraiseAndReviewActivity activity;

    public AppraiseHeaderListener(AppraiseAndReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageLeftClick() {
        activity.finish();
    }

    @Override
    public void onRightOneClick() {
        // The extension path runs only when isExtend is set and the cancel checkbox is off.
        // Otherwise a regular appraisal is sent, including when cancel is checked in extend mode.
        if (activity.isExtend && !activity.checkBoxCancel.isChecked()) {
            // Nothing selected: no request is sent
            if (!activity.checkBoxOK.isChecked() && !activity.checkBoxNotOk.isChecked() && !activity.checkBoxCancel.isChecked()) {
                return;
            }
            final AppraiseTrackingDocumentRequest.AppraiseTrackingBean item = new AppraiseTrackingDocumentRequest.AppraiseTrackingBean();
            item.setTrackingID(activity.documentResponse.getData().get(activity.jobSpinner.getSelectedItemPosition()).getID());
            item.setDocumentID(activity.documentResponse.getData().get(activity.jobSpinner.getSelectedItemPosition()).getDocID());
            item.setDescription(activity.editTextOpinionAppraise.getText().toString());
            // The extension request carries no files, a due date taken from dateChooser and status
            // 1, and its response goes to AppraiseSubmitObserver.
            item.setFiles(null);
            item.setNewDueDate(CommonUtils.formatDate(activity.dateChooser.getDateFrom(), "yyyy-MM-dd'T'HH:mm:ss"));
            item.setStatus(1);
            final AppraiseTrackingDocumentRequest model = new AppraiseTrackingDocumentRequest(item);
            activity.showProgressDialog();
            SurePortalApi apiService = RetrofitFactory.buildPortalRetrofit(activity).create(SurePortalApi.class);
            apiService.appraiseExtendTrackingDocument(model)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AppraiseSubmitObserver(activity));
        } else {
            final AppraiseTrackingDocumentRequest.AppraiseTrackingBean item = new AppraiseTrackingDocumentRequest.AppraiseTrackingBean();
            item.setTrackingID(activity.documentResponse.getData().get(activity.jobSpinner.getSelectedItemPosition()).getID());
            item.setDocumentID(activity.documentResponse.getData().get(activity.jobSpinner.getSelectedItemPosition()).getDocID());
            item.setDescription(activity.editTextOpinionAppraise.getText().toString());
            // The due date stays empty unless the continue switch is on, which is the only case
            // that sends a new date.
            item.setNewDueDate("");
            // Switch priority: continue gives status 0, else cancel gives 3, else status 4 with a
            // rating. For status 4 the rating checks run in order and a later one overrides, so
            // with good and medium both on the request sends 50; with none on, no rating is set.
            if (activity.switchViewContinue.checked) {
                item.setStatus(0);
                item.setNewDueDate(CommonUtils.formatDate(activity.dateChooser.getDateFrom(), "yyyy-MM-dd'T'HH:mm:ss"));
            } else if (activity.switchViewCancel.checked) {
                item.setStatus(3);
            } else {
                item.setStatus(4);
                if (activity.switchViewGood.checked) {
                    item.setRating(100);
                }
                if (activity.switchViewRather.checked) {
                    item.setRating(75);
                }
                if (activity.switchViewMedium.checked) {
                    item.setRating(50);
                }
            }
            final AppraiseTrackingDocumentRequest model = new AppraiseTrackingDocumentRequest(item);
            // The dialog is shown before the call; the observer below hides it on a response or an
            // error unless the activity is already destroyed.
            activity.showProgressDialog();
            SurePortalApi apiService = RetrofitFactory.buildPortalRetrofit(activity).create(SurePortalApi.class);
            apiService.appraiseTrackingDocument(model)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Object o) {
                            EncryptedResponeModel responeModel = (EncryptedResponeModel) o;
                            // A response that arrives after the screen is destroyed is dropped
                            // without hiding the dialog or parsing.
                            if (activity.isDestroyed())
                                return;
                            activity.hideProgressDialog();
                            AppraiseTrackingDocumentRespone respone = new Gson()
                                    .fromJson(CommonUtils.decryptAes(responeModel.getD()), AppraiseTrackingDocumentRespone.class);

                            // Success needs both the status code and a true data flag. Anything
                            // else shows the generic warning and keeps the entry.
                            if (respone.getStatus() == ResultCodes.STATUS_SUCCESS && respone.isData()) {
                                CommonUtils.showToastIfNotEmpty(activity, LanguageUtils.getLocalizedString(activity.context, R.string.text_document_appraisedocument_danhgiathanhcong));
                                final int temp = activity.jobSpinner.getSelectedItemPosition();
                                // The same index is removed from documentResponse and from the
                                // spinner adapter, so later positions still map to the same
                                // documents.
                                activity.documentResponse.getData().remove(temp);
                                activity.spinnerAdapter.removeItemAt(temp);
                                activity.editTextOpinionAppraise.setText("");
                                activity.jobSpinner.setSelection(0);
                                AppraiseAndReviewActivity.bindDocument(activity, 0);

                                // When the last entry has been appraised, the screen ends with
                                // RESULT_OK and the document id under ID_DOCUMENT.
                                if (activity.spinnerAdapter.getCount() == 0) {
                                    final Intent intent = new Intent();
                                    intent.putExtra("ID_DOCUMENT", activity.documentId);
                                    activity.setResult(Activity.RESULT_OK, intent);
                                    activity.finish();
                                } else {
                                    activity.jobSpinner.setSelection(0);
                                    AppraiseAndReviewActivity.bindDocument(activity, 0);
                                }
                            } else {
                                CommonUtils.showToastIfNotEmpty(activity, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (activity.isDestroyed())
                                return;
                            activity.hideProgressDialog();
                            // The toast shows the exception's own message, not a localized text.
                            CommonUtils.showToastIfNotEmpty(activity, e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public void onRightTwoClick() {
        throw new NullPointerException();
    }

    @Override
    public void onRightThreeClick() {
        if (activity.screenType == 1) {
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }
}
