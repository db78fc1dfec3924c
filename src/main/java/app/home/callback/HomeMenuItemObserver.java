/*
 * Waits for a Long stream to complete, hides the progress dialog, then hands the stored menu item
 * and item list to the fragment of whichever module the activity has selected. Values and errors
 * are ignored, so a stream that ends in error never reaches the hand-off. Each module code calls
 * its own fragment's build or bind method; a code that is not listed does nothing.
 */
package app.home.callback;

import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.models.home.TreeMenuItem;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HomeMenuItemObserver implements Observer<Long> {

    private final HomeMainActivity activity;
    /**
     * The item and the list are fixed at construction and passed unchanged to the chosen fragment.
     */
    private final TreeMenuItem menuItem;
    private final List<TreeMenuItem> menuItems;

    public HomeMenuItemObserver(HomeMainActivity activity, TreeMenuItem model, List<TreeMenuItem> menuItems) {
        this.activity = activity;
        this.menuItem = model;
        this.menuItems = menuItems;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Long aLong) {
        //Do nothing
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        // A destroyed activity is skipped entirely, including the dialog.
        if (!activity.isDestroyed()) {
            activity.hideProgressDialog();
            // getSelectedModuleCode must not return null, because a switch on a null String throws
            // NullPointerException. The fragment field for the matched module must already be set.
            switch (activity.getSelectedModuleCode()) {
                // Both meeting codes share the room registration fragment.
                case "Meetings":
                case "MeetingRoom":
                    activity.registerRoomFragment.buildSpinnerItems(menuItem, menuItems);
                    break;
                case "Task":
                    activity.projectListFragment.bindCategoryTree(menuItem, menuItems);

                    break;
                case "DocumentLibrary":
                    activity.renviVelFragment.buildCategoryList(menuItem, menuItems);
                    break;
                case "Document": {
                    activity.dataWorkFragment.buildCategories(menuItem, menuItems);
                    break;
                }
                case "BelneTec":
                    activity.belneTecFragment.bindCategories(menuItem, menuItems);
                    break;
                case "Vehicle":
                    activity.registerVehicleFragment.buildCategories(menuItem, menuItems);
                    break;
                case "TimeSheet":
                    activity.timeSheetFragment.populateSpinner(menuItem, menuItems);
                    break;
                case "HelpDesk":
                    activity.helpDeskFragment.populateSpinner(menuItem, menuItems);
                    break;
                case "BusinessWorkflow":
                    activity.businessWorkflowFragment.setupCategories(menuItem, menuItems);
                    break;
                case "BusinessTripRequest":
                    activity.businessTripFragment.populateSpinner(menuItem, menuItems);
                    break;

                case "Stationery":
                    activity.stationeryFragment.populateCategories(menuItem, menuItems);
                    break;
                // An unmatched code falls out of the switch with the dialog already hidden and no
                // fragment called.
                case "Report":
                    activity.statisticalFragment.loadCategoryItems(menuItem, menuItems);
                    break;
            }
        }
    }
}
