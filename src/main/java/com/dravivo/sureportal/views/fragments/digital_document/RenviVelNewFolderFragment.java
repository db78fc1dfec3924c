/*
 * Builds the dialog's title, prefilled name and extension label from isRename and hasExt, then on
 * confirm passes the typed name to a FolderActionListener and dismisses. Confirm does nothing
 * while canCreate is false, and the name field is watched by a NewFolderTextWatcher that receives
 * this fragment. If no listener is set, confirm neither calls anything nor closes the dialog.
 */
package com.dravivo.sureportal.views.fragments.digital_document;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.graphics.Color;

import app.delegation.ProgressDialogFragment;
import app.renvivel.listeners.NewFolderTextWatcher;
import app.util.LanguageUtils;
import app.ui.helpers.UiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.digital_document.RenviVel;

/**
 * Dialog that either creates a folder or renames an item. isRename and hasExt pick the mode and
 * must be set before the view is created. renviVel is required whenever isRename is true.
 */
public class RenviVelNewFolderFragment extends ProgressDialogFragment {

    @BindView(R.id.text_renvivel_createfolder_tao)
    public TextView tvOk;
    @BindView(R.id.text_renvivel_createfolder_tenthumuc)
    public EditText edtName;
    @BindView(R.id.text_renvivel_createfolder_tieude)
    public TextView tvTitle;
    @BindView(R.id.tv_ext)
    public TextView tvExt;

    public Unbinder unbinder;
    public FolderActionListener listener;
    /**
     * Gates the confirm button; it starts false, so confirm is ignored until something sets it.
     */
    public boolean canCreate = false;
    public RenviVel renviVel;

    public boolean isRename;
    public boolean hasExt;

    public interface FolderActionListener {
        void createFolder(String name);

        void renameItem(String oldName, String newName);

        void renameWithExtension(String oldName, String newName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the dialog gets its content, so the window is
        // set up here before the layout is inflated.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        View v = inflater.inflate(R.layout.fragment_dialog_new_folder, container, false);
        unbinder = ButterKnife.bind(this, v);
        LanguageUtils.translateLayout(v, context);

        //set text
        String title = "";
        // Three cases pick the title: renaming with an extension, renaming without one, and
        // creating, each with its own localized string.
        if(isRename) {
            if(hasExt) {
                title = LanguageUtils.getLocalizedString(context, R.string.text_renvivel_createfolder_suafile);
            } else {
                title = LanguageUtils.getLocalizedString(context, R.string.text_renvivel_createfolder_suathumuc);
            }
        } else {
            title = LanguageUtils.getLocalizedString(context, R.string.text_renvivel_createfolder_tieude);
        }

        tvTitle.setText(title);

        String name = "";
        if(isRename) {
            // renviVel is read only in rename mode; in create mode the field starts empty.
            name = renviVel.getName();
        }
        edtName.setText(name);
        // Puts the cursor after the prefilled name so typing continues from its end.
        edtName.setSelection(edtName.getText().length());

        // The extension appears in a separate label, so the editable text holds the name without
        // it.
        if(isRename && hasExt) {
            tvExt.setVisibility(View.VISIBLE);
            tvExt.setText(renviVel.getExt());
        } else {
            tvExt.setVisibility(View.GONE);
        }

        // Added after setText so filling in the initial name does not trigger the watcher.
        edtName.addTextChangedListener(new NewFolderTextWatcher(this));
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Dialog width is 90% of the screen width, truncated to int: 1080 px gives 972 px, while
        // the height wraps the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        UiHelper.setWindowBackground(Color.TRANSPARENT, getDialog().getWindow());
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R.id.text_renvivel_createfolder_tao, R.id.img_exit})
    public void onClick(View view) {
        int id = view.getId();

        switch (id){
            case R.id.text_renvivel_createfolder_tao:
                if(!canCreate){
                    return;
                }
                if(isRename) {
                    if(hasExt){

                        if(listener != null) {
                            // The old name is the item's name with its extension appended by plain
                            // concatenation, while the new name is only the typed text.
                            listener.renameWithExtension(renviVel.getName().concat(renviVel.getExt()), edtName.getText().toString());
                            dismiss();
                        }

                    } else {
                        if(listener != null) {
                            listener.renameItem(renviVel.getName(), edtName.getText().toString());
                            dismiss();
                        }
                    }
                } else{
                    if(listener != null){
                        listener.createFolder(edtName.getText().toString());
                        dismiss();
                    }
                }

                break;
            // Closing dismisses without ever calling the listener.
            case R.id.img_exit:
                dismiss();
                break;
        }
    }
}
