/*
 * Rx mapping step that passes an incoming list to the line chart fragment's queryChartLines and
 * emits the result. LineChartCallable passes null to the same method.
 */
package app.home.callbacks;

import com.dravivo.sureportal.views.fragments.home.LineChartHomeFragment;

import java.util.List;

import io.reactivex.functions.Function;

public final class LineChartDataFunction implements Function {
    public final LineChartHomeFragment fragment;

    public LineChartDataFunction(LineChartHomeFragment lineChartHomeFragment) {
        this.fragment = lineChartHomeFragment;
    }

    @Override
    public final Object apply(Object value) {
        LineChartHomeFragment lineChartHomeFragment = this.fragment;
        // The upstream value must be a List; any other type throws ClassCastException here.
        List list = (List) value;
        int defaultPosition = LineChartHomeFragment.defaultPosition;
        return lineChartHomeFragment.queryChartLines(list);
    }
}
