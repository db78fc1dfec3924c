/*
 * Lets the user share a RenviVel with other users. onCreateView shows the item's name, fills a
 * two-entry permission spinner and loads the pickable users into the chips input through
 * loadUsers. Pressing share collects the ids of the chosen chips and sends a ShareDocumentRequest
 * with note as the permission, observed on the main thread. The caller must set document before
 * the view is created. onDestroyView disposes a pending user fetch before unbinding the views.
 */
package com.dravivo.sureportal.views.fragments.digital_document;

import app.adapter.SpinnerColorAdapter;
import app.authorize.handler.RetrofitFactory;
import app.delegation.ProgressDialogFragment;
import app.document.types.AccessMode;
import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.renvivel.listeners.ShareDialogSubscriber;
import app.renvivel.listeners.ShareRecipientSelectedListener;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.graphics.Color;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lacviet.spchipinput.ChipsInput;
import com.lacviet.spchipinput.model.ChipItem;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.dravivo.sureportal.models.digital_document.RenviVel;
import com.dravivo.sureportal.models.digital_document.ShareDocumentRequest;
import com.dravivo.sureportal.models.digital_procedure.UserAssign;
import com.dravivo.sureportal.models.digital_procedure.UserAssignResponseModel;
import com.dravivo.sureportal.network.SurePortalApi;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shares one document-library item with the users picked in the chips input, with the permission
 * chosen in the spinner (AccessMode: view or edit) and an optional message. The reply is handled by
 * ShareDialogSubscriber, which closes the dialog when the request completes.
 */
public class RenviVelShareDialogFragment extends ProgressDialogFragment {

    @BindView(R.id.tv_share_name)
    public TextView tvName;
    @BindView(R.id.chips_input_share)
    public ChipsInput inputUser;
    @BindView(R.id.sp_permission)
    public Spinner spPermission;
    @BindView(R.id.edt_message)
    public EditText edtMessage;

    public Unbinder unbinder;
    public RenviVel document;
    /**
     * Set to the hosting activity in onCreateView. The spinner adapter, the user colours and both
     * network calls use it, so it is null until the view exists.
     */
    public Context dialogContext;
    /**
     * The AccessMode id chosen in the permission spinner, sent as the share permission.
     */
    public String note = AccessMode.READ.getId();
    /**
     * Given to the chips input as its filterable list. addUsers only appends to it.
     */
    public ArrayList<ItemFilterAssignUserModel> users;
    /**
     * Set only when loadUsers goes to the server. It stays null when stored users are used.
     */
    private Disposable usersDisposable;

    public void showFragment(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.fragment_dialog_share_document, container, false);
        unbinder = ButterKnife.bind(this, v);
        dialogContext = getActivity();
        LanguageUtils.translateLayout(v, context);

        // The extension is always appended here, with no folder check as in the properties dialog.
        tvName.setText(document.getName().concat(document.getExt()));

        ArrayList<SPSpinnerModel> permissions = new ArrayList<>();
        // Added in the order READ, WRITE, so spinner position 0 is read access and position 1 is
        // write access.
        permissions.add(new SPSpinnerModel(AccessMode.READ.getId(), AccessMode.READ.getValue()));
        permissions.add(new SPSpinnerModel(AccessMode.WRITE.getId(), AccessMode.WRITE.getValue()));
        SpinnerColorAdapter permissionAdapter = new SpinnerColorAdapter(dialogContext, R.layout.item_spinner_left_black, R.layout.item_dropdown, permissions);
        spPermission.setAdapter(permissionAdapter);
        // The listener receives this fragment and the adapter, to map a chosen position back to a
        // permission.
        spPermission.setOnItemSelectedListener(new ShareRecipientSelectedListener(this, permissionAdapter));

        // Recreated on each view creation because addUsers appends: a recreated view would
        // otherwise list every user twice.
        users = new ArrayList<>();
        loadUsers();
        return v;
    }

    /**
     * Uses the users stored under "LIST_USERS" when present; otherwise fetches and stores them.
     */
    public final void loadUsers() {
        UserAssignResponseModel model = PrefsHelper.getUsers();
        if (model != null) {
            addUsers(model.getData());
            return;
        }
        // onNext calls addUsers, which updates the chips input, so this stream has to deliver on
        // the main thread.
        SurePortalRequests.fetchUserAssignments(dialogContext).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                usersDisposable = d;
            }

            @Override
            public void onNext(String s) {
                // The body is decrypted before Gson maps it. The model is stored before it is
                // shown, so the next dialog can skip the request.
                UserAssignResponseModel response = new Gson().fromJson(CommonUtils.decryptPayload(s), UserAssignResponseModel.class);
                Hawk.put("LIST_USERS", response);
                addUsers(response.getData());
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Builds one chip entry per user, passing the user name as both the second and the third
     * argument, the user ID, the fixed value 1 and the primary colour list, then hands the list to
     * the chips input. A null data list adds nothing, but setFilterableList is still called with
     * what users already holds.
     */
    public final void addUsers(ArrayList<UserAssign> data) {
        if (data != null) {
            for (UserAssign user : data) {
                users.add(new ItemFilterAssignUserModel(user.getFullName(), user.getUserName(), user.getUserName(),
                        user.getID(), 1, CommonUtils.getPrimaryTaskColorList(dialogContext)));
            }
        }
        inputUser.setFilterableList(users);
    }

    @OnClick({R.id.btn_share, R.id.img_exit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_share:
                ArrayList<String> sharedUsers = new ArrayList<>();
                // Each selected chip's id is cast to String and becomes a recipient. With no chips
                // selected, the request still goes out with an empty list.
                for (ChipItem chipItem : inputUser.getSelectedChipList1()) {
                    sharedUsers.add((String) chipItem.getId());
                }
                // The progress dialog is shown before subscribing. ShareDialogSubscriber receives
                // this fragment for the reply.
                showProgressDialog();
                // The item is identified by its URL, note carries the chosen AccessMode id, and
                // the message may be empty text.
                ShareDocumentRequest request = new ShareDocumentRequest(document.getUrl(), note, sharedUsers,
                        edtMessage.getText().toString());
                // The call runs on the io scheduler and its result comes back on the main thread,
                // so the subscriber may touch the dialog.
                RetrofitFactory.buildDocumentLibraryRetrofit(dialogContext)
                        .create(SurePortalApi.class)
                        .shareDocument(request)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ShareDialogSubscriber(this));
                break;
            case R.id.img_exit:
                dismiss();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        UiHelper.setWindowBackground(Color.TRANSPARENT, getDialog().getWindow());
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing first stops a late user reply from calling addUsers on views that unbind is
        // about to set to null.
        if (usersDisposable != null) {
            usersDisposable.dispose();
        }
        unbinder.unbind();
    }
}
