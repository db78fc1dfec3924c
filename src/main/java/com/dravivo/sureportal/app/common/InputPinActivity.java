/*
 * Shows a PIN pad. loadData sets the localized title and change-PIN labels, then attaches a
 * PinClickListener with its own integer code and this activity to each digit key, delete, OK,
 * change-PIN and close, and an OtpInputTypeListener to the show-PIN checkbox. Every view is
 * fetched through getCachedView, which runs findViewById once per ID and keeps the result.
 * setupViews is left empty because all of this happens in loadData.
 */
package com.dravivo.sureportal.app.common;

import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.OtpInputTypeListener;
import app.authorize.handler.RetrofitFactory;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravivo.sureportal.R;

import java.util.HashMap;

import unnamed.PinClickListener;

public final class InputPinActivity extends BaseAuthorizeActivity {
    /**
     * Raw map from view ID to view, created on first use by getCachedView.
     */
    public HashMap viewCache;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_input_pin;
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void loadData() {
        TextView txt_title = (TextView) getCachedView(R.id.txt_title);
        RetrofitFactory.setTextWithLang(txt_title, R.string.text_workflow_otp_tieude);
        // Fetched again later for its click listener; that second lookup is served from the cache.
        TextView txt_change_pin = (TextView) getCachedView(R.id.txt_change_pin);
        RetrofitFactory.setTextWithLang(txt_change_pin, R.string.text_workflow_otp_doimapin);
        ((Button) getCachedView(R.id.btn_one)).setOnClickListener(new PinClickListener(5, this));
        ((Button) getCachedView(R.id.btn_two)).setOnClickListener(new PinClickListener(6, this));
        ((Button) getCachedView(R.id.btn_three)).setOnClickListener(new PinClickListener(7, this));
        ((Button) getCachedView(R.id.btn_four)).setOnClickListener(new PinClickListener(8, this));
        ((Button) getCachedView(R.id.btn_five)).setOnClickListener(new PinClickListener(9, this));
        ((Button) getCachedView(R.id.btn_six)).setOnClickListener(new PinClickListener(10, this));
        ((Button) getCachedView(R.id.btn_seven)).setOnClickListener(new PinClickListener(11, this));
        ((Button) getCachedView(R.id.btn_eight)).setOnClickListener(new PinClickListener(12, this));
        ((Button) getCachedView(R.id.btn_nine)).setOnClickListener(new PinClickListener(13, this));
        ((Button) getCachedView(R.id.btn_zero)).setOnClickListener(new PinClickListener(0, this));
        ((RelativeLayout) getCachedView(R.id.btn_delete)).setOnClickListener(new PinClickListener(1, this));
        ((RelativeLayout) getCachedView(R.id.btn_ok)).setOnClickListener(new PinClickListener(2, this));
        ((TextView) getCachedView(R.id.txt_change_pin)).setOnClickListener(new PinClickListener(3, this));
        ((CheckBox) getCachedView(R.id.cb_see)).setOnCheckedChangeListener(new OtpInputTypeListener(this));
        ((ImageView) getCachedView(R.id.img_close)).setOnClickListener(new PinClickListener(4, this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is requested on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Returns the cached view for the ID, or finds it with findViewById and stores it. A null
     * result is stored as well but is not treated as a hit, so an ID with no view is searched
     * again on each call.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view != null) {
            return view;
        }
        View found = findViewById(id);
        this.viewCache.put(id, found);
        return found;
    }
}
