package com.google.android.gms.internal.ads;

import android.content.res.Resources;
import android.graphics.Typeface;

import com.bridemex.lottonumbergenerator.R;

/**
 * The balls' typeface.
 */
public final class a_2 {

    public static Typeface g(Resources resources) {
        return resources.getFont(R.font.ball_font);
    }
}
