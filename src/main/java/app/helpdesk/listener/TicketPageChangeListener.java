/*
 * Refreshes the process-history tab when the create-ticket pager moves to page 0. It builds the
 * history adapter only once, from presenter.ticket's process history, reattaches it to the
 * fragment's list and refreshes the tab pager adapter. Scroll callbacks do nothing.
 */
package app.helpdesk.listener;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravivo.sureportal.app.helpdesk.model.HDProcessHistoryModel;
import com.dravivo.sureportal.app.helpdesk.view.CreateTicketActivity;
import com.dravivo.sureportal.app.helpdesk.view.HDProcessFragment;

import app.helpdesk.adapter.ProcessHistoryAdapter;
import app.helpdesk.presenter.CreateTicketPresenter;

import java.util.List;

public class TicketPageChangeListener implements ViewPager.OnPageChangeListener {
    public final CreateTicketActivity activity;

    public TicketPageChangeListener(CreateTicketActivity createTicketActivity) {
        this.activity = createTicketActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // Selecting any page other than 0 has no effect.
        if (position == 0) {
            CreateTicketPresenter presenter = (CreateTicketPresenter) this.activity.presenter;
            CreateTicketActivity createTicketActivity = (CreateTicketActivity) presenter.view;
            // presenter.ticket must be non-null here, since it is read before the fragment check.
            List<HDProcessHistoryModel> hdProcessHistory = presenter.ticket.getHDProcessHistory();
            Fragment fragment = createTicketActivity.processFragment;
            // If the fragment is not attached, nothing is bound.
            if (fragment != null && fragment.isAdded()) {
                HDProcessFragment processFragment = createTicketActivity.processFragment;
                // Once built, the adapter keeps the list it was created with, and later selections
                // only reattach it.
                if (processFragment.historyAdapter == null) {
                    processFragment.historyAdapter = new ProcessHistoryAdapter(hdProcessHistory, processFragment.getActivity());
                }
                processFragment.rv_history.setAdapter(processFragment.historyAdapter);
                createTicketActivity.tabPagerAdapter.refresh();
            }
        }
    }
}
