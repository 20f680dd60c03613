// Stand-in for the support library's permission check (androidx ContextCompat.checkSelfPermission),
// on the platform call.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
