/*
 * Connects the assignment dialog's layout to its fields and handlers in the form ButterKnife.bind
 * looks up. The constructor finds each required view by ID, casts it, stores it on the dialog or
 * in this object, and attaches listeners that forward to the dialog. Taps on plus, minus, accept,
 * choose and close all go to the dialog's single onClick, which branches on the view ID, and both
 * text fields forward editor actions to onEditorAction. unbind reverses this once, clearing the
 * dialog's fields and each listener set here.
 */
package com.dravivo.sureportal.views.dialogs.evvelor;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lacviet.spchipinput.ChipsInput;
import com.dravivo.sureportal.R;

public class AssignmentBusinessWorkflowDialog_ViewBinding implements Unbinder {
    public AssignmentBusinessWorkflowDialog target;

    /**
     * Views kept only so that unbind can detach their listeners.
     */
    public View viewMinus;
    public View viewPlus;
    public View viewDuration;
    public View viewNote;
    public View viewChooseUser;
    public View viewAgree;
    public View viewClose;

    public AssignmentBusinessWorkflowDialog_ViewBinding(final AssignmentBusinessWorkflowDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the ID is missing from the layout, and the description string
        // names the field and method in the message.
        view = Utils.findRequiredView(source, R.id.tv_plus, "field 'tvPlus' and method 'onClick'");
        TextView tvPlus = Utils.castView(view, R.id.tv_plus, "field 'tvPlus'", TextView.class);
        viewPlus = view;
        // DebouncingOnClickListener suppresses taps that follow one another too quickly, which
        // limits repeated clicks on the same control.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_minus, "field 'tvMinus' and method 'onClick'");
        TextView tvMinus = Utils.castView(view, R.id.tv_minus, "field 'tvMinus'", TextView.class);
        viewMinus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_duration, "field 'edtDuration' and method 'onEditorAction'");
        target.edtDuration = Utils.castView(view, R.id.edt_duration, "field 'edtDuration'", EditText.class);
        viewDuration = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                return target.onEditorAction(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_workflow_assigns_description, "field 'edtNote' and method 'onEditorAction'");
        target.edtNote = Utils.castView(view, R.id.edt_workflow_assigns_description, "field 'edtNote'", EditText.class);
        viewNote = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                return target.onEditorAction(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_workflow_assignment_accept, "field 'tvAgree' and method 'onClick'");
        TextView tvAgree = Utils.castView(view, R.id.tv_workflow_assignment_accept, "field 'tvAgree'", TextView.class);
        viewAgree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_workflow_assignbs_choose, "field 'tvChooseUser' and method 'onClick'");
        TextView tvChooseUser = Utils.castView(view, R.id.tv_workflow_assignbs_choose, "field 'tvChooseUser'", TextView.class);
        viewChooseUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The chip input gets no listener here; the dialog attaches its chip listener itself in
        // onCreateView.
        target.inputAssign = Utils.castView(Utils.findRequiredView(source, R.id.chips_input_assignment, "field 'inputAssign'"), R.id.chips_input_assignment, "field 'inputAssign'", ChipsInput.class);
        // The close icon has no field on the dialog, only a click handler.
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AssignmentBusinessWorkflowDialog target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtDuration = null;
        target.edtNote = null;
        target.inputAssign = null;

        viewPlus.setOnClickListener(null);
        viewPlus = null;
        viewMinus.setOnClickListener(null);
        viewMinus = null;
        ((TextView) viewDuration).setOnEditorActionListener(null);
        viewDuration = null;
        ((TextView) viewNote).setOnEditorActionListener(null);
        viewNote = null;
        viewAgree.setOnClickListener(null);
        viewAgree = null;
        viewChooseUser.setOnClickListener(null);
        viewChooseUser = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
