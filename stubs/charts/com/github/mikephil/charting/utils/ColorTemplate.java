// Stand-in for com.github.PhilJay:MPAndroidChart (not served here), written from this project's
// calls: the chart keeps the data, formatters and colours it is handed (readable by a test) and
// draws nothing.
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    public static final int[] MATERIAL_COLORS = {
            0xFF2ECC71, 0xFFF1C40F, 0xFFE74C3C, 0xFF3498DB
    };
}
