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

import app.realm.a2;
import app.realm.m2;
import app.main.core.data.local.realm.LangRealmObject;

public class LoginResourceObserver implements q.b.s_2 {

    public final LoginActivity activity;

    public LoginResourceObserver(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSubscribe(q.b.y.b d) {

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
            a2 realm = a2.d0();
            for (GetResourceModel item : languageList){
                realm.m();
                String key = item.getKey();
                realm.p();
                m2<LangRealmObject> query = new m2<>(realm, LangRealmObject.class);
                query.a("key", key);
                LangRealmObject object = query.c();
                if (object == null) object = UiHelper.queryWithClass(realm, LangRealmObject.class, item.getKey(), true);
                object.setValue(item.getValue());
                realm.q();
            }
            realm.close();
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
