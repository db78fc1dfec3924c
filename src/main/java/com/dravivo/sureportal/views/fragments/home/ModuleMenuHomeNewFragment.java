/*
 * Builds a home screen with three module sections (Document, BusinessWorkflow, Task), each shown
 * as a three-column grid. initViews sets up the grids and then starts loadModules, whose query
 * runs off the main thread and passes its results to callback objects that receive this fragment.
 * loadMenuItems reads the stored menu tree under one module on an IO thread through
 * queryMenuModels. On the main thread it splits that tree into the items shown on the home grid
 * and a fuller list that is passed along. bindModuleMenus then installs an adapter and a click
 * callback for the matching section and makes that section visible.
 */
package com.dravivo.sureportal.views.fragments.home;

import app.document.types.DocumentStateFilter;
import app.database.records.ChildMenuEntity;
import app.database.records.RealmTreeMenuItem;
import app.adapter.ModuleMenuAdapter;
import app.delegation.BaseFragment;
import app.home.callbacks.MenuIconErrorConsumer;
import app.home.callbacks.MenuModuleQueryCallable;
import app.home.callbacks.MenuTreeCallback;
import app.home.callbacks.MenuTreeLoaderCallback;
import app.home.callbacks.ModuleMenuConsumer;
import app.home.callbacks.TreeMenuLoader;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.home.TreeFilterMenuIconModel;
import com.dravivo.sureportal.models.home.TreeMenuItem;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class ModuleMenuHomeNewFragment extends BaseFragment {


    //region VIEWS
    @BindView(R.id.text_title_module_document)
    public TextView textViewTitleModuleDocument;
    @BindView(R.id.text_title_module_evvelor)
    public TextView textViewTitleModuleBusinessWorkflow;
    @BindView(R.id.text_title_module_task)
    public TextView textViewTitleModuleTask;
    @BindView(R.id.rcv_list_document)
    public RecyclerView proRecyclerViewDocument;
    @BindView(R.id.rcv_list_task)
    public RecyclerView proRecyclerViewTask;
    @BindView(R.id.rcv_list_evvelor)
    public RecyclerView proRecyclerViewBusinessWorkflow;
    @BindView(R.id.img_module_document)
    public ImageView imageViewModuleDocument;
    @BindView(R.id.img_module_evvelor)
    public ImageView imageViewModuleBusinessWorkflow;
    @BindView(R.id.img_module_task)
    public ImageView imageViewModuleTask;
    @BindView(R.id.layout_document)
    public LinearLayout layoutDocument;
    @BindView(R.id.layout_evvelor)
    public LinearLayout layoutBusinessWorkflow;
    @BindView(R.id.layout_task)
    public LinearLayout layoutTask;
    //endregion

    //region VARIABLES
    public boolean hasLoadedModules = false;
    public boolean hasLoadedMenus = false;
    //endregion

    //region METHODS

    //region INIT
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_module_menu_home);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Each RecyclerView gets its own GridLayoutManager because a LayoutManager can be attached
        // to only one RecyclerView at a time; every section uses three spans per row.
        GridLayoutManager gridLayoutManagerDocument = new GridLayoutManager(getContext(), 3);
        proRecyclerViewDocument.setLayoutManager(gridLayoutManagerDocument);
        GridLayoutManager gridLayoutManagerTask = new GridLayoutManager(getContext(), 3);
        proRecyclerViewTask.setLayoutManager(gridLayoutManagerTask);
        GridLayoutManager gridLayoutManagerBusinessWorkflow = new GridLayoutManager(getContext(), 3);
        proRecyclerViewBusinessWorkflow.setLayoutManager(gridLayoutManagerBusinessWorkflow);
        // Called last so that all three grids have layout managers before any loaded result is
        // bound to them.
        loadModules();
    }


    //endregion

    //region LOADER
    public final void loadModules() {
        // The module query runs on an IO thread, and both the success and error consumers run on
        // the main thread, where views may be touched.
        Observable.fromCallable(new MenuModuleQueryCallable(ModuleMenuHomeNewFragment.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModuleMenuConsumer(ModuleMenuHomeNewFragment.this), new MenuIconErrorConsumer(ModuleMenuHomeNewFragment.this));
    }
    //endregion

    //region QUERY & BINDING

    public final void loadMenuItems(TreeFilterMenuIconModel filterMenuIconModel) {
        // queryMenuModels opens its own Realm on this IO thread and returns detached copies, so
        // the results can cross to the main thread after that Realm is closed.
        Observable.fromCallable(() -> {
                    List<TreeFilterMenuIconModel> treeFilterMenuIconModels = this.queryMenuModels(filterMenuIconModel);
                    return treeFilterMenuIconModels;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object objectList) {
                        // Unchecked cast: the callable above always produces a
                        // List<TreeFilterMenuIconModel>, and the Observer types it only as Object.
                        List<TreeFilterMenuIconModel> treeFilterMenuIconModels = (List<TreeFilterMenuIconModel>) objectList;
                        // queryMenuModels returns an empty list when no record has this module as
                        // its parent, and that case falls through to the placeholder branch.
                        if (treeFilterMenuIconModels != null && treeFilterMenuIconModels.size() > 0) {
                            // menuItems feeds the home grid, and menuChilds is the fuller list
                            // handed to the adapter and the click callback. Example: root A
                            // (typeShow "home") with children c1 ("home") and c2 ("list") gives
                            // menuItems [A, c1] and menuChilds [A, c2].
                            List<TreeMenuItem> menuItems = new ArrayList<>();
                            List<TreeMenuItem> menuChilds = new ArrayList<>();
                            // i is the position of the current root in the query result and is
                            // stamped as the last argument on each of its children; roots carry -1
                            // there.
                            int i = 0;
                            for (TreeFilterMenuIconModel root : treeFilterMenuIconModels) {
                                if(isHomeMenuVisible(ModuleMenuHomeNewFragment.this, root.getTypeShow())){
                                    menuItems.add(new TreeMenuItem(0,root.getID(), root.getName(),root.getCount(),root.getCode(),root.getIconLink(),root.isIsCount(),root.getNoOrder(),root.getTypeShow(),root.isHighLight(),true, -1 ));
                                }
                                // Every root goes into menuChilds, whether or not it is shown on
                                // home.
                                menuChilds.add(new TreeMenuItem(0,root.getID(), root.getName(),root.getCount(),root.getCode(),root.getIconLink(),root.isIsCount(),root.getNoOrder(),root.getTypeShow(),root.isHighLight(),true, -1 ));

                                if (root.getChildrens() != null) {
                                    for (TreeFilterMenuIconModel child : root.getChildrens()) {
                                        if(isHomeMenuVisible(ModuleMenuHomeNewFragment.this, child.getTypeShow())){
                                            // Each child is placed in exactly one list: menuItems
                                            // when home-visible, otherwise menuChilds. Children
                                            // take their own highlight flag.
                                            menuItems.add(new TreeMenuItem(-1,child.getID(), child.getName(),child.getCount(),child.getCode(),child.getIconLink(),child.isIsCount(),child.getNoOrder(),child.getTypeShow(),child.isHighLight(),false,i));
                                        }else{
                                            menuChilds.add(new TreeMenuItem(-1,child.getID(), child.getName(),child.getCount(),child.getCode(),child.getIconLink(),child.isIsCount(),child.getNoOrder(),child.getTypeShow(),child.isHighLight(),false,i));
                                        }

                                    }
                                }

                                /**
                                 * Duplicated menu business workflow
                                 * **/
                                if (filterMenuIconModel.getCode().equals("BusinessWorkflow")
                                        && (root.getCode().equals(DocumentStateFilter.WaitingProcessing.getValue())
                                        || root.getCode().equals(DocumentStateFilter.Processing.getValue())
                                        || root.getCode().equals(DocumentStateFilter.Returned.getValue()))) {
                                    // Reached only for the BusinessWorkflow module when the root's
                                    // code is WaitingProcessing, Processing or Returned. The root
                                    // is appended after its children regardless of typeShow, so a
                                    // home-visible root with one of these codes appears twice in
                                    // menuItems.
                                    menuItems.add(new TreeMenuItem(0,root.getID(), root.getName(),root.getCount(),root.getCode(),root.getIconLink(),root.isIsCount(),root.getNoOrder(),root.getTypeShow(),root.isHighLight(),true, -1 ));

                                }
                                // Advanced once per root, including roots hidden from home, so it
                                // stays equal to the root's index in the query result.
                                i++;
                            }
                            // bindModuleMenus may still skip binding if the fragment is no longer
                            // visible by the time this runs.
                            bindModuleMenus(ModuleMenuHomeNewFragment.this, menuItems, filterMenuIconModel, menuChilds);
                        } else {
                            // No data: show three placeholder items
                            String code = filterMenuIconModel.getCode();
                            // The three blank child-style entries carry positions 0 to 2. The same
                            // list serves as both the item list and the child list, and no click
                            // callback is attached.
                            List<TreeMenuItem> menuItems = new ArrayList<>();
                            menuItems.add(new TreeMenuItem(-1,"", "",0,"","",true,0,"",true,false,0));
                            menuItems.add(new TreeMenuItem(-1,"", "",0,"","",true,0,"",true,false,1));
                            menuItems.add(new TreeMenuItem(-1,"", "",0,"","",true,0,"",true,false,2));
                            ModuleMenuAdapter moduleMenuAdapter = new ModuleMenuAdapter(contextDagger, menuItems, code, menuItems);

                            // A code that matches none of the three modules leaves every section
                            // unchanged. Unlike bindModuleMenus, this branch does not check
                            // whether the fragment is visible.
                            if (code.equals("Document")) {
                                proRecyclerViewDocument.setAdapter(moduleMenuAdapter);
                                layoutDocument.setVisibility(View.VISIBLE);
                            }
                            if (code.equals("BusinessWorkflow")) {
                                proRecyclerViewBusinessWorkflow.setAdapter(moduleMenuAdapter);
                                layoutBusinessWorkflow.setVisibility(View.VISIBLE);

                            }
                            if (code.equals("Task")) {
                                proRecyclerViewTask.setAdapter(moduleMenuAdapter);
                                layoutTask.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    /**
     * Whether the comma-separated typeShow list contains the home entry
     * */
    public static boolean isHomeMenuVisible(ModuleMenuHomeNewFragment fragment, String typeShow){
        // Splits on commas and looks for an entry exactly equal to "home", case-sensitive and
        // without trimming. For example, "list,home" is visible, but "list, home" and "Home" are
        // not. A null or empty typeShow is never visible.
        boolean isVisible = false;
        if(typeShow != null && !typeShow.isEmpty()){
            String[] listValues = typeShow.split(",");
            for(String showValue: listValues){
                if(showValue.equals("home")){
                    isVisible = true;
                    break;
                }
            }
        }
        return isVisible;
    }

    public static void bindModuleMenus(ModuleMenuHomeNewFragment fragment, List<TreeMenuItem> menuItems, TreeFilterMenuIconModel treeFilterMenuIconModel, List<TreeMenuItem> menuChilds) {
        // Results arrive asynchronously. If the fragment is hidden or detached by then, nothing is
        // bound and the loaded lists are dropped.
        if(fragment.isVisible() == true){
            // Codes are compared exactly, and a code outside the three binds nothing. Each module
            // gets its own adapter with a different click-callback class, and every callback
            // receives menuChilds and the parent module model.
            String code = treeFilterMenuIconModel.getCode();
            if (code.equals("Document")) {
                ModuleMenuAdapter moduleMenuAdapterDocument = new ModuleMenuAdapter(fragment.contextDagger, menuItems, treeFilterMenuIconModel.getCode(), menuChilds);
                moduleMenuAdapterDocument.onItemClick = new MenuTreeCallback(fragment, menuChilds, treeFilterMenuIconModel);
                fragment.proRecyclerViewDocument.setAdapter(moduleMenuAdapterDocument);
                fragment.layoutDocument.setVisibility(View.VISIBLE);
            }
            if (code.equals("BusinessWorkflow")) {
                ModuleMenuAdapter moduleMenuAdapterBusinessWorkflow = new ModuleMenuAdapter(fragment.contextDagger, menuItems, treeFilterMenuIconModel.getCode(), menuChilds);
                moduleMenuAdapterBusinessWorkflow.onItemClick = new MenuTreeLoaderCallback(fragment, menuChilds, treeFilterMenuIconModel);
                fragment.proRecyclerViewBusinessWorkflow.setAdapter(moduleMenuAdapterBusinessWorkflow);
                fragment.layoutBusinessWorkflow.setVisibility(View.VISIBLE);

            }
            if (code.equals("Task")) {
                ModuleMenuAdapter moduleMenuAdapterTask = new ModuleMenuAdapter(fragment.contextDagger, menuItems, treeFilterMenuIconModel.getCode(), menuChilds);
                moduleMenuAdapterTask.onItemClick = new TreeMenuLoader(fragment, menuChilds, treeFilterMenuIconModel);
                fragment.proRecyclerViewTask.setAdapter(moduleMenuAdapterTask);
                fragment.layoutTask.setVisibility(View.VISIBLE);
            }
        }
    }




    public final List<TreeFilterMenuIconModel> queryMenuModels(TreeFilterMenuIconModel filterMenuIconModel) {
        List<TreeFilterMenuIconModel> listDatas = new ArrayList<>();

        // A fresh default Realm instance is opened on the calling thread (the IO thread when
        // called from loadMenuItems) and closed before returning. The models built from it are
        // plain copies, so they stay readable after the close.
        Realm superRealm = Realm.getDefaultInstance();
        RealmQuery<RealmTreeMenuItem> superQuery = superRealm.where(RealmTreeMenuItem.class);

        // Selects the direct children of the module by matching IdParent to the module's ID,
        // case-sensitively. The results are not sorted, so they keep Realm's result order.
        RealmResults<RealmTreeMenuItem> refinedList = superQuery.equalTo("IdParent", filterMenuIconModel.getID(), Case.SENSITIVE).findAll();
        if (refinedList.size() > 0) {

            for (int i = 0; i < refinedList.size(); i++) {
                TreeFilterMenuIconModel item = new TreeFilterMenuIconModel();
                RealmTreeMenuItem child = refinedList.get(i);
                item.setID(child.getID());
                item.setName(child.getName());
                item.setCount(child.getCount());
                item.setCode(child.getCode());
                item.setIconLink(child.getIconLink());
                item.setIsCount(child.isCount());
                item.setNoOrder(child.getNoOrder());
                item.setTypeShow(child.getTypeShow());
                item.setSelected(child.isSelected());
                item.setHighLight(child.isHighLight());
                item.setIdParent(child.getIdParent());
                // Only one level of children is copied from ChildMenuEntity, and a null childrens
                // list becomes an empty list rather than null.
                List<TreeFilterMenuIconModel> childModelList = new ArrayList<>();
                if (child.getChildrens() != null) {
                    for (ChildMenuEntity childEntity : child.getChildrens()) {
                        childModelList.add(new TreeFilterMenuIconModel( childEntity.getID(),
                                childEntity.getName(),
                                childEntity.getCount(),
                                childEntity.getCode(),
                                childEntity.getIconLink(),
                                childEntity.isCount(),
                                childEntity.getNoOrder(),
                                childEntity.getTypeShow(),
                                childEntity.isSelected(),
                                childEntity.isHighLight(),
                                childEntity.getIdParent()));
                    }
                }

                item.setChildrens(childModelList);
                listDatas.add(item);
            }
        }
        // Closing here invalidates refinedList and its managed objects, which is why every needed
        // field was copied into plain models first.
        superRealm.close();
        return listDatas;
    }


    //endregion

    //endregion
}
