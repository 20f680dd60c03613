/*
 * Opens TodayNumberActivity from the main screen. If ads were not initialised or no interstitial
 * is loaded, it starts the activity at once with a slide transition. Otherwise it records screen
 * id 1 in nextScreenId, shows the ad, clears the stored ad and starts loading the next one with
 * the shared adLoadCallback. In that case FullScreenAdCallback opens the screen later through
 * MainActivity.openNextScreen, once the ad is dismissed or fails to show.
 */
package app.lottery;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.bridemex.lottonumbergenerator.MainActivity;
import com.bridemex.lottonumbergenerator.MyApplication;
import com.bridemex.lottonumbergenerator.R;
import com.bridemex.lottonumbergenerator.TodayNumberActivity;

/**
 * Opens the today's number screen, showing a loaded interstitial ad first when ads are allowed.
 */
public final class TodayNumberClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public TodayNumberClickListener(MainActivity activity){
        this.activity = activity ;
    }

    @Override
    public final void onClick(View view) {
        if (!MyApplication.adsInitialized.get()) {
            Log.e("GDPR \ubbf8 \ub3d9\uc758","\uc804\uba74\uad11\uace0 \uc5c6\uc774 \uc9c4\uc785");
            activity.startActivity(new Intent(activity, TodayNumberActivity.class));
            activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
        }
        else if (activity.interstitialAd != null) {
            // screen to open once the ad is closed
            activity.nextScreenId = 1 ;
            activity.interstitialAd.show(activity);
            // Clearing the field means a click before the next load completes opens the screen
            // directly, instead of showing the same ad again.
            activity.interstitialAd = null ;
            // The new load reports to the same adLoadCallback, which stores the ad back into
            // interstitialAd.
            InterstitialAd.load(activity, activity.getString(R.string.full_ad_unit_id), new AdRequest.Builder().build(), activity.adLoadCallback);
        }
        else {
            Log.e("\uad11\uace0 \ubbf8 \ub85c\ub529", "\uc804\uba74\uad11\uace0 \uc5c6\uc774 \uc9c4\uc785");
            activity.startActivity(new Intent(activity, TodayNumberActivity.class));
            activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
        }
    }
}
