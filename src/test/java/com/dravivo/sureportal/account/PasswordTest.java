/*
 * Runs the password flows against the test server: a change made from Settings, a forgot-password
 * code that leads to a reset from the login screen, and the login settings screen saving server,
 * user and password. Each test drives the screens from home or from the login screen. It then
 * checks the password in the server's users table, values kept in Hawk, and the toasts and screens
 * shown. The change test signs in again afterwards, so it covers the refusal of the old password
 * as well as the acceptance of the new one.
 */
package com.dravivo.sureportal.account;


import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.app.home.SettingsActivity;
import com.dravivo.sureportal.app.login.ChangePasswordActivity;
import com.dravivo.sureportal.app.login.ForgotPasswordActivity;
import com.dravivo.sureportal.app.login.LoginActivity;
import com.dravivo.sureportal.app.login.LoginSettingActivity;
import com.dravivo.sureportal.app.login.ResetPasswordActivity;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Change password (from Settings), forgot -> reset password (from the login screen) and login settings. */
public class PasswordTest extends AppTest {
    /**
     * The password the server now holds for this login; the tests compare it with what was typed
     * to see whether a change reached the server.
     */
    private static String storedPassword(String user) {
        return server().table("users").get(user).get("Password").getAsString();
    }

    /**
     * Kept so the change test can resume this home screen after the password screen has finished.
     */
    private HomeMainActivity home;

    /**
     * Logs in, opens Settings from home and taps its change-password entry; it also sets home.
     */
    private ChangePasswordActivity openChangePassword() {
        home = Program.login(server(), "nguyenvana", "Secret@123");
        home.findViewById(R.id.img_setting_menu).performClick();
        SettingsActivity settings = Program.next(SettingsActivity.class);
        settings.findViewById(R.id.text_home_setting_thaydoimatkhau).performClick();
        return Program.next(ChangePasswordActivity.class);
    }

    /**
     * Fills the three fields and taps confirm, so each call is one submit attempt; the refusal
     * test calls it several times on the same screen.
     */
    private static void fill(ChangePasswordActivity screen, String current, String fresh, String again) {
        screen.currentPasswordInput.setText(current);
        screen.newPasswordInput.setText(fresh);
        screen.confirmPasswordInput.setText(again);
        screen.confirmButton.performClick();
    }

    @Test
    public void aChangedPasswordIsTheOneThatLogsInNext() {
        ChangePasswordActivity screen = openChangePassword();
        fill(screen, "Secret@123", "NewPass#9", "NewPass#9");
        waitFor("the change to be confirmed", screen::isFinishing);
        assertEquals("NewPass#9", storedPassword("nguyenvana"));

        // back at home, its session check with the stored (old) password signs the user out
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        // Home finishing and a login screen starting is the sign-out.
        waitFor("the login screen", home::isFinishing);
        LoginActivity login = Program.next(LoginActivity.class);
        // Typing waits until Hawk holds ENCRYPT_PASSWORD.
        waitFor("the key", () -> Hawk.contains("ENCRYPT_PASSWORD"));
        login.edtUserName.setText("nguyenvana");
        login.edtPassword.setText("Secret@123");
        login.findViewById(R.id.text_login_login_dangnhap).performClick();
        // Any toast counts as the refusal; the screen staying open shows the old password did not
        // sign in.
        waitFor("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(login.isFinishing());
        login.edtPassword.setText("NewPass#9");
        login.findViewById(R.id.text_login_login_dangnhap).performClick();
        waitFor("home", login::isFinishing);
        Program.next(HomeMainActivity.class);
    }

    /**
     * The first three submits are an empty current password, a five-character new password and a
     * confirmation that differs. The log check after them shows none of the three reached the
     * server. Only the fourth, with a wrong current password, is sent, and the server refuses it.
     */
    @Test
    public void changePasswordRefusesEmptyShortAndUnmatchedInputAndAWrongCurrentOne() {
        ChangePasswordActivity screen = openChangePassword();
        fill(screen, "", "NewPass#9", "NewPass#9");
        fill(screen, "Secret@123", "abc12", "abc12");
        fill(screen, "Secret@123", "NewPass#9", "NewPass#8");
        // Lets any work the three submits started finish before the log is read.
        settle();
        assertFalse(server().log.stream().anyMatch(line -> line.endsWith("/ChangePasswordAccount")));
        fill(screen, "Wrong@123", "NewPass#9", "NewPass#9");
        // The wrong current password does reach the server, so this waits for its logged request
        // before the toast is read.
        waitFor("the reply", () -> server().log.stream().anyMatch(line -> line.endsWith("/ChangePasswordAccount")));
        settle();
        assertEquals(screen.getString(R.string.text_login_changepassword_matkhaucukhongdung), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // After all four refusals the server still holds the original password.
        assertEquals("Secret@123", storedPassword("nguyenvana"));
    }

    @Test
    public void forgotPasswordSendsACodeThatResetsThePassword() {
        // Returns the login screen pointed at the test server, with nobody signed in.
        LoginActivity login = Program.configureServer(server());
        login.findViewById(R.id.text_login_login_quenmatkhau).performClick();
        ForgotPasswordActivity forgot = Program.next(ForgotPasswordActivity.class);
        // Next with no email starts no activity, which the null next intent shows.
        forgot.nextButton.performClick();
        settle();
        assertNull(Program.nextIntent());
        forgot.emailInput.setText("nguyenvana@portal.example");
        forgot.nextButton.performClick();
        // The server stores the code it sent; the test reads it back from resetCodes, so it needs
        // no mail.
        waitFor("the code to be sent", () -> !server().table("resetCodes").isEmpty());
        ResetPasswordActivity reset = Program.next(ResetPasswordActivity.class);
        String code = server().table("resetCodes").keySet().iterator().next();

        reset.pinEntry.setText(code);
        // A five-character password is refused with the password toast even with a valid code.
        reset.edtPassword.setText("abc12");
        reset.edtRetypePassword.setText("abc12");
        reset.btnOk.performClick();
        settle();
        assertEquals(reset.getString(R.string.toast_password_incorrect), ShadowToast.getTextOfLatestToast());

        reset.edtPassword.setText("Reset#2025");
        reset.edtRetypePassword.setText("Reset#2025");
        reset.btnOk.performClick();
        waitFor("the reset", reset::isFinishing);
        assertEquals("Reset#2025", storedPassword("nguyenvana"));
        // The new password is also kept in Hawk under DATA_PASSWORD, not only on the server.
        assertEquals("Reset#2025", Hawk.get("DATA_PASSWORD"));
    }

    @Test
    public void loginSettingsSaveServerUserAndPasswordForTheLoginScreen() {
        LoginActivity login = Program.configureServer(server());
        login.findViewById(R.id.image_setting).performClick();
        android.content.Intent opened = Program.nextIntent();
        LoginSettingActivity settings = Program.show(opened);
        // The settings screen opens with the test server's address plus a trailing slash, and with
        // HTTPS ticked.
        assertEquals(server().address() + "/", settings.edtServerName.getText().toString());
        assertTrue(settings.checkBoxUseHttps.isChecked());

        // An empty user name keeps the screen from saving and closing.
        settings.edtUserName.setText("");
        settings.textViewSave.performClick();
        assertFalse(settings.isFinishing());

        settings.edtUserName.setText("tranthib");
        settings.edtPassword.setText("Secret@456");
        settings.textViewSave.performClick();
        assertTrue(settings.isFinishing());
        // The saved server name joins the https scheme, the address and a trailing slash.
        assertEquals("https://" + server().address() + "/", Hawk.get("SERVER_NAME"));
        assertEquals("tranthib", Hawk.get("DATA_USER_NAME"));
        // The result is delivered by hand so the login screen picks up the saved user. Login is
        // then tapped without typing, so it goes through with what the settings saved.
        org.robolectric.Shadows.shadowOf(login).receiveResult(
                opened, android.app.Activity.RESULT_OK, null);
        assertEquals("tranthib", login.edtUserName.getText().toString());
        login.findViewById(R.id.text_login_login_dangnhap).performClick();
        waitFor("home", login::isFinishing);
        Program.next(HomeMainActivity.class);
    }
}
