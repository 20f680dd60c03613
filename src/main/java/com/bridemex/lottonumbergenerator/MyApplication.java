package com.bridemex.lottonumbergenerator;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the app-wide preferences and whether ads have been initialised.
 */
public class MyApplication extends Application {

    public static SharedPreferences preferences;

    // Set once consent allows ads; screens load their banners only after it.
    public static AtomicBoolean adsInitialized = new AtomicBoolean(false);

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences("lotto", Context.MODE_PRIVATE);
    }
}
