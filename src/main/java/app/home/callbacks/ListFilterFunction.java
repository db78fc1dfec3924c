package app.home.callbacks;

import app.util.CommonUtils;
import com.google.gson.Gson;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.home.ListFilterDocumentReponseModel;
import com.dravivo.sureportal.views.fragments.home.DataWorkFragment;

import q.b.l_2;
import q.b.z.n_2;

public class ListFilterFunction implements n_2 {

    public final DataWorkFragment fragment;

    public ListFilterFunction(DataWorkFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Decrypts the d field with decryptAes and parses it as ListFilterDocumentReponseModel.
     * Malformed JSON makes Gson throw, and that exception passes out of this method.
     */
    @Override
    public Object a(Object o) throws Exception {
        EncryptedResponeModel response = (EncryptedResponeModel) o;
        Gson g = new Gson();
        String d = response.getD();
        fragment.getActivity();
        return l_2.just(g.fromJson(CommonUtils.decryptAes(d), ListFilterDocumentReponseModel.class));
    }
}
