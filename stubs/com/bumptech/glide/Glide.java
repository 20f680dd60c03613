// Stand-in for the image loading library's entry class (Glide, com.bumptech.glide.Glide): gives the
// request managers that load the app's images.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static final RequestManagerRetriever retriever = new RequestManagerRetriever();

    public static RequestManager with(Context context) {
        return retriever.get(context);
    }
}
