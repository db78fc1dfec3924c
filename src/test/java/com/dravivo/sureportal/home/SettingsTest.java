/*
 * Checks SettingsActivity as opened from home's settings button. settings() logs in, calls
 * quiet(), clicks the button, takes the started SettingsActivity and calls settle(), keeping home
 * in a field. Saved choices are checked by opening a second SettingsActivity and reading its
 * spinners and switches. Language changes are checked through the dialog's confirm, negative
 * button and back paths against Hawk's LANG_CURRENT and the server log, and clearing is checked
 * through the size label and the file on disk.
 */
package com.dravivo.sureportal.home;

import android.content.Intent;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.app.home.SettingsActivity;
import com.dravivo.sureportal.app.login.ConfigServerActivity;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.login.LangCurrentModel;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The settings screen: profile, sync options and switches kept over a restart, language, clearing files. */
public class SettingsTest extends AppTest {
    private HomeMainActivity home;

    private SettingsActivity settings() {
        home = Program.login(server(), "nguyenvana", "Secret@123");
        quiet();
        home.settingButton.performClick();
        SettingsActivity settings = Program.next(SettingsActivity.class);
        settle();
        return settings;
    }

    /**
     * Finds a spinner position by item code, so tests do not depend on the order of the items; an
     * AssertionError means the code is not offered.
     */
    private static int indexOf(List<SPSpinnerModel> items, String code) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getCode().equals(code)) {
                return i;
            }
        }
        throw new AssertionError(code + " not offered");
    }

    @Test
    public void theProfileShowsAndTheChoicesSurviveARestartOfTheScreen() {
        SettingsActivity settings = settings();
        assertEquals(server().table("users").get("nguyenvana").get("FullName").getAsString(), settings.txtFullname.getText().toString());
        assertEquals(server().table("users").get("nguyenvana").get("Email").getAsString(), settings.txtEmail.getText().toString());
        // Items are chosen by code, here "30" and "90", and read back by code on the new screen.
        settings.spPeriodSync.setSelection(indexOf(settings.periodSyncItems, "30"));
        settings.spTimePeriodSync.setSelection(indexOf(settings.timePeriodSyncItems, "90"));
        // The starting states are recorded, and each click flips one switch, so the test holds
        // whatever the defaults are.
        boolean notification = settings.swtNotification.checked, animation = settings.swtAnimation.checked, chooseTime = settings.swtChooseTime.checked;
        settings.swtNotification.switchCompat.performClick();
        settings.swtAnimation.switchCompat.performClick();
        settings.swtChooseTime.switchCompat.performClick();
        settle();

        // A new SettingsActivity instance has to read the saved values, not the first screen's
        // fields.
        SettingsActivity again = Program.show(new Intent(home, SettingsActivity.class));
        settle();
        assertEquals("30", ((SPSpinnerModel) again.spPeriodSync.getSelectedItem()).getCode());
        assertEquals("90", ((SPSpinnerModel) again.spTimePeriodSync.getSelectedItem()).getCode());
        assertEquals(!notification, again.swtNotification.checked);
        assertEquals(!animation, again.swtAnimation.checked);
        assertEquals(!chooseTime, again.swtChooseTime.checked);
    }

    @Test
    public void changingTheLanguageLoadsItsLabelsAndLogsInAgainFromTheStart() {
        SettingsActivity settings = settings();
        // Login requests are counted before the change, so a larger count afterwards shows that a
        // new login happened.
        int logins = (int) server().log.stream().filter(l -> l.endsWith("/LoginAccount")).count();
        settings.spLang.setSelection(indexOf(settings.langItems, "ru-RU"));
        settle();
        Program.confirm();
        // Confirming the language finishes settings and starts ConfigServerActivity.
        waitFor("the restart at the server screen", () -> settings.isFinishing());
        assertEquals(ConfigServerActivity.class.getName(), Program.nextIntent().getComponent().getClassName());
        assertEquals("ru-RU", ((LangCurrentModel) Hawk.get("LANG_CURRENT")).getLangCode());
        // The label on the still-open settings view now carries its ru-RU text, which shows the
        // new language's labels were loaded.
        assertEquals("Версия", ((android.widget.TextView) settings.findViewById(R.id.text_login_login_phienban)).getText().toString());
        assertTrue(server().log.stream().filter(l -> l.endsWith("/LoginAccount")).count() > logins);
    }

    @Test
    public void cancellingTheLanguageChangeKeepsTheLanguageAndAsksNothing() {
        SettingsActivity settings = settings();
        // The log size is noted so that only requests made after this point are searched for
        // GetResource.
        int calls = server().log.size();
        settings.spLang.setSelection(indexOf(settings.langItems, "ru-RU"));
        settle();
        ((com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getActionButton(com.afollestad.materialdialogs.DialogAction.NEGATIVE).performClick();
        // The dialog's negative button cancels the change.
        settle();
        // The spinner goes back to vi-VN, and the stored LANG_CURRENT stays vi-VN.
        assertEquals("vi-VN", ((SPSpinnerModel) settings.spLang.getSelectedItem()).getCode());
        assertEquals("vi-VN", ((LangCurrentModel) Hawk.get("LANG_CURRENT")).getLangCode());
        // No GetResource request follows the cancel, so no labels were fetched for ru-RU.
        assertFalse(server().log.subList(calls, server().log.size()).stream().anyMatch(l -> l.endsWith("/GetResource")));
        assertFalse(settings.isFinishing());
    }

    @Test
    public void backingOutOfTheLanguageQuestionKeepsTheLanguage() {
        SettingsActivity settings = settings();
        settings.spLang.setSelection(indexOf(settings.langItems, "ru-RU"));
        settle();
        // Backing out of the dialog must end the same way as the negative button.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed();
        settle();
        assertEquals("vi-VN", ((SPSpinnerModel) settings.spLang.getSelectedItem()).getCode());
        assertEquals("vi-VN", ((LangCurrentModel) Hawk.get("LANG_CURRENT")).getLangCode());
    }

    @Test
    public void clearingRemovesTheDownloadedFiles() throws Exception {
        // home is still null here because settings() has not run, so the application's files
        // directory is used; the file is made before the screen opens so the screen counts it.
        File module = new File(home == null ? org.robolectric.RuntimeEnvironment.getApplication().getFilesDir() : home.getFilesDir(), "module/Document");
        module.mkdirs();
        File file = new File(module, "12-CV-VP.pdf");
        // 2048 zero bytes make the download size label start with something other than "0".
        Files.write(file.toPath(), new byte[2048]);
        SettingsActivity settings = settings();
        assertFalse(settings.txtSizeDownload.getText().toString().startsWith("0"));
        // text_home_setting_xoa is the clear action, and Program.confirm accepts its dialog.
        settings.findViewById(R.id.text_home_setting_xoa).performClick();
        Program.confirm();
        assertFalse(file.exists());
        // After clearing, the file is gone and the label is recomputed to start with "0".
        assertTrue(settings.txtSizeDownload.getText().toString().startsWith("0"));
    }
}
