/*
 * Fills the accomplishment seek bar on ProcessActivity from an encrypted server response. onNext
 * decrypts the payload with CommonUtils.decryptPayload and parses it with Gson. It acts only on a
 * success status with a non-null list and a live activity. In that case the first entry's core
 * value becomes the bar's minimum and starting progress, and the entries' names replace the bar's
 * tick labels before the bar is redrawn. onError logs the failure and, unless the activity is
 * already destroyed, shows a generic warning toast.
 */
package app.assign.callback;

import android.text.TextPaint;
import android.util.Log;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.assign.ProcessActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.document.GetListTrackingAccomplishmentResponse;
import com.dravivo.sureportal.views.widgets.indicator_seekbar.IndicatorSeekBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.CommonUtils;
import app.api.codes.ResultCodes;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import com.dravivo.sureportal.R;
import app.util.LanguageUtils;

public class AccomplishmentObserver implements Observer {

    private final ProcessActivity activity;

    public AccomplishmentObserver(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) o;
        GetListTrackingAccomplishmentResponse responeModel =
                new Gson().fromJson(CommonUtils.decryptPayload(encryptedResponeModel.getD()),
                        GetListTrackingAccomplishmentResponse.class);
        if (responeModel.getStatus() == ResultCodes.STATUS_SUCCESS) {
            if (responeModel.getData() != null) {
                // The destroyed check comes after parsing but before any view is touched, so a
                // late response for a closed screen changes nothing on it.
                if (activity.isDestroyed()) return;
                List<String> list = new ArrayList<>();
                for (int i = 0; i < responeModel.getData().size(); i++) {
                    // Only the first entry's core value is used, as both the minimum and the
                    // starting progress; later entries supply just their names.
                    if (i == 0) {
                        activity.indicatorSeekBarAccomplishment.setMin(responeModel.getData().get(i).getCore());
                        activity.indicatorSeekBarAccomplishment.setProgress(responeModel.getData().get(i).getCore());
                    }
                    list.add(responeModel.getData().get(i).getName());
                }
                Object[] objects = list.toArray();
                // Converts the collected names to a String[] for tickTextsCustomArray. With an
                // empty list the array is empty, so every tick label below becomes an empty string
                // and the minimum is left as it was.
                String[] value = Arrays.copyOf(objects, objects.length, String[].class);
                IndicatorSeekBar seekBar = activity.indicatorSeekBarAccomplishment;
                seekBar.tickTextsCustomArray = value;
                // Replace the tick labels with the loaded names and re-measure their widths
                if (seekBar.tickTextsArr != null) {
                    for (int i = 0; i < seekBar.tickTextsArr.length; i++) {
                        String text;
                        // Names and tick slots are matched by position. With 3 names and 5 ticks,
                        // slots 3 and 4 get empty text, and names past the last slot are dropped.
                        if (i < value.length) {
                            // A null name comes out as the text "null" through String.valueOf.
                            text = String.valueOf(value[i]);
                        } else {
                            text = "";
                        }
                        int index;
                        // When seekBar.r2l is set, slots are filled in reverse. With ticksCount = 5, i = 0
                        // writes index 4 and i = 4 writes index 0. Indexes stay in range only
                        // while ticksCount equals seekBar.tickTextsArr.length.
                        if (seekBar.r2l) {
                            index = seekBar.ticksCount - 1 - i;
                        } else {
                            index = i;
                        }
                        seekBar.tickTextsArr[index] = text;
                        TextPaint paint = seekBar.textPaint;
                        // Without both seekBar.textPaint and seekBar.rect, seekBar.tickTextsWidth keeps its previous value
                        // at that index.
                        if (paint != null && seekBar.rect != null) {
                            paint.getTextBounds(text, 0, text.length(), seekBar.rect);
                            seekBar.tickTextsWidth[index] = seekBar.rect.width();
                        }
                    }
                    seekBar.invalidate();
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("AccomplishmentObserver", "Failed to load accomplishment levels", e);
        if (activity.isDestroyed()) return;
        CommonUtils.showErrorToast(activity, LanguageUtils.getLocalizedString(activity, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {

    }
}
