/*
 * Handles a failed UMP consent-info update. It logs the error code and message when an error
 * object is given, then starts ad setup on the main activity if the consent state still allows ad
 * requests.
 */
package app.lottery;

import android.util.Log;

import com.bridemex.lottonumbergenerator.MainActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final MainActivity activity;

    public ConsentListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError requestConsentError) {
        // Handle the error.
        if (requestConsentError != null) {
            // Consent gathering failed.
            Log.e("동의 요청 메시지 에러",
                    String.format("%s: %s",
                            requestConsentError.getErrorCode(),
                            requestConsentError.getMessage()));
        }
        // 광고를 요청할 수 있으면 광고 초기화
        if (activity.consentInformation.canRequestAds()) {
            activity.initializeAds();
        }
    }
}
