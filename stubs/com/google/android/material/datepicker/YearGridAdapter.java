// Stand-in for the material date picker's year list (Material Components datepicker
// YearGridAdapter): one row a year of the calendar's constraints; a tap on a row goes to
// RecyclerActionClickListener with that row's year.
package com.google.android.material.datepicker;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import app.lottery2.RecyclerActionClickListener;

public class YearGridAdapter extends RecyclerView.Adapter {
    public final MaterialCalendar materialCalendar;

    public YearGridAdapter(MaterialCalendar materialCalendar) {
        this.materialCalendar = materialCalendar;
    }

    @Override
    public int getItemCount() {
        return materialCalendar.calendarConstraints.end.firstOfMonth.get(Calendar.YEAR) - materialCalendar.calendarConstraints.start.firstOfMonth.get(Calendar.YEAR) + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int year = materialCalendar.calendarConstraints.start.firstOfMonth.get(Calendar.YEAR) + position;
        ((TextView) holder.itemView).setText(String.valueOf(year));
        holder.itemView.setOnClickListener(new RecyclerActionClickListener(this, year, 2));
    }
}
