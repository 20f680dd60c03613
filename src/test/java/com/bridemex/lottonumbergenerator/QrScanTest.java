/*
 * Checks the QR screen under Robolectric by showing its camera a generated QR code. scan() encodes
 * text with ZXing into a 200×200 PNG, points the camera.image system property at it, and grants
 * the camera. It then opens QRActivitiy, fires the preview surface's created callbacks and lets
 * 600 ms of looper time pass. A scanned URL loads in the web view in place of the camera, and
 * refresh swaps back so a new surface scans again; plain text only sets resultText.
 */
package com.bridemex.lottonumbergenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QrScanTest {

    /**
     * The property is JVM-wide, so it is removed to keep one test's image away from the next.
     */
    @After
    public void clearCamera() {
        System.clearProperty("camera.image");
    }

    // The camera sees a PNG of a QR code holding text; the QR screen is opened with the permission
    // granted and its preview surface created, as the host does when the screen shows.
    private QRActivitiy scan(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // True in the matrix marks a dark module and becomes black; the writer already scaled the
        // matrix to 200×200, so there is one entry per pixel.
        for (int x = 0; x < 200; x++)
            for (int y = 0; y < 200; y++) bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        File png = File.createTempFile("qrcode", ".png");
        // The temporary file is removed when the JVM exits.
        png.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("camera.image", png.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QRActivitiy activity = Robolectric.buildActivity(QRActivitiy.class).setup().get();
        surface(activity, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return activity;
    }

    /**
     * Calls each registered SurfaceHolder callback by hand, since nothing here creates or destroys
     * a real surface.
     */
    private void surface(QRActivitiy activity, boolean created) {
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(activity.cameraSurfaceView).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            if (created) callback.surfaceCreated(holder);
            else callback.surfaceDestroyed(holder);
        }
    }

    @Test
    public void scannedUrlOpensInWebViewAndRefreshBringsPreviewBack() throws Exception {
        QRActivitiy activity = scan("https://example.com/x");
        assertEquals("https://example.com/x", shadowOf(activity.winningWebView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.winningWebView.getVisibility());
        assertEquals(View.GONE, activity.cameraSurfaceView.getVisibility());
        assertEquals(View.VISIBLE, activity.loadingGifImageView.getVisibility());
        // The camera view is now GONE, so its surface is torn down as the host would do.
        surface(activity, false);

        // the page has loaded
        shadowOf(activity.winningWebView).getWebViewClient().onPageFinished(activity.winningWebView, "https://example.com/x");
        // The loading GIF hides once the page reports finished.
        assertEquals(View.GONE, activity.loadingGifImageView.getVisibility());

        activity.refreshButton.performClick();
        assertEquals(View.VISIBLE, activity.cameraSurfaceView.getVisibility());
        assertEquals(View.GONE, activity.winningWebView.getVisibility());
        // the restarted camera scans the same code again
        surface(activity, true);
        // After another 600 ms the same image is scanned, and the web view comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.VISIBLE, activity.winningWebView.getVisibility());
    }

    @Test
    public void plainTextOpensNothing() throws Exception {
        QRActivitiy activity = scan("lotto numbers 1 2 3");
        // The decoded text is kept, but since it is not a URL, nothing loads and the camera stays
        // shown.
        assertEquals("lotto numbers 1 2 3", activity.resultText);
        assertNull(shadowOf(activity.winningWebView).getLastLoadedUrl());
        assertEquals(View.GONE, activity.winningWebView.getVisibility());
        assertEquals(View.VISIBLE, activity.cameraSurfaceView.getVisibility());
    }
}
