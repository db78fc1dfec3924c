package app.evvelor.callback;

import com.google.android.material.appbar.AppBarLayout;
import com.dravivo.sureportal.app.evvelor.RegisterBusinessWorkflowActivity;
import com.dravivo.sureportal.views.fragments.evvelor.InfoRegisterBusinessWorkflowFragment;

/**
 * Watches the register screen's collapsing app bar. While it moves, the searchable spinners of the
 * info tab close their edit boxes, as they do when the pager scrolls, so an open drop-down does
 * not stay behind the moving header.
 */
public class AppBarCollapseListener implements AppBarLayout.OnOffsetChangedListener {
    public final RegisterBusinessWorkflowActivity activity;
    public int lastOffset;

    public AppBarCollapseListener(RegisterBusinessWorkflowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == lastOffset) {
            return;
        }
        lastOffset = verticalOffset;
        InfoRegisterBusinessWorkflowFragment fragment = activity.pagerAdapter == null ? null : activity.pagerAdapter.getInfoFragment();
        if (fragment != null && fragment.spinnerDepartment != null) {
            fragment.spinnerBookDocumentType.hideEdit();
            fragment.spinnerDepartment.hideEdit();
            fragment.spinnerDepartmentBooks.hideEdit();
            fragment.searchableSpinnerDocumentSets.hideEdit();
        }
    }
}
