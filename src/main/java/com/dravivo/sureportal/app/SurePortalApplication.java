/*
 * Runs once when the process starts. It builds the dependency component that screens read from
 * appComponent, then initializes the key-value store, the Realm database, the file downloader and
 * the view-inflation pipeline, all before any activity is created.
 */
package com.dravivo.sureportal.app;

import android.app.Application;

import app.authorize.handler.RetrofitFactory;
import app.di.AppComponent;
import app.di.AppModule;
import app.di.Builder;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;

import io.github.inflationx.viewpump.ViewPump;
import io.realm.Realm;

import okhttp3.HttpUrl;

public class SurePortalApplication extends Application {
    public AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = new Builder().appModule(new AppModule(this)).build();
        // With NoEncryption, Hawk stores values without its encryption layer.
        Hawk.init(this).setEncryption(new NoEncryption()).build();
        Realm.init(this);
        // Downloads to a placeholder host go to the configured server, as the app's HTTP client sends them.
        FileDownloader.setupOnApplicationOnCreate(this).connectionCreator(url -> new FileDownloadUrlConnection(RetrofitFactory.ServerHostInterceptor.onServer(HttpUrl.parse(url)).toString()));
        ViewPump.init(ViewPump.builder().build());
    }
}
