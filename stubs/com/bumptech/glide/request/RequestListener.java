// Stand-in for the image loading library's request listener (Glide RequestListener): told when a
// request's image is set, or when its load failed.
package com.bumptech.glide.request;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public interface RequestListener {
    void onLoadFailed(Exception e, int resId, ImageView target);

    void onResourceReady(Drawable resource, int resId, ImageView target);
}
