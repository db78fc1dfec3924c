/*
 * Holds the camera permission list and a permission-request callback that asks the system for
 * camera access on behalf of the home activity when told to proceed. The callback keeps only a
 * weak reference, so proceed does nothing once the activity has been collected, and cancel takes
 * no action.
 */
package app.home.callback;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import com.dravivo.sureportal.app.home.HomeMainActivity;

import java.lang.ref.WeakReference;

public final class CameraPermissionHolder {
    public static final String[] CAMERA_PERMISSIONS = { Manifest.permission.CAMERA };

    public static final class CameraPermissionCallback implements permissions.dispatcher.PermissionRequest {
        public final WeakReference<HomeMainActivity> activityRef;

        public CameraPermissionCallback(HomeMainActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            HomeMainActivity activity = activityRef.get();
            if (activity == null) return;
            // Request code 2 comes back in the activity's onRequestPermissionsResult, where it
            // identifies this request.
            ActivityCompat.requestPermissions(activity, CameraPermissionHolder.CAMERA_PERMISSIONS, 2);
        }

        @Override
        public void cancel() {
        }
    }
}
