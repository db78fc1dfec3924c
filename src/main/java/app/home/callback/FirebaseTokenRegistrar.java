/*
 * Receives the result of a push registration token task. It stores the token in Hawk under
 * TOKEN_FIREBASE and sends it to the server through updateDeviceInfo2, together with the device
 * id, OS version, device name and a fixed app version string. The server's encrypted reply is only
 * decrypted and logged. Errors are logged under the same tag when they carry a message, and both
 * callbacks act only while the activity is not destroyed.
 */
package app.home.callback;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.login.UpdateDeviceInfoRequestModel;

import app.network.SurePortalRequests;
import app.util.CommonUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FirebaseTokenRegistrar implements OnCompleteListener<String> {

    public final HomeMainActivity activity;

    public FirebaseTokenRegistrar(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<String> task) {

        // A failed task has no result to read, so nothing is stored or sent and any earlier stored
        // token stays.
        if (!task.isSuccessful()) {
            return;
        }
        // Get new FCM registration token
        String token = task.getResult();
        Hawk.put("TOKEN_FIREBASE", token);

        String deviceId = CommonUtils.getDeviceId(activity.context);
        String deviceOs = CommonUtils.getAndroidVersionName();
        String deviceType = CommonUtils.getDeviceName();
        String appVersion = "2.0.42";
        // Argument order follows the constructor: token, device name, device id, OS version, app
        // version.
        UpdateDeviceInfoRequestModel model = new UpdateDeviceInfoRequestModel(
                token,
                deviceType,
                deviceId,
                deviceOs,
                appVersion
        );
        // onSubscribe ignores the Disposable, so the callbacks below check isDestroyed before
        // using the activity.
        SurePortalRequests.updateDeviceInfo2(activity.context, model).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {

                EncryptedResponeModel response = (EncryptedResponeModel) o;
                if (!activity.isDestroyed()) {
                    String data = response.getD();
                    Context context = activity.context;
                    Log.i("RegisterFirebaseToken", CommonUtils.decryptPayload(data));
                }
            }

            @Override
            public void onError(Throwable e) {

                if (e != null && e.getMessage() != null && !activity.isDestroyed()) {
                    Log.e("RegisterFirebaseToken", e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
