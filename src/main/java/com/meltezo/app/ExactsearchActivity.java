/*
 * Looks up content that matches a YouTube video link in Firebase Realtime Database. onCreate
 * inflates R.layout.exact_search, then initViews binds the views and two preference files,
 * attaches click and text-change listeners built with this activity, and subscribes a child
 * listener to the "capnhat/" node. setupUi applies the theme, the accent buttons and the English
 * texts. searchVideo empties homeResults and savedResults and starts two one-shot queries, under
 * "trangchu" and "daluutru", whose listeners receive this activity. updateEmptyState then shows or
 * hides noResultsLayout from the sizes of those two lists.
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

public class ExactsearchActivity extends AppCompatActivity {

	private LinearLayout rootLayout;
	private LinearLayout toolbarLayout;
	LinearLayout noResultsLayout;
	private LinearLayout listLayout;
	private ImageView backButton;
	private TextView titleText;
	ImageView pasteIcon;
	private ImageView iconImage;
	private LinearLayout resultsContainer;
	private TextView descriptionText;
	EditText searchInput;
	TextView searchButton;
	private ImageView closeButton;
	private TextView emptyText;
	TextView pasteButton;
	private FirebaseAuth auth;
	private OnCompleteListener<AuthResult> _auth_SignIn_listener;
	private OnCompleteListener<AuthResult> _auth_SignUp_listener;
	private OnCompleteListener<Void> _auth_SignOut_listener;
	private OnCompleteListener<Void> _auth_ResetPassword_listener;
	private OnCompleteListener<Void> _auth_SaveExaAccount_listener;
	private OnCompleteListener<Void> _auth_DeleteExaAccount_listener;
	private OnCompleteListener<Void> _auth_UpdatePassword_listener;
	private OnCompleteListener<Void> _auth_SendEmailVerification_listener;
	private OnCompleteListener<AuthResult> _auth_UpdateEmail_listener;
	private OnCompleteListener<Void> _auth_UpdateProfile_listener;
	private SharedPreferences settingsPrefs;
	SharedPreferences languagePrefs;
	private ChildEventListener _Exact_Search_Child_Child_Add_Child_Listener;
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	/**
	 * Both references are resolved at construction and are used only by searchVideo, as the base
	 * for its "trangchu" and "daluutru" lookups.
	 */
	private DatabaseReference firebase = this.database.getReference("");
	private DatabaseReference firebase_listener2 = this.database.getReference("");

	private String wordid = "";
	private String word = "";
	private String pronounce = "";
	private String listIndex = "";
	private String lastQuery = "";
	private String previousQuery = "";
	private String pendingQuery = "";
	private String searchTitle = "";
	private String searchSubtitle = "";
	private String hintText = "";
	private String errorText = "";

	/**
	 * These four fields are package-private, so other classes in com.meltezo.app can reach them.
	 * searchVideo resets searchInProgress and empties both lists before each new search.
	 */
	String query = "";
	boolean searchInProgress = false;
	ArrayList<HashMap<String, Object>> homeResults = new ArrayList<>();
	ArrayList<HashMap<String, Object>> savedResults = new ArrayList<>();

	/**
	 * Receives the child listener in initViews and loses it in onDestroy. It is separate from the
	 * two references that searchVideo queries.
	 */
	private DatabaseReference updatesReference = database.getReference("capnhat/");
	private Intent pendingIntent = new Intent();
	Intent videoIntent = new Intent();
	Intent shareIntent = new Intent();

	/**
	 * Every id must exist in R.layout.exact_search, because findViewById returns null for a
	 * missing id and the setter calls below and in applyTheme would then throw.
	 */
	private void initViews(Bundle savedInstanceState) {
		rootLayout = (LinearLayout) findViewById(R.id.main);
		toolbarLayout = (LinearLayout) findViewById(R.id.header);
		noResultsLayout = (LinearLayout) findViewById(R.id.contentArea);
		listLayout = (LinearLayout) findViewById(R.id.adView);
		backButton = (ImageView) findViewById(R.id.back);
		titleText = (TextView) findViewById(R.id.noResultsMessage);
		pasteIcon = (ImageView) findViewById(R.id.logo);
		iconImage = (ImageView) findViewById(R.id.menu);
		resultsContainer = (LinearLayout) findViewById(R.id.searchBar);
		descriptionText = (TextView) findViewById(R.id.description);
		searchInput = (EditText) findViewById(R.id.keywords);
		searchButton = (TextView) findViewById(R.id.search);
		closeButton = (ImageView) findViewById(R.id.clear);
		emptyText = (TextView) findViewById(R.id.noResults);
		pasteButton = (TextView) findViewById(R.id.paste);
		auth = FirebaseAuth.getInstance();
		settingsPrefs = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
		languagePrefs = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);

		backButton.setOnClickListener(new ExactBackClickListener(this));

		pasteIcon.setOnClickListener(new ExactIconClickListener(this));

		searchInput.addTextChangedListener(new ExactSearchTextWatcher(this));

		searchButton.setOnClickListener(new ExactSearchButtonClickListener(this));

		pasteButton.setOnClickListener(new ExactPasteClickListener(this));

		// Stored in a field so onDestroy removes exactly the instance registered here.
		_Exact_Search_Child_Child_Add_Child_Listener = new ExactChildEventListener(this);
		updatesReference.addChildEventListener(_Exact_Search_Child_Child_Add_Child_Listener);

		_auth_SignIn_listener = new ExactSignInListener(this);
		_auth_SignUp_listener = new ExactSignUpListener(this);
		_auth_SignOut_listener = new ExactSignOutListener(this);
		_auth_ResetPassword_listener = new ExactResetListener(this);
		_auth_SaveExaAccount_listener = new ExactAccountListener(this);
		_auth_DeleteExaAccount_listener = new ExactDeleteListener(this);
		_auth_UpdatePassword_listener = new ExactUpdateListener(this);
		_auth_SendEmailVerification_listener = new ExactVerifyListener(this);
		_auth_UpdateEmail_listener = new ExactLinkListener(this);
		_auth_UpdateProfile_listener = new ExactReloadListener(this);
	}

	/**
	 * The search and paste buttons get accent backgrounds. English strings replace the layout
	 * defaults only when the stored language value contains "en", and the search button starts
	 * hidden.
	 */
	private void setupUi() {
		applyTheme();
		_bmau(searchButton);
		_bmau(pasteButton);
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			titleText.setText("Exact search");
			searchInput.setHint("Paste the link of that YouTube video here");
			searchButton.setText("Search");
			descriptionText.setText("You watch a video on my YouTube channel and can't find any content on the An Bui app that matches that video? Use Exact Search.");
			emptyText.setText("No content was found that matches that YouTube video.");
		}
		searchButton.setVisibility(View.GONE);
	}

	/**
	 * Reads ThemeUtils.themeColor at call time and passes it, with a corner value of 100, to
	 * AccentBackgroundFactory; the (int) cast leaves the int value unchanged.
	 */
	public void _bmau(View view) {
		int accentColor = ThemeUtils.themeColor;
		view.setBackground(new AccentBackgroundFactory(this).withCornerAndColor(100, (int) accentColor));
	}

	/**
	 * Any non-empty "giaodien" value gives the light look: white bars and background, black text,
	 * black-tinted back and paste icons, and 0xFFE0E0E0 rounded backgrounds. An empty or missing
	 * value gives 0xFF263238 bars and black rounded backgrounds.
	 */
	public void applyTheme() {

		Window window = getWindow();
		// The translucent flag must be cleared and system-bar background drawing enabled before
		// the bar colours set below will show.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		if (settingsPrefs.getString("giaodien", "").length() > 0) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			window.setStatusBarColor(0xFFFFFFFF);
			window.setNavigationBarColor(0xFFFFFFFF);
			rootLayout.setBackgroundColor(0xFFFFFFFF);

			searchInput.setHintTextColor(0xFF000000);
			searchInput.setTextColor(0xFF000000);
			titleText.setTextColor(0xFF000000);
			descriptionText.setTextColor(0xFF000000);
			emptyText.setTextColor(0xFF000000);
			// MULTIPLY with opaque black zeroes each colour channel, so the icon turns black and
			// keeps its shape.
			backButton.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			pasteIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);

			pasteIcon.setBackground(new LightButtonBackgroundFactory(this).withCornerAndColor(100, (int) 0xFFE0E0E0));
			resultsContainer.setBackground(new LightLayoutBackgroundFactory(this).withCornerAndColor(100, (int) 0xFFE0E0E0));
		}
		else {
			window.setStatusBarColor(0xFF263238);
			window.setNavigationBarColor(Color.parseColor("#263238"));

			pasteIcon.setBackground(new DarkButtonBackgroundFactory(this).withCornerAndColor(100, (int) 0xFF000000));
			resultsContainer.setBackground(new DarkLayoutBackgroundFactory(this).withCornerAndColor(100, (int) 0xFF000000));
		}
	}

	/**
	 * Both lists are emptied first so that entries from an earlier search never mix with new ones.
	 * Each query keeps only children whose "video" value equals searchQuery exactly, so a link
	 * with extra parameters does not match one stored without them. The two lookups run
	 * asynchronously and fire once each, and their results may arrive in either order.
	 */
	public void searchVideo(String searchQuery) {
		homeResults.clear();
		savedResults.clear();
		searchInProgress = false;
		firebase.child("trangchu")
            .orderByChild("video").equalTo(searchQuery).addListenerForSingleValueEvent(new ExactHomeValueListener(this));

		// Same lookup under "daluutru"
		firebase_listener2.child("daluutru")
            .orderByChild("video").equalTo(searchQuery).addListenerForSingleValueEvent(new ExactSavedValueListener(this));
	}

	/**
	 * noResultsLayout is shown only when both lists are empty, and hidden as soon as either holds
	 * an entry.
	 */
	public void updateEmptyState() {
		if (this.homeResults.size() == 0 && this.savedResults.size() == 0) {
			this.noResultsLayout.setVisibility(View.VISIBLE);
		} else {
			this.noResultsLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * initViews needs the layout set first, and setupUi needs the views and preferences that
	 * initViews assigned.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exact_search);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);

		setupUi();
	}

	/**
	 * Removes the child listener from updatesReference so it stops receiving "capnhat/" events
	 * once the activity is gone.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		updatesReference.removeEventListener(_Exact_Search_Child_Child_Add_Child_Listener);
	}
}
