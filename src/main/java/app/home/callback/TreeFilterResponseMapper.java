/*
 * Turns an encrypted tree filter response into the list of menu models. The payload from getD()
 * goes through CommonUtils.decryptPayload, Gson parses the result into a TreeFilterResponeModel,
 * and its data entries are copied into a new ArrayList.
 */
package app.home.callback;

import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.home.TreeFilterMenuIconModel;
import com.dravivo.sureportal.models.home.TreeFilterResponeModel;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class TreeFilterResponseMapper implements Function {
    public final HomeMainActivity homeActivity;

    public TreeFilterResponseMapper(HomeMainActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) obj;
        TreeFilterResponeModel treeFilterResponeModel = new Gson().fromJson(CommonUtils.decryptPayload(encryptedResponeModel.getD()), TreeFilterResponeModel.class);
        ArrayList<TreeFilterMenuIconModel> convertedTree = new ArrayList();
        // getData() must be non-null, since the for-each loop dereferences it; an empty data array
        // yields an empty list.
        for (TreeFilterMenuIconModel m : treeFilterResponeModel.getData()) {
            convertedTree.add(m);
        }
        // emit the whole menu list as a single item
        return Observable.fromArray(convertedTree);
    }
}
