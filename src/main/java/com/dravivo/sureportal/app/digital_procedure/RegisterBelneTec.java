/*
 * Shows a single-page form for registering a digital procedure. loadData fills the author header
 * from the stored user info, records the creation date, wires the header buttons and requests
 * procedure categories, passing this activity to ProcedureCategoriesSubscriber. The send and save
 * buttons both run validateForm and, when it passes, call submitProcedure; the two paths differ
 * only in the draft flag. Both helpers are static and read this activity's public views, adapters
 * and upload fragment, so loadData must have run and the spinner adapters must be set on the
 * activity before either is useful. submitProcedure sends the request through addNewProcedure2 and
 * hands the result to AddNewProcedureSubscriber together with the draft flag.
 */
package com.dravivo.sureportal.app.digital_procedure;

import app.adapter.SpinnerColorAdapter;
import app.authorize.handler.BaseAuthorizeActivity;
import app.digital.procedure.listeners.AddNewProcedureSubscriber;
import app.digital.procedure.listeners.ProcedureCategoriesSubscriber;
import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.dravivo.sureportal.models.digital_procedure.AddNewProcedureRequest;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAttachmentInfoModel;
import com.dravivo.sureportal.models.login.LoginResponseModel;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.SPUploadFile;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class RegisterBelneTec extends BaseAuthorizeActivity {


    @BindView(R.id.txt_doc_date)
    public TextView textViewDate;

    @BindView(R.id.image_avatar)
    public ImageView imageViewAvatar;

    @BindView(R.id.txt_name)
    public TextView textViewName;


    @BindView(R.id.txt_job)
    public TextView textViewJob;


    @BindView(R.id.layout_procedure_types)
    public LinearLayout layoutProcedureType;

    @BindView(R.id.spinner_procedure)
    public Spinner spinnerProcedure;

    @BindView(R.id.spinner_department)
    public Spinner spinnerDepartment;

    @BindView(R.id.edit_text_description)
    public EditText editTextDescription;

    @BindView(R.id.edit_text_content)
    public EditText editTextContent;

    /**
     * Not bound by ButterKnife. loadData looks it up by fragment tag, and validateForm and
     * submitProcedure both read its adapter's file list.
     */
    public SPUploadFile uploadFile;

    @BindView(R.id.layout_procedure)
    public LinearLayout layoutProcedure;

    @BindView(R.id.spHeader)
    public SPHeader spHeader;

    @BindView(R.id.spinner_procedure_categories)
    public Spinner spinnerProcedureTypes;

    @BindView(R.id.layout_procedure_categories)
    public LinearLayout layoutProcedureCategories;

    /**
     * validateForm treats a null or empty adapter as "nothing chosen" for that spinner.
     * submitProcedure reads the selected entry's code from procedureTypeAdapter and
     * procedureAdapter.
     */
    public SpinnerColorAdapter categoryAdapter;
    public SpinnerColorAdapter procedureTypeAdapter;
    public SpinnerColorAdapter procedureAdapter;


    public ArrayList<SPSpinnerModel> categoryItems;
    public ArrayList<SPSpinnerModel> procedureTypeItems;
    public ArrayList<SPSpinnerModel> departmentItems;
    public ArrayList<SPSpinnerModel> procedureItems;
    /**
     * Set once in loadData to the time the form opened, and shown in the date label.
     */
    public Date creationDate;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_register_digital_procedure;
    }

    @Override
    public void setupViews() {
        // loadData dereferences these annotated fields, so they must be bound against the decor
        // view before it runs.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void loadData() {
        // The category, procedure and procedure-type sections all start hidden when the form
        // opens.
        layoutProcedureCategories.setVisibility(View.GONE);
        layoutProcedure.setVisibility(View.GONE);
        layoutProcedureType.setVisibility(View.GONE);
        // The fragment is found by tag rather than bound, so it is found only if the fragment
        // manager already holds a fragment with that tag.
        uploadFile = (SPUploadFile) getSupportFragmentManager().findFragmentByTag("fragment_upload");
        LoginResponseModel.DataBean user = PrefsHelper.getUserInfo();
        // The avatar loads only when a picture is stored. Name and job title are set either way.
        if (user.getPicture() != null)
            CommonUtils.loadAvatar(user.getPicture(), imageViewAvatar, context);
        textViewName.setText(user.getFullName());
        textViewJob.setText(user.getJobTitle());

        creationDate = new Date();
        // The pattern prints a two-digit day, a space, the literal text Th, then a two-digit
        // month.
        SimpleDateFormat formatter = new SimpleDateFormat("dd 'Th'MM");
        textViewDate.setText(formatter.format(creationDate));
        spHeader.setTitleName(getString(R.string.text_register_digital_procedure));
        spHeader.setTextRightOne(getString(R.string.text_send));
        spHeader.setTextRightTwo(getString(R.string.save));

        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onImageLeftClick() {
                finish();
            }

            @Override
            public void onRightOneClick() {
                // Đăng ký trình ký
                if (validateForm(RegisterBelneTec.this)) {
                    submitProcedure(RegisterBelneTec.this, false);
                }
            }

            @Override
            public void onRightTwoClick() {
                // Lưu nháp
                if (validateForm(RegisterBelneTec.this)) {
                    submitProcedure(RegisterBelneTec.this, true);
                }
            }

            @Override
            public void onRightThreeClick() {

            }
        });

        // Categories load asynchronously. The subscriber receives this activity, so its results
        // can arrive after loadData has returned.
        SurePortalRequests.fetchProcedureCategories(context).subscribe(new ProcedureCategoriesSubscriber(this));

    }

    /**
     * Checks run in a fixed order: description, content, attached files, procedure, procedure
     * type, then category. The method stops at the first failure and shows only that toast; it
     * returns true only when every check passes. The spinner checks test only that each adapter
     * exists and holds at least one item, not which entry is picked. The department spinner is not
     * checked.
     */
    public static boolean validateForm(RegisterBelneTec activity) {
        boolean isValid = false;
        if (!UiHelper.isTextEmpty(activity.editTextDescription)) {
            if (!UiHelper.isTextEmpty(activity.editTextContent)) {
                // A null or empty file list fails with the signature-file toast.
                if (activity.uploadFile.adapter.files != null
                        && activity.uploadFile.adapter.files.size() != 0) {

                    if (activity.procedureAdapter != null
                            && activity.procedureAdapter.items.size() != 0) {
                        if (activity.procedureTypeAdapter != null
                                && !activity.procedureTypeAdapter.items.isEmpty()) {
                            if (activity.categoryAdapter != null
                                    && !activity.categoryAdapter.items.isEmpty()) {
                                isValid = true;
                            } else {
                                CommonUtils.showToastIfNotEmpty(activity.context
                                        , activity.getString(R.string.toast_spinner_procedure_categories_not_select));
                            }
                        } else {
                            CommonUtils.showToastIfNotEmpty(activity.context
                                    , activity.getString(R.string.toast_spinner_procedure_type_not_select));
                        }
                    } else {
                        CommonUtils.showToastIfNotEmpty(activity.context
                                , activity.getString(R.string.toast_spinner_procedure_not_select));
                    }
                } else {
                    CommonUtils.showToastIfNotEmpty(activity.context, activity.getString(R.string.toast_file_signature_not_null));
                }
            } else {
                CommonUtils.showToastIfNotEmpty(activity.context, activity.getString(R.string.toast_content_not_null));
            }
        } else {
            CommonUtils.showToastIfNotEmpty(activity.context, activity.getString(R.string.toast_description_not_null));
        }
        return isValid;
    }

    /**
     * Shows the progress dialog before building the request. The description becomes the name, the
     * content becomes the summary, and the selected procedure type and procedure codes become the
     * type and the workflow template id. Both header buttons call this only after validateForm
     * returns true, so both adapters are non-null and hold items.
     */
    public static void submitProcedure(RegisterBelneTec activity, Boolean isDraft) {
        activity.showProgressDialog();
        AddNewProcedureRequest requestModel = new AddNewProcedureRequest();
        requestModel.setName(activity.editTextDescription.getText().toString());
        requestModel.setSummary(activity.editTextContent.getText().toString());
        // The spinner's selected position indexes procedureTypeAdapter, so the spinner must be
        // showing that adapter's items for the code to match the user's choice. The same holds for
        // spinnerProcedure and procedureAdapter below.
        requestModel.setProcedureType(
                activity.procedureTypeAdapter.getItem(
                        activity.spinnerProcedureTypes.getSelectedItemPosition()).getCode());
        requestModel.setProcedureWorkflowTemplateId(
                activity.procedureAdapter.getItem(
                        activity.spinnerProcedure.getSelectedItemPosition()).getCode());

        ArrayList<ProcedureAttachmentInfoModel> attachmentInfos = new ArrayList<>();
        // Each name is the document ID followed by its file extension, so "42" and ".pdf" give
        // "42.pdf". The name is paired with the document's signature flag.
        for (FileTrackingWorkflowDocumentModel model : activity.uploadFile.adapter.files) {
            attachmentInfos.add(new ProcedureAttachmentInfoModel(model.getID().concat(model.getFileExt()), model.isSignature()));
        }
        requestModel.setProcedureAttachmentInfos(attachmentInfos);
        // The same draft flag goes to the server and to the subscriber, which is how save and send
        // are told apart afterwards.
        requestModel.setDraft(isDraft);

        SurePortalRequests.addNewProcedure2(activity.context, requestModel)
                .subscribe(new AddNewProcedureSubscriber(activity, isDraft));
    }
}
