/*
 * Checks that data the app receives is written to the Realm store and read back. One test covers
 * the labels fetched for the login screen; the other covers the Task menu tree from an earlier
 * session. The second test changes the server between the two launches, so the expected category
 * can only come from the stored copy.
 */
package com.dravivo.sureportal.store;

import android.widget.TextView;

import app.attachment.upload.ProjectListFragment;
import app.database.records.LangRealmObject;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.app.login.LoginActivity;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;

import io.realm.Realm;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The local store: what a screen saves, it and other screens read back. */
public class LocalStoreTest extends AppTest {
    @Test
    public void theLabelsTheServerSentAreStoredAndShown() {
        LoginActivity login = Program.configureServer(server());
        TextView button = login.findViewById(R.id.text_login_login_dangnhap);
        // The button shows the label text from the server once that reply has been handled. After
        // that, the store row is read for a different key.
        waitFor("the translated label", () -> "Đăng nhập".equals(button.getText().toString()));
        // Realm.getDefaultInstance() opens an instance on the test thread, which must be closed
        // here.
        Realm realm = Realm.getDefaultInstance();
        LangRealmObject stored = realm.where(LangRealmObject.class).equalTo("key", "text_login_login_matkhau").findFirst();
        assertEquals("Mật khẩu", stored.getValue());
        realm.close();
    }

    @Test
    public void theTaskTreeHomeLoadedIsReadBackAtTheNextStart() {
        Program.login(server(), "nguyenvana", "Secret@123");
        quiet();
        // After this removal, the followed-projects category can only appear if it is read from
        // the store.
        server().table("taskMenus").remove("TASK_FOLLOW"); // the server's tree no longer is the stored one
        // Launching again without signing out goes through LoginActivity and on to home.
        Program.start();
        Program.next(LoginActivity.class);
        HomeMainActivity home = Program.next(HomeMainActivity.class); // still signed in
        ProjectListFragment projects = Program.openModule(home, "Task", ProjectListFragment.class);
        waitFor("the stored Task tree", () -> Program.categories(projects).contains("Dự án tôi theo dõi"));
        // The stored tree keeps its order, so the all-projects category comes first.
        assertEquals("Tất cả dự án", Program.categories(projects).get(0));
    }
}
