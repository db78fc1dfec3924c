/*
 * Shows a centered dialog that takes a reason in one text field and hands the entered text to an
 * InputReasonListener. Its view binding wires the OK button, the check that the field is not
 * empty, and the call to the listener.
 */
package com.dravivo.sureportal.views.dialogs.stationery;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.graphics.Color;

import app.ui.helpers.UiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;

import androidx.fragment.app.DialogFragment;

public class InputReasonStationeryDialog extends DialogFragment {

    @BindView(R.id.edt_input) public EditText editTextInput;
    public InputReasonListener listener;
    public interface InputReasonListener {
        void onReasonEntered(String reason);
    }

    /**
     * Builds and returns a fresh dialog carrying the listener; the instance this is called on
     * keeps its own listener unchanged.
     */
    public InputReasonStationeryDialog newInstance(InputReasonListener listener) {
        InputReasonStationeryDialog inputReasonStationeryDialog = new InputReasonStationeryDialog();
        inputReasonStationeryDialog.listener = listener;
        return inputReasonStationeryDialog;
    }

    /**
     * Same as newInstance, on this dialog: the click listeners chain it before show.
     */
    public InputReasonStationeryDialog setListener(InputReasonListener listener) {
        this.listener = listener;
        return this;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // requestFeature only works before the dialog's content is set, and the DialogFragment
        // sets it after onCreateView returns, so this call cannot move later.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        View view = inflater.inflate(R.layout.dialog_input_reason_stationery, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onStart() {
        super.onStart();
        // Width is 90% of the screen width, cut to an int: on a 1080-pixel display 1080 * 0.9
        // gives 972. The height wraps the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        UiHelper.setWindowBackground(Color.TRANSPARENT, getDialog().getWindow());
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
