/*
 * Drives the Smart OTP screens end to end against the test server: a PIN change and a PIN reissue
 * reached from Settings, the Settings entry hidden for a user of another OTP type, and an OTP
 * fetched with the PIN after a push. Helpers log in as a seeded user and walk the screens.
 * Assertions then read the server's smartOtp table, its request log, toasts and the clipboard, so
 * each check compares what the app shows with what the server holds.
 */
package com.dravivo.sureportal.account;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ChangePasswordOTPActivity;
import com.dravivo.sureportal.app.common.InputPinActivity;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.app.home.SettingsActivity;
import com.dravivo.sureportal.service.SurePortalFirebaseMessagingService;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.google.firebase.messaging.RemoteMessage;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.otp.OtpDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

/** Smart OTP: change PIN and reset PIN (from Settings), get an OTP with the PIN (from a push). */
public class SmartOtpTest extends AppTest {
    /**
     * Reads the PIN the server currently stores for nguyenvana, so checks see the server's state
     * rather than the form's text.
     */
    private static String pin() {
        return server().table("smartOtp").get("nguyenvana").get("Pin").getAsString();
    }

    /**
     * Logs in as nguyenvana and walks from home through Settings to the PIN change screen,
     * asserting on the way that Settings shows its entry.
     */
    private ChangePasswordOTPActivity openChangePin() {
        HomeMainActivity home = Program.login(server(), "nguyenvana", "Secret@123");
        // Settings is opened only once Hawk holds OTP type 2, so the entry's visibility is checked
        // against a settled type; the third test pairs type 1 with a hidden entry.
        waitFor("the OTP type", () -> Hawk.get("TYPE_OTP", 0) == 2);
        home.findViewById(R.id.img_setting_menu).performClick();
        SettingsActivity settings = Program.next(SettingsActivity.class);
        assertEquals(View.VISIBLE, settings.txtChangePasswordOTP.getVisibility());
        settings.txtChangePasswordOTP.performClick();
        return Program.next(ChangePasswordOTPActivity.class);
    }

    private static void changePin(ChangePasswordOTPActivity screen, String current, String fresh, String again) {
        ((EditText) screen.findViewById(R.id.edt_password_current)).setText(current);
        ((EditText) screen.findViewById(R.id.edt_password_change)).setText(fresh);
        ((EditText) screen.findViewById(R.id.edt_password_validate)).setText(again);
        ((SPHeader) screen.findViewById(R.id.spHeader)).getmTextViewRightOne().performClick();
    }

    @Test
    public void theOtpPinIsChangedFromSettings() {
        ChangePasswordOTPActivity screen = openChangePin();
        // An empty new PIN, then a confirmation that differs in its last digit (246810 against
        // 246811); neither may reach the server.
        changePin(screen, "123456", "", "");
        changePin(screen, "123456", "246810", "246811");
        settle();
        // After settling, no logged request may end in /ChangePIN, so both were refused on the
        // device.
        assertFalse(server().log.stream().anyMatch(line -> line.endsWith("/ChangePIN")));

        // With matching new PINs but a wrong current one, a refusal toast appears and the stored
        // PIN stays at its seed of 123456.
        changePin(screen, "111111", "246810", "246810");
        waitFor("the refusal", () -> screen.getString(R.string.text_common_changeotp_matkhauotphientaikhongdung)
                .equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("123456", pin());

        changePin(screen, "123456", "246810", "246810");
        waitFor("the change", screen::isFinishing);
        assertEquals("246810", pin());
    }

    @Test
    public void theOtpPinIsReissuedAfterConfirming() {
        ChangePasswordOTPActivity screen = openChangePin();
        screen.findViewById(R.id.text_common_changeotp_khoitaomatkhau).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The new PIN's value is not known, so the wait only requires it to differ from the seed
        // 123456.
        waitFor("the new PIN", () -> !"123456".equals(pin()));
        waitFor("the confirmation", () -> screen.getString(R.string.text_common_changeotp_caplaimaotpthanhcong)
                .equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void settingsOfferThePinChangeOnlyToSmartOtpUsers() {
        HomeMainActivity home = Program.login(server(), "tranthib", "Secret@456");
        waitFor("the OTP type", () -> Hawk.get("TYPE_OTP", 0) == 1);
        home.findViewById(R.id.img_setting_menu).performClick();
        SettingsActivity settings = Program.next(SettingsActivity.class);
        // tranthib's stored OTP type is 1, and for that type Settings leaves the PIN change entry
        // GONE.
        assertEquals(View.GONE, settings.txtChangePasswordOTP.getVisibility());
    }

    /** A SmartOTP push arrives; tapping its notification opens the PIN keypad. */
    private InputPinActivity openPinFromPush() {
        Program.login(server(), "nguyenvana", "Secret@123");
        Bundle data = new Bundle();
        // The payload is a JSON item with ModuleCode SmartOTP, encrypted to hex by the test server
        // and put under the key data.
        data.putString("data", server().encryptHex("{\"ItemID\":\"otp-1\",\"ModuleCode\":\"SmartOTP\","
                + "\"ItemTypeName\":\"Smart OTP\",\"Summary\":\"Yêu cầu mã OTP\",\"AuthorName\":\"Hệ thống\"}"));
        Robolectric.setupService(SurePortalFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification is taken, which presumes this push posted the only one.
        Notification notification = Shadows.shadowOf(manager).getAllNotifications().get(0);
        // The notification's content PendingIntent is unwrapped to the Intent it would start, and
        // Program.show opens that screen as the PIN keypad.
        Intent open = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
        return Program.show(open);
    }

    private static void type(InputPinActivity keypad, String digits) {
        // Keys are indexed by digit, so '7' - '0' = 7 picks btn_seven; only characters 0 to 9 are
        // valid, and any other falls outside the array and throws.
        int[] keys = {R.id.btn_zero, R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four,
                R.id.btn_five, R.id.btn_six, R.id.btn_seven, R.id.btn_eight, R.id.btn_nine};
        for (char c : digits.toCharArray()) {
            keypad.findViewById(keys[c - '0']).performClick();
        }
    }

    @Test
    public void thePinFromAPushGetsAnOtpThatCanBeCopied() {
        InputPinActivity keypad = openPinFromPush();
        // Traced on a keypad holding six digits, as the test expects: 1234567 keeps 123456, delete
        // leaves 12345, and 9 makes the wrong PIN 123459.
        type(keypad, "1234567");
        keypad.findViewById(R.id.btn_delete).performClick();
        type(keypad, "9");
        keypad.findViewById(R.id.btn_ok).performClick();
        waitFor("the refusal", () -> keypad.getString(R.string.text_workflow_otp_saimapin).equals(ShadowToast.getTextOfLatestToast()));

        // Delete and 6 turn 123459 into 123456, the seeded PIN, which must open the OTP dialog.
        keypad.findViewById(R.id.btn_delete).performClick();
        type(keypad, "6");
        keypad.findViewById(R.id.btn_ok).performClick();
        // The dialog is found by its class name used as the fragment tag; its view is awaited
        // next.
        waitFor("the OTP dialog", () -> keypad.getSupportFragmentManager().findFragmentByTag(OtpDialogFragment.class.getName()) != null);
        OtpDialogFragment dialog = (OtpDialogFragment) keypad.getSupportFragmentManager().findFragmentByTag(OtpDialogFragment.class.getName());
        waitFor("the OTP shown", () -> dialog.getView() != null);
        String otp = server().table("smartOtp").get("nguyenvana").get("OtpCode").getAsString();
        assertEquals(otp, ((TextView) dialog.getView().findViewById(R.id.txt_otp)).getText().toString());
        assertEquals(View.GONE, keypad.findViewById(R.id.layout_keyboard).getVisibility());

        dialog.getView().findViewById(R.id.text_common_changeotp_dongsaochep).performClick();
        ClipboardManager clipboard = (ClipboardManager) keypad.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(otp, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Guards against the comparisons above passing with an empty code on both sides.
        assertNotEquals("", otp);
    }
}
