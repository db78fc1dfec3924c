/*
 * Shows a centered, untitled dialog with an opinion box, a step spinner, a confirm button and a
 * close button. onCreateView binds the views and reads the document id from the arguments. It then
 * asks the business-workflow service for the steps that match a documentId-equal filter on that
 * id, and ReturnStepsSubscriber handles the reply on the main thread. Clicks on close, confirm and
 * the file chooser go to separate listener objects that each receive this dialog. onStart sizes
 * the window, and onDestroyView removes the fragment tagged fragment_upload before releasing the
 * bindings.
 */
package com.dravivo.sureportal.views.dialogs.evvelor;

import app.adapter.SpinnerColorAdapter;
import app.authorize.handler.RetrofitFactory;
import app.delegation.ProgressDialogFragment;
import app.util.LanguageUtils;
import app.ui.helpers.UiHelper;
import app.workflow.ReturnCancelListener;
import app.workflow.ReturnDismissClickListener;
import app.workflow.ReturnStepsSubscriber;
import app.workflow.ReturnSubmitListener;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.evvelor.BSRequestModel;
import com.dravivo.sureportal.models.evvelor.SupplementAttachmentsModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.fragments.evvelor.UploadAttachFileBSFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentManager;

/**
 * The type Return business workflow dialog.
 */
public class ReturnBusinessWorkflowDialog extends ProgressDialogFragment {
    public OnReturnListener listener;
    public UploadAttachFileBSFragment uploadFragment;
    public String documentId;
    public Unbinder unbinder;
    public ImageView imgClose;
    public Spinner spStep;
    public ArrayList<SPSpinnerModel> stepItems;
    public SpinnerColorAdapter stepAdapter;

    @BindView(R.id.text_workflow_returnbs_nhapykien)
    public EditText editTextOpinion;
    @BindView(R.id.text_workflow_returnbs_dongy)
    public TextView textViewOK;
    @BindView(R.id.text_workflow_uploadfile_chon)
    public TextView textViewChooseFile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);

        // requestFeature only works before the window's content is set, and DialogFragment sets
        // that content from the returned view after onCreateView, so this call must stay here
        // rather than move to onStart.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        View root = inflater.inflate(R.layout.fragment_dialog_return_evvelor, null);
        // ButterKnife.bind builds the matching ReturnBusinessWorkflowDialog_ViewBinding, which
        // fills editTextOpinion, textViewOK and textViewChooseFile; they must be bound before the
        // setVisibility and setOnClickListener calls below, and the Unbinder is kept for
        // onDestroyView.
        this.unbinder = ButterKnife.bind(this, root);

        // Bundle.getString returns null when ID_DOCUMENT is absent, and that null would then be
        // sent as the filter value.
        documentId = getArguments().getString("ID_DOCUMENT");
        imgClose = root.findViewById(R.id.img_close);
        spStep = root.findViewById(R.id.sp_step);
        uploadFragment = (UploadAttachFileBSFragment) getFragmentManager().findFragmentByTag("fragment_upload");
        // The confirm button starts hidden, and nothing in this method shows it again.
        textViewOK.setVisibility(View.GONE);
        LanguageUtils.translateLayout(root, context);

        ArrayList<BSRequestModel.WhereBean> where = new ArrayList<>();
        BSRequestModel.WhereBean constraint = new BSRequestModel.WhereBean(
                "documentId",
                "equal", documentId);
        where.add(constraint);

        BSRequestModel model = new BSRequestModel(where);

        // The request runs on an IO thread and its result is delivered on the main thread, so the
        // subscriber can update views directly.
        RetrofitFactory.buildBusinessWorkflowRetrofit(context)
                .create(SurePortalApi.class)
                .getStepsToReturn(model)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReturnStepsSubscriber(this));

        imgClose.setOnClickListener(new ReturnDismissClickListener(this));
        textViewOK.setOnClickListener(new ReturnSubmitListener(this));
        textViewChooseFile.setOnClickListener(new ReturnCancelListener(this));

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The upload fragment is removed only while an activity is attached, but the bindings are
        // released either way.
        if (this.getActivity() != null) {
            androidx.fragment.app.FragmentManager fm = this.getActivity().getSupportFragmentManager();
            Fragment frag = fm.findFragmentByTag("fragment_upload");
            androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
            ft.remove(frag);
            ft.commit();
        }
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();

        Resources r = getResources();
        DisplayMetrics metrics = r.getDisplayMetrics();
        // The dialog takes 90% of the screen width, truncated by the int cast: 1081 px gives
        // 972.9, stored as 972.
        int w = (int) (metrics.widthPixels * .9);

        UiHelper.setWindowBackground(Color.TRANSPARENT, getDialog().getWindow());
        getDialog().getWindow().setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The interface On return listener.
     */
    public interface OnReturnListener {
        /**
         * On result.
         *
         * @param stepCode            the step code
         * @param opinion             the opinion
         * @param supplementAttachmentsModel the supplement attachments model
         */
        void onResult(String stepCode, String opinion, List<SupplementAttachmentsModel> supplementAttachmentsModel);
    }
}
