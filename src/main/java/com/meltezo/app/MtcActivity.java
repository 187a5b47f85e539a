/*
 * Builds a menu screen from the collection_fragment layout. bindViews finds the views, opens three
 * preference files and routes taps on the search text to SearchClickListener. applyLanguage then
 * styles the window, texts and icons for the stored light or dark choice. It switches three labels
 * to English when the language setting contains "en", and gives the search text and chat icon a
 * background from MtcCornerDrawable in ThemeUtils.themeColor.
 */
package com.meltezo.app;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import de.hdodenhof.circleimageview.CircleImageView;

public class MtcActivity extends AppCompatActivity {

	private LinearLayout rootLayout;
	private ScrollView scrollView;
	private LinearLayout headerLayout;
	private LinearLayout categoryLayout;
	private LinearLayout searchLayout;
	private LinearLayout chatLayout;
	private LinearLayout bgLayout;
	private ImageView searchIcon;
	private ImageView categoryIcon;
	TextView searchText;
	private TextView categoryText;
	private CircleImageView avatarView;
	private ImageView featureIcon;
	private TextView featureText;
	private ImageView chatIcon;
	private ImageView aiIcon;
	private TextView chatText;

	private SharedPreferences settingsPrefs;
	private SharedPreferences languagePrefs;

	SharedPreferences historyPrefs;



	private void bindViews(Bundle savedInstanceState) {
		rootLayout = (LinearLayout) findViewById(R.id.linear0);
		scrollView = (ScrollView) findViewById(R.id.vscroll1);
		headerLayout = (LinearLayout) findViewById(R.id.linear11);
		categoryLayout = (LinearLayout) findViewById(R.id.linear17);
		searchLayout = (LinearLayout) findViewById(R.id.linear36);
		chatLayout = (LinearLayout) findViewById(R.id.lin_lich);
		searchText = (TextView) findViewById(R.id.text_timkiem);
		bgLayout = (LinearLayout) findViewById(R.id.linear12);
		searchIcon = (ImageView) findViewById(R.id.img_mtc);
		categoryText = (TextView) findViewById(R.id.textview1);
		categoryIcon = (ImageView) findViewById(R.id.img_lich1);
		avatarView = (CircleImageView) findViewById(R.id.circle_avt);
		featureIcon = (ImageView) findViewById(R.id.img_nw);
		featureText = (TextView) findViewById(R.id.text_breadcrumb_done);
		chatIcon = (ImageView) findViewById(R.id.img_lich);
		aiIcon = (ImageView) findViewById(R.id.img_running);
		chatText = (TextView) findViewById(R.id.textview2);
		historyPrefs = getSharedPreferences("khtl", Activity.MODE_PRIVATE);
		settingsPrefs = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
		languagePrefs = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);
		// A tap on the search text is handled by SearchClickListener.
		searchText.setOnClickListener(new SearchClickListener(this));
	}

	/**
	 * applyThemeStyle runs first. The English texts replace the layout's, while any other language
	 * value keeps them, and the test is a substring match.
	 */
	private void applyLanguage() {
		applyThemeStyle();
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			categoryText.setText("Tap to search and view categories");
			featureText.setText("Tap to see more features");
			chatText.setText("Chat with AI in chat");
		}
		// _bmau replaces any background these two views had, including the one from the layout.
		_bmau(searchText);
		_bmau(chatIcon);
	}

	/**
	 * Builds a new drawable on every call from 100 and the theme color read at that moment, so a
	 * later color change needs another call.
	 */
	public void _bmau(View targetView) {
		targetView.setBackground(new MtcCornerDrawable(this).cornerAndColor(100, ThemeUtils.themeColor));
	}

	public void applyThemeStyle() {
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// A non-empty "giaodien" means light: white bars with dark status icons, black text, black
		// MULTIPLY filters on four icons, and a bgLayout border built from 100, 2, black and 0.
		if (settingsPrefs.getString("giaodien", "").length() > 0) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			window.setStatusBarColor(0xFFFFFFFF);
			window.setNavigationBarColor(0xFFFFFFFF);
			bgLayout.setBackground(new BorderBackgroundBuilderLight(this).cornerStrokeColor(100, 2, 0xFF000000, 0));
			categoryText.setTextColor(0xFF000000);
			featureText.setTextColor(0xFF000000);
			chatText.setTextColor(0xFF000000);
			rootLayout.setBackgroundColor(0xFFFFFFFF);
			categoryIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			searchIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			featureIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			aiIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
		}
		else {
			// In the dark branch only the bars and the bgLayout border change, here built with
			// white. Texts and icons keep their layout colors.
			window.setStatusBarColor(0xFF263238);
			window.setNavigationBarColor(Color.parseColor("#263238"));
			bgLayout.setBackground(new BorderBackgroundBuilder(this).cornerStrokeColor(100, 2, 0xFFFFFFFF, 0));
		}
	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.collection_fragment);
		// bindViews must run before applyLanguage, which uses the views and preferences it stores.
		bindViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		applyLanguage();
	}

}
