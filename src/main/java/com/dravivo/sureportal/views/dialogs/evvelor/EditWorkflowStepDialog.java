/*
 * Shows a centered dialog for adding or editing a workflow step, with a name field, a protocol
 * spinner and a spinner that places the step among the existing steps. An arguments bundle is
 * required: LIST_STEP supplies the step choices, and an optional DATA_ITEM_PROCEDURE_WORKFLOW
 * template switches to edit mode, which prefills the name and both selections. Close and OK are
 * handled by listener objects constructed with this dialog.
 */
package com.dravivo.sureportal.views.dialogs.evvelor;

import app.adapter.SpinnerColorAdapter;
import app.workflow.EditWorkflowStepCloseListener;
import app.workflow.EditWorkflowStepSaveListener;
import app.delegation.ProgressDialogFragment;
import app.document.types.SequenceMode;
import app.util.LanguageUtils;
import app.ui.helpers.UiHelper;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.graphics.Color;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.evvelor.WorkflowTemplateGenerateModel;

import java.util.ArrayList;

public class EditWorkflowStepDialog extends ProgressDialogFragment {

    public Unbinder butterKnifeUnbinder;
    public Spinner protocolSpinner;
    public Spinner stepSpinner;
    public ImageView closeImage;
    public TextView titleText;
    @BindView(R.id.edt_step)
    public EditText editTextStep;
    @BindView(R.id.text_workflow_upload_file_okphuluc)
    public TextView textViewOK;
    /**
     * One entry per offered sequence mode; an entry's spinner position equals its CountNumber.
     */
    public ArrayList<SPSpinnerModel> protocolItems;
    public ArrayList<SPSpinnerModel> stepItems;
    public SpinnerColorAdapter protocolAdapter;
    public SpinnerColorAdapter stepAdapter;

    public WorkflowTemplateGenerateModel workflowTemplate;
    public StepConfirmListener confirmListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        View view = inflater.inflate(R.layout.dialog_edit_workflow_step, null);
        butterKnifeUnbinder = ButterKnife.bind(this, view);
        // Used without a null check, so the dialog must be shown with arguments that include
        // LIST_STEP; without a bundle the first getParcelable throws.
        Bundle bundle = getArguments();
        protocolSpinner = view.findViewById(R.id.sp_protocol);
        stepSpinner = view.findViewById(R.id.sp_step);
        closeImage = view.findViewById(R.id.img_close);
        titleText = view.findViewById(R.id.txt_title);
        workflowTemplate = bundle.getParcelable("DATA_ITEM_PROCEDURE_WORKFLOW");
        stepItems = bundle.getParcelableArrayList("LIST_STEP");

        if (workflowTemplate != null) {
            titleText.setText(LanguageUtils.getLocalizedString(context, R.string.text_workflow_registerprocedure_chinhsuabuoc));
            editTextStep.setText(workflowTemplate.getNameValue());
        } else {
            titleText.setText(LanguageUtils.getLocalizedString(context, R.string.text_workflow_registerprocedure_thembuoc));

        }
        LanguageUtils.translateLayout(view, context);
        protocolItems = new ArrayList<>();
        int count = 0;
        // Only the first three sequence modes are offered as protocols
        for (SequenceMode mode : SequenceMode.values()) {
            // Stops after positions 0, 1 and 2; if SequenceMode has fewer values, the list is
            // shorter.
            if (count > 2) {
                break;
            }
            SPSpinnerModel spModel = new SPSpinnerModel();
            spModel.DisplayName = LanguageUtils.getLocalizedString(context, mode.getIdResource());
            // Post-increment gives the items CountNumber 0, 1 and 2 in order.
            spModel.CountNumber = count++;
            protocolItems.add(spModel);
        }
        protocolAdapter = new SpinnerColorAdapter(context, R.layout.item_spinner_left_black,
                R.layout.item_dropdown, protocolItems);
        protocolSpinner.setAdapter(protocolAdapter);
        if (workflowTemplate != null) {
            // The stored protocol is used directly as a spinner position, so it must fall within
            // the offered entries, 0 to 2.
            protocolSpinner.setSelection(workflowTemplate.getProtocol());
        }

        stepAdapter = new SpinnerColorAdapter(context, R.layout.item_spinner_left_black,
                R.layout.item_dropdown, stepItems);
        stepSpinner.setAdapter(stepAdapter);
        if (workflowTemplate != null) {
            // Order 1 selects the first entry. Otherwise the entry whose id equals order minus one
            // is selected, e.g. order 4 selects the item with id 3. When several entries match,
            // the last one wins; when none match, the spinner keeps its default selection.
            if (workflowTemplate.getOrderValue() == 1) {
                stepSpinner.setSelection(0);
            } else {
                for (int i = 0; i < stepItems.size(); i++) {
                    if (workflowTemplate.getOrderValue() - 1 == stepItems.get(i).getId()) {
                        stepSpinner.setSelection(i);
                    }
                }
            }
        } else {
            // A new step defaults to the last entry; an empty LIST_STEP passes -1.
            stepSpinner.setSelection(stepItems.size() - 1);
        }

        closeImage.setOnClickListener(new EditWorkflowStepCloseListener(this));
        textViewOK.setOnClickListener(new EditWorkflowStepSaveListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        butterKnifeUnbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics display = getResources().getDisplayMetrics();

        // 90% of the screen width, e.g. 1080 px gives 972 px; the height wraps the content.
        int width = (int) (display.widthPixels * .9);

        UiHelper.setWindowBackground(Color.TRANSPARENT, getDialog().getWindow());
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Callback that receives the entered step name together with the chosen protocol position and
     * step position.
     */
    public interface StepConfirmListener {
        void onConfirm(String stepName, int protocolIndex, int stepIndex);
    }
}
