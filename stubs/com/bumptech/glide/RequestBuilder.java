// Stand-in for the image loading library's request builder (Glide RequestBuilder): decodes a raw or
// drawable resource of the app into an ImageView and tells the request's listeners.
package com.bumptech.glide;

import android.content.res.Resources;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class RequestBuilder {
    public final RequestManager manager;
    public int resId;
    // the request's listeners, or null
    public List<RequestListener> requestListeners;

    public RequestBuilder(RequestManager manager) {
        this.manager = manager;
    }

    public RequestBuilder load(Integer resId) {
        this.resId = resId;
        return this;
    }

    /**
     * The resource is decoded and set at once on the calling thread, and the method returns
     * nothing. Glide loads off the main thread and returns a target from into.
     */
    public void into(ImageView view) {
        Drawable drawable;
        try (InputStream in = manager.context.getResources().openRawResource(resId)) {
            drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(in.readAllBytes())));
        } catch (IOException | Resources.NotFoundException e) {
            Log.e("Glide", "load failed " + resId, e);
            if (requestListeners != null) for (RequestListener listener : requestListeners) listener.onLoadFailed(e, resId, view);
            return;
        }
        view.setImageDrawable(drawable);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
            manager.running.add((Animatable) drawable);
        }
        if (requestListeners != null) for (RequestListener listener : requestListeners) listener.onResourceReady(drawable, resId, view);
    }
}
