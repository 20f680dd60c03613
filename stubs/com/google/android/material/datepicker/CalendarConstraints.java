// Stand-in for the material date picker's constraints (Material Components datepicker
// CalendarConstraints): the first and the last month it may show.
package com.google.android.material.datepicker;

public class CalendarConstraints {
    public final Month start;
    public final Month end;

    public CalendarConstraints(Month start, Month end) {
        this.start = start;
        this.end = end;
    }
}
