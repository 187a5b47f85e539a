/*
 * Shows a blocking screen saying that the installed version is too old, with an update button and
 * an exit button. Their actions live in UpdateClickListener and CloseClickListener. setupContent
 * applies the light or dark theme from "giaodien", switches the texts to English when the language
 * value contains "en", and gives the update button a rounded background in ThemeUtils.themeColor.
 * Both preference stores are read, so initViews must run first.
 */
package com.meltezo.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import android.content.Context;

public class QuacuActivity extends AppCompatActivity {
    private LinearLayout rootLayout;
    private ImageView iconView;
    private TextView messageView;
    private LinearLayout buttonContainer;
    TextView updateButton;
    TextView exitButton;
    private SharedPreferences settingsPrefs;
    private SharedPreferences languagePrefs;
    Intent launchIntent = new Intent();


    /**
     * Binds the views by id and wires the two button listeners; it must run after setContentView.
     */
    private void initViews(Bundle savedState) {
        rootLayout = findViewById(R.id.root_layout);
        iconView = findViewById(R.id.main_icon);
        messageView = findViewById(R.id.title_text);
        buttonContainer = findViewById(R.id.main_card);
        updateButton = findViewById(R.id.message_text);
        exitButton = findViewById(R.id.confirm_text);
        settingsPrefs = getSharedPreferences("caidat", Context.MODE_PRIVATE);
        languagePrefs = getSharedPreferences("ngonngu", Context.MODE_PRIVATE);
        updateButton.setOnClickListener(new UpdateClickListener(this));
        exitButton.setOnClickListener(new CloseClickListener(this));
    }


    private void setupContent() {
        applyTheme();
        // An empty language value is replaced by "en" and committed. A first run therefore shows
        // English, and later screens that read "ngonngu" see the same choice.
        if (languagePrefs.getString("ngonngu", "").length() == 0) {
            languagePrefs.edit().putString("ngonngu", "en").commit();
        }
        // Any value other than one containing "en" keeps the texts defined in the layout.
        if (languagePrefs.getString("ngonngu", "").contains("en")) {
            messageView.setText("This version is too old and you need to update it to continue using it.");
            updateButton.setText("Update");
            exitButton.setText("Exit");
        }
        // applyTheme never sets updateButton's background, so this pill and the theme do not
        // conflict whatever their order.
        _bmau(updateButton);
    }


    public void _bmau(View view) {
        // Passes a corner radius of 100 and ThemeUtils.themeColor to QuacuRoundedDrawable and uses
        // the resulting drawable as the view's background.
        view.setBackground(new QuacuRoundedDrawable(this).setCornerAndColor(100, ThemeUtils.themeColor));
    }


    /**
     * A non-empty "giaodien" selects light mode. In that mode the texts become opaque black
     * on a white root, and the exit button gets a light grey pill. Dark mode only
     * recolors the bars and gives the exit button a darker pill.
     */
    public void applyTheme() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (settingsPrefs.getString("giaodien", "").length() > 0) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.WHITE);
            window.setNavigationBarColor(Color.WHITE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor("#e0e0e0"));
            drawable.setCornerRadius(100.0f);
            exitButton.setBackground(drawable);
            messageView.setTextColor(Color.BLACK);
            updateButton.setTextColor(Color.BLACK);
            rootLayout.setBackgroundColor(Color.WHITE);
            return;
        }
        window.setStatusBarColor(-14273992);
        window.setNavigationBarColor(Color.parseColor("#263238"));
        // The dark-mode pill for the exit button uses #37474F with the same 100 corner radius as
        // the light-mode pill; the texts keep their layout colors.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#37474F"));
        drawable.setCornerRadius(100.0f);
        exitButton.setBackground(drawable);
    }


    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.quacu);
        initViews(savedState);
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this);
        setupContent();
    }
}
