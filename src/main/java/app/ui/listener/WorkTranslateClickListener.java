/*
 * On a tap, shows the row's translation area with a spinner and requests a translation of the
 * item's summary through translateText2, subscribing with an inline Observer. The reply is
 * decrypted and parsed into a TranslateTextResponse. The first translation is shown only when the
 * response, its data and its translation list are non-null, the count is above zero and the status
 * is success. A stream error hides the spinner and the text view. Any other reply leaves the
 * spinner visible. The holder is written to from the Observer callbacks, so the request is tied to
 * whichever item the holder shows when the reply arrives.
 */
package app.ui.listener;

import android.content.Context;
import android.view.View;

import app.api.codes.ResultCodes;
import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.document.TranslateTextRequest;
import com.dravivo.sureportal.models.document.TranslateTextResponse;
import com.dravivo.sureportal.models.document.TranslationsModel;
import com.dravivo.sureportal.models.home.ItemModel;
import com.dravivo.sureportal.views.viewholder.WorkViewHolder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WorkTranslateClickListener implements View.OnClickListener {

    public final WorkViewHolder holder;
    public final ItemModel item;
    public final Context context;

    public WorkTranslateClickListener(WorkViewHolder holder, Context context, ItemModel item) {
        this.holder = holder;
        this.context = context;
        this.item = item;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // All three views become visible before the request, so the spinner shows while the reply
        // is awaited.
        holder.layoutTranslate.setVisibility(View.VISIBLE);
        holder.progressBarTranslate.setVisibility(View.VISIBLE);
        holder.textViewTranslate.setVisibility(View.VISIBLE);
        // The target is "vi" by default; only an exact current language code of "ru-RU" switches
        // it to "ru".
        String targetLang = "vi";
        if (PrefsHelper.getLangCurrent().getLangCode().equals("ru-RU")){
            targetLang = "ru";
        }
        // The summary is sent with the format "plain".
        SurePortalRequests.translateText2(context, new TranslateTextRequest(item.getSummary(), "plain", targetLang))
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        //nothing
                    }

                    @Override
                    public void onNext(Object o) {
                        EncryptedResponeModel mData = (EncryptedResponeModel) o;
                        Gson gson = new Gson();
                        String strR = mData.getD();
                        strR = CommonUtils.decryptPayload(strR);
                        TranslateTextResponse response = gson.fromJson(strR, TranslateTextResponse.class);
                        // The null checks come before getTranslationCount and getTranslationAt, so
                        // a partial reply is skipped without an exception.
                        if (response != null) {
                            if (response.getData()!= null) {
                                if (response.getData().getTranslations()!=null) {
                                    if (UiHelper.getTranslationCount(response) > 0) {
                                        if (response.getStatus() == ResultCodes.STATUS_SUCCESS) {
                                            holder.progressBarTranslate.setVisibility(View.GONE);
                                            // The count check above guarantees that index 0
                                            // exists; any further translations are ignored.
                                            TranslationsModel translation = (TranslationsModel) UiHelper.getTranslationAt(response, 0);
                                            holder.textViewTranslate.setText(translation.getText());
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    	// The text view is hidden as well, so a failed request leaves no empty
                    	// text box, while layoutTranslate itself stays visible.
                    	holder.progressBarTranslate.setVisibility(View.GONE);
                    	holder.textViewTranslate.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
