/*
 * Activity that only inflates the activity_main layout in onCreate, after the superclass setup,
 * and keeps no state.
 */
package com.dravivo.sureportal;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
