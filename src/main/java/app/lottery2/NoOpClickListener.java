/*
 * Click listener that ignores every click it receives.
 */
package app.lottery2;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        //do nothing
    }
}
