package app.home.callbacks;

import app.data.local.models.PieChart2;

import com.dravivo.sureportal.models.home.ChartCountDashBoardModel;
import com.dravivo.sureportal.views.fragments.home.PieChartHomeFragment;

import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObjectSchema;
import app.realm.RealmSchema;
import io.realm.internal.InvalidRow;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.fields.FieldDescriptor;

import java.util.Collections;
import java.util.List;

/**
 * Realm transaction that writes one PieChart2 per dashboard count, keyed by ID. An existing row is
 * updated, and a missing one is created.
 */
public final class ChartModelSaver implements Realm.Transaction {

    public final PieChartHomeFragment fragment;

    public final List models;

    public ChartModelSaver(PieChartHomeFragment fragment, List models) {
        this.fragment = fragment;
        this.models = models;
    }

    @Override
    public final void execute(Realm realm) {
        List<ChartCountDashBoardModel> models = this.models;
        for (int i = 0; i < models.size(); i++) {
            ChartCountDashBoardModel item = models.get(i);
            int chartId = item.getID();
            // Find chart
            realm.p();
            boolean notRealmModel = !RealmModel.class.isAssignableFrom(PieChart2.class);
            RealmObjectSchema objectSchema;
            TableQuery query;
            if (notRealmModel) {
                objectSchema = null;
                query = null;
            } else {
                objectSchema = realm.j.d(PieChart2.class);
                Table table = objectSchema.c_3;
                long nativeWhere = table.nativeWhere(table.b);
                query = new TableQuery(table.c, table, nativeWhere);
            }
            Integer id = chartId;
            realm.p();
            FieldDescriptor descriptor = objectSchema.a("ID", RealmFieldType.INTEGER);
            if (id == null) {
                long[] columnKeys = descriptor.d();
                long[] tablePointers = descriptor.e();
                query.nativeIsNull(query.c, columnKeys, tablePointers);
                query.d = false;
            } else {
                long[] columnKeys = descriptor.d();
                long[] tablePointers = descriptor.e();
                // The ID is widened to long for the native equality match on the "ID" integer
                // field.
                long value = id.intValue();
                query.nativeEqual(query.c, columnKeys, tablePointers, value);
                query.d = false;
            }
            realm.p();
            RealmModel found;
            if (!notRealmModel) {
                query.a();
                // The search starts at row 0. A negative result means no row has this ID, and
                // found stays null.
                long rowIndex = query.nativeFind(query.c, 0L);
                if (rowIndex >= 0L) {
                    Row row = InvalidRow.INSTANCE;
                    Table table = realm.V().e(PieChart2.class);
                    RealmProxyMediator mediator = realm.c.j;
                    if (rowIndex != -1L) {
                        row = table.k(rowIndex);
                    }
                    RealmSchema schema = realm.V();
                    schema.a();
                    found = mediator.i(PieChart2.class, realm, row, schema.f.a(PieChart2.class), false, Collections.emptyList());
                } else {
                    found = null;
                }
            } else {
                found = null;
            }
            PieChart2 chart = (PieChart2) found;
            // If not found -> add new
            if (chart == null) {
                Integer primaryKey = item.getID();
                realm.p();
                chart = realm.a0(PieChart2.class, primaryKey, true, Collections.emptyList());
            }
            // These fields are copied on both paths, so existing rows are overwritten with the
            // latest values.
            chart.setName(item.getName());
            chart.setColor(item.getColor());
            chart.setData(item.getData());
            chart.setTitle(item.getTitle());
        }
    }
}
