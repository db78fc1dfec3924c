// Stand-in for com.github.PhilJay:MPAndroidChart (not served here), written from this project's
// calls: the chart keeps the data, formatters and colours it is handed (readable by a test) and
// draws nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.Collections;

public class PieData extends ChartData<IPieDataSet> {
    public PieData(IPieDataSet dataSet) {
        super(new ArrayList<>(Collections.singletonList(dataSet)));
    }

    public IPieDataSet getDataSet() {
        return dataSets.get(0);
    }
}
