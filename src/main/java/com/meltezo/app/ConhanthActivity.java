/*
 * Guards a piece of content behind a rewarded ad before forwarding its extras to ChitietActivity.
 * When NotificationJobScheduler.isInstalledFromPlayStore returns true, or the intent's "id" is
 * already in the "cacid" list, it forwards at once. Otherwise it shows the ad prompt. An unlock is
 * signalled through the "dongqc" preference: onResume treats a value containing "y" as an unlock,
 * records the id in "cacid" and forwards. The adShown flag makes a later resume without an unlock
 * close the screen. Clicks, ad loading, full-screen events and the reward are handled by listener
 * objects created in bindViews, each given this activity.
 */
package com.meltezo.app;

import android.app.Activity;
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.FirebaseApp;

// Activity which displays a reward advertisement before allowing the user to access content.
public class ConhanthActivity extends AppCompatActivity {
	
	private LinearLayout rootLayout;
	LinearLayout contentLayout;
	LinearLayout adLayout;
	private LinearLayout progressLayout;
	private ImageView adIconView;
	private TextView messageView;
	private LinearLayout buttonLayout;
	TextView continueButton;
	TextView cancelButton;
	private ImageView closeIconView;
	private ProgressBar loadingBar;
	
	private ImageView rewardIconView;
	private TextView rewardMessageView;
	private TextView watchAdTextView;
	
	/**
	 * Filled and started by openContent. Its extras come from the intent that launched this
	 * screen.
	 */
	private Intent resultIntent = new Intent();
	private Intent contentIntent = new Intent();
	
	SharedPreferences settingsPrefs;
	
	// Ad unit ID and ad objects.
	String adUnitId;
	RewardedAd rewardedAd;
	OnUserEarnedRewardListener rewardListener;
	
	private SharedPreferences languagePrefs;
	RewardedAdLoadCallback rewardedLoadCallback;
	FullScreenContentCallback fullScreenCallback;
	
	/**
	 * "dulieu" holds "cacid", a comma-separated list of unlocked ids that onResume extends. For
	 * example, "" becomes ",42" and then ",42,7".
	 */
	private SharedPreferences dataPrefs;
	
	// Set after the first resume; a later resume without an unlock closes the screen.
	private boolean adShown = false;
	
	// Flag to indicate whether an ad is required for content access.
	boolean adRequired = false;
	
	
	/**
	 * Must follow setContentView. It also creates the ad load, full-screen and reward callbacks,
	 * which hold this activity.
	 */
	private void bindViews(Bundle savedInstanceState) {
		rootLayout = findViewById(R.id.root_linear);
		contentLayout = findViewById(R.id.content_linear);
		adLayout = findViewById(R.id.inner_linear);
		progressLayout = findViewById(R.id.progress_linear);
		adIconView = findViewById(R.id.icon_imageview);
		messageView = findViewById(R.id.message_textview);
		buttonLayout = findViewById(R.id.box_linear);
		continueButton = findViewById(R.id.action_textview);
		cancelButton = findViewById(R.id.cancel_textview);
		closeIconView = findViewById(R.id.icon2_imageview);
		loadingBar = findViewById(R.id.progress_bar);
		rewardIconView = findViewById(R.id.icon3_imageview);
		rewardMessageView = findViewById(R.id.reward_message_textview);
		watchAdTextView = findViewById(R.id.watch_ad_textview);
		settingsPrefs = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
		languagePrefs = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);
		dataPrefs = getSharedPreferences("dulieu", Activity.MODE_PRIVATE);
		continueButton.setOnClickListener(new RewardedAdClickListener(this));
		cancelButton.setOnClickListener(new ConhanthCloseClickListener(this));
		watchAdTextView.setOnClickListener(new ConhanthClickListener(this));
		rewardedLoadCallback = new ConhanthRewardedAdLoadCallback(this);
		fullScreenCallback = new ConhanthFullScreenCallback(this);
		rewardListener = new ConhanthRewardListener(this);
	}
	
	// Opens the content directly when no ad is needed; otherwise prepares the ad prompt.
	private void checkAccessAndShowAd() {
		// Needs the views bound by bindViews, so this method must run after it.
		applyTheme();
		// Clears any leftover "y" before the first onResume, which follows onCreate. Without this,
		// a stale value would count as an unlock for this id.
		settingsPrefs.edit().putString("dongqc", "").commit();
		// Allow access if the check passes OR if the content ID has already been unlocked.
		if (NotificationJobScheduler.isInstalledFromPlayStore(getApplicationContext()) || dataPrefs.getString("cacid", "").contains(getIntent().getStringExtra("id"))) {
			settingsPrefs.edit().putString("dongqc", "").commit();
			openContent();
		}
		else {
			// With adShown false, the onResume that follows onCreate only sets the flag instead of
			// finishing. Only a later resume can close the screen.
			adShown = false;
			// Enables the back key to close this screen, as onBackPressed finishes only when this
			// is true.
			adRequired = true;
			tintProgressBar(loadingBar);
			applyRoundedBackground(continueButton);
			applyRoundedBackground(watchAdTextView);
			if (languagePrefs.getString("ngonngu", "").contains("en")) {
				messageView.setText("To access this content,\nyou need to see an advertisement.");
				continueButton.setText("Continue");
				cancelButton.setText("Cancel");
				rewardMessageView.setText("You can now view this content.");
			}
		}
	}
	
	public void applyRoundedBackground(final View view) {
		// Each call replaces the view's background with a new drawable built with 100 and
		// ThemeUtils.themeColor.
		view.setBackground(new ConhanthRoundedDrawable1(this).withCornerAndColor(100, ThemeUtils.themeColor));
	}
	
	
	public void applyTheme() {
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// Any non-empty "giaodien" value selects the light look, including a grey rounded cancel
		// button. Otherwise the bars get the dark colour and the cancel button a dark grey rounded
		// background.
		if (settingsPrefs.getString("giaodien", "").length() > 0) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			window.setStatusBarColor(Color.WHITE);
			window.setNavigationBarColor(Color.WHITE);
			rootLayout.setBackgroundColor(Color.WHITE);
			messageView.setTextColor(Color.BLACK);
			cancelButton.setTextColor(Color.BLACK);
			cancelButton.setBackground(new ConhanthRoundedDrawable2(this).withCornerAndColor(100, 0xFFE0E0E0));
			rewardMessageView.setTextColor(Color.BLACK);
		}
		else {
			window.setStatusBarColor(0xFF263238);
			window.setNavigationBarColor(Color.parseColor("#263238"));
			cancelButton.setBackground(new ConhanthRoundedDrawable3(this).withCornerAndColor(100, 0xFF37474F));
		}
	}
	
	
	public void tintProgressBar(final ProgressBar progressBar) {
		// SRC_IN keeps the drawable's shape and alpha but replaces its colour with
		// ThemeUtils.themeColor.
		progressBar.getIndeterminateDrawable().setColorFilter(ThemeUtils.themeColor, PorterDuff.Mode.SRC_IN);
	}
	
	
	public void openContent() {
		// "ten", "ghichu", "noidung", "dulieu1", "anh" and "id" are always copied. "video",
		// "dulieu2", "cqcm" and "vectras" are copied only when present, so ChitietActivity can
		// tell them apart with hasExtra.
		resultIntent.putExtra("ten", getIntent().getStringExtra("ten"));
		resultIntent.putExtra("ghichu", getIntent().getStringExtra("ghichu"));
		resultIntent.putExtra("noidung", getIntent().getStringExtra("noidung"));
		if (getIntent().hasExtra("video")) {
			resultIntent.putExtra("video", getIntent().getStringExtra("video"));
		}
		resultIntent.putExtra("dulieu1", getIntent().getStringExtra("dulieu1"));
		if (getIntent().hasExtra("dulieu2")) {
			resultIntent.putExtra("dulieu2", getIntent().getStringExtra("dulieu2"));
		}
		resultIntent.putExtra("anh", getIntent().getStringExtra("anh"));
		resultIntent.putExtra("id", getIntent().getStringExtra("id"));
		if (getIntent().hasExtra("cqcm")) {
			resultIntent.putExtra("cqcm", getIntent().getStringExtra("cqcm"));
		}
		if (getIntent().hasExtra("vectras")) {
			resultIntent.putExtra("vectras", getIntent().getStringExtra("vectras"));
		}
		resultIntent.setClass(getApplicationContext(), ChitietActivity.class);
		startActivity(resultIntent);
		// Finishing here means back from ChitietActivity does not return to this prompt.
		finish();
	}
	
	
	@Override
	public void onBackPressed() {
		// Close the activity only if an ad is required.
		if (adRequired) {
			finish();
		}
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.conhanth);
		bindViews(savedInstanceState);
		
		// Initialize Firebase and AdMob.
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		
		// Rewarded ad unit id.
		adUnitId = "ca-app-pub-0000000000000000/0000000000";
		// adUnitId is assigned before checkAccessAndShowAd runs.
		checkAccessAndShowAd();
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Check if content has been unlocked.
		if (settingsPrefs.getString("dongqc", "").contains("y")) {
			// commit writes synchronously, so the new list is stored before openContent starts the
			// next screen.
			dataPrefs.edit().putString("cacid", dataPrefs.getString("cacid", "").concat(",".concat(getIntent().getStringExtra("id")))).commit();
			settingsPrefs.edit().putString("dongqc", "").commit();
			openContent();
		}
		else {
			// Resumed again without an unlock: close the activity.
			if (adShown) {
				settingsPrefs.edit().putString("dongqc", "").commit();
				finish();
			}
		}
		// Set the flag to true for future resume handling.
		adShown = true;
	}
}
