package com.dravivo.sureportal.views.fragments.home;

import app.adapter.SpinnerColorAdapter;
import app.delegation.BaseFragment;
import app.home.callbacks.ChartDataConsumer;
import app.home.callbacks.ChartResponseFunction;
import app.home.callbacks.ChartSaveFunction;
import app.home.callbacks.LineChartCallable;
import app.home.callbacks.LineChartDataFunction;
import app.home.callbacks.LineChartErrorHandler;
import app.authorize.handler.RetrofitFactory;
import app.database.realm.models.LineChart2;
import app.ui.helpers.UiHelper;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.home.ChartLineDashBoardModel;
import com.dravivo.sureportal.models.home.ListChartLineDashBoardRequestModel;
import com.dravivo.sureportal.network.SurePortalApi;

import io.realm.RealmFieldType;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;

import java.util.ArrayList;
import java.util.List;

import q.b.l_2;
import app.realm.a2;
import app.realm.h2;
import q.c.i3.q.c;
import app.realm.l2;
import app.realm.u1;

/**
 * Line chart with a week/month/year selector. Each selection shows the rows stored in Realm, then
 * fetches fresh data from the API.
 */
public class LineChartHomeFragment extends BaseFragment {

    public LineChart chart;
    public Spinner typeSpinner;

    public RelativeLayout loadingLayout;

    public XAxis xAxis;
    public List<Entry> entries;

    public ArrayList<SPSpinnerModel> typeItems;
    public SpinnerColorAdapter typeAdapter;

    /**
     * Index into typeItems; 0 selects the first entry added, "week".
     */
    public static final int defaultPosition = 0;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        typeSpinner = (Spinner) view.findViewById(R.id.spinner_type);
        chart = (LineChart) view.findViewById(R.id.lineChart1);
        loadingLayout = (RelativeLayout) view.findViewById(R.id.layout_loading);
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        // Animates the X axis over 1000 ms.
        chart.animateX(1000);

        // The font is loaded from assets on every initViews; createFromAsset throws if the file is
        // absent.
        chart.getAxisLeft().setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/LVBold.ttf"));
        chart.getAxisRight().setEnabled(false);
        entries = new ArrayList<>();

        typeItems = new ArrayList<>();
        typeItems.add(new SPSpinnerModel("week", "Tuần"));
        typeItems.add(new SPSpinnerModel("month", "Tháng"));
        typeItems.add(new SPSpinnerModel("year", "Năm"));
        typeAdapter = new SpinnerColorAdapter(getActivity(), R.layout.item_spinner_view_type_chart, R.layout.item_dropdown, typeItems);
        typeSpinner.setAdapter(typeAdapter);
        // Set before the listener is attached, but Spinner still reports the initial selection
        // after layout, so the first load runs without user input.
        typeSpinner.setSelection(defaultPosition);

        // get data from API
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The database chain and the network chain run independently; each hands its result to
            // ChartDataConsumer when it finishes.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // first load data from database
                l_2
                        .fromCallable(new LineChartCallable(LineChartHomeFragment.this))
                        .subscribeOn(q.b.e0.a_2.b)
                        .observeOn(q.b.x.a.a_2.a())
                        .subscribe(new ChartDataConsumer(LineChartHomeFragment.this), new LineChartErrorHandler(LineChartHomeFragment.this));

                // then get newest data and overwrite
                final ListChartLineDashBoardRequestModel requestModel = new ListChartLineDashBoardRequestModel(typeAdapter.getItem(typeSpinner.getSelectedItemPosition()).getCode());
                // A new API instance is built for every selection.
                final SurePortalApi surePortalApi = RetrofitFactory.buildPortalRetrofit(getActivity()).create(SurePortalApi.class);
                surePortalApi
                        .getListChartLineDashBoard(requestModel)
                        .subscribeOn(q.b.e0.a_2.b)
                        .concatMap(new ChartResponseFunction(LineChartHomeFragment.this))
                        .observeOn(q.b.e0.a_2.a)
                        .map(new ChartSaveFunction(LineChartHomeFragment.this))
                        .observeOn(q.b.x.a.a_2.a())
                        .map(new LineChartDataFunction(LineChartHomeFragment.this))
                        .observeOn(q.b.x.a.a_2.a())
                        .subscribe(new ChartDataConsumer(LineChartHomeFragment.this), new LineChartErrorHandler(LineChartHomeFragment.this));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_line_chart_home);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the LineChart2 rows whose Type equals the selected spinner code, copied into
     * ChartLineDashBoardModel objects.
     */
    public final List<ChartLineDashBoardModel> queryChartLines(List<ChartLineDashBoardModel> data) {
        a2 realm = a2.d0();
        realm.p();

        l2 schema;
        TableQuery query;
        if (!h2.class.isAssignableFrom(LineChart2.class)) {
            schema = null;
            query = null;
        } else {
            schema = realm.j.d(LineChart2.class);
            Table table = schema.c_3;
            long nativeWhere = table.nativeWhere(table.b);
            query = new TableQuery(table.c, table, nativeWhere);
        }

        // rows whose "Type" equals the selected chart type
        String code = typeAdapter.getItem(typeSpinner.getSelectedItemPosition()).getCode();
        q.c.f caseSensitivity = q.c.f.SENSITIVE;
        realm.p();
        c descriptor = schema.a("Type", RealmFieldType.STRING);
        long[] columnKeys = descriptor.d();
        long[] tablePointers = descriptor.e();
        // Matching is case sensitive: a row with Type "Week" does not match the code "week".
        query.nativeEqual(query.c, columnKeys, tablePointers, code, caseSensitivity.a());
        query.d = false;

        realm.p();
        OsSharedRealm sharedRealm = realm.e;
        int resultsValue = OsResults.j;
        query.a();
        long nativeCreateResults = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), query.c, null, null);
        u1 result = UiHelper.createResults(realm, new OsResults(sharedRealm, query.b, nativeCreateResults), LineChart2.class);

        ArrayList<ChartLineDashBoardModel> returnedList = new ArrayList<>();
        // No sort is applied, so rows come back in the order the query returns them.
        for (int i = 0; i < result.size(); i++) {
            ChartLineDashBoardModel chart = new ChartLineDashBoardModel();
            LineChart2 lineChart = (LineChart2) result.get(i);
            chart.setID(lineChart.getID());
            chart.setLabel(lineChart.getLabel());
            chart.setData(lineChart.getData());
            chart.setType(lineChart.getType());
            returnedList.add(chart);
        }

        return returnedList;
    }
}
