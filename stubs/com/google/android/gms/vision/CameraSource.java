// Stand-in for Mobile Vision's CameraSource: the camera is a device, so this one "sees" the image
// file named by the system property camera.image and hands it to the detector as a frame every
// 500 ms on the main looper until stopped.
package com.google.android.gms.vision;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class CameraSource {
    public final Detector<?> detector;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Bitmap frame;
    public final Runnable frameRunnable = new Runnable() {
        @Override
        public void run() {
            detector.receiveFrame(frame);
            handler.postDelayed(this, 500);
        }
    };

    CameraSource(Detector<?> detector) {
        this.detector = detector;
    }

    public static class Builder {
        public final Detector<?> detector;

        public Builder(Context context, Detector<?> detector) {
            this.detector = detector;
        }

        public Builder setAutoFocusEnabled(boolean autoFocusEnabled) {
            return this;
        }

        public CameraSource build() {
            return new CameraSource(detector);
        }
    }

    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        String imagePath = System.getProperty("camera.image");
        // Nothing is seen when no image is set; a file that cannot be read fails the start with an
        // IOException. The bytes are read here, since BitmapFactory.decodeFile needs JDK module
        // access that Robolectric does not have by default.
        byte[] image = imagePath == null ? new byte[0] : Files.readAllBytes(Paths.get(imagePath));
        frame = BitmapFactory.decodeByteArray(image, 0, image.length);
        if (frame != null) {
            handler.postDelayed(frameRunnable, 500);
        }
        return this;
    }

    public void stop() {
        handler.removeCallbacks(frameRunnable);
    }

    public void release() {
        stop();
        detector.release();
    }
}
