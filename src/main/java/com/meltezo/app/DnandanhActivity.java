/*
 * Signs the user in to Firebase anonymously as a guest, on a screen with a loading animation view.
 * onCreate binds views, creates the Firebase completion listeners and applies theme and language
 * in setupUi. onPostCreate then starts signInAnonymously with anonymousSignInListener. The retry
 * and cancel texts get click listeners, and back only leaves the screen while isSigningIn is true.
 */
package com.meltezo.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

public class DnandanhActivity extends AppCompatActivity {
	
	FirebaseAuth auth;
	
	// KIỂM TRA BOOLEAN
	boolean isSigningIn = false;
	
	// HAPTIC FEEDBACK, BỐ CỤC CHÍNH
	private Vibrator vibrator;
	private LinearLayout rootLayout;
	
	// LAYOUT ĐĂNG NHẬP
	private LinearLayout signInLayout;
	private LinearLayout guestCard;
	private LinearLayout ownerCard;
	LinearLayout formLayout;
	private LinearLayout contentLayout;
	private ImageView iconImage;
	private TextView titleText;
	TextView statusText;
	private ImageView logoImage;
	private TextView errorText;
	private TextView retryButton;
	
	LottieAnimationView loadingAnimation;
	
	TextView cancelButton;
	
	SharedPreferences languagePrefs;
	SharedPreferences settingsPrefs;
	
	Intent launchIntent = new Intent();
	
	// ĐỊNH NGHĨA FIREBASE
	private OnCompleteListener<AuthResult> authResultListener;
	/**
	 * The only listener this class attaches to a task, in onPostCreate.
	 */
	OnCompleteListener<AuthResult> anonymousSignInListener;
	private OnCompleteListener<Void> signOutListener;
	private OnCompleteListener<Void> reloadUserListener;
	private OnCompleteListener<Void> sendEmailListener;
	private OnCompleteListener<Void> updateProfileListener;
	private OnCompleteListener<Void> deleteAccountListener;
	private OnCompleteListener<Void> reauthListener;
	private OnCompleteListener<AuthResult> linkAccountListener;
	private OnCompleteListener<AuthResult> customTokenListener;
	
	/**
	 * Each listener is built with this activity, and all are created before onPostCreate starts
	 * the sign-in that needs anonymousSignInListener.
	 */
	private void initViews(Bundle savedInstanceState) {
		rootLayout = findViewById(R.id.root_layout);
		signInLayout = findViewById(R.id.accept_button);
		guestCard = findViewById(R.id.back_button);
		ownerCard = findViewById(R.id.terms_button);
		formLayout = findViewById(R.id.signin_button);
		contentLayout = findViewById(R.id.card_layout);
		iconImage = findViewById(R.id.avatar_view);
		titleText = findViewById(R.id.terms_text);
		statusText = findViewById(R.id.terms_link_text);
		logoImage = findViewById(R.id.logo_image);
		errorText = findViewById(R.id.subtitle_text);
		retryButton = findViewById(R.id.description_text);
		loadingAnimation = findViewById(R.id.loading_animation);
		cancelButton = findViewById(R.id.accept_text);
		auth = FirebaseAuth.getInstance();
		languagePrefs = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);
		settingsPrefs = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		
		retryButton.setOnClickListener(new RetryButtonClickListener(this));
		cancelButton.setOnClickListener(new CancelButtonClickListener(this));
		
		reloadUserListener = new ReloadUserCompleteListener(this);
		sendEmailListener = new SendEmailCompleteListener(this);
		updateProfileListener = new UpdateProfileCompleteListener(this);
		deleteAccountListener = new DeleteAccountCompleteListener(this);
		linkAccountListener = new LinkAccountCompleteListener(this);
		reauthListener = new DnandanhReauthCompleteListener(this);
		customTokenListener = new CustomTokenCompleteListener(this);
		authResultListener = new AuthResultCompleteListener(this);
		anonymousSignInListener = new AnonymousSignInCompleteListener(this);
		signOutListener = new DnandanhSignOutCompleteListener(this);
	}
	
	/**
	 * UIController preferences are loaded before the window colors and the backgroundColor field
	 * are used.
	 */
	private void setupUi() {
		// MÀU GIAO DIỆN
		UIController.loadPreferences(getApplicationContext());
		UIController.applyWindowColors(this);
		rootLayout.setBackgroundColor(UIController.backgroundColor);
		
		// TÔ SÁNG ICON
		if (settingsPrefs.getString("light", "").length() > 0) {
			// The light theme swaps in the loadb.json animation asset and recolors the texts and
			// icons through UIController.
			loadingAnimation.setAnimation("loadb.json");
			
			UIController.applyTextColor(titleText);
			UIController.applyTextColor(cancelButton);
			UIController.applyTextColor(errorText);
			UIController.applyTextColor(statusText);
			UIController.setIconTint(iconImage);
			UIController.setIconTint(logoImage);
		}
		
		// TÔ MÀU NÚT BẤM
		UIController.setAccentCircleBackground(retryButton);
		// The retry text gets the filled accent circle and the cancel text the stroked circle.
		UIController.setCircleStrokeBackground(cancelButton);
		
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			// NẾU DÙNG TIẾNG ANH
			
			titleText.setText("Sign in as guest");
			cancelButton.setText("Cancel");
			errorText.setText("Sorry! An error occurred.");
			retryButton.setText("Try again");
			statusText.setText("Signing in");
		}
		
		// ÁP DỤNG TRẠNG THÁI
		isSigningIn = false;
		// The form is removed from layout with GONE, while the cancel text is INVISIBLE and still
		// takes its space.
		formLayout.setVisibility(View.GONE);
		cancelButton.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Uses a 100 px radius and the app's colorAccent resource rather than a system palette color.
	 */
	public void _botronmaterialyou(final View _view) {
		GradientDrawable gd = new GradientDrawable();
		gd.setCornerRadius(100);
		gd.setColor(getResources().getColor(R.color.colorAccent));
		_view.setBackground(gd);
	}
	
	public void exitActivity() {
		finish();
	}
	
	@Override
	public void onBackPressed() {
		// Back is ignored while isSigningIn is false, the state setupUi leaves it in; otherwise
		// the animation pauses and the activity finishes.
		if (isSigningIn) {
			loadingAnimation.pauseAnimation();
			exitActivity();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guest);
		initViews(savedInstanceState);
		// Firebase is initialized after initViews, which already called FirebaseAuth.getInstance.
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		
		// CÀI ĐẶT GIAO DIỆN
		setupUi();
	}
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Runs after onCreate, so auth and the listener are set. Passing the activity scopes the
		// listener to it, and it is removed when the activity stops.
		auth.signInAnonymously().addOnCompleteListener(DnandanhActivity.this, anonymousSignInListener);
	}
}
