// Stand-in for the Jalali date picker library's calendar (com.example.datepicker), which no
// package registry serves: a Jalali (Persian) date, worked out with android.icu's persian
// calendar.
package com.example.datepicker;

import android.icu.util.Calendar;
import android.icu.util.ULocale;

import java.util.Date;

public class JalaliCalendar {
	public int year, month, day;

	/** Today's Jalali date. */
	public JalaliCalendar() {
		Calendar calendar = persian();
		calendar.setTime(new Date());
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH) + 1;
		day = calendar.get(Calendar.DAY_OF_MONTH);
	}

	/** The number of days in the given Jalali month (1 to 12). */
	public static int monthLength(int year, int month) {
		Calendar calendar = persian();
		calendar.clear();
		calendar.set(year, month - 1, 1);
		return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	private static Calendar persian() {
		return Calendar.getInstance(new ULocale("fa_IR@calendar=persian"));
	}
}
