/*
 * Translates a document row's summary when clicked and shows the result inline. The click reveals
 * the translate area with a spinner, picks the target language from the current app language, and
 * subscribes to an encrypted translation request. onNext decrypts and parses the reply and fills
 * the text view only when every check passes. onError hides the spinner and the text, which leaves
 * the translate area visible but empty.
 */
package app.ui.listener;

import android.content.Context;
import android.view.View;

import app.api.codes.ResultCodes;
import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.util.CommonUtils;

import app.ui.helpers.UiHelper;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.document.TranslateTextRequest;
import com.dravivo.sureportal.models.document.TranslateTextResponse;
import com.dravivo.sureportal.models.document.TranslationsModel;
import com.dravivo.sureportal.models.home.ItemModel;
import com.dravivo.sureportal.views.viewholder.DocumentViewHolder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TranslateDocumentClickListener implements View.OnClickListener {

    public final DocumentViewHolder holder;
    public final Context context;
    public final ItemModel model;

    public TranslateDocumentClickListener(DocumentViewHolder holder, Context context, ItemModel model) {
        this.holder = holder;
        this.context = context;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        holder.layoutTranslate.setVisibility(View.VISIBLE);
        holder.progressBarTranslate.setVisibility(View.VISIBLE);
        // Only ru-RU maps to ru; every other code, for example en-US, maps to vi.
        String toLang = PrefsHelper.getLangCurrent().getLangCode().equals("ru-RU") ? "ru" : "vi";
        // The callbacks change views directly, so they rely on translateText2 delivering results
        // on the main thread.
        SurePortalRequests.translateText2(context, new TranslateTextRequest(model.getSummary(), "plain", toLang)).subscribe(new Observer<EncryptedResponeModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EncryptedResponeModel encryptedResponeModel) {
                TranslateTextResponse response =
                        new Gson().fromJson(CommonUtils.decryptPayload(encryptedResponeModel.getD()), TranslateTextResponse.class);
                // The checks run left to right and stop at the first failure, so getTranslationAt
                // is never reached with null data or an empty list; a failure leaves the spinner
                // showing, because nothing in this branch hides it.
                if (response != null
                        && response.getData() != null
                        && response.getData().getTranslations() != null
                        && UiHelper.getTranslationCount(response) > 0
                        && response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
                    holder.progressBarTranslate.setVisibility(View.GONE);
                    holder.textViewTranslate.setVisibility(View.VISIBLE);
                    // Only the first translation is shown; the cast requires getTranslationAt to
                    // return a TranslationsModel.
                    holder.textViewTranslate.setText(((TranslationsModel) UiHelper.getTranslationAt(response, 0)).getText());
                }
            }

            @Override
            public void onError(Throwable e) {
                holder.progressBarTranslate.setVisibility(View.GONE);
                holder.textViewTranslate.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
