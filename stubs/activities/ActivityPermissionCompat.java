// Stand-in for the support library's activity permission calls (androidx ActivityCompat), on the
// platform calls.
package activities;

import android.app.Activity;

public class ActivityPermissionCompat {
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
