package com.meltezo.app;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.Random;

/**
 * Small app-wide helpers: random numbers, toasts and screen measures.
 */
public class AppUtils {

    /**
     * Returns a random int from min to max, both included, so getRandom(0, 2) gives 0, 1 or 2.
     */
    public static int getRandom(int min, int max) {
        Random random = new Random();
        return random.nextInt(max - min + 1) + min;
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Width of the display in pixels; it changes with orientation and picture-in-picture.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getDisplayDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Top of the layout in window coordinates, in pixels. It goes below zero once the layout has
     * scrolled above the top of the window.
     */
    public static int readStatus(LinearLayout layout) {
        int[] location = new int[2];
        layout.getLocationInWindow(location);
        return location[1];
    }
}
