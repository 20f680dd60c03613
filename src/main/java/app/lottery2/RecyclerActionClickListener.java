/*
 * Dispatches row taps by the action code given at construction: the saved-numbers list uses codes
 * 0 and 1, and any other code drives a Material year grid. Code 0 first checks for a signed-in
 * Firebase user and shows the network_check_message toast when there is none; code 1 passes the
 * item on with no such check.
 */
package app.lottery2;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.Month;
import com.google.android.material.datepicker.YearGridAdapter;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.bridemex.lottonumbergenerator.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Handles taps in list rows. Actions 0 and 1 forward the item at position to the
 * SavedNumberAdapter's itemActionListener with codes 1 and 2. Any other action treats the adapter
 * as a YearGridAdapter.
 */
public final class RecyclerActionClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; the adapter is cast to the type that branch needs, so a
     * mismatched pair throws ClassCastException on tap.
     */
    public final int action;
    public final RecyclerView.Adapter adapter;
    /**
     * Adapter position captured when the listener was created, used to index items or as a year.
     */
    public final int position;

    public RecyclerActionClickListener(RecyclerView.Adapter adapter, int position, int action){
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (action){
            case 0:
                SavedNumberAdapter savedNumberAdapter = (SavedNumberAdapter) adapter;
                FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();

                if(currentUser!=null){
                    savedNumberAdapter.itemActionListener.handleItemAction(
                            savedNumberAdapter.items.get(position), 1);

                } else{
                    Toast.makeText(
                            savedNumberAdapter.context,
                            savedNumberAdapter.context.getString(R.string.network_check_message), Toast.LENGTH_LONG).show();
                }
                break;
            case 1:
                savedNumberAdapter = (SavedNumberAdapter)adapter;
                // Code 2 is sent without the sign-in check used for code 0.
                savedNumberAdapter.itemActionListener.handleItemAction(savedNumberAdapter.items.get(position), 2);
                break;
            default: //DateSelector
                YearGridAdapter recyclerMonthsViewAdapter = (YearGridAdapter)adapter;
                // Month.create takes a year and a month, so the tapped position is used as the
                // year while the calendar's current month is kept.
                Month daysToScroll = Month.create(position, recyclerMonthsViewAdapter.materialCalendar.current.month);
                MaterialCalendar materialCalendarView = recyclerMonthsViewAdapter.materialCalendar;
                CalendarConstraints constraints = materialCalendarView.calendarConstraints;

                // A value before constraints.start is replaced by constraints.start, and one after
                // constraints.end by constraints.end. As a result, setCurrentMonth never receives a
                // value outside that range.
                if (daysToScroll.firstOfMonth.compareTo(constraints.start.firstOfMonth) < 0) {
                    daysToScroll = constraints.start;
                }else {
                    if (daysToScroll.firstOfMonth.compareTo(constraints.end.firstOfMonth) > 0) {
                        daysToScroll = constraints.end;
                    }
                }

                // Scrolls to the clamped month, then switches the calendar from the year grid to
                // the day view.
                materialCalendarView.setCurrentMonth(daysToScroll);
                materialCalendarView.setSelector(MaterialCalendar.CalendarSelector.DAY);
                break;
        }
    }
}
