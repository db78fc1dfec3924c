/*
 * Lets the user create or edit one fee of a business trip and returns it as JSON. loadData reads
 * the fee categories ("CATE_FEE") into the type spinner and an existing fee ("FEE") to prefill
 * quantity, amount, description and category. Save checks quantity, content and value for
 * emptiness, creates the fee if needed, stamps audit fields, parses the numbers and formats the
 * amount and total, then finishes with RESULT_OK and the fee under "FEE". Close finishes without
 * setting a result.
 */
package com.dravivo.sureportal.app.timesheet.business_trip.view;

import app.prefs.PrefsHelper;
import app.timesheet.dialog.BaseTimeSheetActivity;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.business_trip.model.FeeCategoryModel;
import com.dravivo.sureportal.app.timesheet.business_trip.model.TripFeeModel;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class NewTripFeeActivity extends BaseTimeSheetActivity implements View.OnClickListener {


    @BindView(R.id.sp_fee_type)
    public Spinner sp_fee_type;

    @BindView(R.id.edt_quantity)
    public EditText edt_quantity;

    @BindView(R.id.edt_value)
    public EditText edt_value;

    @BindView(R.id.edt_content)
    public EditText edt_content;

    @BindView(R.id.btn_save)
    public Button btn_save;

    @BindView(R.id.btn_close)
    public Button btn_close;

    /**
     * Null means save builds a new fee; otherwise the prefilled fee is changed in place.
     */
    public TripFeeModel tripFee;
    /**
     * Same order as the spinner entries, so a spinner position indexes this list.
     */
    public List<FeeCategoryModel> feeCategories;

    @Override
    public int getLayoutResId() {
        return R.layout.ts_activity_new_trip_fee;
    }

    @Override
    public SPRecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public void setupViews() {
        ButterKnife.bind(this, getWindow().getDecorView());

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setTitle("");
        getDelegate().setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btn_close.setOnClickListener(this);
        btn_save.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        Intent intent = getIntent();

        String categories = intent.getStringExtra("CATE_FEE");
        if (null != categories) {
            Type listType = new TypeToken<List<FeeCategoryModel>>() {
            }.getType();
            // The TypeToken keeps the element type so Gson builds FeeCategoryModel objects.
            feeCategories = gson.fromJson(categories, listType);
            if (feeCategories != null) {
                List<String> values = new ArrayList<>();

                for (int i = 0; i < feeCategories.size(); i++) {
                    values.add(feeCategories.get(i).getName());
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.ts_item_spinner_bold, values);
                sp_fee_type.setAdapter(adapter);
            }
        }

        String feeType = intent.getStringExtra("FEE");
        if (null != feeType) {
            tripFee = gson.fromJson(feeType, TripFeeModel.class);
        }

        if (tripFee != null) {
            // Prefill for edit; quantity and amount are shown through String.valueOf.
            edt_quantity.setText(String.valueOf(tripFee.getQuantity()));
            edt_value.setText(String.valueOf(tripFee.getAmount()));
            edt_content.setText(tripFee.getDescription());

            if (null != feeCategories) {
                for (int i = 0; i < feeCategories.size(); i++) {
                    FeeCategoryModel category = feeCategories.get(i);
                    // Matches by category ID against the fee's stored category ID; with no match
                    // the spinner keeps its current selection.
                    if (category.getID().equals(tripFee.getFeeCategoryID())) {
                        sp_fee_type.setSelection(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void fetchData(boolean showLoading) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                // No setResult here, so the caller receives the default cancelled result.
                finish();
                break;

            case R.id.btn_save:
                boolean isValid = true;

                // Checks run quantity, content, value; only the first empty field is reported.
                if (UiHelper.getTextLength(edt_quantity) <= 0) {
                    isValid = false;
                    CommonUtils.showToastIfNotEmpty(this, getString(R.string.mesage_quantity_invalid));
                } else if (UiHelper.getTextLength(edt_content) <= 0) {
                    isValid = false;
                    CommonUtils.showToastIfNotEmpty(this, getString(R.string.mesage_content_invalid));
                } else if (UiHelper.getTextLength(edt_value) <= 0) {
                    isValid = false;
                    CommonUtils.showToastIfNotEmpty(this, getString(R.string.mesage_value_invalid));
                }

                if (isValid) {
                    // Only a new fee gets an ID and created fields; updated-by and updated date
                    // are stamped on every save.
                    if (tripFee == null) {
                        tripFee = new TripFeeModel();
                        tripFee.setID(UUID.randomUUID().toString());
                        tripFee.setCreatedDate(new Date());
                        tripFee.setCreatedBy(PrefsHelper.getUserInfo().getLoginName());
                    }

                    int pos = sp_fee_type.getSelectedItemPosition();
                    // The spinner position maps to feeCategories because the adapter was built
                    // from it in order.
                    if (pos > -1 && null != feeCategories) {
                        FeeCategoryModel category = feeCategories.get(pos);
                        tripFee.setTSFeeCategory(category);
                        tripFee.setFeeCategoryID(category.getID());
                    }

                    tripFee.setUpdatedBy(PrefsHelper.getUserInfo().getLoginName());
                    tripFee.setUpdatedDate(new Date());
                    tripFee.setDescription(edt_content.getText().toString());
                    // Each save clears the note and allows editing, whatever the incoming fee had.
                    tripFee.setNote("");
                    tripFee.setAllowEdit(true);

                    try {
                        // Amount is parsed before quantity but stored after it. If either parse
                        // fails, a message is shown and the fee is not returned.
                        double amount = Double.parseDouble(edt_value.getText().toString());
                        int quantity = Integer.parseInt(edt_quantity.getText().toString());
                        tripFee.setQuantity(quantity);
                        tripFee.setAmount(amount);

                        // Total is quantity times amount, formatted in the default locale, e.g.
                        // quantity 3 and amount 12.5 give 37.5, shown as "37.5" in an English
                        // locale.
                        String total = NumberFormat.getInstance().format(quantity * amount);
                        tripFee.setTotalAmountText(total);
                        tripFee.setAmountText(NumberFormat.getInstance().format(amount));
                    } catch (Exception e) {
                        Log.d("TAG_BUSINESS_TRIP", e.getMessage());
                        CommonUtils.showToastIfNotEmpty(this, getString(R.string.mesage_value_invalid));
                        return;
                    }

                    Intent intent = new Intent();
                    // The caller reads the fee back from the FEE extra, the same key used to pass
                    // it in.
                    intent.putExtra("FEE", gson.toJson(tripFee));
                    setResult(RESULT_OK, intent);
                    finish();
                }

                break;
        }
    }
}
