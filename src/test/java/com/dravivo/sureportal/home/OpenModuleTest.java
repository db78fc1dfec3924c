/*
 * Runs one Robolectric case per row of modules(): a module code, the fragment class that module
 * should show, and one category label that must appear in its menu. Each case logs in, opens the
 * module with Program.openModule from home's toolbar spinner, and waits until Program.categories
 * of the fragment contains the label. Errors that RxJava sends to its global handler while this
 * happens are collected, and the case fails unless none came.
 */
package com.dravivo.sureportal.home;

import androidx.fragment.app.Fragment;

import com.dravivo.sureportal.app.helpdesk.view.HelpDeskBgFragment;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.app.timesheet.business_trip.view.BusinessTripMainFragment;
import com.dravivo.sureportal.app.timesheet.leave_request.view.TimeSheetMainFragment;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.fragments.digital_document.RenviVelMainFragment;
import com.dravivo.sureportal.views.fragments.digital_procedure.BelneTecMainFragment;
import com.dravivo.sureportal.views.fragments.evvelor.BusinessWorkflowMainFragment;
import com.dravivo.sureportal.views.fragments.home.DataWorkFragment;
import com.dravivo.sureportal.views.fragments.register_room.RegisterRoomMainFragment;
import com.dravivo.sureportal.views.fragments.register_vehicle.RegisterVehicleMainFragment;
import com.dravivo.sureportal.views.fragments.stationery.StationeryMainFragment;
import com.dravivo.sureportal.views.fragments.statistical.StatisticalMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.attachment.upload.ProjectListFragment;

import static org.junit.Assert.assertEquals;

/** Each module, chosen in home's toolbar spinner, opens its screen with its category menu filled. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class OpenModuleTest extends AppTest {
    /**
     * The name pattern labels each run with its module code, the first column.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> modules() {
        // The column order must match the constructor: code, fragment class, category label.
        return Arrays.asList(new Object[][]{
                {"Document", DataWorkFragment.class, "Văn bản đến"},
                {"BusinessWorkflow", BusinessWorkflowMainFragment.class, "Chờ xử lý"},
                {"Task", ProjectListFragment.class, "Tất cả dự án"},
                {"Stationery", StationeryMainFragment.class, "Phiếu của tôi"},
                {"Vehicle", RegisterVehicleMainFragment.class, "TP. Hồ Chí Minh"},
                {"MeetingRoom", RegisterRoomMainFragment.class, "Chi nhánh TP. Hồ Chí Minh"},
                {"TimeSheet", TimeSheetMainFragment.class, "Chờ duyệt"},
                {"BusinessTripRequest", BusinessTripMainFragment.class, "Trả lại"},
                {"HelpDesk", HelpDeskBgFragment.class, "Phiếu của tôi"},
                {"Report", StatisticalMainFragment.class, "Thống kê văn bản"},
                {"DocumentLibrary", RenviVelMainFragment.class, "Tài liệu chung"},
                {"BelneTec", BelneTecMainFragment.class, "Đã duyệt"},
        });
    }

    private final String code;
    private final Class<? extends Fragment> screen;
    private final String category;

    /**
     * The runner calls this once per row of modules(), so each instance tests one module.
     */
    public OpenModuleTest(String code, Class<? extends Fragment> screen, String category) {
        this.code = code;
        this.screen = screen;
        this.category = category;
    }

    @Test
    public void theModuleOpensWithItsCategories() {
        // A copy-on-write list is used because the handler can be called from RxJava threads while
        // the test thread reads it; the handler is installed before login, so errors raised during
        // login are caught too.
        List<Throwable> thrown = new java.util.concurrent.CopyOnWriteArrayList<>();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(thrown::add); // on a device, what closes the app
        HomeMainActivity home = Program.login(server(), "nguyenvana", "Secret@123");
        Fragment fragment = Program.openModule(home, code, screen);
        // The description is built from the row, for example "Chờ xử lý among BusinessWorkflow's
        // categories".
        waitFor(category + " among " + code + "'s categories", () -> Program.categories(fragment).contains(category));
        // quiet() runs after the categories appear so that later background errors still reach the
        // list before the check.
        quiet();
        // Comparing with an empty list makes a failure print the collected errors.
        assertEquals(java.util.Collections.emptyList(), thrown);
    }
}
