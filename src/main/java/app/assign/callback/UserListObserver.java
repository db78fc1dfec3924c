/*
 * Loads the full user list for SendMailActivity with a bounded retry. onNext stores the parsed
 * list with Hawk under LIST_ALL_USER. onError falls through to onComplete, so after either outcome
 * the list is read back through PrefsHelper. A missing list triggers another load; a present one
 * fills the activity's user list and hands activity.filterUsers to the chips input.
 */
package app.assign.callback;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.app.assign.SendMailActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.home.ListAllUserInfoRespone;

import app.prefs.PrefsHelper;
import app.ui.helpers.UiHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UserListObserver implements Observer {
    private final SendMailActivity activity;

    public UserListObserver(SendMailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel responeModel = (EncryptedResponeModel) o;
        ListAllUserInfoRespone model = UiHelper.decryptAndParse(responeModel, new Gson(), ListAllUserInfoRespone.class);
        Hawk.put("LIST_ALL_USER", model);
    }

    @Override
    public void onError(Throwable e) {
        onComplete();
    }

    @Override
    public void onComplete() {
        ListAllUserInfoRespone model = PrefsHelper.getAllUserList();
        if (model == null) {
            /*
             * Nothing cached yet: retry loading while fewer than three attempts were made
             * */
            if (activity.counter < 3)
                SendMailActivity.loadAllUsers(activity);
            // counter rises on every pass without a list, even when no retry is made. Starting
            // from 0, the passes at 0, 1 and 2 retry and later ones stop.
            activity.counter++;
        } else {
            activity.populateUserList(model.getData());
            activity.loadUsersFromRealm();
            activity.chipsInputProcessor.setFilterableList(activity.filterUsers);
        }
    }
}
