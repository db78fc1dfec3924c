/*
 * Shows a centered dialog for adding an annex, or for editing one when arguments are supplied. It
 * has a name field, a money field set to the vi_VN locale, and add, delete and close actions.
 * onCreateView binds the views, fills them from the passed AnnexGenerateModel in edit mode, and
 * hands click handling to listener objects built with this dialog. isEditMode, itemPosition and
 * annexGenerateModel are public state that this method sets to record the mode and the edited
 * item.
 */
package com.dravivo.sureportal.views.dialogs.evvelor;

import app.workflow.CreateAnnexCloseListener;
import app.workflow.CreateAnnexSaveListener;
import app.workflow.CreateAnnexDeleteListener;
import app.delegation.ProgressDialogFragment;
import app.util.LanguageUtils;
import app.ui.helpers.UiHelper;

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
import android.widget.TextView;
import android.graphics.Color;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.evvelor.AnnexGenerateModel;
import com.dravivo.sureportal.views.widgets.currency_edittext.CurrencyEditText;

import java.util.Locale;

public class CreateAnnexDialog extends ProgressDialogFragment {

    public Unbinder butterKnifeUnbinder;
    @BindView(R.id.text_workflow_uploadfile_tieudethemphuluc)
    public TextView textViewTitle;
    @BindView(R.id.text_workflow_uploadfile_nhaptenphuluc)
    public EditText editTextName;
    @BindView(R.id.text_workflow_uploadfile_themphuluc)
    public TextView textViewAdd;
    @BindView(R.id.text_workflow_uploadfile_xoa)
    public TextView textViewDelete;

    /**
     * Not annotated for binding; both views are found with findViewById in onCreateView.
     */
    public ImageView closeImage;
    public CurrencyEditText moneyEditText;

    public AnnexGenerateModel annexGenerateModel;
    public boolean isEditMode = false;
    /**
     * -1 when there are no arguments; with arguments it takes POSITION_ITEM, which Bundle.getInt
     * returns as 0 if the key is absent.
     */
    public int itemPosition = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        View view = inflater.inflate(R.layout.fragment_dialog_create_annex, null);
        butterKnifeUnbinder = ButterKnife.bind(this, view);
        closeImage = view.findViewById(R.id.img_close);
        moneyEditText = view.findViewById(R.id.txt_money);

        Bundle bundle = getArguments();
        // Any arguments bundle at all switches to edit mode, so a new annex is created by showing
        // the dialog without arguments. DATA_ANNEX must then be present, because its annex model
        // is read right away.
        if (bundle != null) {
            annexGenerateModel = bundle.getParcelable("DATA_ANNEX");
            itemPosition = bundle.getInt("POSITION_ITEM");
            //edit mode

            textViewTitle.setText(getString(R.string.text_workflow_uploadfile_suaphuluc));
            textViewAdd.setText(getString(R.string.text_workflow_uploadfile_sua));
            textViewDelete.setVisibility(View.VISIBLE);
            isEditMode = true;

            editTextName.setText(annexGenerateModel.getAnnexModel().getName());
            moneyEditText.setValue(annexGenerateModel.getAnnexModel().getPrice());
        }
        // Whole-number amounts (zero decimal digits) formatted for the vi_VN locale, applied after
        // any edit-mode value has been set.
        Locale locale = new Locale("vi", "VN");
        moneyEditText.setLocale(locale);
        moneyEditText.setDefaultLocale(locale);
        moneyEditText.setDecimalDigits(0);
        LanguageUtils.translateLayout(view, context);

        // Each handler is a separate class constructed with this dialog.
        closeImage.setOnClickListener(new CreateAnnexCloseListener(this));
        textViewAdd.setOnClickListener(new CreateAnnexSaveListener(this));
        textViewDelete.setOnClickListener(new CreateAnnexDeleteListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        // The binder is released after super.onDestroyView; the views found with findViewById are
        // not cleared by it.
        super.onDestroyView();
        butterKnifeUnbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics display = getResources().getDisplayMetrics();

        // 90% of the screen width, e.g. 1080 px gives 972 px; the height wraps the content.
        int width = (int) (display.widthPixels * .9);

        UiHelper.setWindowBackground(Color.TRANSPARENT, getDialog().getWindow());
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

    }
}
