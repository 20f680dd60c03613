package app.lottery2;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.datepicker.l_2;
import com.google.android.material.datepicker.p_2;
import com.google.android.material.datepicker.y_2;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.bridemex.lottonumbergenerator.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Handles taps in list rows. Actions 0 and 1 forward the item at position to the
 * SavedNumberAdapter's itemActionListener with codes 1 and 2. Any other action treats the adapter
 * as y_2.
 */
public final class RecyclerActionClickListener implements View.OnClickListener {

    public final int action;
    public final RecyclerView.Adapter adapter;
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
                // For actions 0 and 1 the adapter must be a SavedNumberAdapter, or this cast
                // throws ClassCastException.
                SavedNumberAdapter savedNumberAdapter = (SavedNumberAdapter) adapter;
                FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();

                // Action 0 requires a signed-in user. Otherwise only a toast shows and nothing is
                // forwarded.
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
                // Action 1 forwards the item without checking sign-in.
                savedNumberAdapter.itemActionListener.handleItemAction(savedNumberAdapter.items.get(position), 2);
                break;
            default: //DateSelector
                y_2 recyclerMonthsViewAdapter = (y_2)adapter;
                p_2 daysToScroll = p_2.a(position, recyclerMonthsViewAdapter.c.d.b);
                l_2 materialCalendarView = recyclerMonthsViewAdapter.c;
                com.google.android.material.datepicker.c_2 constraints = materialCalendarView.c;

                // A value before constraints.a is replaced by constraints.a, and one after
                // constraints.b by constraints.b. As a result, f never receives a value outside
                // that range.
                if (daysToScroll.a.compareTo(constraints.a.a) < 0) {
                    daysToScroll = constraints.a;
                }else {
                    if (daysToScroll.a.compareTo(constraints.b.a) > 0) {
                        daysToScroll = constraints.b;
                    }
                }

                materialCalendarView.f(daysToScroll);
                materialCalendarView.g(1);
                break;
        }
    }
}
