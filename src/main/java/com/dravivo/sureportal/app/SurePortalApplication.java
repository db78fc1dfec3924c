package com.dravivo.sureportal.app;

import android.app.Application;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.Builder;

import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;

import io.github.inflationx.viewpump.ViewPump;
import io.realm.Realm;

public class SurePortalApplication extends Application {
    public AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = new Builder().appModule(new AppModule(this)).build();
        Hawk.init(this).setEncryption(new NoEncryption()).build();
        Realm.init(this);
        FileDownloader.setup(this);
        ViewPump.init(ViewPump.builder().build());
    }
}
