/*
 * Shows a searchable list fed by the "limbo/" path of Firebase Realtime Database. bindViews
 * attaches a child listener to that path, and rows are kept as maps in items. The list click,
 * search text watcher and search icon click are handled by helper classes that receive this
 * activity. loadItems then applies the theme, the English texts and the progress tint. onDestroy
 * detaches the child listener that bindViews attached.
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

public class ConlaiActivity extends AppCompatActivity {
	
	
	private LinearLayout rootLayout;
	LinearLayout headerLayout;
	private LinearLayout listLayout;
	ListView itemListView;
	private LinearLayout progressLayout;
	private ImageView backIconView;
	private ProgressBar loadingBar;
	private LinearLayout searchLayout;
	EditText searchEditText;
	ImageView searchIconView;
	private ImageView clearIconView;
	
	private TextView emptyMessageView;
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	double scrollOffsetX = 0;
	double scrollOffsetY = 0;
	/**
	 * Package-private, as are itemListView and searchEditText, so the listener classes given this
	 * activity can reach them.
	 */
	ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	/**
	 * A ChildEventListener on this reference is first called once for each existing child, then
	 * for later additions, changes, moves and removals.
	 */
	DatabaseReference itemsRef = database.getReference("limbo/");
	private ChildEventListener childListener;
	
	Intent resultIntent = new Intent();
	private Intent contentIntent = new Intent();
	
	SharedPreferences languagePrefs;
	private FirebaseAuth auth;
	SharedPreferences settingsPrefs;
	private SharedPreferences profilePrefs;
	private OnCompleteListener<Void> dataListenerT;
	private OnCompleteListener<Void> dataListenerU;
	private OnCompleteListener<Void> dataListenerV;
	private OnCompleteListener<Void> dataListenerW;
	private OnCompleteListener<Void> dataListenerX;
	private OnCompleteListener<Void> dataListenerY;
	private OnCompleteListener<AuthResult> authListenerZ;
	private OnCompleteListener<AuthResult> authListenerA;
	private OnCompleteListener<AuthResult> authListenerR;
	private OnCompleteListener<AuthResult> authListenerS;
	
	/**
	 * Must follow setContentView. Attaching childListener here means database events can arrive
	 * from this point, so onDestroy must remove this same instance.
	 */
	private void bindViews(Bundle savedInstanceState) {
		rootLayout = findViewById(R.id.root_linear);
		headerLayout = findViewById(R.id.inner_linear);
		listLayout = findViewById(R.id.content_linear);
		itemListView = findViewById(R.id.item_listview);
		progressLayout = findViewById(R.id.progress_linear);
		backIconView = findViewById(R.id.icon2_imageview);
		loadingBar = findViewById(R.id.progress_bar);
		searchLayout = findViewById(R.id.box_linear);
		searchEditText = findViewById(R.id.search_edittext);
		searchIconView = findViewById(R.id.icon_imageview);
		clearIconView = findViewById(R.id.icon3_imageview);
		emptyMessageView = findViewById(R.id.message_textview);
		auth = FirebaseAuth.getInstance();
		settingsPrefs = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
		profilePrefs = getSharedPreferences("pro", Activity.MODE_PRIVATE);
		languagePrefs = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);
		itemListView.setOnItemClickListener(new ConlaiItemClickListener(this));
		searchEditText.addTextChangedListener(new ConlaiSearchTextWatcher(this));
		searchIconView.setOnClickListener(new ConlaiClearClickListener(this));
		childListener = new ConlaiChildEventListener(this);
		itemsRef.addChildEventListener(childListener);
		dataListenerU = new ConlaiDataListenerU(this);
		dataListenerV = new ConlaiDataListenerV(this);
		dataListenerW = new ConlaiDataListenerW(this);
		dataListenerX = new ConlaiDataListenerX(this);
		authListenerZ = new ConlaiAuthListenerZ(this);
		dataListenerY = new ConlaiDataListenerY(this);
		authListenerA = new ConlaiAuthListenerA(this);
		authListenerR = new ConlaiAuthListenerR(this);
		authListenerS = new ConlaiAuthListenerS(this);
		dataListenerT = new ConlaiTaskCompleteListener(this);
	}
	
	
	/**
	 * Must follow bindViews, since it uses the views and prefs bound there.
	 */
	private void loadItems() {
		// Needs the views and preferences bound in bindViews, which onCreate runs first.
		applyTheme();
		// The search icon starts hidden.
		searchIconView.setVisibility(View.GONE);
		// This is a substring test on the stored language, so "en" or "en-US" switches the hint
		// and the no-results text to English. Any other value keeps the layout texts.
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			searchEditText.setHint("Search");
			emptyMessageView.setText("There are no results matching the search keyword");
		}
		itemListView.setVerticalScrollBarEnabled(false);
		tintProgressBar(loadingBar);
	}
	
	
	public void applyTheme() {
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// Any non-empty "giaodien" value gives the light look. MULTIPLY with black turns every
		// opaque pixel of the search icon black. The dark branch uses a black rounded search box
		// instead of a grey one.
		if (settingsPrefs.getString("giaodien", "").length() > 0) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			window.setStatusBarColor(Color.WHITE);
			window.setNavigationBarColor(Color.WHITE);
			rootLayout.setBackgroundColor(Color.WHITE);
			searchLayout.setBackground(new ConlaiRoundedDrawable1(this).withCornerAndColor(100, 0xFFE0E0E0));
			searchEditText.setTextColor(Color.BLACK);
			searchEditText.setHintTextColor(Color.BLACK);
			searchIconView.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			emptyMessageView.setTextColor(Color.BLACK);
		}
		else {
			window.setStatusBarColor(0xFF263238);
			window.setNavigationBarColor(Color.parseColor("#263238"));
			searchLayout.setBackground(new ConlaiRoundedDrawable2(this).withCornerAndColor(100, Color.BLACK));
		}
	}
	
	
	public void tintProgressBar(final ProgressBar progressBar) {
		// SRC_IN keeps the spinner's shape and alpha and paints it in ThemeUtils.themeColor.
		progressBar.getIndeterminateDrawable().setColorFilter(ThemeUtils.themeColor, PorterDuff.Mode.SRC_IN);
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.conlai);
		bindViews(savedInstanceState);
		
		// Initialize Firebase and AdMob.
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		// Runs after bindViews, so the child listener is already attached while the screen is
		// styled.
		loadItems();
	}
	
	
	@Override
	protected void onDestroy() {
		// The listener is removed before super.onDestroy. removeEventListener must get the same
		// instance that was added, or the listener stays attached to the reference and keeps this
		// activity reachable.
		itemsRef.removeEventListener(childListener);
		super.onDestroy();
	}
	
	
}
