/*
 * WebViewClient shared by two screens. The mode field decides which activity type target is cast
 * to: mode 0 means QRActivitiy and any other mode means WinningNumberActivity. Links are loaded
 * into the same WebView rather than leaving it, and the screen's loading image is hidden when a
 * page finishes.
 */
package app.lottery;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.bridemex.lottonumbergenerator.QRActivitiy;
import com.bridemex.lottonumbergenerator.WinningNumberActivity;

/**
 * WebViewClient that keeps navigation inside the web view and hides the loading image when a page is done.
 * Mode 0 serves QRActivitiy, any other mode WinningNumberActivity.
 */
public final class UrlWebViewClient extends WebViewClient {
    public final AppCompatActivity target ;
    public int mode ;
    /**
     * Callers of this constructor must pair the mode with the matching activity type, or the cast
     * in onPageFinished throws ClassCastException.
     */
    public UrlWebViewClient(AppCompatActivity target,int mode){
        super() ;
        this.mode = mode ;
        this.target = target ;
    }

    public UrlWebViewClient(QRActivitiy activity){
        this(activity,0) ;
        // The delegated constructor has already set mode. Each typed constructor fixes the mode to
        // its activity class, so the cast in onPageFinished holds.
        this.mode = 0 ;
    }

    public UrlWebViewClient(WinningNumberActivity activity){
        this(activity,1) ;
        this.mode = 1 ;
    }


    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (mode) {
            case 0:
            default:
            {
                Log.e("check URL", url);
                view.loadUrl(url);
                return true;
            }

        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (mode){
            case 0 :
                super.onPageFinished(view, url);
                ((QRActivitiy)target).loadingGifImageView.setVisibility(View.GONE);
                break ;

            default :
                super.onPageFinished(view,url);
                    ((WinningNumberActivity)target).loadingGif.setVisibility(View.GONE);
                break ;
        }
    }
}
