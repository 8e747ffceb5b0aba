// Stand-in for the Jalali date picker library's dialog (com.example.datepicker), which no
// package registry serves: day, month and year pickers over the Jalali calendar, with Done and
// Cancel buttons that call the listener.
package com.example.datepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class DatePickerDailog extends AlertDialog {

	public interface DatePickerListner {
		void OnDoneButton(Dialog datedialog, String day, String month, String year);

		void OnCancelButton(Dialog datedialog);
	}

	/** Starts at the given date, or at today's when it is null. */
	public DatePickerDailog(Context context, JalaliCalendar date, final DatePickerListner listener) {
		super(context);
		JalaliCalendar start = date != null ? date : new JalaliCalendar();
		final NumberPicker day = picker(context, 1, JalaliCalendar.monthLength(start.year, start.month), start.day);
		final NumberPicker month = picker(context, 1, 12, start.month);
		final NumberPicker year = picker(context, start.year - 100, start.year + 100, start.year);
		NumberPicker.OnValueChangeListener length = new NumberPicker.OnValueChangeListener() {
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				day.setMaxValue(JalaliCalendar.monthLength(year.getValue(), month.getValue()));
			}
		};
		month.setOnValueChangedListener(length);
		year.setOnValueChangedListener(length);
		LinearLayout pickers = new LinearLayout(context);
		pickers.addView(day);
		pickers.addView(month);
		pickers.addView(year);
		setView(pickers);
		setButton(BUTTON_POSITIVE, "تایید", new OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				listener.OnDoneButton(DatePickerDailog.this, String.valueOf(day.getValue()),
						String.valueOf(month.getValue()), String.valueOf(year.getValue()));
			}
		});
		setButton(BUTTON_NEGATIVE, "انصراف", new OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				listener.OnCancelButton(DatePickerDailog.this);
			}
		});
	}

	private static NumberPicker picker(Context context, int min, int max, int value) {
		NumberPicker picker = new NumberPicker(context);
		picker.setMinValue(min);
		picker.setMaxValue(max);
		picker.setValue(value);
		return picker;
	}
}
