/*
 * Walks the program by touch on a 360 x 740 dp phone: server setup, login, home, then
 * notifications, the drawer, settings and a dashboard tile. Before a control is used, onScreen
 * checks that it is shown, has a size and lies wholly inside the window's decor view; touch
 * repeats that check, then sends a finger down and up at the control's centre through the decor
 * view and requires that the control itself reported a click. Native graphics mode lets the views
 * be drawn into a bitmap, and the frames drawn after each touch let sliding parts such as the
 * drawer reach their places before the next check.
 */
package com.dravivo.sureportal.start;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.app.home.NotificationActivity;
import com.dravivo.sureportal.app.home.SettingsActivity;
import com.dravivo.sureportal.app.login.ConfigServerActivity;
import com.dravivo.sureportal.app.login.LoginActivity;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.fragments.home.DashboardFragment;
import com.dravivo.sureportal.views.fragments.home.DataWorkFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program on a phone of 360 x 740 dp, walked by touch from the launcher: each control the walk
 * needs has a size, lies on the screen, and a touch at its centre reaches it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class PhoneTouchWalkTest extends AppTest {
    @Test
    public void fromTheLauncherToHomeAndItsScreensByTouch() {
        ConfigServerActivity config = (ConfigServerActivity) Program.start();
        // The server box, the HTTPS box and the language control must be reachable before the
        // address is typed.
        onScreen(config, config.extendedEditText, config.checkBoxUseHttps, config.layoutLang);
        config.extendedEditText.setText(server().address());
        touch(config, config.textViewProcess);

        LoginActivity login = Program.next(LoginActivity.class);
        // The login screen is checked only once its language menu holds entries.
        waitFor("the language list", () -> login.powerMenu != null && login.powerMenu.getAdapter().getCount() > 0);
        onScreen(login, login.edtUserName, login.edtPassword, login.layoutLang, login.findViewById(R.id.image_setting));
        login.edtUserName.setText("nguyenvana");
        login.edtPassword.setText("Secret@123");
        touch(login, login.findViewById(R.id.text_login_login_dangnhap));
        // Login closes its own screen once home is started.
        waitFor("the home screen to be started", login::isFinishing);

        HomeMainActivity home = Program.next(HomeMainActivity.class);
        // The dashboard is ready once its module menu has laid out at least one tile.
        waitFor("the dashboard's tiles", () -> home.getSupportFragmentManager().findFragmentById(R.id.layout_main) instanceof DashboardFragment
                && ((DashboardFragment) home.getSupportFragmentManager().findFragmentById(R.id.layout_main)).moduleMenuFragment != null
                && ((DashboardFragment) home.getSupportFragmentManager().findFragmentById(R.id.layout_main)).moduleMenuFragment.proRecyclerViewDocument.getChildCount() > 0);
        quiet();
        onScreen(home, home.moduleSpinner, home.qrCodeButton, home.notificationView);

        touch(home, home.notificationView);
        // Touching the bell starts the notification screen, whose list must be on screen.
        onScreen(Program.next(NotificationActivity.class), R.id.rcv_list);

        // The toolbar's navigation button opens the drawer whose buttons are checked next.
        touch(home, navigationButton(home.toolbar));
        onScreen(home, home.homeButton, home.contactButton, home.moreButton, home.menuRecycler);
        // The more button reveals the settings button, which is touched next.
        touch(home, home.moreButton);
        touch(home, home.settingButton);
        SettingsActivity settings = Program.next(SettingsActivity.class);
        onScreen(settings, settings.spPeriodSync, settings.swtNotification, settings.findViewById(R.id.img_back));

        DashboardFragment dashboard = (DashboardFragment) home.getSupportFragmentManager().findFragmentById(R.id.layout_main);
        // The first tile is touched on its background view, which is the part that takes the
        // click.
        touch(home, dashboard.moduleMenuFragment.proRecyclerViewDocument.getChildAt(0).findViewById(R.id.layout_background));
        waitFor("the documents of the tile", () -> home.getSupportFragmentManager().findFragmentById(R.id.layout_main) instanceof DataWorkFragment);
    }

    private static View navigationButton(Toolbar toolbar) {
        // The navigation button is the toolbar's first ImageButton child.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("the toolbar has a navigation button");
    }

    private static String name(View control) {
        // Failure messages name a control by its resource entry, or by its class when it has no
        // id.
        return control.getId() == View.NO_ID ? control.getClass().getSimpleName() : control.getResources().getResourceEntryName(control.getId());
    }

    private static void onScreen(Activity activity, int... ids) {
        for (int id : ids) {
            onScreen(activity, activity.findViewById(id));
        }
    }

    /** Each control is shown, has a size and lies whole on the screen. */
    private static void onScreen(Activity activity, View... controls) {
        // Idling the main looper runs pending layout, so sizes and positions are current.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        for (View control : controls) {
            String name = name(control) + " on " + activity.getClass().getSimpleName();
            assertTrue(name + " is shown", control.isShown());
            assertTrue(name + " has a size", control.getWidth() > 0 && control.getHeight() > 0);
            int[] at = new int[2];
            control.getLocationInWindow(at);
            // The position is taken in window coordinates and checked against the decor view's
            // size, so a control partly off the screen fails.
            assertTrue(name + " lies on the screen", at[0] >= 0 && at[1] >= 0
                    && at[0] + control.getWidth() <= screen.getWidth() && at[1] + control.getHeight() <= screen.getHeight());
        }
    }

    /** A finger down and up at the centre of the control: it must take the touch and click. */
    private static void touch(Activity activity, View control) {
        onScreen(activity, control);
        boolean[] clicked = {false};
        // A view sends a click accessibility event when it performs a click, so the flag is set
        // only if the touch reached this control.
        View.AccessibilityDelegate seen = new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                if (eventType == android.view.accessibility.AccessibilityEvent.TYPE_VIEW_CLICKED) {
                    clicked[0] = true;
                }
                super.sendAccessibilityEvent(host, eventType);
            }
        };
        // The delegate is removed again after the frames, before the assertion.
        control.setAccessibilityDelegate(seen);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // The centre is the control's window position plus half its width and height.
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View screen = activity.getWindow().getDecorView();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // The finger lifts 50 ms after it went down.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        // Dispatching through the decor view lets normal hit testing choose the receiver, so a
        // view lying over the control would take the touch.
        screen.dispatchTouchEvent(down);
        screen.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // A second of frames: what slides (the drawer, the buttons the menu lifts) moves as it is drawn.
        for (int frame = 0; frame < 3; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            screen.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        }
        control.setAccessibilityDelegate(null);
        // Fails when the touch went elsewhere or the control did not click.
        assertTrue("a touch at the centre of " + name(control) + " on " + activity.getClass().getSimpleName() + " reaches it", clicked[0]);
    }
}
