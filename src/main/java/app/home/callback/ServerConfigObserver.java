/*
 * Finishes the re-login that follows a language change. Any emitted reply hides the progress
 * dialog and restarts the app at the server configuration screen, clearing the task's activities.
 * An error hides the dialog and shows a localized warning toast, and completion hides it again.
 */
package app.home.callback;

import android.content.Intent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.dravivo.sureportal.app.home.SettingsActivity;
import com.dravivo.sureportal.app.login.ConfigServerActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.R;

import app.util.CommonUtils;
import app.util.LanguageUtils;

public class ServerConfigObserver implements Observer {

    public final SettingsActivity activity;

    public ServerConfigObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }


    @Override
    public void onNext(Object o) {

        // The reply's content does not affect the outcome; any emission leads to the restart.
        EncryptedResponeModel response = (EncryptedResponeModel) o;
        activity.hideProgressDialog();
        Intent intent = new Intent(activity.context, ConfigServerActivity.class);
        // NEW_TASK with CLEAR_TASK starts the configuration screen in a fresh task. finishAffinity
        // then closes the settings activity and those below it with the same affinity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finishAffinity();
    }

    @Override
    public void onError(Throwable e) {
        activity.hideProgressDialog();
        CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {
        activity.hideProgressDialog();
    }

}
