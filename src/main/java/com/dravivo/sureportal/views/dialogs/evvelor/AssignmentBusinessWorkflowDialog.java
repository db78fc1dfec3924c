/*
 * Shows a centered dialog where the user picks assignees as chips, sets a duration in days and
 * writes a note, then sends an assignment action for the hosting workflow activity. When the view
 * is created, loadUserList fills the chip input's suggestions from a cached user tree or from a
 * network fetch, and collectUsers flattens that tree. Users can also be picked in
 * ChoosePeopleActivity, and onActivityResult swaps the chips from the previous pick for the new
 * ones. On accept, the chip codes, the note and the parsed duration go into an
 * AssignmentActionRequest, and the dialog closes without waiting for the response. The fetch
 * subscription is disposed in onDestroyView.
 */
package com.dravivo.sureportal.views.dialogs.evvelor;

import com.lacviet.spchipinput.model.ChipItem;
import app.workflow.AssignmentBusinessWorkflowChipListener;
import app.delegation.ProgressDialogFragment;
import com.dravivo.sureportal.app.evvelor.callback.AssignmentActionObserver;
import app.evvelor.callback.AssignmentDialogListener;
import app.authorize.handler.RetrofitFactory;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import app.prefs.PrefsHelper;
import app.ui.helpers.UiHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.app.Activity;
import android.graphics.Color;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.google.gson.Gson;
import com.lacviet.spchipinput.ChipsInput;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.app.common.ChoosePeopleActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentRequest;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.dravivo.sureportal.models.evvelor.AssignmentActionRequest;
import com.dravivo.sureportal.network.SurePortalApi;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AssignmentBusinessWorkflowDialog extends ProgressDialogFragment {

    @BindView(R.id.edt_duration)
    public EditText edtDuration;
    @BindView(R.id.edt_workflow_assigns_description)
    public EditText edtNote;

    @BindView(R.id.chips_input_assignment)
    public ChipsInput inputAssign;

    /**
     * Must be an AssignmentDialogListener by the time accept is pressed, because the accept
     * handler casts it to reach the hosting activity; any other type throws ClassCastException
     * there.
     */
    public ActionListener listener;

    /**
     * Users returned by the picker. The list is sent back to ChoosePeopleActivity as the starting
     * selection on the next open, and each new result replaces it rather than merging into it.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> selectedUsers = new ArrayList<>();
    /**
     * Suggestions for the chip input, one per user node that has a job title. collectUsers only
     * appends to this list; it is replaced with an empty list only in onCreateView.
     */
    public List<ItemFilterAssignUserModel> filterItems;

    /**
     * Users from the latest picker result, whose chips are removed before the next result is
     * applied; after a result it refers to the same list object as selectedUsers.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> resultUsers = new ArrayList<>();
    /**
     * Users that collectUsers turned into suggestions, stored in the same order as their items in
     * filterItems.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> assignedUsers = new ArrayList<>();

    /**
     * Counts failed load attempts across the recursive calls of loadUserList; loading stops once
     * it reaches 5, and nothing shown resets it.
     */
    public int retryCount = 0;
    /**
     * Subscription from the most recent fetch attempt, disposed in onDestroyView so callbacks stop
     * reaching views that are gone.
     */
    private Disposable usersDisposable;

    /**
     * Stepped by the plus and minus buttons. A valid number typed into edtDuration is read back
     * before each step.
     */
    public int duration = 3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set, so these calls run
        // in onCreateView before the view is returned.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        // Inflated with a null parent, so the root's layout width and height are dropped; onStart
        // sizes the window instead.
        View view = inflater.inflate(R.layout.fragment_dialog_assignment_evvelor, null);
        ButterKnife.bind(this, view);

        inputAssign.setMaxHeight(5000);
        filterItems = new ArrayList<>();
        // Fresh lists each time the view is created, so a recreated view starts without the
        // suggestions or selection of the previous one.
        selectedUsers = new ArrayList<>();

        inputAssign.setLoadFromDialog(false);
        LanguageUtils.translateLayout(view, context);

        // Fills the suggestions before the chip listener is attached; with a cached tree this
        // finishes here, synchronously.
        loadUserList();
        inputAssign.addChipsListener(new AssignmentBusinessWorkflowChipListener(this));
        return view;
    }


    /**
     * Depth-first walk of the user tree. Only nodes with a job title become suggestions: the label
     * comes from getText, the subtitle is "jobTitle - parentName - value", and the code is
     * getUserID. Children are visited either way, so a department without a job title that holds
     * two titled users yields exactly two items.
     */
    public final void collectUsers(List<ListFilterTreeUserDepartmentModel> users) {
        for (ListFilterTreeUserDepartmentModel user : users) {
            if (user.getJobTitle() != null) {
                ItemFilterAssignUserModel item = new ItemFilterAssignUserModel(user.getText(), user.getJobTitle() + " - "
                        + user.getParentName() + " - " + user.getValue(), user.getUserID(), 1, CommonUtils.getPrimaryTaskColorList(context));
                filterItems.add(item);
                assignedUsers.add(user);
            }
            if (user.getChildrens() != null) {
                collectUsers(user.getChildrens());
            }
        }
    }

    // Uses the cached user tree if present, otherwise fetches it and retries up to 5 times
    public final void loadUserList() {
        ListFilterTreeUserDepartmentResponse responseUserModel = PrefsHelper.getPeopleModeTwenty();
        // A cached tree with at least one node skips the network; a null response, missing data or
        // an empty list all start a fetch.
        if (responseUserModel == null || responseUserModel.getData() == null || responseUserModel.getData().size() == 0) {
            ListFilterTreeUserDepartmentRequest request = new ListFilterTreeUserDepartmentRequest("00000000-0000-0000-0000-000000000000", "20", "");
            RetrofitFactory.getListFilterTreeUserDepartment2(context, request).subscribe(new Observer() {
                @Override
                public void onSubscribe(Disposable d) {
                    usersDisposable = d;
                }

                @Override
                public void onNext(Object value) {
                    // The payload is decrypted, parsed and stored in Hawk under LIST_PROCESSOR;
                    // the parsed object is not used directly, and onComplete reads a list back
                    // from PrefsHelper.
                    EncryptedResponeModel response = (EncryptedResponeModel) value;
                    Gson gson = new Gson();
                    ListFilterTreeUserDepartmentResponse responseUserModel = gson.fromJson(CommonUtils.decryptPayload(response.getD()), ListFilterTreeUserDepartmentResponse.class);
                    Hawk.put("LIST_PROCESSOR", responseUserModel);
                }

                @Override
                public void onError(Throwable e) {
                    // Each error retries the whole method, so a persistent error makes five
                    // requests in total (the first plus four retries) before loading stops with no
                    // message.
                    retryCount++;
                    if (retryCount < 5)
                        loadUserList();
                }

                @Override
                public void onComplete() {
                    ListFilterTreeUserDepartmentResponse responseUserModel = PrefsHelper.getProcessorList();
                    // A completed request that leaves no usable list counts as a failed attempt
                    // and retries through the same counter as onError.
                    if (responseUserModel == null || responseUserModel.getData() == null || responseUserModel.getData().size() == 0) {
                        retryCount++;
                        if (retryCount < 5)
                            loadUserList();
                    } else {
                        collectUsers(responseUserModel.getData());
                        inputAssign.setFilterableList(filterItems);
                    }
                }
            });
        } else {

            collectUsers(responseUserModel.getData());
            inputAssign.setFilterableList(filterItems);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code used when the picker is opened.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                if (resultUsers != null) {
                    // Removes the chips added by the previous pick, matched by user ID, before
                    // applying the new pick. Looping over a copy keeps the iteration valid even if
                    // resultUsers changes while chips are removed.
                    for (ListFilterTreeUserDepartmentModel user : new ArrayList<>(resultUsers)) {
                        inputAssign.removeChipByCode(user.getUserID());
                    }
                }
                // The returned list replaces the selection as a whole and may be null, which the
                // check below allows for; resultUsers then points to the same list.
                selectedUsers = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
                resultUsers = selectedUsers;
                if (selectedUsers != null && selectedUsers.size() > 0) {
                    for (ListFilterTreeUserDepartmentModel user : selectedUsers) {
                        // Only users flagged isActionOne get a chip; the others stay in
                        // selectedUsers and are still sent back to the picker next time.
                        if (user.isActionOne()) {
                            inputAssign.addChip(user.getText(), user.getText(), user.getUserID(), 1, CommonUtils.getPrimaryTaskColorList(getContext()));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (usersDisposable != null) {
            usersDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics display = getResources().getDisplayMetrics();

        // 90% of the screen width, e.g. 1080 px gives 972 px; the height follows the content.
        int width = (int) (display.widthPixels * .9);

        UiHelper.setWindowBackground(Color.TRANSPARENT, getDialog().getWindow());
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnEditorAction({R.id.edt_duration, R.id.edt_workflow_assigns_description})
    public boolean onEditorAction(int actionId) {
        // Next from either field moves focus to edtDuration. Done hides the keyboard using
        // edtDuration's window token, which serves both fields because they share the dialog
        // window. Returning true consumes the action; other actions fall through to default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            edtDuration.requestFocus();
            return true;
        } else if (actionId == EditorInfo.IME_ACTION_DONE) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edtDuration.getWindowToken(), 0);
            return true;
        }
        return false;
    }

    @OnClick({R.id.tv_workflow_assignment_accept, R.id.img_close, R.id.tv_plus, R.id.tv_minus, R.id.tv_workflow_assignbs_choose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_workflow_assignment_accept:
                // Accept needs at least one chip; otherwise a localized toast is shown and the
                // dialog stays open.
                if (inputAssign.getSelectedChipList1().size() == 0) {
                    CommonUtils.showToastIfNotEmpty(context, LanguageUtils.getLocalizedString(context, R.string.text_workflow_assignbs_chuachongiaoviec));
                    return;
                }
                ArrayList<String> processors = new ArrayList<>();
                List<ChipItem> chipItems = inputAssign.getSelectedChipList1();
                // Chip codes are user IDs, both for chips chosen from the suggestions and for
                // chips added from the picker.
                for (ChipItem item : chipItems) {
                    processors.add(item.getCode());
                }
                String note = edtNote.getText().toString();
                int days;
                // An empty or non-integer duration stops here with no message: no request is sent
                // and the dialog stays open.
                try {
                    days = Integer.parseInt(edtDuration.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                DetailBusinessWorkflowActivity activity = ((AssignmentDialogListener) listener).activity;
                activity.showProgressDialog();
                Context activityContext = activity.context;
                AssignmentActionRequest request = new AssignmentActionRequest(activity.businessWorkflowId, processors, note, days);
                // The request runs on the io scheduler and its result reaches an observer bound to
                // the activity on the main thread, so dismissing right after subscribing does not
                // cut off the handling of the outcome.
                RetrofitFactory.getRetrofit(activityContext).create(SurePortalApi.class).assignmentAction(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AssignmentActionObserver(activity));
                dismiss();
                break;

            case R.id.img_close:
                dismiss();
                break;

            case R.id.tv_minus:
                // Reads a typed number first, then decrements. The field is rewritten only while
                // the value stays at or above 0, so from "0" the counter becomes -1 while the
                // field still shows 0.
                syncDurationFromField();
                duration--;
                if (duration >= 0) {
                    edtDuration.setText(String.valueOf(duration));
                }
                break;

            case R.id.tv_plus:
                // A negative counter, left by minus at 0 when the field holds no valid number, is
                // raised to 0 and then incremented to 1.
                syncDurationFromField();
                if (duration < 0) {
                    duration = 0;
                }
                duration++;
                edtDuration.setText(String.valueOf(duration));
                break;

            case R.id.tv_workflow_assignbs_choose:
                // Opens the picker with the current selection and LIST_MODE 20; the result comes
                // back to onActivityResult under request code 101.
                Intent intent = new Intent(getContext(), ChoosePeopleActivity.class);
                intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", selectedUsers);
                intent.putExtra("LIST_MODE", 20);
                startActivityForResult(intent, 101);
                break;
        }
    }

    private void syncDurationFromField() {
        try {
            duration = Integer.parseInt(edtDuration.getText().toString());
        } catch (NumberFormatException e) {
            // Keep the current counter when the field is empty or not a number.
        }
    }

    public interface ActionListener {
    }
}
