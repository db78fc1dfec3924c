/*
 * Shows the translated workflow title on the detail screen. onNext decrypts the reply held in an
 * EncryptedResponeModel and parses it as a TranslateTextResponse. If it holds at least one
 * translation with a success status, it hides the title progress bar, clears the title's compound
 * drawables and sets the first translation as plain text. A stream error hides the title
 * translation area. Both paths return early once the activity is destroyed.
 */
package app.evvelor.callback;

import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.document.TranslateTextResponse;
import com.dravivo.sureportal.models.document.TranslationsModel;

import app.api.codes.ResultCodes;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TitleTranslateObserver implements Observer<Object> {
    public final DetailBusinessWorkflowActivity activity;

    public TitleTranslateObserver(DetailBusinessWorkflowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel)o;
        Gson gson = new Gson();
        // The encrypted JSON comes from getD on the wrapper before Gson parses it.
        TranslateTextResponse response = gson.fromJson(CommonUtils.decryptPayload(encryptedResponeModel.getD()), TranslateTextResponse.class);
        // A null reply, data or list, zero translations or a non-success status skip the update
        // entirely, leaving the progress bar shown.
        if(response != null && response.getData() != null && response.getData().getTranslations() != null && UiHelper.getTranslationCount(response) > 0 && response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            // Hiển thị
            if(activity.isDestroyed())
                return;
            // Reached only after the destroyed check, so no view of a finished activity is
            // changed.
            activity.progressBarTitleTranslate.setVisibility(View.GONE);
            // Zero for all four sides clears every compound drawable from the title view.
            activity.textViewTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // Unlike the subject, the title translation is set as plain text and uses only the
            // first translation.
            activity.textViewTitleTranslate.setText(((TranslationsModel) UiHelper.getTranslationAt(response, 0)).getText());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Ẩn khu vực dịch
        if(activity.isDestroyed())
            return;
        // An error hides the whole title translation layout.
        activity.layoutTitleTranslate.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {

    }
}
