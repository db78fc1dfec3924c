/*
 * Handles the String response of the Task menu request. onNext decodes it, parses it with Gson
 * into a GetMenuTaskResponse and binds its items to the fragment as two flat lists. Nothing is
 * bound, and no flag or dialog is touched, unless the parsed response has a non-empty data list.
 * It reads the fragment's hasLoadedMenus and hasLoadedModules flags shared with the other two menu
 * observers. onError only hides the dialog and leaves the flags as they are.
 */
package app.home.callbacks;

import android.content.Context;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.home.TreeFilterMenuIconModel;
import com.dravivo.sureportal.models.home.TreeMenuItem;
import com.dravivo.sureportal.models.task.GetMenuTaskResponse;
import com.dravivo.sureportal.views.fragments.home.ModuleMenuHomeNewFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TaskMenuObserver implements Observer {
    public final ModuleMenuHomeNewFragment fragment;
    public final TreeFilterMenuIconModel menuModel;

    public TaskMenuObserver(ModuleMenuHomeNewFragment moduleMenuHomeNewFragment, TreeFilterMenuIconModel treeFilterMenuIconModel) {
        this.fragment = moduleMenuHomeNewFragment;
        this.menuModel = treeFilterMenuIconModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object t) {
        String responseString = (String) t;
        Gson gson = new Gson();
        Context context = this.fragment.contextDagger;
        String decryptData = CommonUtils.decryptPayload(responseString);
        GetMenuTaskResponse taskMenuResponse = (GetMenuTaskResponse) gson.fromJson(decryptData, (Class) GetMenuTaskResponse.class);
        // A null parse result or a null or empty data list skips everything below, so the dialog
        // and flags stay as they were.
        if (taskMenuResponse != null && taskMenuResponse.getData() != null && taskMenuResponse.getData().size() > 0) {
            if (this.menuModel.getCode().equals("BusinessWorkflow")) {
                this.fragment.hasLoadedMenus = true;
            }
            if (this.menuModel.getCode().equals("Document")) {
                this.fragment.hasLoadedModules = true;
            }
            if (this.menuModel.getCode().equals("Task")) {
                Objects.requireNonNull(this.fragment);
            }
            ModuleMenuHomeNewFragment moduleMenuHomeNewFragment = this.fragment;
            // Only the Document and BusinessWorkflow codes set these flags; this branch reacts to
            // whatever they hold at this moment.
            if (moduleMenuHomeNewFragment.hasLoadedMenus && moduleMenuHomeNewFragment.hasLoadedModules && moduleMenuHomeNewFragment.hasLoadedModules) {
                moduleMenuHomeNewFragment.hideProgressDialog();
                this.fragment.hasLoadedMenus = false;
                this.fragment.hasLoadedModules = false;
            }
            List menusShow = new ArrayList<>();
            List menusHasChild = new ArrayList<>();
            // Items are taken as flat top-level rows; children are not read.
            for (TreeFilterMenuIconModel menu : taskMenuResponse.getData()) {
                // Example: items X (visible) and Y (hidden) give menusShow [X] and menusHasChild
                // [X, Y]; menusShow keeps the same order and holds only items also in
                // menusHasChild.
                if (ModuleMenuHomeNewFragment.isHomeMenuVisible(this.fragment, menu.getTypeShow())) {
                    menusShow.add(new TreeMenuItem(0, menu.getID(), menu.getName(), menu.getCount(), menu.getCode(), menu.getIconLink(), menu.isIsCount(), menu.getNoOrder(), menu.getTypeShow(), menu.isHighLight(), true, -1));
                }
                menusHasChild.add(new TreeMenuItem(0, menu.getID(), menu.getName(), menu.getCount(), menu.getCode(), menu.getIconLink(), menu.isIsCount(), menu.getNoOrder(), menu.getTypeShow(), menu.isHighLight(), true, -1));
            }
            ModuleMenuHomeNewFragment.bindModuleMenus(this.fragment, menusShow, this.menuModel, menusHasChild);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The flags are not cleared here, unlike in the other two observers.
        this.fragment.hideProgressDialog();
    }

    @Override
    public void onComplete() {
    }
}
