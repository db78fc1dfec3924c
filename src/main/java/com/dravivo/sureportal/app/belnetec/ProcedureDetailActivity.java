/*
 * Shows one procedure and drives its actions. loadData reads the PROCEDURE_ID and BelneTec extras
 * and asks SurePortalApi for the detail on the io scheduler. The string response passes through
 * ProcedureDetailMapper on the main thread, items go to ProcedureDetailBinder and errors go to
 * ProcedureDetailErrorConsumer, and all three are built around this activity. OnClick switches on
 * the tapped view's id: action buttons start BelneTecActionActivity with the current procedure,
 * send and upload act on the conversation fragment inside the pager's procedure fragment, and
 * delete opens a confirm dialog. procedure, pagerAdapter and the three tab labels are read here
 * but never assigned in this class.
 */
package com.dravivo.sureportal.app.belnetec;

import app.ui.helpers.UiHelper;
import app.authorize.handler.RetrofitFactory;
import app.authorize.handler.BaseAuthorizeActivity;
import app.belnetec.listeners.DeleteProcedureClickListener;
import app.belnetec.listeners.ProcedureDetailBinder;
import app.belnetec.listeners.ProcedureDetailErrorConsumer;
import app.belnetec.listeners.ProcedureDetailMapper;
import app.adapter.ProcedurePagerAdapter;
import app.util.CommonUtils;
import app.util.DialogHelper;

import com.lacviet.spfilepicker.PickerManager;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.digital_procedure.BelneTecActionActivity;
import com.dravivo.sureportal.models.digital_procedure.Procedure;
import com.dravivo.sureportal.models.digital_procedure.ProcedureDetailRequestModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.fragments.digital_procedure.ProcedureContentFragment;
import com.dravivo.sureportal.views.fragments.utils.ConversationFragment;

import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

/**
 * Shows one procedure fetched in loadData. The approve, assign and transfer actions open
 * BelneTecActionActivity and close this screen when they return RESULT_OK.
 */
public class ProcedureDetailActivity extends BaseAuthorizeActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.ln_empty)
    public LinearLayout lnEmpty;
    @BindView(R.id.txt_job)
    public TextView tvJobTitle;
    @BindView(R.id.txt_name)
    public TextView tvUserName;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.txt_date)
    public TextView tvDate;
    @BindView(R.id.tv_summary)
    public TextView tvSummary;
    @BindView(R.id.tv_department)
    public TextView tvDepartment;
    @BindView(R.id.tv_rule)
    public TextView tvRule;
    @BindView(R.id.image_avatar)
    public ImageView imgAvata;
    @BindView(R.id.tv_status)
    public TextView tvDigitalSignStatus;
    @BindView(R.id.tv_create)
    public TextView tvCreate;
    @BindView(R.id.tv_approve)
    public TextView tvApprove;
    @BindView(R.id.tv_edit)
    public TextView tvEdit;
    @BindView(R.id.tv_assign)
    public TextView tvAssign;
    @BindView(R.id.tv_transfer)
    public TextView tvTransfer;
    @BindView(R.id.tv_delete)
    public TextView tvDelete;
    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.edt_input_conversation)
    public EditText editTextInputConversation;
    @BindView(R.id.layout_input_conversation)
    public RelativeLayout layoutInputConversation;
    @BindView(R.id.layout_loading)
    public RelativeLayout layoutLoading;

    /**
     * OnClick calls getProcedureFragment() on this adapter for send and for both uploads, so it
     * must be non-null before any of those taps.
     */
    public ProcedurePagerAdapter pagerAdapter;

    /**
     * Set in loadData from the PROCEDURE_ID extra only when that extra is non-empty; otherwise it
     * keeps its previous value, null on a first load, and the request is built with that value.
     */
    public String procedureId;
    /**
     * Set from the BelneTec extra under the same non-empty rule as procedureId.
     */
    public String belneTecType;

    /**
     * Tab labels recoloured by onPageSelected: the selected page's label gets colorRed5 and the
     * other two get colorBlack6.
     */
    public TextView tvTabFirst;
    public TextView tvTabSecond;
    public TextView tvTabThird;

    /**
     * Sent as the TYPE_PROCEDURE extra to each action screen, and its getName() is read for the
     * delete message, so it must be non-null before approve, assign, transfer or delete is tapped.
     */
    public Procedure procedure;

    /**
     * Holds the detail subscription so that onDestroy can dispose it, which stops the binder and
     * the error consumer from being called on a destroyed activity.
     */
    private Disposable detailDisposable;

    public static final int INITIAL_PAGE = 0;

    @OnClick({R.id.tv_approve, R.id.img_back, R.id.tv_create, R.id.tv_delete, R.id.tv_transfer, R.id.tv_assign, R.id.img_send, R.id.img_upload_image, R.id.img_upload_file})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_approve:
                // Each action passes its type as an extra whose key and value are the same string,
                // plus the procedure; request codes 82, 86 and 87 are the ones onActivityResult
                // checks.
                Intent intentApproveProcedure = new Intent(context, BelneTecActionActivity.class);
                intentApproveProcedure.putExtra("TYPE_PROCEDURE_APPROVE", "TYPE_PROCEDURE_APPROVE");
                intentApproveProcedure.putExtra("TYPE_PROCEDURE", procedure);
                startActivityForResult(intentApproveProcedure, 82);
                break;
            case R.id.img_upload_file: {
                // pick a single document for the conversation
                ConversationFragment conversationFragment = pagerAdapter.getProcedureFragment().conversationFragment;
                // Throws NullPointerException here, before the picker is built, when the procedure
                // fragment has no conversation fragment.
                Objects.requireNonNull(conversationFragment);
                com.lacviet.spfilepicker.FilePickerBuilder pickerBuilder = new com.lacviet.spfilepicker.FilePickerBuilder();
                pickerBuilder.setMaxCount(1);
                // The theme is written on the shared PickerManager.INSTANCE, so it stays set for
                // every picker opened later, not just this one.
                PickerManager.INSTANCE.theme = R.style.LibAppTheme;
                pickerBuilder.pickerOptionsBundle.putInt("EXTRA_PICKER_TYPE", 18);
                // The picker is started from the conversation fragment with request code 234, not
                // from this activity, whose onActivityResult handles only 82, 86 and 87.
                pickerBuilder.start(conversationFragment, 234);
                break;
            }
            case R.id.img_upload_image: {
                // pick a single image for the conversation
                ConversationFragment conversationFragment = pagerAdapter.getProcedureFragment().conversationFragment;
                Objects.requireNonNull(conversationFragment);
                com.lacviet.spfilepicker.FilePickerBuilder pickerBuilder = new com.lacviet.spfilepicker.FilePickerBuilder();
                pickerBuilder.setMaxCount(1);
                PickerManager.INSTANCE.theme = R.style.LibAppTheme;
                pickerBuilder.pickerOptionsBundle.putInt("EXTRA_PICKER_TYPE", 17);
                // Same steps as the document picker, differing only in picker type 17 and request
                // code 233.
                pickerBuilder.start(conversationFragment, 233);
                break;
            }
            case R.id.img_send:
                // Empty input shows a toast and returns without hiding the keyboard or clearing
                // the field.
                if (UiHelper.isTextEmpty(editTextInputConversation)) {
                    CommonUtils.showToastIfNotEmpty(context, getString(R.string.toast_input_content_empty));
                    return;
                }
                CommonUtils.hideKeyboard(this);
                ProcedureContentFragment fragment = pagerAdapter.getProcedureFragment();

                // Read before setText("") below; swapping the two steps would send an empty
                // string.
                String s = editTextInputConversation.getText().toString();
                fragment.conversationFragment
                        .sendComment(s, null, 0, true);

                // Cleared only after sendComment returns, so a second tap on send with no new text
                // is stopped by the empty check above.
                editTextInputConversation.setText("");
                break;
            case R.id.tv_assign:
                Intent intentAssignProcedure = new Intent(context, BelneTecActionActivity.class);
                intentAssignProcedure.putExtra("TYPE_PROCEDURE_ASSIGN", "TYPE_PROCEDURE_ASSIGN");
                intentAssignProcedure.putExtra("TYPE_PROCEDURE", procedure);
                startActivityForResult(intentAssignProcedure, 86);
                break;
            case R.id.tv_transfer:
                Intent intentTransferProcedure = new Intent(context, BelneTecActionActivity.class);
                intentTransferProcedure.putExtra("TYPE_PROCEDURE_TRANSFER", "TYPE_PROCEDURE_TRANSFER");
                intentTransferProcedure.putExtra("TYPE_PROCEDURE", procedure);
                startActivityForResult(intentTransferProcedure, 87);
                break;
            case R.id.tv_delete:
                // The message is the message resource with the procedure name appended directly;
                // for example, a resource ending in "Delete " and the name "Leave request" give
                // "Delete Leave request". DeleteProcedureClickListener receives this activity.
                DialogHelper.getInstance().showAlertDialog(this, getString(R.string.text_delete_procedure_title),
                        getString(R.string.text_delete_procedure_message).concat(procedure.getName()),
                        getString(R.string.text_accept), getString(R.string.text_not_accept), new DeleteProcedureClickListener(this), false);
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_procedure_detail;
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void loadData() {
        // The activity must be started with an extras bundle, because getExtras() is dereferenced
        // directly; an empty or missing key leaves the field unchanged.
        if (!TextUtils.isEmpty(getIntent().getExtras().getString("PROCEDURE_ID"))) {
            procedureId = getIntent().getExtras().getString("PROCEDURE_ID");
        }

        if (!TextUtils.isEmpty(getIntent().getExtras().getString("BelneTec"))) {
            belneTecType = getIntent().getExtras().getString("BelneTec");
        }

        ProcedureDetailRequestModel requestModel = new ProcedureDetailRequestModel(procedureId);
        // The service is created through RetrofitFactory for this context on each loadData call,
        // and the call yields the raw response as a String.
        Observable<String> observable = RetrofitFactory.getRetrofit(context).create(SurePortalApi.class).getDetailProcedure(requestModel);
        Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();

        // The mapper runs on the main thread because of the observeOn before concatMap; concatMap
        // subscribes to each inner observable one after another, so the binder receives items in
        // response order.
        detailDisposable = observable
                .subscribeOn(ioScheduler)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(ioScheduler)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .concatMap(new ProcedureDetailMapper(this))
                .subscribe(new ProcedureDetailBinder(this), new ProcedureDetailErrorConsumer(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as the user backing out of the action screen,
        // leaves this screen open.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // All three action request codes end the same way: this screen reports RESULT_OK
                // to its own caller and closes.
                case 82:
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
                case 86:
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
                case 87:
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Null when loadData never ran, so the check keeps onDestroy from throwing.
        if (detailDisposable != null) {
            detailDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only position 0 shows the conversation input bar; positions outside 0 to 2 leave colours
        // and visibility unchanged.
        if (position == 0) {
            UiHelper.setProcedureTextColor(this, R.color.colorRed5, tvTabFirst);
            UiHelper.setProcedureTextColor(this, R.color.colorBlack6, tvTabSecond);
            UiHelper.setProcedureTextColor(this, R.color.colorBlack6, tvTabThird);
            layoutInputConversation.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            UiHelper.setProcedureTextColor(this, R.color.colorBlack6, tvTabFirst);
            UiHelper.setProcedureTextColor(this, R.color.colorRed5, tvTabSecond);
            UiHelper.setProcedureTextColor(this, R.color.colorBlack6, tvTabThird);
            layoutInputConversation.setVisibility(View.GONE);
        } else if (position == 2) {
            UiHelper.setProcedureTextColor(this, R.color.colorBlack6, tvTabFirst);
            UiHelper.setProcedureTextColor(this, R.color.colorBlack6, tvTabSecond);
            UiHelper.setProcedureTextColor(this, R.color.colorRed5, tvTabThird);
            layoutInputConversation.setVisibility(View.GONE);
        }
    }
}
