/*
 * Writes each chart point into Realm as a LineChart2 record keyed by its ID, inside the
 * transaction the caller opens. A record that already has the ID is updated in place; otherwise a
 * new one is created. Reloading the same points therefore overwrites them instead of adding
 * copies. For a list of three points this does three lookups, and at most three creates.
 */
package app.home.callbacks;

import app.database.records.LineChart2;
import app.ui.helpers.UiHelper;
import com.dravivo.sureportal.models.home.ChartLineDashBoardModel;
import com.dravivo.sureportal.views.fragments.home.LineChartHomeFragment;

import java.util.List;

import io.realm.Realm;

public final class ChartSaveTransaction implements Realm.Transaction {
    public final LineChartHomeFragment fragment;
    public final List chartModels;

    @Override
    public final void execute(Realm realm) {
        for (int index = 0; index < chartModels.size(); ++index) {
            Class<LineChart2> chartClass = LineChart2.class;
            String id = ((ChartLineDashBoardModel) chartModels.get(index)).getID();
            // Reuse the stored point with this ID, or create it when missing
            LineChart2 lineChart = (LineChart2) UiHelper.queryAndFetch(realm, realm, chartClass, "ID", id);
            if (lineChart == null) {
                // Runs only when the lookup found nothing; the new record is created with the
                // point's ID.
                lineChart = UiHelper.queryWithClass(realm, LineChart2.class, ((ChartLineDashBoardModel) chartModels.get(index)).getID(), true);
            }

            // Type, label and data replace any values stored earlier under this ID.
            lineChart.setType(((ChartLineDashBoardModel) chartModels.get(index)).getType());
            lineChart.setLabel(((ChartLineDashBoardModel) chartModels.get(index)).getLabel());
            lineChart.setData(((ChartLineDashBoardModel) chartModels.get(index)).getData());
        }

    }

    public ChartSaveTransaction(LineChartHomeFragment fragment, List chartModels) {
        this.fragment = fragment;
        this.chartModels = chartModels;
    }
}
