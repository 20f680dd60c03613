/*
 * Takes the first barcode in each batch of detections and compares its display value with the
 * activity's resultText. Only a changed value is stored, and only if that value is a valid URL is
 * a WebViewLoadRunnable posted to the UI thread. A code held in front of the camera is therefore
 * handled once, not on every frame.
 */
package app.lottery;

import android.util.Log;
import android.util.SparseArray;
import android.webkit.URLUtil;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.bridemex.lottonumbergenerator.QRActivitiy;

/**
 * Receives barcode detections and opens a newly scanned valid URL in the web view.
 */
public final class BarcodeProcessor implements Detector.Processor {

    public final QRActivitiy activity;

    public BarcodeProcessor(QRActivitiy activity) {
        this.activity = activity ;
    }

    @Override
    public final void receiveDetections(Detector.Detections detections) {
        final SparseArray<Barcode> barcodes = detections.getDetectedItems();
        if (barcodes.size() != 0) {
            final String resText = barcodes.valueAt(0).displayValue;
            // resultText must not be null here, since equals is called on it. Resetting it to ""
            // in QrButtonClickListener lets the same code be handled again.
            if (!activity.resultText.equals(resText)) {
                Log.e("\ucf54\ub4dc \uc778\uc2dd \ub0b4\uc6a9 \ub2e4\ub984 =>", activity.resultText);
                activity.resultText = resText;
                boolean isUrl = URLUtil.isValidUrl(resText) ;
                // The view changes are done in the runnable on the UI thread, not here.
                if (isUrl) { activity.runOnUiThread(new WebViewLoadRunnable(this)); }
            }
        }
    }

    @Override
    public final void release() {
        Log.e("NowStatus","BarcodeDetector SetProcessor Released");
    }
}
