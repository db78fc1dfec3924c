/*
 * Handles a refreshed push token. It always saves the token under TOKEN_FIREBASE in Hawk, and when
 * a user name is stored it also sends the token with this device's details to the server.
 */
package com.dravivo.sureportal.service;

import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.rx.ResponseSubscriber;
import app.util.CommonUtils;

import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.models.login.UpdateDeviceInfoRequestModel;

public class SurePortalFirebaseIDService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        Log.i("RefeshTokenFirebase", token);

        Hawk.put("TOKEN_FIREBASE", token);
        if(PrefsHelper.getDataUserName() != null) {
            String deviceId = CommonUtils.getDeviceId(getApplicationContext());
            String deviceOs = CommonUtils.getAndroidVersionName();
            String osVersion = Build.VERSION.RELEASE;
            String deviceName = CommonUtils.getDeviceName();
            // The model takes the token, device name, device id, OS name and OS release in that
            // order, which differs from the order of the locals above.
            SurePortalRequests.updateDeviceInfo2(getApplicationContext(), new UpdateDeviceInfoRequestModel(token, deviceName, deviceId, deviceOs, osVersion))
                    .subscribe(new ResponseSubscriber(this));
        }
    }
}
