/*
 * A centered dialog fragment for entering a workflow name. onCreateView sets up the window with no
 * title, resizing for the soft keyboard and a custom animation, then inflates the layout and binds
 * the name field, the save text and the close icon to public fields. It translates the layout and
 * hands the close and save clicks to WorkflowDialogCloseListener and SaveWorkflowClickListener,
 * both given this dialog, so they can read those fields. onStart then sizes the window to 90% of
 * the screen width with a height that wraps its content.
 */
package app.workflow;

import app.delegation.ProgressDialogFragment;
import app.ui.helpers.UiHelper;
import app.util.LanguageUtils;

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

import com.dravivo.sureportal.R;

public class InputNameDialog extends ProgressDialogFragment {

    public EditText editTextName;
    public TextView textViewSave;
    public ImageView imageViewClose;

    public OnNameConfirmedListener listener;

    public interface OnNameConfirmedListener {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);

        // The no-title feature is requested before the fragment returns its view, since a window
        // feature must be requested before any content is added.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        // Inflated with no parent, so the window's size comes from the setLayout call in onStart
        // rather than from the root layout's parameters.
        View view = inflater.inflate(R.layout.dialog_input_name_workflow, null);

        getArguments();

        TextView textViewInputName = view.findViewById(R.id.text_workflow_registerprocedure_nhaptenquytrinh);
        editTextName = view.findViewById(R.id.text_workflow_registerprocedure_tenquytrinh);
        textViewSave = view.findViewById(R.id.text_workflow_registerprocedure_luu);
        imageViewClose = view.findViewById(R.id.img_close);

        // Runs after the views are found and before the listeners are attached, so the save text
        // and the label show translated strings from the first frame.
        LanguageUtils.translateLayout(view, context);

        imageViewClose.setOnClickListener(new WorkflowDialogCloseListener(this));

        textViewSave.setOnClickListener(new SaveWorkflowClickListener(this));

        return view;

    }

    @Override
    public void onStart() {
        super.onStart();

        // For example, a screen 1080 px wide gives a dialog 972 px wide; the cast truncates any
        // fraction.
        int dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);

        UiHelper.setWindowBackground(0, getDialog().getWindow());

        // Done in onStart after super.onStart(), when the dialog is being shown, rather than in
        // onCreateView.
        getDialog().getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
