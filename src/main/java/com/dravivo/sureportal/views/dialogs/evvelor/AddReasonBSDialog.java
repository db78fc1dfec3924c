/*
 * Shows a centred, untitled dialog for entering a reason, titled from its arguments. onCreateView
 * binds the views and attaches close and submit listener objects built around this dialog. onStart
 * sizes the window to 90% of the screen width with a transparent background, and onDestroyView
 * releases the ButterKnife bindings. ReasonListener is the callback type for a submitted reason.
 */
package com.dravivo.sureportal.views.dialogs.evvelor;

import app.ui.helpers.UiHelper;
import app.util.LanguageUtils;
import app.delegation.ProgressDialogFragment;
import app.workflow.AddReasonDismissClickListener;
import app.workflow.AddReasonSubmitListener;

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

import com.dravivo.sureportal.R;

public class AddReasonBSDialog extends ProgressDialogFragment {
    @BindView(R.id.text_workflow_reasonbs_nhaplydo)
    public EditText editTextReason;
    @BindView(R.id.text_workflow_reasonbs_dongy)
    public TextView textViewOK;
    @BindView(R.id.text_workflow_reasonbs_tieude)
    public TextView textViewTitle;
    /**
     * Not annotated, so it is found with findViewById rather than by the binding class.
     */
    public ImageView imgClose;

    public Unbinder binding;

    public interface ReasonListener {
        void onSubmitted(String reason);
    }

    public ReasonListener listener;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // requestFeature must come before content is set on the window, which is why this setup
        // sits before the view is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        View v = inflater.inflate(R.layout.fragment_dialog_add_reason_evvelor, null);

        // Fills the @BindView fields that textViewTitle and textViewOK need below.
        binding = ButterKnife.bind(this, v);
        Bundle bundle = getArguments();
        imgClose = v.findViewById(R.id.img_close);
        LanguageUtils.translateLayout(v, context);
        // Requires an arguments bundle; a missing DATA_TITLE key leaves the title null.
        textViewTitle.setText(bundle.getString("DATA_TITLE"));

        imgClose.setOnClickListener(new AddReasonDismissClickListener(AddReasonBSDialog.this));
        textViewOK.setOnClickListener(new AddReasonSubmitListener(AddReasonBSDialog.this));

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The Unbinder throws if it is called twice, so this must be the only unbind for a given
        // bind.
        binding.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // For example, a screen 720 px wide gives 648 px; the cast drops any fraction.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        UiHelper.setWindowBackground(Color.TRANSPARENT,
                getDialog().getWindow());
        getDialog().getWindow().setLayout(width,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
