/*
 * Static accessors for app settings kept in two stores: named SharedPreferences files, reached
 * through a Context, and the Hawk key-value store, reached without one. Most Hawk methods here
 * only read, so each key string must match the one used when the value was put. A read of an
 * absent key returns null unless a default or a null check supplies "", 0 or the given boolean.
 * The procedure signature info is the one object kept as Gson JSON in SharedPreferences;
 * saveProcedureCaInfo writes it and getProcedureCaInfo reads it back.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.dravivo.sureportal.models.digital_procedure.BelneTecSignature;
import com.dravivo.sureportal.models.digital_procedure.UserAssignResponseModel;
import com.dravivo.sureportal.models.home.GetConfigurationResponse;
import com.dravivo.sureportal.models.home.ListAllUserInfoRespone;
import com.dravivo.sureportal.models.login.LangCurrentModel;
import com.dravivo.sureportal.models.login.LoginResponseModel;

public class PrefsHelper {

    /**
     * commit() blocks until the write is on disk; its boolean result is dropped, so a failed write
     * is not reported.
     */
    public static void setPref(Context mContext, String pref, String key, String value) {
        SharedPreferences prefs = mContext.getSharedPreferences(pref, Context.MODE_PRIVATE);
        prefs.edit().putString(key, value).commit();
    }

    /**
     * Returns "" when the key is absent, so callers cannot tell an absent key from a stored empty
     * string.
     */
    public static String getPref(Context mContext, String pref, String key) {
        SharedPreferences prefs = mContext.getSharedPreferences(pref, Context.MODE_PRIVATE);
        String value = prefs.getString(key, "");
        return value;
    }

    /**
     * Also committed synchronously; removing an absent key leaves the file unchanged.
     */
    public static void removePref(Context mContext, String pref, String key) {
        SharedPreferences prefs = mContext.getSharedPreferences(pref, Context.MODE_PRIVATE);
        prefs.edit().remove(key).commit();
    }

    /**
     * Defaults to false when never set.
     */
    public static Boolean isAnimation() {
        return Hawk.get("IS_ANIMATION", false);
    }

    /**
     * Unlike isAnimation, this defaults to true when never set.
     */
    public static Boolean isOnChooseTime() {
        return Hawk.get("IS_ON_CHOOSE_TIME", true);
    }

    /**
     * No default is given, so this returns null when the key was never put.
     */
    public static String getEncryptPassword() {
        return Hawk.get("ENCRYPT_PASSWORD");
    }

    //All Users
    public static ListAllUserInfoRespone getAllUserList() {
        return Hawk.get("LIST_ALL_USER");
    }

    /**
     * The declared return type is applied by a cast on Hawk's generic result, so a value of
     * another type stored under this key throws ClassCastException here.
     */
    public static LoginResponseModel.DataBean getUserInfo() {
        return Hawk.get("INFORMATION_USER");
    }

    public static UserAssignResponseModel getUsers() {
        return Hawk.get("LIST_USERS");
    }

    public static LangCurrentModel getLangCurrent() {
        return Hawk.get("LANG_CURRENT");
    }

    public static GetConfigurationResponse getConfiguration() {
        return Hawk.get("LIST_CONFIGURATION");
    }

    /**
     * The four processor and people lists share one response type and differ only in their key, so
     * the mode 2, 10 and 20 variants never overwrite the plain processor list.
     */
    public static ListFilterTreeUserDepartmentResponse getProcessorList() {
        return Hawk.get("LIST_PROCESSOR");
    }

    public static ListFilterTreeUserDepartmentResponse getProcessorModeTwo() {
        return Hawk.get("LIST_PROCESSOR_MODE_2");
    }

    public static ListFilterTreeUserDepartmentResponse getPeopleModeTen() {
        return Hawk.get("LIST_PEOPLE_MODE_10");
    }

    public static ListFilterTreeUserDepartmentResponse getPeopleModeTwenty() {
        return Hawk.get("LIST_PEOPLE_MODE_20");
    }

    //ID Dept Department
    public static String getDeptDbId() {
        // Reads the key twice; the first read only tests for null, so an absent id becomes "".
        return Hawk.get("DEPT_DB_ID") == null ? "" : Hawk.get("DEPT_DB_ID");
    }

    public static void setBadgeCount(int badgeCount) {
        Hawk.put("BADGE_COUNT", badgeCount);
    }

    public static int getBadgeCount() {
        // The absent case maps to 0 before unboxing; unboxing a null Integer would throw
        // NullPointerException.
        return Hawk.get("BADGE_COUNT") == null ? 0 : Hawk.get("BADGE_COUNT");
    }

    //Server Name
    public static String getServerName() {
        // An absent name yields "", which ServerConnectChecker passes to new URL and therefore
        // reports as a failed connection.
        return Hawk.get("SERVER_NAME") == null ? "" : (String) Hawk.get("SERVER_NAME");
    }

    /** Same value as getServerName. */
    public static String getServerUrl() {
        return getServerName();
    }

    /**
     * Same null-to-empty rule as getServerName.
     */
    public static String getVersionCodeNew() {
        return Hawk.get("VERSION_CODE_NEW") == null ? "" : (String) Hawk.get("VERSION_CODE_NEW");
    }

    /**
     * Replaces any earlier info under one key of its own preferences file; a null info is
     * serialized as the JSON text null.
     */
    public static void saveProcedureCaInfo(Context mContext, BelneTecSignature info) {
        SharedPreferences prefs = mContext.getSharedPreferences("SAVE_PROCEDURE_CA", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(info);
        prefs.edit().putString("PROCEDURE_CA_INFO", json).commit();
    }

    /**
     * When nothing was saved, the default "" is parsed, and Gson returns null for it, so callers
     * must handle a null result.
     */
    public static BelneTecSignature getProcedureCaInfo(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences("SAVE_PROCEDURE_CA", Context.MODE_PRIVATE);
        String json = prefs.getString("PROCEDURE_CA_INFO", "");
        Gson gson = new Gson();
        BelneTecSignature obj = gson.fromJson(json, BelneTecSignature.class);
        return obj;
    }

    public static String getDataUserName() {
        return Hawk.get("DATA_USER_NAME");
    }

    /** Same value as getDataUserName: the login name typed on the login screen. */
    public static String getUserName() {
        return getDataUserName();
    }

    /**
     * Returns null when never put, like the other Hawk reads without a default.
     */
    public static String getDataPassword() {
        return Hawk.get("DATA_PASSWORD");
    }
}
