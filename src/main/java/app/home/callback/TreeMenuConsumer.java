/*
 * Flattens the two-level menu list into TreeMenuItem rows, each parent followed directly by its
 * children. It installs them in a TreeMenuAdapter on the activity's menuRecycler, with the
 * activity as listener. When the activity is in filter mode and the fragment in layout_main has
 * the expected tag, it also hands the first row and the full row list to the selected module's
 * fragment. Nothing runs once the activity is destroyed.
 */
package app.home.callback;

import app.adapter.TreeMenuAdapter;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.models.home.TreeFilterMenuIconModel;
import com.dravivo.sureportal.models.home.TreeMenuItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class TreeMenuConsumer implements Consumer {
    public final HomeMainActivity homeActivity;

    public TreeMenuConsumer(HomeMainActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void accept(Object obj) {
        HomeMainActivity homeActivity2 = this.homeActivity;
        List<TreeFilterMenuIconModel> list = (List) obj;
        if (!homeActivity2.isDestroyed()) {
            ArrayList<TreeMenuItem> arrayList = new ArrayList();
            // position counts top-level items only, so each child row records its parent's index
            // among the parents, not its index in the flat list.
            int position = 0;

            for (TreeFilterMenuIconModel treeFilterMenu : list) {
                // Parent rows get 0 as first argument and true and -1 as the last two; child rows
                // get -1, false and the parent's position.
                TreeMenuItem treeMenuItem = new TreeMenuItem(0, treeFilterMenu.getID(), treeFilterMenu.getName(), treeFilterMenu.getCount(), treeFilterMenu.getCode(), treeFilterMenu.getIconLink(), treeFilterMenu.isIsCount(), treeFilterMenu.getNoOrder(), treeFilterMenu.getTypeShow(), treeFilterMenu.isHighLight(), true, -1);
                arrayList.add(treeMenuItem);
                // A parent with null children contributes only its own row.
                if (treeFilterMenu.getChildrens() != null) {
                    for (TreeFilterMenuIconModel childItem : treeFilterMenu.getChildrens()) {
                        // Children take their own highlight flag.
                        TreeMenuItem subMenu = new TreeMenuItem(-1, childItem.getID(), childItem.getName(), childItem.getCount(), childItem.getCode(), childItem.getIconLink(), childItem.isIsCount(), childItem.getNoOrder(), childItem.getTypeShow(), childItem.isHighLight(), false, position);
                        arrayList.add(subMenu);
                    }
                }
                // Worked example: parent A with children a1 and a2, then B with child b1, give
                // rows A, a1, a2, B, b1. Here a1 and a2 carry 0, and b1 carries 1 even though B
                // sits at flat index 3.
                position++;
            }

            if (!homeActivity2.isDestroyed()) {
                TreeMenuAdapter treeMenuAdapter = new TreeMenuAdapter(arrayList, homeActivity2.context);
                homeActivity2.treeMenuAdapter = treeMenuAdapter;
                treeMenuAdapter.listener = homeActivity2;
                homeActivity2.menuRecycler.setAdapter(treeMenuAdapter);
                // Forwarding needs isFilter set, a non-null result for R.id.layout_main, and its
                // tag equal to getFragmentTag().
                if (homeActivity2.isFilter && homeActivity2.getSupportFragmentManager().findFragmentById(R.id.layout_main) != null && homeActivity2.getSupportFragmentManager().findFragmentById(R.id.layout_main).getTag().equals(homeActivity2.getFragmentTag())) {
                    // hand the rebuilt menu to the fragment of the current module
                    switch (homeActivity2.getSelectedModuleCode()) {
                        // arrayList.get(0) assumes a non-empty incoming list. The switch also
                        // needs getSelectedModuleCode() to be non-null, because a String switch on
                        // null throws a NullPointerException.
                        case "DocumentLibrary":
                            homeActivity2.renviVelFragment.buildCategoryList(arrayList.get(0), arrayList);
                            break;
                        case "Report":
                            homeActivity2.statisticalFragment.loadCategoryItems(arrayList.get(0), arrayList);
                            break;
                        case "BelneTec":
                            homeActivity2.belneTecFragment.bindCategories(arrayList.get(0), arrayList);
                            break;
                        case "HelpDesk":
                            homeActivity2.helpDeskFragment.populateSpinner(arrayList.get(0), arrayList);
                            break;
                        case "BusinessWorkflow":
                            homeActivity2.businessWorkflowFragment.setupCategories(arrayList.get(0), arrayList);
                            break;
                        case "Task":
                            homeActivity2.projectListFragment.bindCategoryTree(arrayList.get(0), arrayList);
                            break;
                        // Meetings and MeetingRoom share the room fragment's handler.
                        case "Meetings":
                        case "MeetingRoom":
                            homeActivity2.registerRoomFragment.buildSpinnerItems(arrayList.get(0), arrayList);
                            break;
                        case "Document":
                            homeActivity2.dataWorkFragment.buildCategories(arrayList.get(0), arrayList);
                            break;
                        case "Stationery":
                            homeActivity2.stationeryFragment.populateCategories(arrayList.get(0), arrayList);
                            break;
                        case "Vehicle":
                            homeActivity2.registerVehicleFragment.buildCategories(arrayList.get(0), arrayList);
                            break;
                        case "TimeSheet":
                            homeActivity2.timeSheetFragment.populateSpinner(arrayList.get(0), arrayList);
                            break;
                        case "BusinessTripRequest":
                            homeActivity2.businessTripFragment.populateSpinner(arrayList.get(0), arrayList);
                            break;
                        // Any other module code only gets the rebuilt side menu, with no fragment
                        // update.
                        default:
                            break;
                    }
                }
            }
        }
    }
}
