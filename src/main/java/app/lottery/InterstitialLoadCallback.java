/*
 * Receives the result of an interstitial ad load. On success it stores the ad in the activity's
 * interstitialAd field, which the click listeners check before opening a screen. It also attaches
 * a FullScreenAdCallback that opens the pending screen when the ad closes or fails to show. On
 * failure it only logs, leaving the field as it was.
 */
package app.lottery;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.bridemex.lottonumbergenerator.MainActivity;

/**
 * Interstitial ad load callback; stores the loaded ad in the activity.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final MainActivity activity ;

    public InterstitialLoadCallback(MainActivity activity){
        super();
        this.activity = activity ;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error
        super.onAdFailedToLoad(loadAdError);
        Log.e("\uc804\uba74\uad11\uace0",loadAdError.toString());
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        Log.e("\uc804\uba74\uad11\uace0","onAdLoaded");
        // Until this runs, interstitialAd stays null and clicks open their screens without an ad.
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this));
    }
}
