/*
 * Requests the storage and phone-state runtime permissions for ConfigServerActivity. Each request
 * method returns early when the permission is already held. When the system says a rationale
 * should be shown, it shows a confirm dialog; otherwise it asks the system directly. The two
 * nested callbacks are handed to that dialog, and on proceed they issue the same system request,
 * holding the activity only weakly.
 */
package app.login.listeners;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.login.ConfigServerActivity;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class ConfigServerPermissions {

    /**
     * Requests for this array use request code 1 and those for the phone array use 0; the direct
     * request and the callback must use the same code for each permission.
     */
    public static final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final String[] phonePermissions = {"android.permission.READ_PHONE_STATE"};

    public static void requestStoragePermission(ConfigServerActivity activity) {
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
            // Already granted: nothing more to do
            Objects.requireNonNull(activity);
            return;
        }
        if (permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
            StoragePermissionCallback callback = new StoragePermissionCallback(activity);
            // A languageIndex of 0 picks the default message; any other value picks the text_ru_
            // variant.
            activity.showConfirmDialog(activity.languageIndex == 0 ? R.string.text_login_configserver_capquyendocbonho : R.string.text_ru_login_configserver_capquyendocbonho, callback);
        } else {
            androidx.core.app.ActivityCompat.requestPermissions(activity, storagePermissions, 1);
        }
    }

    public static void requestPhonePermission(ConfigServerActivity activity) {
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(activity, phonePermissions)) {
            // Already granted: nothing more to do
            Objects.requireNonNull(activity);
            return;
        }
        if (permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(activity, phonePermissions)) {
            PhonePermissionCallback callback = new PhonePermissionCallback(activity);
            activity.showConfirmDialog(activity.languageIndex == 0 ? R.string.text_login_configserver_capquyentruycapdienthoai : R.string.text_ru_login_configserver_capquyentruycapdienthoai, callback);
        } else {
            androidx.core.app.ActivityCompat.requestPermissions(activity, phonePermissions, 0);
        }
    }

    // Internal permission callbacks

    public static final class StoragePermissionCallback implements permissions.dispatcher.PermissionRequest {
        /**
         * Weak, so a pending dialog does not keep a finished activity reachable; proceed does
         * nothing once the activity has been collected.
         */
        public final WeakReference<ConfigServerActivity> activityRef;

        private StoragePermissionCallback(ConfigServerActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            ConfigServerActivity act = activityRef.get();
            if (act == null) {
                return;
            }
            androidx.core.app.ActivityCompat.requestPermissions(act, storagePermissions, 1);
        }

        /**
         * Declining the dialog issues no request, so the permission stays ungranted until the user
         * taps again.
         */
        @Override
        public void cancel() {
        }
    }

    public static final class PhonePermissionCallback implements permissions.dispatcher.PermissionRequest {
        public final WeakReference<ConfigServerActivity> activityRef;

        private PhonePermissionCallback(ConfigServerActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            ConfigServerActivity act = activityRef.get();
            if (act == null) {
                return;
            }
            androidx.core.app.ActivityCompat.requestPermissions(act, phonePermissions, 0);
        }

        @Override
        public void cancel() {
        }
    }
}
