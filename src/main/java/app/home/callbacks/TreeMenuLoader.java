/*
 * Listens for menu item clicks and rebuilds a flat two-level menu list from a filter-menu
 * callable. The callable runs on the io scheduler, and its result is handled on the main thread.
 * Each top-level node becomes a parent row, followed by rows for those children that pass the
 * fragment's visibility check. The list given at construction is cleared and refilled in place, so
 * other holders of it see the new rows. When the stream completes, an event carrying the clicked
 * item, the list and the model's code is posted on the default EventBus.
 */
package app.home.callbacks;

import app.adapter.ModuleMenuAdapter;

import com.dravivo.sureportal.models.eventbus.ModuleMenuHomeEvent;
import com.dravivo.sureportal.models.home.TreeFilterMenuIconModel;
import com.dravivo.sureportal.models.home.TreeMenuItem;
import com.dravivo.sureportal.views.fragments.home.ModuleMenuHomeNewFragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class TreeMenuLoader implements ModuleMenuAdapter.OnMenuItemClickListener {

    public final List items;

    public final ModuleMenuHomeNewFragment fragment;

    public final TreeFilterMenuIconModel model;

    public TreeMenuLoader(ModuleMenuHomeNewFragment fragment, List items, TreeFilterMenuIconModel model) {
        this.fragment = fragment;
        this.items = items;
        this.model = model;
    }

    @Override
    public void onMenuItemClick(TreeMenuItem clickItem, List<TreeMenuItem> listSubMenu, String module) {
        List items = this.items;
        TreeFilterMenuIconModel model = this.model;
        // fromCallable emits one value and then completes, so onNext runs at most once before
        // onComplete posts the event.
        Observable.fromCallable(new FilterMenuCallableThree(this, model))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object value) {
                        List<TreeFilterMenuIconModel> data = (List<TreeFilterMenuIconModel>) value;
                        // An empty result leaves the previous rows in place, and onComplete still
                        // posts them unchanged.
                        if (Objects.nonNull(data) && data.size() > 0) {
                            items.clear();
                            int index = 0;
                            for (TreeFilterMenuIconModel node : data) {
                                // Parent rows pass 0 first and true, -1 last, the counterparts of
                                // the values the child rows pass below.
                                TreeMenuItem parentNode = new TreeMenuItem(
                                        0,
                                        node.getID(),
                                        node.getName(),
                                        node.getCount(),
                                        node.getCode(),
                                        node.getIconLink(),
                                        node.isIsCount(),
                                        node.getNoOrder(),
                                        node.getTypeShow(),
                                        node.isHighLight(),
                                        true,
                                        -1
                                );
                                items.add(parentNode);
                                if (Objects.nonNull(node.getChildrens())) {
                                    for (TreeFilterMenuIconModel childrenNode : node.getChildrens()) {
                                        // The check is negated, so a child is added only when
                                        // isHomeMenuVisible returns false for its type.
                                        if (!ModuleMenuHomeNewFragment.isHomeMenuVisible(fragment, childrenNode.getTypeShow())) {
                                            // Child rows take -1, false and the index of their
                                            // parent, and their own highlight flag.
                                            TreeMenuItem children = new TreeMenuItem(
                                                    -1,
                                                    childrenNode.getID(),
                                                    childrenNode.getName(),
                                                    childrenNode.getCount(),
                                                    childrenNode.getCode(),
                                                    childrenNode.getIconLink(),
                                                    childrenNode.isIsCount(),
                                                    childrenNode.getNoOrder(),
                                                    childrenNode.getTypeShow(),
                                                    childrenNode.isHighLight(),
                                                    false,
                                                    index
                                            );
                                            items.add(children);
                                        }
                                    }
                                }
                                // index counts parent nodes, not rows. The first parent's children
                                // store 0 and the second's store 1, however many child rows come
                                // before them.
                                index++;
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // This is posted after onNext has refilled the list, so subscribers
                        // receive the rebuilt rows. The code comes from the stored model, not the
                        // clicked item.
                        EventBus.getDefault().post(new ModuleMenuHomeEvent(clickItem, items, TreeMenuLoader.this.model.getCode()));
                    }
                });
    }
}
