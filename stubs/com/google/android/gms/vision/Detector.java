// Stand-in for Mobile Vision's Detector: finds items in a camera frame and hands them to its processor.
package com.google.android.gms.vision;

import android.graphics.Bitmap;
import android.util.SparseArray;

public abstract class Detector<T> {
    public Processor<T> processor;

    public interface Processor<T> {
        void receiveDetections(Detections<T> detections);

        void release();
    }

    public static class Detections<T> {
        public final SparseArray<T> detectedItems;

        public Detections(SparseArray<T> detectedItems) {
            this.detectedItems = detectedItems;
        }

        public SparseArray<T> getDetectedItems() {
            return detectedItems;
        }
    }

    // The items found in one frame; empty when there are none.
    public abstract SparseArray<T> detect(Bitmap frame);

    // Called by the camera source for every frame.
    public void receiveFrame(Bitmap frame) {
        processor.receiveDetections(new Detections<>(detect(frame)));
    }

    public void setProcessor(Processor<T> processor) {
        this.processor = processor;
    }

    public void release() {
        if (processor != null) {
            processor.release();
        }
    }
}
