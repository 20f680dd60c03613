/*
 * Runs on the UI thread after BarcodeProcessor stores a new valid URL in resultText. It hides the
 * camera preview, frame and hint, and sets isScanning to true so the refresh button acts again. It
 * then shows the web view loading that URL and starts an animated loading image with Glide.
 * UrlWebViewClient hides that image when the page finishes.
 */
package app.lottery;

import android.util.Log;
import android.view.View;

import com.bridemex.lottonumbergenerator.R;

/**
 * Hides the camera preview and loads the scanned URL in the web view.
 */
public final class WebViewLoadRunnable implements Runnable {

    public final BarcodeProcessor processor;

    public WebViewLoadRunnable(BarcodeProcessor processor) {
        this.processor = processor ;
    }
    @Override
    public final void run() {
        Log.e("\uc62c\ubc14\ub978 Url","\uc6f9\ubdf0 \uc2e4\ud589");
        processor.activity.cameraSurfaceView.setVisibility(View.GONE);
        processor.activity.boxImageView.setVisibility(View.GONE);
        processor.activity.infoTextView.setVisibility(View.GONE);
        processor.activity.isScanning = true;
        processor.activity.winningWebView.setVisibility(View.VISIBLE);
        processor.activity.winningWebView.loadUrl(processor.activity.resultText);
        processor.activity.loadingGifImageView.setVisibility(View.VISIBLE);
        com.bumptech.glide.Glide.with(processor.activity).load(R.raw.web_view_loading).into(processor.activity.loadingGifImageView);
        Log.e("\uc62c\ubc14\ub978 Url","\uc6f9\ubdf0 \uc2e4\ud589 \ub05d");
    }
}
