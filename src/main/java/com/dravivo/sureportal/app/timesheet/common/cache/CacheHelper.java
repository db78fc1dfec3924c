package com.dravivo.sureportal.app.timesheet.common.cache;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Holds what a screen needs to keep lists of T in SharedPreferences as JSON: the context that
 * opens the preference files and a Gson writing dates as "yyyy-MM-dd'T'HH:mm:ss", the form the
 * server sends.
 */
public class CacheHelper<T> {
    public Context context;
    public Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

    public CacheHelper(Context context) {
        this.context = context;
    }
}
