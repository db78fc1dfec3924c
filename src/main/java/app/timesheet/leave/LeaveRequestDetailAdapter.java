/*
 * Binds each leave-request detail row, filling the from and to dates, the shift and leave-type
 * dropdowns and an expandable section from a LeaveRequestDetailModel. Controls are enabled and
 * wired only when the model allows editing. Date and remove taps go to small listener classes,
 * which read this adapter's public listener field at click time and pass it the row's model.
 * Expansion state is kept on the model, so a rebind restores it.
 */
package app.timesheet.leave;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestDetailModel;

import app.timesheet.adapter.BaseItemAdapter;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class LeaveRequestDetailAdapter extends BaseItemAdapter {

    /**
     * Kept here as well as in the base class because the row listener classes read it directly;
     * when it is null, their clicks do nothing.
     */
    public ItemClickListener<LeaveRequestDetailModel> listener;
    public Context context;

    /**
     * The raw List and ItemClickListener types are passed through unchecked; items must be
     * LeaveRequestDetailModel, since bindItem casts to it.
     */
    public LeaveRequestDetailAdapter(List items, Context context, ItemClickListener listener) {
        super(items, context, listener);
        this.listener = listener;
        this.context = context;
    }

    @Override
    public View createItemView(Context context, ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot false, inflate returns the row view itself, using the parent's layout
        // params but not added to it.
        return inflater.inflate(R.layout.ts_item_leave_request_detail, parent, false);
    }

    @Override
    public void bindItem(Object itemModel, ItemViewHolder holder) {
        // When the item is null, the row views are left untouched.
        LeaveRequestDetailModel model = (LeaveRequestDetailModel) itemModel;
        if (model != null) {
            EditText edtFromDate = (EditText) holder.getRootView().findViewById(R.id.edt_from_date);
            EditText edtToDate = (EditText) holder.getRootView().findViewById(R.id.edt_to_date);
            ImageButton btnMore = (ImageButton) holder.getRootView().findViewById(R.id.btn_more);
            ImageButton btnRemove = (ImageButton) holder.getRootView().findViewById(R.id.btn_remove);
            LinearLayout layoutMore = (LinearLayout) holder.getRootView().findViewById(R.id.layout_more);
            AutoCompleteTextView actDay = (AutoCompleteTextView) holder.getRootView().findViewById(R.id.atc_day);
            AutoCompleteTextView actLeaveType = (AutoCompleteTextView) holder.getRootView().findViewById(R.id.atc_leave_type);
            LinearLayout layoutFromDate = (LinearLayout) holder.getRootView().findViewById(R.id.layout_from_date);
            LinearLayout layoutToDate = (LinearLayout) holder.getRootView().findViewById(R.id.layout_to_date);

            // Each bind starts collapsed with both dropdowns disabled; the branches below and the
            // isExpanded check then set the real state.
            layoutMore.setVisibility(View.GONE);
            actDay.setEnabled(false);
            actLeaveType.setEnabled(false);

            // Editable rows keep the fields enabled but unfocusable and without a cursor, so a tap
            // fires the click listeners set below instead of bringing up text entry.
            if (model.isAllowEdit()) {
                edtFromDate.setEnabled(true);
                edtFromDate.setFocusable(false);
                edtFromDate.setCursorVisible(false);
                edtToDate.setEnabled(true);
                edtToDate.setFocusable(false);
                edtToDate.setCursorVisible(false);
                btnRemove.setVisibility(View.VISIBLE);
                actDay.setEnabled(true);
                actDay.setFocusable(false);
                actDay.setCursorVisible(false);
                actLeaveType.setEnabled(true);
                actLeaveType.setFocusable(false);
                actLeaveType.setCursorVisible(false);
            } else {
                // Read-only rows disable the date fields, hide remove and make the dropdowns
                // neither clickable nor focusable; actDay and actLeaveType stay disabled from the
                // reset above.
                edtFromDate.setEnabled(false);
                edtFromDate.setFocusable(false);
                edtFromDate.setCursorVisible(false);
                edtToDate.setEnabled(false);
                edtToDate.setFocusable(false);
                edtToDate.setCursorVisible(false);
                btnRemove.setVisibility(View.GONE);
                actDay.setClickable(false);
                actLeaveType.setClickable(false);
                actDay.setFocusable(false);
                actLeaveType.setFocusable(false);
            }


            // shiftAdapter holds leave-type names and timeShiftAdapter holds shift names; both
            // show the chosen value with the bold spinner layout and the list with the platform
            // dropdown row.
            final ArrayAdapter shiftAdapter = new ArrayAdapter(context, R.layout.ts_item_spinner_bold, model.getLeaveTypeNames());
            final ArrayAdapter timeShiftAdapter = new ArrayAdapter(context, R.layout.ts_item_spinner_bold, model.getShiftNames());
            timeShiftAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            shiftAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // The dd/MM/yyyy pattern gives a two-digit day, a two-digit month and a four-digit
            // year, so day 5 of month 9 prints as 05/09/ followed by the year; Locale.US keeps the
            // output the same whatever the device locale.
            SimpleDateFormat dateFormatReq = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            edtFromDate.setText(String.format("%s", dateFormatReq.format(model.getStartDate())));
            edtToDate.setText(String.format("%s", dateFormatReq.format(model.getEndDate())));

            actDay.setAdapter(timeShiftAdapter);
            actLeaveType.setAdapter(shiftAdapter);

            // A stored position outside the list falls back to the first name: with shift names
            // [A, B], position 1 shows B, while -1 or 2 shows A.
            int timeShiftIndex = model.getTimeShiftSelectPosition();
            if (timeShiftIndex > -1 && model.getShiftNames().size() > timeShiftIndex) {
                actDay.setText(model.getShiftNames().get(timeShiftIndex));
            } else {
                actDay.setText(model.getShiftNames().get(0));
            }

            // Leave types use the same fallback, so a position of -1, or one equal to or larger
            // than the list size, shows the first leave type.
            int shiftIndex = model.getLeaveTypeSelectPosition();
            if (shiftIndex > -1 && model.getLeaveTypeNames().size() > shiftIndex) {
                actLeaveType.setText(model.getLeaveTypeNames().get(shiftIndex));
            } else {
                actLeaveType.setText(model.getLeaveTypeNames().get(0));
            }

            if (model.isExpanded()) {
                layoutMore.setVisibility(View.VISIBLE);
            } else {
                layoutMore.setVisibility(View.GONE);
            }

            // The expand button is wired on every row, whether it is editable or not.
            btnMore.setOnClickListener(new ExpandToggleListener(this, layoutMore, model));

            if (model.isAllowEdit()) {
                // Each dropdown gets a click handler built with its own adapter, and leave-type
                // changes go through a single OnItemSelectedListener.
                actDay.setOnClickListener(new DropDownClickListener(this, timeShiftAdapter, actDay));
                actLeaveType.setOnClickListener(new DropDownTapListener(this, shiftAdapter, actLeaveType));
                actDay.setOnItemClickListener(new ShiftItemClickListener(this, model));
                final AdapterView.OnItemSelectedListener leaveTypeListener = new LeaveTypeSelectListener(this, model);
                actLeaveType.setOnItemSelectedListener(leaveTypeListener);
                // AutoCompleteTextView reports list picks as item clicks, so each click is
                // forwarded to leaveTypeListener.onItemSelected to run the same handling as a
                // selection.
                actLeaveType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        leaveTypeListener.onItemSelected(parent, view, position, id);
                    }
                });

                // The date fields and their surrounding layouts each get their own listener, so a
                // tap on the text or on the row area reaches the item listener.
                edtFromDate.setOnClickListener(new FromDateClickListener(this, model));
                edtToDate.setOnClickListener(new ToDateClickListener(this, model));

                layoutFromDate.setOnClickListener(new FromDateLayoutClickListener(this, model));
                layoutToDate.setOnClickListener(new ToDateLayoutClickListener(this, model));
                btnRemove.setOnClickListener(new LeaveDetailClickListener(this, model));
            } else {
                // Clears any handlers a previous bind may have left on these layouts, now that the
                // row is read-only.
                layoutFromDate.setOnClickListener(null);
                layoutToDate.setOnClickListener(null);
            }
        }
    }
}
