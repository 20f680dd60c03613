// Stand-in for the material date picker's month (Material Components datepicker Month): a month
// of a year, as the first day of that month.
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public class Month {
    public final Calendar firstOfMonth;
    // The month number, as Calendar.MONTH counts it (0 January).
    public final int month;

    public Month(Calendar calendar) {
        this.firstOfMonth = calendar;
        this.month = calendar.get(Calendar.MONTH);
    }

    public static Month create(int year, int month) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month, 1);
        return new Month(calendar);
    }
}
