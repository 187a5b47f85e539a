/*
 * Shows a single end-of-service screen. onCreate inflates the layout, then initViews binds the
 * views, opens the "ngonngu" and "caidat" preference files and hooks the button to
 * OpenWebClickListener. showEndMessage then styles and fills the screen: applyTheme picks light or
 * dark colors from the "giaodien" setting, English texts replace the layout texts when the stored
 * language asks for them, and the button gets its rounded background last.
 */
package com.meltezo.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import android.view.WindowManager;
import android.content.Context;

public class SdownActivity extends AppCompatActivity {

    private LinearLayout layoutRoot;
    private ImageView logoImage;
    private TextView titleText;
    private TextView messageText;
    private TextView learnMoreButton;
    private SharedPreferences languagePrefs;
    private SharedPreferences settingsPrefs;
    Intent intent = new Intent();

    /**
     * Must run before showEndMessage, since applyTheme and the language check both read the views
     * and preferences assigned here; calling them first would throw a NullPointerException.
     */
    private void initViews(Bundle bundle) {
        layoutRoot = (LinearLayout) findViewById(R.id.root_layout);
        logoImage = (ImageView) findViewById(R.id.main_icon);
        titleText = (TextView) findViewById(R.id.title_text);
        messageText = (TextView) findViewById(R.id.message_text);
        learnMoreButton = (TextView) findViewById(R.id.confirm_text);
        languagePrefs = getSharedPreferences("ngonngu", Context.MODE_PRIVATE);
        settingsPrefs = getSharedPreferences("caidat", Context.MODE_PRIVATE);
        learnMoreButton.setOnClickListener(new OpenWebClickListener(this));
    }

    private void showEndMessage() {
        applyTheme();
        // Any stored value containing "en" picks English; an empty or absent value leaves the
        // texts from the layout unchanged.
        if (languagePrefs.getString("ngonngu", "").contains("en")) {
            titleText.setText("Everything has stopped!");
            messageText.setText("The Nova app is no longer supported. You can uninstall this app now. Thank you for using our service.");
            learnMoreButton.setText("Learn more");
        }
        _bmau(learnMoreButton);
    }

    public void _bmau(View view) {
        // ThemeUtils.themeColor is read when this runs, so a later change to it does not restyle
        // the view until this is called again.
        view.setBackground(new SdownRoundedDrawable(this).setCornerAndColor(100, ThemeUtils.themeColor));
    }

    public void applyTheme() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Any non-empty "giaodien" value selects the light look with white bars and black text; an
        // empty value keeps the dark bar colors and the layout's own colors.
        if (settingsPrefs.getString("giaodien", "").length() > 0) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.WHITE);
            window.setNavigationBarColor(Color.WHITE);
            layoutRoot.setBackgroundColor(Color.WHITE);
            titleText.setTextColor(Color.BLACK);
            messageText.setTextColor(Color.BLACK);
        } else {
            window.setStatusBarColor(-14273992);
            window.setNavigationBarColor(Color.parseColor("#263238"));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.sdown);
        initViews(bundle);
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this);
        showEndMessage();
    }
}
