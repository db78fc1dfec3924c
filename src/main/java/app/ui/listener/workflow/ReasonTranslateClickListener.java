/*
 * Translates a child step's reason when clicked. It shows the translation area with a spinner,
 * sends the reason text for translation, then decrypts and parses the JSON reply. A successful,
 * non-empty result shows the first translation beside the original reason. An error hides the
 * spinner and the translated text, while a reply that fails the checks leaves the spinner showing.
 */
package app.ui.listener.workflow;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.evvelor.WorkflowTemplateGenerateModel;
import com.dravivo.sureportal.models.document.TranslateTextRequest;
import com.dravivo.sureportal.models.document.TranslateTextResponse;
import com.dravivo.sureportal.models.document.TranslationsModel;
import com.dravivo.sureportal.views.viewholder.evvelor.ProcedureWorkflowChildViewHolder;

import app.api.codes.ResultCodes;
import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ReasonTranslateClickListener implements View.OnClickListener {
    public final ProcedureWorkflowChildViewHolder holder;
    public final Context context;
    public final WorkflowTemplateGenerateModel model;

    public ReasonTranslateClickListener(ProcedureWorkflowChildViewHolder holder, Context context, WorkflowTemplateGenerateModel model) {
        this.holder = holder;
        this.context = context;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        holder.layoutReasonTranslate.setVisibility(View.VISIBLE);
        holder.progressBarReasonTranslate.setVisibility(View.VISIBLE);
        // The target is ru only when the current language code is exactly ru-RU; every other code,
        // including other Russian variants, gets vi.
        String lang = PrefsHelper.getLangCurrent().getLangCode().equals("ru-RU") ? "ru" : "vi";
        // The reason is sent with the format plain, and the callbacks below update the holder's
        // views directly.
        SurePortalRequests.translateText2(context, new TranslateTextRequest(model.getReason(), "plain", lang)).subscribe(new Observer<EncryptedResponeModel>() {
            @Override
            public void onError(Throwable e) {
                holder.progressBarReasonTranslate.setVisibility(View.GONE);
                holder.textViewReasonTranslate.setVisibility(View.GONE);
            }

            @Override
            public void onNext(EncryptedResponeModel encryptedResponse) {
                Gson gson = new Gson();
                // getD holds an encrypted payload that CommonUtils.decryptPayload turns into the
                // JSON that Gson parses.
                String payload = encryptedResponse.getD();
                TranslateTextResponse response = gson.fromJson(CommonUtils.decryptPayload(payload), TranslateTextResponse.class);
                // Every condition must hold: non-null response, data and translations, at least
                // one translation, and a status equal to STATUS_SUCCESS. Otherwise no view changes
                // and the spinner keeps showing.
                if (response != null && response.getData() != null && response.getData().getTranslations() != null
                        && UiHelper.getTranslationCount(response) > 0 && response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
                    holder.progressBarReasonTranslate.setVisibility(View.GONE);
                    holder.textViewReasonTranslate.setVisibility(View.VISIBLE);
                    // Clears any compound drawables on the original reason text view.
                    holder.textViewReason.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    holder.textViewReasonTranslate.setText(((TranslationsModel) UiHelper.getTranslationAt(response, 0))
                            .getText());
                }
            }

            @Override
            public void onComplete() {}

            @Override
            public void onSubscribe(Disposable d) {}
        });
    }
}
