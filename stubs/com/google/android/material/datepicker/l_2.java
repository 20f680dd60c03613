// Stand-in for the material date picker's calendar (Material Components datepicker
// MaterialCalendar): the month it shows and whether it shows days or years.
package com.google.android.material.datepicker;

public class l_2 {
    public final c_2 c;
    public p_2 d;
    // 1: the days of month d; 0: the year list.
    public int selector;

    public l_2(c_2 c, p_2 d) {
        this.c = c;
        this.d = d;
    }

    public void f(p_2 month) {
        this.d = month;
    }

    public void g(int selector) {
        this.selector = selector;
    }
}
