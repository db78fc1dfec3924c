/*
 * Fills the three fixed module headers on the home screen from a list of menu models and starts
 * one network request per module. For each item coded Document, BusinessWorkflow or Task, it sets
 * the title and tinted icon and calls the fragment's loadMenuItems. It then subscribes that
 * module's observer to its API call, run on an io thread with results on the main thread. Document
 * is paired with EncryptedMenuObserver, BusinessWorkflow with ModuleMenuObserver and Task with
 * TaskMenuObserver. The first two together set the fragment's load flags that decide when the
 * progress dialog is hidden.
 */
package app.home.callbacks;

import android.content.Context;
import android.graphics.PorterDuff;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.home.GetListHomeCountByModuleRequest;
import com.dravivo.sureportal.models.home.TreeFilterMenuIconModel;
import com.dravivo.sureportal.models.task.GetMenuTaskRequest;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.fragments.home.ModuleMenuHomeNewFragment;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.authorize.handler.RetrofitFactory;
import app.util.CommonUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class ModuleMenuConsumer implements Consumer {
    public final ModuleMenuHomeNewFragment fragment;

    public ModuleMenuConsumer(ModuleMenuHomeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        ModuleMenuHomeNewFragment fragment = this.fragment;
        List allmenu = (List) obj;
        Objects.requireNonNull(fragment);
        // An empty list, or a fragment that is not visible, does nothing: no header is filled and
        // no request is sent.
        if (allmenu.size() > 0) {
            if (fragment.isVisible()) {
                Iterator it = allmenu.iterator();
                while (it.hasNext()) {
                    TreeFilterMenuIconModel item = (TreeFilterMenuIconModel) it.next();
                    // Codes are compared exactly and case-sensitively. Items with other codes are
                    // ignored, the three checks are independent, and a duplicate code starts a
                    // second request.
                    if (item.getCode().equals("Document")) {
                        fragment.textViewTitleModuleDocument.setText(item.getName());
                        CommonUtils.loadRoundImage(item.getIconLink(), fragment.imageViewModuleDocument, fragment.contextDagger);
                        // SRC_IN keeps the icon's shape and paints its opaque pixels in
                        // colorBlack2.
                        fragment.imageViewModuleDocument.setColorFilter(fragment.contextDagger.getResources().getColor(R.color.colorBlack2), PorterDuff.Mode.SRC_IN);
                        fragment.loadMenuItems(item);
                        Context context = fragment.contextDagger;
                        // The count request is built from the item's own code.
                        GetListHomeCountByModuleRequest rqt = new GetListHomeCountByModuleRequest(item.getCode());
                        // EncryptedMenuObserver casts each emission to EncryptedResponeModel,
                        // while the other two observers cast to String, so each call must stay
                        // paired with its own observer.
                        RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class).getListHomeCountByModule(rqt).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EncryptedMenuObserver(fragment, item));
                    }
                    if (item.getCode().equals("BusinessWorkflow")) {
                        fragment.textViewTitleModuleBusinessWorkflow.setText(item.getName());
                        CommonUtils.loadRoundImage(item.getIconLink(), fragment.imageViewModuleBusinessWorkflow, fragment.contextDagger);
                        fragment.imageViewModuleBusinessWorkflow.setColorFilter(fragment.contextDagger.getResources().getColor(R.color.colorBlack2), PorterDuff.Mode.SRC_IN);
                        fragment.loadMenuItems(item);
                        // getMenuCount takes no request object; ModuleMenuObserver sets
                        // hasLoadedMenus for this code.
                        RetrofitFactory.buildBusinessWorkflowRetrofit(fragment.contextDagger).create(SurePortalApi.class).getMenuCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ModuleMenuObserver(fragment, item));
                    }
                    if (item.getCode().equals("Task")) {
                        fragment.textViewTitleModuleTask.setText(item.getName());
                        CommonUtils.loadRoundImage(item.getIconLink(), fragment.imageViewModuleTask, fragment.contextDagger);
                        fragment.imageViewModuleTask.setColorFilter(fragment.contextDagger.getResources().getColor(R.color.colorBlack2), PorterDuff.Mode.SRC_IN);
                        fragment.loadMenuItems(item);
                        Context context = fragment.contextDagger;
                        GetMenuTaskRequest rqt = new GetMenuTaskRequest();
                        // TaskMenuObserver sets neither load flag for the Task code.
                        RetrofitFactory.buildTaskRetrofit(context).create(SurePortalApi.class).getMenuTask(rqt).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TaskMenuObserver(fragment, item));
                    }
                }
            }
        }
    }
}
