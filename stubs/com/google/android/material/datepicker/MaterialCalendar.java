// Stand-in for the material date picker's calendar (Material Components datepicker
// MaterialCalendar): the month it shows and whether it shows days or years.
package com.google.android.material.datepicker;

public class MaterialCalendar {
    public enum CalendarSelector { DAY, YEAR }

    public final CalendarConstraints calendarConstraints;
    public Month current;
    // DAY: the days of month current; YEAR: the year list.
    public CalendarSelector selector;

    public MaterialCalendar(CalendarConstraints calendarConstraints, Month current) {
        this.calendarConstraints = calendarConstraints;
        this.current = current;
    }

    public void setCurrentMonth(Month month) {
        this.current = month;
    }

    public void setSelector(CalendarSelector selector) {
        this.selector = selector;
    }
}
