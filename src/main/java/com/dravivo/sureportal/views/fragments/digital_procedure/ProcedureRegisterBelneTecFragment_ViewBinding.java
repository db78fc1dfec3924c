/*
 * Binds the views of the procedure register fragment and wires its two user actions. The
 * constructor copies the spinner, layout and list views into the fragment's fields. Picking a
 * procedure in the spinner fetches that procedure's workflow template off the main thread, hands
 * the result to an observer built around the fragment, and posts an EventBus event with the
 * procedure code. The edit button opens the workflow editor with the fragment's current workflow
 * items and template. unbind() clears the fields and both listeners, and it can run only once per
 * binding.
 */
package com.dravivo.sureportal.views.fragments.digital_procedure;

import app.authorize.handler.RetrofitFactory;
import app.digital.procedure.ui.ProcedureWorkflowTemplateObserver;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.digital_procedure.EditProcedureWorkflowActivity;
import com.dravivo.sureportal.models.digital_procedure.GetProcedureWorkflowTemplateByIdRequest;
import com.dravivo.sureportal.models.eventbus.ProcedureWorkflowTemplateEvent;
import com.dravivo.sureportal.network.SurePortalApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProcedureRegisterBelneTecFragment_ViewBinding implements Unbinder {
    public ProcedureRegisterBelneTecFragment target;
    /**
     * Kept so unbind() can detach the item-selected listener from the spinner.
     */
    public View spinnerProcedureView;
    public View buttonEditView;

    public ProcedureRegisterBelneTecFragment_ViewBinding(ProcedureRegisterBelneTecFragment target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if the layout has no such view; the description string appears in
        // that error message.
        view = Utils.findRequiredView(source, R.id.sp_procedure, "field 'spinnerProcedure' and method 'selectSpinnerProcedure'");
        target.spinnerProcedure = Utils.castView(view, R.id.sp_procedure, "field 'spinnerProcedure'", Spinner.class);
        spinnerProcedureView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                // Loads the workflow template of the selected procedure and announces the selection
                ProcedureRegisterBelneTecFragment fragment = target;
                // p2 is the selected row, so the adapter must already hold items when a selection
                // is reported.
                String code = fragment.procedureAdapter.getItem(p2).getCode();
                Context contextDagger = fragment.contextDagger;
                GetProcedureWorkflowTemplateByIdRequest request = new GetProcedureWorkflowTemplateByIdRequest(code);
                // The network call runs on the io scheduler and its result arrives on the main
                // thread. The subscription is not kept, so nothing here cancels it.
                RetrofitFactory.getRetrofit(contextDagger).create(SurePortalApi.class).getProcedureWorkflowTemplateById(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProcedureWorkflowTemplateObserver(fragment));
                // The code is read again from the spinner's current position rather than from p2;
                // inside this callback both normally point at the same item.
                org.greenrobot.eventbus.EventBus.getDefault()
                        .post(new ProcedureWorkflowTemplateEvent(fragment.procedureAdapter.getItem(fragment.spinnerProcedure.getSelectedItemPosition())
                        .getCode()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> p0) {

            }
        });
        // The result is discarded, so this call only makes binding fail when the layout lacks this
        // view.
        Utils.findRequiredViewAsType(source, R.id.layout_title_procedure, "field 'layoutTitleProcedure'", RelativeLayout.class);
        target.layoutProcedure = Utils.findRequiredViewAsType(source, R.id.layout_procedure, "field 'layoutProcedure'", LinearLayout.class);
        target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'recyclerViewList'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.btn_edit, "field 'buttonEdit' and method 'clickButtonEdit'");
        // The cast result is discarded and only the view's type is checked; the click listener
        // below is attached to the raw view.
        Utils.castView(view, R.id.btn_edit, "field 'buttonEdit'", Button.class);
        buttonEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                ProcedureRegisterBelneTecFragment fragment = target;
                Intent intent = new Intent(fragment.getActivity(), EditProcedureWorkflowActivity.class);
                // Sends the fragment's current workflow list and template. The result comes back
                // to the fragment's onActivityResult with request code 72.
                intent.putParcelableArrayListExtra("DATA_PROCEDURE_WORKFLOW", fragment.workflowItems);
                intent.putExtra("DATA_PROCEDURE_WORKFLOW_TEMPLATE", fragment.workflowTemplate);
                fragment.startActivityForResult(intent, 72);
            }
        });
    }

    @Override
    public void unbind() {
        ProcedureRegisterBelneTecFragment target = this.target;
        // A second unbind() on the same binding throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinnerProcedure = null;
        target.layoutProcedure = null;
        target.recyclerViewList = null;

        ((AdapterView<?>) spinnerProcedureView).setOnItemSelectedListener(null);
        spinnerProcedureView = null;
        buttonEditView.setOnClickListener(null);
        buttonEditView = null;

    }
}
