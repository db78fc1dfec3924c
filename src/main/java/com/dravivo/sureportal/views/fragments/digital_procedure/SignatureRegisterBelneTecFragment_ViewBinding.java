/*
 * Connects the fragment's fields and handlers to views found by ID under source, and undoes this
 * in unbind. The constructor fills the fragment's annotated view fields and attaches listeners.
 * Choosing a file requests its page count for SignaturePageCountObserver, each checkbox calls its
 * matching set method, and the previous and next images step the page field and call
 * showPreviewPage. Views that carry listeners are kept in fields so unbind can detach them; unbind
 * works once, and afterwards the fragment's view fields are null.
 */
package com.dravivo.sureportal.views.fragments.digital_procedure;

import app.digital.procedure.ui.SignaturePageCountObserver;
import app.network.SurePortalRequests;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.digital_procedure.CountPageRequest;
import com.dravivo.sureportal.views.widgets.DrawAreaSignatureView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SignatureRegisterBelneTecFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; null once unbind has run.
     */
    public SignatureRegisterBelneTecFragment target;
    /**
     * Views that had listeners attached, kept so unbind can remove them.
     */
    public View viewSpinnerFile;
    public View viewCheckBoxSignature;
    public View viewCheckBoxStamp;
    public View viewCheckBoxInfo;
    public View viewImagePrevious;
    public View viewImageNext;

    public SignatureRegisterBelneTecFragment_ViewBinding(final SignatureRegisterBelneTecFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the ID is not under source and puts the quoted description
        // in the message; castView does the same when the view has the wrong type.
        view = Utils.findRequiredView(source,R.id.sp_user_signature, "field 'spinnerUserProcedure'");
        target.spinnerUserProcedure = Utils.castView(view,R.id.sp_user_signature, "field 'spinnerUserProcedure'", Spinner.class);
        view = Utils.findRequiredView(source,R.id.sp_file_signature, "field 'spinnerFileSignature' and method 'selectSpinnerFile'");
        target.spinnerFileSignature = Utils.castView(view,R.id.sp_file_signature, "field 'spinnerFileSignature'", Spinner.class);
        viewSpinnerFile = view;
        ((AdapterView) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                // Takes the Code (ID plus extension) at the selected position from the fragment's
                // fileAdapter, which must already be set; the fragment sets it when a file list
                // arrives.
                String fileWorkflowDocumentID = target.fileAdapter.getItem(position).getCode();
                CountPageRequest countPageRequest = new CountPageRequest(fileWorkflowDocumentID);
                // The page count result goes to SignaturePageCountObserver along with the
                // fragment.
                SurePortalRequests.countPage2(target.contextDagger, countPageRequest)
                        .subscribe(new SignaturePageCountObserver(target));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        target.editTextNumPage = Utils.castView(Utils.findRequiredView(source,R.id.edt_num_page, "field 'editTextNumPage'"), R.id.edt_num_page, "field 'editTextNumPage'", EditText.class);
        // The layout must contain btn_show_page, or this lookup throws.
        Button buttonShowPage = Utils.castView(Utils.findRequiredView(source,R.id.btn_show_page, "field 'buttonShowPage'"), R.id.btn_show_page, "field 'buttonShowPage'", Button.class);
        target.imageViewPage = Utils.castView(Utils.findRequiredView(source,R.id.img_page, "field 'imageViewPage'"), R.id.img_page, "field 'imageViewPage'", ImageView.class);
        target.textViewTotalPage = Utils.castView(Utils.findRequiredView(source,R.id.txt_total_page, "field 'textViewTotalPage'"), R.id.txt_total_page, "field 'textViewTotalPage'", TextView.class);
        target.drawView = Utils.castView(Utils.findRequiredView(source,R.id.drawView, "field 'drawView'"), R.id.drawView, "field 'drawView'", DrawAreaSignatureView.class);
        view = Utils.findRequiredView(source,R.id.checkboxSignature, "field 'checkBoxSignature' and method 'setCheckBoxSignature'");
        target.checkBoxSignature = Utils.castView(view, R.id.checkboxSignature, "field 'checkBoxSignature'", CheckBox.class);
        viewCheckBoxSignature = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.setCheckBoxSignature();
            }
        });
        view = Utils.findRequiredView(source,R.id.checkboxStamp, "field 'checkBoxStamp' and method 'setCheckBoxStamp'");
        target.checkBoxStamp = Utils.castView(view, R.id.checkboxStamp, "field 'checkBoxStamp'", CheckBox.class);
        viewCheckBoxStamp = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.setCheckBoxStamp();
            }
        });
        view = Utils.findRequiredView(source,R.id.checkboxInfo, "field 'checkBoxInfo' and method 'setCheckBoxInfo'");
        target.checkBoxInfo = Utils.castView(view, R.id.checkboxInfo, "field 'checkBoxInfo'", CheckBox.class);
        viewCheckBoxInfo = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.setCheckBoxInfo();
            }
        });
        target.rcvListSignature = Utils.castView(Utils.findRequiredView(source,R.id.rcv_list_signature, "field 'rcvListSignature'"), R.id.rcv_list_signature, "field 'rcvListSignature'", RecyclerView.class);
        target.textViewTitleListSignature = Utils.castView(Utils.findRequiredView(source,R.id.txt_title_list_signature, "field 'textViewTitleListSignature'"), R.id.txt_title_list_signature, "field 'textViewTitleListSignature'", TextView.class);
        target.scrollView = Utils.castView(Utils.findRequiredView(source,R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source,R.id.img_previous, "field 'imageViewPrevious' and method 'onClickImagePrevious'");
        ImageView imageViewPrevious = Utils.castView(view, R.id.img_previous, "field 'imageViewPrevious'", ImageView.class);
        viewImagePrevious = view;
        // Moves back one page and reloads the preview, stopping at page 1. The page field must
        // hold an integer, or the click does nothing.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                int pageNumber;
                try {
                    pageNumber = Integer.parseInt(target.editTextNumPage.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                if (pageNumber == 1) {
                    return;
                } else {
                    // The text is set before showPreviewPage because that method reads the page
                    // from the field: "3" becomes "2". A field of "0" becomes "-1", which
                    // showPreviewPage rejects as not a number.
                    target.editTextNumPage.setText(String.valueOf(pageNumber -1));
                    target.showPreviewPage();
                }
            }
        });
        view = Utils.findRequiredView(source,R.id.img_next, "field 'imageViewNext' and method 'onClickImageNext'");
        ImageView imageViewNext = Utils.castView(view, R.id.img_next, "field 'imageViewNext'", ImageView.class);
        viewImageNext = view;
        // Moves forward one page and reloads; non-integer input does nothing. Butter Knife's
        // DebouncingOnClickListener ignores further clicks until the main thread runs the reset it
        // posts after each click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                int pageNumber;
                try {
                    pageNumber = Integer.parseInt(target.editTextNumPage.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // Only equality stops the step: with totalPages 5, "4" becomes "5" and loads, "5"
                // does nothing, and "9" becomes "10", which showPreviewPage rejects as above the
                // total.
                if (pageNumber == target.totalPages) {
                    return;
                } else {
                    target.editTextNumPage.setText(String.valueOf(pageNumber + 1));
                    target.showPreviewPage();
                }
            }
        });
    }

    @Override
    public void unbind() {
        // Copying the target to a local and clearing the field first makes a second unbind throw
        // instead of running again.
        SignatureRegisterBelneTecFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to the bound views.
        target.spinnerUserProcedure = null;
        target.spinnerFileSignature = null;
        target.editTextNumPage = null;
        target.imageViewPage = null;
        target.textViewTotalPage = null;
        target.drawView = null;
        target.checkBoxSignature = null;
        target.checkBoxStamp = null;
        target.checkBoxInfo = null;
        target.rcvListSignature = null;
        target.textViewTitleListSignature = null;
        target.scrollView = null;

        ((AdapterView) viewSpinnerFile).setOnItemSelectedListener(null);
        viewSpinnerFile = null;
        ((CompoundButton) viewCheckBoxSignature).setOnCheckedChangeListener(null);
        viewCheckBoxSignature = null;
        ((CompoundButton) viewCheckBoxStamp).setOnCheckedChangeListener(null);
        viewCheckBoxStamp = null;
        ((CompoundButton) viewCheckBoxInfo).setOnCheckedChangeListener(null);
        viewCheckBoxInfo = null;
        viewImagePrevious.setOnClickListener(null);
        viewImagePrevious = null;
        viewImageNext.setOnClickListener(null);
        viewImageNext = null;
    }
}
