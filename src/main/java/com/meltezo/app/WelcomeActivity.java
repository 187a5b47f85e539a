/*
 * Shows a welcome screen whose language and colours come from two preference files, and greets a
 * returning user by first name. onCreate inflates the layout and binds views and listeners in
 * initViews, initialises Firebase and mobile ads, then runs setupScreen. setupScreen applies
 * colours, defaults the language, starts a repeating ClockTask on the shared Timer and, when a
 * name is stored, plays the greeting animations. applyThemeColors picks system palette colours
 * above API 30 and fixed ARGB colours otherwise, each in a light or dark variant chosen by whether
 * "light" has a value in settingsPrefs.
 */
package com.meltezo.app;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class WelcomeActivity extends AppCompatActivity {

	/**
	 * t repeats every second for the life of the activity, while t2 runs once; both go on the same
	 * timer.
	 */
	private TimerTask t, t2;

	/**
	 * One Timer is shared by both tasks and is cancelled in onDestroy, after which nothing more
	 * can be scheduled on it.
	 */
	private Timer timer = new Timer();
	private LinearLayout rootLayout;
	LinearLayout contentLayout;
	private LinearLayout accentLayout;
	private LinearLayout continueButton;
	private LinearLayout headerLayout;
	LinearLayout englishPanel;
	private LinearLayout englishOption;
	private LinearLayout footerLayout;
	LinearLayout greetingLayout;
	private LinearLayout optionsLayout;
	private LinearLayout vietnameseOption;
	LinearLayout vietnamesePanel;
	private ImageView accentImage;
	private ImageView iconImage;
	private ImageView logoImage;
	TextView actionText;
	TextView greetingText;
	private TextView subtitleText;
	private TextView titleText;
	/**
	 * setupScreen sets this true, then back to false only when a "tkten" value is stored.
	 */
	boolean isNameSaved = false;
	/**
	 * Holds the text of "tkten" up to its first space, or all of it when it has no space.
	 */
	private String userName = "";
	Intent intent = new Intent();
	Calendar calendar = Calendar.getInstance();
	private Calendar clock = Calendar.getInstance();
	/**
	 * Only started when a name is stored; its other properties are set in setupScreen just before
	 * start.
	 */
	private ObjectAnimator fadeAnimator = new ObjectAnimator();
	ObjectAnimator slideAnimator = new ObjectAnimator();
	/**
	 * Listeners are attached in initViews, but the shown code never configures or starts this
	 * animator or slideAnimator.
	 */
	ObjectAnimator colorAnimator = new ObjectAnimator();
	ObjectAnimator bounceAnimator = new ObjectAnimator();
	ObjectAnimator translateAnimator = new ObjectAnimator();
	/**
	 * Holds the "ngonngu" key, which setupScreen fills with "en" when it is empty.
	 */
	SharedPreferences languagePrefs;
	SharedPreferences settingsPrefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome);
		// Must run before setupScreen, which reads the views and preferences assigned here.
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		setupScreen();
	}

	@Override
	protected void onDestroy() {
		// Stops the one-second ClockTask so it does not keep firing after the activity is gone.
		timer.cancel();
		super.onDestroy();
	}

	private int getColorByName(String name) {
		// Looks the name up among the platform's own colour resources; an unknown name yields id
		// 0, and getColor then throws Resources.NotFoundException.
		return getColor(getResources().getIdentifier(name, "color", "android"));
	}

	private void initViews(Bundle savedInstanceState) {
		rootLayout = findViewById(R.id.linear1);
		contentLayout = findViewById(R.id.linear2);
		headerLayout = findViewById(R.id.linear8);
		greetingLayout = findViewById(R.id.linear11);
		logoImage = findViewById(R.id.imageview1);
		greetingText = findViewById(R.id.textview13);
		optionsLayout = findViewById(R.id.linear9);
		englishOption = findViewById(R.id.linear10);
		vietnameseOption = findViewById(R.id.linear4);
		titleText = findViewById(R.id.textview11);
		englishPanel = findViewById(R.id.linear5);
		subtitleText = findViewById(R.id.textview10);
		vietnamesePanel = findViewById(R.id.linear3);
		continueButton = findViewById(R.id.linear15);
		footerLayout = findViewById(R.id.linear12);
		accentLayout = findViewById(R.id.linear18);
		iconImage = findViewById(R.id.imageview3);
		actionText = findViewById(R.id.textview3);
		accentImage = findViewById(R.id.imageview2);
		languagePrefs = getSharedPreferences("ngonngu", MODE_PRIVATE);
		settingsPrefs = getSharedPreferences("caidat", MODE_PRIVATE);
		englishOption.setOnClickListener(new EnglishOptionClick(this));
		vietnameseOption.setOnClickListener(new VietnameseOptionClick(this));
		continueButton.setOnClickListener(new ContinueClick(this));
		accentLayout.setOnClickListener(new AccentClick(this));
		// The listeners are added once here, before any animator is started.
		colorAnimator.addListener(new ColorAnimatorListener(this));
		slideAnimator.addListener(new SlideAnimatorListener(this));
	}

	private void setupScreen() {
		// The SDK string is parsed as a number, so "31" passes and "30" does not.
		if (Double.parseDouble(Build.VERSION.SDK) > 30) {
			applyNewTheme();
		}
		applyThemeColors();
		// Replaces continueButton's background with the theme's borderless ripple;
		// applyThemeColors, which runs first, never sets this view's background.
		_clickaffect(continueButton);
		if (languagePrefs.getString("ngonngu", "").length() == 0) {
			// commit writes synchronously, so the read just below sees "en".
			languagePrefs.edit().putString("ngonngu", "en").commit();
		}
		isNameSaved = true;
		t = new ClockTask(this);
		timer.scheduleAtFixedRate(t, (long) 0, (long) (1000));
		// Any stored value containing "en" counts as English and hides the Vietnamese panel;
		// anything else hides the English panel.
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			vietnamesePanel.setVisibility(View.GONE);
			actionText.setText("Let's go");
		} else {
			englishPanel.setVisibility(View.GONE);
		}
		if (settingsPrefs.getString("tkten", "").length() > 0) {
			isNameSaved = false;
			// Greet with the first word of the saved name
			userName = settingsPrefs.getString("tkten", "").contains(" ")
					? settingsPrefs
							.getString("tkten", "")
							.substring(0,
									settingsPrefs.getString("tkten", "").indexOf(" "))
					: settingsPrefs.getString("tkten", "");
			if (languagePrefs.getString("ngonngu", "").contains("en")) {
				greetingText.setText("Welcome, ".concat(userName.concat("!")));
			} else {
				greetingText.setText("Chào mừng, ".concat(userName.concat("!")));
			}
			fadeAnimator.setTarget(greetingText);
			fadeAnimator.setPropertyName("alpha");
			// With REVERSE and one repeat, alpha goes 1 to 0 over 2000 ms and back to 1 over
			// another 2000 ms, leaving the text visible.
			fadeAnimator.setFloatValues((float) (1), (float) (0));
			fadeAnimator.setDuration(2000);
			fadeAnimator.setRepeatMode(ValueAnimator.REVERSE);
			fadeAnimator.setRepeatCount(1);
			fadeAnimator.setInterpolator(new LinearInterpolator());
			fadeAnimator.start();
			t2 = new GreetingTask(this);
			// GreetingTask runs once, 1000 ms after scheduling, on the timer thread rather than
			// the UI thread.
			timer.schedule(t2, 1000);
			translateAnimator.setTarget(greetingLayout);
			translateAnimator.setPropertyName("translationY");
			// Slides the greeting block up from 1000 px below its laid-out position to 0 over 750
			// ms.
			translateAnimator.setFloatValues((float) (1000), (float) (0));
			translateAnimator.setDuration(750);
			translateAnimator.setInterpolator(new LinearInterpolator());
			translateAnimator.start();
		}
	}

	public void _botronneutral2900stroke(final View _view) {
		android.graphics.drawable.GradientDrawable drawable;
		// A non-empty "light" value picks the paler accent shades; otherwise the darker 800 stroke
		// and 700 fill are used.
		if (settingsPrefs.getString("light", "").length() > 0) {
			drawable = new android.graphics.drawable.GradientDrawable();
			// A 100 px radius turns any view shorter than 200 px into a fully rounded pill.
			drawable.setCornerRadius(100);
			drawable.setStroke(2, getColorByName("system_accent1_100"));
			drawable.setColor(getColorByName("system_accent1_200"));
		} else {
			drawable = new android.graphics.drawable.GradientDrawable();
			drawable.setCornerRadius(100);
			drawable.setStroke(2, getColorByName("system_accent1_800"));
			drawable.setColor(getColorByName("system_accent1_700"));
		}
		_view.setBackground(drawable);
	}

	public void _clickaffect(final View _view) {
		TypedValue typedValue = new TypedValue();
		// Resolves the attribute from the application's theme, not the activity's.
		getApplicationContext()
				.getTheme()
				.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true);
		_view.setBackgroundResource(typedValue.resourceId);
		_view.setClickable(true);
	}

	public void applyNewTheme() {}

	public void applyThemeColors() {
		if (settingsPrefs.getString("light", "").length() > 0) {
			// Light mode asks for dark status bar icons and uses black text; the else branch
			// clears that flag and uses white text.
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			greetingText.setTextColor(0xFF000000);
			actionText.setTextColor(0xFF000000);
			titleText.setTextColor(0xFF000000);
			subtitleText.setTextColor(0xFF000000);
			iconImage.setImageResource(R.drawable.arrow_forward_ios_48px);
		} else {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
			greetingText.setTextColor(0xFFFFFFFF);
			actionText.setTextColor(0xFFFFFFFF);
			titleText.setTextColor(0xFFFFFFFF);
			subtitleText.setTextColor(0xFFFFFFFF);
			iconImage.setImageResource(R.drawable.arrow_back_ios_new_48px);
		}
		Window window = getWindow();
		// Clearing translucency and enabling system bar background drawing is required for the
		// setStatusBarColor and setNavigationBarColor calls below to take effect.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// Android 12+ uses the system dynamic color palette, older versions use fixed colors
		if (Double.parseDouble(Build.VERSION.SDK) > 30) {
			// Both language panels get their own drawable with the same accent colour.
			android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
			gd.setColor(getColorByName("system_accent1_300"));
			gd.setCornerRadius((float) 100);
			englishPanel.setBackground(gd);
			android.graphics.drawable.GradientDrawable gd2 = new android.graphics.drawable.GradientDrawable();
			gd2.setColor(getColorByName("system_accent1_300"));
			gd2.setCornerRadius((float) 100);
			vietnamesePanel.setBackground(gd2);
			if (settingsPrefs.getString("light", "").length() > 0) {
				window.setStatusBarColor(getColorByName("system_neutral2_100"));
				window.setNavigationBarColor(getColorByName("system_neutral2_100"));
				rootLayout.setBackgroundColor(getColorByName("system_neutral2_100"));
				android.graphics.drawable.GradientDrawable pill = new android.graphics.drawable.GradientDrawable();
				pill.setColor(getColorByName("system_accent1_100"));
				pill.setCornerRadius(100);
				accentLayout.setBackground(pill);
				android.graphics.drawable.GradientDrawable ring = new android.graphics.drawable.GradientDrawable();
				ring.setColor(getColorByName("system_accent1_200"));
				ring.setCornerRadius(100);
				accentImage.setBackground(ring);
			} else {
				window.setStatusBarColor(getColorByName("system_neutral2_900"));
				window.setNavigationBarColor(getColorByName("system_neutral2_900"));
				rootLayout.setBackgroundColor(getColorByName("system_neutral2_900"));
				android.graphics.drawable.GradientDrawable pill = new android.graphics.drawable.GradientDrawable();
				pill.setColor(getColorByName("system_accent1_800"));
				pill.setCornerRadius(100);
				accentLayout.setBackground(pill);
				android.graphics.drawable.GradientDrawable ring = new android.graphics.drawable.GradientDrawable();
				ring.setColor(getColorByName("system_accent1_700"));
				ring.setCornerRadius(100);
				accentImage.setBackground(ring);
			}
			// Called only on this branch, so the system_accent names it looks up are only
			// requested above API 30.
			_botronneutral2900stroke(iconImage);
		} else {
			if (settingsPrefs.getString("light", "").length() > 0) {
				window.setStatusBarColor(Color.parseColor("#DAE4F0"));
				window.setNavigationBarColor(Color.parseColor("#DAE4F0"));
				rootLayout.setBackgroundColor(0xFFDAE4F0);
				// The light and dark branches pass the same radius with different ARGB fills, and
				// the stroked pill also takes a 2 px stroke width.
				accentLayout.setBackground(new LightPillDrawable(this).create(100, 0xFFC8E6FE));
				accentImage.setBackground(new LightRingDrawable(this).create(100, 0xFF8ECDFF));
				iconImage.setBackground(new LightStrokedPillDrawable(this).create(100, 2, 0xFFC8E6FE, 0xFF8ECDFF));
			} else {
				window.setStatusBarColor(Color.parseColor("#151E25"));
				window.setNavigationBarColor(Color.parseColor("#151E25"));
				rootLayout.setBackgroundColor(0xFF151E25);
				accentLayout.setBackground(new DarkPillDrawable(this).create(100, 0xFF00324D));
				accentImage.setBackground(new DarkRingDrawable(this).create(100, 0xFF00668B));
				iconImage.setBackground(new DarkStrokedPillDrawable(this).create(100, 2, 0xFF00324D, 0xFF00668B));
			}
			// Both panels get the same fill below API 31 regardless of light or dark mode.
			englishPanel.setBackground(new PanelPillDrawable(this).create(100, 0xFF5DACD4));
			vietnamesePanel.setBackground(new PanelPillBackground(this).create(100, 0xFF5DACD4));
		}
	}
}
