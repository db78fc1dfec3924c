/*
 * Handles a String response for one module, in this document the BusinessWorkflow menu-count call.
 * onNext decodes it with CommonUtils.decryptPayload, parses it with Gson into a
 * TreeFilterResponeModel and binds the top-level items to the fragment. Like
 * EncryptedMenuObserver, it sets the load flag for its module code, hides the progress dialog when
 * both flags are set and clears them afterwards. Children are not read, and no visibility filter
 * is applied.
 */
package app.home.callbacks;

import android.content.Context;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.home.TreeFilterMenuIconModel;
import com.dravivo.sureportal.models.home.TreeFilterResponeModel;
import com.dravivo.sureportal.models.home.TreeMenuItem;
import com.dravivo.sureportal.views.fragments.home.ModuleMenuHomeNewFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ModuleMenuObserver implements Observer {
    public final ModuleMenuHomeNewFragment fragment;
    public final TreeFilterMenuIconModel menuModel;

    public ModuleMenuObserver(ModuleMenuHomeNewFragment moduleMenuHomeNewFragment, TreeFilterMenuIconModel treeFilterMenuIconModel) {
        this.fragment = moduleMenuHomeNewFragment;
        this.menuModel = treeFilterMenuIconModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object t) {
        // Each emission must be the raw String body; any other type fails this cast.
        String responseString = (String) t;
        Gson gson = new Gson();
        Context context = this.fragment.contextDagger;
        // There is no try block, so a payload that fails to decode or parse, or a null data list
        // below, throws out of onNext instead of being logged.
        TreeFilterResponeModel respone = (TreeFilterResponeModel) gson.fromJson(CommonUtils.decryptPayload(responseString), (Class) TreeFilterResponeModel.class);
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
        // Whichever of this observer and the Document observer finishes second hides the dialog
        // and resets both flags.
        if (moduleMenuHomeNewFragment.hasLoadedMenus && moduleMenuHomeNewFragment.hasLoadedModules && moduleMenuHomeNewFragment.hasLoadedModules) {
            moduleMenuHomeNewFragment.hideProgressDialog();
            this.fragment.hasLoadedMenus = false;
            this.fragment.hasLoadedModules = false;
        }
        List menusShow = new ArrayList<>();
        List menusHide = new ArrayList<>();
        // Every item goes into both lists, so the two lists hold the same rows in the same order.
        for (TreeFilterMenuIconModel item : respone.getData()) {
            menusShow.add(new TreeMenuItem(0, item.getID(), item.getName(), item.getCount(), item.getCode(), item.getIconLink(), item.isIsCount(), item.getNoOrder(), item.getTypeShow(), item.isHighLight(), true, -1));
            menusHide.add(new TreeMenuItem(0, item.getID(), item.getName(), item.getCount(), item.getCode(), item.getIconLink(), item.isIsCount(), item.getNoOrder(), item.getTypeShow(), item.isHighLight(), true, -1));
        }
        ModuleMenuHomeNewFragment.bindModuleMenus(this.fragment, menusShow, this.menuModel, menusHide);
    }

    @Override
    public void onError(Throwable e) {
        // Clears both flags so a later response cannot complete a stale pair.
        this.fragment.hideProgressDialog();
        this.fragment.hasLoadedMenus = false;
        this.fragment.hasLoadedModules = false;
    }

    @Override
    public void onComplete() {
    }
}
