/*
 * Shows a no-network notice with a status title, a bullet list of likely causes and a close
 * button. onCreate binds views and two preference files and initialises Firebase and ads.
 * setupContent then themes the screen, stores "en" as the language when none is saved, and fills
 * in the English texts. The close action is handled by HmmBackClickListener, which receives this
 * activity.
 */
package com.meltezo.app;

import android.content.Context;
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

public class HmmActivity extends AppCompatActivity {

    private LinearLayout rootLayout, contentLayout;
    private ImageView offlineIcon;

    private TextView titleText;
    TextView closeButton;

    private ImageView statusIcon;

    private TextView statusTitle;

    private TextView messageText;
    // Shared Prefs
    private SharedPreferences themePrefs, languagePrefs;

    /**
     * Field names and view ids differ here too; for example, rootLayout is R.id.main_card and
     * contentLayout is R.id.root_layout.
     */
    private void bindViews(Bundle savedInstanceState) {

        rootLayout = findViewById(R.id.main_card);
        contentLayout = findViewById(R.id.root_layout);
        offlineIcon = findViewById(R.id.back_icon);

        // Header views
        titleText = findViewById(R.id.confirm_text);

        closeButton = findViewById(R.id.cancel_text);

        // Status panel views
        statusIcon = findViewById(R.id.side_icon);
        statusTitle = findViewById(R.id.title_text);

        messageText = findViewById(R.id.message_text);

        // System objects and prefs

        themePrefs = getSharedPreferences("caidat", Context.MODE_PRIVATE);
        languagePrefs = getSharedPreferences("ngonngu", Context.MODE_PRIVATE);

        closeButton.setOnClickListener(new HmmBackClickListener(this));
    }


    private void setupContent() {
        applyThemeColors();

        // Default to English when no language was chosen yet
        if (languagePrefs.getString("ngonngu", "").length() == 0) {
            // commit writes synchronously, and the next getString already returns "en". A first
            // run with no stored language therefore always gets the English texts below.
            languagePrefs.edit().putString("ngonngu", "en").commit();
        }

        if (languagePrefs.getString("ngonngu", "").contains("en")) {

            statusTitle.setText("You are offline");
            messageText.setText("• Turn on Wifi or mobile data\n• Transmission may be interrupted\n• The server may be under maintenance");
            titleText.setText("No network connection");
            closeButton.setText("Close");

        }

        // _bmau gives the close button the accent-coloured rounded background.
        _bmau(closeButton);


    }



    // Draw rounded corner with our accent colour.
    public void _bmau(View view) {
        // A radius of 100 and ThemeUtils.themeColor are passed to
        // HmmRoundedBackground.applyCornerRadiusAndColor.
        view.setBackground(new HmmRoundedBackground(this).applyCornerRadiusAndColor(100, ThemeUtils.themeColor));
    }


    // Apply the light or dark theme to the system bars and views.
    public void applyThemeColors() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A non-empty "giaodien" value selects the light theme; when it is empty the dark branch
        // changes only the bar colours.
        if (themePrefs.getString("giaodien", "").length() > 0) {

            Window window1 = getWindow();
            window1.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window1.setStatusBarColor(Color.WHITE);
            window1.setNavigationBarColor(Color.WHITE);

            rootLayout.setBackgroundColor(0xffffffff);
            contentLayout.setBackgroundColor(0xffffffff);
            titleText.setTextColor(0xff000000);
            statusTitle.setTextColor(0xff000000);
            messageText.setTextColor(0xff000000);
            offlineIcon.setColorFilter(0xff000000, PorterDuff.Mode.MULTIPLY);

        } else {

            Window window1 = getWindow();
            window1.setStatusBarColor(0xff263238);
            String bgColor = "#263238";
            window1.setNavigationBarColor(Color.parseColor(bgColor));

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hmm_layout);
        bindViews(savedInstanceState);
        // initialize Firebase
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this);
        // setupContent runs last because it needs the bound views and preferences.
        setupContent();
    }

}
