/*
 * Turns one encoded response for a home module into two flat menu lists and hands them to the
 * fragment. onNext reads the d field of an EncryptedResponeModel and passes it through
 * CommonUtils.decryptPayload. It parses the result with Gson into a TreeFilterResponeModel,
 * records which module has answered in the fragment's hasLoadedMenus and hasLoadedModules flags,
 * and hides the progress dialog once both are set. It then flattens each top-level item and its
 * children into TreeMenuItem rows for ModuleMenuHomeNewFragment.bindModuleMenus. The same flags
 * are written by ModuleMenuObserver and TaskMenuObserver, and onError clears both so the next load
 * starts from an unset pair.
 */
package app.home.callbacks;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.EncryptedResponeModel;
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

public class EncryptedMenuObserver implements Observer {
    public final ModuleMenuHomeNewFragment fragment;
    /**
     * The module entry that started this request; its code picks which load flag onNext sets, and
     * it is passed on to bindModuleMenus.
     */
    public final TreeFilterMenuIconModel menuModel;

    public EncryptedMenuObserver(ModuleMenuHomeNewFragment moduleMenuHomeNewFragment, TreeFilterMenuIconModel treeFilterMenuIconModel) {
        this.fragment = moduleMenuHomeNewFragment;
        this.menuModel = treeFilterMenuIconModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object t) {
        // The cast, decode and parse all run before the try block below, so a failure in any of
        // them is not caught or logged by that handler.
        EncryptedResponeModel encryptedModel = (EncryptedResponeModel) t;
        Gson gson = new Gson();
        String responseString = encryptedModel.getD();
        Context context = this.fragment.contextDagger;
        String decryptData = CommonUtils.decryptPayload(responseString);
        TreeFilterResponeModel respone = (TreeFilterResponeModel) gson.fromJson(decryptData, (Class) TreeFilterResponeModel.class);
        // The fragment keeps these flags between callbacks, so whichever of the Document and
        // BusinessWorkflow responses arrives second sees both set.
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
        // index of the current parent item, given to its children
        int parentIndex = 0;
        // Example: Document answers first and sets only hasLoadedModules, so nothing happens;
        // BusinessWorkflow then sets hasLoadedMenus, this branch hides the dialog, and both flags
        // are cleared so the next round must set them again.
        if (moduleMenuHomeNewFragment.hasLoadedMenus && moduleMenuHomeNewFragment.hasLoadedModules && moduleMenuHomeNewFragment.hasLoadedModules) {
            moduleMenuHomeNewFragment.hideProgressDialog();
            this.fragment.hasLoadedMenus = false;
            this.fragment.hasLoadedModules = false;
        }
        // menusShow collects visible parents and visible children; menusHasChild collects every
        // parent plus only the children that are not visible.
        List menusShow = new ArrayList<>();
        List menusHasChild = new ArrayList<>();
        try {
            // A null data list or a failing entry throws inside the try, is logged, and
            // bindModuleMenus is skipped for this response.
            for (TreeFilterMenuIconModel item : respone.getData()) {
                if (ModuleMenuHomeNewFragment.isHomeMenuVisible(this.fragment, item.getTypeShow())) {
                    // Parent rows pass 0 as the first argument, true, and -1 as parent index;
                    // child rows below pass -1, false and their parent's index.
                    menusShow.add(new TreeMenuItem(0, item.getID(), item.getName(), item.getCount(), item.getCode(), item.getIconLink(), item.isIsCount(), item.getNoOrder(), item.getTypeShow(), item.isHighLight(), true, -1));
                }
                menusHasChild.add(new TreeMenuItem(0, item.getID(), item.getName(), item.getCount(), item.getCode(), item.getIconLink(), item.isIsCount(), item.getNoOrder(), item.getTypeShow(), item.isHighLight(), true, -1));
                if (item.getChildrens() != null) {
                    // visible children go to the shown list, the others to the full list
                    for (TreeFilterMenuIconModel child : item.getChildrens()) {
                        if (ModuleMenuHomeNewFragment.isHomeMenuVisible(this.fragment, child.getTypeShow())) {
                            // Children take their own highlight flag.
                            menusShow.add(new TreeMenuItem(-1, child.getID(), child.getName(), child.getCount(), child.getCode(), child.getIconLink(), child.isIsCount(), child.getNoOrder(), child.getTypeShow(), child.isHighLight(), false, parentIndex));
                        } else {
                            menusHasChild.add(new TreeMenuItem(-1, child.getID(), child.getName(), child.getCount(), child.getCode(), child.getIconLink(), child.isIsCount(), child.getNoOrder(), child.getTypeShow(), child.isHighLight(), false, parentIndex));
                        }
                    }
                }
                // Counts every top-level item, visible or not, so it is a position in the response
                // data and not in menusShow. Example: parents A (hidden) then B give B's children
                // the index 1.
                parentIndex++;
            }
            // Reached only when the whole loop finished without throwing.
            ModuleMenuHomeNewFragment.bindModuleMenus(this.fragment, menusShow, this.menuModel, menusHasChild);
        } catch (Exception e) {
            Log.e("EncryptedMenuObserver", "Failed to build menus", e);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Both flags are cleared so a later success does not treat a half-finished pair as
        // complete.
        this.fragment.hideProgressDialog();
        this.fragment.hasLoadedMenus = false;
        this.fragment.hasLoadedModules = false;
    }

    @Override
    public void onComplete() {
    }
}
