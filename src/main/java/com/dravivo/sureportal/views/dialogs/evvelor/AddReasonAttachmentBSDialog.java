/*
 * Shows a centred, untitled dialog that collects a reason together with file attachments, while a
 * separate fragment tagged fragment_upload handles the attachments. onCreateView binds the views,
 * sets the title from the arguments and wires the close, submit and choose-file clicks to listener
 * objects built around this dialog. onStart sizes the window, and onDestroyView removes the upload
 * fragment and releases the bindings. AttachmentReasonListener is the callback type for a reason
 * plus new attachments.
 */
package com.dravivo.sureportal.views.dialogs.evvelor;

import app.ui.helpers.UiHelper;
import app.util.LanguageUtils;
import app.delegation.ProgressDialogFragment;
import app.workflow.AddReasonAttachmentCancelListener;
import app.workflow.AddReasonAttachmentSubmitListener;
import app.workflow.DismissClickListener;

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
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.evvelor.SupplementAttachmentsModel;
import com.dravivo.sureportal.views.fragments.evvelor.UploadAttachFileBSFragment;

import java.util.List;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

public class AddReasonAttachmentBSDialog extends ProgressDialogFragment {
    @BindView(R.id.text_workflow_reasonbs_nhaplydo)
    public EditText editTextReason;
    @BindView(R.id.text_workflow_reasonbs_dongy)
    public TextView textViewOK;
    @BindView(R.id.text_workflow_reasonbs_tieude)
    public TextView textViewTitle;
    @BindView(R.id.text_workflow_uploadfile_chon)
    public TextView textViewChooseFile;
    /**
     * Looked up by tag rather than created here, so it is null when no fragment with that tag
     * exists in this dialog's fragment manager.
     */
    public UploadAttachFileBSFragment uploadFragment;
    public ImageView imgClose;

    public Unbinder binding;

    public interface AttachmentReasonListener {
        void onSubmitted(String reason, List<SupplementAttachmentsModel> newAttachments);
    }

    public AttachmentReasonListener listener;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // Window.requestFeature must run before content is set on the window, which is why this
        // setup happens here before the view is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        View v = inflater.inflate(R.layout.fragment_dialog_add_reason_attachment_evvelor, null);

        // ButterKnife.bind fills the @BindView fields, so it has to come before the setText and
        // setOnClickListener calls below that use them.
        binding = ButterKnife.bind(this, v);
        Bundle bundle = getArguments();
        imgClose = v.findViewById(R.id.img_close);

        uploadFragment = (UploadAttachFileBSFragment) getFragmentManager().findFragmentByTag("fragment_upload");
        LanguageUtils.translateLayout(v,context);
        // Expects an arguments bundle; a missing DATA_TITLE key only leaves the title null.
        textViewTitle.setText(bundle.getString("DATA_TITLE"));

        imgClose.setOnClickListener(new DismissClickListener(AddReasonAttachmentBSDialog.this));
        textViewOK.setOnClickListener(new AddReasonAttachmentSubmitListener(AddReasonAttachmentBSDialog.this));
        textViewChooseFile.setOnClickListener(new AddReasonAttachmentCancelListener(AddReasonAttachmentBSDialog.this));
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() != null) {
            // Remove the upload fragment from the hosting activity
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag("fragment_upload");
            // The removal goes through the activity's support fragment manager, whereas
            // onCreateView looked the fragment up through getFragmentManager().
            FragmentTransaction trans = fragmentManager.beginTransaction();
            trans.remove(fragment);
            trans.commit();
        }
        // Unbinding nulls the bound view fields, and a second unbind on the same binding throws
        // IllegalStateException.
        binding.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Takes 90% of the screen width and truncates it, so a 1080 px wide screen gives 972 px;
        // the height wraps the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        UiHelper.setWindowBackground(Color.TRANSPARENT,
                getDialog().getWindow());
        getDialog().getWindow().setLayout(width,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
