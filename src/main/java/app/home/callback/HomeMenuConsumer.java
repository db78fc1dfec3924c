/*
 * Sets up the home screen from the loaded list of menu models. It builds the icon menu adapter
 * with the first item selected and a module spinner with a localized home entry followed by one
 * entry per menu item. It then restores the spinner position saved under POSTION_MENU_LEFT.
 * Results are written into HomeMainActivity fields, and selectFilterModel is called for the chosen
 * menu. Nothing happens once the activity is destroyed.
 */
package app.home.callback;

import app.adapter.ArrowSpinnerAdapter;
import app.adapter.TreeFilterMenuAdapter;
import app.util.LanguageUtils;

import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.home.TreeFilterMenuIconModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class HomeMenuConsumer implements Consumer {
    public final HomeMainActivity homeActivity;

    public HomeMenuConsumer(HomeMainActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void accept(Object obj) {
        // The emitted item must be a List of TreeFilterMenuIconModel. It must also be non-empty,
        // because list.get(0) is read further down without a check.
        buildMenuFilter(this.homeActivity, (List) obj);
    }

    private void buildMenuFilter(HomeMainActivity homeActivity2, List<TreeFilterMenuIconModel> list) {
        if (!homeActivity2.isDestroyed()) {
            if (!homeActivity2.isDestroyed()) {
                // Exactly the first item is marked selected and supplies the menu code and title;
                // every other item is deselected.
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0) {
                        list.get(i).setSelected(true);
                        homeActivity2.selectedMenuCode = list.get(i).getCode();
                        homeActivity2.titleText.setText(list.get(i).getName());
                    } else {
                        list.get(i).setSelected(false);
                    }
                }
                TreeFilterMenuAdapter treeFilterMenuAdapter = new TreeFilterMenuAdapter(list, homeActivity2.context);
                homeActivity2.treeFilterAdapter = treeFilterMenuAdapter;
                treeFilterMenuAdapter.listener = homeActivity2;
                homeActivity2.menuIconRecycler.setAdapter(treeFilterMenuAdapter);
            }
            homeActivity2.menuIcons = list;
            // Spinner entries are offset by one from the menu list: index 0 is the home entry with
            // empty code and ID, and spinner index k holds list item k-1.
            homeActivity2.spinnerModels = new ArrayList();
            SPSpinnerModel sPSpinnerModel = new SPSpinnerModel();
            sPSpinnerModel.DisplayName = LanguageUtils.getLocalizedString(homeActivity2.context, R.string.text_home_main_trangchu).toUpperCase();
            sPSpinnerModel.Code = "";
            sPSpinnerModel.IdItem = "";
            homeActivity2.spinnerModels.add(sPSpinnerModel);
            for (TreeFilterMenuIconModel treeFilterMenuIconModel : list) {
                SPSpinnerModel sPSpinnerModel2 = new SPSpinnerModel();
                sPSpinnerModel2.DisplayName = treeFilterMenuIconModel.getName();
                sPSpinnerModel2.Code = treeFilterMenuIconModel.getCode();
                sPSpinnerModel2.IdItem = treeFilterMenuIconModel.getID();
                homeActivity2.spinnerModels.add(sPSpinnerModel2);
                // Each BusinessWorkflow or Task item is passed to selectFilterModel with both
                // flags false while the list is walked.
                if (treeFilterMenuIconModel.getCode().equals("BusinessWorkflow") || treeFilterMenuIconModel.getCode().equals("Task")) {
                    homeActivity2.selectFilterModel(treeFilterMenuIconModel, false, false);
                }
            }
            homeActivity2.spinnerAdapter = new ArrowSpinnerAdapter(homeActivity2.context, R.layout.item_gdr_spiner, R.layout.item_sp_spinner, homeActivity2.spinnerModels, R.drawable.ic_down_white_vector);
            int savedPosition = Hawk.get("POSTION_MENU_LEFT", Integer.valueOf(-1)).intValue();
            // The spinner has list.size()+1 entries, so the highest valid saved index is
            // list.size(); anything larger falls back to -1, the same as the default.
            if (savedPosition > list.size()) {
                savedPosition = -1;
            }
            if (savedPosition > 0) {
                homeActivity2.restoreMenuSelection();
            }
            homeActivity2.moduleSpinner.setAdapter(homeActivity2.spinnerAdapter);
            homeActivity2.moduleSpinner.setSelection(savedPosition > 0 ? savedPosition : 0);
            // the spinner has an extra home entry at index 0, so the menu index is one less
            int menuIndex = savedPosition - 1;
            // Worked example: a saved position of 3 selects spinner entry 3 and menu item 2. A
            // saved 1 or the default -1 both lead to menu item 0, with the spinner showing entry 1
            // or the home entry respectively.
            homeActivity2.categoryId = list.get(menuIndex > 0 ? menuIndex : 0).getID();
            homeActivity2.firstMenu = list.get(0);
            TreeFilterMenuIconModel treeFilterMenuIconModel2 = list.get(menuIndex <= 0 ? 0 : menuIndex);
            homeActivity2.selectFilterModel(treeFilterMenuIconModel2, false, true);
        }
    }
}
