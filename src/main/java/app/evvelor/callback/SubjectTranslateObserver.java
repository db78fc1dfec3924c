/*
 * Shows the translated workflow subject on the detail screen. onNext decrypts the reply held in an
 * EncryptedResponeModel, parses it as a TranslateTextResponse, and if it holds at least one
 * translation with a success status, hides the subject progress bar and clears the subject's
 * compound drawables. It then shows the first translation through a configured
 * ExpandableTextConfig. A stream error hides the whole subject translation area instead. Both
 * paths stop early once the activity is destroyed.
 */
package app.evvelor.callback;

import android.graphics.Color;
import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.document.TranslateTextResponse;
import com.dravivo.sureportal.models.document.TranslationsModel;

import app.api.codes.ResultCodes;
import app.ui.helpers.UiHelper;
import app.ui.widgets.ExpandableTextConfig;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SubjectTranslateObserver implements Observer<Object> {
    public final DetailBusinessWorkflowActivity activity;

    public SubjectTranslateObserver(DetailBusinessWorkflowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel)o;
        Gson gson = new Gson();
        // The encrypted JSON comes from getD on the wrapper; the plain reply is then parsed with
        // Gson.
        TranslateTextResponse response = gson.fromJson(CommonUtils.decryptPayload(encryptedResponeModel.getD()), TranslateTextResponse.class);
        // Every check must pass before anything is shown. A null reply, data or translations list,
        // zero translations or a non-success status leave the progress bar and area as they are.
        if(response != null && response.getData() != null && response.getData().getTranslations() != null && UiHelper.getTranslationCount(response) > 0 && response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            // Hiển thị
            if(activity.isDestroyed())
                return;
            // Views are touched only after the destroyed check, since the reply can arrive after
            // the activity has gone.
            activity.progressBarSubjectTranslate.setVisibility(View.GONE);
            // Passing zero for all four sides removes every compound drawable from the subject
            // view.
            activity.textViewSubject.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // Khởi tạo trình xử lý
            ExpandableTextConfig.Builder expandableTextConfigBuilder = new ExpandableTextConfig.Builder(activity.context);
            // The translation uses a limit of 2 lines with 1 line when collapsed.
            expandableTextConfigBuilder.maxLines = 2;
            expandableTextConfigBuilder.collapsedLinesCount = 1;
            // The labels get a leading space via concat so they do not sit directly against the
            // preceding text.
            expandableTextConfigBuilder.expandLabel = " ".concat(LanguageUtils.getLocalizedString(activity.context, R.string.text_workflow_detailbs_xemthem));
            expandableTextConfigBuilder.collapseLabel = " ".concat(LanguageUtils.getLocalizedString(activity.context, R.string.text_workflow_detailbs_thugon));
            expandableTextConfigBuilder.linkColor = Color.parseColor("#FF7B02");
            expandableTextConfigBuilder.collapseLinkColor = Color.parseColor("#FC76B3");
            expandableTextConfigBuilder.animateLayout = true;
            ExpandableTextConfig expandableTextConfig = expandableTextConfigBuilder.build();
            // Only the first translation is shown, even when the reply holds several.
            expandableTextConfig.applyText(activity.textViewSubjectTranslate, ((TranslationsModel) UiHelper.getTranslationAt(response, 0)).getText());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Ẩn khu vực dịch
        if(activity.isDestroyed())
            return;
        // An error hides the whole subject translation layout, not just its progress bar.
        activity.layoutSubjectTranslate.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {

    }
}
