package app.palette;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * Ball colours: by colour name, and for a Korean lotto number by its range.
 */
public final class BallColorPalette {

    public final int colorForName(String name) {
        switch (name) {
            case "white":
                return Color.WHITE;
            case "red":
                return 0xFFE53935;
            case "yellow":
                return 0xFFFBC02D;
            case "blue":
                return 0xFF1E88E5;
            case "grey":
                return 0xFF9E9E9E;
            case "green":
                return 0xFF43A047;
            default:
                return Color.BLACK;
        }
    }

    // 1-10 yellow, 11-20 blue, 21-30 red, 31-40 grey, 41-45 green
    public final int colorForNumber(int number) {
        if (number <= 10) {
            return colorForName("yellow");
        } else if (number <= 20) {
            return colorForName("blue");
        } else if (number <= 30) {
            return colorForName("red");
        } else if (number <= 40) {
            return colorForName("grey");
        }
        return colorForName("green");
    }

    /**
     * Colours the ball by the named colour and returns the text colour colorRes.
     */
    public final int paintBall(String name, GradientDrawable drawable, Context context, int colorRes) {
        drawable.setColor(colorForName(name));
        return context.getColor(colorRes);
    }
}
