package app.authorize.handler;

import android.annotation.SuppressLint;

import com.dravivo.sureportal.app.common.AddAuthorizeActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import app.dialog.DatePickerDialogFragment;
import app.ui.helpers.UiHelper;

public class EndDatePickerListener implements DatePickerDialogFragment.DateSelectionListener {
	public final AddAuthorizeActivity activity;

	@Override
	@SuppressLint("SetTextI18n")
	public void onDateSelected(int i, int i2, int i3) {
		String dateText = String.valueOf(i3).concat("/");
		// The picker month is zero-based, so it is shifted by one; i is the year and i3 the day.
		int i4 = i2 + 1;
		dateText = UiHelper.concatThree(i4, dateText, "/").concat(String.valueOf(i));
		@SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
		// If parsing fails, toDate keeps its previous value, but the field text below is still
		// set.
		try {
			activity.toDate = simpleDateFormat.parse(dateText);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		String dayText = String.valueOf(i3);
		// Day and month are zero-padded for display: day 7, month 3 shows as 07/03/ before the
		// year.
		if (i3 < 10) {
			dayText = "0".concat(dayText);
		}
		String monthText = String.valueOf(i4);
		if (i4 < 10) {
			monthText = "0".concat(monthText);
		}
		activity.endDateEdit.setText(dayText.concat("/").concat(monthText).concat("/".concat(String.valueOf(i))));
		String.valueOf(i).concat("-").concat(String.valueOf(i4)).concat("-".concat(String.valueOf(i3)));
	}

	public EndDatePickerListener(AddAuthorizeActivity activity) {
		this.activity = activity;
	}
}
