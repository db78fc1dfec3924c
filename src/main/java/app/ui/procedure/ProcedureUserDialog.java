/*
 * Dialog fragment for choosing one user for a procedure workflow step. onCreateView reads the step
 * and its position from the arguments and builds a flat user list from a department tree, taken
 * from the cache or fetched and stored when nothing is cached. It makes that list the chip field's
 * suggestions and adds a chip for the step's current login name. ConfirmUserClickListener writes
 * the first chip back into the step and reports it through ProcedureUserSelectListener, which the
 * host must implement because onAttach casts to it.
 */
package app.ui.procedure;

import app.authorize.handler.RetrofitFactory;
import app.delegation.ContextInjectedFragment;
import app.prefs.PrefsHelper;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.google.gson.Gson;
import com.lacviet.spchipinput.ChipsInput;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentRequest;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.dravivo.sureportal.models.digital_procedure.ProcedureWorkflowParentAndChildModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ProcedureUserDialog extends ContextInjectedFragment {
    /**
     * This is the flat list filled by addUsersRecursive, which only appends to it. It is reset in
     * each onCreateView, so a recreated view does not double its entries.
     */
    public List<ItemFilterAssignUserModel> userList;
    /**
     * ConfirmUserClickListener updates this model in place and returns it together with position.
     */
    public ProcedureWorkflowParentAndChildModel procedureModel;
    public int position;
    // Ô chọn phòng ban
    public ChipsInput chipsInput;
    // Nút cập nhật
    public Button editButton;
    // callback
    public ProcedureUserSelectListener listener;
    // Request for the user list while it is in flight
    private Disposable usersDisposable;

    /**
     * Both overloads cast the host to ProcedureUserSelectListener and throw ClassCastException if
     * the host does not implement it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.listener = (ProcedureUserSelectListener) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.listener = (ProcedureUserSelectListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Đổ data cho dialog View
        View dialogView = inflater.inflate(R.layout.fragment_dialog_user_procedure, null);
        Bundle bundle = getArguments();
        // A missing argument bundle throws NullPointerException here, and a missing position reads
        // as 0.
        procedureModel = bundle.getParcelable("DATA_ITEM_PROCEDURE_WORKFLOW");
        position = bundle.getInt("POSITION_ITEM_PROCEDURE_WORKFLOW");
        chipsInput = dialogView.findViewById(R.id.chips_input_dept);
        editButton = dialogView.findViewById(R.id.btn_edit);
        // Gắn danh sách người nhận sẵn có
        userList = new ArrayList<>();
        int maxHeight = 5000;
        chipsInput.setMaxHeight(maxHeight);

        // loadUsers writes to chipsInput, so it must follow the view lookup. Only the cached path
        // fills userList before the loop below runs; a fetched list gets its chip in onComplete.
        loadUsers();
        // Every user whose code equals the step's login name gets a chip, so a code repeated in
        // the tree adds more than one chip. A null login name matches nothing, but a null code
        // throws.
        for (ItemFilterAssignUserModel data : userList){
            if(data.getCode().equals(procedureModel.getLoginName())){
                chipsInput.addChip(data.getLabel(),data.getLabel(),data.getCode(),2, CommonUtils.getReadOnlyTaskColorList(getActivity().getApplicationContext()));
            }
        }

        // Listener khi thêm/xóa chip
        ChipsChangeListener chipsChangeListener = new ChipsChangeListener(this);
        chipsInput.chipsListenerList.add(chipsChangeListener);
        chipsInput.chipsListener = chipsChangeListener;
        // Onclick cập nhật
        editButton.setOnClickListener(new ConfirmUserClickListener(this));
        return dialogView;
    }

    /**
     * Walks the tree depth first, turning each node that has a job title into a user built from
     * its text and, twice, its value. Children are visited whatever the parent's title is. For
     * example, a department without a title holding users B and C adds B then C.
     */
    public final void addUsersRecursive(List<ListFilterTreeUserDepartmentModel> model) {
        for (int i = 0; i < model.size(); i++) {
            if(model.get(i).getJobTitle() !=null) {
                ItemFilterAssignUserModel user2 = new ItemFilterAssignUserModel(model.get(i).getText(), model.get(i).getValue(), model.get(i).getValue(), 1, CommonUtils.getReadOnlyTaskColorList(getActivity()));
                userList.add(user2);
            }
            if(model.get(i).getChildrens() !=null){
                addUsersRecursive(model.get(i).getChildrens());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set dialog size
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The dialog takes 90% of the screen width, so a 1080-pixel-wide screen gives 972 pixels,
        // and the height wraps its content.
        double percentage = 0.9;
        int width = (int) (metrics.widthPixels * percentage);
        UiHelper.setWindowBackground(Color.TRANSPARENT, ProcedureUserDialog.this.getDialog().getWindow());
        ProcedureUserDialog.this.getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        // Disposing the in-flight request stops onComplete from touching chipsInput after the view
        // is gone. The field is null if no request was ever made.
        if (usersDisposable != null) {
            usersDisposable.dispose();
        }
        super.onDestroyView();
    }

    public interface ProcedureUserSelectListener {
        void onUserSelected(ProcedureWorkflowParentAndChildModel procedureModel, int position);
    }

    /**
     * Each call appends to userList, so calling it twice without clearing the list duplicates
     * every user.
     */
    public final void loadUsers(){
        ListFilterTreeUserDepartmentResponse usersHawk = PrefsHelper.getProcessorList();
        if(usersHawk!=null){
            addUsersRecursive(usersHawk.getData());
            this.chipsInput.setFilterableList(userList);
        }else {
            RetrofitFactory.getListFilterTreeUserDepartment2(getActivity(), new ListFilterTreeUserDepartmentRequest("00000000-0000-0000-0000-000000000000", "1", ""))
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            usersDisposable = d;
                        }

                        @Override
                        public void onNext(Object postResponseModel) {
                            // Any item that is not an EncryptedResponeModel throws
                            // ClassCastException. The payload is passed through
                            // CommonUtils.decryptAes and then parsed by Gson.
                            EncryptedResponeModel encryptedData = (EncryptedResponeModel) postResponseModel;
                            Gson gson = new Gson();
                            String encryptdata = encryptedData.getD();
                            ListFilterTreeUserDepartmentResponse postResponseModel1 = gson.fromJson(CommonUtils.decryptAes(encryptdata), ListFilterTreeUserDepartmentResponse.class);
                            // The response is only stored here. The list and chips are rebuilt in
                            // onComplete from PrefsHelper.getProcessorList(), not from this
                            // object.
                            Hawk.put("LIST_PROCESSOR", postResponseModel1);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // No retry; the list is requested again the next time the dialog opens.
                        }

                        @Override
                        public void onComplete() {
                            ListFilterTreeUserDepartmentResponse usersHawk1 = PrefsHelper.getProcessorList();
                            // A still-empty cache leaves the list empty without another request.
                            if(usersHawk1 != null){
                                addUsersRecursive(usersHawk1.getData());
                                chipsInput.setFilterableList(userList);
                                // This repeats onCreateView's matching, because on the fetch path
                                // that loop ran over an empty list.
                                for (ItemFilterAssignUserModel data : userList){
                                    if(data.getCode().equals(procedureModel.getLoginName())){
                                        chipsInput.addChip(data.getLabel(),data.getLabel(),data.getCode(),2, CommonUtils.getReadOnlyTaskColorList(getActivity().getApplicationContext()));
                                    }
                                }
                            }
                        }
                    });
        }
    }
}
