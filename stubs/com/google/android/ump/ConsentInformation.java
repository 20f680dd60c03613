// Stand-in for the user-consent SDK's ConsentInformation: no consent form is required here, so a
// request ends at once without error (the failure listener is told with no error).
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    // A test sets this false to model a user who did not consent to ads.
    public static boolean adsAllowed = true;

    static final ConsentInformation instance = new ConsentInformation();

    // Told when a consent request ends: with an error, or with none.
    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public void requestConsentInfoUpdate(Activity activity, OnConsentInfoUpdateFailureListener listener) {
        listener.onConsentInfoUpdateFailure(null);
    }

    public boolean canRequestAds() {
        return adsAllowed;
    }
}
