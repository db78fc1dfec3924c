/*
 * Fills the first step of procedure registration, where the user picks a category and a procedure
 * type and uploads files. When the views are set up, the category and type layouts are hidden, the
 * upload child fragment's callback is set to this fragment, and the categories are requested for
 * ProcedureCategoryObserver. Picking a category requests its procedure types, and picking a type
 * passes its code to the host activity through ProcedureSelectionListener. Upload changes come
 * back through updateSignatureTab, which adds or removes the host pager's third tab and posts the
 * file list on EventBus. The host reads the chosen type code and the uploaded documents through
 * the two getters.
 */
package com.dravivo.sureportal.views.fragments.digital_procedure;

import app.adapter.BelneTecPagerAdapter;
import app.adapter.SpinnerColorAdapter;
import app.callback.RegisterActivityHost;
import app.delegation.BaseFragment;
import app.digital.procedure.ui.ProcedureCategoryObserver;
import app.digital.procedure.ui.ProcedureTypeObserver;
import app.network.SurePortalRequests;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.digital_procedure.RegisterBelneTecActivity;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureTypesRequestModel;
import com.dravivo.sureportal.models.eventbus.ListFileSignatureMessageEvent;
import com.dravivo.sureportal.models.eventbus.ProcedureWorkflowTemplateEvent;
import com.dravivo.sureportal.views.widgets.SPUploadFileBelneTec;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class InfoRegisterBelneTecFragment extends BaseFragment implements SPUploadFileBelneTec.UploadCallback {

    @BindView(R.id.spinner_procedure_types)
    public Spinner spinnerProcedureTypes;

    @BindView(R.id.edit_text_content)
    public EditText editTextContent;

    @BindView(R.id.edit_text_description)
    public EditText editTextDescription;

    @BindView(R.id.spinner_department)
    public Spinner spinnerDepartment;

    @BindView(R.id.layout_procedure_categories)
    public LinearLayout layoutProcedureCategories;

    @BindView(R.id.layout_procedure_type)
    public LinearLayout layoutProcedureType;

    public SpinnerColorAdapter procedureTypeAdapter, departmentAdapter;
    public ArrayList<SPSpinnerModel> procedureTypeItems, spinnerItems;
    public SPUploadFileBelneTec uploadFragment;

    public RegisterActivityHost registerActivity;

    /**
     * Set in onAttach from the host activity, and used every time a procedure type is picked.
     */
    public ProcedureSelectionListener listener;

    public InfoRegisterBelneTecFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.fragment_info_register_digital_procedure);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        layoutProcedureCategories.setVisibility(View.GONE);
        layoutProcedureType.setVisibility(View.GONE);
        // A child fragment tagged "fragment_upload" must already exist when the views are set up,
        // or the next line throws NullPointerException.
        uploadFragment = (SPUploadFileBelneTec) getChildFragmentManager().findFragmentByTag("fragment_upload");
        uploadFragment.callback = this;

        SurePortalRequests.fetchProcedureCategories(contextDagger).subscribe(new ProcedureCategoryObserver(this));
    }

    public String getSelectedProcedureTypeCode() {
        // Returns an empty string when there is no adapter yet or it has no items; otherwise
        // returns the code of the item at the spinner's current position.
        return procedureTypeAdapter != null && procedureTypeAdapter.items.size() != 0 ? procedureTypeAdapter.getItem(spinnerProcedureTypes.getSelectedItemPosition()).getCode() : "";
    }

    public ArrayList<FileTrackingWorkflowDocumentModel> getUploadedDocuments() {
        // Returns null, not an empty list, when nothing has been uploaded yet.
        return this.uploadFragment != null && this.uploadFragment.adapter.attachments != null &&
                this.uploadFragment.adapter.attachments.size() != 0 ?
                this.uploadFragment.adapter.attachments : null;
    }

    /**
     * A chosen category loads its procedure types into the type spinner. The placeholder entry
     * "DEFAULT_VALUE_SPINNER" sends no request.
     */
    public void selectSpinnerDepartment(int position) {
        String categoryCode = departmentAdapter.getItem(position).getCode();
        if (!categoryCode.equals("DEFAULT_VALUE_SPINNER")) {
            SurePortalRequests.fetchProcedureTypesByCategory(contextDagger, new ProcedureTypesRequestModel(categoryCode))
                    .subscribe(new ProcedureTypeObserver(this));
        }
    }

    /**
     * A chosen procedure type is reported to the host, which loads its workflow templates.
     */
    public void selectSpinnerProcedureType(int position) {
        // The listener is set in onAttach, so this works only while the fragment is attached.
        listener.onProcedureSelected(procedureTypeAdapter.getItem(position).getCode());
    }

    @Override
    public void updateSignatureTab(boolean mustVisible, ArrayList<FileTrackingWorkflowDocumentModel> files) {
        // registerActivity must be a RegisterBelneTecActivity, or this cast throws.
        RegisterBelneTecActivity belneTecActivity = (RegisterBelneTecActivity) registerActivity;

        // Index 2 is the third tab; null means the signature tab has not been added yet.
        TabLayout.Tab tab = belneTecActivity.tabLayout.getTabAt(2);

        if(mustVisible) {
            if(tab == null){

                BelneTecPagerAdapter pagerAdapter = belneTecActivity.pagerAdapter;

                // The fragment and its title are added together so that both lists keep the same
                // length, and then the adapter is notified and the custom tabs are rebuilt.
                pagerAdapter.fragments.add(new SignatureRegisterBelneTecFragment());
                pagerAdapter.titles.add(belneTecActivity.getString(R.string.text_signature_register_procedure).toUpperCase());
                belneTecActivity.pagerAdapter.notifyDataSetChanged();
                belneTecActivity.setupCustomTabs();

                ProcedureRegisterBelneTecFragment infoFragment = belneTecActivity.pagerAdapter.getProcedureFragment();

                // Posts the type code currently selected in the procedure fragment's spinner, so
                // the newly added signature tab can get its workflow template.
                EventBus.getDefault().post(new ProcedureWorkflowTemplateEvent(infoFragment.procedureAdapter
                        .getItem(infoFragment.spinnerProcedure.getSelectedItemPosition()).getCode()));

            }
        } else {

            if(tab != null){
                BelneTecPagerAdapter pagerAdapter = belneTecActivity.pagerAdapter;
                // Removes index 2 from both lists, which is where the signature tab was appended.
                pagerAdapter.fragments.remove(2);
                pagerAdapter.titles.remove(2);
                belneTecActivity.pagerAdapter.notifyDataSetChanged();
                belneTecActivity.setupCustomTabs();
            }

        }

        // update data of the signature fragment
        EventBus.getDefault().post(new ListFileSignatureMessageEvent(files));
    }

    public interface ProcedureSelectionListener {
        void onProcedureSelected(String code);
    }

    @Override
    public void onAttach(Context context) {

        try {
            // A host that does not implement ProcedureSelectionListener fails here with a generic
            // ClassCastException. The listener is assigned before super.onAttach runs.
            this.listener = (ProcedureSelectionListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Error in retrieving data. Please try again");
        }

        super.onAttach(context);
    }
}
