/*
 * Shows the loading layout as a centred dialog with no title, sized to its content.
 */
package app.workflow.ui.dialog;

import app.delegation.ProgressDialogFragment;
import app.ui.helpers.UiHelper;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dravivo.sureportal.R;

/**
 *  + [LoadingDialogFragment] extend from [ProgressDialogFragment]
 */

public final class LoadingDialogFragment extends ProgressDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // requestFeature must run before the dialog's content view is set, so it is called here
        // rather than in onStart.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        // The layout is inflated without a parent, so the root's XML layout params are not applied
        // and the window size is set in onStart.
        View view = inflater.inflate(R.layout.layout_dialog_loading, null);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Background, wrap-content size and gravity are applied after super.onStart(), once the
        // dialog window has been shown with its content.
        UiHelper.setWindowBackground(0, getDialog().getWindow());
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
