/*
 * Decrypts the response payload into the full user list and caches it in Hawk under LIST_ALL_USER.
 * When the request fails and no list is cached yet, the request is sent again with a fresh
 * observer of this class, so retries go on until one succeeds or a list appears.
 */
package app.home.callback;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.home.ListAllUserInfoRespone;

import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.util.CommonUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AllUserInfoObserver implements Observer<EncryptedResponeModel> {

    private final HomeMainActivity activity;

    public AllUserInfoObserver(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(EncryptedResponeModel eResponeModel) {
        Gson gson = new Gson();
        // The encrypted body sits in the d field, and decryptPayload turns it into the JSON text
        // that Gson parses.
        String result = CommonUtils.decryptPayload(eResponeModel.getD());
        ListAllUserInfoRespone allUserInfoRespone = gson.fromJson(result, ListAllUserInfoRespone.class);
        Hawk.put("LIST_ALL_USER", allUserInfoRespone);
    }

    @Override
    public void onError(Throwable e) {
        if (PrefsHelper.getAllUserList() == null) {
            // request the user list again while none is cached
            if (PrefsHelper.getAllUserList() == null) {
                // The new request carries its own observer, so a second failure comes back through
                // this same check.
                SurePortalRequests.fetchAllUserInfo(activity.context).subscribe(new AllUserInfoObserver(activity));
            }
        }
    }

    @Override
    public void onComplete() {

    }
}
