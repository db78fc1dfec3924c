/*
 * Shows a line chart card whose period is picked from a three-item spinner. Each selection first
 * runs LineChartCallable on an io thread. It then requests fresh data from the portal API and
 * passes the response through ChartResponseFunction, ChartSaveFunction and LineChartDataFunction.
 * Both paths end in a ChartDataConsumer on the main thread and report errors to
 * LineChartErrorHandler. queryChartLines reads Realm LineChart2 rows for the selected period and
 * copies them into plain models.
 */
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
import app.database.records.LineChart2;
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

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class LineChartHomeFragment extends BaseFragment {

    public LineChart chart;
    public Spinner typeSpinner;

    public RelativeLayout loadingLayout;

    public XAxis xAxis;
    public List<Entry> entries;

    public ArrayList<SPSpinnerModel> typeItems;
    public SpinnerColorAdapter typeAdapter;

    /**
     * Index into typeItems selected at start; position 0 is the "week" item.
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
        // The line is drawn in from left to right over 1000 ms.
        chart.animateX(1000);

        chart.getAxisLeft().setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/LVBold.ttf"));
        chart.getAxisRight().setEnabled(false);
        entries = new ArrayList<>();

        typeItems = new ArrayList<>();
        typeItems.add(new SPSpinnerModel("week", "Tuần"));
        typeItems.add(new SPSpinnerModel("month", "Tháng"));
        typeItems.add(new SPSpinnerModel("year", "Năm"));
        typeAdapter = new SpinnerColorAdapter(getActivity(), R.layout.item_spinner_view_type_chart, R.layout.item_dropdown, typeItems);
        typeSpinner.setAdapter(typeAdapter);
        // The getCode() of the selected item drives both the API request and the Realm Type
        // filter. Once this selection is in place and the listener below is set, the spinner
        // delivers an initial onItemSelected when it is laid out, which triggers the first load.
        typeSpinner.setSelection(defaultPosition);

        // get data from API
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // first load data from database
                Observable
                        .fromCallable(new LineChartCallable(LineChartHomeFragment.this))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ChartDataConsumer(LineChartHomeFragment.this), new LineChartErrorHandler(LineChartHomeFragment.this));

                // then get newest data and overwrite
                final ListChartLineDashBoardRequestModel requestModel = new ListChartLineDashBoardRequestModel(typeAdapter.getItem(typeSpinner.getSelectedItemPosition()).getCode());
                // A new Retrofit instance and API proxy are built on every selection.
                final SurePortalApi surePortalApi = RetrofitFactory.buildPortalRetrofit(getActivity()).create(SurePortalApi.class);
                // The network call runs on the io scheduler, ChartSaveFunction on the computation
                // scheduler, and LineChartDataFunction plus the consumer on the main thread. This
                // chain runs independently of the database chain above.
                surePortalApi
                        .getListChartLineDashBoard(requestModel)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .concatMap(new ChartResponseFunction(LineChartHomeFragment.this))
                        .observeOn(io.reactivex.schedulers.Schedulers.computation())
                        .map(new ChartSaveFunction(LineChartHomeFragment.this))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .map(new LineChartDataFunction(LineChartHomeFragment.this))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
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
     * Reads LineChart2 rows whose Type exactly matches the selected item's code and copies ID,
     * Label, Data and Type into new ChartLineDashBoardModel objects. This keeps the result usable
     * after the Realm is closed. It returns an empty list when no rows match.
     */
    public final List<ChartLineDashBoardModel> queryChartLines(List<ChartLineDashBoardModel> data) {
        // getDefaultInstance opens a Realm bound to the calling thread; the close below balances
        // it.
        Realm realm = Realm.getDefaultInstance();

        // rows whose "Type" equals the selected chart type
        String code = typeAdapter.getItem(typeSpinner.getSelectedItemPosition()).getCode();
        // Matching is case-sensitive: a stored Type of "Week" would not match the code "week".
        Case caseSensitivity = Case.SENSITIVE;
        RealmResults result = realm.where(LineChart2.class).equalTo("Type", code, caseSensitivity).findAll();

        ArrayList<ChartLineDashBoardModel> returnedList = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            ChartLineDashBoardModel chart = new ChartLineDashBoardModel();
            LineChart2 lineChart = (LineChart2) result.get(i);
            chart.setID(lineChart.getID());
            chart.setLabel(lineChart.getLabel());
            chart.setData(lineChart.getData());
            chart.setType(lineChart.getType());
            returnedList.add(chart);
        }

        // Closing the Realm invalidates the results and their managed objects, which is why every
        // field is copied out first.
        realm.close();
        return returnedList;
    }
}
