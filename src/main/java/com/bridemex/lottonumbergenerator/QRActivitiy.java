/*
 * Scanner screen. onCreate binds its views and turns on JavaScript in the web view, which runs
 * behind UrlWebViewClient. It then builds a QR-only camera source and registers
 * CameraSurfaceCallback on the preview surface. Decoded codes go to BarcodeProcessor, which holds
 * this activity. The back and refresh buttons share QrButtonClickListener with codes 0 and 1.
 * Helpers read and change the public fields such as resultText and isScanning.
 */
package com.bridemex.lottonumbergenerator;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import app.lottery.BarcodeProcessor;
import app.lottery.CameraSurfaceCallback;
import app.lottery.QrButtonClickListener;
import app.lottery.UrlWebViewClient;
import base.ActivityHolder;

/**
 * QR scan: the camera preview looks for a QR code and a scanned URL opens in the web view.
 */
public class QRActivitiy extends ActivityHolder {

    // text of the last scanned code
    public String resultText = "";
    public CameraSource cameraSource;
    public SurfaceView cameraSurfaceView;
    // true while a scanned page is shown
    public boolean isScanning;
    public Button backButton;
    public Button refreshButton;
    public Animation turnAnimation;
    public WebView winningWebView;
    public ImageView loadingGifImageView;
    public ImageView boxImageView;
    public TextView infoTextView;

    @Override
    public final void finish() {
        super.finish();
        // Same slide-out to the right as the other screens use when they close.
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr);

        backButton = findViewById(R.id.qr_title_back_bt);
        refreshButton = findViewById(R.id.qr_refresh_bt);
        cameraSurfaceView = findViewById(R.id.qr_camera_sv);
        boxImageView = findViewById(R.id.qr_box_iv);
        infoTextView = findViewById(R.id.qr_info_tv);
        winningWebView = findViewById(R.id.qr_webView);
        loadingGifImageView = findViewById(R.id.qr_loading_gif_iv);
        turnAnimation = AnimationUtils.loadAnimation(this, R.anim.turn);

        // JavaScript is enabled for every page loaded into this view, including any URL that a
        // scanned code leads to.
        winningWebView.getSettings().setJavaScriptEnabled(true);
        winningWebView.setWebViewClient(new UrlWebViewClient(this));

        backButton.setOnClickListener(new QrButtonClickListener(this, 0));
        refreshButton.setOnClickListener(new QrButtonClickListener(this, 1));

        // The source is built before the surface callback is registered, so cameraSource is
        // already set by the time the callback can fire.
        startCamera();
        cameraSurfaceView.getHolder().addCallback(new CameraSurfaceCallback(this));
    }

    // A new camera source over a QR detector; CameraSurfaceCallback starts it on the surface.
    public final void startCamera() {
        // Each call builds a fresh detector limited to QR codes, gives it a new BarcodeProcessor,
        // and replaces cameraSource with an autofocus source over that detector.
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(this).setBarcodeFormats(Barcode.QR_CODE).build();
        barcodeDetector.setProcessor(new BarcodeProcessor(this));
        cameraSource = new CameraSource.Builder(this, barcodeDetector).setAutoFocusEnabled(true).build();
    }
}
