/*
 * Shows a centered dialog with no title bar, holding a title and a block of text taken from the
 * fragment arguments, closed by a close icon. onCreateView configures the window, inflates and
 * binds the layout, fills the two texts and wires the icon to ViewTextDismissListener. onStart
 * sizes the window, and onDestroyView releases the bindings made in onCreateView.
 */
package com.dravivo.sureportal.views.dialogs.common;

import app.delegation.ProgressDialogFragment;
import app.dialog.ViewTextDismissListener;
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivo.sureportal.R;

public class ViewTextDialog extends ProgressDialogFragment {

    public Unbinder unbinder;
    @BindView(R.id.img_close)
    public ImageView imageViewClose;
    @BindView(R.id.txt_content)
    public TextView textViewContent;
    @BindView(R.id.txt_title)
    public TextView textViewTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // requestFeature has to run before the dialog's content is set, which DialogFragment does
        // after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        View view = inflater.inflate(R.layout.dialog_view_text, null);
        // Fills the three @BindView fields, which are null until this line, so the text and
        // listener steps must come after it.
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        LanguageUtils.translateLayout(view, context);
        // The content view shows the DATA_TITLE argument and the title view shows DATA_USER_NAME;
        // getArguments() must be non-null here.
        textViewContent.setText(bundle.getString("DATA_TITLE"));
        textViewTitle.setText(bundle.getString("DATA_USER_NAME"));
        imageViewClose.setOnClickListener(new ViewTextDismissListener(this));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Uses 90% of the screen width, truncated to an int: 1080 px gives 972 px, and the height
        // wraps the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        UiHelper.setWindowBackground(Color.TRANSPARENT, getDialog().getWindow());
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
