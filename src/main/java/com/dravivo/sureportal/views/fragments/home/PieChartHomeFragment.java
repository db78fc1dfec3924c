/*
 * Shows a pie chart of dashboard document counts with a date-range caption and a reload button.
 * initViews finds the views, styles the chart and caption, sets the static 180-day window and
 * calls loadChartData, which the reload button also calls. loadChartData runs two Rx streams: one
 * is built from PieChartCallable, and one fetches, decrypts and parses the server list, then
 * passes it through the save and data functions. Both streams end in PieChartUpdater or
 * PieChartErrorConsumer. Both are held in one CompositeDisposable that onDestroy clears.
 */
package com.dravivo.sureportal.views.fragments.home;

import app.delegation.BaseFragment;
import app.home.callbacks.PieChartCallable;
import app.home.callbacks.PieChartDataFunction;
import app.home.callbacks.PieChartErrorConsumer;
import app.home.callbacks.PieChartSaveFunction;
import app.home.callbacks.PieChartUpdater;
import app.authorize.handler.RetrofitFactory;
import app.util.CommonUtils;
import app.ui.helpers.UiHelper;
import app.database.records.PieChart2;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.home.ChartCountDashBoardModel;
import com.dravivo.sureportal.models.home.ListChartCountDashBoardRequestModel;
import com.dravivo.sureportal.models.home.ListChartCountDashBoardResponseModel;
import com.dravivo.sureportal.network.SurePortalApi;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class PieChartHomeFragment extends BaseFragment {
    /**
     * Static, so every instance shares this range; each initViews call overwrites it.
     */
    public static Date startDate;
    public static Date endDate;

    public PieChart pieChart;
    public View viewLine1, viewLine2, viewLine3, viewLine4;
    public TextView textNumberLine1, textNumberLine2, textNumberLine3, textNumberLine4;
    public TextView textStateLine1, textStateLine2, textStateLine3, textStateLine4;
    public TextView textDate;
    public ImageView imgReload;
    public RelativeLayout layoutLoading;
    public RotateAnimation reloadAnimation;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Each call adds new subscriptions without disposing earlier ones, so repeated reloads can run
     * side by side until onDestroy clears them all.
     */
    public final void loadChartData() {
        // This stream is built from PieChartCallable, runs on the io scheduler and hands its
        // result to PieChartUpdater on the main thread.
        disposables.add(Observable.fromCallable(new PieChartCallable(this))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PieChartUpdater(this), new PieChartErrorConsumer(this)));

        //listChartCountDashBoard
        SurePortalApi surePortalApi = RetrofitFactory.buildPortalRetrofit(getActivity()).create(SurePortalApi.class);
        Observable call = surePortalApi.getListChartCountDashBoard(
                new ListChartCountDashBoardRequestModel("Document"));

        disposables.add(call.subscribeOn(Schedulers.io())
                .concatMap(new Function() {
                    @Override
                    public Object apply(Object response) throws Exception {
                        // The payload is in the response's d field as AES ciphertext; it is
                        // decrypted to JSON and parsed into the response model. A failure here
                        // ends the stream and goes to PieChartErrorConsumer.
                        EncryptedResponeModel serverParamModelResponse = (EncryptedResponeModel) response;
                        Gson gson = new Gson();
                        String decryptData = CommonUtils.decryptAes(serverParamModelResponse.getD());
                        ListChartCountDashBoardResponseModel customViewGetResponseModel = gson.fromJson(decryptData, ListChartCountDashBoardResponseModel.class);
                        List<ChartCountDashBoardModel> listCharts = new ArrayList<>();
                        final int[] counter = {0};
                        // Overwrites each item's ID with its position in the response, so three
                        // items get IDs 0, 1 and 2.
                        for (ChartCountDashBoardModel chartItem : customViewGetResponseModel.getData()) {
                            chartItem.setID(counter[0]);
                            listCharts.add(chartItem);
                            counter[0]++;
                        }
                        // Emits one item, the whole list, not one item per chart.
                        return Observable.fromArray(new List[]{listCharts});
                    }
                }).observeOn(Schedulers.computation())
                .map(new PieChartSaveFunction(this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(new PieChartDataFunction(this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PieChartUpdater(this), new PieChartErrorConsumer(this)));
    }

    @Override
    public void setListeners() {
        super.setListeners();

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        pieChart = (PieChart) view.findViewById(R.id.pieChart1);
        pieChart.getDescription().setEnabled(false);

        viewLine1 = view.findViewById(R.id.view_line1);
        viewLine2 = view.findViewById(R.id.view_line2);
        viewLine3 = view.findViewById(R.id.view_line3);
        viewLine4 = view.findViewById(R.id.view_line4);

        textNumberLine1 = (TextView) view.findViewById(R.id.text_number_line1);
        textNumberLine2 = (TextView) view.findViewById(R.id.text_number_line2);
        textNumberLine3 = (TextView) view.findViewById(R.id.text_number_line3);
        textNumberLine4 = (TextView) view.findViewById(R.id.text_number_line4);

        textStateLine1 = (TextView) view.findViewById(R.id.text_state_line1);
        textStateLine2 = (TextView) view.findViewById(R.id.text_state_line2);
        textStateLine3 = (TextView) view.findViewById(R.id.text_state_line3);
        textStateLine4 = (TextView) view.findViewById(R.id.text_state_line4);

        textDate = (TextView) view.findViewById(R.id.text_date);
        imgReload = (ImageView) view.findViewById(R.id.img_reload);
        layoutLoading = (RelativeLayout) view.findViewById(R.id.layout_loading);
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/LVBold.ttf");

        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        endDate = new Date();
        // 180 days before the end date
        startDate = new Date(endDate.getTime() - 15552000000L);
        String reportDate = df.format(startDate);
        String reportDate1 = df.format(endDate);
        String myDateTime = "Từ ngày " + reportDate + " đến ngày " + reportDate1;

        SpannableString spanBSpace = new SpannableString(myDateTime);

        // The prefix before the start date is eight characters and a dd/MM/yyyy date is ten, so 8
        // to 18 colours the start date. The next span runs from 28, after the second ten-character
        // phrase, to the end, colouring the end date.
        spanBSpace.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorBlue2)), 8, 18, 0); // set color
        spanBSpace.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorBlue2)), 28, spanBSpace.length(), 0); // set color

        textDate.setText(spanBSpace);

        pieChart.setCenterTextTypeface(tf);
        pieChart.setCenterTextSize(20f);
        pieChart.setCenterTextTypeface(tf);
        pieChart.setHoleRadius(60);

        Legend legend = pieChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(false);
        pieChart.getLegend().setEnabled(false);
        List<ChartCountDashBoardModel> charts = new ArrayList<>();
        loadChartData();
        // Rotates from 360 to 0 degrees about the image centre, so it spins counter-clockwise
        // once, at constant speed, over one second.
        reloadAnimation = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        reloadAnimation.setDuration(1000);
        reloadAnimation.setInterpolator(new LinearInterpolator());
        imgReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgReload.startAnimation(reloadAnimation);
                loadChartData();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Chooses the layout that holds the ids looked up in initViews.
        setContentLayout(R.layout.fragment_pie_chart_home);
    }

    @Override
    public void onDestroy() {
        // Disposes pending streams so their callbacks no longer reach this fragment's views after
        // it is destroyed.
        disposables.clear();
        super.onDestroy();

    }

    /**
     * Copies every cached PieChart2 row into a new ChartCountDashBoardModel. The copy is needed
     * because Realm objects cannot be read once the instance is closed. An empty table gives an
     * empty list.
     */
    public final List<ChartCountDashBoardModel> loadChartsFromDatabase(List<ChartCountDashBoardModel> charts) {
        Realm myRealm = Realm.getDefaultInstance();
        // Query over every cached chart row
        RealmResults myRealmList = myRealm.where(PieChart2.class).findAll();
        List<ChartCountDashBoardModel> myRealmCharts = new ArrayList<>();
        if (myRealmList.size() > 0) {
            for (int i = 0; i < myRealmList.size(); i++) {
                ChartCountDashBoardModel countModel = new ChartCountDashBoardModel();
                PieChart2 myRealmItem = (PieChart2) myRealmList.get(i);
                countModel.setID(myRealmItem.getID());
                countModel.setName(myRealmItem.getName());
                countModel.setData(myRealmItem.getData());
                countModel.setColor(myRealmItem.getColor());
                countModel.setTitle(myRealmItem.getTitle());
                myRealmCharts.add(countModel);
            }
        }
        // Each getDefaultInstance call must be matched by close, or the Realm instance stays open.
        myRealm.close();
        return myRealmCharts;
    }
}
