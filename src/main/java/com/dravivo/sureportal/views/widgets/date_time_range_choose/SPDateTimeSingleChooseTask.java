/*
 * A single-date picker view. The constructor inflates its layout, has ButterKnife bind
 * textViewDateFrom and shows today as dd/MM/yyyy. Tapping the text opens a DatePickerFragment on
 * the FragmentManager given to setFragmentManager. Its callback parses the picked day into
 * dateFrom at local midnight, rewrites the text and calls DateListener.onDateChanged. setDateFrom
 * copies a date in and refreshes the text without calling the listener.
 */
package com.dravivo.sureportal.views.widgets.date_time_range_choose;

import app.dialog.DatePickerFragment;
import app.ui.helpers.UiHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import androidx.fragment.app.FragmentManager;

public class SPDateTimeSingleChooseTask extends RelativeLayout implements View.OnClickListener {
    public interface DateListener {
        void onDateChanged();
    }

    public DateListener dateListener;

    public FragmentManager fragmentManager;

    public Date getDateFrom() {
        return dateFrom;
    }

    public SPDateTimeSingleChooseTask(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.layout_datetime_choose_single_task, null);
        addView(rootView);
        // ButterKnife.bind resolves SPDateTimeSingleChooseTask_ViewBinding and runs its
        // constructor, which assigns textViewDateFrom; this must happen after addView and before
        // the setText below.
        ButterKnife.bind(this, this);
        // Field initializers such as dateFrom = null and isClick = true run right after super
        // returns and before this body, so this assignment is not overwritten even though those
        // fields are declared later.
        dateFrom = new Date();

        SimpleDateFormat sdfDate = new SimpleDateFormat("dd/MM/yyyy");

        textViewDateFrom.setText(sdfDate.format(dateFrom));
        textViewDateFrom.setOnClickListener(this);
    }

    public Date dateFrom = null;

    public void setOnDateListener(DateListener listener) {
        dateListener = listener;
    }

    /**
     * Has no initializer, so the value ButterKnife assigns in the constructor stays.
     */
    @BindView(R.id.txt_date)
    public TextView textViewDateFrom;

    public boolean isClick = true;

    public void setIsClick(boolean click) {
        isClick = click;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_date:
                if (isClick) {
                    // Receives the current dateFrom and is shown with fragmentManager, which must
                    // be set through setFragmentManager before the tap.
                    DatePickerFragment.newInstance(dateFrom, new DatePickerFragment.DateSelectionListener() {
                        @Override
                        public void onDateSelected(int year, int month, int day) {
                            String strDateFrom = String.valueOf(day).concat("/");
                            strDateFrom = UiHelper.concatThree(1 + month, strDateFrom, "/").concat(String.valueOf(year));
                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                            try {
                                dateFrom = sdf.parse(strDateFrom);
                            } catch (ParseException ep) {
                                ep.printStackTrace();
                            }

                            // Example: day 5, month 2 and year 2024 show '05/03/2024'; on a
                            // ParseException the old dateFrom stays but the text still changes.
                            String strPrintDateFrom = (day > 9) ? String.valueOf(day) : "0".concat(String.valueOf(day));
                            String strPrintMonthFrom = (1 + month > 9) ? String.valueOf(1 + month) : "0".concat(String.valueOf(1 + month));

                            textViewDateFrom.setText(strPrintDateFrom.concat("/").concat(strPrintMonthFrom).concat("/").concat(String.valueOf(year)));
                            // Runs after dateFrom and the text are updated; nothing is posted to
                            // EventBus here.
                            if (dateListener != null) {
                                dateListener.onDateChanged();
                            }
                        }
                    }).show(fragmentManager, "TAG");
                }
                break;
            default:
        }
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * date must be non-null; the listener is not called.
     */
    public void setDateFrom(Date date) {
        // Not change reference to original date
        dateFrom = new Date(date.getTime());
        SimpleDateFormat sdfDate = new SimpleDateFormat("dd/MM/yyyy");
        textViewDateFrom.setText(sdfDate.format(dateFrom));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
