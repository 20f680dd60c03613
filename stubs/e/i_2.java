// Stand-in for the support library's alert dialog builder (androidx AlertDialog.Builder): fill the
// params `b`, then `b()` builds the dialog on the platform's AlertDialog.
package e;

import android.app.AlertDialog;
import android.content.Context;

public class i_2 {
    public final e_2 b;

    public i_2(Context context) {
        this.b = new e_2(context);
    }

    public AlertDialog b() {
        return new AlertDialog.Builder(b.a)
                .setTitle(b.d)
                .setMessage(b.f)
                .setPositiveButton(b.g, b.h)
                .setNegativeButton(b.i, b.j)
                .create();
    }
}
