/*
 * Runs the start-up screen in two phases that share one Timer. First, onCreate binds the views and
 * preferences, registers child listeners on seven Realtime Database paths and builds the
 * completion callbacks. Then initStartup styles the window, records the app version, signs out
 * stale sessions, applies the light or dark theme, reads the launch extras, fades in the logo,
 * sends a GET request and starts a 500 ms repeating task. Later, resetListeners detaches those
 * seven listeners, arms a 15-second one-shot task and a second 500 ms task, and resets the monthly
 * data. onDestroy cancels the Timer and detaches every listener.
 */
package com.meltezo.app;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {

	/**
	 * A single Timer thread runs uiTickTask, periodicTask and timeoutTask. Once onDestroy cancels
	 * it, nothing more can be scheduled on it.
	 */
	private Timer timer = new Timer();
	private FirebaseDatabase database = FirebaseDatabase.getInstance();

	private LinearLayout contentLayout;
	private TextView titleView;
	private RelativeLayout mainLayout;
	private LinearLayout gradientLayout;
	private LinearLayout cardLayout;
	private LinearLayout rootLayout;
	private LinearLayout footerLayout;
	private ImageView logoView;
	private ImageView bannerView;

	SharedPreferences dataPrefs;
	private SharedPreferences settingsPrefs;
	private FirebaseAuth auth;
	private RequestParams httpClient;
	private SharedPreferences languagePrefs;
	private SharedPreferences accountPrefs;

	double ratio = 0;
	private String currentMonth = "";
	boolean isReady = false;
	boolean isLoading = false;
	// Set in onDestroy: the timer is cancelled then, and a late answer must not schedule on it.
	private boolean destroyed = false;

	private String appVersionName = "";
	double appVersignOurlCode = 0;

	/**
	 * This value is only a default until applyTheme or applyGradientBackground copies
	 * ThemeUtils.themeColor into it.
	 */
	private int themeColor = 0xFF2196F3;

	private String vecName = "";
	private String vecHda = "";
	private String vecCdrom = "";
	private String vecParams = "";
	private String vecType = "";
	/**
	 * Set by readIntentExtras. It is true only when the extras carry type "vec", and then the vec
	 * fields hold the values that openCvecActivity forwards.
	 */
	boolean isVecMode = false;
	private String vecDevice = "";
	private String vecImage = "";

	private boolean isDarkMode = false;

	ArrayList<HashMap<String, Object>> listItems = new ArrayList<>();
	ArrayList<HashMap<String, Object>> cachedItems = new ArrayList<>();

	Intent launchIntent = new Intent();

	private ObjectAnimator logoFadeAnimator = new ObjectAnimator();
	private ObjectAnimator fadeAnimator = new ObjectAnimator();

	private Calendar calendar = Calendar.getInstance();

	/**
	 * Each of the seven references here gets its listener in bindViews and loses it in
	 * resetListeners and again in onDestroy. Keep those three places in step when a path is added
	 * or removed.
	 */
	DatabaseReference updateRef = database.getReference("capnhat/");
	ChildEventListener updateChildListener;
	private ResponseCallback netCallback;

	private OnCompleteListener authCompleteListener;
	private OnCompleteListener<AuthResult> signInListener;
	private OnCompleteListener<AuthResult> signOutListener;
	private OnCompleteListener<AuthResult> linkAuthListener;
	private OnCompleteListener<Void> clearListener;
	private OnCompleteListener<Void> registerListener;
	private OnCompleteListener<Void> linkListener;
	private OnCompleteListener<Void> deleteListener;
	private OnCompleteListener<Void> resetListener;
	private OnCompleteListener<Void> updateListener;
	private OnCompleteListener<Void> completeListener;

	ChildEventListener gandayListener;
	DatabaseReference gandayRef = database.getReference("ganday/");

	private ChildEventListener btvListener;
	private DatabaseReference btvRef = database.getReference("btv/");
	private ChildEventListener chobanmoiListener;
	private DatabaseReference chobanmoiRef = database.getReference("chobanmoi/");
	private ChildEventListener nenthuListener;
	private DatabaseReference nenthuRef = database.getReference("nenthu/");
	private ChildEventListener noibatListener;
	private DatabaseReference featuredRef = database.getReference("noibat/");
	private ChildEventListener meoListener;
	private DatabaseReference meoRef = database.getReference("meo/");
	TimerTask periodicTask;
	TimerTask timeoutTask;
	TimerTask uiTickTask;

	ObjectAnimator menuFadeAnimator = new ObjectAnimator();

	/**
	 * Must run after setContentView, because every findViewById here searches the main_menu
	 * layout.
	 */
	private void bindViews(Bundle savedInstanceState) {
		contentLayout = (LinearLayout) findViewById(R.id.linear15);
		titleView = (TextView) findViewById(R.id.text_delete_confirm);
		mainLayout = (RelativeLayout) findViewById(R.id.rel5);
		gradientLayout = (LinearLayout) findViewById(R.id.linear_glass);
		cardLayout = (LinearLayout) findViewById(R.id.linear5);
		rootLayout = (LinearLayout) findViewById(R.id.linear0);
		footerLayout = (LinearLayout) findViewById(R.id.linear13);
		logoView = (ImageView) findViewById(R.id.img_mtc);
		bannerView = (ImageView) findViewById(R.id.btn_x);
		dataPrefs = getSharedPreferences("dulieu", Activity.MODE_PRIVATE);
		settingsPrefs = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
		auth = FirebaseAuth.getInstance();
		httpClient = new RequestParams(this);
		languagePrefs = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);
		accountPrefs = getSharedPreferences("andanh", Activity.MODE_PRIVATE);
		updateChildListener = new MainDbChildListener(this);
		updateRef.addChildEventListener(updateChildListener);
		netCallback = new MainApiCallback(this);
		authCompleteListener = new AuthCompleteListener(this);
		gandayListener = new MainSecondaryChildListener(this);
		gandayRef.addChildEventListener(gandayListener);
		btvListener = new LogChildListenerA(this);
		btvRef.addChildEventListener(btvListener);
		chobanmoiListener = new LogChildListenerB(this);
		chobanmoiRef.addChildEventListener(chobanmoiListener);
		nenthuListener = new LogChildListenerC(this);
		nenthuRef.addChildEventListener(nenthuListener);
		noibatListener = new LogChildListenerD(this);
		featuredRef.addChildEventListener(noibatListener);
		meoListener = new LogChildListenerE(this);
		meoRef.addChildEventListener(meoListener);
		deleteListener = new MainDeleteListener(this);
		resetListener = new MainResetListener(this);
		linkListener = new MainLinkListener(this);
		updateListener = new MainUpdateListener(this);
		linkAuthListener = new MainLinkAuthListener(this);
		registerListener = new MainRemoveListener(this);
		signInListener = new MainLoginListener(this);
		signOutListener = new MainRegisterListener(this);
		clearListener = new MainTaskCompleteListener(this);
		completeListener = new MainCompleteListener(this);
	}

	private void initStartup() {
		PlayIntegrityAppCheckProviderFactory.getInstance();
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// Uses whatever ThemeUtils.themeColor holds at this moment. applyTheme sets the navigation
		// bar again after refreshing that color.
		window.setNavigationBarColor(ThemeUtils.themeColor);
		// If the package lookup throws, appVersionName stays "" and appVersignOurlCode stays 0.
		try {
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 1);
			appVersionName = pInfo.versionName;
			appVersignOurlCode = pInfo.versionCode;
		}
		catch (Exception e) {
			
		}
		// Order matters here. applyTheme calls ThemeUtils.applyThemeColor, and
		// applyGradientBackground then reads the refreshed color.
		signOutIfNeeded();
		applyTheme();
		applyGradientBackground();
		readIntentExtras();
		logoFadeAnimator.setTarget(logoView);
		logoFadeAnimator.setPropertyName("alpha");
		logoFadeAnimator.setFloatValues(0, 1);
		logoFadeAnimator.setDuration(1000);
		logoFadeAnimator.start();
		// The method, URL, the tag "net" and netCallback go to RequestParams.send, and
		// MainApiCallback receives the outcome.
		httpClient.send("GET", "https://www.google.com/", "net", netCallback);
		// commit() writes synchronously, so "dongqc" is already cleared when the timer task below
		// first runs.
		settingsPrefs.edit().putString("dongqc", "").commit();
		isLoading = false;
		// Set before the tick task is scheduled, because its first run happens at once (delay 0)
		// and already sees isReady true and isLoading false.
		isReady = true;
		// Only the target, property, duration and interpolator are set here. No values are given
		// and the animator is not started.
		menuFadeAnimator.setTarget(gradientLayout);
		menuFadeAnimator.setPropertyName("alpha");
		menuFadeAnimator.setDuration(500);
		menuFadeAnimator.setInterpolator(new LinearInterpolator());
		uiTickTask = new MainDelayTimerTask(this);
		// The first run is immediate, then one every 500 ms at a fixed rate, on the Timer thread
		// rather than the UI thread.
		timer.scheduleAtFixedRate(uiTickTask, 0, 500);
	}

	/**
	 * Returns early once onDestroy has run, because scheduling on a cancelled Timer throws
	 * IllegalStateException.
	 */
	public void resetListeners() {
		if (destroyed) {
			return;
		}
		// A one-shot task due 15000 ms from now. If it has not run yet, the timer.cancel in
		// onDestroy discards it.
		timeoutTask = new MainRedirectTimerTask(this);
		timer.schedule(timeoutTask, 15000);
		// After these removals, no further child events from the seven paths reach this activity.
		gandayRef.removeEventListener(gandayListener);
		updateRef.removeEventListener(updateChildListener);
		btvRef.removeEventListener(btvListener);
		chobanmoiRef.removeEventListener(chobanmoiListener);
		nenthuRef.removeEventListener(nenthuListener);
		featuredRef.removeEventListener(noibatListener);
		meoRef.removeEventListener(meoListener);
		// uiTickTask is not cancelled here, so from now on both it and periodicTask run every 500
		// ms on the same Timer.
		periodicTask = new MainStartTimerTask(this);
		timer.scheduleAtFixedRate(periodicTask, 0, 500);
		calendar = Calendar.getInstance();
		// The pattern "M" gives the month number without padding, from 1 to 12. In March this is
		// "3".
		currentMonth = new SimpleDateFormat("M").format(calendar.getTime());
		// On first run the stored value is "", which never equals a month, so "cacid" is cleared
		// as well. For example, a stored "2" in March triggers the reset, while a stored "3"
		// leaves both values alone.
		if (!dataPrefs.getString("thangnay", "").equals(currentMonth)) {
			dataPrefs.edit().putString("thangnay", currentMonth).commit();
			dataPrefs.edit().putString("cacid", "").commit();
		}
	}

	public void closeActivity() {
		finish();
	}

	/**
	 * A signed-in user with an empty "agoogle" value is signed out. Separately, a non-empty
	 * "andanh" value is cleared and forces a sign-out whether or not a user is present.
	 */
	public void signOutIfNeeded() {
		if (FirebaseAuth.getInstance().getCurrentUser() != null) {
			if (settingsPrefs.getString("agoogle", "").length() == 0) {
				FirebaseAuth.getInstance().signOut();
			}
		}
		if (accountPrefs.getString("andanh", "").length() > 0) {
			accountPrefs.edit().putString("andanh", "").commit();
			FirebaseAuth.getInstance().signOut();
		}
	}

	public void applyGradientBackground() {
		themeColor = ThemeUtils.themeColor;
		// The theme color sits at the bottom and fades to fully transparent at the top.
		int[] gradientColors = new int[] {themeColor, 0x00000000};
		GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, gradientColors);
		gradientLayout.setBackground(gradientDrawable);
	}

	/**
	 * With no extras, isVecMode keeps its value. If "type" is missing, the equals call throws, the
	 * catch sets isVecMode to false, and vecType is left null.
	 */
	public void readIntentExtras() {
		try {
			Bundle extras = getIntent().getExtras();
			if (extras != null) {
				vecType = extras.getString("type");
				if (vecType.equals("vec")) {
					isVecMode = true;
					vecName = extras.getString("name");
					vecHda = extras.getString("hda");
					vecCdrom = extras.getString("cdrom");
					vecParams = extras.getString("params");
					vecDevice = extras.getString("device");
					vecImage = extras.getString("anh");
				}
				else {
					isVecMode = false;
				}
			}
		}
		catch (Exception e) {
			isVecMode = false;
		}
	}

	/**
	 * launchIntent is a reused field, so each call overwrites the same six keys. finish() removes
	 * this screen so the back key does not return to it.
	 */
	public void openCvecActivity() {
		launchIntent.setClass(getApplicationContext(), CvecActivity.class);
		launchIntent.putExtra("name", vecName);
		launchIntent.putExtra("hda", vecHda);
		launchIntent.putExtra("cdrom", vecCdrom);
		launchIntent.putExtra("params", vecParams);
		launchIntent.putExtra("device", vecDevice);
		launchIntent.putExtra("anh", vecImage);
		startActivity(launchIntent);
		finish();
	}

	/**
	 * ThemeUtils.applyThemeColor must run before themeColor is read, or the gradient would use the
	 * previous color.
	 */
	public void applyTheme() {
		ThemeUtils.applyThemeColor(getApplicationContext());
		themeColor = ThemeUtils.themeColor;
		int[] gradientColors = new int[] {themeColor, 0x00000000};
		GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, gradientColors);
		gradientLayout.setBackground(gradientDrawable);
		// The system night mode is read on first launch (no "setupone") or whenever "theohethong"
		// is non-empty; otherwise the stored "giaodien" stands. Dark stores "" and light stores
		// "1".
		if (settingsPrefs.getString("setupone", "").length() == 0 || settingsPrefs.getString("theohethong", "").length() > 0) {
			detectDarkMode();
			if (isDarkMode) {
				settingsPrefs.edit().putString("giaodien", "").commit();
			}
			else {
				settingsPrefs.edit().putString("giaodien", "1").commit();
			}
			settingsPrefs.edit().putString("setupone", "1").commit();
		}
		// A non-empty "giaodien" means light: dark status icons on a white bar, and a black
		// MULTIPLY filter so the logo and banner show dark on white. For example, system night
		// mode with "theohethong" set stores "" and takes the else branch.
		if (settingsPrefs.getString("giaodien", "").length() > 0) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(0xFFFFFFFF);
			window.setNavigationBarColor(ThemeUtils.themeColor);
			contentLayout.setBackgroundColor(0xFFFFFFFF);
			logoView.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			bannerView.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
		}
		else {
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(0xFF263238);
			window.setNavigationBarColor(ThemeUtils.themeColor);
		}
	}

	public void detectDarkMode() {
		// The mask isolates the night bits of uiMode. Any value other than the three listed cases
		// leaves isDarkMode unchanged.
		int modeFlags = getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
		switch (modeFlags) {
			case Configuration.UI_MODE_NIGHT_YES:
				isDarkMode = true;
			break;
			case Configuration.UI_MODE_NIGHT_NO:
			case Configuration.UI_MODE_NIGHT_UNDEFINED:
				isDarkMode = false;
			break;
		}
	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu);
		// bindViews must come before initStartup, which uses the views, preferences and callbacks
		// it sets.
		bindViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initStartup();
	}

	@Override
	protected void onDestroy() {
		destroyed = true;
		timer.cancel();
		// The listeners are removed here too, because resetListeners may never have run. This
		// stops database callbacks into a finished activity.
		gandayRef.removeEventListener(gandayListener);
		updateRef.removeEventListener(updateChildListener);
		btvRef.removeEventListener(btvListener);
		chobanmoiRef.removeEventListener(chobanmoiListener);
		nenthuRef.removeEventListener(nenthuListener);
		featuredRef.removeEventListener(noibatListener);
		meoRef.removeEventListener(meoListener);
		super.onDestroy();
	}

}
