/*
 * Shows a list screen backed by the Realtime Database path "minivmac". bindViews finds the views,
 * sets the item click handler, attaches a child listener to that path and builds the completion
 * listeners. loadList then styles the window from the stored "giaodien" choice, hides the vertical
 * scroll bar and tints the spinner in ThemeUtils.themeColor. onDestroy detaches the child listener
 * so events from that path stop reaching this activity.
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
import android.widget.ListView;
import android.widget.ProgressBar;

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

public class MinivActivity extends AppCompatActivity {

	private FirebaseDatabase database = FirebaseDatabase.getInstance();

	private LinearLayout rootLayout;
	LinearLayout contentLayout;
	ListView listView;
	private ImageView backImage;
	private ProgressBar progressBar;

	SharedPreferences settingsPrefs;
	private FirebaseAuth auth;
	SharedPreferences languagePrefs;
	private SharedPreferences proPrefs;

	ArrayList<HashMap<String, Object>> listItems = new ArrayList<>();

	DatabaseReference minivRef = database.getReference("minivmac");
	private ChildEventListener minivListener;

	private OnCompleteListener<AuthResult> loginListener;
	private OnCompleteListener<AuthResult> logoutListener;
	private OnCompleteListener<Void> registerListener;
	private OnCompleteListener<Void> signInListener;
	private OnCompleteListener<Void> linkListener;
	private OnCompleteListener<Void> clearListener;
	private OnCompleteListener<Void> saveListener;
	private OnCompleteListener<Void> resetListener;
	private OnCompleteListener<AuthResult> removeListener;
	private OnCompleteListener<AuthResult> syncListener;

	Intent launchIntent = new Intent();
	private Intent shareIntent = new Intent();



	/**
	 * Must run after setContentView, since every view lookup here searches the collection layout.
	 * listView must be found before its click listener is set.
	 */
	private void bindViews(Bundle savedInstanceState) {
		rootLayout = (LinearLayout) findViewById(R.id.linear0);
		contentLayout = (LinearLayout) findViewById(R.id.linear13);
		listView = (ListView) findViewById(R.id.listview1);
		backImage = (ImageView) findViewById(R.id.btn_closex);
		progressBar = (ProgressBar) findViewById(R.id.progressbar1);
		settingsPrefs = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
		proPrefs = getSharedPreferences("pro", Activity.MODE_PRIVATE);
		auth = FirebaseAuth.getInstance();
		languagePrefs = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);
		listView.setOnItemClickListener(new ListItemClickListener(this));
		minivListener = new MinivChildListener(this);
		minivRef.addChildEventListener(minivListener);
		signInListener = new MinivSignInListener(this);
		linkListener = new MinivSignOutListener(this);
		clearListener = new MinivDeleteListener(this);
		saveListener = new MinivSaveListener(this);
		removeListener = new MinivRemoveListener(this);
		resetListener = new MinivRestoreListener(this);
		syncListener = new MinivResetListener(this);
		loginListener = new MinivLoginListener(this);
		logoutListener = new MinivLogoutListener(this);
		registerListener = new MinivRegisterListener(this);
	}

	/**
	 * applyWindowStyle reads settingsPrefs and rootLayout, so bindViews must already have run.
	 */
	private void loadList() {
		applyWindowStyle();
		listView.setVerticalScrollBarEnabled(false);
		tintProgressBar(progressBar);
	}

	public void applyWindowStyle() {
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// A non-empty "giaodien" selects the light look: dark status icons, white bars and a white
		// root. Otherwise both bars become dark grey (0xFF263238) and the root keeps its layout
		// background.
		if (settingsPrefs.getString("giaodien", "").length() > 0) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			window.setStatusBarColor(0xFFFFFFFF);
			window.setNavigationBarColor(0xFFFFFFFF);
			rootLayout.setBackgroundColor(0xFFFFFFFF);
		}
		else {
			window.setStatusBarColor(0xFF263238);
			window.setNavigationBarColor(Color.parseColor("#263238"));
		}
	}

	public void tintProgressBar(ProgressBar targetBar) {
		// SRC_IN keeps the spinner's shape and replaces its color. The color is read at call time,
		// so a later change to ThemeUtils.themeColor needs another call.
		targetBar.getIndeterminateDrawable().setColorFilter(ThemeUtils.themeColor, PorterDuff.Mode.SRC_IN);
	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before bindViews looks up its views.
		setContentView(R.layout.collection);
		bindViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		loadList();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy, which still works because minivRef and minivListener are
		// fields that remain set.
		minivRef.removeEventListener(minivListener);
	}

}
