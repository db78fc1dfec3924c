/*
 * Loads a procedure's attachments into the content screen's list. The encrypted response is
 * decrypted and parsed, saved as JSON in private shared preferences, read back and parsed again.
 * Its items are then split by the digital-sign flag: flagged ones go to the fragment's attachments
 * list, which the new adapter shows, and the rest go to fallbackAttachments.
 */
package app.digital.procedure.ui;

import app.adapter.ProcedureAttachmentAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAttachment;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAttachmentReponseModel;
import com.dravivo.sureportal.views.fragments.digital_procedure.ProcedureContentFragment;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ProcedureContentObserver implements Observer<String> {
    public final ProcedureContentFragment fragment;

    public ProcedureContentObserver(ProcedureContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String s) {
        Gson gson = new Gson();
        final ProcedureAttachmentReponseModel response = gson.fromJson(CommonUtils.decryptPayload(s), ProcedureAttachmentReponseModel.class);
        // The response is stored and then read back from the preferences
        fragment.contextDagger.getSharedPreferences("SAVE_FILE_ATTATHMENT_PROCEDURE", Context.MODE_PRIVATE).edit()
                .putString("FILE_ATTATHMENT_PROCEDURE", new Gson().toJson(response)).commit();
        // The edit above uses commit(), which writes synchronously, so this read sees the response
        // just stored.
        SharedPreferences sp = fragment.contextDagger.getSharedPreferences("SAVE_FILE_ATTATHMENT_PROCEDURE", Context.MODE_PRIVATE);
        ProcedureAttachmentReponseModel prosssAttatchmentProcedure = new Gson().fromJson(sp.getString("FILE_ATTATHMENT_PROCEDURE", ""), ProcedureAttachmentReponseModel.class);
        // A success status with at least one item fills the lists; any other status, or zero
        // items, shows the empty layout.
        if (prosssAttatchmentProcedure.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && prosssAttatchmentProcedure.getData().size() != 0) {
            // Items are added to lists the fragment already holds rather than to new ones, so a
            // second emission appends to the rows from the first.
            for (ProcedureAttachment model : prosssAttatchmentProcedure.getData()) {
                if (model.isDigitalSign()) {
                    fragment.attachments.add(model);
                } else {
                    fragment.fallbackAttachments.add(model);
                }
            }
            // The adapter is built over the attachments list only, so unflagged items are kept
            // aside in fallbackAttachments and are not shown here.
            ProcedureAttachmentAdapter recyclerAttatchmentProcedure = new ProcedureAttachmentAdapter(fragment.contextDagger, fragment.attachments, fragment);
            fragment.rvProcedureContent.setAdapter(recyclerAttatchmentProcedure);
            recyclerAttatchmentProcedure.notifyDataSetChanged();
            fragment.isPrimaryList = true;
            // Data can be non-empty yet hold no flagged item. For example, two unsigned items
            // leave attachments empty, so the empty layout still shows.
            if (fragment.attachments.size() == 0) {
                fragment.emptyLayout.setVisibility(View.VISIBLE);
            } else {
                fragment.emptyLayout.setVisibility(View.GONE);
            }
        } else {
            fragment.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
