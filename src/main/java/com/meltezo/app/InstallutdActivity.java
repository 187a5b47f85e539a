/*
 * Themes a screen with a message and a single button, and shows English texts when the language
 * setting asks for them. onCreate binds views and the language and theme preferences and
 * initialises Firebase and ads. setupContent then applies the theme and, for an English setting,
 * replaces the message and the button label.
 */
package com.meltezo.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

/**
 * Screen that asks the user to install from Google Play; the button's action is in
 * OpenStoreClickListener.
 */
public class InstallutdActivity extends AppCompatActivity {


    private LinearLayout rootLayout;
    private ImageView iconImage;
    private TextView titleText;
    private TextView messageText;
    LinearLayout installButton;

    private ImageView backIcon;
    private TextView installLabel;

    private SharedPreferences languagePrefs, themePrefs;

    Intent navIntent = new Intent();

    /**
     * installButton is the R.id.main_card layout, so the whole card takes the click, and
     * installLabel is R.id.confirm_text.
     */
    private void bindViews(Bundle savedInstanceState) {

        rootLayout = findViewById(R.id.root_layout);
        iconImage = findViewById(R.id.main_icon);
        titleText = findViewById(R.id.title_text);
        messageText = findViewById(R.id.message_text);
        installButton = findViewById(R.id.main_card);

        // Footer view

        backIcon = findViewById(R.id.back_icon);

        installLabel = findViewById(R.id.confirm_text);
        // System objects and prefs

        languagePrefs = getSharedPreferences("ngonngu", Context.MODE_PRIVATE);
        themePrefs = getSharedPreferences("caidat", Context.MODE_PRIVATE);

        installButton.setOnClickListener(new OpenStoreClickListener(this));
    }


    private void setupContent() {
        applyThemeColors();

        // Only these two texts change for English; the title keeps the layout's string.
        if (languagePrefs.getString("ngonngu", "").contains("en")) {
            messageText.setText("You need to install this app to continue. After installation, you need to open and grant the necessary permissions for this application.");
            installLabel.setText("Install from Google Play Store");
        }


    }


    // Apply the light or dark theme to the system bars and views.
    public void applyThemeColors() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Any non-empty "giaodien" value selects light; otherwise the dark branch runs.
        if (themePrefs.getString("giaodien", "").length() > 0) {

            Window window1 = getWindow();
            window1.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window1.setStatusBarColor(Color.WHITE);
            window1.setNavigationBarColor(Color.WHITE);

            rootLayout.setBackgroundColor(0xffffffff);
            titleText.setTextColor(0xff000000);
            messageText.setTextColor(0xff000000);
            installLabel.setTextColor(0xff000000);
            backIcon.setColorFilter(0xff000000, PorterDuff.Mode.MULTIPLY);
            // Light mode gets a grey button from UtdButtonDrawable with a 100 px radius.
            installButton.setBackground(new UtdButtonDrawable(this).setCornerRadiusAndColor(100, 0xffe0e0e0));

        } else {

            Window window1 = getWindow();
            window1.setStatusBarColor(0xff263238);
            String bgColor = "#263238";
            window1.setNavigationBarColor(Color.parseColor(bgColor));

            // Dark mode builds the button from a different class, UtdPanelDrawable, with the same
            // radius in black.
            installButton.setBackground(new UtdPanelDrawable(this).setCornerRadiusAndColor(100, 0xff000000));

        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.installutd_layout);
        bindViews(savedInstanceState);
        // initialize Firebase
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this);
        // Theme and texts are applied after binding, because setupContent reads both the views and
        // the preferences.
        setupContent();
    }

}
