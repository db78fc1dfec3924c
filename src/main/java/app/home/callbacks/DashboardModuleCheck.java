/*
 * Runs a live or a cached module check for the dashboard once a boolean sync flag arrives. With
 * sync, it fetches the active modules over Retrofit on the io scheduler and lets
 * ActiveModulesObserver handle the response on the main thread. Without sync, it reads the
 * ModuleResponse that observer cached in Hawk and adds the top-document fragment when that list is
 * exactly ["Document"].
 */
package app.home.callbacks;

import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.models.home.ModuleResponse;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.fragments.home.DashboardFragment;

import app.authorize.handler.RetrofitFactory;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class DashboardModuleCheck implements SingleObserver {

    public final DashboardFragment fragment;

    public DashboardModuleCheck(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onSuccess(Object isSync) {
        // The flag is unboxed from Object, so the upstream Single must emit a Boolean.
        if ((boolean) isSync) {
            SurePortalApi api = RetrofitFactory.buildPortalRetrofit(fragment.contextDagger).
                    create(SurePortalApi.class);
            api.getActiveModules()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ActiveModulesObserver(fragment));
        }
        else {
            // The cached path acts only on the single-Document case and has no Announcement
            // handling, unlike ActiveModulesObserver.
            if (fragment.isVisible()) {
                ModuleResponse model = Hawk.get("LIST_ACTIVE_MODULE");
                // The checks run left to right, so a missing cache or a missing data list stops
                // the test before size() or get(0) is reached.
                if (model != null && model.getData() != null && model.getData().size() == 1 && model.getData().get(0).equals("Document")) {
                    fragment.addTopDocumentFragment();
                }
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }
}
