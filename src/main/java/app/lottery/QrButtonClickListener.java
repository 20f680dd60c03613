/*
 * Handles clicks on the QR screen's buttons, chosen by the action code fixed at construction.
 * Action 0 finishes the activity. Any other action works only while a scanned page is shown, which
 * is when isScanning is true. It then clears the stored result, hides the web view and loading
 * image, restarts the camera, shows the scanning views again and sets isScanning back to false.
 */
package app.lottery;

import android.view.View;

import com.bridemex.lottonumbergenerator.QRActivitiy;

/**
 * Buttons of the QR screen: 0 closes the screen, any other action restarts scanning.
 */
public final class QrButtonClickListener implements View.OnClickListener {

    public final int action ;
    public final QRActivitiy activity ;

    public QrButtonClickListener(QRActivitiy activity, int action){
        this.action = action ;
        this.activity = activity ;
    }

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0 :
                activity.finish();
                break ;

            default :
                if (activity.isScanning) {
                    activity.refreshButton.startAnimation(activity.turnAnimation);
                    // Clearing resultText lets the same code be opened again, since
                    // BarcodeProcessor reacts only to a changed value.
                    activity.resultText = "";
                    activity.winningWebView.setVisibility(View.GONE);
                    activity.loadingGifImageView.setVisibility(View.GONE);

                    activity.startCamera();
                    activity.cameraSurfaceView.setVisibility(View.VISIBLE);
                    activity.boxImageView.setVisibility(View.VISIBLE);
                    activity.infoTextView.setVisibility(View.VISIBLE);
                    // From here on, refresh taps do nothing until WebViewLoadRunnable sets the
                    // flag for the next URL.
                    activity.isScanning = false;
                }
                break ;
        }
    }
}
