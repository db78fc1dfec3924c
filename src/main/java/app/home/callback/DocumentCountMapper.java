/*
 * Turns an encrypted response string into per-status document counts. The string is decrypted and
 * parsed with Gson, and its data list is emitted by a new Observable, which suits a flatMap step.
 */
package app.home.callback;

import android.content.Context;

import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.models.evvelor.CountDocumentsByStatusResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class DocumentCountMapper implements Function {
    public final HomeMainActivity activity;

    public DocumentCountMapper(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object o) throws Exception {
        String response = (String) o;
        Gson gson = new Gson();
        Context context = activity.context;
        CountDocumentsByStatusResponse model = gson.fromJson(CommonUtils.decryptPayload(response), CountDocumentsByStatusResponse.class);
        // Wrapping the list in a one-element array makes fromArray emit the whole list once rather
        // than each element.
        return Observable.fromArray(new List[]{model.getData()});
    }
}
