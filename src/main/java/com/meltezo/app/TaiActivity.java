/*
 * Displays a web page passed in the launching intent's "url" extra inside a WebView. onCreate runs
 * initialize to bind views and preference files, then initializeLogic themes the window,
 * configures the WebView and loads the page. The "caidat" value "giaodien" chooses light or dark
 * colours, and "ngonngu" can switch the waiting text to English. Back presses step through the
 * WebView's history and close the screen only when there is nothing left to go back to.
 */
package com.meltezo.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

public class TaiActivity extends AppCompatActivity {
	
	LinearLayout linear2;
	private LinearLayout bottmenu;
	private ImageView imageview1;
	private TextView textview1;
	private LottieAnimationView lottie2;
	
	private SharedPreferences caidat;
	private SharedPreferences ngonngu;
	
	/**
	 * Holds the loaded address with its last path segment cut off; it is set in initializeLogic.
	 */
	String url = "";
	Intent in = new Intent();
	WebView webview1;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_tai);
		// initialize has to run before initializeLogic, because applyTheme and the WebView setup
		// read the views and preferences it assigns.
		initialize(_savedInstanceState);
			FirebaseApp.initializeApp(this);
			MobileAds.initialize(this);
		
		initializeLogic();
	}
	
	
	@Override
	public void onBackPressed() {
		
		if (webview1.canGoBack()) {
			webview1.goBack();
		}
		else {
			finish();
		}
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear2 = findViewById(R.id.content);
		webview1 = findViewById(R.id.webview1);
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		bottmenu = findViewById(R.id.bottmenu);
		lottie2 = findViewById(R.id.lottie2);
		imageview1 = findViewById(R.id.imageview1);
		textview1 = findViewById(R.id.textview1);
		caidat = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
		ngonngu = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);
		
		webview1.setWebViewClient(new TaiWebViewClient(this));
	}
	
	private void initializeLogic() {
		applyTheme();
		webview1.getSettings().setJavaScriptEnabled(true);
		CookieManager.getInstance().setAcceptCookie(true);
		webview1.getSettings().setBuiltInZoomControls(true);
		webview1.getSettings().setDisplayZoomControls(false);
		webview1.getSettings().setAllowFileAccess(true);
		webview1.getSettings().setDatabaseEnabled(true);
		webview1.getSettings().setDomStorageEnabled(true);
		webview1.loadUrl(getIntent().getStringExtra("url"));
		// Address of the page without its last path segment
		url = getIntent().getStringExtra("url").substring(0, (int)(getIntent().getStringExtra("url").lastIndexOf("/")));
		if (caidat.getString("giaodien", "").length() > 0) {
			webview1.setBackgroundColor(0xFFFFFFFF);
		}
		else {
			webview1.setBackgroundColor(0xFF263238);
		}
		// The test is contains, not equals, so any stored value holding "en" switches the text;
		// otherwise the layout's own text stays.
		if (ngonngu.getString("ngonngu", "").contains("en")) {
			textview1.setText("Just a moment...");
		}
	}
	
	
	public void applyTheme() {
		Window w = getWindow();
		w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// A non-empty "giaodien" value selects the light theme
		if (caidat.getString("giaodien", "").length() > 0 ) {
			// The light status-bar flag makes the system draw dark icons, so they stay visible on
			// the white bar.
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			w.setStatusBarColor(0xFFFFFFFF);
			w.setNavigationBarColor(0xFFFFFFFF);
			linear2.setBackgroundColor(0xFFFFFFFF);
			textview1.setTextColor(0xFF000000);
			imageview1.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			// The "loadb.json" animation is set and started only in the light branch; the dark
			// branch leaves lottie2 untouched.
			lottie2.setAnimation("loadb.json");
			lottie2.playAnimation();
		}
		else {
			w.setStatusBarColor(0xFF263238);
			w.setNavigationBarColor((int)0xFF263238);
		}
	}
	

}
