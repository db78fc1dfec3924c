/*
 * Reacts to a choice in the module spinner. Position 0 swaps layout_main to a new dashboard
 * fragment; any other position selects the matching tree-filter menu entry and applies its filter.
 * When layout_main does not yet show the module's fragment, the listener opens that fragment
 * behind a progress dialog, polls every 500 ms until it is attached, then applies the filter on
 * the main thread. All of this goes through public fields of HomeMainActivity, including
 * dashboardSelected, which ActivityTouchListener sets.
 */
package app.home.callback;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.adapter.TreeFilterMenuAdapter;

import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.models.home.TreeFilterMenuIconModel;
import com.dravivo.sureportal.views.fragments.home.DashboardFragment;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

public class HomeFilterSpinnerListener implements AdapterView.OnItemSelectedListener {


    private final HomeMainActivity activity;

    public HomeFilterSpinnerListener(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Selections made while the flag is cleared (the code clears it before selecting a
        // position itself) are ignored entirely, including the stored position.
        if (activity.dashboardSelected) {
            // The position is saved before branching, so it is stored for the dashboard and module
            // cases alike.
            Hawk.put("POSTION_MENU_LEFT", activity.moduleSpinner.getSelectedItemPosition());
            if(activity.moduleSpinner.getSelectedItemPosition() == 0){
                // A destroyed activity cannot take fragment transactions, so the dashboard swap is
                // skipped; the saved position still stands.
                if (!activity.isDestroyed()) {
                    if (activity.searchMenuItem != null) {
                        activity.searchMenuItem.setVisible(false);
                    }

                    FragmentManager manager = activity.getSupportFragmentManager();
                    FragmentTransaction ft = manager.beginTransaction();
                    DashboardFragment fragment = new DashboardFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("strArg1", "INSTANCE_DASHBOARD");
                    fragment.setArguments(bundle);
                    // The fragment is stored on the activity before the replace so later code can
                    // reach it through dashboardFragment. It is registered in the manager under
                    // the tag TAG_DASHBOARD.
                    activity.dashboardFragment = fragment;
                    ft.replace(R.id.layout_main, activity.dashboardFragment, "TAG_DASHBOARD");
                    // Back then returns to whatever layout_main showed before the dashboard.
                    ft.addToBackStack(null);
                    if (manager.isStateSaved()) {
                        // fall back when the state is already saved
                        ft.commitAllowingStateLoss();
                    } else {
                        // Calling commit after the state is saved throws IllegalStateException,
                        // which is why the check picks commitAllowingStateLoss in that case.
                        ft.commit();
                    }
                }
            }else {
                // The earlier highlight is cleared before the new entry is marked and the list is
                // redrawn.
                activity.treeFilterAdapter.clearSelection();
                TreeFilterMenuAdapter adapter = activity.treeFilterAdapter;
                // Spinner index 0 is the dashboard, which the adapter lacks, so indices shift by
                // one: spinner position 3 maps to adapter item 2.
                TreeFilterMenuIconModel menuModel = adapter.items.get(activity.moduleSpinner.getSelectedItemPosition() - 1);
                menuModel.setSelected(true);
                adapter.notifyDataSetChanged();
                activity.selectFilterModel(menuModel, true, false);
                // The code is recorded whether or not the module fragment is already showing.
                activity.selectedMenuCode = menuModel.getCode();

                // Applies the filter at once when layout_main already shows the current module's
                // fragment. On a start that restores a module, layout_main holds no fragment yet.
                if (activity.getSupportFragmentManager() != null && activity.getSupportFragmentManager().findFragmentById(R.id.layout_main) != null && activity.getSupportFragmentManager().findFragmentById(R.id.layout_main).getTag() != null && activity.getSupportFragmentManager().findFragmentById(R.id.layout_main).getTag().equals(activity.getFragmentTag()) ) {
                    // Every icon whose code matches the spinner item's code is applied. The loop
                    // does not stop at the first match, so the last match ends up in
                    // selectedMenuIcon and categoryId.
                    for (TreeFilterMenuIconModel model : activity.menuIcons) {
                        if (model.getCode().equals(activity.spinnerAdapter.getItem(activity.moduleSpinner.getSelectedItemPosition()).getCode())) {
                            activity.categoryId = activity.spinnerAdapter.getItem(activity.moduleSpinner.getSelectedItemPosition()).getIdItem();
                            activity.selectedMenuIcon = model;
                            activity.selectFilterModel(model, true, false);
                        }
                    }
                } else {
                    if (!activity.isDestroyed()) {
                        // The dialog stays up until onComplete below hides it, once the fragment
                        // is attached and only if the activity is still alive.
                        activity.showProgressDialog();
                        activity.openModuleFragment();
                    }
                    // Ticks every 500 ms and completes only when the module's fragment is
                    // attached. The ticks themselves are ignored.
                    Observable.interval(500, 500, TimeUnit.MILLISECONDS)
                            .takeUntil(new Predicate<Long>() {
                                @Override
                                public boolean test(Long aLong) throws Exception {
                                    // Checking isDestroyed too lets the timer end when the
                                    // activity goes away, even if the fragment never attaches.
                                    return activity.isDestroyed() || HomeMainActivity.isModuleFragmentAdded(activity);
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Long>() {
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
                                    if (!activity.isDestroyed()) {
                                        activity.hideProgressDialog();
                                        for (TreeFilterMenuIconModel model : activity.menuIcons) {
                                            // The null check skips icons that have no code. The
                                            // spinner item is read again at this point, so a
                                            // selection changed during the wait decides the
                                            // result.
                                            if (model.getCode() != null && model.getCode().equals(activity.spinnerAdapter.getItem(activity.moduleSpinner.getSelectedItemPosition()).getCode())) {
                                                activity.categoryId = activity.spinnerAdapter.getItem(activity.moduleSpinner.getSelectedItemPosition()).getIdItem();
                                                activity.selectedMenuIcon = model;
                                                activity.selectFilterModel(model, true, false);
                                            }
                                        }
                                    }
                                }
                            });
                }
            }

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
