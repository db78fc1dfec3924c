/*
 * Shows the lines of a stationery request: a type spinner with two fixed entries, a reason field,
 * a list of item rows held by StationeryDetailAdapter, and total labels with and without VAT.
 * onCreate sets the layout, and initViews then builds the adapter, the zero totals and the
 * spinner. Rows come back from DetailStationeryActivity through onActivityResult under request
 * code 102. A result without a position is appended. A result with a position overwrites that row
 * in place and refreshes all four total labels. The adapter reaches this fragment through its host
 * field as a ParentFragmentCallback.
 */
package com.dravivo.sureportal.views.fragments.stationery;

import app.adapter.SpinnerColorAdapter;
import app.adapter.StationeryDetailAdapter;
import app.delegation.BaseFragment;
import app.ui.widgets.DividerItemDecoration;
import app.util.CommonUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.stationery.StationeryInfoModel;

import java.util.ArrayList;
import java.util.Locale;

public class InfoRegisterStationeryFragment extends BaseFragment implements StationeryDetailAdapter.ParentFragmentCallback {

    @BindView(R.id.sp_type)
    public Spinner spinnerType;
    @BindView(R.id.edt_reason)
    public EditText editTextReason;
    @BindView(R.id.btn_action)
    public Button buttonAction;
    @BindView(R.id.rcv_list)
    public RecyclerView recyclerViewList;
    @BindView(R.id.txt_total_price)
    public TextView textViewTotalPrice;
    @BindView(R.id.txt_total_price_with_vat)
    public TextView textViewTotalPriceWithVAT;
    @BindView(R.id.layout_money_approve)
    public LinearLayout layoutMoneyApprove;
    @BindView(R.id.txt_total_price_approve)
    public TextView textViewTotalPriceApprove;
    @BindView(R.id.txt_total_price_with_vat_approve)
    public TextView textViewTotalPriceWithVATApprove;


    /**
     * Created in initViews with an empty list, and read in onActivityResult for items and totals,
     * so it must exist before any result arrives.
     */
    public StationeryDetailAdapter stationeryAdapter;
    public ArrayList<SPSpinnerModel> spinnerTypeItems;
    public boolean isEditable = true;
    /**
     * Passed as both locale arguments to CommonUtils.formatCurrency when the zero totals are first
     * shown.
     */
    public Locale locale = new Locale("vi", "VN");
    /**
     * Needs the views to be bound; an untouched field gives an empty string, since toString of the
     * EditText's text is never null.
     */
    public String getReason() {
        return editTextReason.getText().toString();
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // The adapter starts with an empty list and gets its rows later, from onActivityResult.
        stationeryAdapter = new StationeryDetailAdapter(new ArrayList<>(), contextDagger);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(contextDagger);
        recyclerViewList.setLayoutManager(linearLayoutManager);
        recyclerViewList.addItemDecoration(new DividerItemDecoration(getActivity()));
        // Setting host before the adapter is attached lets the adapter call back into this
        // fragment as soon as it is bound to the list.
        stationeryAdapter.host = this;
        recyclerViewList.setAdapter(stationeryAdapter);
        // Both totals start from the string "0" because no rows exist yet; the approve labels are
        // not set here.
        textViewTotalPrice.setText(CommonUtils.formatCurrency("0", locale, locale, 0));
        textViewTotalPriceWithVAT.setText(CommonUtils.formatCurrency("0", locale, locale, 0));

        // The spinner's entries are fixed in code, with first values T and P, rather than loaded
        // from the server.
        spinnerTypeItems = new ArrayList<>();
        spinnerTypeItems.add(new SPSpinnerModel("T", "Tháng"));
        spinnerTypeItems.add(new SPSpinnerModel("P", "Phát sinh"));
        SpinnerColorAdapter typeAdapter = new SpinnerColorAdapter(contextDagger,R.layout.item_spiner_vector, R.layout.item_dropdown, spinnerTypeItems);
        spinnerType.setAdapter(typeAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_info_register_stationery);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as RESULT_CANCELED, leaves the list and totals unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // 102 is the request code that the view binding's action button uses to start
            // DetailStationeryActivity.
            if (requestCode == 102) {
                StationeryInfoModel stationeryObj = data.getParcelableExtra("DATA_STATIONERY");
                // A missing POSITION_ITEM extra yields -1, which selects the append branch instead
                // of the in-place edit.
                int position = data.getIntExtra("POSITION_ITEM", -1);
                if(stationeryObj != null){
                    if(position == -1){
                        stationeryAdapter.addItem(stationeryObj);
                    } else {
                        // copy the edited values into the existing row
                        StationeryInfoModel model = stationeryAdapter.items.get(position);
                        // The row is updated field by field instead of being replaced, so the
                        // adapter keeps the same instance at that position.
                        model.setNote(stationeryObj.getNote());
                        model.setAmount(stationeryObj.getAmount());
                        model.setTotalPrice(stationeryObj.getTotalPrice());
                        model.setTotalPriceWithVAT(stationeryObj.getTotalPriceWithVAT());
                        model.setStationery(stationeryObj.getStationery());
                        model.setTypeStationery(stationeryObj.getTypeStationery());
                        model.setProcedure(stationeryObj.getProcedure());
                        // Only the edited row is redrawn; the totals are then recomputed over all
                        // rows so that they include the new values.
                        stationeryAdapter.notifyItemChanged(position);
                        // The same totals are written to both the normal and the approve labels;
                        // layoutMoneyApprove is not shown or hidden here.
                        textViewTotalPrice.setText(stationeryAdapter.calculateTotalPrice());
                        textViewTotalPriceApprove.setText(stationeryAdapter.calculateTotalPrice());
                        textViewTotalPriceWithVAT.setText(stationeryAdapter.calculateTotalPriceWithVat());
                        textViewTotalPriceWithVATApprove.setText(stationeryAdapter.calculateTotalPriceWithVat());
                    }
                }

            }
        }
    }
}
