/*
 * Shows the stationery rows of a registration in a RecyclerView and keeps the host fragment's
 * total labels in step with them. There are four totals: registered price, price with VAT, and the
 * same two over approved amounts. The adapter is the click, swipe and number-picker listener for
 * every row, and it finds the row from the position stored in each view's tag during binding. A
 * picker change clamps and stores the approved amount, then recomputes the approve totals. An
 * opened swipe removes the row unless it is selectedPosition, and a row tap opens the detail
 * screen when the host is editable. Every host access casts it to InfoRegisterStationeryFragment,
 * so host must be that fragment and must be set before any of these run.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.stationery.DetailStationeryActivity;
import com.dravivo.sureportal.models.stationery.StationeryInfoModel;
import com.dravivo.sureportal.views.fragments.stationery.InfoRegisterStationeryFragment;
import com.dravivo.sureportal.views.widgets.number_picker.NumberPicker;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import app.picker.listener.OnValueChangedListener;
import app.picker.mode.PickerMode;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import java.util.List;
import java.util.Locale;

public class StationeryDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener, SwipeLayout.SwipeListener, OnValueChangedListener {
    public List<StationeryInfoModel> items;
    public Context context;
    /**
     * The Vietnamese locale is passed as both locale arguments to CommonUtils.formatCurrency for
     * every amount shown.
     */
    public Locale locale = new Locale("vi", "VN");
    /**
     * Assigned from outside; every use casts it to InfoRegisterStationeryFragment.
     */
    public ParentFragmentCallback host;
    /**
     * The selected position. A swipe removal clears it. -1 means nothing is recorded.
     */
    public int selectedPosition = -1;

    /**
     * When true, each bound row shows its approve block with the approved line total.
     */
    public boolean showApprovePrice = false;

    public StationeryDetailAdapter(List<StationeryInfoModel> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = UiHelper.inflateView(parent, R.layout.item_detail_stationery, parent, false);
        DetailViewHolder detailViewHolder = new DetailViewHolder(v);
        // One listener instance serves all rows, which is why each bound view carries its position
        // as a tag.
        detailViewHolder.rowLayout.setOnClickListener(this);
        detailViewHolder.swipeLayout.swipeListeners.add(this);
        detailViewHolder.swipeLayout.setRightSwipeEnabled(false);
        detailViewHolder.approveNumberPicker.setValueChangedListener(this);
        return detailViewHolder;
    }

    @Override
    public void onValueChanged(NumberPicker picker, int newVal, PickerMode mode) {
        // The picker's tag holds the position written in onBindViewHolder().
        int pos = (Integer) picker.getTag();
        StationeryInfoModel item = items.get(pos);

        // Example: with a registered amount of 5 and the picker moved to 7, a toast is shown, the
        // picker is reset to 5, and 5 is stored as approved.
        if (newVal > item.getAmount()) {
            CommonUtils.showToastIfNotEmpty(context, "Số lượng duyệt không được lớn hơn số lượng đăng ký !");
            picker.setValue(item.getAmount());
        }
        // The value is read back from the picker, so the clamped value rather than newVal is
        // stored.
        item.setAmountApprove(picker.getValue());

        // Rebinding the row refreshes its approved line total.
        notifyItemChanged(pos);

        long totalPriceApprove = 0;
        for (StationeryInfoModel item1 : items) {
            int price = item1.getPrice();
            totalPriceApprove += (price * item1.getAmountApprove());
        }
        String totalPriceApprovesFormat = String.valueOf(totalPriceApprove);
        String value = CommonUtils.formatCurrency(totalPriceApprovesFormat, locale, locale, 0);
        ((InfoRegisterStationeryFragment) host).textViewTotalPriceApprove.setText(value);

        long totalPriceWithVATApprove = 0;
        for (StationeryInfoModel item2 : items) {

            int price = item2.getPrice();
            // Integer division truncates VAT per unit: a price of 10000 at 10 % gives 1000, and a
            // price of 999 at 10 % gives 99.
            int priceVat = item2.getPrice() * item2.getVat() / 100;

            // Example: price 10000, VAT 10 and approved amount 3 add (10000 + 1000) * 3 = 33000.
            totalPriceWithVATApprove += ((price + priceVat) * item2.getAmountApprove());
        }

        String totalPriceWithVATApprovesFormat = String.valueOf(totalPriceWithVATApprove);
        String totalPriceWithVATApproveValue = CommonUtils.formatCurrency(totalPriceWithVATApprovesFormat, locale, locale, 0);
        ((InfoRegisterStationeryFragment) host).textViewTotalPriceWithVATApprove.setText(totalPriceWithVATApproveValue);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        DetailViewHolder detailHolder = (DetailViewHolder) holder;
        StationeryInfoModel currentItem = items.get(position);

        if (currentItem != null){
            detailHolder.nameView.setText(currentItem.getTypeStationery().getTitle());
            detailHolder.typeView.setText(currentItem.getStationery().getTitle());
            detailHolder.providerView.setText(currentItem.getProcedure().getTitle());
            detailHolder.amountView.setText(String.valueOf(currentItem.getAmount()));
            // The registered line total comes from the model's own getTotalPriceWithVAT.
            detailHolder.totalPriceWithVatView.setText(CommonUtils.formatCurrency(String.valueOf(currentItem.getTotalPriceWithVAT()),locale,locale,0));

            if(showApprovePrice){

                // The per-unit price plus truncated VAT, times the approved amount, gives the
                // approve line total.
                int price = currentItem.getPrice();
                int priceVat = currentItem.getPrice() * currentItem.getVat() / 100;
                int totalPriceWithVatApprove = price + priceVat;

                detailHolder.totalPriceWithVatApproveView.setText(CommonUtils.formatCurrency(String.valueOf(totalPriceWithVatApprove * currentItem.getAmountApprove()),locale,locale,0));
                // The block is only made visible here; when showApprovePrice is false it keeps
                // whatever visibility the view already had.
                detailHolder.approveLayout.setVisibility(View.VISIBLE);
            }

            detailHolder.approveNumberPicker.setValue(currentItem.getAmountApprove());
            // The tags written here are the positions that onValueChanged, onClick and onOpen read
            // back.
            detailHolder.approveNumberPicker.setTag(position);

            detailHolder.rowLayout.setTag(position);
            detailHolder.swipeLayout.setTag(position);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void addItem(StationeryInfoModel stationeryInfoModel) {
        items.add(stationeryInfoModel);
        // After adding, both approve labels show the registered totals from calculateTotalPrice
        // and calculateTotalPriceWithVat until a picker change recomputes them.
        notifyDataSetChanged();
        ((InfoRegisterStationeryFragment) host).textViewTotalPrice.setText(calculateTotalPrice());
        ((InfoRegisterStationeryFragment) host).textViewTotalPriceApprove.setText(calculateTotalPrice());

        ((InfoRegisterStationeryFragment) host).textViewTotalPriceWithVAT.setText(calculateTotalPriceWithVat());
        ((InfoRegisterStationeryFragment) host).textViewTotalPriceWithVATApprove.setText(calculateTotalPriceWithVat());
    }

    public class DetailViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, typeView, providerView, amountView, totalPriceWithVatView, totalPriceWithVatApproveView;
        public LinearLayout rowLayout;
        public SwipeLayout swipeLayout;
        public NumberPicker approveNumberPicker;
        public RelativeLayout approveLayout;

        public DetailViewHolder(View v) {
            super(v);

            nameView = (TextView) v.findViewById(R.id.txt_name_stationery);
            typeView = (TextView) v.findViewById(R.id.txt_type_stationery);
            providerView = (TextView) v.findViewById(R.id.txt_provider);
            amountView = (TextView) v.findViewById(R.id.txt_amount);
            totalPriceWithVatView = (TextView) v.findViewById(R.id.txt_total_price_with_vat);
            rowLayout = (LinearLayout) v.findViewById(R.id.layout);
            swipeLayout = (SwipeLayout) v.findViewById(R.id.swipe);
            approveNumberPicker = (NumberPicker) v.findViewById(R.id.numberPicker);
            totalPriceWithVatApproveView = (TextView) v.findViewById(R.id.txt_total_price_with_vat_approve);
            approveLayout = (RelativeLayout) v.findViewById(R.id.layout_choose_approve);
        }
    }


    /**
     * Sums each row's getTotalPrice into a long and formats the sum.
     */
    public String calculateTotalPrice() {
        long totalPrice = 0;

        for (StationeryInfoModel item : items) {
            totalPrice = totalPrice + item.getTotalPrice();

        }
        String totalPricesFormat = String.valueOf(totalPrice);
        String value = CommonUtils.formatCurrency(totalPricesFormat, locale, locale, 0);

        return value;
    }


    /**
     * Same as calculateTotalPrice, but sums getTotalPriceWithVAT.
     */
    public String calculateTotalPriceWithVat() {

        long totalPriceWithVAT = 0;
        for (StationeryInfoModel item : items) {

            totalPriceWithVAT = totalPriceWithVAT + item.getTotalPriceWithVAT();

        }
        String totalPriceWithVATFormat = String.valueOf(totalPriceWithVAT);
        String value = CommonUtils.formatCurrency(totalPriceWithVATFormat, locale, locale, 0);
        return value;
    }

    /**
     * Sums price times approved amount over all rows, as onValueChanged does.
     */
    public String calculateTotalPriceApprove() {
        long totalPriceApprove = 0;
        for (StationeryInfoModel item : items) {
            totalPriceApprove += (item.getPrice() * item.getAmountApprove());
        }
        return CommonUtils.formatCurrency(String.valueOf(totalPriceApprove), locale, locale, 0);
    }

    /**
     * Sums price plus integer VAT, times approved amount, over all rows, as onValueChanged does.
     */
    public String calculateTotalPriceWithVatApprove() {
        long totalPriceWithVATApprove = 0;
        for (StationeryInfoModel item : items) {
            int priceVat = item.getPrice() * item.getVat() / 100;
            totalPriceWithVATApprove += ((item.getPrice() + priceVat) * item.getAmountApprove());
        }
        return CommonUtils.formatCurrency(String.valueOf(totalPriceWithVATApprove), locale, locale, 0);
    }

    @Override
    public void onClick(View v) {
        // The position comes from the tag set in onBindViewHolder; only the row layout is given
        // this listener.
        int position = (int) v.getTag();
        StationeryInfoModel item = items.get(position);
        switch (v.getId()) {
            case R.id.layout:
                // Taps are ignored unless the host is editable. Otherwise the detail screen
                // receives the item and its position, and its result goes to the host fragment
                // with request code 102.
                if (((InfoRegisterStationeryFragment) host).isEditable) {
                    Intent i = new Intent(((InfoRegisterStationeryFragment) host).getContext(), DetailStationeryActivity.class);
                    i.putExtra("DATA_STATIONERY", item);
                    i.putExtra("POSITION_ITEM", position);
                    ((InfoRegisterStationeryFragment) host).startActivityForResult(i, 102);
                }

                break;
        }
    }

    /**
     * Only onOpen reacts to swipes; this and the other swipe callbacks below are empty.
     */
    @Override
    public void onStartOpen(SwipeLayout layout) {

    }

    @Override
    public void onUpdate(SwipeLayout layout, int left, int right) {

    }

    @Override
    public void onStartClose(SwipeLayout layout) {

    }

    @Override
    public void onClose(SwipeLayout layout) {

    }

    @Override
    public void onHandRelease(SwipeLayout layout, float offset, float previousOffset) {

    }

    @Override
    public void onOpen(SwipeLayout layout) {
        // If the swiped position equals selectedPosition, the selection is cleared and nothing is
        // removed. Any other position has its item removed and the selection cleared. Totals are
        // recomputed in both cases.
        int pos = (int) layout.getTag();
        if (pos == selectedPosition) {
            notifyDataSetChanged();
            selectedPosition = -1;
        } else {
            selectedPosition = -1;

            // Removal shifts later items down by one; the full refresh rebinds every row so their
            // tags hold the new positions.
            items.remove(pos);

            notifyDataSetChanged();

            notifyDataSetChanged();
        }
        ((InfoRegisterStationeryFragment) host).textViewTotalPrice.setText(calculateTotalPrice());
        ((InfoRegisterStationeryFragment) host).textViewTotalPriceApprove.setText(calculateTotalPriceApprove());

        ((InfoRegisterStationeryFragment) host).textViewTotalPriceWithVAT.setText(calculateTotalPriceWithVat());
        ((InfoRegisterStationeryFragment) host).textViewTotalPriceWithVATApprove.setText(calculateTotalPriceWithVatApprove());

    }

    /**
     * Declares no methods; host is used only through casts to InfoRegisterStationeryFragment.
     */
    public interface ParentFragmentCallback {

    }
}
