/*
 * Runs a search screen backed by the "exa/" node of Firebase Realtime Database. onCreate inflates
 * R.layout.exa, then initViews binds the views and three preference files, attaches item-click,
 * text-change and clear-button listeners built with this activity, and subscribes a child-event
 * listener to exaReference. setupUi then applies the light or dark theme and the English texts.
 * initViews must run before setupUi, because setupUi reads the preferences and views it assigns,
 * and onDestroy removes the same listener instance that initViews registered.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import android.view.WindowManager;

public class ExaActivity extends AppCompatActivity {

	private LinearLayout rootLayout;
	LinearLayout contentLayout;
	private LinearLayout headerLayout;
	ListView resultList;
	private LinearLayout footerLayout;
	private ImageView logoImage;
	private ProgressBar loadingBar;
	private LinearLayout searchBarLayout;
	EditText searchInput;
	ImageView clearButton;
	private ImageView menuButton;
	private TextView emptyMessage;
	private FirebaseAuth auth;
	private OnCompleteListener<AuthResult> _auth_create_user_listener;
	private OnCompleteListener<AuthResult> _auth_sign_in_listener;
	private OnCompleteListener<Void> _auth_reset_password_listener;
	private OnCompleteListener<Void> _auth_update_password_listener;
	private OnCompleteListener<Void> _auth_email_verification_sent_listener;
	private OnCompleteListener<Void> _auth_delete_user_listener;
	private OnCompleteListener<Void> _auth_update_email_listener;
	private OnCompleteListener<Void> _auth_update_profile_listener;
	private OnCompleteListener<AuthResult> _auth_link_credential_listener;
	private OnCompleteListener<AuthResult> _auth_email_link_listener;
	SharedPreferences settingsPrefs;
	private SharedPreferences proPrefs;
	SharedPreferences languagePrefs;
	private ChildEventListener _exa_child_listener;
	/**
	 * Created when the activity object is constructed, before onCreate runs, so exaReference below
	 * is resolved at that point too.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();

	double scrollOffsetX = 0;
	double scrollOffsetY = 0;
	ArrayList<HashMap<String, Object>> items = new ArrayList<>();

	DatabaseReference exaReference = database.getReference("exa/");
	Intent intent = new Intent();
	private Intent helpIntent = new Intent();

	/**
	 * Every id must exist in R.layout.exa, because findViewById returns null for a missing id and
	 * the listener and setter calls that follow would then throw a NullPointerException.
	 */
	private void initViews(Bundle savedInstanceState) {
		rootLayout = (LinearLayout) findViewById(R.id.main);
		contentLayout = (LinearLayout) findViewById(R.id.contentArea);
		headerLayout = (LinearLayout) findViewById(R.id.header);
		resultList = (ListView) findViewById(R.id.searchResultList);
		footerLayout = (LinearLayout) findViewById(R.id.adView);
		logoImage = (ImageView) findViewById(R.id.logo);
		loadingBar = (ProgressBar) findViewById(R.id.refreshProgress);
		searchBarLayout = (LinearLayout) findViewById(R.id.searchBar);
		searchInput = (EditText) findViewById(R.id.keywords);
		clearButton = (ImageView) findViewById(R.id.back);
		menuButton = (ImageView) findViewById(R.id.menu);
		emptyMessage = (TextView) findViewById(R.id.noResultsMessage);
		auth = FirebaseAuth.getInstance();
		// The settings file supplies the "giaodien" key that applyTheme reads, and the language
		// file supplies the "ngonngu" key that setupUi reads; both reads fall back to an empty
		// string when the key is unset.
		settingsPrefs = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
		proPrefs = getSharedPreferences("pro", Activity.MODE_PRIVATE);
		languagePrefs = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);

		resultList.setOnItemClickListener(new ItemClickListener6(this));

		searchInput.addTextChangedListener(new SearchTextWatcher7(this));

		clearButton.setOnClickListener(new ClearSearchClickListener4(this));

		// Kept in a field so onDestroy can pass this very instance to removeEventListener; a new
		// instance there would leave this one attached.
		_exa_child_listener = new ChildChangeListener2(this);
		exaReference.addChildEventListener(_exa_child_listener);

		_auth_update_email_listener = new ExaSignInListener(this);
		_auth_update_password_listener = new ExaSignUpListener(this);
		_auth_email_verification_sent_listener = new ExaSignOutListener(this);
		_auth_delete_user_listener = new ExaResetPasswordListener(this);
		_auth_link_credential_listener = new ExaAccountListener(this);
		_auth_update_profile_listener = new ExaDeleteListener(this);
		_auth_email_link_listener = new ExaUpdateListener(this);
		_auth_create_user_listener = new ExaVerifyListener(this);
		_auth_sign_in_listener = new ExaLinkListener(this);
		_auth_reset_password_listener = new TaskCompleteListener9(this);
	}

	/**
	 * The theme is applied first, then the language. The layout's hint and empty-result text are
	 * replaced only when the stored language value contains "en", so both "en" and "en-US" switch
	 * to English.
	 */
	private void setupUi() {
		applyTheme();
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			searchInput.setHint("Search");
			emptyMessage.setText("There are no results matching the search keyword");
		}
		clearButton.setVisibility(View.GONE);
		resultList.setVerticalScrollBarEnabled(false);
		tintProgressBar(loadingBar);
	}

	/**
	 * Any non-empty "giaodien" value selects the light look: white bars and background, a grey
	 * rounded search bar, and black text and icon. An empty or missing value keeps 0xFF263238 bars
	 * and a black rounded search bar.
	 */
	public void applyTheme() {

		Window window = getWindow();
		// The translucent flag is cleared and system-bar background drawing is enabled first,
		// because the bar colours set below take effect only with that flag.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		if (settingsPrefs.getString("giaodien", "").length() > 0) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			window.setStatusBarColor(0xFFFFFFFF);
			window.setNavigationBarColor(0xFFFFFFFF);
			rootLayout.setBackgroundColor(0xFFFFFFFF);

			searchBarLayout.setBackground(new ExaBackgroundDrawable(this).roundedFill(100, 0xFFE0E0E0));

			searchInput.setTextColor(0xFF000000);
			searchInput.setHintTextColor(0xFF000000);

			// MULTIPLY with opaque black drives every colour channel of the icon to zero, so it
			// turns black and keeps its shape.
			clearButton.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
		}
		else {
			window.setStatusBarColor(0xFF263238);
			window.setNavigationBarColor(Color.parseColor("#263238"));
			searchBarLayout.setBackground(new ExaButtonDrawable(this).roundedFill(100, 0xFF000000));
		}
	}

	/**
	 * SRC_IN keeps the drawable's alpha shape but replaces its colour with ThemeUtils.themeColor,
	 * which is read each time this runs.
	 */
	public void tintProgressBar(ProgressBar progressBar) {
		progressBar.getIndeterminateDrawable().setColorFilter(ThemeUtils.themeColor, PorterDuff.Mode.SRC_IN);
	}

	/**
	 * setContentView must come before initViews so findViewById can find the views, and setupUi
	 * comes last because it uses the bound views and preferences.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exa);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);

		setupUi();
	}

	@Override
	protected void onDestroy() {
		// Detaches the listener before the activity is torn down, so database events stop reaching
		// it.
		exaReference.removeEventListener(_exa_child_listener);
		super.onDestroy();
	}
}
