/*
 * Shows a form for adding or editing one stationery line. setupViews reads the edited item (if
 * any) and its list position from the launching intent, resets the price labels, shows a progress
 * dialog and requests product types, whose result goes to ProductTypeResponseObserver. loadData
 * sets the header action label. In edit mode it also starts two 500 ms polls that wait for the
 * product type and product adapters to be set, then select the stored item in each spinner.
 * Header, selection and quantity events go to separate callback classes that each receive this
 * activity, and onDestroy disposes any poll still running.
 */
package com.dravivo.sureportal.app.stationery;

import app.adapter.FilterableModelAdapter;
import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.stationery.register.callbacks.AmountValueChangeListener;
import app.stationery.register.callbacks.PriceProviderItemClickListener;
import app.stationery.register.callbacks.ProductItemClickListener;
import app.stationery.register.callbacks.ProductTypeItemClickListener;
import app.stationery.register.callbacks.ProductTypeResponseObserver;
import app.stationery.register.callbacks.QuantityTextWatcher;
import app.stationery.register.callbacks.StationeryHeaderListener;
import app.util.CommonUtils;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.stationery.PriceByProductModel;
import com.dravivo.sureportal.models.stationery.StationeryInfoModel;
import com.dravivo.sureportal.models.stationery.StationeryResponse;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.number_picker.NumberPicker;
import com.dravivo.sureportal.views.widgets.spinner_searchable.SearchableSpinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DetailStationeryActivity extends BaseAuthorizeActivity {

    public static final int ZERO_INDEX = 0;

    @BindView(R.id.spHeader)
    public SPHeader spHeader;

    @BindView(R.id.layout_product_type)
    public LinearLayout layoutProductType;

    @BindView(R.id.layout_product)
    public LinearLayout layoutProduct;

    @BindView(R.id.layout_provider)
    public LinearLayout layoutProvider;

    @BindView(R.id.txt_unit)
    public TextView textViewUnit;

    @BindView(R.id.txt_price)
    public TextView textViewPrice;

    @BindView(R.id.txt_vat)
    public TextView textViewVAT;

    @BindView(R.id.txt_total_price)
    public TextView textViewTotalPrice;

    @BindView(R.id.txt_total_price_with_vat)
    public TextView textViewTotalPriceWithVAT;

    @BindView(R.id.numberPicker)
    public NumberPicker numberPicker;

    @BindView(R.id.edt_reason)
    public EditText editTextReason;

    @BindView(R.id.sp_search_product_type)
    public SearchableSpinner searchableSpinnerProductType;

    @BindView(R.id.sp_search_product)
    public SearchableSpinner searchableSpinnerProduct;

    @BindView(R.id.sp_search_provider)
    public SearchableSpinner searchableSpinnerProvider;

    public ArrayList<SPSpinnerModel> productTypes;
    public ArrayList<SPSpinnerModel> productTypeItems;
    public ArrayList<SPSpinnerModel> providerItems;

    /**
     * None of these adapters is assigned in this class, so the edit-mode polls in loadData depend
     * on code that receives this activity filling productTypeAdapter and productAdapter.
     */
    public FilterableModelAdapter productTypeAdapter;
    public FilterableModelAdapter productAdapter;
    public FilterableModelAdapter providerAdapter;

    /**
     * Item being edited, taken from the DATA_STATIONERY extra. Null means a new item, which
     * selects the add label and skips the selection polls.
     */
    public StationeryInfoModel stationeryInfo;

    /**
     * Vietnamese (Vietnam) locale, passed as both locale arguments to every currency formatting
     * call in this class.
     */
    public Locale locale = new Locale("vi", "VN");

    public int productTypeIndex;
    public int productIndex;
    public int providerIndex;
    /**
     * Position from the POSITION_ITEM extra, or -1 when the intent has none.
     */
    public int itemPosition;
    public int vatPercent;
    public PriceByProductModel selectedPriceProduct;
    public List<PriceByProductModel> priceByProducts;
    /**
     * Holds the poll subscriptions from loadData so that onDestroy can stop them; otherwise an
     * interval would keep ticking after the activity is gone.
     */
    private final CompositeDisposable pollDisposables = new CompositeDisposable();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_detail_stationery;
    }

    @Override
    public void loadData() {
        spHeader.setTitleName("VPP");
        // Edit mode: prefill the reason note and the update label from the stored item.
        if (stationeryInfo != null) {
            spHeader.setTextRightOne("Cập nhật");
            editTextReason.setText(stationeryInfo.getNote());
            // Wait until the product type adapter is ready, then select the stored item
            Observable.interval(500, 500, TimeUnit.MILLISECONDS)
                    .takeUntil(along -> productTypeAdapter != null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registering the disposable before any tick lets
                            // pollDisposables.clear() in onDestroy cancel the poll at any stage.
                            pollDisposables.add(d);
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // unused
                        }

                        @Override
                        public void onError(Throwable e) {
                            // unused
                        }

                        @Override
                        public void onComplete() {
                            // Runs on the main thread after takeUntil sees a non-null adapter.
                            // Ticks come at 500 ms, 1000 ms and so on; the first tick where the
                            // predicate holds is emitted and then the stream completes. Every item
                            // whose code equals the stored stationery id is selected, and the loop
                            // does not stop at the first match.
                            for (int i = 0; i < productTypeAdapter.getCount(); i++) {
                                SPSpinnerModel spSpinnerModel = productTypeAdapter.getItem(i);
                                if (spSpinnerModel.getCode().equals(stationeryInfo.getStationery().getId())) {
                                    searchableSpinnerProductType.setSelectedItem(i);
                                }
                            }
                        }
                    });
            // A second, independent poll waits for the product adapter. It matches items against
            // the id of the stored item's type instead.
            Observable.interval(500, 500, TimeUnit.MILLISECONDS)
                    .takeUntil(along -> productAdapter != null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            pollDisposables.add(d);
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // unused
                        }

                        @Override
                        public void onError(Throwable e) {
                            // unused
                        }

                        @Override
                        public void onComplete() {
                            for (int i = 0; i < productAdapter.getCount(); i++) {
                                SPSpinnerModel spSpinnerModel = productAdapter.getItem(i);
                                if (spSpinnerModel.getCode().equals(stationeryInfo.getTypeStationery().getId())) {
                                    searchableSpinnerProduct.setSelectedItem(i);
                                }
                            }
                        }
                    });
        } else {
            // New item: the header action shows the add label instead of the update label.
            spHeader.setTextRightOne("Thêm");
        }

        // Listeners are attached in both modes, and each callback object is given this activity.
        spHeader.setOnSpHeaderListener(new StationeryHeaderListener(this));
        searchableSpinnerProductType.setOnItemSelectedListener(new ProductTypeItemClickListener(this));
        searchableSpinnerProduct.setOnItemSelectedListener(new ProductItemClickListener(this));
        searchableSpinnerProvider.setOnItemSelectedListener(new PriceProviderItemClickListener(this));
        numberPicker.setValueChangedListener(new AmountValueChangeListener(this));
        // The text watcher on the picker's display field reacts to typed quantities, in addition
        // to the picker's own value-change events.
        numberPicker.getDisplayEditText().addTextChangedListener(new QuantityTextWatcher(this));
    }

    @Override
    public void setupViews() {
        StationeryResponse stationeryResponses = Hawk.get("LIST_STATIONERY");
        // loadData branches on stationeryInfo, so it relies on this assignment having been made
        // first.
        Intent intent = getIntent();
        stationeryInfo = intent.getParcelableExtra("DATA_STATIONERY");
        itemPosition = intent.getIntExtra("POSITION_ITEM", -1);
        initTotalPrices();
        // Shown before the request. Nothing in this class hides it, so dismissal is left to the
        // other side of the request.
        showProgressDialog();

        // The request runs on the io scheduler, and its result is delivered on the main thread to
        // ProductTypeResponseObserver, which is given this activity.
        RetrofitFactory.buildStationeryRetrofit(context).create(SurePortalApi.class)
                .getProductType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProductTypeResponseObserver(this));
    }

    /**
     * Resets the price area to its empty state: zero totals and unit price formatted as currency
     * in the vi-VN locale, a placeholder unit and a VAT of 0.
     */
    public final void initTotalPrices() {
        textViewTotalPrice.setText(CommonUtils.formatCurrency(String.valueOf(0), locale, locale, 0));
        textViewTotalPriceWithVAT.setText(CommonUtils.formatCurrency(String.valueOf(0), locale, locale, 0));
        textViewUnit.setText("---");
        textViewPrice.setText(CommonUtils.formatCurrency("0", locale, locale, 0));
        textViewVAT.setText("0");
    }

    @Override
    protected void onDestroy() {
        // clear() disposes every poll still in the composite before the base teardown runs.
        pollDisposables.clear();
        super.onDestroy();
    }

}
