/*
 * Translates a workflow history entry's reason when clicked and shows the result under the
 * original. The click reveals the reason-translate area, picks ru or vi from the current app
 * language, and subscribes to the encrypted translation request. onNext decrypts and parses the
 * reply with Gson. When the reply is complete and successful it hides the spinner, removes the
 * reason's drawables and shows the first translation. onError hides both the spinner and the
 * translated text.
 */
package app.ui.listener.workflow;

import android.content.Context;
import android.view.View;

import app.api.codes.ResultCodes;
import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.util.CommonUtils;

import app.ui.helpers.UiHelper;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.evvelor.GetHistoriesModel;
import com.dravivo.sureportal.models.document.TranslateTextRequest;
import com.dravivo.sureportal.models.document.TranslateTextResponse;
import com.dravivo.sureportal.models.document.TranslationsModel;
import com.dravivo.sureportal.views.viewholder.evvelor.HistoryBusinessWorkflowViewHolder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HistoryReasonTranslateClickListener implements View.OnClickListener {

    public final HistoryBusinessWorkflowViewHolder holder;
    public final Context context;
    public final GetHistoriesModel model;

    public HistoryReasonTranslateClickListener(HistoryBusinessWorkflowViewHolder holder, Context context, GetHistoriesModel model) {
        this.holder = holder;
        this.context = context;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // Only the container is made visible here; the spinner keeps the state it has in the
        // layout, and only the success and error paths hide it.
        holder.layoutReasonTranslate.setVisibility(View.VISIBLE);
        // The code ru-RU gives ru, and every other language code gives vi.
        String toLang = PrefsHelper.getLangCurrent().getLangCode().equals("ru-RU") ? "ru" : "vi";
        SurePortalRequests.translateText2(context, new TranslateTextRequest(model.getReason(), "plain", toLang)).subscribe(new Observer<EncryptedResponeModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EncryptedResponeModel encryptedResponeModel) {
                // getD holds the encrypted body; decryptPayload turns it into the JSON that Gson
                // maps onto TranslateTextResponse.
                TranslateTextResponse response =
                        new Gson().fromJson(CommonUtils.decryptPayload(encryptedResponeModel.getD()), TranslateTextResponse.class);
                // If any check fails, for example a status other than STATUS_SUCCESS or an empty
                // translations list, no view is changed and the spinner stays as it was.
                if (response != null
                        && response.getData() != null
                        && response.getData().getTranslations() != null
                        && UiHelper.getTranslationCount(response) > 0
                        && response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
                    holder.progressBarReasonTranslate.setVisibility(View.GONE);
                    // Passing zero for all four sides removes every compound drawable from the
                    // original reason text.
                    holder.textViewReason.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    // Only the first translation is used; the cast requires it to be a
                    // TranslationsModel.
                    holder.textViewReasonTranslate.setText(((TranslationsModel) UiHelper.getTranslationAt(response, 0)).getText());
                    holder.textViewReasonTranslate.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                holder.progressBarReasonTranslate.setVisibility(View.GONE);
                holder.textViewReasonTranslate.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
