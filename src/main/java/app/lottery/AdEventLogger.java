/*
 * Logs ad load results and ad clicks through a Google Mobile Ads AdListener, keyed by an integer
 * ad kind fixed at construction. Successful and failed loads are logged at error level under one
 * tag for every kind. Clicks are logged only for kind 1, and open and close events do nothing.
 */
package app.lottery;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdEventLogger extends AdListener {
    /**
     * The caller picks this value. Any int is accepted, because values other than 0 to 4 fall to
     * the default branch.
     */
    public final int adKind;

    public AdEventLogger(int adKind){
        this.adKind = adKind;
    }

    @Override
    public final void onAdLoaded() {
        // Every branch, default included, writes the same message, so the kind has no effect on
        // this output.
        switch (adKind) {
            case 0:
                Log.e("배너광고", "onAdLoaded");
                break;
            case 1:
                Log.e("배너광고", "onAdLoaded");
                break;
            case 2:
                Log.e("배너광고", "onAdLoaded");
                break;
            case 3:
                Log.e("배너광고", "onAdLoaded");
                break;
            case 4:
                Log.e("배너광고", "onAdLoaded");
                break;
            default:
                Log.e("배너광고", "onAdLoaded");
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (adKind) {
            case 0:
                // The LoadAdError is joined by string concatenation, so its toString text is what
                // ends up in the log.
                Log.e("배너광고", "onAdFailedToLoad " + adError);
                break;
            case 1:
                Log.e("배너광고", "onAdFailedToLoad " + adError);
                break;
            case 2:
                Log.e("배너광고", "onAdFailedToLoad " + adError);
                break;
            case 3:
                Log.e("배너광고", "onAdFailedToLoad " + adError);
                break;
            case 4:
                Log.e("배너광고", "onAdFailedToLoad " + adError);
                break;
            default:
                Log.e("배너광고", "onAdFailedToLoad " + adError);
                break;
        }
    }

    @Override
    public final void onAdClicked() {
        // Code to be executed when the user clicks on an ad.
        switch (adKind) {
            // Only kind 1 logs a click. Kinds 0, 2, 3, 4 and any other value reach the empty
            // default branch.
            case 1:
                Log.e("배너광고", "클릭 ");
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdOpened() {
    }
}
