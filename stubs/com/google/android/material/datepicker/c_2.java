// Stand-in for the material date picker's constraints (Material Components datepicker
// CalendarConstraints): the first and the last month it may show.
package com.google.android.material.datepicker;

public class c_2 {
    public final p_2 a;
    public final p_2 b;

    public c_2(p_2 a, p_2 b) {
        this.a = a;
        this.b = b;
    }
}
