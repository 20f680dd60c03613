// Stand-in for the image loading library's request manager retriever (Glide RequestManagerRetriever):
// one request manager per activity or context.
package com.bumptech.glide;

import android.content.Context;

import java.util.WeakHashMap;

public class RequestManagerRetriever {
    public final WeakHashMap<Context, RequestManager> managers = new WeakHashMap<>();

    public RequestManager get(Context context) {
        RequestManager manager = managers.get(context);
        if (manager == null) {
            manager = new RequestManager(context);
            managers.put(context, manager);
        }
        return manager;
    }
}
