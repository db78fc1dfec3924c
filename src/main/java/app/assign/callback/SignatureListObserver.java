/*
 * Fills the signature chooser's list. onNext decrypts and parses the response and hands its
 * signature list, with no status or null check, to a new SignatureAdapter. The adapter is stored
 * on the activity, wired back to the activity as its listener and set on recyclerList.
 */
package app.assign.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.assign.ChooseSignatureActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.ListSignatureResponeModel;
import com.dravivo.sureportal.models.assign.SignatureModel;

import java.util.List;

import app.adapter.SignatureAdapter;
import app.ui.helpers.UiHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import com.dravivo.sureportal.R;
import app.util.CommonUtils;
import app.util.LanguageUtils;

public class SignatureListObserver implements Observer {

    private final ChooseSignatureActivity activity;

    public SignatureListObserver(ChooseSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel responeModel = (EncryptedResponeModel) o;
        ListSignatureResponeModel model = UiHelper.decryptAndParse(responeModel,
                new Gson(), ListSignatureResponeModel.class);
        List<SignatureModel> data = model.getData();
        SignatureAdapter adapter = new SignatureAdapter(data, activity);
        // The adapter is kept on the activity, so a later response replaces both the stored
        // adapter and the one shown.
        activity.signatureAdapter = adapter;
        // The activity is the adapter's listener, so it receives the adapter's callbacks.
        adapter.listener = activity;
        activity.recyclerList.setAdapter(adapter);
    }

    @Override
    public void onError(Throwable e) {
        // Errors are logged and shown to the user, and no adapter is set.
        Log.e("ChooseSignature", "Loading signatures failed", e);
        CommonUtils.showErrorToast(activity, LanguageUtils.getLocalizedString(activity, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {

    }
}
