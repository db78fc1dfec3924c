/*
 * Lets the user rename a procedure workflow template and reassign users on its tasks, then saves
 * it as a personal workflow. setupViews reads a flat list of step and task rows and the original
 * template from the launching intent. loadData builds the header and adapter from those fields, so
 * it depends on setupViews having run first. When a user is picked through ProcedureUserDialog,
 * onUserSelected writes the choice into the adapter's rows. Save regroups those rows into steps
 * with nested tasks, copies the template's identity and flags, and posts the result through the
 * BelneTec Retrofit API.
 */
package com.dravivo.sureportal.app.digital_procedure;

import app.adapter.ProcedureWorkflowAdapter2;
import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.digital.procedure.listeners.CreatePersonalWorkflowSubscriber;
import app.prefs.PrefsHelper;
import app.ui.helpers.UiHelper;
import app.ui.procedure.ProcedureUserDialog;
import app.util.CommonUtils;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.digital_procedure.ProcedureWorkflowParentAndChildModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureWorkflowTemplateModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureWorkflowTemplateStepsModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureWorkflowTemplateTasksModel;
import com.dravivo.sureportal.models.login.LangCurrentModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.CustomRecycleViewLayoutManager;
import com.dravivo.sureportal.views.widgets.SPHeader;

import java.util.ArrayList;

public class EditProcedureWorkflowActivity extends BaseAuthorizeActivity implements ProcedureWorkflowAdapter2.ProcedureWorkflowListener, ProcedureUserDialog.ProcedureUserSelectListener {

    @BindView(R.id.rcv_list)
    public RecyclerView recyclerViewList;
    @BindView(R.id.spHeader)
    public SPHeader spHeader;
    @BindView(R.id.edt_name_procedure)
    public EditText editTextNameProcedure;
    /**
     * Rows in display order; each is either a step (isParent) or a task that the save handler
     * assigns to the nearest step above it.
     */
    public ArrayList<ProcedureWorkflowParentAndChildModel> procedureWorkflowItems;
    /**
     * Source template; the saved model copies its ID, author, editor and flags, but not its steps.
     */
    public ProcedureWorkflowTemplateModel procedureWorkflowTemplate;
    public ProcedureWorkflowAdapter2 workflowAdapter;
    public LangCurrentModel currentLang;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_procedure_workflow;
    }

    @Override
    public void setupViews() {
        // Both values come from the launching intent under these keys; loadData and the save
        // handler read them from these fields.
        procedureWorkflowItems = getIntent().getParcelableArrayListExtra("DATA_PROCEDURE_WORKFLOW");
        procedureWorkflowTemplate = getIntent().getParcelableExtra("DATA_PROCEDURE_WORKFLOW_TEMPLATE");
        CustomRecycleViewLayoutManager customRecycleViewLayoutManager = new CustomRecycleViewLayoutManager(this);
        // Scrolling is turned off in the layout manager and nested scrolling is off on the list,
        // so the list does not scroll by itself.
        customRecycleViewLayoutManager.scrollEnabled = false;
        recyclerViewList.setLayoutManager(customRecycleViewLayoutManager);
        recyclerViewList.setNestedScrollingEnabled(false);
    }

    @Override
    public void loadData() {
        currentLang = PrefsHelper.getLangCurrent();
        // The title is set from the string resource only for the vi-VN language code; for any
        // other code the header keeps its existing title.
        if (currentLang.getLangCode().equals("vi-VN")) {
            spHeader.setTitleName(getString(R.string.text_edit_procedure_workflow));
        }
        // The right-one slot is the Save action, handled in onRightOneClick below.
        spHeader.setTextRightOne(getString(R.string.save));
        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onRightThreeClick() {

            }

            @Override
            public void onImageLeftClick() {
                finish();
            }

            @Override
            public void onRightOneClick() {
                // An empty name stops the save and shows a toast instead.
                if (!UiHelper.isTextEmpty(editTextNameProcedure)) {
                    ArrayList<ProcedureWorkflowTemplateStepsModel> template_steps_item = new ArrayList<>();
                    // Reads the adapter's own list, so names written by onUserSelected are
                    // included.
                    ArrayList<ProcedureWorkflowParentAndChildModel> new_items = workflowAdapter.items;
                    // Points at the task list of the most recent step; each task row is appended
                    // there, so the rows must begin with a step.
                    ArrayList<ProcedureWorkflowTemplateTasksModel> workflow_tasks = null;
                    // Example: rows [S1, T1, T2, S2, T3] become S1 with tasks [T1, T2] and S2 with
                    // [T3], and row order is kept inside each list.
                    for (int i = 0; i < new_items.size(); i++) {
                        if (new_items.get(i).isParent()) {
                            ProcedureWorkflowTemplateStepsModel procedureWorkflowTemplateStepsModel = new ProcedureWorkflowTemplateStepsModel();
                            procedureWorkflowTemplateStepsModel.setID(new_items.get(i).getID());
                            procedureWorkflowTemplateStepsModel.setName(new_items.get(i).getName());
                            procedureWorkflowTemplateStepsModel.setType(new_items.get(i).getType());
                            procedureWorkflowTemplateStepsModel.setIsFirst(new_items.get(i).isFirst());
                            procedureWorkflowTemplateStepsModel.setWorkflowTemplateID(new_items.get(i).getWorkflowTemplateID());
                            procedureWorkflowTemplateStepsModel.setNextTemplateStepID(new_items.get(i).getNextTemplateStepID());
                            procedureWorkflowTemplateStepsModel.setSortOrder(new_items.get(i).getSortOrder());
                            procedureWorkflowTemplateStepsModel.setReturnToTemplateStepID(new_items.get(i).getReturnToTemplateStepID());
                            procedureWorkflowTemplateStepsModel.setProcessType(new_items.get(i).getProcessType());
                            // A fresh list is attached before the step is stored, so the task rows
                            // that follow fill this step's list in place.
                            workflow_tasks = new ArrayList<>();
                            procedureWorkflowTemplateStepsModel.setProcedureWorkflowTemplateTasks(workflow_tasks);
                            template_steps_item.add(procedureWorkflowTemplateStepsModel);
                        } else {
                            ProcedureWorkflowTemplateTasksModel procedureWorkflowTemplateTasksModel = new ProcedureWorkflowTemplateTasksModel();
                            procedureWorkflowTemplateTasksModel.setID(new_items.get(i).getID());
                            procedureWorkflowTemplateTasksModel.setUserID("");
                            procedureWorkflowTemplateTasksModel.setUserName(new_items.get(i).getUserName());
                            procedureWorkflowTemplateTasksModel.setSignType(new_items.get(i).getSignType());
                            procedureWorkflowTemplateTasksModel.setDuration(new_items.get(i).getDuration());
                            procedureWorkflowTemplateTasksModel.setSortOrder(new_items.get(i).getSortOrder());
                            procedureWorkflowTemplateTasksModel.setWorkflowTemplateStepID(new_items.get(i).getWorkflowTemplateStepID());
                            procedureWorkflowTemplateTasksModel.setLoginName(new_items.get(i).getLoginName());
                            workflow_tasks.add(procedureWorkflowTemplateTasksModel);
                            if (i == new_items.size()) {
                                throw null;
                            }
                        }
                    }
                    // The name comes from the edit field and the steps from the rebuilt list;
                    // every other value is carried over from the original template.
                    ProcedureWorkflowTemplateModel procedureWorkflowTemplateModel = new ProcedureWorkflowTemplateModel();
                    procedureWorkflowTemplateModel.setID(procedureWorkflowTemplate.getID());
                    procedureWorkflowTemplateModel.setName(editTextNameProcedure.getText().toString());
                    procedureWorkflowTemplateModel.setAuthor(procedureWorkflowTemplate.getAuthor());
                    procedureWorkflowTemplateModel.setEditor(procedureWorkflowTemplate.getEditor());
                    procedureWorkflowTemplateModel.setIsDeleted(procedureWorkflowTemplate.isIsDeleted());
                    procedureWorkflowTemplateModel.setProcedureType(procedureWorkflowTemplate.getProcedureType());
                    procedureWorkflowTemplateModel.setIsPersonal(procedureWorkflowTemplate.isIsPersonal());
                    procedureWorkflowTemplateModel.setReadOnly(procedureWorkflowTemplate.isReadOnly());
                    procedureWorkflowTemplateModel.setProcedureWorkflowTemplateSteps(template_steps_item);

                    // The request runs on the io scheduler, and its result is delivered on the
                    // main thread to CreatePersonalWorkflowSubscriber, which gets this activity.
                    RetrofitFactory.buildBelneTecRetrofit(context).create(SurePortalApi.class)
                            .createPersonalWorkflowTemplate(procedureWorkflowTemplateModel)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new CreatePersonalWorkflowSubscriber(EditProcedureWorkflowActivity.this));
                } else {
                    CommonUtils.showToastIfNotEmpty(context, getString(R.string.toast_not_input_name_procedure));
                }
            }

            @Override
            public void onRightTwoClick() {

            }


        });

        // Built here, after setupViews has filled procedureWorkflowItems from the intent.
        workflowAdapter = new ProcedureWorkflowAdapter2(context, procedureWorkflowItems, true);
        // Registers this activity for the adapter's callbacks.
        workflowAdapter.listener = this;
        recyclerViewList.setAdapter(workflowAdapter);
    }

    @Override
    public void onUserSelected(ProcedureWorkflowParentAndChildModel user, int position) {
        // chọn người thì reload lại recycler view để cập nhật tên người đc chọn
        workflowAdapter.items.get(position).setLoginName(user.getLoginName());
        workflowAdapter.items.get(position).setUserName(user.getUserName());
        // Rebinds only the changed row instead of the whole list.
        workflowAdapter.notifyItemChanged(position);
    }
}
