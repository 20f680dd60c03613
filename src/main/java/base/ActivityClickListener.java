/*
 * Stores an activity and an action code so that one listener class can serve several buttons of a
 * screen.
 */
package base;

import android.app.Activity;
import android.view.View;

/**
 * Click listener of a screen's buttons; action 4 closes the screen.
 */
public final class ActivityClickListener implements View.OnClickListener {

    public final Activity activity;
    public final int action;

    public ActivityClickListener(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Only code 4 is handled. Any other action value matches no case, and the click does
        // nothing.
        switch (action) {
            case 4:
                activity.finish();
                break;
        }
    }
}
