/*
 * Keeps app-wide theming, haptic feedback and small dialogs in static state shared by every
 * caller. loadPreferences reads the language, theme and vibration settings, gets the vibrator
 * once, and then calls initColors to fill the color fields with the light or dark palette. Every
 * painter, tint, dialog and window method reads those fields when it is called, so loadPreferences
 * must run first. Views painted before a later reload keep their old colors until they are painted
 * again. Many shape helpers also pick colors by API level, with API 31 and newer handled apart
 * from older releases.
 */
package com.meltezo.app;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Objects;

public class UIController {
    /**
     * Both stores are opened in loadPreferences and stay null until then.
     */
    public static SharedPreferences languagePrefs, caidatPrefs;
    /**
     * loadPreferences replaces this default with the stored value, or with an empty string when
     * nothing is stored, and an empty code selects the non-English texts.
     */
    public static String languageCode = "en";
    /**
     * vibratorReady makes sure the vibrator service is fetched only once, however often
     * preferences are reloaded. vibrationEnabled is false until preferences load, so vibrate does
     * nothing before then.
     */
    public static boolean vibrationEnabled, vibratorReady, lightTheme;
    public static Vibrator vibrator;
    /**
     * -1 as an ARGB int is opaque white, so anything painted before initColors runs comes out
     * white.
     */
    public static int accentColor = -1, topBarColor = -1, outlineColor = -1, fillColor = -1, backgroundColor = -1, mutedColor = -1, surfaceColor = -1;
    public static int textColor = -1, accentFill = -1, cardColor = -1, dialogTint = -1, warnTint = -1, bottomBarColor = -1, borderColor = -1;

    /**
     * Maps type 0 to 3 onto four predefined effect ids, and any other value falls back to a plain
     * 100 ms vibration. Any failure is swallowed, including a null vibrator.
     */
    public static void vibrate(int type) {
        // Predefined effects need API 29 or newer
        if (UIController.vibrationEnabled && Double.parseDouble(Build.VERSION.SDK) > 28) {
            try {
                if (type == 0) UIController.vibrator.vibrate(VibrationEffect.createPredefined(0));
                else if (type == 1) UIController.vibrator.vibrate(VibrationEffect.createPredefined(1));
                else if (type == 2) UIController.vibrator.vibrate(VibrationEffect.createPredefined(5));
                else if (type == 3) UIController.vibrator.vibrate(VibrationEffect.createPredefined(2));
                else UIController.vibrator.vibrate(100);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * A true result gives the type 0 effect and a false one the type 2 effect.
     */
    public static void vibrate(boolean success) {
        vibrate(success ? 0 : 2);
    }

    /**
     * Shows an error-styled dialog: a fixed title, button and divider color on a warnTint card,
     * with body text in the theme text color.
     */
    public static void showAlertDialog(Activity activity, String title, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        View view = activity.getLayoutInflater().inflate(R.layout.ui_alert_dialog, null);
        alertDialog.setView(view);
        // The window background is made transparent so that only the rounded card drawn on
        // main_card shows, without the default dialog frame behind it.
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        LinearLayout cardMain = view.findViewById(R.id.main_card);
        LinearLayout layoutLine = view.findViewById(R.id.layout_line);
        TextView textTitle = view.findViewById(R.id.confirm_text);
        TextView textContent = view.findViewById(R.id.subtitle_text);
        TextView textAccept = view.findViewById(R.id.accept_text);
        TextView textCancel = view.findViewById(R.id.dialog_cancel_text);

        textTitle.setTextColor(0xfff44336);
        textAccept.setTextColor(0xfff44336);
        setRoundedTintBackground(cardMain, warnTint);
        applyTextColor(textContent);
        layoutLine.setBackgroundColor(0xfff44336);
        textTitle.setText(title);
        textContent.setText(message);
        // Only the accept text gets a click handler, and it just dismisses the dialog. Tapping
        // outside also dismisses it because the dialog is cancelable.
        textAccept.setOnClickListener(v -> alertDialog.cancel());
        alertDialog.setCancelable(true);
        // Any exception thrown while showing is swallowed, so in that case the dialog is silently
        // not shown.
        try {
            alertDialog.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Same layout and flow as showAlertDialog, but uses a different fixed highlight color and the
     * dialogTint card.
     */
    public static void showHighlightDialog(Activity activity, String title, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        View view = activity.getLayoutInflater().inflate(R.layout.ui_alert_dialog, null);
        alertDialog.setView(view);
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        LinearLayout cardMain = view.findViewById(R.id.main_card);
        LinearLayout layoutLine = view.findViewById(R.id.layout_line);
        TextView textTitle = view.findViewById(R.id.confirm_text);
        TextView textContent = view.findViewById(R.id.subtitle_text);
        TextView textAccept = view.findViewById(R.id.accept_text);
        TextView textCancel = view.findViewById(R.id.dialog_cancel_text);

        textTitle.setTextColor(0xffff9800);
        textAccept.setTextColor(0xffff9800);
        setRoundedTintBackground(cardMain, dialogTint);
        applyTextColor(textContent);
        layoutLine.setBackgroundColor(0xffff9800);
        textTitle.setText(title);
        textContent.setText(message);
        textAccept.setOnClickListener(v -> alertDialog.cancel());
        alertDialog.setCancelable(true);
        try {
            alertDialog.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Same flow as the other message dialogs, but the title, button and divider use accentColor on
     * the plain cardColor card.
     */
    public static void showInfoDialog(Activity activity, String title, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        View view = activity.getLayoutInflater().inflate(R.layout.ui_alert_dialog, null);
        alertDialog.setView(view);
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        LinearLayout cardMain = view.findViewById(R.id.main_card);
        LinearLayout layoutLine = view.findViewById(R.id.layout_line);
        TextView textTitle = view.findViewById(R.id.confirm_text);
        TextView textContent = view.findViewById(R.id.subtitle_text);
        TextView textAccept = view.findViewById(R.id.accept_text);
        TextView textCancel = view.findViewById(R.id.dialog_cancel_text);
        textTitle.setTextColor(accentColor);
        textAccept.setTextColor(accentColor);
        setRoundedCardBackground(cardMain);
        applyTextColor(textContent);
        layoutLine.setBackgroundColor(accentColor);
        textTitle.setText(title);
        textContent.setText(message);
        textAccept.setOnClickListener(v -> alertDialog.cancel());
        alertDialog.setCancelable(true);
        try {
            alertDialog.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Asks before opening a link. An empty link shows a highlight dialog instead and returns
     * early. A null link throws at length() before any dialog is built.
     */
    public static void showLinkDialog(Activity activity, String link) {
        if (link.length() == 0) {
            // Language codes are matched with contains, so any code holding "en" gets English text
            // and anything else gets Vietnamese.
            if (languageCode.contains("en")) showHighlightDialog(activity, "This is our fault", "Currently, this content is not available and you cannot get it.");
            else showHighlightDialog(activity, "Đây là lỗi của chúng tôi", "Hiện tai, nội dung này không có sẵn và bạn không thể lấy nó.");
            return;
        }
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        View view = activity.getLayoutInflater().inflate(R.layout.ui_link_dialog, null);
        alertDialog.setView(view);
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        LinearLayout cardMain = view.findViewById(R.id.main_card);
        // Here the divider is the intro_layout view of the link layout, not layout_line.
        LinearLayout layoutLine = view.findViewById(R.id.intro_layout);
        TextView textTitle = view.findViewById(R.id.confirm_text);
        TextView textContent = view.findViewById(R.id.subtitle_text);
        TextView textAccept = view.findViewById(R.id.accept_text);
        TextView textCancel = view.findViewById(R.id.dialog_cancel_text);
        setRoundedCardBackground(cardMain);
        textTitle.setTextColor(accentColor);
        textAccept.setTextColor(accentColor);
        layoutLine.setBackgroundColor(accentColor);
        applyTextColor(textContent);
        applyTextColor(textCancel);
        // The raw link is shown as the body so the user sees exactly what will be opened.
        textContent.setText(link);
        if (languageCode.contains("en")) {
            textTitle.setText("The following link will open");
            textAccept.setText("Open");
            textCancel.setText("Close");
        } else {
            textTitle.setText("Liên kết sau sẽ được mở");
            textAccept.setText("Mở");
            textCancel.setText("Đóng");
        }
        // Opens the link with ACTION_VIEW. If no activity can handle it or the parse fails, the
        // error is swallowed and the dialog still closes.
        textAccept.setOnClickListener(v -> {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (Exception ignored) {
            }
            alertDialog.cancel();
        });
        textCancel.setOnClickListener(v -> alertDialog.cancel());
        alertDialog.setCancelable(true);
        try {
            alertDialog.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Must run after lightTheme is set, since every color except accentColor depends on it.
     * accentColor comes from the same resource in both themes.
     */
    public static void initColors(Context context) {
        accentColor = context.getResources().getColor(R.color.ui_accent);
        if (lightTheme) {
            // Light palette: fillColor is opaque white (-1), textColor is opaque black
            // (-16777216), and the two dialog tints are fixed light colors.
            fillColor = -1;
            textColor = -16777216;
            dialogTint = 0xfffff3e0;
            warnTint = 0xffffebee;
            backgroundColor = context.getResources().getColor(R.color.ui_background_light);
            topBarColor = context.getResources().getColor(R.color.ui_top_bar_light);
            outlineColor = context.getResources().getColor(R.color.ui_outline_light);
            surfaceColor = context.getResources().getColor(R.color.ui_surface_light);
            accentFill = context.getResources().getColor(R.color.ui_accent_fill_light);
            cardColor = context.getResources().getColor(R.color.ui_card_light);
            mutedColor = context.getResources().getColor(R.color.ui_muted_light);
            // In light mode the bottom bar matches the card color and the border uses the accent
            // color.
            bottomBarColor = cardColor;
            borderColor = accentColor;
        } else {
            // Dark palette inverts fill and text: fillColor is opaque black and textColor is
            // opaque white. The bottom bar takes the top bar color, and the border has its own
            // resource.
            fillColor = -16777216;
            textColor = -1;
            dialogTint = 0xff301a00;
            warnTint = 0xff33080b;
            backgroundColor = context.getResources().getColor(R.color.ui_background_dark);
            topBarColor = context.getResources().getColor(R.color.ui_top_bar_dark);
            outlineColor = context.getResources().getColor(R.color.ui_outline_dark);
            surfaceColor = context.getResources().getColor(R.color.ui_surface_dark);
            accentFill = context.getResources().getColor(R.color.ui_accent_fill_dark);
            cardColor = context.getResources().getColor(R.color.ui_card_dark);
            mutedColor = context.getResources().getColor(R.color.ui_muted_dark);
            bottomBarColor = topBarColor;
            borderColor = context.getResources().getColor(R.color.ui_border_dark);
        }
    }

    /**
     * Reads the settings and then rebuilds the palette. The order matters because initColors reads
     * the lightTheme value set here.
     */
    public static void loadPreferences(Context context) {
        languagePrefs = context.getSharedPreferences("ngonngu", Context.MODE_PRIVATE);
        languageCode = languagePrefs.getString("ngonngu", "");
        caidatPrefs = context.getSharedPreferences("caidat", Context.MODE_PRIVATE);
        // Any non-empty value under "light" turns the light theme on. For example, "1" enables it,
        // while a missing key gives "" and keeps the dark theme.
        lightTheme = caidatPrefs.getString("light", "").length() > 0;
        // Vibration is on only while "rung" is empty or missing, so storing any non-empty value
        // turns it off.
        vibrationEnabled = caidatPrefs.getString("rung", "").length() == 0;
        if (!vibratorReady) {
            vibratorReady = true;
            // The service is cast to Vibrator as-is, and the guard above keeps it from being
            // replaced on later reloads.
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
        initColors(context);
    }

    /**
     * Resolves the theme's borderless selectable background into a resource id and applies it,
     * making the view show touch feedback. Failures are ignored and leave the view unchanged.
     */
    public static void setSelectableBackground(Context context, View view) {
        try {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
            view.setBackgroundResource(outValue.resourceId);
            view.setClickable(true);
        } catch (Exception ignored) {
        }
    }

    public static void setBackgroundFill(View view) {
        view.setBackgroundColor(backgroundColor);
    }

    /**
     * A radius of 360 makes the shape a circle or pill, because GradientDrawable limits each
     * corner to half of the view's shorter side. In light theme, API 31 and newer use accentFill
     * and older releases use backgroundColor. Dark theme always uses fillColor.
     */
    public static void setCircleBackground(View view) {
        GradientDrawable shape;
        if (lightTheme) {
            if (Double.parseDouble(Build.VERSION.SDK) > 30) shape = new AccentFillCircleShape().create(360, accentFill);
            else shape = new BackgroundCircleShape().create(360, backgroundColor);
        } else {
            shape = new FillCircleShape().create(360, fillColor);
        }
        view.setBackground(shape);
    }

    /**
     * Corner radii go in pairs in the order top-left, top-right, bottom-right, bottom-left. Here
     * the left corners get 100 and the right ones 10, which rounds the left end. The color follows
     * the same theme and API rule as setCircleBackground.
     */
    public static void setLeftCapsuleBackground(View view) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadii(new float[]{100, 100, 10, 10, 10, 10, 100, 100});
        int color;
        if (lightTheme) {
            if (Double.parseDouble(Build.VERSION.SDK) > 30) color = accentFill;
            else color = backgroundColor;
        } else {
            color = fillColor;
        }
        shape.setColor(color);
        view.setBackground(shape);
    }

    /**
     * Mirror of the left capsule: the top-right and bottom-right pairs are 100, and the left
     * corners stay at 10.
     */
    public static void setRightCapsuleBackground(View view) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadii(new float[]{10, 10, 100, 100, 100, 100, 10, 10});
        int color;
        if (lightTheme) {
            if (Double.parseDouble(Build.VERSION.SDK) > 30) color = accentFill;
            else color = backgroundColor;
        } else {
            color = fillColor;
        }
        shape.setColor(color);
        view.setBackground(shape);
    }

    /**
     * The top corners are 25 and the bottom ones 10, for the top item of a stacked group. The
     * color rule matches the capsule helpers.
     */
    public static void setTopRoundedBackground(View view) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadii(new float[]{25, 25, 25, 25, 10, 10, 10, 10});
        int color;
        if (lightTheme) {
            if (Double.parseDouble(Build.VERSION.SDK) > 30) color = accentFill;
            else color = backgroundColor;
        } else {
            color = fillColor;
        }
        shape.setColor(color);
        view.setBackground(shape);
    }

    /**
     * The bottom corners are 25 and the top ones 10, pairing with setTopRoundedBackground to close
     * off a stacked group.
     */
    public static void setBottomRoundedBackground(View view) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadii(new float[]{10, 10, 10, 10, 25, 25, 25, 25});
        int color;
        if (lightTheme) {
            if (Double.parseDouble(Build.VERSION.SDK) > 30) color = accentFill;
            else color = backgroundColor;
        } else {
            color = fillColor;
        }
        shape.setColor(color);
        view.setBackground(shape);
    }

    public static void setRoundedPrimaryBackground(View view) {
        view.setBackground(new AccentFillRoundedShape().create(25, accentFill));
    }

    /**
     * Fill color 0 is fully transparent, so only the 2 px outlineColor ring is drawn.
     */
    public static void setCircleStrokeBackground(View view) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(360);
        shape.setStroke(2, outlineColor);
        shape.setColor(0);
        view.setBackground(shape);
    }

    /**
     * The 2 px accent stroke is added only on API 31 and newer. For the fill, a light theme on API
     * 30 or older gets backgroundColor, and every other case gets fillColor, which is white in
     * light theme and black in dark theme.
     */
    public static void setCircleOutlineBackground(View view) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(360);
        if (Double.parseDouble(Build.VERSION.SDK) > 30) shape.setStroke(2, accentColor);
        int color;
        if (Double.parseDouble(Build.VERSION.SDK) > 30 || !lightTheme) color = fillColor;
        else color = backgroundColor;
        shape.setColor(color);
        view.setBackground(shape);
    }

    /**
     * Same stroke and fill rule as setCircleOutlineBackground, but with a corner radius of 25
     * instead of a full circle.
     */
    public static void setRoundedOutlineBackground(View view) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(25);
        if (Double.parseDouble(Build.VERSION.SDK) > 30) shape.setStroke(2, accentColor);
        int color;
        if (Double.parseDouble(Build.VERSION.SDK) > 30 || !lightTheme) color = fillColor;
        else color = backgroundColor;
        shape.setColor(color);
        view.setBackground(shape);
    }

    public static void setCircleSurfaceAltBackground(View view) {
        view.setBackground(new SurfaceCircleShape().create(360, surfaceColor));
    }

    /**
     * Builds the drawable directly with cardColor instead of going through a shape helper. The
     * message dialogs use it for their card.
     */
    public static void setRoundedCardBackground(View view) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(25);
        shape.setColor(cardColor);
        view.setBackground(shape);
    }

    /**
     * The tint color is passed in by the caller. The dialogs pass warnTint or dialogTint.
     */
    public static void setRoundedTintBackground(View view, int color) {
        view.setBackground(new TintRoundedShape().create(25, color));
    }

    public static void setAccentCircleBackground(View view) {
        view.setBackground(new AccentCircleShape().create(360, accentColor));
    }

    public static void setRoundedAccentBackground(View view) {
        view.setBackground(new AccentRoundedShape().create(25, accentColor));
    }

    /**
     * Squeezes the view horizontally from scale 1 to 0.9 over 200 ms. One reversed repeat brings
     * it back to 1, so the whole press effect lasts 400 ms and leaves scaleX at 1.
     */
    public static void setScaleAnimation(View view) {
        ObjectAnimator anim = new ObjectAnimator();
        anim.setTarget(view);
        anim.setPropertyName("scaleX");
        anim.setFloatValues(1f, .9f);
        anim.setDuration(200);
        anim.setRepeatMode(ValueAnimator.REVERSE);
        anim.setRepeatCount(1);
        anim.setInterpolator(new LinearInterpolator());
        anim.start();
    }

    /**
     * Starts the view 50 px above its laid-out position and slides it down to 0 at constant speed
     * over the given number of milliseconds. Any animator error is swallowed.
     */
    public static void animateTranslationY(View view, int duration) {
        try {
            ObjectAnimator anim = new ObjectAnimator();
            anim.setTarget(view);
            anim.setPropertyName("translationY");
            anim.setFloatValues(-50f, 0f);
            anim.setDuration(duration);
            anim.setInterpolator(new LinearInterpolator());
            anim.start();
        } catch (Exception ignored) {
        }
    }

    /**
     * The accent color sits at the bottom and fades to fully transparent (0) at the top.
     */
    public static void setBottomTopGradientAccent(View view) {
        GradientDrawable shape = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{accentColor, 0});
        view.setBackground(shape);
    }

    /**
     * Same bottom-to-top fade as the accent version, but starting from mutedColor.
     */
    public static void setBottomTopGradientMuted(View view) {
        GradientDrawable shape = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{mutedColor, 0});
        view.setBackground(shape);
    }

    /**
     * Runs diagonally from accent at the bottom-left to fillColor at the top-right. The top
     * corners are 25 and the bottom ones 10, with a 2 px borderColor stroke.
     */
    public static void setGradientBLTR(View view) {
        GradientDrawable shape = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[]{accentColor, fillColor});
        shape.setCornerRadii(new float[]{25, 25, 25, 25, 10, 10, 10, 10});
        shape.setStroke(2, borderColor);
        view.setBackground(shape);
    }

    /**
     * Runs diagonally from the top-left to the bottom-right, with the corner sizes flipped so the
     * bottom corners are the larger ones.
     */
    public static void setGradientTLBR(View view) {
        GradientDrawable shape = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{accentColor, fillColor});
        shape.setCornerRadii(new float[]{10, 10, 10, 10, 25, 25, 25, 25});
        shape.setStroke(2, borderColor);
        view.setBackground(shape);
    }

    /**
     * Accent on the left fades to transparent on the right, with all corners at 25 and a 2 px
     * borderColor stroke.
     */
    public static void setLeftRightGradientBorder(View view) {
        GradientDrawable shape = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{accentColor, 0});
        shape.setCornerRadii(new float[]{25, 25, 25, 25, 25, 25, 25, 25});
        shape.setStroke(2, borderColor);
        view.setBackground(shape);
    }

    /**
     * The fade runs from accent at the top-right corner to transparent at the bottom-left, not
     * straight right to left.
     */
    public static void setRightLeftGradientBorder(View view) {
        GradientDrawable shape = new GradientDrawable(GradientDrawable.Orientation.TR_BL, new int[]{accentColor, 0});
        shape.setCornerRadii(new float[]{25, 25, 25, 25, 25, 25, 25, 25});
        shape.setStroke(2, borderColor);
        view.setBackground(shape);
    }

    /**
     * Only a light theme on API 31 and newer uses the palette's accentFill. Other light cases use
     * fixed white, and dark cases always use fixed black rather than fillColor. The top corners
     * are 20 and the bottom ones 10.
     */
    public static void setCornerTopBackground(View view) {
        GradientDrawable shape;
        if (Double.parseDouble(Build.VERSION.SDK) > 30) {
            if (lightTheme) {
                shape = new GradientDrawable();
                shape.setCornerRadii(new float[]{20, 20, 20, 20, 10, 10, 10, 10});
                shape.setColor(accentFill);
            } else {
                shape = new GradientDrawable();
                shape.setCornerRadii(new float[]{20, 20, 20, 20, 10, 10, 10, 10});
                shape.setColor(Color.parseColor("#000000"));
            }
        } else {
            if (lightTheme) {
                shape = new GradientDrawable();
                shape.setCornerRadii(new float[]{20, 20, 20, 20, 10, 10, 10, 10});
                shape.setColor(Color.parseColor("#ffffff"));
            } else {
                shape = new GradientDrawable();
                shape.setCornerRadii(new float[]{20, 20, 20, 20, 10, 10, 10, 10});
                shape.setColor(Color.parseColor("#000000"));
            }
        }
        view.setBackground(shape);
    }

    /**
     * Same color choice as setCornerTopBackground, with the 20 radius moved to the bottom corners.
     */
    public static void setCornerBottomBackground(View view) {
        GradientDrawable shape;
        if (Double.parseDouble(Build.VERSION.SDK) > 30) {
            if (lightTheme) {
                shape = new GradientDrawable();
                shape.setCornerRadii(new float[]{10, 10, 10, 10, 20, 20, 20, 20});
                shape.setColor(accentFill);
            } else {
                shape = new GradientDrawable();
                shape.setCornerRadii(new float[]{10, 10, 10, 10, 20, 20, 20, 20});
                shape.setColor(Color.parseColor("#000000"));
            }
        } else {
            if (lightTheme) {
                shape = new GradientDrawable();
                shape.setCornerRadii(new float[]{10, 10, 10, 10, 20, 20, 20, 20});
                shape.setColor(Color.parseColor("#ffffff"));
            } else {
                shape = new GradientDrawable();
                shape.setCornerRadii(new float[]{10, 10, 10, 10, 20, 20, 20, 20});
                shape.setColor(Color.parseColor("#000000"));
            }
        }
        view.setBackground(shape);
    }

    /**
     * MULTIPLY scales each icon pixel by the tint. A white tint (-1) leaves the icon unchanged and
     * a black one turns it fully black, so the result depends on the theme's textColor.
     */
    public static void setIconTint(ImageView image) {
        image.setColorFilter(textColor, PorterDuff.Mode.MULTIPLY);
    }

    public static void applyAccentIconColor(ImageView image) {
        image.setColorFilter(accentColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Multiplies by fillColor, so icons stay as they are in light theme (white fill) and turn
     * black in dark theme.
     */
    public static void setIconFill(ImageView image) {
        image.setColorFilter(fillColor, PorterDuff.Mode.MULTIPLY);
    }

    public static void setHintColor(EditText edit) {
        edit.setHintTextColor(textColor);
    }

    public static void applyTextColor(TextView text) {
        text.setTextColor(textColor);
    }

    public static void applyAccentTextColor(TextView text) {
        text.setTextColor(accentColor);
    }

    /**
     * Turns every link type that Linkify recognizes in the current text into a clickable span
     * colored with the accent. It must run after the text is set, because later text is not
     * scanned.
     */
    public static void linkifyTextView(TextView text) {
        text.setClickable(true);
        Linkify.addLinks(text, Linkify.ALL);
        text.setLinkTextColor(accentColor);
        text.setLinksClickable(true);
    }

    /**
     * Same linkify step for an EditText. Text typed or set afterward is not rescanned.
     */
    public static void linkifyEditText(EditText edit) {
        edit.setClickable(true);
        Linkify.addLinks(edit, Linkify.ALL);
        edit.setLinkTextColor(accentColor);
        edit.setLinksClickable(true);
    }

    /**
     * setSystemUiVisibility replaces the whole flag set: light theme keeps only the light status
     * bar flag so the icons draw dark, and dark theme clears every flag. Translucent status is
     * cleared and system bar backgrounds are enabled so the colors set after them take effect.
     * Here the status bar gets topBarColor and the navigation bar gets the accent.
     */
    public static void applyWindowColorsAccent(Activity activity) {
        if (lightTheme) activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        else activity.getWindow().getDecorView().setSystemUiVisibility(0);
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(topBarColor);
        window.setNavigationBarColor(accentColor);
    }

    /**
     * Same window setup, with both system bars painted backgroundColor.
     */
    public static void applyWindowColorsBackground(Activity activity) {
        if (lightTheme) activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        else activity.getWindow().getDecorView().setSystemUiVisibility(0);
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(backgroundColor);
        window.setNavigationBarColor(backgroundColor);
    }

    /**
     * Same window setup, with both bars painted bottomBarColor. That is the card color in light
     * theme and the top bar color in dark theme.
     */
    public static void applyWindowColorsBottom(Activity activity) {
        if (lightTheme) activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        else activity.getWindow().getDecorView().setSystemUiVisibility(0);
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(bottomBarColor);
        window.setNavigationBarColor(bottomBarColor);
    }

    /**
     * Same window setup, with both bars painted topBarColor.
     */
    public static void applyWindowColors(Activity activity) {
        if (lightTheme) activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        else activity.getWindow().getDecorView().setSystemUiVisibility(0);
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(topBarColor);
        window.setNavigationBarColor(topBarColor);
    }
}
