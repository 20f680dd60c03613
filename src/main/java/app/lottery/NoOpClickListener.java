/*
 * Dialog button listener that does nothing, for buttons whose only effect is closing the dialog.
 */
package app.lottery;

import android.content.DialogInterface;

/**
 * NoOp
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {

    public NoOpClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        //NoOp
    }
}
