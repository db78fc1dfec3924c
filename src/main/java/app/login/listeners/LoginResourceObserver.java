/*
 * Receives the encrypted language-resource reply for LoginActivity, caches each key/value pair in
 * Realm as a LangRealmObject, then retranslates the visible layout. The activity's
 * languageNotLoaded flag records the outcome: false after a success status, true after any other
 * status or an error. The progress dialog is hidden at the end of both onNext and onError.
 */
package app.login.listeners;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import app.ui.helpers.UiHelper;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.login.LoginActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.login.GetResourceModel;
import com.dravivo.sureportal.models.login.GetResourceResponse;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmQuery;
import app.database.records.LangRealmObject;

public class LoginResourceObserver implements io.reactivex.Observer {

    public final LoginActivity activity;

    public LoginResourceObserver(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel response = (EncryptedResponeModel) o;
        Gson gson = new Gson();
        String data = CommonUtils.decryptPayload(response.getD());
        GetResourceResponse responeModel = gson.fromJson(data,GetResourceResponse.class);
        if (responeModel.getStatus() == ResultCodes.STATUS_SUCCESS){
            activity.languageNotLoaded = false;
            List<GetResourceModel> languageList = responeModel.getData();
            Realm realm = Realm.getDefaultInstance();
            // Each item gets its own transaction, so pairs committed before a later failure stay
            // stored.
            for (GetResourceModel item : languageList){
                realm.beginTransaction();
                String key = item.getKey();
                realm.checkIfValid();
                RealmQuery<LangRealmObject> query = realm.where(LangRealmObject.class);
                query.equalTo("key", key);
                LangRealmObject object = query.findFirst();
                // Missing keys are created through UiHelper.queryWithClass inside the open
                // transaction, and existing ones are updated in place, so repeated loads overwrite
                // values instead of duplicating them.
                if (object == null) object = UiHelper.queryWithClass(realm, LangRealmObject.class, item.getKey(), true);
                object.setValue(item.getValue());
                realm.commitTransaction();
            }
            realm.close();
            // Translation runs only on a success status, after every pair has been committed and
            // the Realm instance closed.
            LanguageUtils.translateLayout(activity.getWindow().getDecorView(), activity.context);
        }else activity.languageNotLoaded = true;
        activity.hideProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        activity.languageNotLoaded = true;
        activity.hideProgressDialog();
    }

    @Override
    public void onComplete() {

    }
}
