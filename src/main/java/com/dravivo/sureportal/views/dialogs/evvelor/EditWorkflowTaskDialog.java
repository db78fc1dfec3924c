/*
 * Presents a centred dialog for one workflow template entry: the assignee as chips, a duration, a
 * signing switch and an action type chosen from a spinner. onCreateView reads the entry and a
 * position from the fragment arguments and picks edit or add mode. It then fills the spinner,
 * hands this dialog to every click and chip listener, and starts loadAssignableUsers. That method
 * fills the chip filter list from a cached user tree or, when the cache is empty, from a network
 * request whose result is cached and then flattened by collectFilterableUsers. A result with
 * request code 101 and RESULT_OK replaces the previous chips with the list in its
 * DATA_LIST_PROCESSOR extra.
 */
package com.dravivo.sureportal.views.dialogs.evvelor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.graphics.Color;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lacviet.spchipinput.ChipsInput;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentRequest;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.dravivo.sureportal.models.evvelor.WorkflowTemplateGenerateModel;
import com.dravivo.sureportal.views.widgets.SPSwitchView;
import com.dravivo.sureportal.views.widgets.number_picker.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import app.authorize.handler.RetrofitFactory;
import app.document.types.ProcedureStepAction;
import app.prefs.PrefsHelper;
import app.adapter.SpinnerColorAdapter;
import app.delegation.ProgressDialogFragment;
import app.workflow.EditWorkflowTaskCancelListener;
import app.workflow.EditWorkflowTaskChipListener;
import app.workflow.EditWorkflowTaskCloseListener;
import app.workflow.EditWorkflowTaskPeopleListener;
import app.workflow.EditWorkflowTaskSaveListener;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import app.ui.helpers.UiHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class EditWorkflowTaskDialog extends ProgressDialogFragment {

    @BindView(R.id.text_workflow_registerprocedure_chon)
    public TextView btnChooseAssign;

    @BindView(R.id.text_workflow_registerprocedure_luu)
    public TextView textViewOK;

    @BindView(R.id.text_workflow_registerprocedure_xoa)
    public TextView textViewDelete;
    /**
     * Entry taken from the arguments. When it is null the dialog opens in add mode and the spinner
     * keeps its default selection.
     */
    public WorkflowTemplateGenerateModel workflowTemplate;
    public SPSwitchView switchSign;
    public ChipsInput chipsInput;
    public ImageView imgClose;
    public TextView txtTitle;
    public Spinner typeSpinner;
    public SpinnerColorAdapter spinnerAdapter;
    public ArrayList<SPSpinnerModel> spinnerItems;
    /**
     * Users whose chips are currently shown from a selection. onActivityResult removes their chips
     * by user ID before adding the next selection. It stays null until a selection exists, and
     * from then on it refers to the same list as selectedUsers.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> lastSelectedUsers;
    public ArrayList<ListFilterTreeUserDepartmentModel> selectedUsers;
    /**
     * Flattened assignable users that become chipsInput's filter list. collectFilterableUsers only
     * appends to it.
     */
    public List<ItemFilterAssignUserModel> filterableUsers;
    public TaskDialogListener listener;
    /**
     * Overwritten in onCreateView from the arguments. The value -1, together with a non-null
     * workflowTemplate, selects edit mode.
     */
    public int position = -1;
    public NumberPicker numberPicker;

    public Unbinder unbinder;
    /**
     * Counts failed loads across all retries of loadAssignableUsers and is never reset, so loading
     * stops once the count reaches 5.
     */
    public int retryCount = 0;
    /**
     * Subscription of the newest users request, disposed in onDestroyView so its callbacks stop
     * reaching the views.
     */
    private Disposable usersDisposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window is configured before anything is inflated because requestFeature must be
        // called before the dialog's content is set.
        getDialog().getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        View view = inflater.inflate(R.layout.dialog_edit_workflow_task, null);

        // Binds the three @BindView TextViews; the remaining views are found by id below.
        unbinder = ButterKnife.bind(this, view);

        Bundle dataIntent = getArguments();

        typeSpinner = (Spinner) view.findViewById(R.id.sp_type);
        imgClose = (ImageView) view.findViewById(R.id.img_close);
        txtTitle = (TextView) view.findViewById(R.id.txt_title);
        numberPicker = (NumberPicker) view.findViewById(R.id.numberPicker);
        chipsInput = (ChipsInput) view.findViewById(R.id.chips_input_assign);
        switchSign = (SPSwitchView) view.findViewById(R.id.swt_is_sign);

        // Needs fragment arguments. getParcelable gives null when the entry is absent, and getInt
        // gives 0 when POSITION_ITEM is absent, so only an explicit -1 selects edit mode.
        workflowTemplate = dataIntent.getParcelable("DATA_ITEM_PROCEDURE_WORKFLOW");
        position = dataIntent.getInt("POSITION_ITEM");

        chipsInput.setMaxHeight(5000);
        filterableUsers = new ArrayList<>();
        selectedUsers = new ArrayList<>();
        chipsInput.chipDetailEnabled = false;

        // Edit mode needs both an entry and position -1. For example, an entry with position 3
        // still takes the add branch, which hides the delete button and puts the add text on the
        // save button, while the spinner below still takes its selection from the entry.
        if (workflowTemplate != null && position == -1) {
            txtTitle.setText(LanguageUtils.getLocalizedString(context, R.string.text_workflow_registerprocedure_chinhsua));
            // Math.round turns a fractional duration into the nearest whole number, e.g. 2.5
            // becomes 3 and 2.4 becomes 2.
            numberPicker.setValue(Math.round(workflowTemplate.getDurationValue()));
            switchSign.setChecked(workflowTemplate.isSignCa());
            // For a job-title entry no chip is prefilled, and lastSelectedUsers stays null until a
            // selection returns.
            if (!workflowTemplate.isJobTitle()) {
                // ko phải phòng ban, đây là cá nhân
                ListFilterTreeUserDepartmentModel user = new ListFilterTreeUserDepartmentModel();
                user.setText(workflowTemplate.getAssignToValue());
                user.setValue(workflowTemplate.getAssignTo());
                user.setUserID(workflowTemplate.getAssignTo());
                // actionOne must be true, or addChipsFromList skips this user and no chip appears.
                user.setActionOne(true);
                user.setActionTwo(false);
                user.setActionThree(false);
                selectedUsers.add(user);
                // Both fields now point at one list, so the next onActivityResult removes this
                // prefilled chip by its user ID.
                lastSelectedUsers =  selectedUsers;
                addChipsFromList(lastSelectedUsers, chipsInput);
            }
        } else {
            txtTitle.setText(LanguageUtils.getLocalizedString(context, R.string.text_workflow_registerprocedure_them));
            textViewDelete.setVisibility(View.GONE);
            textViewOK.setText(LanguageUtils.getLocalizedString(context, R.string.text_workflow_registerprocedure_them));
        }

        LanguageUtils.translateLayout(view, context);

        // When the cache already holds data, the filter list is set before this call returns;
        // otherwise it arrives later through the request callbacks.
        loadAssignableUsers();

        spinnerItems = new ArrayList<>();
        ProcedureStepAction[] actions = ProcedureStepAction.values();
        int count = 0;
        // Reads exactly the first 16 ProcedureStepAction constants. Fewer constants would throw, and
        // any extra ones are not offered. CountNumber always equals the spinner position.
        for (int pos = 0; pos < 16; pos++) {
            ProcedureStepAction action = actions[pos];
            SPSpinnerModel model = new SPSpinnerModel();
            model.DisplayName = LanguageUtils.getLocalizedString(context, action.getIdResource());
            model.CountNumber = count++;

            spinnerItems.add(model);
        }

        spinnerAdapter = new SpinnerColorAdapter(context, R.layout.item_spinner_left_black, R.layout.item_dropdown,
                spinnerItems);
        typeSpinner.setAdapter(spinnerAdapter);

        if (workflowTemplate != null) {
            // getOperation is used directly as the spinner index, which works because each item's
            // CountNumber equals its position; e.g. operation 4 selects the fifth action.
            typeSpinner.setSelection(workflowTemplate.getOperation());
        }

        // Every click and chip listener is constructed with this dialog instance.
        imgClose.setOnClickListener(new EditWorkflowTaskCloseListener(this));
        textViewOK.setOnClickListener(new EditWorkflowTaskSaveListener(this));
        textViewDelete.setOnClickListener(new EditWorkflowTaskCancelListener(this));
        btnChooseAssign.setOnClickListener(new EditWorkflowTaskPeopleListener(this));
        EditWorkflowTaskChipListener chipListener = new EditWorkflowTaskChipListener(this);
        chipsInput.chipsListenerList.add(chipListener);
        chipsInput.chipsListener = chipListener;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes only the latest users request. unbind then nulls the three bound TextViews,
        // while the fields set through findViewById keep their values.
        if (usersDisposable != null) {
            usersDisposable.dispose();
        }
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The width is 90% of the screen width, truncated to int, e.g. 1080 px gives 972 px, and
        // the height follows the content. The transparent window background leaves only the
        // layout's own background visible.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        UiHelper.setWindowBackground(Color.TRANSPARENT, getDialog().getWindow());
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 with RESULT_OK is handled, and the result must carry a
        // DATA_LIST_PROCESSOR list. The old chips are removed before the new list replaces
        // selectedUsers, so chips from an earlier pick never stay beside the new ones.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            if (lastSelectedUsers != null) {
                removeChips(lastSelectedUsers, chipsInput);
            }

            selectedUsers = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
            lastSelectedUsers = selectedUsers;
            addChipsFromList(lastSelectedUsers, chipsInput);
        }

    }

    /**
     * Static, so it takes as a parameter the dialog it updates. With at least one chip selected it
     * hides the filter list and the choose button; with none it shows both again so a user can be
     * picked.
     */
    public static void updateChooseButton(EditWorkflowTaskDialog editWorkflowTaskDialog) {
        if (editWorkflowTaskDialog.chipsInput.getSelectedChipList1().size() > 0) {
            editWorkflowTaskDialog.chipsInput.setShowListFilter(false);
            editWorkflowTaskDialog.btnChooseAssign.setVisibility(View.GONE);

        } else {
            editWorkflowTaskDialog.chipsInput.setShowListFilter(true);
            editWorkflowTaskDialog.btnChooseAssign.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds one chip per user with actionOne set, using the user's text for both label arguments
     * and the user ID as the chip id, which removeChips relies on. Other users are skipped, and an
     * empty list adds nothing.
     */
    public final void addChipsFromList(ArrayList<ListFilterTreeUserDepartmentModel> lastSelectedUsers, ChipsInput chipsInput) {
        for (ListFilterTreeUserDepartmentModel model : lastSelectedUsers) {
            if (model.isActionOne()) {
                chipsInput.addChip(model.getText(), model.getText(), model.getUserID(),
                        1, CommonUtils.getPrimaryTaskColorList(getContext()));
            }
        }
    }


    /**
     * Removes chips by user ID for every entry, including entries that never got a chip because
     * actionOne was false.
     */
    public final void removeChips(ArrayList<ListFilterTreeUserDepartmentModel> selectedUsers, ChipsInput chipsInput) {
        for (ListFilterTreeUserDepartmentModel model : selectedUsers) {
            chipsInput.removeChipById(model.getUserID());
        }
    }

    /**
     * Walks the user tree depth-first, adding an entry for each node that has a job title and
     * descending into any children whether or not the node itself was added. For example, a
     * department node without a job title that has two titled children adds two entries. Entries
     * are appended, so each call makes filterableUsers longer.
     */
    public final void collectFilterableUsers(List<ListFilterTreeUserDepartmentModel> items) {
        for (ListFilterTreeUserDepartmentModel item : items) {
            if (item.getJobTitle() != null) {
                ItemFilterAssignUserModel model = new ItemFilterAssignUserModel(item.getText(), item.getValue(),
                        item.getUserID(), 1, CommonUtils.getPrimaryTaskColorList(context));
                filterableUsers.add(model);
            }

            if (item.getChildrens() != null) {
                collectFilterableUsers(item.getChildrens());
            }
        }
    }

    /**
     * Cache first: if PrefsHelper.getPeopleModeTen returns data, the filter list is built at once
     * and no request is sent. Otherwise a request carrying "10" is sent. onNext decrypts the
     * payload, parses it with Gson and stores it under LIST_PEOPLE_MODE_10, and onComplete reads
     * the cache again through PrefsHelper instead of using the parsed value directly.
     */
    public final void loadAssignableUsers() {
        ListFilterTreeUserDepartmentResponse response = PrefsHelper.getPeopleModeTen();
        if (response == null || response.getData() == null || response.getData().size() == 0) {
            ListFilterTreeUserDepartmentRequest requestModel = new ListFilterTreeUserDepartmentRequest("00000000-0000-0000-0000-000000000000", "10", "");
            RetrofitFactory.getListFilterTreeUserDepartment2(context, requestModel).subscribe(new Observer() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Each retry overwrites this, so onDestroyView disposes only the newest
                    // request.
                    usersDisposable = d;
                }

                @Override
                public void onError(Throwable e) {
                    // Under the RxJava contract, onError and onComplete never both fire for one
                    // request, so each attempt adds at most one to retryCount. Retries run while
                    // the count is below 5; e.g. five failures in a row mean one first request and
                    // four retries.
                    retryCount++;
                    if (retryCount < 5) loadAssignableUsers();
                }

                @Override
                public void onNext(Object o) {
                    // The Observer is raw, so the item is cast here; any other item type throws
                    // ClassCastException.
                    EncryptedResponeModel model = (EncryptedResponeModel) o;
                    Gson gson = new Gson();
                    String jsonData = CommonUtils.decryptPayload(model.getD());
                    Hawk.put("LIST_PEOPLE_MODE_10", gson.fromJson(jsonData, ListFilterTreeUserDepartmentResponse.class));
                }

                @Override
                public void onComplete() {
                    ListFilterTreeUserDepartmentResponse response = PrefsHelper.getPeopleModeTen();
                    // A completed request that still leaves the cache empty counts as a failure
                    // and is retried under the same limit as onError.
                    if (response == null || response.getData() == null || response.getData().size() == 0) {
                        retryCount++;
                        if (retryCount < 5) loadAssignableUsers();
                    } else {
                        collectFilterableUsers(response.getData());
                        chipsInput.setFilterableList(filterableUsers);
                    }
                }
            });
        } else {
            collectFilterableUsers(response.getData());
            chipsInput.setFilterableList(filterableUsers);
        }
    }

    /* chức năng thêm mới/ edit */
    public interface TaskDialogListener {
        /**
         * Implemented by whatever object is stored in listener; this class never calls either
         * method itself.
         */
        void onTaskSaved(String content, String people, int time, boolean isDigitalSign, int typeTask);

        void onTaskDeleted();
    }
}
