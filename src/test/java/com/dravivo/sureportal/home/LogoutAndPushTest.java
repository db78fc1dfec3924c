/*
 * Drives the logged-in app under Robolectric against the test server from AppTest to check logout
 * and the two Firebase services. Each test logs in as the same user with Program.login, calls
 * quiet(), and then either clicks logout and confirms, passes a RemoteMessage straight to a newly
 * created SurePortalFirebaseMessagingService, or calls onNewToken on SurePortalFirebaseIDService.
 * Results are read in three places: Hawk keys, the cookie store and Realm on the device;
 * Robolectric's shadow NotificationManager; and the server's tables and request log. Server-side
 * effects are polled with waitFor because the app reaches the server in the background.
 */
package com.dravivo.sureportal.home;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dravivo.sureportal.app.document.InfoDocumentActivity;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.app.login.LoginActivity;
import com.dravivo.sureportal.service.SurePortalFirebaseIDService;
import com.dravivo.sureportal.service.SurePortalFirebaseMessagingService;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.authorize.handler.RetrofitFactory;
import app.prefs.PrefsHelper;
import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Logging out, and what a push message and a new push token do. */
public class LogoutAndPushTest extends AppTest {
    @Test
    public void logoutEmptiesTheStoreAndCookiesAndReturnsToLogin() {
        HomeMainActivity home = Program.login(server(), "nguyenvana", "Secret@123");
        // The device must be registered before logout, so that the later empty devices table shows
        // logout removed it rather than it never being added.
        waitFor("the device registered", () -> !server().table("devices").isEmpty());
        quiet();
        // Cookies are checked as present first, so the empty cookie store after logout proves
        // logout cleared them.
        assertFalse(RetrofitFactory.getCookieStore().getCookies().isEmpty());
        home.logoutButton.performClick();
        Program.confirm();
        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class.getName(), Program.nextIntent().getComponent().getClassName());
        assertNull(Hawk.get("INFORMATION_USER"));
        assertEquals("https://" + server().address() + "/", Hawk.get("SERVER_NAME"));
        assertTrue(RetrofitFactory.getCookieStore().getCookies().isEmpty());
        Realm realm = Realm.getDefaultInstance();
        // Logout also empties the MenuEntity rows in the default Realm; the instance is closed
        // after the query.
        assertTrue(realm.where(app.database.records.MenuEntity.class).findAll().isEmpty());
        realm.close();
        // Both conditions must hold at once: the device row is gone and some logged request path
        // ends in /LogoutAccount.
        waitFor("the device and the session dropped on the server", () -> server().table("devices").isEmpty()
                && server().log.stream().anyMatch(l -> l.endsWith("/LogoutAccount")));
    }

    @Test
    public void aPushIsAnnouncedAndItsNotificationOpensTheDocument() {
        HomeMainActivity home = Program.login(server(), "nguyenvana", "Secret@123");
        quiet();
        JsonObject payload = new JsonObject();
        payload.addProperty("ModuleCode", "Document");
        payload.addProperty("ItemID", "d1000000-0000-4000-8000-000000000003");
        payload.addProperty("ItemType", "Document");
        payload.addProperty("ItemTypeName", "Văn bản đến");
        payload.addProperty("Summary", "Báo cáo tình hình thực hiện kế hoạch tháng");
        // The stored copy adds User and Read=false, so it counts as one more unread item for
        // nguyenvana when home recounts.
        JsonObject stored = payload.deepCopy(); // what the server keeps for the user as it pushes
        stored.addProperty("User", "nguyenvana");
        stored.addProperty("Read", false);
        server().table("notifications").put("pushed", stored);
        Bundle data = new Bundle();
        // The payload goes under the "data" key as hex text made by the server's encryptHex, so
        // the service has to decode it the same way as a real push.
        data.putString("data", server().encryptHex(payload.toString()));
        // create() runs the service's onCreate, and onMessageReceived is then called directly,
        // with no Firebase delivery involved.
        Robolectric.buildService(SurePortalFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));

        // The badge reaches 4: the three unread notifications seeded for this user plus the pushed
        // one stored above.
        waitFor("home's badge counting it", () -> "4".contentEquals(home.notificationBadge.getText()));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) takes the first notification posted in this test, which is the one for this push.
        Notification shown = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Báo cáo tình hình thực hiện kế hoạch tháng", Shadows.shadowOf(shown).getContentText().toString());
        // getSavedIntent reads the Intent inside the notification's PendingIntent, which is what a
        // tap would start: InfoDocumentActivity with the pushed ItemID as ID_DOCUMENT.
        Intent opens = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(InfoDocumentActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("d1000000-0000-4000-8000-000000000003", opens.getStringExtra("ID_DOCUMENT"));
    }

    @Test
    public void aPushIsNotShownWhenTheUserTurnedNotificationsOff() {
        Program.login(server(), "nguyenvana", "Secret@123");
        quiet();
        // Set after login so that it overrides whatever value login leaves; the payload then needs
        // only ModuleCode and ItemID.
        Hawk.put("IS_RECEIVE_NOTIFICATION", false);
        JsonObject payload = new JsonObject();
        payload.addProperty("ModuleCode", "Document");
        payload.addProperty("ItemID", "d1000000-0000-4000-8000-000000000003");
        Bundle data = new Bundle();
        data.putString("data", server().encryptHex(payload.toString()));
        Robolectric.buildService(SurePortalFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Checked as soon as onMessageReceived returns, with no wait.
        assertTrue(Shadows.shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void aPushWithOnlyANotificationPartIsLeftAlone() {
        Program.login(server(), "nguyenvana", "Secret@123");
        quiet();
        // The count is read before the push, so the test holds whatever count login leaves.
        int badge = PrefsHelper.getBadgeCount();
        // Only gcm.notification.* keys are set, so the message has a notification part but no
        // "data" entry for the service to read.
        Bundle notificationOnly = new Bundle();
        notificationOnly.putString("gcm.notification.title", "SurePortal");
        notificationOnly.putString("gcm.notification.body", "Bảo trì hệ thống tối nay");
        Robolectric.buildService(SurePortalFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(notificationOnly));
        assertEquals(badge, PrefsHelper.getBadgeCount());
    }

    @Test
    public void aNewPushTokenUpdatesTheDeviceOnTheServer() {
        Program.login(server(), "nguyenvana", "Secret@123");
        quiet();
        // Called on the service instance the way Firebase calls it when the token changes.
        Robolectric.buildService(SurePortalFirebaseIDService.class).create().get().onNewToken("token-2");
        // The server's devices table is keyed by token, so the update appears as a row under
        // "token-2".
        waitFor("the device stored with the new token", () -> server().table("devices").containsKey("token-2"));
        assertEquals("token-2", Hawk.get("TOKEN_FIREBASE"));
        // The new device row carries the logged-in LoginName, which shows the token update was
        // sent for the current user.
        assertEquals("nguyenvana", server().table("devices").get("token-2").get("LoginName").getAsString());
    }
}
