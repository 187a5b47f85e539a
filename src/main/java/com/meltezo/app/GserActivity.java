/*
 * Shows an error screen. onCreate inflates R.layout.gser, binds the root layout, an image and a
 * text view, and opens two preference files; showErrorMessage then applies the theme and switches
 * the message to English when the stored language value contains "en".
 */
package com.meltezo.app;

import android.app.Activity;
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

import java.util.Timer;
import android.view.WindowManager;

public class GserActivity extends AppCompatActivity {

	private LinearLayout rootLayout;
	private ImageView logoImage;
	private TextView errorText;
	private SharedPreferences languagePrefs;
	private SharedPreferences settingsPrefs;
	private Timer timer = new Timer();
	private Intent intent = new Intent();

	private void initViews(Bundle savedInstanceState) {
		rootLayout = (LinearLayout) findViewById(R.id.main);
		logoImage = (ImageView) findViewById(R.id.back);
		errorText = (TextView) findViewById(R.id.noResultsMessage);
		languagePrefs = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);
		settingsPrefs = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
	}

	/**
	 * The theme is applied before the text; without an "en" match, the message stays as the layout
	 * defines it.
	 */
	private void showErrorMessage() {
		applyTheme();
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			errorText.setText("Sorry! An error occurred.");
		}
	}

	/**
	 * Any non-empty "giaodien" value turns the bars and background white and the message black;
	 * otherwise the bars are 0xFF263238.
	 */
	public void applyTheme() {

		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		if (settingsPrefs.getString("giaodien", "").length() > 0) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			window.setStatusBarColor(0xFFFFFFFF);
			window.setNavigationBarColor(0xFFFFFFFF);
			rootLayout.setBackgroundColor(0xFFFFFFFF);

			errorText.setTextColor(0xFF000000);
		}
		else {
			window.setStatusBarColor(0xFF263238);
			window.setNavigationBarColor(Color.parseColor("#263238"));
		}
	}

	/**
	 * initViews must run before showErrorMessage, which reads the preferences and the text view
	 * that initViews binds.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gser);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);

		showErrorMessage();
	}
}
