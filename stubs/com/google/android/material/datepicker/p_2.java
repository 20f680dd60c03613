// Stand-in for the material date picker's month (Material Components datepicker Month): a month
// of a year, as the first day of that month.
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public class p_2 {
    public final Calendar a;
    // The month number, as Calendar.MONTH counts it (0 January).
    public final int b;

    public p_2(Calendar calendar) {
        this.a = calendar;
        this.b = calendar.get(Calendar.MONTH);
    }

    public static p_2 a(int year, int month) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month, 1);
        return new p_2(calendar);
    }
}
