/*
 * Presents a centred dialog where recipients are chosen as chips and an opinion text is typed into
 * editTextOpinion. onCreateView binds the opinion field and two buttons, hands this dialog to its
 * close, submit, people and chip listeners, and starts loadAssignableUsers. That method fills the
 * chip filter list from the PrefsHelper.getPeopleModeTwenty cache or, when the cache is empty,
 * from a request whose decrypted result is cached and then flattened by collectFilterableUsers.
 * onActivityResult swaps the previous chips for a returned selection, and onDestroyView disposes
 * the pending request and releases the bindings.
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
import android.widget.EditText;
import android.widget.ImageView;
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
import com.dravivo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentRequest;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;

import java.util.ArrayList;
import java.util.List;

import app.authorize.handler.RetrofitFactory;
import app.prefs.PrefsHelper;
import app.delegation.ProgressDialogFragment;
import app.workflow.ForwardBusinessWorkflowChipListener;
import app.workflow.ForwardBusinessWorkflowCloseListener;
import app.workflow.ForwardBusinessWorkflowPeopleListener;
import app.workflow.ForwardBusinessWorkflowSubmitListener;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import app.ui.helpers.UiHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ForwardBusinessWorkflowDialog extends ProgressDialogFragment {

    @BindView(R.id.edt_opinion)
    public EditText editTextOpinion;

    @BindView(R.id.text_workflow_registerprocedure_chon)
    public TextView btnChooseForward;

    @BindView(R.id.text_workflow_registerprocedure_luu)
    public TextView textViewOK;
    public ChipsInput chipsInput;
    public ImageView imgClose;
    /**
     * Users whose chips came from the latest selection. The field is null until a selection
     * returns, then refers to the same list as selectedUsers, and is used to remove those chips
     * before the next selection is shown.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> lastSelectedUsers;
    public ArrayList<ListFilterTreeUserDepartmentModel> selectedUsers;
    public List<ItemFilterAssignUserModel> filterableUsers;
    public ForwardDialogListener listener;
    public Unbinder unbinder;
    /**
     * Counts failed loads for this instance and is never reset, so loading stops once the count
     * reaches 5.
     */
    public int retryCount = 0;
    /**
     * Subscription of the newest request, disposed in onDestroyView.
     */
    private Disposable usersDisposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window setup comes before inflation because requestFeature is only allowed before the
        // dialog's content is set. This dialog reads no fragment arguments.
        getDialog().getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        View view = inflater.inflate(R.layout.fragment_dialog_forward_evvelor, null);

        // Binds editTextOpinion, btnChooseForward and textViewOK; chipsInput and imgClose are
        // looked up by id after this.
        unbinder = ButterKnife.bind(this, view);

        imgClose = (ImageView) view.findViewById(R.id.img_close);
        chipsInput = (ChipsInput) view.findViewById(R.id.chips_input_forward);

        chipsInput.setMaxHeight(5000);
        filterableUsers = new ArrayList<>();
        selectedUsers = new ArrayList<>();
        chipsInput.chipDetailEnabled = false;

        LanguageUtils.translateLayout(view, context);

        // No selection is prefilled, so lastSelectedUsers starts null and the first
        // onActivityResult removes nothing.
        loadAssignableUsers();


        imgClose.setOnClickListener(new ForwardBusinessWorkflowCloseListener(this));
        textViewOK.setOnClickListener(new ForwardBusinessWorkflowSubmitListener(this));
        btnChooseForward.setOnClickListener(new ForwardBusinessWorkflowPeopleListener(this));
        ForwardBusinessWorkflowChipListener chipListener = new ForwardBusinessWorkflowChipListener(this);
        chipsInput.chipsListenerList.add(chipListener);
        chipsInput.chipsListener = chipListener;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes only the latest request before unbind nulls the three bound fields.
        if (usersDisposable != null) {
            usersDisposable.dispose();
        }
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // For example, a screen 720 px wide gives a 648 px dialog, and the height wraps the
        // content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        UiHelper.setWindowBackground(Color.TRANSPARENT, getDialog().getWindow());
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 101 with RESULT_OK. The returned DATA_LIST_PROCESSOR list
        // replaces the selection after the previous chips have been removed by user ID.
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
     * With one or more chips selected, the filter list and the choose button are hidden; with
     * none, both reappear. Being static, it takes the dialog whose state it updates.
     */
    public static void updateChooseButton(ForwardBusinessWorkflowDialog forwardBusinessWorkflowDialog) {
        if (forwardBusinessWorkflowDialog.chipsInput.getSelectedChipList1().size() > 0) {
            forwardBusinessWorkflowDialog.chipsInput.setShowListFilter(false);
            forwardBusinessWorkflowDialog.btnChooseForward.setVisibility(View.GONE);

        } else {
            forwardBusinessWorkflowDialog.chipsInput.setShowListFilter(true);
            forwardBusinessWorkflowDialog.btnChooseForward.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only users with actionOne set become chips, and each chip gets the user ID as its id so
     * removeChips can find it again.
     */
    private void addChipsFromList(ArrayList<ListFilterTreeUserDepartmentModel> lastSelectedUsers, ChipsInput chipsInput) {
        for (ListFilterTreeUserDepartmentModel model : lastSelectedUsers) {
            if (model.isActionOne()) {
                chipsInput.addChip(model.getText(), model.getText(), model.getUserID(),
                        1, CommonUtils.getPrimaryTaskColorList(getContext()));
            }
        }
    }


    /**
     * Removes by user ID, the same id addChipsFromList gave each chip.
     */
    private void removeChips(ArrayList<ListFilterTreeUserDepartmentModel> selectedUsers, ChipsInput chipsInput) {
        for (ListFilterTreeUserDepartmentModel model : selectedUsers) {
            chipsInput.removeChipById(model.getUserID());
        }
    }

    /**
     * Depth-first walk that adds each node with a job title and descends into every node with
     * children. Results are appended to filterableUsers without clearing it.
     */
    public final void collectFilterableUsers(List<ListFilterTreeUserDepartmentModel> items) {
        for (ListFilterTreeUserDepartmentModel item : items) {
            if (item.getJobTitle() != null) {
                ItemFilterAssignUserModel model = new ItemFilterAssignUserModel(item.getText(), item.getValue(), item.getUserID(), 1,
                        CommonUtils.getPrimaryTaskColorList(context));
                filterableUsers.add(model);
            }

            if (item.getChildrens() != null) {
                collectFilterableUsers(item.getChildrens());
            }
        }
    }

    /**
     * Same flow as the task dialog's loader, but it uses the getPeopleModeTwenty cache, sends "20"
     * in the request and stores under LIST_PEOPLE_MODE_20. A non-empty cache skips the request
     * entirely.
     */
    public final void loadAssignableUsers() {
        ListFilterTreeUserDepartmentResponse response = PrefsHelper.getPeopleModeTwenty();
        if (response == null || response.getData() == null || response.getData().size() == 0) {
            ListFilterTreeUserDepartmentRequest requestModel = new ListFilterTreeUserDepartmentRequest("00000000-0000-0000-0000-000000000000", "20", "");
            RetrofitFactory.getListFilterTreeUserDepartment2(context, requestModel).subscribe(new Observer() {
                @Override
                public void onSubscribe(Disposable d) {
                    usersDisposable = d;
                }

                @Override
                public void onError(Throwable e) {
                    // Each failed attempt counts once, and retries continue while retryCount is
                    // below 5, which allows at most five requests in a row.
                    retryCount++;
                    if (retryCount < 5) loadAssignableUsers();
                }

                @Override
                public void onNext(Object o) {
                    EncryptedResponeModel model = (EncryptedResponeModel) o;
                    Gson gson = new Gson();
                    // The response body arrives encrypted in getD and is decrypted before Gson
                    // parses it. The parsed object is only cached here; onComplete reads it back.
                    String jsonData = CommonUtils.decryptPayload(model.getD());
                    Hawk.put("LIST_PEOPLE_MODE_20", gson.fromJson(jsonData, ListFilterTreeUserDepartmentResponse.class));
                }

                @Override
                public void onComplete() {
                    ListFilterTreeUserDepartmentResponse response = PrefsHelper.getPeopleModeTwenty();
                    // A completed request that still leaves the cache empty is treated as a
                    // failure and retried under the same limit.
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

    public interface ForwardDialogListener {
        /**
         * Implemented by whatever object is stored in listener; this class never calls it itself.
         */
        public void onForwardSelected(String opinion, String listAssignedJson);
    }
}
