/*
 * Static helpers for an Android client of a server. They turn server timestamps of the form
 * yyyy-MM-dd'T'HH:mm[:ss] into display strings and load server images into ImageViews with Glide,
 * prefixing each relative URL with the stored server name. They also manage files in the public
 * Documents folder and the internal module folder, and build ColorStateLists from a cached
 * configuration. requestEncryptKey stores a server-issued key in Hawk under ENCRYPT_PASSWORD, the
 * AES helpers take their key from PrefsHelper.getEncryptPassword, and clearUserData deletes that
 * entry along with the other session keys and the shared cookie store. The class holds no fields,
 * so all lasting state lives in Hawk, PrefsHelper and the cookie manager.
 */
package app.util;

import app.network.SurePortalRequests;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.authorize.handler.RetrofitFactory;
import app.prefs.PrefsHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.home.GetConfigurationModel;
import com.dravivo.sureportal.models.home.GetConfigurationResponse;
import com.dravivo.sureportal.models.login.EncryptKeyRequestModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpCookie;
import java.net.InetAddress;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Every member is a static method with its own local formatters and requests, so calls share
 * nothing except what Hawk, PrefsHelper and the RetrofitFactory cookie manager hold.
 */
public class CommonUtils {

    /**
     * checkCallingOrSelfPermission also passes when the process making a current IPC call holds
     * the permission; outside an IPC call it checks only this app.
     */
    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Parses with the minute-precision server pattern in the default time zone and prints in the
     * same zone, so the wall-clock time is not shifted: an input ending in T09:30 prints as
     * dd/MM/yyyy 09:30. Null, empty or unparsable input gives "".
     */
    public static String formatDateTime(String value) {
        if (value == null || value.isEmpty()) return "";
        SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        Date dateTime = null;
        try {
            // SimpleDateFormat.parse ignores text after the pattern, so a value that also carries
            // seconds (T09:30:15) still parses here, with the seconds dropped.
            dateTime = serverDateFormat.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dateTime == null) return "";
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        return dateTimeFormat.format(dateTime);
    }


    /**
     * Requires :ss in the input; a value ending in T09:30 fails to parse and yields "". There is
     * no null check, and parse of null throws NullPointerException, which the ParseException catch
     * does not take.
     */
    public static String formatDateTimeVi(String value) {
        SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date dateTime = null;
        try {
            dateTime = serverDateFormat.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dateTime == null) return "";
        // Quoted parts print literally, so the result reads hour:minute, " - ", the day, the
        // literal Th followed directly by the month number, " , " and the year.
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("HH:mm '-' dd 'Th'MM ',' yyyy");
        return dateTimeFormat.format(dateTime);
    }

    /**
     * Same parsing as formatDateTimeVi, but prints only the day, the quoted word with the month, a
     * comma and the year.
     */
    public static String formatDateVietnamese(String value) {
        SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date dateTime = null;
        try {
            dateTime = serverDateFormat.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dateTime == null) return "";
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd 'Tháng 'MM ',' yyyy");
        return dateTimeFormat.format(dateTime);
    }
    /**
     * Parses at minute precision and keeps only dd/MM/yyyy; the time part is dropped after
     * parsing.
     */
    public static String formatDateDmy(String value) {
        SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        Date dateTime = null;
        try {
            dateTime = serverDateFormat.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dateTime == null) return "";
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd/MM/yyyy");
        return dateTimeFormat.format(dateTime);
    }
    /**
     * Gives the same dd/MM/yyyy output as formatDateDmy but needs :ss in the input, so choose by
     * the precision of the server's timestamp.
     */
    public static String formatDateDmySeconds(String value) {
        SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date dateTime = null;
        try {
            dateTime = serverDateFormat.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dateTime == null) return "";
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd/MM/yyyy");
        return dateTimeFormat.format(dateTime);
    }

    /**
     * Same steps and output as formatDateDmy.
     */
    public static String formatDateDmyMinutes(String value) {
        SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        Date dateTime = null;
        try {
            dateTime = serverDateFormat.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dateTime == null) return "";
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd/MM/yyyy");
        return dateTimeFormat.format(dateTime);
    }
    /**
     * Prints the day, a space, then the literal Th followed directly by the month number, for
     * example "05 Th03"; the year is dropped.
     */
    public static String formatDayMonth(String value) {
        SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        Date dateTime = null;
        try {
            dateTime = serverDateFormat.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dateTime == null) return "";
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd 'Th'MM");
        return dateTimeFormat.format(dateTime);
    }
    /**
     * Same steps and output as formatDayMonth.
     */
    public static String formatDayMonthMinutes(String value) {
        SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        Date dateTime = null;
        try {
            dateTime = serverDateFormat.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dateTime == null) return "";
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd 'Th'MM");
        return dateTimeFormat.format(dateTime);
    }
    /**
     * formatDayMonth output for inputs that carry seconds; a value without :ss yields "".
     */
    public static String formatDayMonthSeconds(String value) {
        SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date dateTime = null;
        try {
            dateTime = serverDateFormat.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dateTime == null) return "";
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd 'Th'MM");
        return dateTimeFormat.format(dateTime);
    }
    /**
     * Returns HH:mm on the 24-hour clock, so T14:05 gives 14:05; unparsable input gives "".
     */
    public static String formatTimeMinutes(String value) {
        SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        Date dateTime = null;
        try {
            dateTime = serverDateFormat.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dateTime == null) return "";
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("HH:mm");
        if(!TextUtils.isEmpty(dateTimeFormat.format(dateTime))){
            return dateTimeFormat.format(dateTime);
        }else{
            return "";
        }
    }
    /**
     * Seconds are parsed but not printed, so T14:05:59 gives 14:05; input without :ss yields "".
     */
    public static String formatTimeSeconds(String value) {
        SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date dateTime = null;
        try {
            dateTime = serverDateFormat.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dateTime == null) return "";
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("HH:mm");
        if(!TextUtils.isEmpty(dateTimeFormat.format(dateTime))){
            return dateTimeFormat.format(dateTime);
        }else{
            return "";
        }
    }

    /**
     * Parses at minute precision and formats with the caller's pattern; an invalid pattern makes
     * the SimpleDateFormat constructor throw IllegalArgumentException, which is not caught.
     */
    public static String formatServerDate(String value, String pattern) {
        SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        Date dateTime = null;
        try {
            dateTime = serverDateFormat.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dateTime == null) return "";
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat(pattern);
        return dateTimeFormat.format(dateTime);
    }

    /**
     * Delegates unchanged to formatServerDate.
     */
    public static String formatDateWithPattern(String value, String pattern) {
        return formatServerDate(value, pattern);
    }

    /**
     * The formatter is built before the null check, so a bad pattern throws even when date is
     * null.
     */
    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return date == null ? "" : dateFormat.format(date);
    }

    /**
     * Formats a copy of the date shifted by the current default time zone offset.
     */
    public static String formatDateWithOffset(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // Works on a copy because setSeconds below mutates the Date; the caller's object is left
        // unchanged.
        Date shifted = new Date(date.getTime());
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        // getOffset is taken for the current instant, not for date, so across a daylight-saving
        // change the shift is the one in force now. At UTC+7 it is 25200 seconds.
        int offsetSeconds = TimeZone.getDefault().getOffset(new Date().getTime()) / 1000;
        // Date.setSeconds is lenient and rolls the overflow into minutes and hours, so 25200
        // seconds moves the time 7 hours forward. Because this formatter also prints in the
        // default zone, an instant of 02:00 UTC, shown as 09:00 local, prints as 16:00.
        shifted.setSeconds(shifted.getSeconds() + offsetSeconds);
        return dateFormat.format(shifted);
    }

    /**
     * Formats a copy of the date shifted by the current default time zone offset, in UTC.
     */
    public static String formatDateUtc(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        // Printing in UTC after adding the local offset yields local wall-clock time: at UTC+7, an
        // instant of 02:00 UTC is shifted to 09:00 UTC and prints as 09:00, which matches the
        // local clock.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        int offsetSeconds = TimeZone.getDefault().getOffset(new Date().getTime()) / 1000;
        Date shifted = new Date(date.getTime());
        shifted.setSeconds(shifted.getSeconds() + offsetSeconds);
        return dateFormat.format(shifted);
    }

    /**
     * The relative URL is appended to the stored server name. DiskCacheStrategy.ALL keeps both
     * source and transformed results, and the memory cache stays on. A null or empty URL returns
     * without touching the view, so a recycled view keeps whatever it showed before.
     */
    public static void loadAvatar(String imageUrl, ImageView imageView, Context context) {
        if (imageUrl != null && imageUrl.length() > 0) {
            RequestBuilder<Drawable> request = Glide.with(context)
                    .load(PrefsHelper.getServerName().concat(imageUrl))
                    .apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).apply(com.bumptech.glide.request.RequestOptions.skipMemoryCacheOf(false));
            // circleCropTransform makes the avatar circular; the same drawable serves as
            // placeholder while loading and as error image when the request fails.
            com.bumptech.glide.request.BaseRequestOptions options = com.bumptech.glide.request.RequestOptions.circleCropTransform();
            request.apply(((com.bumptech.glide.request.RequestOptions) options.placeholder(context.getDrawable(R.drawable.ic_avatar_task_null)))
                    .error(context.getDrawable(R.drawable.ic_avatar_task_null))).into(imageView);
        }
    }

    /**
     * @return An array of strings. The first element will be the size string. The second element will be the units string.
     */
    public static String[] formatFileSizeParts(long size, int precision) {
        // Divides by 1024 until the value is below 1024, counting the steps to pick the unit; 1536
        // bytes takes one step to 1.5 and the unit KB.
        float fileSize = size;
        int i = 0;

        String[] units = {"bytes", "KB", "MB", "GB", "TB", "PB"};
        while (fileSize >= 1024) {
            fileSize = fileSize / 1024;
            i += 1;
        }

        // One optional # is added per digit of precision, so precision 2 gives "###0.##" and 1.5
        // prints as "1.5", not "1.50". Precision 0 prints a whole number, rounded by
        // DecimalFormat's default HALF_EVEN mode.
        String pattern = "###0";
        if (precision != 0) {
            pattern += ".";
            for (int j = 0; j < precision; j++) {
                pattern = pattern + "#";
            }
        }
        DecimalFormat df = new DecimalFormat(pattern);
        return new String[]{df.format(fileSize), units[i]};
    }

    /**
     * Zero or negative sizes return "0" with no unit, which also keeps log10 away from zero and
     * negative arguments.
     */
    public static String formatFileSize(long size) {
        if (size <= 0) {
            return "0";
        }
        final String[] units = {" Bytes", " kB", " MB", " GB", "T B"};
        double value = size;
        // The unit index is the floor of log base 1024 of the size: 1536 gives about 1.06, so
        // index 1 and value 1.5. The unit strings already begin with a space, so two spaces sit
        // between "1.5" and "kB".
        int digitGroups = (int) (Math.log10(value) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(value / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Minute-precision parse that returns null instead of throwing when the value does not match,
     * so callers must check the result.
     */
    public static Date parseDate(String value) {
        SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        Date dateTime = null;
        try {
            dateTime = serverDateFormat.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTime;
    }

    /**
     * Unlike loadAvatar, this bypasses both Glide caches (DiskCacheStrategy.NONE and
     * skipMemoryCache true), so each call fetches the image from the server again and a changed
     * avatar appears on the next load.
     */
    public static void loadRoundAvatar(String imageUrl, ImageView imageView, Context context) {
        if(imageUrl != null && imageUrl.length() > 0){
            Glide.with(context)
                    .load(PrefsHelper.getServerName().concat(imageUrl))
                    .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform().placeholder(R.drawable.bg_avatar_null).error(R.drawable.bg_avatar_null))
                    .apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                    .apply(com.bumptech.glide.request.RequestOptions.skipMemoryCacheOf(true))
                    .into(imageView);
        }
    }

    /**
     * Logout cleanup: empties the cookie store shared through RetrofitFactory, deletes each listed
     * Hawk entry including ENCRYPT_PASSWORD, and resets the launcher badge to 0 through
     * ShortcutBadger. Hawk keys not named here survive, so a newly cached key must be added to
     * this list to be cleared on logout.
     */
    public static void clearUserData(Context context) {
        RetrofitFactory.cookieManager.getCookieStore().removeAll();
        Hawk.delete("ENCRYPT_PASSWORD");
        Hawk.delete("BADGE_COUNT");
        Hawk.delete("INFORMATION_USER");
        Hawk.delete("POSITION_SPINNER_TYPE");
        Hawk.delete("POSITION_SPINNER_TRACKING_TYPE");
        Hawk.delete("LIST_PROCESSOR");
        Hawk.delete("LIST_USERS");
        Hawk.delete("LIST_PEOPLE");
        Hawk.delete("LIST_PEOPLE_MODE_10");
        Hawk.delete("LIST_NOTIFICATION");
        Hawk.delete("LIST_TRACKING_TYPE");
        Hawk.delete("LIST_TRACKING_STATUS");
        Hawk.delete("LIST_ALL_USER");
        Hawk.delete("USER_LOGIN");
        Hawk.delete("PERIOD_SYNC");
        Hawk.delete("TIME_PERIOD_SYNC");
        Hawk.delete("IS_RECEIVE_NOTIFICATION");
        Hawk.delete("IS_AUTO_DOWNLOAD_ATTACH");
        Hawk.delete("IS_ANIMATION");
        Hawk.delete("TOKEN_FIREBASE");
        Hawk.delete("POSTION_MENU_LEFT");
        Hawk.delete("POSTION_MENU_CHILD_LEFT");
        Hawk.delete("IS_ON_CREATE_WORK");
        Hawk.delete("IS_ON_CHOOSE_TIME");
        Hawk.delete("LIST_STATIONERY");
        Hawk.delete("LIST_ACTIVE_MODULE");
        Hawk.delete("LIST_EVENTS");
        Hawk.delete("LIST_PROCESSOR_BY_DOCUMENT");
        Hawk.delete("DEPT_DB_ID");
        me.leolin.shortcutbadger.ShortcutBadger.applyCount(context, 0);
    }

    /**
     * Returns without any request when the device id or imei is null or empty. Otherwise it builds
     * the sign deviceId_server_imei_timestamp and asks the server for a key, which is stored in
     * Hawk under ENCRYPT_PASSWORD, the entry clearUserData deletes.
     */
    public static void requestEncryptKey(Context context, String imei) {
        String deviceID = getDeviceId(context);
        if (deviceID == null || deviceID.isEmpty() || imei == null || imei.isEmpty())
            return;

        // hh is the 12-hour clock field, so 14:05 is written as 0205 in the time part of the sign.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddhhmm");
        Date date = new Date();
        String sign = deviceID.concat("_")
                .concat(PrefsHelper.getServerName())
                .concat("_").concat(imei)
                .concat("_").concat(dateFormat.format(date));

        // The request is asynchronous and the Disposable from onSubscribe is not kept, so it
        // cannot be cancelled from here. The key is stored only once onNext runs, and code that
        // encrypts right after this call may still find the previous key or none.
        SurePortalRequests.getEncryptKey2(context, new EncryptKeyRequestModel(sign)).subscribe(new Observer<EncryptedResponeModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(EncryptedResponeModel encryptedModel) {
                // getD() is stored through toString(), so Hawk holds its string form whatever type
                // it has.
                Hawk.put("ENCRYPT_PASSWORD", encryptedModel.getD().toString());
            }

            @Override
            public void onError(Throwable e) {
                // No retry; login asks for the key again when none is stored.
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Uses Toasty.success with its icon flag set, shown for the short duration.
     */
    public static void showShortToast(Context context, String message) {
        Toast toast = es.dmoral.toasty.Toasty.success(context, message, Toast.LENGTH_SHORT, true);
        toast.show();
    }

    /**
     * From Android 10 the secure ANDROID_ID is used. Earlier versions first try
     * TelephonyManager.getDeviceId, which needs READ_PHONE_STATE and throws SecurityException
     * without it, and fall back to ANDROID_ID when that returns null.
     */
    public static String getDeviceId(Context context) {
        String deviceId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (mTelephony.getDeviceId() != null) {
                deviceId = mTelephony.getDeviceId();
            } else {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }

        }
        return deviceId;
    }

    /**
     * Avoids repeating the maker when the model already starts with it: "maker" with "maker One"
     * gives "Maker One", and "maker" with "One" also gives "Maker One". The startsWith check is
     * case-sensitive.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Only the first character is upper-cased and the rest is kept as given, so "sAMPLE" becomes
     * "SAMPLE"; null or empty gives "".
     */
    public static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Creates a folder at the root of external storage, then a subfolder named by the app's label,
     * and returns the subfolder. mkdir makes a single level, so the parent must be created first,
     * as done here. If the package lookup fails, the subfolder is named "(unknown)".
     */
    public static File getAppFolder(Context c) {
        File rootDir = new File(Environment.getExternalStorageDirectory(), "org.example.officeapp");
        if (!rootDir.exists()) {
            rootDir.mkdir();
        }
        String fileName = rootDir.getAbsolutePath();
        Context appContext = c.getApplicationContext();
        final PackageManager pm = appContext.getApplicationContext().getPackageManager();
        ApplicationInfo ai;
        try {
            ai = pm.getApplicationInfo(appContext.getPackageName(), 0);
        } catch (final PackageManager.NameNotFoundException e) {
            ai = null;
        }
        final String applicationName = (String) (ai != null ? pm.getApplicationLabel(ai) : "(unknown)");
        File rootDirApp = new File(fileName, applicationName);
        if (!rootDirApp.exists()) {
            rootDirApp.mkdir();
        }
        return rootDirApp;
    }

    /**
     * mkdirs also creates missing parent folders and is skipped when the folder exists. The
     * returned path is the same one getDocumentsDirPath builds without creating anything.
     */
    public static String getAppDocumentsDir() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString(), "VSP-File");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }

    /**
     * Builds the path only; use getAppDocumentsDir when the folder must exist.
     */
    public static String getDocumentsDirPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString().concat("/").concat("VSP-File");
    }

    /**
     * Plain concatenation, so modulePath should start with a separator: "/module" gives the files
     * dir followed by /module.
     */
    public static String getFilesPath(Context context, String modulePath) {
        return context.getFilesDir().getPath().concat(modulePath);
    }

    /**
     * Returns the text after the last dot: "a.tar.gz" gives "gz". A name whose only dot is the
     * first character (".nomedia"), a name with no dot, and a name ending in a dot all give "".
     */
    public static String getFileExtension(File file) {
        String name = file.getName();
        if (name.lastIndexOf(".") != -1 && name.lastIndexOf(".") != 0) {
            return name.substring(name.lastIndexOf(".") + 1);
        } else {
            return "";
        }
    }

    /**
     * Same rule as getFileExtension, applied to a bare name string; name must not be null.
     */
    public static String getExtensionOf(String name) {
        if (name.lastIndexOf(".") != -1 && name.lastIndexOf(".") != 0) {
            return name.substring(name.lastIndexOf(".") + 1);
        } else {
            return "";
        }
    }

    /**
     * Cuts at the last dot: "report.v2.pdf" gives "report.v2" and ".nomedia" gives "". An empty
     * name sets end to 0 and returns "".
     */
    public static String removeExtension(String name) {
        int end = TextUtils.isEmpty(name) ? 0 : name.lastIndexOf(".");
        // A name without a dot is returned whole
        return name.substring(0, end == -1 ? name.length() : end);
    }

    /**
     * Sums file lengths recursively and also adds each subdirectory's own length as the file
     * system reports it; a plain file or a missing path gives 0.
     */
    public static long getFolderSize(File folder) {
        if (!folder.isDirectory()) return 0L;
        long length = 0;
        for (File file : folder.listFiles()) {
            if (file.isFile())
                length += file.length();
            else if (file.isDirectory()) {
                length += file.length();
                length += getFolderSize(file);
            }
        }
        return length;
    }

    /**
     * Looks in the Documents subfolder without creating it; exists() is simply false when the
     * folder is absent.
     */
    public static boolean fileExistsInDocuments(String fileName) {
        String filePath = getDocumentsDirPath();
        File file = new File(filePath, fileName);
        return file.exists();
    }

    /**
     * An empty modulePath selects the public Documents subfolder; otherwise the name is looked up
     * under the internal files dir plus modulePath, the same path getFilesPath builds.
     */
    public static boolean fileExists(Context context, String fileName, String modulePath) {
        String filePath = modulePath.equals("") ? getDocumentsDirPath() : context.getFilesDir().getPath().concat(modulePath);
        File file = new File(filePath, fileName);
        return file.exists();
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory; the boolean
     * results are not checked, so failures pass silently.
     */
    public static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);

        fileOrDirectory.delete();
    }

    /**
     * In the Documents subfolder only the direct entries are deleted, one level deep, while the
     * internal /module tree is removed recursively by deleteRecursive, including the folder
     * itself.
     */
    public static void clearModuleFiles(Context context) {
        File dir = new File(getDocumentsDirPath());
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                new File(dir, children[i]).delete();
            }
        }
        File moduleDir = new File(context.getFilesDir().getPath().concat("/module"));
        deleteRecursive(moduleDir);
    }

    /**
     * Loads a server image at 100 dp square, center-cropped: at density 2.0 the override is
     * 200×200 pixels. COMPRESSION_QUALITY 50 applies when Glide encodes transformed bitmaps into
     * its disk cache, which DiskCacheStrategy.ALL allows.
     */
    public static void loadImageVector(String imageUrl, ImageView imageView, Context context) {
        if (imageUrl != null && imageUrl.length() > 0) {

            int qualityValue = 50;
            int sizeValue = 100;

            RequestBuilder<Drawable> request = Glide.with(context)
                    .load(PrefsHelper.getServerName().concat(imageUrl))
                    .apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                    .apply(new com.bumptech.glide.request.RequestOptions().set(com.bumptech.glide.load.resource.bitmap.BitmapEncoder.COMPRESSION_QUALITY, qualityValue));
            int width = dpToPxScaled(context, sizeValue);
            int height = dpToPxScaled(context, sizeValue);
            RequestBuilder<Drawable> sizedRequest = request
                    .apply(new com.bumptech.glide.request.RequestOptions().override(width, height))
                    .apply(com.bumptech.glide.request.RequestOptions.centerCropTransform())
                    .apply(com.bumptech.glide.request.RequestOptions.skipMemoryCacheOf(false));
            sizedRequest.placeholder(context.getDrawable(R.drawable.ic_image_vector))
                    .error(context.getDrawable(R.drawable.ic_image_vector))
                    .into(imageView);
        }
    }

    /**
     * Delegates to loadImageVector, so it gets the same sizing, caching and placeholder.
     */
    public static void loadImage(String imageUrl, ImageView imageView, Context context) {
        loadImageVector(imageUrl, imageView, context);
    }

    /**
     * Loads imageUrl as given, with no server prefix and no null or empty check; the raw
     * RequestBuilder cast drops the generic type.
     */
    public static void loadImageGlide(String imageUrl, ImageView imageView, Context context) {
        ((RequestBuilder) Glide.with(context).asDrawable().load(imageUrl))
                .apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                .apply(com.bumptech.glide.request.RequestOptions.skipMemoryCacheOf(false))
                .into(imageView);
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input, and BitmapFactory returns
     * null when the bytes are not a decodable image.
     */
    public static Bitmap decodeBase64Bitmap(String value) {
        byte[] bytes = Base64.decode(value, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Reads two hex digits per byte, so "0aff" gives 0x0A and 0xFF. The input must have even
     * length; otherwise the last substring runs past the end and throws.
     */
    public static byte[] hexToBytes(String str) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            baos.write(Integer.parseInt(str.substring(i, i + 2), 16));
        }
        return baos.toByteArray();
    }

    /**
     * Expects ciphertext as a hex string and returns the UTF-8 plaintext, or null on any failure.
     * The key is the UTF-8 bytes of the stored password, which AES accepts only at 16, 24 or 32
     * bytes. A null key, another length, bad padding or bad hex all end in the catch and return
     * null.
     */
    public static String decryptAes(String value) {
        String key = PrefsHelper.getEncryptPassword();
        try {
            // The IV must be 16 bytes, the AES block size CBC requires; encryptAes and
            // decryptPayload use the same bytes, so their data works with this method's key and
            // IV.
            IvParameterSpec iv = new IvParameterSpec("1234567890123456".getBytes("UTF-8"));

            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

            byte[] original = cipher.doFinal(hexToBytes(value));
            return new String(original, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Encrypts with the same key and IV as decryptAes but returns Base64, not hex. Base64.DEFAULT
     * wraps long output and ends it with a newline. The plaintext bytes come from the platform
     * default charset, and any failure returns null.
     */
    public static String encryptAes(String value) {
        String key = PrefsHelper.getEncryptPassword();
        try {
            IvParameterSpec iv = new IvParameterSpec("1234567890123456".getBytes("UTF-8"));

            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);

            byte[] encrypted = cipher.doFinal(value.getBytes());

            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Same steps and formats as decryptAes: hex ciphertext in, UTF-8 text out, null on failure.
     */
    public static String decryptPayload(String value) {
        String key = PrefsHelper.getEncryptPassword();
        try {
            IvParameterSpec iv = new IvParameterSpec("1234567890123456".getBytes("UTF-8"));

            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

            byte[] original = cipher.doFinal(hexToBytes(value));

            return new String(original, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }


    /**
     * Opens a file from the public Documents subfolder, with mPath relative to it, in another app
     * through a FileProvider content URI. The authority packageName + ".provider" must match a
     * provider in the manifest that covers this folder, or getUriForFile throws
     * IllegalArgumentException.
     */
    public static void openFile(String mPath, Context mContext) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString().concat("/").concat("VSP-File").concat("/").concat(mPath));
        MimeTypeMap map = MimeTypeMap.getSingleton();
        String fileUrl = Uri.fromFile(file).toString();
        String fileExt = MimeTypeMap.getFileExtensionFromUrl(fileUrl);
        String type = map.getMimeTypeFromExtension(fileExt);
        Intent intent = new Intent(Intent.ACTION_VIEW);

        Uri mPhotoURI = FileProvider.getUriForFile(
                mContext.getApplicationContext(),
                mContext.getPackageName() + ".provider",
                file
        );

        // setFlags replaces every flag with read permission on the URI, so the chosen app can open
        // the content URI without storage access.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (fileExt.equalsIgnoreCase("") || type == null) {
            intent.setDataAndType(mPhotoURI, "text/*");
        } else {
            intent.setDataAndType(mPhotoURI, type);
        }

        // The chooser title is the localized prompt followed by the file extension.
        mContext.startActivity(Intent.createChooser(intent, mContext.getString(R.string.text_choose_application).concat(" ").concat(fileExt)));
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Converts a HttpCookie to the value of a Set-Cookie response header.
     *
     * @param httpCookie the httpCookie to convert
     * @return the httpCookie in the format set in the Set-Cookie Response Header.
     */
    public static final String cookieToString(HttpCookie httpCookie) {

        // Builds the Set-Cookie form: name=value and expires always, then path, domain, secure and
        // httponly only when they are set.
        StringBuilder sb = new StringBuilder();

        // Locale.UK keeps day and month names in English and GMT matches the zone cookie dates
        // use, whatever the device locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.UK);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        Calendar calendar = Calendar.getInstance(Locale.UK);

        // The max age is written into the seconds field of the current time
        calendar.set(Calendar.SECOND, (int) httpCookie.getMaxAge());
        // Calendar is lenient by default, so a max age of 3600 in the seconds field rolls over to
        // one hour after the start of the current minute.
        String expiresString = "; expires=" + dateFormat.format(calendar.getTime());

        sb.append(httpCookie.getName()) //cookie-name
                .append("=")
                .append(httpCookie.getValue()) //cookie-value
                .append(expiresString)
                .append((httpCookie.getPath() != null) ? new StringBuilder("; path=").append(httpCookie.getPath()).toString() : "")
                .append((httpCookie.getDomain() != null) ? new StringBuilder("; domain=").append(httpCookie.getDomain()).toString() : "")
                .append((httpCookie.getSecure() ? "; secure" : ""))
                .append((android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                        httpCookie.isHttpOnly()) ? "; httponly" : "");
        return sb.toString();
    }

    /**
     * Writes a JPEG at quality 100 into getAppFolder, named by the current millis, then registers
     * it in MediaStore through the DATA column so gallery apps list it. Any exception is logged
     * and no toast appears.
     */
    public static void saveBitmapToGallery(Context context, Bitmap bitmap) {
        File image = new File(getAppFolder(context), System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream outputStream = new FileOutputStream(image.getPath());
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();

            if (image.exists()) {
                ContentValues images = new ContentValues();
                images.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                images.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                images.put(MediaStore.MediaColumns.DATA, image.getAbsolutePath());
                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, images);
                Toast.makeText(context, "Hình ảnh đã được lưu vào thư viện !", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e("Picture", "Exception in photoCallback", e);
        }
    }

    /**
     * Same write and MediaStore insert as saveBitmapToGallery, without a toast. Returns the
     * inserted content URI, or null when writing fails or the insert returns null.
     */
    public static Uri saveBitmapToGalleryUri(Context context, Bitmap bitmap) {
        File image = new File(getAppFolder(context), System.currentTimeMillis() + ".jpg");
        Uri path = null;
        try {
            FileOutputStream outputStream = new FileOutputStream(image.getPath());
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();

            if (image.exists()) {
                ContentValues images = new ContentValues();
                images.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                images.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                images.put(MediaStore.MediaColumns.DATA, image.getAbsolutePath());
                path = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, images);
            }
        } catch (Exception e) {
            Log.e("Picture", "Exception in photoCallback", e);
        }

        return path;
    }


    /**
     * Maps API 23 to Marshmallow, 24–25 to Nougat, 26–27 to Oreo and every other level to
     * "Another"; the initial "Android" is always overwritten by the switch.
     */
    public static String getAndroidVersionName() {
        String release = "Android";
        switch (android.os.Build.VERSION.SDK_INT) {
            case Build.VERSION_CODES.M:
                release = "Marshmallow";
                break;
            case Build.VERSION_CODES.N:
            case Build.VERSION_CODES.N_MR1:
                release = "Nougat";
                break;
            case Build.VERSION_CODES.O:
            case Build.VERSION_CODES.O_MR1:
                release = "Oreo";
                break;
            default:
                release = "Another";
                break;
        }
        return release;
    }

    /**
     * Same request as loadAvatar with a different placeholder and error drawable.
     */
    public static void loadRoundImage(String imageUrl, ImageView imageView, Context context) {
        if (imageUrl != null && imageUrl.length() > 0) {
            RequestBuilder<Drawable> request = Glide.with(context)
                    .load(PrefsHelper.getServerName().concat(imageUrl))
                    .apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).apply(com.bumptech.glide.request.RequestOptions.skipMemoryCacheOf(false));
            com.bumptech.glide.request.BaseRequestOptions options = com.bumptech.glide.request.RequestOptions.circleCropTransform();
            request.apply(((com.bumptech.glide.request.RequestOptions) options.placeholder(context.getDrawable(R.drawable.ic_image_round_null)))
                    .error(context.getDrawable(R.drawable.ic_image_round_null))).into(imageView);
        }
    }

    /**
     * Requires strict order min < med < max: (1, 2, 2) passes the first check and throws on the
     * second.
     */
    public static void validateZoomLevels(float min, float med, float max) {
        if (min >= med)
            throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom. " +
                    "Call setMinimumZoom() with a more appropriate value");
        if (med >= max)
            throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom. " +
                    "Call setMaximumZoom() with a more appropriate value");
    }

    /**
     * Scans the cached configuration for DisplayPrimaryTaskColor, and if the key repeats the last
     * entry wins. With no configuration or no match, the resource colour colorActionOne is used. A
     * value Color.parseColor cannot read throws IllegalArgumentException.
     */
    public static ColorStateList getPrimaryTaskColorList(Context mContext) {
        final GetConfigurationResponse configuration = PrefsHelper.getConfiguration();
        String color = "";
        if (configuration != null && configuration.getData() != null && configuration.getData().size() > 0) {
            for (GetConfigurationModel model : configuration.getData()) {
                if (model.getKey().equals("DisplayPrimaryTaskColor"))
                    color = model.getValue();
            }
        }
        // All three states hold the same colour, so the tint does not change between pressed and
        // focused.
        return new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_focused},
                        new int[]{android.R.attr.state_focused, android.R.attr.state_pressed}
                },
                new int[]{
                        color.equals("") ? mContext.getResources().getColor(R.color.colorActionOne) : Color.parseColor(color),
                        color.equals("") ? mContext.getResources().getColor(R.color.colorActionOne) : Color.parseColor(color),
                        color.equals("") ? mContext.getResources().getColor(R.color.colorActionOne) : Color.parseColor(color)
                }
        );
    }

    /**
     * Same lookup as getPrimaryTaskColorList, keyed on DisplaySupportTaskColor and falling back to
     * colorActionTwo.
     */
    public static ColorStateList getSupportTaskColorList(Context mContext) {
        final GetConfigurationResponse configuration = PrefsHelper.getConfiguration();
        String color = "";
        if (configuration != null && configuration.getData() != null && configuration.getData().size() > 0) {
            for (GetConfigurationModel model : configuration.getData()) {
                if (model.getKey().equals("DisplaySupportTaskColor"))
                    color = model.getValue();
            }
        }
        return new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_focused},
                        new int[]{android.R.attr.state_focused, android.R.attr.state_pressed}
                },
                new int[]{
                        color.equals("") ? mContext.getResources().getColor(R.color.colorActionTwo) : Color.parseColor(color),
                        color.equals("") ? mContext.getResources().getColor(R.color.colorActionTwo) : Color.parseColor(color),
                        color.equals("") ? mContext.getResources().getColor(R.color.colorActionTwo) : Color.parseColor(color)
                }
        );
    }

    /**
     * Same lookup, keyed on DisplayReadOnlyTaskColor and falling back to colorActionThree.
     */
    public static ColorStateList getReadOnlyTaskColorList(Context mContext) {
        final GetConfigurationResponse configuration = PrefsHelper.getConfiguration();
        String color = "";
        if (configuration != null && configuration.getData() != null && configuration.getData().size() > 0) {
            for (GetConfigurationModel model : configuration.getData()) {
                if (model.getKey().equals("DisplayReadOnlyTaskColor"))
                    color = model.getValue();
            }
        }
        return new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_focused},
                        new int[]{android.R.attr.state_focused, android.R.attr.state_pressed}
                },
                new int[]{
                        color.equals("") ? mContext.getResources().getColor(R.color.colorActionThree) : Color.parseColor(color),
                        color.equals("") ? mContext.getResources().getColor(R.color.colorActionThree) : Color.parseColor(color),
                        color.equals("") ? mContext.getResources().getColor(R.color.colorActionThree) : Color.parseColor(color)
                }
        );
    }

    /**
     * Fixed colorActionThree for the same three states, with no configuration lookup;
     * Resources.getColor(int) ignores the theme.
     */
    public static ColorStateList getActionThreeColorList(Context mContext) {
        return new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_focused},
                        new int[]{android.R.attr.state_focused, android.R.attr.state_pressed}
                },
                new int[]{
                        mContext.getResources().getColor(R.color.colorActionThree),
                        mContext.getResources().getColor(R.color.colorActionThree),
                        mContext.getResources().getColor(R.color.colorActionThree)
                }
        );
    }

    /**
     * Fixed colorModuleMenu4 for the same three states.
     */
    public static ColorStateList getModuleMenu4ColorList(Context mContext) {
        return new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_focused},
                        new int[]{android.R.attr.state_focused, android.R.attr.state_pressed}
                },
                new int[]{
                        mContext.getResources().getColor(R.color.colorModuleMenu4),
                        mContext.getResources().getColor(R.color.colorModuleMenu4),
                        mContext.getResources().getColor(R.color.colorModuleMenu4)
                }
        );
    }

    /**
     * Fixed colorModuleMenu5 for the same three states.
     */
    public static ColorStateList getModuleMenu5ColorList(Context mContext) {
        return new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_focused},
                        new int[]{android.R.attr.state_focused, android.R.attr.state_pressed}
                },
                new int[]{
                        mContext.getResources().getColor(R.color.colorModuleMenu5),
                        mContext.getResources().getColor(R.color.colorModuleMenu5),
                        mContext.getResources().getColor(R.color.colorModuleMenu5)
                }
        );
    }

    /**
     * Fixed colorModuleMenu1 for the same three states.
     */
    public static ColorStateList getModuleMenu1ColorList(Context mContext) {
        return new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_focused},
                        new int[]{android.R.attr.state_focused, android.R.attr.state_pressed}
                },
                new int[]{
                        mContext.getResources().getColor(R.color.colorModuleMenu1),
                        mContext.getResources().getColor(R.color.colorModuleMenu1),
                        mContext.getResources().getColor(R.color.colorModuleMenu1)
                }
        );
    }

    /**
     * Builds the URL from the server name, a fixed handler path and an AvatarID query parameter,
     * with avatarId appended as is. The circle crop, caching and drawables then match loadAvatar.
     */
    public static void loadAvatarById(String avatarId, ImageView imageView, Context context) {
        if (avatarId != null && avatarId.length() > 0) {
            RequestBuilder<Drawable> request = Glide.with(context)
                    .load(PrefsHelper.getServerName().concat("mobileapis/ImageAttach.ashx?AvatarID=".concat(avatarId)))
                    .apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).apply(com.bumptech.glide.request.RequestOptions.skipMemoryCacheOf(false));
            com.bumptech.glide.request.BaseRequestOptions options = com.bumptech.glide.request.RequestOptions.circleCropTransform();
            request.apply(((com.bumptech.glide.request.RequestOptions) options.placeholder(context.getDrawable(R.drawable.ic_avatar_task_null)))
                    .error(context.getDrawable(R.drawable.ic_avatar_task_null))).into(imageView);
        }
    }

    /**
     * Same request as loadAvatar but bound to an Activity; Objects.requireNonNull throws
     * NullPointerException with the long message when activity is null, before Glide sees it.
     */
    public static void loadAvatarTask(String imageUrl, ImageView imageView, Activity activity) {
        if (imageUrl != null && imageUrl.length() > 0) {
            Objects.requireNonNull(activity,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            RequestBuilder<Drawable> request = Glide.with(activity)
                    .load(PrefsHelper.getServerName().concat(imageUrl))
                    .apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).apply(com.bumptech.glide.request.RequestOptions.skipMemoryCacheOf(false));
            com.bumptech.glide.request.BaseRequestOptions options = com.bumptech.glide.request.RequestOptions.circleCropTransform();
            request.apply(((com.bumptech.glide.request.RequestOptions) options.placeholder(activity.getDrawable(R.drawable.ic_avatar_task_null)))
                    .error(activity.getDrawable(R.drawable.ic_avatar_task_null))).into(imageView);
        }
    }

    /**
     * Toasty.error style with its icon, short duration.
     */
    public static void showErrorToast(Context context, String message) {
        Toast toast = es.dmoral.toasty.Toasty.error(context, message, Toast.LENGTH_SHORT, true);
        toast.show();
    }

    /**
     * time is in milliseconds. API 26 and later take a one-shot VibrationEffect at default
     * amplitude, while older versions take the duration directly; the VIBRATE permission is
     * needed.
     */
    public static void vibrate2(Context context, int time) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(time, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(time);
        }
    }

    /**
     * Null or empty messages show nothing.
     */
    public static void showToastIfNotEmpty(Context context, String message) {
        if (!TextUtils.isEmpty(message))
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        showToastIfNotEmpty(context, message);
    }

    public static void showToast(Context context, String message) {
        showToastIfNotEmpty(context, message);
    }

    /**
     * Shows even an empty message, since there is no check here, unlike showToastIfNotEmpty.
     */
    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Uses the same Toasty.error style as showErrorToast.
     */
    public static void showWarning(Context context, String message) {
        showWarningToast(context, message);
    }

    public static void showWarningToast(Context context, String message) {
        Toast toast = es.dmoral.toasty.Toasty.error(context, message, Toast.LENGTH_SHORT, true);
        toast.show();
    }

    /**
     * Compares the top activity of the first running task with activityName, which must be the
     * fully qualified class name. Since API 21, getRunningTasks covers only the caller's own
     * tasks, so only this app's activities are recognised.
     */
    public static boolean isActivityOnTop(Context c, String activityName){
        ActivityManager am = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        if (!taskInfo.isEmpty()) {
            ComponentName topActivity = taskInfo.get(0).topActivity;
            return topActivity.getClassName().equals(activityName);
        }

        return false;
    }

    /**
     * Splits the span into whole days, hours of the day and minutes of the hour, and prints each
     * part only when positive, followed by a fixed word. A span of 1 day 3 h 5 min 40 s gives "1
     * ngày 3 giờ 5 phút". Spans under a minute and negative spans give "".
     */
    public static String formatDuration(Date issueDate, Date doneDate) {
        String result = "";
        long duration = doneDate.getTime() - issueDate.getTime();
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration) % 60;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration) % 60;
        long hours = TimeUnit.MILLISECONDS.toHours(duration) % 24;
        long days = TimeUnit.MILLISECONDS.toDays(duration);

        if (days > 0) {
            result = result.concat(String.valueOf(days)).concat(" ngày ");
        }
        if (hours > 0) {
            result = result.concat(String.valueOf(hours)).concat(" giờ ");
        }
        if (minutes > 0) {
            result = result.concat(String.valueOf(minutes)).concat(" phút");
        }
        return result;
    }

    /**
     * Same breakdown as formatDuration, with unit words from LanguageUtils.getLocalizedString so
     * they follow the app's chosen language.
     */
    public static String formatDurationLocalized(Context context, Date issueDate, Date doneDate) {
        String result = "";
        long duration = doneDate.getTime() - issueDate.getTime();
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration) % 60;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration) % 60;
        long hours = TimeUnit.MILLISECONDS.toHours(duration) % 24;
        long days = TimeUnit.MILLISECONDS.toDays(duration);
        if (days > 0) {
            result = result.concat(String.valueOf(days)).concat(new StringBuilder().append(" ").append(LanguageUtils.getLocalizedString(context, R.string.text_meeting_detail_ngay)).append(" ").toString());
        }
        if (hours > 0) {
            result = result.concat(String.valueOf(hours)).concat(new StringBuilder().append(" ").append(LanguageUtils.getLocalizedString(context, R.string.text_meeting_detail_gio)).append(" ").toString());
        }
        if (minutes > 0) {
            result = result.concat(String.valueOf(minutes)).concat(new StringBuilder().append(" ").append(LanguageUtils.getLocalizedString(context, R.string.text_meeting_detail_phut)).toString());
        }
        return result;
    }

    /**
     * Picks a relative-time text from the elapsed time. With 0 whole days: over 60 minutes gives
     * hours, up to 30 seconds the few-seconds text, 31–60 seconds the seconds, otherwise minutes.
     * Over 24 hours and under 7 days gives days, and week 1 gives one week. Anything else returns
     * a short date, in vi-VN when language is 1 and in English otherwise.
     */
    public static String formatTimeAgo(Context context, Date datetime, int language) {
        Date date = new Date(datetime.getTime());
        StringBuffer stringBuilder = new StringBuffer();
        //Create Calendar instance using Calendar and pass the date to it.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ssZ");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The current instant is printed in UTC with its zone offset and parsed back, which yields
        // the current time truncated to whole seconds.
        String currentDate = dateFormat.format(new Date());

        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ssZ");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date formateddate = new Date();
        try {
            formateddate = dateFormat1.parse(currentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(formateddate);

        // Integer division truncates, so 13 days gives week 1 and 14 days gives week 2, which
        // falls through to the date form.
        int days = (int) ((cal2.getTime().getTime() - cal.getTime().getTime()) / (1000 * 60 * 60 * 24));
        int week = days / 7;

        int minutes = (int) ((cal2.getTime().getTime() - cal.getTime().getTime()) / (1000 * 60));
        int hours = minutes / 60;
        int seconds;
        if (days == 0) {
            seconds = (int) ((cal2.getTime().getTime() - cal.getTime().getTime()) / (1000));
            if (minutes > 60) {
                if (hours >= 1 && hours <= 24) {
                    stringBuilder.append(String.format("%s %s %s", hours, context.getString(R.string.textHour), context.getString(R.string.textAgo)));
                }
            } else {
                if (seconds <= 10) {
                    stringBuilder.append(context.getString(R.string.textFewSecondsAgo));
                } else if (seconds > 10 && seconds <= 30) {
                    stringBuilder.append(context.getString(R.string.textFewSecondsAgo));
                } else if (seconds > 30 && seconds <= 60) {
                    stringBuilder.append(String.format("%s %s %s", seconds, context.getString(R.string.textSeconds), context.getString(R.string.textAgo)));
                } else if (seconds >= 60 && minutes <= 60) {
                    stringBuilder.append(String.format("%s %s %s", minutes, context.getString(R.string.textMinutes), context.getString(R.string.textAgo)));
                }
            }
        } else if (hours > 24 && days < 7) {
            stringBuilder.append(String.format("%s %s %s", days, context.getString(R.string.textDays), context.getString(R.string.textAgo)));
        } else {
            if (week == 1) {
                stringBuilder.append(String.format("%s %s %s", week, context.getString(R.string.textWeeks), context.getString(R.string.textAgo)));
            } else {
                // Style 3 is DateFormat.SHORT.
                return SimpleDateFormat.getDateInstance(3, language == 1 ? new Locale("vi", "VN") :
                        Locale.ENGLISH).format(date);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Builds the same chain as
     * Single.create(...).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
     * The host lookup runs on an io thread, because network access on the main thread is refused,
     * and the result reaches subscribers on the main thread so they can update views. Nothing runs
     * until someone subscribes.
     */
    public static io.reactivex.Single createBackgroundSingle(){
        io.reactivex.internal.operators.single.SingleCreate source = new io.reactivex.internal.operators.single.SingleCreate<>(emitter -> {
            // Emits whether the configured server's host resolves: true makes the callers load
            // from the server, false from what they cached.
            boolean reachable;
            try {
                InetAddress ipAddr = InetAddress.getByName(Uri.parse(PrefsHelper.getServerName()).getHost());
                reachable = !ipAddr.equals("");
            } catch (Exception e) {
                // An unresolvable host throws UnknownHostException and is reported as false.
                reachable = false;
            }
            emitter.onSuccess(reachable);
        });
        io.reactivex.Scheduler subscribeScheduler = io.reactivex.schedulers.Schedulers.io();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        io.reactivex.internal.operators.single.SingleSubscribeOn subscribedSource = new io.reactivex.internal.operators.single.SingleSubscribeOn<>(source, subscribeScheduler);
        io.reactivex.Scheduler observeScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        return new io.reactivex.internal.operators.single.SingleObserveOn<>(subscribedSource, observeScheduler);
    }

    /**
     * A random version-4 UUID in its 36-character hyphenated form.
     */
    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Keeps only the low 24 bits as RGB and returns an opaque colour: "#FF8800" gives r 255, g
     * 136, b 0, and in "#80FF8800" the leading byte is ignored. Long.parseLong lets eight-digit
     * values above Integer.MAX_VALUE parse before the cast, and invalid hex throws
     * NumberFormatException.
     */
    public static int parseHexColor(String hexColor) {
        final int CustomColor = (int) Long.parseLong(hexColor.replace("#", ""), 16);
        int r = (CustomColor >> 16) & 0xFF;
        int g = (CustomColor >> 8) & 0xFF;
        int b = (CustomColor >> 0) & 0xFF;
        return Color.rgb(r, g, b);
    }

    /**
     * Same computation and result as parseHexColor.
     */
    public static int parseHexColorInt(String hexColor) {
        final int CustomColor = (int) Long.parseLong(hexColor.replace("#", ""), 16);
        int r = (CustomColor >> 16) & 0xFF;
        int g = (CustomColor >> 8) & 0xFF;
        int b = (CustomColor >> 0) & 0xFF;
        return Color.rgb(r, g, b);
    }

    /**
     * matches requires the whole string to fit, and only the shape is checked: "99/99/0000" passes
     * while "9/9/0000" fails, and field values are never range-checked.
     */
    public static boolean isValidDate(String value) {
        final String DATE_PATTERN =
                "([0-9]{2})/([0-9]{2})/([0-9]{4})";
        if (value.matches(DATE_PATTERN)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds initials such as "A.B.C" from the words of a name.
     */
    public static String getInitials(String fullName) {
        // Trims, splits on runs of spaces and joins each word's first character with dots, keeping
        // its case: " alpha  beta gamma " gives "a.b.g", and one word gives just its first letter.
        // Null, empty or blank names give "".
        String initials = "";
        String lastInitial;
        if (!TextUtils.isEmpty(fullName) && !fullName.trim().isEmpty()) {
            List<String> words = Arrays.asList(fullName.trim().split(" +", 0));
            for (int i = 0; i < words.size() - 1; i++) {
                initials = initials + words.get(i).charAt(0) + ".";
            }
            lastInitial = String.valueOf(words.get(words.size() - 1).charAt(0));
        } else {
            lastInitial = "";
        }
        return initials.concat(lastInitial);
    }

    /**
     * Treats value as digits with an implied decimal point: non-digits are stripped, the last
     * fractionDigits digits become the fraction, and any '-' makes the amount negative. With 2
     * digits, "1,234" becomes 12.34 and "5" becomes 0.05. A bare "-" is returned unchanged, and a
     * value with no digits formats as zero.
     */
    public static String formatCurrency(String value, Locale locale, Locale defaultLocale, Integer decimalDigits) {
        if (value.equals("-")) {
            return value;
        }
        int fractionDigits;
        if (decimalDigits != null) {
            fractionDigits = decimalDigits;
        } else {
            // Currency.getInstance throws for a locale without a country; the catch then takes the
            // fraction digits of defaultLocale's currency.
            Currency currency = null;
            try {
                currency = Currency.getInstance(locale);
                fractionDigits = currency.getDefaultFractionDigits();
            } catch (Exception e) {
                Log.e("CurrencyTextFormatter",
                        "Illegal argument detected for currency: " + currency + ", using currency from defaultLocale: "
                                + defaultLocale);
                fractionDigits = Currency.getInstance(defaultLocale).getDefaultFractionDigits();
            }
        }
        DecimalFormat currencyFormatter;
        try {
            // Falls back from locale to defaultLocale and then to Locale.US; each cast expects
            // getCurrencyInstance to return a DecimalFormat.
            currencyFormatter = (DecimalFormat) DecimalFormat.getCurrencyInstance(locale);
        } catch (Exception e) {
            try {
                Log.e("CurrencyTextFormatter",
                        "Error detected for locale: " + locale + ", falling back to default value: " + defaultLocale);
                currencyFormatter = (DecimalFormat) DecimalFormat.getCurrencyInstance(defaultLocale);
            } catch (Exception e1) {
                Log.e("CurrencyTextFormatter",
                        "Error detected for defaultLocale: " + defaultLocale + ", falling back to USD.");
                currencyFormatter = (DecimalFormat) DecimalFormat.getCurrencyInstance(Locale.US);
            }
        }
        boolean isNegative = value.contains("-");
        String digits = value.replaceAll("[^\\d]", "");
        String result;
        if (!digits.equals("")) {
            // Pad with leading zeros so the decimal point can be inserted
            if (digits.length() <= fractionDigits) {
                // Left-pads with zeros to fractionDigits characters so the point can be inserted:
                // "5" with 2 digits becomes "05" and then ".05".
                digits = String.format("%" + fractionDigits + "s", digits).replace(' ', '0');
            }
            // With fractionDigits 0 the point goes at the end, so "1234" becomes "1234." and
            // parses as 1234.0.
            double amount = Double.valueOf(new StringBuilder(digits).insert(digits.length() - fractionDigits, '.').toString())
                    * (isNegative ? -1.0 : 1.0);
            // Only the minimum is set, so trailing zeros show up to fractionDigits; the maximum
            // stays at the currency format's default.
            currencyFormatter.setMinimumFractionDigits(fractionDigits);
            result = currencyFormatter.format(amount);
        } else {
            result = currencyFormatter.format(0.0);
        }
        return result;
    }

    /**
     * applyDimension multiplies by density and Math.round rounds to nearest: 3 dp at density 1.5
     * is 4.5, giving 5.
     */
    public static int dpToPxRounded(Context context, int dpValue) {
        int valueInPixels = Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpValue,
                context.getResources().getDisplayMetrics()
        ));
        return valueInPixels;
    }

    /**
     * Multiplies by display density and rounds, giving the same result as dpToPxRounded but
     * accepting fractional dp.
     */
    public static int dpToPxScaled(Context context, float dpValue) {
        final float mScale = context.getResources().getDisplayMetrics().density;
        //Get the screen's density scale
        return Math.round(dpValue * mScale);
        //Convert the dps to pixels, based on density scale
    }


    /**
     * Same formula and rounding as dpToPxScaled.
     */
    public static int dpToPxSize(Context c, float dp) {
        return Math.round(dp * c.getResources().getDisplayMetrics().density);
    }

    /**
     * Truncates instead of rounding: 3 dp at density 1.5 gives 4, where the rounding methods give
     * 5.
     */
    public static int dpToPxTruncated(Context c, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, c.getResources().getDisplayMetrics());
    }


    /** Copies the store's cookies into WebView's cookie manager, so pages opened in a WebView carry the session. */
    public static void syncToWebKitCookieManager(java.net.CookieStore store) {
        android.webkit.CookieManager webKitCookieManager = android.webkit.CookieManager.getInstance();
        for (java.net.URI uri : store.getURIs()) {
            // Each cookie is set against the URI string it was stored under, using
            // HttpCookie.toString rather than cookieToString above.
            for (HttpCookie cookie : store.get(uri)) {
                webKitCookieManager.setCookie(uri.toString(), cookie.toString());
            }
        }
    }
}
