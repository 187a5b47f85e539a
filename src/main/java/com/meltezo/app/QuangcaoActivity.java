/*
 * Shows an interstitial ad behind a progress spinner. onCreate binds the views, builds the load
 * and full-screen callbacks, sets adUnitId, and then loadAd applies the theme and requests the ad.
 * The result goes to InterstitialLoadCallback. The back button does nothing, so the screen closes
 * either through other code or through the "dongqc" flag checked in onResume.
 */
package com.meltezo.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.FirebaseApp;
import android.view.View;
import android.content.Context;

public class QuangcaoActivity extends AppCompatActivity {
    private String adUnitId;
    private LinearLayout rootLayout;
    private ImageView imageView;
    private ProgressBar progressBar;
    InterstitialAd interstitialAd;
    private InterstitialAdLoadCallback loadCallback;
    FullScreenContentCallback contentCallback;
    SharedPreferences settingsPrefs;
    private Intent launchIntent = new Intent();


    /**
     * Creates loadCallback and contentCallback before loadAd, which passes loadCallback to
     * InterstitialAd.load.
     */
    private void initViews(Bundle savedState) {
        rootLayout = findViewById(R.id.root_layout);
        imageView = findViewById(R.id.main_icon);
        progressBar = findViewById(R.id.progress_bar);
        settingsPrefs = getSharedPreferences("caidat", Context.MODE_PRIVATE);
        loadCallback = new InterstitialLoadCallback(this);
        contentCallback = new AdFullScreenCallback(this);
    }


    /**
     * Must run after adUnitId is assigned; InterstitialAd.load returns at once and reports success
     * or failure later through loadCallback.
     */
    private void loadAd() {
        applyTheme();
        tintProgress(progressBar);
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, adUnitId, adRequest, loadCallback);
    }


    public void applyTheme() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A non-empty "giaodien" selects the light look. Dark status icons on white bars and a
        // white root, with the early return keeping the dark bar colors below from applying.
        if (settingsPrefs.getString("giaodien", "").length() > 0) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.WHITE);
            window.setNavigationBarColor(Color.WHITE);
            rootLayout.setBackgroundColor(Color.WHITE);
            return;
        }
        window.setStatusBarColor(-14273992);
        window.setNavigationBarColor(Color.parseColor("#263238"));
    }


    public void tintProgress(ProgressBar progressBar) {
        // SRC_IN recolors the spinner's opaque pixels with ThemeUtils.themeColor while keeping its
        // shape.
        progressBar.getIndeterminateDrawable().setColorFilter(ThemeUtils.themeColor, PorterDuff.Mode.SRC_IN);
    }

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.activity.ComponentActivity, android.app.Activity
    public void onBackPressed() {
    }

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.quangcao);
        initViews(savedState);
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this);
        // adUnitId stays null until this assignment, which must come before loadAd.
        adUnitId = "ca-app-pub-0000000000000000/0000000000";
        loadAd();
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onResume() {
        super.onResume();
        // "dongqc" works as a one-shot close request. It is cleared with commit() before finish(),
        // so the next time this screen opens it is not closed at once on resume.
        if (settingsPrefs.getString("dongqc", "").length() > 0) {
            settingsPrefs.edit().putString("dongqc", "").commit();
            finish();
        }
    }
}
