/*
 * Lets the user pick people to forward a document to, using a chips input whose suggestions come
 * from a user and department tree. onCreateView binds and prepares the views, then loadProcessors
 * either uses the tree cached through PrefsHelper or fetches it, decrypts it, stores it with Hawk
 * and retries on failure. addFilterItems flattens the tree into filterUserList for the chips
 * input. People picked in another screen come back through onActivityResult, which replaces the
 * old chips with the returned list. Close, submit, pick and chip events go to listener objects
 * that receive this fragment.
 */
package com.dravivo.sureportal.views.dialogs.document;

import app.delegation.ProgressDialogFragment;
import app.authorize.handler.RetrofitFactory;
import app.prefs.PrefsHelper;
import app.ui.document.ForwardChipsListener;
import app.ui.document.ForwardDialogCloseListener;
import app.ui.document.ForwardPickPeopleClickListener;
import app.ui.document.ForwardSubmitClickListener;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import com.dravivo.sureportal.models.document.TransferUserDeptModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ForwardDocumentDialog extends ProgressDialogFragment {

    @BindView(R.id.text_document_forward_chon)
    public TextView btnChooseAssign;
    /**
     * The list last returned by the pick screen; its user ids name the chips to remove on the next
     * return.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> selectedProcessors;
    /**
     * Starts empty in onCreateView and is then replaced by the returned list, so it and
     * selectedProcessors end up as the same list object.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> processorList;
    public ForwardDocumentDialog.SelectionCallback selectionCallback;

    @BindView(R.id.text_document_forward_dongy)
    public TextView textViewOK;

    @BindView(R.id.text_document_forward_nhapykien)
    public EditText editTextOpinion;
    public ImageView closeImage;
    public ChipsInput chipsInput;
    /**
     * Created empty in onCreateView and filled by addFilterItems before it is handed to the chips
     * input.
     */
    public List<ItemFilterAssignUserModel> filterUserList;
    public Unbinder unbinder;
    /**
     * Counts both failed and empty loads and is never reset in this class, so retries stop once
     * five loads have gone wrong.
     */
    public int retryCount = 0;
    /**
     * Holds only the latest request's subscription, because each retry overwrites it.
     */
    private Disposable processorsDisposable;

    /**
     * Walks the tree depth first: a node becomes a suggestion only if its job title is non-null,
     * and its children are visited either way. A department node with no job title and two users
     * under it adds two entries in tree order. Each entry carries text, value and user id, plus
     * the same fixed 1 and color list used for chips.
     */
    public final void addFilterItems(List<ListFilterTreeUserDepartmentModel> itemList) {
        for (ListFilterTreeUserDepartmentModel model : itemList) {
            if (model.getJobTitle() != null) {
                ItemFilterAssignUserModel itemFilterAssignUserModel = new ItemFilterAssignUserModel(model.getText(), model.getValue(), model.getUserID(),1, CommonUtils.getPrimaryTaskColorList(context));
                filterUserList.add(itemFilterAssignUserModel);
            }

            if (model.getChildrens() != null) {
                addFilterItems(model.getChildrens());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 101 with RESULT_OK; any other result leaves the chips
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            // The chips of the previous selection are removed by user id, their chip code, before
            // the new list replaces it.
            if (selectedProcessors != null) {
                for (ListFilterTreeUserDepartmentModel processor : selectedProcessors) {
                    chipsInput.removeChipById(processor.getUserID());
                }
            }

            // data must be non-null and hold DATA_LIST_PROCESSOR, because the loop below iterates
            // the list with no null check.
            processorList = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");

            selectedProcessors = processorList;

            // Only processors whose isActionOne() is true get a chip, labelled with their text and
            // carrying parent id and user id.
            for (ListFilterTreeUserDepartmentModel processor : processorList) {
                if(processor.isActionOne())
                    chipsInput.addChip(processor.getText(), processor.getParentID(), processor.getUserID(),1, CommonUtils.getPrimaryTaskColorList(getContext()));
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        final View rootView = inflater.inflate(R.layout.fragment_dialog_forward_document, null);

        // Fills the three @BindView fields, which are null before this line.
        unbinder = ButterKnife.bind(this, rootView);

        closeImage = rootView.findViewById(R.id.img_close);
        chipsInput = rootView.findViewById(R.id.chips_input_assign);
        chipsInput.setMaxHeight(5000);
        // The lists must exist before loadProcessors runs, because its cached path fills
        // filterUserList at once.
        filterUserList = new ArrayList<>();
        processorList = new ArrayList<>();
        chipsInput.chipDetailEnabled = false;
        LanguageUtils.translateLayout(rootView, context);

        loadProcessors();

        closeImage.setOnClickListener(new ForwardDialogCloseListener(this));
        textViewOK.setOnClickListener(new ForwardSubmitClickListener(this));
        btnChooseAssign.setOnClickListener(new ForwardPickPeopleClickListener(this));
        ForwardChipsListener chipsListener = new ForwardChipsListener(this);
        // The same listener object is added to the listener list and also set as the single
        // chipsListener.
        chipsInput.chipsListenerList.add(chipsListener);
        chipsInput.chipsListener = chipsListener;

        return rootView;
    }

    public interface SelectionCallback {
        void onSelected(String tag, ArrayList<TransferUserDeptModel> selectedUsers);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops the pending request's callbacks, which would otherwise touch the
        // progress dialog and chips input after the view is gone.
        if (processorsDisposable != null) {
            processorsDisposable.dispose();
        }
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        UiHelper.setWindowBackground(Color.TRANSPARENT, getDialog().getWindow());
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Uses the cached tree when it has at least one entry. Otherwise it shows the progress dialog
     * and requests the tree, calling itself again on failure until retryCount reaches five.
     */
    public final void loadProcessors() {

        ListFilterTreeUserDepartmentResponse processorsMode2 = PrefsHelper.getProcessorModeTwo();

        if (processorsMode2 == null || processorsMode2.getData() == null || processorsMode2.getData().size() == 0) {
            showProgressDialog();
            RetrofitFactory.getListFilterTreeUserDepartment2(context, new ListFilterTreeUserDepartmentRequest("00000000-0000-0000-0000-000000000000", "2", "")).subscribe(new Observer() {
                @Override
                public void onSubscribe(Disposable d) {
                    processorsDisposable = d;
                }

                @Override
                public void onNext(Object o) {
                    Gson gson = new Gson();
                    EncryptedResponeModel model = (EncryptedResponeModel) o;
                    ListFilterTreeUserDepartmentResponse tmpResponse = gson.fromJson(CommonUtils.decryptPayload(model.getD()), ListFilterTreeUserDepartmentResponse.class);

                    Hawk.put("LIST_PROCESSOR_MODE_2", tmpResponse);
                }

                @Override
                public void onError(Throwable e) {
                    // Hides the progress dialog before retrying; the retry shows it again when it
                    // starts a new request.
                    hideProgressDialog();
                    retryCount++;

                    if (retryCount < 5) {
                        loadProcessors();
                    }
                }

                @Override
                public void onComplete() {
                    // Reads the list back through PrefsHelper instead of keeping the value from
                    // onNext, and treats missing or empty data as a failure that triggers a retry.
                    ListFilterTreeUserDepartmentResponse tmpResponse = PrefsHelper.getProcessorModeTwo();
                    if (tmpResponse.getData() == null || tmpResponse.getData().size() == 0) {
                        retryCount++;
                        if (retryCount < 5) {
                            loadProcessors();
                        }
                    } else {
                        addFilterItems(tmpResponse.getData());
                        chipsInput.setFilterableList(filterUserList);
                    }
                    hideProgressDialog();
                }
            });
        } else {
            addFilterItems(processorsMode2.getData());
            chipsInput.setFilterableList(filterUserList);
        }
    }
}
