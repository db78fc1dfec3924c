/*
 * Upserts dashboard chart counts into the Realm store inside a transaction. For each model it
 * looks up a PieChart2 row by ID, creates one keyed by that ID when none exists, and then copies
 * the name, colour, data and title onto it.
 */
package app.home.callbacks;

import app.database.records.PieChart2;

import com.dravivo.sureportal.models.home.ChartCountDashBoardModel;
import com.dravivo.sureportal.views.fragments.home.PieChartHomeFragment;

import io.realm.Realm;

import java.util.Collections;
import java.util.List;

public final class ChartModelSaver implements Realm.Transaction {

    public final PieChartHomeFragment fragment;

    public final List models;

    public ChartModelSaver(PieChartHomeFragment fragment, List models) {
        this.fragment = fragment;
        this.models = models;
    }

    @Override
    public final void execute(Realm realm) {
        // The raw list is read as ChartCountDashBoardModel items, so any other element type fails
        // with ClassCastException at the get below.
        List<ChartCountDashBoardModel> models = this.models;
        for (int i = 0; i < models.size(); i++) {
            ChartCountDashBoardModel item = models.get(i);
            int chartId = item.getID();
            // Find chart
            PieChart2 chart = realm.where(PieChart2.class).equalTo("ID", chartId).findFirst();
            // If not found -> add new
            if (chart == null) {
                Integer primaryKey = item.getID();
                realm.checkIfValid();
                // The row is created with the model's ID as primary key, so a later run finds it
                // through the same "ID" query and updates it instead of adding a duplicate.
                chart = realm.createObjectInternal(PieChart2.class, primaryKey, true, Collections.emptyList());
            }
            chart.setName(item.getName());
            chart.setColor(item.getColor());
            chart.setData(item.getData());
            chart.setTitle(item.getTitle());
        }
    }
}
