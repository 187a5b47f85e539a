/*
 * Shows a themed waiting screen and, when started with a non-empty "url" intent extra, sends a GET
 * request for it through RequestParams with a ResponseHandler as the callback. onCreate binds the
 * views and helpers first, then initializes Firebase and Mobile Ads, then themes the screen and
 * starts the request. Without a usable url, the activity shows a localized error toast and
 * finishes.
 */
package com.meltezo.app;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;

public class GetandcreatevmActivity extends AppCompatActivity {
	
	private LinearLayout rootLayout;
	private LinearLayout containerLayout;
	private LottieAnimationView loadingAnimation;
	private ImageView imageView;
	private TextView messageText;
	private SharedPreferences settingsPrefs;
	SharedPreferences languagePrefs;
	/**
	 * Both helpers are built with this activity in initViews, and requestUrl passes
	 * responseCallback to send, so both must exist before requestUrl runs.
	 */
	private RequestParams requestHelper;
	private ResponseCallback responseCallback;
	private double randomDigit = 0;
	private String randomLetter = "";
	String randomCode = "";
	HashMap<String, Object> params = new HashMap<>();
	
	String tempText = "";
	String tempString = "";
	boolean isReady = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.action_get);
		// Must run before requestUrl, which reads rootLayout, both preference files and
		// requestHelper.
		initViews(savedInstanceState);
		
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		
		requestUrl();
	}
	
	private void initViews(Bundle savedInstanceState) {
		rootLayout = findViewById(R.id.rootLayout);
		containerLayout = findViewById(R.id.containerLayout);
		loadingAnimation = findViewById(R.id.loadingAnimation);
		imageView = findViewById(R.id.imageView);
		messageText = findViewById(R.id.messageText);

		settingsPrefs = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
		languagePrefs = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);
		requestHelper = new RequestParams(this);
		responseCallback = new ResponseHandler(this);
	}
	
	private void requestUrl() {
		// Preferences are loaded before the static backgroundColor is read two lines below, so the
		// colour matches the stored theme.
		UIController.loadPreferences(getApplicationContext());
		UIController.applyWindowColors(this);
		rootLayout.setBackgroundColor(UIController.backgroundColor);
		
		// Any non-empty stored "light" value switches to the loadb.json animation and recolours
		// the text and icon. A missing key reads as empty and keeps the layout defaults.
		if (settingsPrefs.getString("light", "").length() > 0) {
			loadingAnimation.setAnimation("loadb.json");
			UIController.applyTextColor(messageText);
			UIController.setIconTint(imageView);
		}
		
		// This is a substring test, so stored values such as "en" and "en-US" both select English.
		// Any other value keeps the layout's own text.
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			messageText.setText("Just a moment...");
		}
		
		// A missing or empty "url" extra sends no request: a toast shows and the screen closes.
		if (getIntent().hasExtra("url")) {
			if (getIntent().getStringExtra("url").length() > 0) {
				requestHelper.send("GET", getIntent().getStringExtra("url"), "net", responseCallback);
			} else {
				if (languagePrefs.getString("ngonngu", "").contains("en")) {
					AppUtils.showMessage(getApplicationContext(), "An error occurred and cannot continue.");
				} else {
					AppUtils.showMessage(getApplicationContext(), "Đã xảy ra lỗi và không thể tiếp tục.");
				}
				finish();
			}
		} else {
			if (languagePrefs.getString("ngonngu", "").contains("en")) {
				AppUtils.showMessage(getApplicationContext(), "An error occurred and cannot continue.");
			} else {
				AppUtils.showMessage(getApplicationContext(), "Đã xảy ra lỗi và không thể tiếp tục.");
			}
			finish();
		}
	}

	public void generateRandomCode() {
		// The drawn value maps 0–9 to the letters a–j, and any other value gives an empty letter.
		// For example, a 3 gives "d", and a second draw of 4821 makes randomCode "d4821". The long
		// cast drops any fractional part.
		randomDigit = AppUtils.getRandom(0, 10);
		randomLetter = (randomDigit == 0) ? "a" 
				: (randomDigit == 1) ? "b" 
				: (randomDigit == 2) ? "c" 
				: (randomDigit == 3) ? "d"
				: (randomDigit == 4) ? "e" 
				: (randomDigit == 5) ? "f" 
				: (randomDigit == 6) ? "g" 
				: (randomDigit == 7) ? "h" 
				: (randomDigit == 8)? "i" 
				: (randomDigit == 9) ? "j" 
				: "";
		randomCode = randomLetter.concat(String.valueOf((long)(AppUtils.getRandom(0, 999999))));
	}
}
