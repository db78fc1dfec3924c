package app.digital.procedure.ui;

import app.api.codes.ResultCodes;
import app.database.records.MenuEntity;
import app.database.records.RealmTreeMenuItem;
import app.util.CommonUtils;
import app.ui.helpers.UiHelper;

import android.content.Context;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.digital_procedure.DigitalSignatureCountModel;
import com.dravivo.sureportal.models.digital_procedure.LeftNavigationDigitalSignatureCountModel;
import com.dravivo.sureportal.models.eventbus.CountTotalMenuChildMessageEvent;
import com.dravivo.sureportal.views.fragments.digital_procedure.BelneTecMainFragment;

import java.util.Iterator;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import io.reactivex.Observer;

/**
 * Observer for digital signature counts. It writes each shown count onto the matching child item
 * of the BelneTec menu, then posts CountTotalMenuChildMessageEvent.
 */
public class DigitalSignatureCountSubscriber implements Observer {

    public final BelneTecMainFragment fragment;

    public DigitalSignatureCountSubscriber(BelneTecMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        String jsonResponse = (String) o;
        Gson gson = new Gson();
        Context contextOfApp = fragment.getActivity();
        // This response is decrypted with CommonUtils.decryptAes, not decryptPayload as the
        // document subscribers use.
        LeftNavigationDigitalSignatureCountModel digitalSignatureCountModel = gson.fromJson(CommonUtils.decryptAes(jsonResponse), LeftNavigationDigitalSignatureCountModel.class);
        // A non-success status changes nothing and posts no event. onError and onComplete are
        // empty, so failures are silent.
        if (digitalSignatureCountModel.getStatus() == ResultCodes.STATUS_SUCCESS) {
            Realm realm = Realm.getDefaultInstance();

            // Without a MenuEntity whose Code is "BelneTec", no item is updated. Realm is
            // still closed and the event still posted.
            MenuEntity menuEntity = (MenuEntity) UiHelper.queryAndFetch(realm, realm,
                    MenuEntity.class, "Code", "BelneTec");

            if (menuEntity != null) {
                new RealmList<>();
                // Query the child menu items whose "IdParent" equals the menu's code
                String parentCode = menuEntity.getCode();
                // The IdParent match is exact and case-sensitive against the parent menu's code.
                // No sort is asked for, so the results have no requested order.
                RealmResults childMenuList = realm.where(RealmTreeMenuItem.class).equalTo("IdParent", parentCode, Case.SENSITIVE).findAll();
                if (childMenuList.size() > 0) {
                    // Every count is compared with every child item. A count whose code matches no
                    // child is ignored. Items with a null code never match.
                    for (DigitalSignatureCountModel countModel : digitalSignatureCountModel.getData()) {
                        Iterator iterator = childMenuList.iterator();
                        while (iterator.hasNext()) {
                            RealmTreeMenuItem menuItem = (RealmTreeMenuItem) iterator.next();

                            if (menuItem.getCode() != null && menuItem.getCode().equals(countModel.getCode())) {
                                // Counts not flagged to show are skipped, so the item keeps its
                                // previous total.
                                if (countModel.isIsShow()) {
                                    // Each matching item is written inside its own begin and commit
                                    // pair, one pair per update.
                                    realm.beginTransaction();
                                    menuItem.setTotal(countModel.getTotal());
                                    realm.copyToRealmOrUpdate(menuItem);
                                    realm.commitTransaction();
                                }
                            }
                        }
                    }
                }
            }
            // Realm is closed only in the success branch, after all updates. The event carries an
            // empty string and is posted even when nothing matched.
            realm.close();
            org.greenrobot.eventbus.EventBus.getDefault().post(new CountTotalMenuChildMessageEvent(""));
        }

    }

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onComplete() {
    }
}
