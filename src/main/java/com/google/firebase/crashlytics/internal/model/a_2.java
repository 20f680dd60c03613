package com.google.firebase.crashlytics.internal.model;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import app.palette.BallColorPalette;

/**
 * Small helpers of the app.
 */
public final class a_2 {

    public static String f(String a, String b) {
        return a + b;
    }

    /**
     * Colours the ball by the palette's named colour and returns the text colour colorRes.
     */
    public static int c(BallColorPalette palette, String name, GradientDrawable drawable, Context context, int colorRes) {
        drawable.setColor(palette.colorForName(name));
        return context.getColor(colorRes);
    }
}
