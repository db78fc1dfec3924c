package com.dravivo.sureportal;

import android.os.Bundle;

import k.b.c.f;

/**
 * Screen that only inflates activity_main; all setup beyond the superclass happens in onCreate.
 */
public class MainActivity extends f {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
