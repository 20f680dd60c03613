// Stand-in for the alert dialog parameters of the support library's dialog builder
// (androidx AlertDialog's AlertController.AlertParams): what the dialog will show.
package e;

import android.content.Context;
import android.content.DialogInterface;

public class e_2 {
    public final Context a;
    // title
    public CharSequence d;
    // message
    public CharSequence f;
    // positive button text and listener
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    // negative button text and listener
    public CharSequence i;
    public DialogInterface.OnClickListener j;

    public e_2(Context context) {
        this.a = context;
    }
}
