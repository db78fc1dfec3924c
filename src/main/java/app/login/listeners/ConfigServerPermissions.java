package app.login.listeners;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.login.ConfigServerActivity;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class ConfigServerPermissions {

    public static final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final String[] phonePermissions = {"android.permission.READ_PHONE_STATE"};

    public static void requestStoragePermission(ConfigServerActivity activity) {
        if (w.a.b.a(activity, storagePermissions)) {
            // Already granted: nothing more to do
            Objects.requireNonNull(activity);
            return;
        }
        if (w.a.b.b(activity, storagePermissions)) {
            StoragePermissionCallback callback = new StoragePermissionCallback(activity);
            activity.showConfirmDialog(activity.languageIndex == 0 ? R.string.text_login_configserver_capquyendocbonho : R.string.text_ru_login_configserver_capquyendocbonho, callback);
        } else {
            k.h.b.a_2.b(activity, storagePermissions, 1);
        }
    }

    public static void requestPhonePermission(ConfigServerActivity activity) {
        if (w.a.b.a(activity, phonePermissions)) {
            // Already granted: nothing more to do
            Objects.requireNonNull(activity);
            return;
        }
        if (w.a.b.b(activity, phonePermissions)) {
            PhonePermissionCallback callback = new PhonePermissionCallback(activity);
            activity.showConfirmDialog(activity.languageIndex == 0 ? R.string.text_login_configserver_capquyentruycapdienthoai : R.string.text_ru_login_configserver_capquyentruycapdienthoai, callback);
        } else {
            k.h.b.a_2.b(activity, phonePermissions, 0);
        }
    }

    // Internal permission callbacks

    public static final class StoragePermissionCallback implements w.a.a_2 {
        public final WeakReference<ConfigServerActivity> activityRef;

        private StoragePermissionCallback(ConfigServerActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void a() {
            ConfigServerActivity act = activityRef.get();
            if (act == null) {
                return;
            }
            k.h.b.a_2.b(act, storagePermissions, 1);
        }
    }

    public static final class PhonePermissionCallback implements w.a.a_2 {
        public final WeakReference<ConfigServerActivity> activityRef;

        private PhonePermissionCallback(ConfigServerActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void a() {
            ConfigServerActivity act = activityRef.get();
            if (act == null) {
                return;
            }
            k.h.b.a_2.b(act, phonePermissions, 0);
        }
    }
}
