/*
 * Ties the camera source to the preview surface's life. When the surface is created, the
 * activity's cameraSource is started on the surface view's holder. When it is destroyed, the
 * source is stopped, released and set to null. Because the field is shared with the activity, a
 * new source must be assigned before the surface is created again, or surfaceCreated dereferences
 * null.
 */
package app.lottery;

import android.content.pm.PackageManager;
import android.util.Log;
import android.view.SurfaceHolder;

import com.bridemex.lottonumbergenerator.QRActivitiy;

import java.io.IOException;

/**
 * Starts the camera source when the preview surface exists and releases it when the surface goes away.
 */
public final class CameraSurfaceCallback implements SurfaceHolder.Callback {

    public final QRActivitiy activity;

    public CameraSurfaceCallback(QRActivitiy activity) {
        this.activity = activity ;

    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {}

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
            // Without camera permission nothing is started and no error is raised, so the preview
            // stays empty.
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity,android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                activity.cameraSource.start(activity.cameraSurfaceView.getHolder());
            }
        } catch (IOException e) {
            // Only a failed start is caught; it is printed and the callback returns normally.
            e.printStackTrace();
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        activity.cameraSource.stop();
        activity.cameraSource.release();
        // After this the old source cannot be reused, and a second surfaceDestroyed would throw on
        // the null field.
        activity.cameraSource = null;
        Log.e("NowStatus","SurfaceView Destroyed and CameraSource Stopped");

    }
}
