/*
 * Static helpers for the app's look and a few device queries. applyThemeColor reads the caidat
 * preferences into sharedPrefs and sets the shared themeColor. setRoundedBackground reads
 * themeColor, so applyThemeColor must run first for the chosen colour to appear. The other helpers
 * stand alone: background setters, a scale bounce used by click handlers, and lookups for
 * battery-optimization status and the native library directory.
 */
package com.meltezo.app;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Utility class for theme-related operations.
 */
public class ThemeUtils {
    public static SharedPreferences sharedPrefs;
    /**
     * Keeps this value until applyThemeColor runs, and gets it again whenever the mau setting
     * matches none of the digits.
     */
    public static int themeColor = 0xFF2196F3;
    public static void applyThemeColor(Context context) {
        sharedPrefs = context.getSharedPreferences("caidat", Context.MODE_PRIVATE);
        // Digits are tested from 1 to 6 with contains, so the first match wins. A stored 16 counts
        // as 1, and an empty or missing value falls through to the default.
        if (sharedPrefs.getString("mau", "").contains("1")) themeColor = 0xFF4CAF50;
        else if (sharedPrefs.getString("mau", "").contains("2")) themeColor = 0xFFFF9800;
        else if (sharedPrefs.getString("mau", "").contains("3")) themeColor = 0xFF9C27B0;
        else if (sharedPrefs.getString("mau", "").contains("4")) themeColor = 0xFFF44336;
        else if (sharedPrefs.getString("mau", "").contains("5")) themeColor = 0xFFFFC107;
        else if (sharedPrefs.getString("mau", "").contains("6")) {
            // Only SDK levels above 30, meaning 31 and later, read the system accent resource.
            if (Double.parseDouble(Build.VERSION.SDK) > 30) {
                themeColor = context.getColor(context.getResources().getIdentifier("system_accent1_300", "color", "android"));
            } else {
                themeColor = 0xFF009688;
            }
        }
        else {
            themeColor = 0xFF2196F3;
        }
    }
    public static void setFlatBackground(View view) {
        view.setBackground(new BorderBackground().withRadiusAndColor(10, 0));
    }
    public static void setRoundedBackground(View view) {
        view.setBackground(new RoundedBackground().withRadiusAndColor(100, themeColor));
    }
    public static void setRippleBackground(Context context, View view) {
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
        view.setBackgroundResource(outValue.resourceId);
        view.setClickable(true);
    }

    /**
     * Animate a bounce effect on a view.
     */
    public static void animateBounce(View view) {
        ObjectAnimator oa = new ObjectAnimator();
        oa.setTarget(view);
        oa.setPropertyName("scaleX");
        // The view shrinks to 90% width over 200 ms, then one reversed repeat restores it, so the
        // bounce lasts 400 ms and ends at scale 1.
        oa.setFloatValues(1, 0.9f);
        oa.setDuration(200);
        oa.setRepeatMode(ObjectAnimator.REVERSE);
        oa.setRepeatCount(1);
        oa.setInterpolator(new LinearInterpolator());
        oa.start();
    }

    /**
     * Check if battery optimization is ignored for this app.
     */
    public static boolean isBatteryOptimizationIgnored(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing PowerManager is reported as not ignored.
        return pm != null && pm.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * Get the native library directory path for the app.
     */
    public static String getNativeLibraryDir(Context context) {
        try {
            return context.getApplicationContext().getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_SHARED_LIBRARY_FILES).nativeLibraryDir;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty path means the package lookup failed.
            return "";
        }
    }
}
