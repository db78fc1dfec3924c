/*
 * An RxJava mapping function that turns an encrypted procedure-search response string into an
 * Observable, after decrypting it with CommonUtils.decryptPayload and parsing it with Gson.
 */
package app.digital.procedure.ui;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.digital_procedure.ProcedureResponseModel;
import com.dravivo.sureportal.views.fragments.digital_procedure.SearchProcedureFragment;

import app.util.CommonUtils;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class SearchProcedureItemsMapper implements Function {
    public final SearchProcedureFragment fragment;

    public SearchProcedureItemsMapper(SearchProcedureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object o) throws Exception {
        Gson gson = new Gson();
        final ProcedureResponseModel response = gson.fromJson(CommonUtils.decryptPayload((String) o), ProcedureResponseModel.class);
        // The items sit three levels down, under data, procedures and items, and that value is
        // wrapped with Observable.fromArray. A cast or parse failure reaches RxJava as an error.
        return Observable.fromArray(response.getData().getProcedures().getItems());
    }
}
