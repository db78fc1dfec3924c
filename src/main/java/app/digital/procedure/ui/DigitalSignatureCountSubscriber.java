package app.digital.procedure.ui;

import app.api.codes.ResultCodes;
import app.core.common.data.local.realm.menu.MenuEntity;
import app.core.common.data.local.realm.menu.RealmTreeMenuItem;
import app.util.CommonUtils;
import app.ui.helpers.UiHelper;

import android.content.Context;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.digital_procedure.DigitalSignatureCountModel;
import com.dravivo.sureportal.models.digital_procedure.LeftNavigationDigitalSignatureCountModel;
import com.dravivo.sureportal.models.eventbus.CountTotalMenuChildMessageEvent;
import com.dravivo.sureportal.views.fragments.digital_procedure.BelneTecMainFragment;

import io.realm.RealmFieldType;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;

import q.b.s_2;
import app.realm.a2;
import app.realm.f2;
import app.realm.h2;
import app.realm.l2;
import app.realm.u1;

/**
 * Observer for digital signature counts. It writes each shown count onto the matching child item
 * of the BelneTec menu, then posts CountTotalMenuChildMessageEvent.
 */
public class DigitalSignatureCountSubscriber implements s_2 {

    public final BelneTecMainFragment fragment;

    public DigitalSignatureCountSubscriber(BelneTecMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(q.b.y.b d) {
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
            a2 realm = a2.d0();

            // Without a MenuEntity whose Code is "BelneTec", no item is updated. Realm is
            // still closed and the event still posted.
            MenuEntity menuEntity = (MenuEntity) UiHelper.queryAndFetch(realm, realm,
                    MenuEntity.class, "Code", "BelneTec");

            if (menuEntity != null) {
                new f2<>();
                realm.p();
                // Query the child menu items whose "IdParent" equals the menu's code
                l2 objectSchema;
                TableQuery query;
                if (!h2.class.isAssignableFrom(RealmTreeMenuItem.class)) {
                    objectSchema = null;
                    query = null;
                } else {
                    // The query runs over the RealmTreeMenuItem table.
                    objectSchema = realm.j.d(RealmTreeMenuItem.class);
                    Table table = objectSchema.c_3;
                    long nativeWhere = table.nativeWhere(table.b);
                    query = new TableQuery(table.c, table, nativeWhere);
                }
                String parentCode = menuEntity.getCode();
                // The IdParent match is exact and case-sensitive against the parent menu's code.
                q.c.f caseSensitivity = q.c.f.SENSITIVE;
                realm.p();
                q.c.i3.q.c fieldDescriptor = objectSchema.a("IdParent", RealmFieldType.STRING);
                long[] columnKeys = fieldDescriptor.d();
                long[] tablePointers = fieldDescriptor.e();
                query.nativeEqual(query.c, columnKeys, tablePointers, parentCode, caseSensitivity.a());
                query.d = false;
                realm.p();
                OsSharedRealm sharedRealm = realm.e;
                int resultsMode = OsResults.j;
                query.a();
                // No sort or distinct descriptor is passed, so the results have no requested
                // order.
                long nativeResults = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), query.c, null, null);

                u1 childMenuList = UiHelper.createResultsList(realm, new OsResults(sharedRealm, query.b, nativeResults), RealmTreeMenuItem.class);
                if (childMenuList.size() > 0) {
                    // Every count is compared with every child item. A count whose code matches no
                    // child is ignored. Items with a null code never match.
                    for (DigitalSignatureCountModel countModel : digitalSignatureCountModel.getData()) {
                        OsResults.a_2 iterator = childMenuList.new a_2();
                        while (iterator.hasNext()) {
                            RealmTreeMenuItem menuItem = (RealmTreeMenuItem) iterator.next();

                            if (menuItem.getCode() != null && menuItem.getCode().equals(countModel.getCode())) {
                                // Counts not flagged to show are skipped, so the item keeps its
                                // previous total.
                                if (countModel.isIsShow()) {
                                    // Each matching item is written inside its own m() and q()
                                    // pair, one pair per update.
                                    realm.m();
                                    menuItem.setTotal(countModel.getTotal());
                                    realm.e0(menuItem);
                                    realm.q();
                                }
                            }
                        }
                    }
                }
            }
            // Realm is closed only in the success branch, after all updates. The event carries an
            // empty string and is posted even when nothing matched.
            realm.close();
            v.a.a.c.c().g(new CountTotalMenuChildMessageEvent(""));
        }

    }

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onComplete() {
    }
}
