/*
 * Shows a waiting screen with a white-tinted progress spinner, then hands control to one of two
 * timer tasks picked by the launching intent's "loai" extra. onCreate binds views and preferences,
 * initializes Firebase and Mobile Ads, then runs applyWindowStyle, which needs those views and
 * preferences to be bound first.
 */
package com.meltezo.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import java.util.Timer;
import java.util.TimerTask;

public class JusamActivity extends AppCompatActivity {

	Timer timer = new Timer();

	private LinearLayout rootLayout;
	private ProgressBar progressBar;
	private TextView messageView;

	private SharedPreferences settingsPrefs;
	private SharedPreferences languagePrefs;

	Intent intent = new Intent();



	/**
	 * The body is empty and super is not called, so the back key does not close this screen.
	 */
	@Override
	public void onBackPressed() {

	}



	private void applyWindowStyle() {
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setNavigationBarColor(Color.parseColor("#000000"));
		progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
		// Only English is set in code, and the test is a substring match. Any other value keeps
		// the layout's text.
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			messageView.setText("Just a moment...");
		}
		// Needs a "loai" string extra. A value containing "kdl" picks the poll task, and anything
		// else picks the delayed task.
		if (getIntent().getStringExtra("loai").contains("kdl")) {
			timerTask = new JusamPollTimerTask(this);
		}
		else {
			timerTask = new JusamDelayedTimerTask(this);
		}
		// Runs once on the Timer's own thread, after a delay from AppUtils.getRandom with bounds
		// of 500 and 1500 milliseconds.
		timer.schedule(timerTask, AppUtils.getRandom(500, 1500));
	}

	TimerTask timerTask;



	private void bindViews(Bundle savedInstanceState) {
		rootLayout = (LinearLayout) findViewById(R.id.linear0);
		progressBar = (ProgressBar) findViewById(R.id.progressbar1);
		messageView = (TextView) findViewById(R.id.textview1);
		settingsPrefs = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
		languagePrefs = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jusam);
		bindViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		applyWindowStyle();
	}

}
