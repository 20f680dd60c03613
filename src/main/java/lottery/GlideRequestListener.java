package lottery;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;

/**
 * Logs the end of each Glide request of the slot machine's money GIFs.
 */
public final class GlideRequestListener implements RequestListener {

    public GlideRequestListener() {
    }

    @Override
    public final void onLoadFailed(Exception e, int resId, ImageView target) {
        Log.e("Glide", "onLoadFailed => " + e);
    }

    @Override
    public final void onResourceReady(Drawable resource, int resId, ImageView target) {
        Log.e("Glide", "onResourceReady");
    }
}
