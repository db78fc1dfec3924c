/*
 * Turns a date picked in the dialog into the add screen's start date. The day, month and year are
 * parsed as dd/MM/yyyy into fromDate at local midnight and shown zero-padded in the start-date
 * field. A parse failure only prints the stack trace, so fromDate keeps its previous value while
 * the field shows the new date.
 */
package app.authorize.handler;

import android.annotation.SuppressLint;

import com.dravivo.sureportal.app.common.AddAuthorizeActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import app.dialog.DatePickerDialogFragment;
import app.ui.helpers.UiHelper;

public class StartDatePickerListener implements DatePickerDialogFragment.DateSelectionListener {
	public final AddAuthorizeActivity activity;

	@Override
	@SuppressLint("SetTextI18n")
	public void onDateSelected(int year, int month, int day) {
		String dateText = String.valueOf(day).concat("/");
		// The picker month is zero-based, so it is shifted by one.
		int monthNumber = month + 1;
		// This string has no padding, but the parser accepts single-digit day and month values, so
		// for example day 4 in month 9 still parses.
		dateText = UiHelper.concatThree(monthNumber, dateText, "/").concat(String.valueOf(year));
		@SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
		try {
			activity.fromDate = simpleDateFormat.parse(dateText);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		String dayText = String.valueOf(day);
		// Padding applies only to the field's text. Day 4 with month index 8 appears as 04/09/
		// followed by the year.
		if (day < 10) {
			dayText = "0".concat(dayText);
		}
		String monthText = String.valueOf(monthNumber);
		if (monthNumber < 10) {
			monthText = "0".concat(monthText);
		}
		activity.startDateEdit.setText(dayText.concat("/").concat(monthText).concat("/".concat(String.valueOf(year))));
		String.valueOf(year).concat("-").concat(String.valueOf(monthNumber)).concat("-".concat(String.valueOf(day)));
	}

	public StartDatePickerListener(AddAuthorizeActivity activity) {
		this.activity = activity;
	}
}
