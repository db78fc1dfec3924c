/*
 * Takes the procedure emitted by the detail request and fills ProcedureDetailActivity's views with
 * it. accept stores the item in activity.procedure and continues only if it is non-null. It then
 * hides the loading layout, writes the text fields and the status badge, and reveals the action
 * buttons named in the procedure's item actions. Finally it loads the author's avatar and builds
 * the three-tab pager. setupViewPager creates the adapter and gives each fragment the procedure id
 * and the procedure through one Bundle; the tabs are wired up only after the adapter is set.
 */
package app.belnetec.listeners;

import app.adapter.ProcedurePagerAdapter;
import app.document.types.ActionStatus;
import app.document.types.DocumentStatusFilter;
import app.util.CommonUtils;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.belnetec.ProcedureDetailActivity;
import com.dravivo.sureportal.models.digital_procedure.Procedure;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAction;
import com.dravivo.sureportal.views.fragments.digital_procedure.ProcedureContentFragment;
import com.dravivo.sureportal.views.fragments.digital_procedure.ProcedureHistoryFragment;
import com.dravivo.sureportal.views.fragments.digital_procedure.ProcedureWorkFlowFragment;

import io.reactivex.functions.Consumer;

/**
 * Listener for subscribing to procedure detail data - success.
 */
public final class ProcedureDetailBinder implements Consumer {

    public final ProcedureDetailActivity activity;

    public ProcedureDetailBinder(ProcedureDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object item) {
        ProcedureDetailActivity activity = this.activity;
        // The cast assumes the stream emits Procedure objects; any other type throws
        // ClassCastException.
        Procedure procedure = (Procedure) item;
        
        ActionStatus audit = ActionStatus.Audit;
        // The value is stored before the null check, so a null item also replaces any earlier
        // procedure on the activity and leaves the loading layout showing.
        activity.procedure = procedure;
        if (activity.procedure != null) {
            activity.layoutLoading.setVisibility(View.GONE);
            // TextUtils.isEmpty is true for null as well as empty, so a missing date shows an
            // empty string and formatDateDmy is not called.
            activity.tvDate.setText(TextUtils.isEmpty(activity.procedure.getProcedureDate()) ? ""
                : CommonUtils.formatDateDmy(activity.procedure.getProcedureDate()));
            activity.tvUserName.setText(activity.procedure.getAuthorName());
            activity.tvJobTitle.setText(activity.procedure.getJobTitle());
            activity.tvName.setText(activity.procedure.getName());
            activity.tvSummary.setText(activity.procedure.getSummary());
            activity.tvDepartment.setText(activity.procedure.getProcedureCategoryName());
            activity.tvRule.setText(activity.procedure.getProcedureTypeName());

            // The badge background is tinted with the color string from the server;
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            Drawable bgStatus = activity.getResources().getDrawable(R.drawable.bg_digital_status);
            bgStatus.setColorFilter(Color.parseColor(activity.procedure.getStatusColor()), PorterDuff.Mode.SRC_IN);
            activity.tvDigitalSignStatus.setBackground(bgStatus);
            // Maps the numeric status to the display name of the matching filter; a status equal
            // to none of the five values leaves the badge text as it was.
            if (activity.procedure.getStatus() == DocumentStatusFilter.Draft.getValue()) {
                activity.tvDigitalSignStatus.setText(DocumentStatusFilter.Draft.getMethodName());
            } else if (activity.procedure.getStatus() == DocumentStatusFilter.NeedApprove.getValue()) {
                activity.tvDigitalSignStatus.setText(DocumentStatusFilter.NeedApprove.getMethodName());
            } else if (activity.procedure.getStatus() == DocumentStatusFilter.Processing.getValue()) {
                activity.tvDigitalSignStatus.setText(DocumentStatusFilter.Processing.getMethodName());
            } else if (activity.procedure.getStatus() == DocumentStatusFilter.Approved.getValue()) {
                activity.tvDigitalSignStatus.setText(DocumentStatusFilter.Approved.getMethodName());
            } else if (activity.procedure.getStatus() == DocumentStatusFilter.Rejected.getValue()){
                activity.tvDigitalSignStatus.setText(DocumentStatusFilter.Rejected.getMethodName());
            }

            // Buttons are only ever made visible here and never hidden, so a button whose action
            // is absent keeps the visibility it already had.
            if (activity.procedure.getItemActions().size() > 0) {
                for (ProcedureAction action : activity.procedure.getItemActions()) {
                    if (action.getCode().equals(ActionStatus.Create.getCode())) {
                        activity.tvCreate.setVisibility(View.VISIBLE);
                    } else if (action.getCode().equals(ActionStatus.Approve.getCode()) || action.getCode().equals(audit.getCode()) || action.getCode().equals(ActionStatus.Reject.getCode()) || action.getCode().equals(ActionStatus.Return.getCode())) {
                        activity.tvApprove.setVisibility(View.VISIBLE);
                        if (action.getCode().equals(audit.getCode())) {
                            activity.tvApprove.setText(audit.getName());
                        }
                        if (action.getCode().equals(ActionStatus.Approve.getCode())) {
                            activity.tvApprove.setText(ActionStatus.Approve.getName());
                        }
                    } else if (action.getCode().equals(ActionStatus.Edit.getCode())) {
                        activity.tvEdit.setVisibility(View.VISIBLE);
                    } else if (action.getCode().equals(ActionStatus.Assign.getCode())) {
                        activity.tvAssign.setVisibility(View.VISIBLE);
                    } else if (action.getCode().equals(ActionStatus.Transfer.getCode())) {
                        activity.tvTransfer.setVisibility(View.VISIBLE);
                    } else if (action.getCode().equals(ActionStatus.Delete.getCode())) {
                        activity.tvDelete.setVisibility(View.VISIBLE);
                    }
                }
            }

            // The avatar path is a fixed endpoint with the author id appended exactly as returned
            // by getAuthor.
            CommonUtils.loadAvatar("/mobileapis/ImageAttach.ashx?AvatarID=".concat(activity.procedure.getAuthor()),
                    activity.imgAvata, activity.context);

			ViewPager vp = activity.viewPager;
            setupViewPager(vp);
            // A limit of three pages on each side keeps all three fragments alive while the user
            // switches tabs.
            activity.viewPager.setOffscreenPageLimit(3);
            // setupWithViewPager builds one tab per adapter page, so the adapter must already be
            // set; getTabAt(0) to getTabAt(2) below rely on those three pages.
            activity.tabLayout.setupWithViewPager(activity.viewPager);
            // Each tab gets a custom view from the same layout. The first label starts red and the
            // other two start black, and each TextView is kept in an activity field where the
            // page-change listener registered below can reach it.
            View tabView1 = LayoutInflater.from(activity).inflate(R.layout.layout_custom_tab_register_procedure, null);
            activity.tvTabFirst = (TextView) tabView1.findViewById(R.id.text);
            activity.tvTabFirst.setText("Nội dung".toUpperCase());
            activity.tvTabFirst.setTextColor(activity.getResources().getColor(R.color.colorRed5));
            TabLayout.Tab tabOne = activity.tabLayout.getTabAt(0);
            tabOne.setCustomView(tabView1);

            View tabView2 = LayoutInflater.from(activity).inflate(R.layout.layout_custom_tab_register_procedure, null);
            activity.tvTabSecond = (TextView) tabView2.findViewById(R.id.text);
            activity.tvTabSecond.setText("Quy trình".toUpperCase());
            activity.tvTabSecond.setTextColor(activity.getResources().getColor(R.color.colorBlack6));
            TabLayout.Tab tabTwo = activity.tabLayout.getTabAt(1);
            tabTwo.setCustomView(tabView2);

            View tabView3 = LayoutInflater.from(activity).inflate(R.layout.layout_custom_tab_register_procedure, null);
            activity.tvTabThird = (TextView) tabView3.findViewById(R.id.text);
            activity.tvTabThird.setText("Lịch sử".toUpperCase());
            activity.tvTabThird.setTextColor(activity.getResources().getColor(R.color.colorBlack6));
            TabLayout.Tab tabThird = activity.tabLayout.getTabAt(2);
            tabThird.setCustomView(tabView3);

            // Removing the listener before adding it keeps the activity registered only once if
            // accept runs again for a later emission.
            activity.viewPager.removeOnPageChangeListener(activity);
            activity.viewPager.addOnPageChangeListener(activity);
        }
    }

    /**
     * Adds the fragment in the procedure view pager.
     *
     * @param viewPager instance of view pager
     */
    private void setupViewPager(ViewPager viewPager) {
        // The order in which fragments are added fixes the page indexes: content at 0, workflow at
        // 1 and history at 2. The casts at indexes 1 and 2 depend on this order.
        ProcedureDetailActivity activity = this.activity;
        activity.pagerAdapter = new ProcedurePagerAdapter(activity.getSupportFragmentManager());
        activity.pagerAdapter.fragments.add(new ProcedureContentFragment());
        activity.pagerAdapter.titles.add("Nội dung".toUpperCase());

        activity.pagerAdapter.fragments.add(new ProcedureWorkFlowFragment());
        activity.pagerAdapter.titles.add("Quy trình".toUpperCase());

        activity.pagerAdapter.fragments.add(new ProcedureHistoryFragment());
        activity.pagerAdapter.titles.add("Lịch sử".toUpperCase());
        // The fragment returned by getProcedureFragment gets the id and the type label as fields,
        // in addition to the Bundle.
        activity.pagerAdapter.getProcedureFragment().procedureId = activity.procedureId;
        activity.pagerAdapter.getProcedureFragment().label = activity.belneTecType;

        // One Bundle instance, holding the id and the Parcelable procedure, is passed to all three
        // fragments.
        Bundle bundle = new Bundle();
        bundle.putString("PROCEDURE_ID", activity.procedureId);
        bundle.putParcelable("TYPE_PROCEDURE", activity.procedure);

        activity.pagerAdapter.getProcedureFragment().setArguments(bundle);
        ProcedurePagerAdapter pagerAdapter = activity.pagerAdapter;
        (pagerAdapter.fragments.size() > 2 ? (ProcedureHistoryFragment) pagerAdapter.fragments.get(2) : null).setArguments(bundle);
        ((ProcedureWorkFlowFragment) activity.pagerAdapter.fragments.get(1)).setArguments(bundle);
        // The adapter is set last, so the pager sees all three fragments and their arguments when
        // it first lays out.
        viewPager.setAdapter(activity.pagerAdapter);
    }
}
