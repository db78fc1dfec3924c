/*
 * Handles the server's reply to a language change made in settings. On a success status it writes
 * every returned resource key/value pair into the local Realm language table, re-translates the
 * visible layout and saves the new language as current in Hawk. It then logs in again with the
 * stored credentials and the new language code, and hands that reply to ServerConfigObserver. Any
 * other status, and any request error, runs onError, which hides the progress dialog, shows a
 * warning toast, clears the syncing flag and puts the language spinner back on the saved language.
 */
package app.home.callback;

import android.content.Context;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.home.SettingsActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.login.GetResourceModel;
import com.dravivo.sureportal.models.login.GetResourceResponse;
import com.dravivo.sureportal.models.login.LangCurrentModel;
import com.dravivo.sureportal.models.login.LoginRequestModel;

import app.api.codes.ResultCodes;
import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.database.records.LangRealmObject;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;
import java.util.Objects;

public class LanguageChangeObserver implements Observer {

    public final SettingsActivity activity;
    public final String langCode;
    public final String langName;

    public LanguageChangeObserver(SettingsActivity activity, String langCode, String langName) {
        this.activity = activity;
        this.langCode = langCode;
        this.langName = langName;
    }


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {

        EncryptedResponeModel response = (EncryptedResponeModel) o;
        Gson gson = new Gson();
        String data = response.getD();
        Context context = activity.context;
        GetResourceResponse model = gson.fromJson(CommonUtils.decryptPayload(data), GetResourceResponse.class);
        // A non-success status is handled the same way as a request error.
        if (model.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            List<GetResourceModel> resources = model.getData();
            Objects.requireNonNull(activity);
            // Store each resource string locally, creating the record when it is missing
            Realm realm = Realm.getDefaultInstance();
            for (GetResourceModel resource : resources) {
                realm.beginTransaction();
                String key = resource.getKey();
                realm.checkIfValid();
                RealmQuery<LangRealmObject> query = realm.where(LangRealmObject.class);
                query.equalTo("key", key);
                LangRealmObject langObject = query.findFirst();
                if (langObject == null) {
                    langObject = UiHelper.queryWithClass(realm, LangRealmObject.class, resource.getKey(), true);
                }
                langObject.setValue(resource.getValue());
                realm.commitTransaction();
            }
            realm.close();
            LanguageUtils.translateLayout(activity.getWindow().getDecorView(), activity.context);
            // The new language is recorded only on the success path, after the local strings are
            // written.
            Hawk.put("LANG_CURRENT", new LangCurrentModel(langCode, langName));

            // This second login is what reaches ServerConfigObserver, which restarts the app at
            // the server configuration screen.
            SurePortalRequests.loginAccount2(
                            activity.context,
                            new LoginRequestModel(PrefsHelper.getDataUserName(),
                                    PrefsHelper.getDataPassword(),
                                    langCode))
                    .subscribe(new ServerConfigObserver(activity));
        } else {
            onError(new IllegalStateException("Status " + model.getStatus()));
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.hideProgressDialog();
        CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
        activity.syncing = false;
        LangCurrentModel model = PrefsHelper.getLangCurrent();
        // Scans every adapter entry and selects the one whose code equals the saved language. For
        // example, a saved code at position 2 sets the spinner to 2. With no match the selection
        // is left as is, and if several entries share the code the last one is selected.
        for (int i = 0; i < activity.langAdapter.getCount(); i++) {
            if (activity.langAdapter.getItem(i).getCode().equals(model.getLangCode())) {
                activity.spLang.setSelection(i);
            }
        }

    }

    @Override
    public void onComplete() {

    }
}
