/*
 * Covers the app's start: the launcher screen, saving a server address and the languages offered
 * on login, a successful login, and two refused logins. Each test but the first reaches the login
 * screen through Program.configureServer. The refusal cases check that the login activity stays
 * open and, for an empty user name, that no LoginAccount call reaches the test server's log.
 */
package com.dravivo.sureportal.login;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.app.login.ConfigServerActivity;
import com.dravivo.sureportal.app.login.LoginActivity;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StartAndLoginTest extends AppTest {
    @Test
    public void theLauncherIsTheServerScreen() {
        assertTrue(Program.start() instanceof ConfigServerActivity);
    }

    @Test
    public void savingTheServerOpensLoginWithTheServersLanguages() {
        LoginActivity login = Program.configureServer(server());
        // The saved address gets an https scheme and a trailing slash.
        assertEquals("https://" + server().address() + "/", Hawk.get("SERVER_NAME"));
        // Two entries are expected in the language menu, one per language the test server offers.
        assertEquals(2, login.powerMenu.getAdapter().getCount());
    }

    @Test
    public void aKnownUserReachesHome() {
        HomeMainActivity home = Program.login(server(), "nguyenvana", "Secret@123");
        assertNotNull(home);
        // Hawk stores the login flag as a Boolean; the cast fails the test if it is absent.
        assertTrue((Boolean) Hawk.get("USER_LOGIN"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStaysOnLogin() {
        LoginActivity login = Program.configureServer(server());
        login.edtUserName.setText("nguyenvana");
        login.edtPassword.setText("wrong");
        login.findViewById(R.id.text_login_login_dangnhap).performClick();
        waitFor("the reply", () -> ShadowToast.getTextOfLatestToast() != null);
        // The toast carries the server's own error text, not an app string resource.
        assertEquals("Tên đăng nhập hoặc mật khẩu không đúng", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // No started intent is queued, so the failed login opened no other screen.
        assertNull(Program.nextIntent());
    }

    @Test
    public void anEmptyUserNameIsRefusedBeforeAnyRequest() {
        LoginActivity login = Program.configureServer(server());
        login.edtPassword.setText("Secret@123");
        login.findViewById(R.id.text_login_login_dangnhap).performClick();
        settle();
        // The log is matched by suffix, so any request path ending in /LoginAccount would count as
        // an attempt.
        assertFalse(server().log.stream().anyMatch(line -> line.endsWith("/LoginAccount")));
        assertFalse(login.isFinishing());
    }
}
