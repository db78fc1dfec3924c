/*
 * Handles a tap on a module menu row. It rebuilds the caller's shared list of tree rows from
 * FilterMenuCallable and announces the result on the EventBus. The callable runs on an io thread.
 * onNext, on the main thread, clears the list in place and refills it with every parent and the
 * children that are not visible on home. onComplete then posts a ModuleMenuHomeEvent carrying the
 * tapped item, that same list and the module code.
 */
package app.home.callbacks;

import com.dravivo.sureportal.models.eventbus.ModuleMenuHomeEvent;
import com.dravivo.sureportal.models.home.TreeFilterMenuIconModel;
import com.dravivo.sureportal.models.home.TreeMenuItem;
import com.dravivo.sureportal.views.fragments.home.ModuleMenuHomeNewFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.adapter.ModuleMenuAdapter;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MenuTreeCallback implements ModuleMenuAdapter.OnMenuItemClickListener {
    public final ModuleMenuHomeNewFragment fragment;
    /**
     * Owned by the caller and changed in place, so anyone holding this reference sees the rebuilt
     * rows.
     */
    public final List treeMenuItems;
    public final TreeFilterMenuIconModel menuModel;

    public MenuTreeCallback(ModuleMenuHomeNewFragment moduleMenuHomeNewFragment, List list, TreeFilterMenuIconModel treeFilterMenuIconModel) {
        this.fragment = moduleMenuHomeNewFragment;
        this.treeMenuItems = list;
        this.menuModel = treeFilterMenuIconModel;
    }

    @Override
    public void onMenuItemClick(final TreeMenuItem selectedMenu, final List<TreeMenuItem> allItems, String currentParent) {
        final List arrRender = this.treeMenuItems;
        // subscribeOn runs the callable on an io thread; observeOn moves onNext and onComplete to
        // the main thread, where the list is changed and the event posted.
        Observable.fromCallable(new FilterMenuCallable(this, this.menuModel)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object t) {
                List<TreeFilterMenuIconModel> newMenuItems = (List) t;
                // A null or empty result leaves the previous rows in place, and onComplete still
                // posts them.
                if (newMenuItems != null && newMenuItems.size() > 0) {
                    arrRender.clear();
                    int parentIndex = 0;
                    for (TreeFilterMenuIconModel item : newMenuItems) {
                        arrRender.add(new TreeMenuItem(0, item.getID(), item.getName(), item.getCount(), item.getCode(), item.getIconLink(), item.isIsCount(), item.getNoOrder(), item.getTypeShow(), item.isHighLight(), true, -1));
                        if (item.getChildrens() != null) {
                            for (TreeFilterMenuIconModel child : item.getChildrens()) {
                                // Children visible on home are skipped here, so this tree holds
                                // only the children that the home list leaves out.
                                if (ModuleMenuHomeNewFragment.isHomeMenuVisible(MenuTreeCallback.this.fragment, child.getTypeShow())) {
                                    continue;
                                }
                                arrRender.add(new TreeMenuItem(-1, child.getID(), child.getName(), child.getCount(), child.getCode(), child.getIconLink(), child.isIsCount(), child.getNoOrder(), child.getTypeShow(), child.isHighLight(), false, parentIndex));
                            }
                        }
                        // Example: parent A with two children then parent B gives rows A, a1, a2,
                        // B, with parent indexes -1, 0, 0, -1; children of B would get 1.
                        parentIndex++;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                // With a callable source onComplete follows the single onNext, so the event
                // carries the refilled list.
                EventBus.getDefault().post(new ModuleMenuHomeEvent(selectedMenu, arrRender, MenuTreeCallback.this.menuModel.getCode()));
            }
        });
    }
}
