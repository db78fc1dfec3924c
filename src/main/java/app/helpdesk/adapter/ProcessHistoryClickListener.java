/*
 * On a tap, shows the category-owner dialog for one process-history entry by passing its adapter
 * and the entry's category owners to ProcessHistoryAdapter.showOwnersDialog.
 */
package app.helpdesk.adapter;

import android.view.View;

import com.dravivo.sureportal.app.helpdesk.model.HDProcessHistoryModel;

public class ProcessHistoryClickListener implements View.OnClickListener {

    public final ProcessHistoryAdapter adapter;
    public final HDProcessHistoryModel model;

    public ProcessHistoryClickListener(ProcessHistoryAdapter adapter, HDProcessHistoryModel model) {

        this.adapter = adapter;
        this.model = model;

    }
    @Override
    public void onClick(View v) {

        ProcessHistoryAdapter.showOwnersDialog(adapter, model.getHDCategoryOwner());

    }
}
