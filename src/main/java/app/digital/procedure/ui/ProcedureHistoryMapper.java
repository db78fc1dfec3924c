/*
 * An RxJava mapping function that decrypts a procedure-history response string, parses it with
 * Gson and wraps its data with Observable.fromArray.
 */
package app.digital.procedure.ui;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.digital_procedure.ProcedureHistoryResponseModel;
import com.dravivo.sureportal.views.fragments.digital_procedure.ProcedureHistoryFragment;

import app.util.CommonUtils;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ProcedureHistoryMapper implements Function {
    public final ProcedureHistoryFragment fragment;

    public ProcedureHistoryMapper(ProcedureHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object o) throws Exception {
        Gson gson = new Gson();
        // The raw-typed input is cast to String. Because apply may throw, a failed cast or parse
        // reaches RxJava as an error rather than a returned value.
        final ProcedureHistoryResponseModel response = gson.fromJson(CommonUtils.decryptPayload((String) o), ProcedureHistoryResponseModel.class);
        return Observable.fromArray(response.getData());
    }
}
