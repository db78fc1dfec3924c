/*
 * Shows a dialog for assigning work to people, with an opinion field, a chip input whose
 * suggestions come from a user and department tree, and a button that opens a separate picker. The
 * tree is read from a cache, or else requested over the network; the decrypted reply is stored in
 * Hawk, and onComplete reads it back. People returned from the picker replace the earlier picker
 * chips. Close, submit, choose and chip events go to listener objects built around this dialog.
 */
package com.dravivo.sureportal.views.dialogs.evvelor;

import app.ui.helpers.UiHelper;
import app.authorize.handler.RetrofitFactory;
import app.prefs.PrefsHelper;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import app.delegation.ProgressDialogFragment;
import app.workflow.AssignBusinessWorkflowChipListener;
import app.workflow.AssignChoosePeopleListener;
import app.workflow.AssignDismissClickListener;
import app.workflow.AssignSubmitListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lacviet.spchipinput.ChipsInput;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentRequest;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;

public class AssignBusinessWorkflowDialog extends ProgressDialogFragment {
    @BindView(R.id.text_workflow_assignbs_nhapykien)
    public EditText editTextOpinion;
    @BindView(R.id.text_workflow_assignbs_chon)
    public TextView btnChooseAssign;
    @BindView(R.id.text_workflow_assignbs_dongy)
    public TextView textViewOK;

    public ImageView imgClose;
    public Unbinder binding;
    public ChipsInput chipsInput;
    /**
     * Suggestions for the chip input, kept in the same order as userModels so that equal indexes
     * refer to the same person.
     */
    public List<ItemFilterAssignUserModel> filterItems;
    /**
     * Replaced by the picker result in onActivityResult, where it becomes the same list object as
     * processorList.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> selectedUsers = new ArrayList<>();
    /**
     * Holds the users whose chips came from the picker, so those chips can be removed before a new
     * result is shown.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> processorList = new ArrayList<>();
    public ArrayList<ListFilterTreeUserDepartmentModel> userModels = new ArrayList<>();
    /**
     * Shared by every load attempt of this dialog and never reset, so the limit of five applies
     * across the dialog's lifetime.
     */
    public int retryCount = 0; // Counter for retry attempts
    /**
     * Holds the subscription of the latest network attempt, so onDestroyView can cancel whichever
     * request is pending.
     */
    private io.reactivex.disposables.Disposable processorsDisposable;

    public interface ProcessorSelectionListener {
        void onProcessorsSelected(String comment, ArrayList<String> selectedNames, String type);
    }
    public ProcessorSelectionListener listener;
    /**
     * Walks the tree depth-first and appends to the lists without clearing them, adding one
     * suggestion for each node that has a job title. A node without a job title adds nothing, but
     * its children are still visited. A node with job title Manager, parent name Sales and value
     * 042 gets the detail Manager - Sales - 042.
     */
    public final void flattenUserTree(List<ListFilterTreeUserDepartmentModel> users) {
        for (ListFilterTreeUserDepartmentModel user : users) {
            if (user.getJobTitle() != null) {

                ItemFilterAssignUserModel item = new ItemFilterAssignUserModel(
                        user.getText(),
                        user.getJobTitle()+" - " + user.getParentName() + " - " + user.getValue(),
                        user.getUserID(), 1, CommonUtils.getPrimaryTaskColorList(context)
                );

                filterItems.add(item);
                // Added in step with filterItems so the two lists stay index-aligned.
                userModels.add(user);
            }

            if (user.getChildrens() != null) {
                flattenUserTree(user.getChildrens());
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the picker started with request code 101 is handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            if (processorList != null) {
                final ChipsInput chipText = chipsInput;

                for (ListFilterTreeUserDepartmentModel user : new ArrayList<>(processorList)) {

                    chipText.removeChipByCode(user.getUserID());
                }

            }
            // A missing DATA_LIST_PROCESSOR extra sets both lists to null, and the null check
            // above then skips chip removal on the next result.
            ArrayList<ListFilterTreeUserDepartmentModel> pickedUsers = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
            selectedUsers = pickedUsers;
            processorList = pickedUsers;
            final ChipsInput chipText = chipsInput;

            if (pickedUsers != null && pickedUsers.size() > 0) {
                for (ListFilterTreeUserDepartmentModel user : pickedUsers) {
                    // Only users flagged by isActionOne get a chip, but all picked users stay in
                    // selectedUsers and processorList.
                    if (user.isActionOne()) {
                        chipText.addChip(user.getText(), user.getText(), user.getUserID() , 1, CommonUtils.getPrimaryTaskColorList(getContext()));
                    }
                }

            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        View v = inflater.inflate(R.layout.fragment_dialog_assign_evvelor, null);

        // Fills the annotated fields that the click listeners below depend on.
        binding = ButterKnife.bind(this, v);


        imgClose = v.findViewById(R.id.img_close);

        chipsInput = v.findViewById(R.id.chips_input_assign);
        chipsInput.setMaxHeight(5000);

        filterItems = new ArrayList<>();
        selectedUsers = new ArrayList<>();
        chipsInput.chipDetailEnabled = false;
        LanguageUtils.translateLayout(v, context);
        // Ends either at once from the cache or later from the network, and in both cases the chip
        // input receives its list inside loadProcessors.
        loadProcessors();


        imgClose.setOnClickListener(new AssignDismissClickListener(AssignBusinessWorkflowDialog.this));
        textViewOK.setOnClickListener(new AssignSubmitListener(AssignBusinessWorkflowDialog.this));
        btnChooseAssign.setOnClickListener(new AssignChoosePeopleListener(AssignBusinessWorkflowDialog.this));
        AssignBusinessWorkflowChipListener chipListener = new AssignBusinessWorkflowChipListener(AssignBusinessWorkflowDialog.this);
        chipsInput.chipsListenerList.add(chipListener);
        chipsInput.chipsListener = chipListener;
        return v;
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending load so that its callbacks stop once the view is gone.
        if (processorsDisposable != null) {
            processorsDisposable.dispose();
        }
        super.onDestroyView();
        binding.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // For example, a screen 1440 px wide gives 1296 px; the height follows the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        UiHelper.setWindowBackground(Color.TRANSPARENT,
                getDialog().getWindow());
        getDialog().getWindow().setLayout(width,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }


        /**
         * Uses the cache when it holds a non-empty list and returns without a network call; an
         * empty or absent list falls through to the request below.
         */
        public final void loadProcessors() {
            final ListFilterTreeUserDepartmentResponse cachedData = PrefsHelper.getPeopleModeTwenty();

            if (cachedData != null && cachedData.getData() != null) {
                if (cachedData.getData().size() != 0) {
                    flattenUserTree(cachedData.getData());
                    chipsInput.setFilterableList(filterItems);
                    return;
                }
            }

            // No cache or invalid data — go to network cal
        RetrofitFactory.getListFilterTreeUserDepartment2(context, new ListFilterTreeUserDepartmentRequest("00000000-0000-0000-0000-000000000000", "20", ""))
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Each retry subscribes again and overwrites this with the newest
                        // subscription.
                        processorsDisposable = d;
                    }

                    @Override
                    public void onNext(Object value) {
                        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) value;

                        Gson gson = new Gson();
                            String data = encryptedResponeModel.getD();
                            Context context = AssignBusinessWorkflowDialog.this.context;

                            // The reply's d field is decrypted and parsed from JSON into the tree
                            // response, which is then cached under LIST_PEOPLE_MODE_20.
                            String dataDecrypt = CommonUtils.decryptPayload(data);

                            ListFilterTreeUserDepartmentResponse modelSendBooking = gson.fromJson(dataDecrypt, ListFilterTreeUserDepartmentResponse.class);
                        Hawk.put("LIST_PEOPLE_MODE_20", modelSendBooking);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The counter goes to 1, 2, 3 and 4 with a new attempt each time, and the
                        // fifth failure brings it to 5 and stops. Errors and empty replies share
                        // this count, so at most five requests run.
                        retryCount++;
                        if (retryCount < 5) {
                            loadProcessors();
                        }

                    }

                    @Override
                    public void onComplete() {
                        // Reads the list back through PrefsHelper rather than from the parsed
                        // reply, and turns a non-empty list into suggestions.
                        ListFilterTreeUserDepartmentResponse cachedData = PrefsHelper.getPeopleModeTwenty();
                        if (cachedData != null && cachedData.getData() != null) {
                            if (cachedData.getData().size() != 0) {
                                flattenUserTree(cachedData.getData());
                                chipsInput.setFilterableList(filterItems);
                                return; // Valid data, stop retrying
                            }
                        }

                        // Not valid yet — retry
                        retryCount++;
                        // An empty or missing list counts against the same retry limit as an
                        // error.
                        if (retryCount < 5) {
                            loadProcessors();
                        }

                    }
                });
                                    }


}
