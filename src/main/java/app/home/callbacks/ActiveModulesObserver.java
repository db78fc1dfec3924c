/*
 * Handles the active-modules response for the dashboard. It stops the refresh spinner, decrypts
 * the payload and parses it with Gson into a ModuleResponse, and caches that in Hawk under
 * LIST_ACTIVE_MODULE, the key DashboardModuleCheck reads when no sync happens. A module list made
 * only of "Document" adds the top-document fragment. Otherwise each "Announcement" entry puts a
 * new EventHomeFragment into the event layout. Nothing is done while the fragment is not visible,
 * not even the cache write.
 */
package app.home.callbacks;

import android.content.Context;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.home.EventHomeFragment;
import com.dravivo.sureportal.models.home.ModuleResponse;
import com.dravivo.sureportal.views.fragments.home.DashboardFragment;

import java.util.Objects;

import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import androidx.fragment.app.FragmentTransaction;

public class ActiveModulesObserver implements Observer<EncryptedResponeModel> {

    public final DashboardFragment fragment;

    public ActiveModulesObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(EncryptedResponeModel encryptedResponeModel) {
        if (fragment.isVisible()) {
            fragment.swipeRefreshLayout.setRefreshing(false);
            Gson gson = new Gson();
            String data = encryptedResponeModel.getD();
            Context contextDagger = fragment.contextDagger;
            ModuleResponse model = gson.fromJson(CommonUtils.decryptPayload(data), ModuleResponse.class);
            // The cache is written before the null checks below, so it holds whatever the parse
            // produced.
            Hawk.put("LIST_ACTIVE_MODULE", model);
            if (model != null && model.getData() != null) {
                // Example: data ["Document"] takes this branch, while ["Document", "Announcement"]
                // falls through to the loop and only the Announcement entry acts.
                if (model.getData().size() == 1 && model.getData().get(0).equals("Document")) {
                    fragment.addTopDocumentFragment();
                }
                else {
                    for (String moduleCode : model.getData()) {
                        // Each matching entry repeats the replace with the same tag, so after the
                        // loop the layout shows the last instance created.
                        if (moduleCode.equals("Announcement")) {
                            DashboardFragment fragment = this.fragment;
                            if (fragment.getActivity().getSupportFragmentManager() != null && fragment.isVisible()) {
                                androidx.fragment.app.FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
                                Objects.requireNonNull(fragmentManager);
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                // The new instance is stored on fragment.eventFragment in the same
                                // expression, so the field points at the fragment this transaction
                                // adds.
                                transaction.replace(R.id.layout_event, fragment.eventFragment = EventHomeFragment.newInstance("INSTANCE_DATA_WORK"),
                                        "TAG_FRAGMENT_DOCUMENT_WORK");
                                // If the state was already saved, commitAllowingStateLoss() is called instead.
                                if (fragmentManager.isStateSaved()) {
                                    transaction.commitAllowingStateLoss();
                                } else {
                                    transaction.commit();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Only the spinner is reset on failure; the cached module list keeps its earlier value.
        if (fragment.isVisible()) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onComplete() {

    }
}
