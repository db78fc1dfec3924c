/*
 * Pairs an authorize activity, held in the chartSettings field, with a Typeface; both are set once
 * in the constructor and exposed through public fields and getters.
 */
package app.util;

import android.graphics.Typeface;

import app.authorize.handler.BaseAuthorizeActivity;

public class ChartStyleHolder {
    public BaseAuthorizeActivity chartSettings;
    public Typeface typeface;

    public ChartStyleHolder(BaseAuthorizeActivity baseAuthorizeActivity, Typeface typeface) {
        chartSettings = baseAuthorizeActivity;
        this.typeface = typeface;
    }

    public BaseAuthorizeActivity getChartSettings() {
        return chartSettings;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
