/*
 * Decrypts an encrypted tree filter reply and parses it into menu models. It then tags every item
 * and each of its direct children with the given parent's ID as their parent id, and emits them as
 * one list.
 */
package app.home.callback;

import android.content.Context;

import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.home.TreeFilterMenuIconModel;
import com.dravivo.sureportal.models.home.TreeFilterResponeModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class TreeFilterResponseMapper2 implements Function {
    public final HomeMainActivity activity;
    public final TreeFilterMenuIconModel parent;


    public TreeFilterResponseMapper2(HomeMainActivity activity , TreeFilterMenuIconModel parent) {
        this.activity = activity;
        this.parent = parent;
    }

    @Override
    public Object apply(Object o) throws Exception {
        EncryptedResponeModel response = (EncryptedResponeModel) o;
        Gson gson = new Gson();
        String data = response.getD();
        Context context = activity.context;
        TreeFilterResponeModel model = gson.fromJson(CommonUtils.decryptPayload(data), TreeFilterResponeModel.class);
        List<TreeFilterMenuIconModel> listItem = new ArrayList<>();
        // The parsed objects are changed in place. Only the top level and one level of children
        // are tagged, so deeper descendants keep whatever parent id the server sent.
        for (TreeFilterMenuIconModel m : model.getData()) {
            m.setIdParent(parent.getID());
            if (m.getChildrens() != null)
                for (TreeFilterMenuIconModel c : m.getChildrens()) {
                    c.setIdParent(parent.getID());
                }
            listItem.add(m);
        }
        // fromArray gets a single List and so emits the whole list once.
        return Observable.fromArray(listItem);
    }
}
