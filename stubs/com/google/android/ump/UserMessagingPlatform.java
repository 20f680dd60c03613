// Stand-in for the user-consent SDK's entry class (UserMessagingPlatform): gives the consent
// information.
package com.google.android.ump;

import android.content.Context;

public class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return ConsentInformation.instance;
    }
}
