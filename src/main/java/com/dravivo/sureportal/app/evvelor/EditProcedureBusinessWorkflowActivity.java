/*
 * Lets the user edit a workflow step list passed in by intent and send it back to the caller.
 * setupViews reads the extras and wires the header, the scroll listener and the add button;
 * loadData then attaches a ProcedureWorkflowAdapter over the list. The add and edit dialogs change
 * stepAdapter.steps directly, so they rely on loadData having run. A step is either a parent,
 * numbered by orderValue, or a child tied to a parent by an idStep that matches the parent's id.
 */
package com.dravivo.sureportal.app.evvelor;

import app.authorize.handler.BaseAuthorizeActivity;
import app.evvelor.callback.ProcedureActivityRef;
import app.prefs.PrefsHelper;
import app.adapter.ProcedureWorkflowAdapter;
import app.workflow.InputNameDialog;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.evvelor.WorkflowTemplateGenerateModel;
import com.dravivo.sureportal.models.login.LangCurrentModel;
import com.dravivo.sureportal.views.dialogs.evvelor.EditWorkflowStepDialog;
import com.dravivo.sureportal.views.widgets.CustomRecycleViewLayoutManager;
import com.dravivo.sureportal.views.widgets.SPHeader;

import java.util.ArrayList;
import java.util.LinkedList;

public class EditProcedureBusinessWorkflowActivity extends BaseAuthorizeActivity implements ProcedureWorkflowAdapter.ActionListener {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Filled from the DATA_PROCEDURE_WORKFLOW extra, handed to the adapter in loadData and
     * returned under the same key on send.
     */
    public ArrayList<WorkflowTemplateGenerateModel> workflowSteps;
    public String bookId;
    public String documentTypeId;
    public String procedureId;
    @BindView(R.id.rcv_list)
    public RecyclerView recyclerViewList;

    @BindView(R.id.spHeader)
    public SPHeader spHeader;
    @BindView(R.id.fab_add)
    public FloatingActionButton fabAdd;
    public ProcedureWorkflowAdapter stepAdapter;
    public LangCurrentModel langCurrent;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_procedure_evvelor;
    }

    @Override
    public void setupViews() {
        // get intent
        workflowSteps = getIntent().getParcelableArrayListExtra("DATA_PROCEDURE_WORKFLOW");
        bookId = getIntent().getStringExtra("BOOK_ID");
        documentTypeId = getIntent().getStringExtra("DOCUMENT_TYPE_ID");
        procedureId = getIntent().getStringExtra("PROCEDURE_ID");
        // set layout for recyclerView
        CustomRecycleViewLayoutManager layoutManager = new CustomRecycleViewLayoutManager(context);
        layoutManager.scrollEnabled = true;
        recyclerViewList.setLayoutManager(layoutManager);

        // Leaves the list empty until loadData attaches the step adapter.
        recyclerViewList.setAdapter(null);

        // hide the add button while scrolling down, show it again when scrolling up
        recyclerViewList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A positive dy is a scroll down; the isShown checks avoid repeating a visibility
                // change already made.
                if (dy > 0 && fabAdd.isShown()) {

                    fabAdd.setVisibility(View.GONE);

                }
                if (dy < 0 && !fabAdd.isShown()) {

                    fabAdd.setVisibility(View.VISIBLE);
                }
            }
        });

        langCurrent = PrefsHelper.getLangCurrent();
        String lang = langCurrent.getLangCode();
        // Only the vi-VN language code sets the header title here; other codes keep whatever title
        // the header already shows. The stored code must not be null, or equals throws.
        if (lang.equals("vi-VN"))

        {
            spHeader.setTitleName(LanguageUtils.getString(context, R.string.text_workflow_registerprocedure_chinhsuaquytrinh));
        }
        spHeader.setTextRightOne(LanguageUtils.getString(context, R.string.text_workflow_registerprocedure_luu));
        spHeader.setTextRightTwo(LanguageUtils.getString(context, R.string.text_workflow_registerprocedure_gui));
        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onImageLeftClick() {
                finish();
            }

            @Override
            public void onRightOneClick() {
                // Save first asks for a name through InputNameDialog, whose listener wraps this
                // activity in a ProcedureActivityRef.
                InputNameDialog inputNameDialog = new InputNameDialog();
                inputNameDialog.listener = new ProcedureActivityRef(EditProcedureBusinessWorkflowActivity.this);
                inputNameDialog.show(getSupportFragmentManager(), InputNameDialog.class.getName());
            }

            @Override
            public void onRightTwoClick() {
                // Send returns the current list with RESULT_OK under the same extra key it arrived
                // with, so the caller reads both the same way.
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("DATA_PROCEDURE_WORKFLOW", workflowSteps);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onRightThreeClick() {

            }
        });

        // add new one
        fabAdd.setOnClickListener(view -> {
            EditWorkflowStepDialog dialog = new EditWorkflowStepDialog();
            Bundle bundle = new Bundle();
            // A null item tells the dialog it is creating a new step. The empty name filter
            // removes from the choices only those parent steps whose own name is empty.
            bundle.putParcelable("DATA_ITEM_PROCEDURE_WORKFLOW", null);
            bundle.putParcelableArrayList("LIST_STEP", getParentStepOptions(""));
            dialog.setArguments(bundle);
            dialog.confirmListener = new EditWorkflowStepDialog.StepConfirmListener() {
                @Override
                public void onConfirm(String name, int protocol, int position) {
                    // find position insert
                    int insertIndex = stepAdapter.findNextParentIndex(position);
                    // create model
                    WorkflowTemplateGenerateModel model = new WorkflowTemplateGenerateModel();
                    model.setNameValue(name);
                    model.setProtocol(protocol);
                    // The dialog's position is used directly as an index into steps. The new step
                    // takes that step's order plus one, so choosing a step with order 2 gives
                    // order 3 until renumberParentSteps reorders everything.
                    model.setOrderValue(stepAdapter.steps.get(position).getOrderValue() + 1);

                    model.setParent(true);
                    // generate id
                    String id = CommonUtils.generateUuid();
                    // A fresh UUID lets the chosen step point at the new one through setNextStep
                    // and lets children reference it later.
                    model.setId(id);
                    // assign next step of parent
                    stepAdapter.steps.get(position).setNextStep(id);
                    // add to list
                    stepAdapter.steps.add(insertIndex, model);
                    // show insert event
                    stepAdapter.notifyItemInserted(insertIndex);
                    // notify data set change
                    stepAdapter.renumberParentSteps();
                    // An insert shifts the order of every later parent, so the steps are
                    // renumbered and the whole list redrawn after the single-item insert event.
                    stepAdapter.notifyDataSetChanged();
                }
            };
            dialog.show(this.getSupportFragmentManager(), EditWorkflowStepDialog.class.getName());
        });
    }

    @Override
    public void loadData() {
        stepAdapter = new ProcedureWorkflowAdapter(context, workflowSteps, true);
        // Setting actionListener to this routes each row's edit request to editStep.
        stepAdapter.actionListener = this;
        recyclerViewList.setAdapter(stepAdapter);
    }

    /**
     * Builds the spinner choices: each parent whose name differs from name becomes an entry keyed
     * by its orderValue and labeled with the localized step text, the order, a colon and the name;
     * for example, order 2 named Review gives the step text followed by 2: Review. Excluding the
     * edited step's name keeps that step from being offered as its own target, and every parent
     * sharing the name is dropped too. The method reads stepAdapter, so loadData must have run
     * first.
     */
    public final ArrayList<SPSpinnerModel> getParentStepOptions(String name) {
        ArrayList<SPSpinnerModel> listStep = new ArrayList<>();
        for (WorkflowTemplateGenerateModel step : stepAdapter.steps) {
            if (step.isParent() && !step.getNameValue().equals(name)) {
                listStep.add(new SPSpinnerModel(step.getOrderValue(), LanguageUtils.getString(context, R.string.text_workflow_registerprocedure_buoc).concat(String.valueOf(step.getOrderValue())).concat(": ").concat(step.getNameValue())));
            }
        }
        return listStep;
    }

    @Override
    public void editStep(WorkflowTemplateGenerateModel model, final int position) {
        EditWorkflowStepDialog dialog = new EditWorkflowStepDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA_ITEM_PROCEDURE_WORKFLOW", model);
        bundle.putParcelableArrayList("LIST_STEP", getParentStepOptions(model.getNameValue()));
        dialog.setArguments(bundle);
        dialog.confirmListener = new EditWorkflowStepDialog.StepConfirmListener() {
            @Override
            public void onConfirm(String name, int protocol, int newPosition) {
                WorkflowTemplateGenerateModel updateItem = stepAdapter.steps.get(position);
                updateItem.setNameValue(name);
                updateItem.setProtocol(protocol);

                // if selected different position then remove from old position
                if (updateItem.getOrderValue() != newPosition + 1) {
                    // remove and update list
                    stepAdapter.steps.remove(position);
                    // A move is detected by comparing the step's order with newPosition plus one.
                    // With order 3 and newPosition 0, for example, the step leaves position and is
                    // reinserted at the index findNextParentIndex returns for newPosition.
                    stepAdapter.notifyItemRangeRemoved(position, 1);
                    // find next parent index
                    int insertIndex = stepAdapter.findNextParentIndex(newPosition);
                    // add to new position
                    stepAdapter.steps.add(insertIndex, updateItem);
                    // show insert event
                    stepAdapter.notifyItemInserted(insertIndex);

                    // The moved parent's id is the value its children carry in idStep.
                    String id = updateItem.getId();
                    // find and move children
                    LinkedList children = new LinkedList();
                    // Walking backward means removing index i never shifts an index still to be
                    // visited. Children are collected last first, and each one needs a non-null
                    // idStep.
                    for (int i = stepAdapter.steps.size() - 1; i >= 0; i--) {
                        WorkflowTemplateGenerateModel item = stepAdapter.steps.get(i);
                        if (!item.isParent() && item.getIdStep().equals(id)) {
                            // move this item
                            children.add(item);
                            stepAdapter.steps.remove(i);
                            stepAdapter.notifyItemRemoved(i);
                        }
                    }
                    // get position
                    int lastIndex = 0;
                    // Removing children that sat before the parent shifted its index, so the index
                    // is searched again; the parent was just reinserted, so the search finds it.
                    for (int i = 0; i < stepAdapter.steps.size(); i++) {
                        if (stepAdapter.steps.get(i).getId().equals(id)) {
                            lastIndex = i;
                            break;
                        }
                    }
                    lastIndex += 1;
                    // Each child goes into the same slot right after the parent, which undoes the
                    // reversed collection order: children A, B, C are polled as C, B, A and end up
                    // as parent, A, B, C.
                    while (children.size() > 0) {
                        WorkflowTemplateGenerateModel child = (WorkflowTemplateGenerateModel) children.poll();
                        stepAdapter.steps.add(lastIndex, child);
                        stepAdapter.notifyItemChanged(lastIndex);
                    }
                    // notify data set change
                    stepAdapter.renumberParentSteps();
                    // Any parent's order label may have changed, so the list is renumbered and
                    // fully redrawn, which also covers the per-item events above.
                    stepAdapter.notifyDataSetChanged();
                } else {
                    // With the order unchanged, only the edited row is rebound to show its new
                    // name and protocol.
                    stepAdapter.notifyItemRangeChanged(position, 1, null);
                }
            }
        };
        dialog.show(getSupportFragmentManager(), EditWorkflowStepDialog.class.getName());
    }
}
