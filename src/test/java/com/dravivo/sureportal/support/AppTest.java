package com.dravivo.sureportal.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dravivo.sureportal.app.SurePortalApplication;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.util.function.BooleanSupplier;

import stub.server.StandInServer;

/**
 * Base of the app's tests: the program runs under Robolectric against the stand-in server, which is
 * started once and emptied (reseeded) before each test, as is the local store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SurePortalApplication.class)
public abstract class AppTest {
    static {
        // A spinner tells its listener of a selection once, when laid out, as on a device: without
        // this, Robolectric's spinner calls the listener a second time, right in setSelection.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    private static StandInServer server;

    protected static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = StandInServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    @Before
    public void resetServerAndStore() {
        server().reset();
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA);
    }

    @After
    public void emptyStore() {
        quiet(); // replies still on their way land in this test, not in the next one
        Program.leaveAll();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
        realm.close();
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the app has sent no request for a while (its screen has loaded). */
    public static void quiet() {
        long end = System.currentTimeMillis() + 20000;
        int seen = -1;
        long since = System.currentTimeMillis();
        while (System.currentTimeMillis() - since < 400 && System.currentTimeMillis() < end) {
            settleOnce();
            if (server().log.size() != seen) {
                seen = server().log.size();
                since = System.currentTimeMillis();
            }
        }
        settleOnce();
    }

    private static void settleOnce() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Idles the main looper a little while, letting pending network replies land. */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The download library works through its own service; Robolectric binds it when told which
     * binder to hand out.
     */
    public static void bindDownloadService() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Class<com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService> type = com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService.class;
        android.content.Intent bind = new android.content.Intent(app, type);
        android.os.IBinder binder = Robolectric.setupService(type).onBind(bind);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new android.content.ComponentName(app, type), binder);
        // The service (in its own process on a device) takes the one message receiver of this
        // process for itself; the app's side gets it back, as the library's launcher first set it.
        com.liulishuo.filedownloader.message.MessageSnapshotFlow.getImpl().setReceiver(new com.liulishuo.filedownloader.MessageSnapshotGate());
        com.liulishuo.filedownloader.FileDownloader.getImpl().bindService();
        waitFor("the download service", () -> com.liulishuo.filedownloader.FileDownloader.getImpl().isServiceConnected());
    }

    /** Like waitFor, but the main looper's clock moves on too: the download library reports through delayed messages. */
    public static void waitWithClock(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
        }
    }
}
