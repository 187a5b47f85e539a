/*
 * Shows a themed loading screen while it requests the URL passed in the launching intent's "url"
 * extra. onCreate calls initViews to find the views and build the request client, response
 * callback and preference handles. startRequest then applies the light or dark theme, switches the
 * message to English if the language preference asks for it, and sends a GET request whose
 * response goes to the callback. Without the extra it shows an error message in the chosen
 * language and closes the screen. generateCode writes a random letter-and-number string into the
 * code field.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;

public class AddtovecActivity extends AppCompatActivity {

	private LinearLayout contentLayout;
	private LinearLayout footerLayout;
	private LottieAnimationView loadingAnimation;
	private ImageView backgroundImage;
	private TextView messageText;

	private RequestParams requestClient;
	private SharedPreferences settingsPrefs;
	SharedPreferences languagePrefs;
	private ResponseCallback responseCallback;

	/**
	 * Scratch values for generateCode; code keeps its last result and stays empty until
	 * generateCode runs.
	 */
	private double randomIndex = 0;
	private String letterPrefix = "";
	String code = "";

	HashMap<String, Object> params = new HashMap<>();
	Intent intent = new Intent();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addtovec);
		// initViews must run before startRequest, because applyTheme and the message update use
		// the view and preference fields it assigns.
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		startRequest();
	}

	private void initViews(Bundle b) {
		contentLayout = findViewById(R.id.main);
		footerLayout = findViewById(R.id.linear7);
		loadingAnimation = findViewById(R.id.loadAn);
		backgroundImage = findViewById(R.id.imageviewbg);
		messageText = findViewById(R.id.mes);
		requestClient = new RequestParams(this);
		settingsPrefs = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
		languagePrefs = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);
		responseCallback = new AddToVecCallback(this);
	}

	private void startRequest() {
		applyTheme();
		// Any stored language value containing "en" selects English; otherwise the text from the
		// layout stays.
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			messageText.setText("Just a moment...");
		}
		if (getIntent().hasExtra("url")) {
			requestClient.send("GET", getIntent().getStringExtra("url"), "", responseCallback);
		} else {
			AppUtils.showMessage(getApplicationContext(), languagePrefs.getString("ngonngu", "").contains("en") ? "An error occurred. Please try again later." : "Đã xảy ra lỗi. Vui lòng thử lại sau.");
			// finish closes the screen so the loading view does not stay open with no request
			// behind it.
			finish();
		}
	}

	public void applyTheme() {
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// Any non-empty "giaodien" value selects the light theme; an empty or missing value keeps
		// the dark theme with #263238 system bars.
		if (settingsPrefs.getString("giaodien", "").length() > 0) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			window.setStatusBarColor(Color.WHITE);
			window.setNavigationBarColor(Color.WHITE);
			contentLayout.setBackgroundColor(Color.WHITE);
			messageText.setTextColor(Color.BLACK);
			backgroundImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			// Only the light theme replaces the Lottie animation with loadb.json and starts it.
			loadingAnimation.setAnimation("loadb.json");
			loadingAnimation.playAnimation();
		} else {
			window.setStatusBarColor(0xFF263238);
			window.setNavigationBarColor(Color.parseColor("#263238"));
		}
	}

	// Random letter from a to j followed by a random number
	public void generateCode() {
		randomIndex = AppUtils.getRandom(0, 10);
		// Values 0 to 9 map in order to a to j, so 3 gives "d"; any other value, including a
		// fractional one, leaves the prefix empty.
		letterPrefix = randomIndex == 0 ? "a" : randomIndex == 1 ? "b" : randomIndex == 2 ? "c" : randomIndex == 3 ? "d" : randomIndex == 4 ? "e" : randomIndex == 5 ? "f" : randomIndex == 6 ? "g" : randomIndex == 7 ? "h" : randomIndex == 8 ? "i" : randomIndex == 9 ? "j" : "";
		// The cast drops any fraction, so prefix "d" and a random 4521.7 give "d4521".
		code = letterPrefix + String.valueOf((long) AppUtils.getRandom(0, 999999));
	}
}
