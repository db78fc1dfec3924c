/*
 * Decrypts a response payload and parses it into a ListFilterDocumentReponseModel, returned as a
 * single-item Observable. A decryption or parsing failure throws from apply, and RxJava passes it
 * down the stream as an error.
 */
package app.home.callbacks;

import app.util.CommonUtils;
import com.google.gson.Gson;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.home.ListFilterDocumentReponseModel;
import com.dravivo.sureportal.views.fragments.home.DataWorkFragment;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ListFilterFunction implements Function {

    public final DataWorkFragment fragment;

    public ListFilterFunction(DataWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object o) throws Exception {
        EncryptedResponeModel response = (EncryptedResponeModel) o;
        Gson g = new Gson();
        String d = response.getD();
        fragment.getActivity();
        return Observable.just(g.fromJson(CommonUtils.decryptAes(d), ListFilterDocumentReponseModel.class));
    }
}
