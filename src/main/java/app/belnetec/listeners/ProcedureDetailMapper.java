/*
 * Turns the encrypted string returned by the detail request into an Observable of the procedure
 * data. The string is decrypted with CommonUtils.decryptPayload, parsed by Gson into
 * ProcedureDetailResponeModel, and its data is wrapped with Observable.just, a shape that fits a
 * flatMap step.
 */
package app.belnetec.listeners;

import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.belnetec.ProcedureDetailActivity;
import com.dravivo.sureportal.models.digital_procedure.ProcedureDetailResponeModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Parses the procedure detail response and emits its data.
 */
public class ProcedureDetailMapper implements Function {

    public final ProcedureDetailActivity activity;

    public ProcedureDetailMapper(ProcedureDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object item) throws Exception {
        String encryptedResponse = (String) item;
        
        Gson gson = new Gson();
        // apply declares Exception, so a decryption or parse failure thrown here becomes an error
        // in the stream.
        ProcedureDetailResponeModel responseModel = gson.fromJson(CommonUtils.decryptPayload(encryptedResponse), ProcedureDetailResponeModel.class);
        
        // Observable.just rejects null, so a response with no data ends the stream in an error
        // rather than emitting a null item.
        return Observable.just(responseModel.getData());
    }
}
