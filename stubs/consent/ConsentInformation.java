// Stand-in for the user-consent SDK's ConsentInformation: no consent form is required here, so a
// request ends at once without error.
package consent;

import android.app.Activity;
import android.content.Context;

public class ConsentInformation {
    // A test sets this false to model a user who did not consent to ads.
    public static boolean adsAllowed = true;

    public static final ConsentInformation instance = new ConsentInformation();

    public static ConsentInformation getInstance(Context context) {
        return instance;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentResultListener listener) {
        listener.onConsentInfoUpdateFailure(null);
    }

    public boolean canRequestAds() {
        return adsAllowed;
    }
}
