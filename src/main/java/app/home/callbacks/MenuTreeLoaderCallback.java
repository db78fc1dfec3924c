/*
 * Rebuilds the tree rows for a tapped module menu away from the main thread and then posts them as
 * a ModuleMenuHomeEvent. After subscription the callable runs on an io thread, and its list comes
 * back on the main thread. There onNext swaps the contents of the list given to the constructor,
 * and onComplete posts the event. The caller, this callback and the event all hold the one list
 * object, so readers of the event see the rows written here.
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

/**
 * Same rebuild as MenuTreeCallback, except that the new menu comes from FilterMenuCallableTwo.
 * The result is written into the shared treeMenuItems list before the event goes out.
 */
public class MenuTreeLoaderCallback implements ModuleMenuAdapter.OnMenuItemClickListener {
    public final ModuleMenuHomeNewFragment fragment;
    /**
     * Changed in place rather than replaced, which is what lets the event and the caller share it.
     */
    public final List treeMenuItems;
    public final TreeFilterMenuIconModel menuModel;

    public MenuTreeLoaderCallback(ModuleMenuHomeNewFragment moduleMenuHomeNewFragment, List list, TreeFilterMenuIconModel treeFilterMenuIconModel) {
        this.fragment = moduleMenuHomeNewFragment;
        this.treeMenuItems = list;
        this.menuModel = treeFilterMenuIconModel;
    }

    @Override
    public void onMenuItemClick(final TreeMenuItem selectedMenu, final List<TreeMenuItem> allItems, String currentParent) {
        final List arrRender = this.treeMenuItems;
        // The FilterMenuCallableTwo work runs on an io thread; list edits and the post happen on
        // the main thread.
        Observable.fromCallable(new FilterMenuCallableTwo(this, this.menuModel)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object t) {
                List<TreeFilterMenuIconModel> newMenuItems = (List) t;
                // Only a non-empty result replaces the rows; otherwise the old rows are posted
                // unchanged.
                if (newMenuItems != null && newMenuItems.size() > 0) {
                    arrRender.clear();
                    int parentIndex = 0;
                    for (TreeFilterMenuIconModel item : newMenuItems) {
                        arrRender.add(new TreeMenuItem(0, item.getID(), item.getName(), item.getCount(), item.getCode(), item.getIconLink(), item.isIsCount(), item.getNoOrder(), item.getTypeShow(), item.isHighLight(), true, -1));
                        if (item.getChildrens() != null) {
                            for (TreeFilterMenuIconModel child : item.getChildrens()) {
                                // Children shown on home are left out of this tree.
                                if (ModuleMenuHomeNewFragment.isHomeMenuVisible(MenuTreeLoaderCallback.this.fragment, child.getTypeShow())) {
                                    continue;
                                }
                                arrRender.add(new TreeMenuItem(-1, child.getID(), child.getName(), child.getCount(), child.getCode(), child.getIconLink(), child.isIsCount(), child.getNoOrder(), child.getTypeShow(), child.isHighLight(), false, parentIndex));
                            }
                        }
                        // Advances once per parent, so each child records its parent's position
                        // among parents, not its row position in the list.
                        parentIndex++;
                    }
                }
            }

            // Nothing is posted after an error, and the list keeps whatever it held.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                // Sent once, after onNext has refilled the list.
                EventBus.getDefault().post(new ModuleMenuHomeEvent(selectedMenu, arrRender, MenuTreeLoaderCallback.this.menuModel.getCode()));
            }
        });
    }
}
