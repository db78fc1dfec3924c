/*
 * Shows a centered dialog with a title taken from the DATA_TITLE argument, a text field, an OK
 * button and a close icon. onCreateView binds the layout, then hands the close icon and OK button
 * to listener objects that receive this fragment. onStart sizes the window and onDestroyView
 * releases the bindings.
 */
package com.dravivo.sureportal.views.dialogs.document;

import app.delegation.ProgressDialogFragment;
import app.ui.document.OrderDialogCloseListener;
import app.ui.document.OrderSubmitClickListener;
import app.ui.helpers.UiHelper;
import app.util.LanguageUtils;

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

import com.dravivo.sureportal.R;

public class OrderDocumentDialog extends ProgressDialogFragment {
    @BindView(R.id.text_document_order_nhapnoidung)
    public EditText editTextReason;

    @BindView(R.id.text_document_order_dongy)
    public TextView textViewOK;

    @BindView(R.id.text_workflow_reasonbs_tieude)
    public TextView textViewTitle;

    public ImageView closeImage;

    /**
     * A public field of the callback type declared below, which takes the entered reason as one
     * string.
     */
    public OrderDocumentDialog.ReasonListener reasonListener;
    public Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        final View rootView = inflater.inflate(R.layout.fragment_dialog_order_document, null);

        // Must come before the setText below, which uses the bound title field.
        unbinder = ButterKnife.bind(this, rootView);
        // getArguments() must be non-null; a missing DATA_TITLE key gives null, and setText then
        // leaves the title empty.
        Bundle bundle = getArguments();
        closeImage = rootView.findViewById(R.id.img_close);

        LanguageUtils.translateLayout(rootView, context);
        textViewTitle.setText(bundle.getString("DATA_TITLE"));

        closeImage.setOnClickListener(new OrderDialogCloseListener(this));
        textViewOK.setOnClickListener(new OrderSubmitClickListener(this));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Uses 90% of the screen width, truncated: 1080 px gives 972 px.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        UiHelper.setWindowBackground(Color.TRANSPARENT, getDialog().getWindow());
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface ReasonListener {
        void onConfirm(String reason);
    }
}
