package com.dravivo.sureportal.support;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.app.login.ConfigServerActivity;
import com.dravivo.sureportal.app.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stub.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Drives the program as a person would, from its launcher: each screen the app starts is taken
 * from the started intents and shown.
 */
public final class Program {
    private Program() {
    }

    /** The launcher activity of the manifest, created and shown. */
    public static Activity start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("the manifest names a launcher", launch);
        return show(launch);
    }

    /** Shows the activity of an intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T show(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // Replies wait until the screen is shown, as a real network's delay would have them: a
            // reply that lands while the activity starts would find its views not yet attached.
            AppTest.server().hold();
            try {
                // A shown window has the focus, as on a device (some screens wait for it).
                return Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get();
            } finally {
                AppTest.server().release();
            }
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the app started, which must be of the given type, shown. */
    public static <T extends Activity> T next(Class<T> expected) {
        Intent intent = nextIntent();
        assertNotNull("the app started " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return show(intent);
    }

    /** The next activity intent the app started, or null. */
    public static Intent nextIntent() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Hands the result a shown activity finished with to the activity that started it for a result. */
    public static void returnResult(Activity started, Activity caller) {
        Shadows.shadowOf(caller).receiveResult(started.getIntent(), Shadows.shadowOf(started).getResultCode(),
                Shadows.shadowOf(started).getResultIntent());
    }

    /** Sets the server on the launcher's server screen and saves it: the login screen opens. */
    public static LoginActivity configureServer(StandInServer server) {
        ConfigServerActivity config = (ConfigServerActivity) start();
        config.extendedEditText.setText(server.address());
        config.textViewProcess.performClick();
        LoginActivity login = next(LoginActivity.class);
        AppTest.waitFor("the language list", () -> login.powerMenu != null && login.powerMenu.getAdapter().getCount() > 0);
        return login;
    }

    /**
     * Chooses a module in the home screen's toolbar spinner (by its module code, as the server's
     * menu names it) and waits until home shows a fragment of the given type in its main frame.
     */
    public static <F extends Fragment> F openModule(HomeMainActivity home, String moduleCode, Class<F> fragmentType) {
        AppTest.waitFor("the module list", () -> home.spinnerModels != null && indexOf(home, moduleCode) >= 0);
        AppTest.quiet();
        home.dashboardSelected = true;
        home.moduleSpinner.setSelection(indexOf(home, moduleCode));
        AppTest.waitFor(fragmentType.getSimpleName() + " in home", () ->
                fragmentType.isInstance(home.getSupportFragmentManager().findFragmentById(R.id.layout_main)));
        return fragmentType.cast(home.getSupportFragmentManager().findFragmentById(R.id.layout_main));
    }

    /** The view of a list's row, the list laid out tall enough to hold it. */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " of the list", holder);
        return holder.itemView;
    }

    /** Pulls a list down to refresh it (what the pull gesture ends in: the layout's refresh listener). */
    public static void pull(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) {
        try {
            java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Presses the positive button of the confirmation dialog on screen. */
    public static void confirm() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("a dialog on screen", dialog);
        ((com.afollestad.materialdialogs.MaterialDialog) dialog).getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
    }

    /** The names a fragment's category spinners offer (SPSpinnerModel rows, counts " [n]" dropped). */
    public static java.util.List<String> categories(Fragment fragment) {
        java.util.List<String> names = new java.util.ArrayList<>();
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        if (fragment.getView() != null) {
            views.add(fragment.getView());
        }
        while (!views.isEmpty()) {
            android.view.View view = views.poll();
            if (view instanceof android.widget.Spinner && ((android.widget.Spinner) view).getAdapter() != null) {
                android.widget.SpinnerAdapter adapter = ((android.widget.Spinner) view).getAdapter();
                for (int i = 0; i < adapter.getCount(); i++) {
                    if (adapter.getItem(i) instanceof com.dravivo.sureportal.models.SPSpinnerModel) {
                        String name = ((com.dravivo.sureportal.models.SPSpinnerModel) adapter.getItem(i)).getDisplayName();
                        names.add(name == null ? null : name.replaceAll(" \\[\\d+\\]$", "").trim());
                    }
                }
            } else if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) view).getChildAt(i));
                }
            }
        }
        return names;
    }

    private static int indexOf(HomeMainActivity home, String moduleCode) {
        for (int i = 0; i < home.spinnerModels.size(); i++) {
            if (moduleCode.equals(home.spinnerModels.get(i).getCode())) {
                return i;
            }
        }
        return -1;
    }

    /** From the launcher through the server screen and login to the home screen. */
    public static HomeMainActivity login(StandInServer server, String user, String password) {
        LoginActivity login = configureServer(server);
        login.edtUserName.setText(user);
        login.edtPassword.setText(password);
        login.findViewById(R.id.text_login_login_dangnhap).performClick();
        AppTest.waitFor("the home screen to be started", login::isFinishing);
        return next(HomeMainActivity.class);
    }
}
