// Stand-in for the image loading library's request manager (Glide RequestManager): starts the
// requests of one activity or context and pauses them.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Animatable;

import java.util.ArrayList;

public class RequestManager {
    public final Context context;
    // the animations started by this manager's requests and still running
    public final ArrayList<Animatable> running = new ArrayList<>();

    public RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder load(Integer resId) {
        return new RequestBuilder(this).load(resId);
    }

    // a request as GIF: the decoder gives a GIF with several frames as an animated drawable
    public RequestBuilder asGif() {
        return new RequestBuilder(this);
    }

    // pauses the requests: their running animations stop; new requests still load
    public void pauseRequests() {
        for (Animatable animation : running) animation.stop();
        running.clear();
    }
}
