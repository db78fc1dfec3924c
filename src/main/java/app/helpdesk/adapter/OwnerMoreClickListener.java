/*
 * Opens the category-owner dialog for one process-history row, passing only the owners after the
 * first three, which the row already shows as avatars.
 */
package app.helpdesk.adapter;

import android.view.View;

import com.dravivo.sureportal.app.helpdesk.model.HDCategoryOwnerModel;
import com.dravivo.sureportal.app.helpdesk.model.HDProcessHistoryModel;

import java.util.ArrayList;
import java.util.List;

public class OwnerMoreClickListener implements View.OnClickListener{

    public final ProcessHistoryAdapter adapter;
    public final HDProcessHistoryModel model;

    public OwnerMoreClickListener(ProcessHistoryAdapter adapter, HDProcessHistoryModel model, int maxUser) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        List<HDCategoryOwnerModel> dataModels = new ArrayList<>();

        int index = 0;
        for (HDCategoryOwnerModel categoryOwner : model.getHDCategoryOwner()) {
            index++;
            // index is raised before the test, so owners 1 to 3 are skipped: of 5 owners, the 4th
            // and 5th reach the dialog.
            if (index > 3)
                dataModels.add(categoryOwner);
        }
        ProcessHistoryAdapter.showOwnersDialog(adapter, dataModels);
    }
}
