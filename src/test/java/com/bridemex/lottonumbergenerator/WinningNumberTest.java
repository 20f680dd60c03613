/*
 * Robolectric tests of the winning number screen. Picking a lottery loads its entry of resultUrls
 * into the web view and shows a loading image. The image is hidden when the web view's client
 * hears that the page finished. The back button closes the screen.
 */
package com.bridemex.lottonumbergenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WinningNumberTest {

    @Test
    public void pickingALotteryLoadsItsPageAndHidesTheLoadingImageWhenDone() {
        WinningNumberActivity activity = Robolectric.buildActivity(WinningNumberActivity.class).setup().get();
        // Index 1 is picked, and idling the looper delivers the posted selection to the activity.
        activity.kindSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWebView webView = shadowOf(activity.webView);
        // The spinner position indexes resultUrls, so entry 1 must be the URL last given to the
        // web view.
        assertEquals(activity.resultUrls.get(1), webView.getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.loadingGif.getVisibility());
        // A non-null drawable shows the image was really set, not only made visible.
        assertNotNull(activity.loadingGif.getDrawable());

        // Robolectric's WebView fetches nothing: the page's end is told to the web view's client.
        activity.webView.getWebViewClient().onPageFinished(activity.webView, webView.getLastLoadedUrl());
        assertEquals(View.GONE, activity.loadingGif.getVisibility());
    }

    @Test
    public void backClosesTheScreen() {
        WinningNumberActivity activity = Robolectric.buildActivity(WinningNumberActivity.class).setup().get();
        activity.titleBackButton.performClick();
        // isFinishing is true once finish() has been called on the activity.
        assertTrue(activity.isFinishing());
    }
}
