/*
 * Binds DetailWorkPlanningFragment's views by id and routes clicks on txt_more_info,
 * btn_choose_processor and txt_add to its onClick, which switches on the view id. The constructor
 * throws if any required view is missing or has the wrong type. unbind clears the five bound
 * fields and removes the three click listeners, and it may be called only once.
 */
package com.dravivo.sureportal.views.fragments.assign;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.lacviet.spchipinput.ChipsInput;
import com.dravivo.sureportal.R;

public class DetailWorkPlanningFragment_ViewBinding implements Unbinder {
    public DetailWorkPlanningFragment target;

    /**
     * Each clickable view gets its own field, because the fragment never stores the
     * choose-processor button or txt_add, yet unbind must still remove their listeners.
     */
    public View viewTxtMoreInfo;

    public View viewBtnChooseProcessor;

    public View viewTxtAdd;

    public DetailWorkPlanningFragment_ViewBinding(DetailWorkPlanningFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.txt_more_info, "field 'textViewMoreInfo' and method 'onClick'");
        target.textViewMoreInfo = Utils.castView(view, R.id.txt_more_info, "field 'textViewMoreInfo'", TextView.class);
        viewTxtMoreInfo = view;
        // Debounced, so a quick double tap toggles the section, or starts the chooser, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.exandable_layout, "field 'expandableRelativeLayout'");
        target.expandableRelativeLayout = Utils.castView(view, R.id.exandable_layout, "field 'expandableRelativeLayout'", ExpandableRelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.sp_name_work_parent, "field 'spinnerNameWorkParent'");
        target.spinnerNameWorkParent = Utils.castView(view, R.id.sp_name_work_parent, "field 'spinnerNameWorkParent'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.chips_input_processor, "field 'chipsInputProcessor'");
        target.chipsInputProcessor = Utils.castView(view, R.id.chips_input_processor, "field 'chipsInputProcessor'", ChipsInput.class);
        view = Utils.findRequiredView(source, R.id.btn_choose_processor, "field 'buttonChooseProcessor' and method 'onClick'");
        // Only type-checked; the fragment has no field for this button, and viewBtnChooseProcessor
        // is the one reference kept.
        Utils.castView(view, R.id.btn_choose_processor, "field 'buttonChooseProcessor'", Button.class);
        viewBtnChooseProcessor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rcv_list, "field 'recyclerViewList'");
        target.recyclerViewList = Utils.castView(view, R.id.rcv_list, "field 'recyclerViewList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.txt_add, "field 'textViewAdd' and method 'onClick'");
        Utils.castView(view, R.id.txt_add, "field 'textViewAdd'", TextView.class);
        viewTxtAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DetailWorkPlanningFragment target = this.target;
        // A second call throws, because the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewMoreInfo = null;
        target.expandableRelativeLayout = null;
        target.spinnerNameWorkParent = null;
        target.chipsInputProcessor = null;
        target.recyclerViewList = null;

        // The listeners captured the constructor's target parameter, not this.target, so they must
        // be removed here to stop clicks from reaching the fragment after unbind.
        viewTxtMoreInfo.setOnClickListener(null);
        viewTxtMoreInfo = null;
        viewBtnChooseProcessor.setOnClickListener(null);
        viewBtnChooseProcessor = null;
        viewTxtAdd.setOnClickListener(null);
        viewTxtAdd = null;
    }
}
