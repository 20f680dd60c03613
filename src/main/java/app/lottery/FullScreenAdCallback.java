package app.lottery;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.bridemex.lottonumbergenerator.MainActivity;

/**
 * Interstitial ad display callback; opens the pending screen once the ad is gone.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    /**
     * Only used to reach the activity whose pending screen must be opened.
     */
    public final InterstitialLoadCallback adLoadCallback;

    public FullScreenAdCallback(InterstitialLoadCallback adLoadCallback){
        super();
        this.adLoadCallback = adLoadCallback ;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        super.onAdFailedToShowFullScreenContent(adError);
        Log.e("\uc804\uba74\uad11\uace0","onAdFailedToShowFullScreenContent : "+adError);
        // A failed show still opens the pending screen, so the user's tap is never lost.
        MainActivity.openNextScreen(adLoadCallback.activity);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        super.onAdDismissedFullScreenContent();
        Log.e("\uc804\uba74\uad11\uace0","\ub2eb\ud798");
        // The screen picked by nextScreenId opens only after the ad is closed.
        MainActivity.openNextScreen(adLoadCallback.activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        super.onAdShowedFullScreenContent();
        // Only logs. Navigation waits for dismissal, not for the ad to appear.
        Log.e("\uc804\uba74\uad11\uace0","onAdShowedFullScreenContent : \uad11\uace0 \uac1c\uc7ac");
    }

    @Override
    public final void onAdImpression() {
        // Called when an impression is recorded for an ad.
        Log.e("\uc804\uba74\uad11\uace0","onAdImpression");
    }

    @Override
    public final void onAdClicked() {
        // Called when ad is clicked.
        Log.e("\uc804\uba74\uad11\uace0","onAdClicked");
    }

}
