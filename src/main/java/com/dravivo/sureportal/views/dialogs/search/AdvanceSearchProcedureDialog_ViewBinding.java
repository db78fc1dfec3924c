/*
 * Binds the advance procedure search dialog's views to its fields by id and wires their listeners;
 * unbind undoes both. The constructor throws if any view is missing or of the wrong type. It keeps
 * every view that gets a listener in its own field so unbind can detach it. The department and
 * type spinners write the selected entry's code into the dialog's keywordValue and spinnerValue,
 * and the department spinner can also start a procedure-type request. The chips input, the search
 * button, the search-more text and the two date rows all forward clicks to the dialog's OnClick,
 * which must tell them apart by view id.
 */
package com.dravivo.sureportal.views.dialogs.search;

import app.network.SurePortalRequests;
import app.procedure.search.ProcedureTypesSubscriber;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lacviet.spchipinput.ChipsInput;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.digital_procedure.ProcedureTypesRequestModel;

public class AdvanceSearchProcedureDialog_ViewBinding implements Unbinder {
    public AdvanceSearchProcedureDialog target;

    /**
     * The view fields keep each view that received a listener, because the dialog never stores the
     * search button or the two date rows, yet unbind must still detach their listeners.
     */
    public View viewSpDepartment;

    public View viewTvSearchMore;

    public View viewChipsInputWhoApprove;

    public View viewBtnSearch;

    public View viewSpType;

    public View viewLnDateStart;

    public View viewLnDateEnd;

    public AdvanceSearchProcedureDialog_ViewBinding(AdvanceSearchProcedureDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and castView throws if the view
        // is not of the given class; the quoted text only names the field in that error message.
        view = Utils.findRequiredView(source, R.id.edt_key_word, "field 'edtKeyWord'");
        target.edtKeyWord = Utils.castView(view, R.id.edt_key_word, "field 'edtKeyWord'", EditText.class);
        view = Utils.findRequiredView(source, R.id.sp_content, "field 'spContentSearch'");
        target.spContentSearch = Utils.castView(view, R.id.sp_content, "field 'spContentSearch'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.sp_department, "field 'spDepartmentSearch' and method 'selectSpinerDepartment'");
        target.spDepartmentSearch = Utils.castView(view, R.id.sp_department, "field 'spDepartmentSearch'", Spinner.class);
        viewSpDepartment = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
                // The position indexes target.contentAdapter, so that adapter must hold this
                // spinner's entries in the same order; keywordValue then holds the chosen code and
                // is also what the request below sends.
                target.keywordValue = target.contentAdapter.getItem(position).getCode();
                // Load the procedure types only for a real department selection
                if (!target.keywordValue.equals("DEFAULT_VALUE_SPINNER")) {
                    // Android also reports the initial item when the spinner is first laid out, so
                    // a request can go out without a tap if that item's code is not
                    // DEFAULT_VALUE_SPINNER; the response is handled by a ProcedureTypesSubscriber
                    // built around the dialog.
                    SurePortalRequests.fetchProcedureTypesByCategory(target.getActivity(), new ProcedureTypesRequestModel(target.keywordValue))
                            .subscribe(new ProcedureTypesSubscriber(target));
                }
            }
            @Override public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        view = Utils.findRequiredView(source, R.id.sp_type, "field 'spTypeSearch' and method 'selectSpinerType'");
        target.spTypeSearch = Utils.castView(view, R.id.sp_type, "field 'spTypeSearch'", Spinner.class);
        viewSpType = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
                // spinnerValue takes the code at the same position in target.departmentAdapter;
                // this spinner starts no request.
                target.spinnerValue = target.departmentAdapter.getItem(position).getCode();
            }
            @Override public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        view = Utils.findRequiredView(source, R.id.sp_status, "field 'spStatusSearch'");
        target.spStatusSearch = Utils.castView(view, R.id.sp_status, "field 'spStatusSearch'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.chips_input_who_approve, "field 'inputApprove' and method 'OnClick'");
        target.inputApprove = Utils.castView(view, R.id.chips_input_who_approve, "field 'inputApprove'", ChipsInput.class);
        viewChipsInputWhoApprove = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'OnClick'");
        // The cast result is discarded: it only checks that btn_search is a Button, and
        // viewBtnSearch is the one reference kept.
        Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
        viewBtnSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_more, "field 'tvSearchMore' and method 'OnClick'");
        target.tvSearchMore = Utils.castView(view, R.id.tv_search_more, "field 'tvSearchMore'", TextView.class);
        viewTvSearchMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.exandable_layout, "field 'lnExpandLayout'");
        target.lnExpandLayout = Utils.castView(view, R.id.exandable_layout, "field 'lnExpandLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ln_choose_date_start, "field 'lnDateStart' and method 'OnClick'");
        Utils.castView(view, R.id.ln_choose_date_start, "field 'lnDateStart'", LinearLayout.class);
        viewLnDateStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ln_choose_date_end, "field 'lnDateEnd' and method 'OnClick'");
        Utils.castView(view, R.id.ln_choose_date_end, "field 'lnDateEnd'", LinearLayout.class);
        viewLnDateEnd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'tvDateStart'");
        target.tvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'tvDateEnd'");
        target.tvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    }

    @Override
    public void unbind() {
        AdvanceSearchProcedureDialog target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtKeyWord = null;
        target.spContentSearch = null;
        target.spDepartmentSearch = null;
        target.spTypeSearch = null;
        target.spStatusSearch = null;
        target.inputApprove = null;
        target.tvSearchMore = null;
        target.lnExpandLayout = null;
        target.tvDateStart = null;
        target.tvDateEnd = null;

        ((AdapterView<?>) viewSpDepartment).setOnItemSelectedListener(null);
        // Each listener captured the constructor's target parameter rather than this.target, so
        // nulling this.target would not have silenced it; only detaching it from its view does.
        viewSpDepartment = null;
        ((AdapterView<?>) viewSpType).setOnItemSelectedListener(null);
        viewSpType = null;
        viewChipsInputWhoApprove.setOnClickListener(null);
        viewChipsInputWhoApprove = null;
        viewBtnSearch.setOnClickListener(null);
        viewBtnSearch = null;
        viewTvSearchMore.setOnClickListener(null);
        viewTvSearchMore = null;
        viewLnDateStart.setOnClickListener(null);
        viewLnDateStart = null;
        viewLnDateEnd.setOnClickListener(null);
        viewLnDateEnd = null;
    }
}
