/*
 * Shows a searchable list fed by the "vectras/" node of Firebase Realtime Database. initialize
 * binds the views, attaches the item click, search text and clear button handlers, and registers a
 * child listener on that node. setupScreen then themes the window, localises the hint and
 * empty-result text, and starts a repeating timer task. onDestroy detaches the child listener and
 * cancels the timer, so neither keeps running for a finished activity.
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
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class VecActivity extends AppCompatActivity {

	/**
	 * Cancelled in onDestroy. A cancelled Timer rejects any further scheduling, which is fine
	 * because every activity instance creates its own.
	 */
	private Timer refreshTimer = new Timer();
	
	private LinearLayout topLayout;
	LinearLayout shareLayout;
	private LinearLayout listLayout;
	ListView listView;
	private LinearLayout loadingLayout;
	private ImageView iconImage;
	private ProgressBar progressBar;
	private LinearLayout searchLayout;
	EditText searchField;
	ImageView clearButton;
	private ImageView backButton;
	private TextView emptyText;
	SharedPreferences settingsPrefs;
	SharedPreferences languagePrefs;
	/**
	 * Must stay declared before vectorsRef, whose initializer reads it. Field initializers run in
	 * textual order, so swapping the two would leave database null at that point.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private FirebaseAuth auth;
	private OnCompleteListener<Void> updateEmailListener;
	private OnCompleteListener<Void> updatePasswordListener;
	private OnCompleteListener<Void> sendVerificationListener;
	private OnCompleteListener<Void> deleteListener;
	private OnCompleteListener<AuthResult> linkListener;
	private OnCompleteListener<Void> updateProfileListener;
	private OnCompleteListener<AuthResult> unlinkListener;
	private OnCompleteListener<AuthResult> signUpListener;
	private OnCompleteListener<AuthResult> signInListener;
	private OnCompleteListener<Void> resetPasswordListener;
	private ChildEventListener childListener;
	private SharedPreferences proPrefs;
	
	double scrollOffset = 0;	
	double lastOffset = 0;
	
	ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	DatabaseReference vectorsRef = database.getReference("vectras/");
	Intent shareIntent = new Intent();
	private Intent pickIntent = new Intent();
	TimerTask refreshTask;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vec);
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		setupScreen();
	}
	
	@Override
	protected void onDestroy() {
		// The listener is removed first so the database stops delivering child events to this
		// activity. Cancelling the timer then stops the periodic task.
		vectorsRef.removeEventListener(childListener);
		refreshTimer.cancel();
		super.onDestroy();
	}
	
	private void initialize(Bundle savedInstanceState) {
		topLayout = (LinearLayout) findViewById(R.id.main);
		shareLayout = (LinearLayout) findViewById(R.id.share);
		listLayout = (LinearLayout) findViewById(R.id.rate);
		listView = (ListView) findViewById(R.id.listview1);
		loadingLayout = (LinearLayout) findViewById(R.id.linear1);
		iconImage = (ImageView) findViewById(R.id.download_icon);
		progressBar = (ProgressBar) findViewById(R.id.progressbar1);
		searchLayout = (LinearLayout) findViewById(R.id.download);
		searchField = (EditText) findViewById(R.id.autime_edit);
		clearButton = (ImageView) findViewById(R.id.backbutton);
		backButton = (ImageView) findViewById(R.id.imageimage);
		emptyText = (TextView) findViewById(R.id.name);
		auth = FirebaseAuth.getInstance();
		settingsPrefs = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
		languagePrefs = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);
		proPrefs = getSharedPreferences("pro", Activity.MODE_PRIVATE);
		
		// Each handler here is a separate class built with this activity as its only argument.
		listView.setOnItemClickListener(new VecItemClickListener(this));
		
		searchField.addTextChangedListener(new SearchTextWatcher4(this));
		
		clearButton.setOnClickListener(new ClearSearchClickListener3(this));
		
		// Kept in a field so onDestroy can remove this exact instance. Firebase reports the node's
		// existing children to it as well as later changes.
		childListener = new ChildChangeListener(this);
		vectorsRef.addChildEventListener(childListener);
		
		updateEmailListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				
			}
		};
		
		updatePasswordListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				
			}
		};
		
		sendVerificationListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				
			}
		};
		
		deleteListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				
			}
		};
		
		linkListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				
			}
		};
		
		updateProfileListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				
			}
		};
		
		unlinkListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				
			}
		};
		
		signUpListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				
			}
		};
		
		signInListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				
			}
		};
		
		resetPasswordListener = new TaskCompleteListener5(this);
	}
	
	/**
	 * Runs after initialize because it reads the bound views and preferences.
	 */
	private void setupScreen() {
		applyTheme();
		clearButton.setVisibility(View.GONE);
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			searchField.setHint("Search");
			emptyText.setText("There are no results matching the search keyword");
		}
		// The task is stored in refreshTask. It first runs one second after scheduling and then
		// every second at a fixed rate, so runs delayed by a busy thread are made up in quick
		// succession.
		refreshTimer.scheduleAtFixedRate(refreshTask = new UiThreadTimerTask(this), 1000L, 1000L);
		listView.setVerticalScrollBarEnabled(false);
		tintProgressBar(progressBar);
	}
	
	
	/**
	 * A non-empty "giaodien" gives white bars with dark status icons, a light grey pill behind the
	 * search field and black text. Otherwise the bars turn 0xFF263238 and the search backing is
	 * black.
	 */
	public void applyTheme() {
		final Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		
		if (settingsPrefs.getString("giaodien", "").length() > 0) {
			
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			window.setStatusBarColor(0xffffffff);
            window.setNavigationBarColor(0xffffffff);
			topLayout.setBackgroundColor(0xffffffff);
			searchLayout.setBackground(new RoundedColorDrawable2(this).setCornerAndColor(100, 0xffe0e0e0));
			searchField.setTextColor(0xff000000);
			searchField.setHintTextColor(0xff000000);
			clearButton.setColorFilter(Color.BLACK , PorterDuff.Mode.MULTIPLY);
			emptyText.setTextColor(0xff000000);
		}
		else {
			window.setStatusBarColor(0xFF263238);
            window.setNavigationBarColor(Color.parseColor("#263238"));
			searchLayout.setBackground(new VecRoundedColorDrawableAlt(this).setCornerAndColor(100, 0xff000000));
		}
	}
	
	
	public void tintProgressBar(final ProgressBar _progressBar) {
		// SRC_IN keeps the spinner's shape and replaces its colour with the theme colour.
		_progressBar.getIndeterminateDrawable().setColorFilter(ThemeUtils.themeColor, PorterDuff.Mode.SRC_IN);
	}
	
}
