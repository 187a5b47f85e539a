/*
 * Shows a prompt asking for storage access and closes itself once that access is in place.
 * onCreate inflates the layout, binds views and preferences, and asks for READ_EXTERNAL_STORAGE if
 * it is not yet granted. onPostCreate then applies the light or dark bar colours and the English
 * text. onStart runs each time the screen becomes visible. It checks all-files access on API 30
 * and above, or the read permission below that, and calls finish as soon as the check passes.
 */
package com.meltezo.app;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

public class ChophepbonhoActivity extends AppCompatActivity {
	
	public final int REQUEST_CODE = 101;
	
	private LinearLayout rootLayout;
	private ImageView iconView;
	private TextView messageView;
	TextView allowButton;
	private FirebaseAuth auth;
	private boolean permissionRequested = false;
	
	private Intent emptyIntent = new Intent();
	private Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
	private SharedPreferences settingsPrefs;
	SharedPreferences languagePrefs;
	private OnCompleteListener<Void> storageListenerK;
	private OnCompleteListener<Void> storageListenerL;
	private OnCompleteListener<Void> storageListenerM;
	private OnCompleteListener<Void> storageListenerN;
	private OnCompleteListener<Void> storageListenerO;
	private OnCompleteListener<Void> storageListenerP;
	private OnCompleteListener<AuthResult> signInListener;
	private OnCompleteListener<AuthResult> signUpListener;
	private OnCompleteListener<AuthResult> authListenerQ;
	private OnCompleteListener<AuthResult> authListenerR;
	
	/**
	 * Must run after setContentView, because findViewById searches only the inflated layout and
	 * would return null before it. Every other method here reads the fields set in this method.
	 */
	private void bindViews(Bundle savedInstanceState) {
		rootLayout = findViewById(R.id.root_linear);
		iconView = findViewById(R.id.icon_imageview);
		messageView = findViewById(R.id.message_textview);
		allowButton = findViewById(R.id.action_textview);
		auth = FirebaseAuth.getInstance();
		// "caidat" supplies the "giaodien" value read by applyStatusBarStyle. "ngonngu" supplies
		// the language value read in onPostCreate.
		settingsPrefs = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
		languagePrefs = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);
		
		// Configure the file intent to select any file type and allow multiple selections.
		fileIntent.setType("*/*");
		fileIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		
		// Click listener for the allow button.
		allowButton.setOnClickListener(new StoragePermissionClickListener2(this));
		
		storageListenerL = new TaskCompleteListener8(this);
		
		storageListenerM = new TaskCompleteListener8(this);
		
		storageListenerN = new TaskCompleteListener8(this);
		
		storageListenerO = new TaskCompleteListener8(this);
		
		authListenerQ = new ChophepbonhoAuthCompleteListener(this);
		
		storageListenerP = new TaskCompleteListener8(this);
		
		authListenerR = new ChophepbonhoAuthCompleteListener(this);
		
		signInListener = new ChophepbonhoAuthCompleteListener(this);
		
		signUpListener = new ChophepbonhoAuthCompleteListener(this);
		
		storageListenerK = new TaskCompleteListener8(this);
	}
	
	
	public void applyRoundedBackground(final View view) {
		// Replaces whatever background the view had with a new drawable built with 100 and
		// ThemeUtils.themeColor, so each call creates a fresh drawable.
		view.setBackground(new ChophepbonhoRoundedDrawable(this).setRoundedStyle(100, ThemeUtils.themeColor));
	}
	
	
	public void closeScreen() {
		finish();
	}
	
	
	public void checkAllFilesAccess() {
		// Environment.isExternalStorageManager exists only from API 30. onStart calls this method
		// only when SDK_INT is above Q (29), so the call never runs on older systems.
		if (Environment.isExternalStorageManager()) {
			closeScreen();
		}
	}
	
	
	public void checkStoragePermission() {
		// This is the check used below API 30. A granted READ_EXTERNAL_STORAGE ends the screen at
		// once.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
			closeScreen();
		}
	}
	
	
	public void applyStatusBarStyle() {
		android.view.Window window = getWindow();
		// The translucent flag must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added, or the
		// setStatusBarColor and setNavigationBarColor calls below have no visible effect.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// Any non-empty "giaodien" value selects the light style. An empty or missing value falls
		// to the dark branch.
		if (settingsPrefs.getString("giaodien", "").length() > 0) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			window.setStatusBarColor(Color.WHITE);
			window.setNavigationBarColor(Color.WHITE);
			rootLayout.setBackgroundColor(Color.WHITE);
			messageView.setTextColor(Color.BLACK);
		}
		else {
			// Both calls give the same opaque colour, once as an int literal and once parsed from
			// a hex string.
			window.setStatusBarColor(0xFF263238);
			window.setNavigationBarColor(Color.parseColor("#263238"));
		}
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before bindViews looks up its views, and bindViews must run
		// before anything reads rootLayout or messageView.
		setContentView(R.layout.chophepbonho);
		bindViews(savedInstanceState);
		// Initialize Firebase and AdMob.
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		// Request READ_EXTERNAL_STORAGE permission if not granted; otherwise, handle permission granted.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
			// Request code 1000 is the value onRequestPermissionsResult compares against. The
			// REQUEST_CODE field is not used for this request.
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1000);
		}
		else {
			onStoragePermissionGranted();
		}
	}
	
	// Called when the permission request completes.
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the request code is compared. grantResults is not read, so a denial reaches the
		// same call as a grant.
		if (requestCode == 1000) {
			onStoragePermissionGranted();
		}
	}
	
	
	private void onStoragePermissionGranted() {
		
	}
	
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		// onPostCreate runs after onStart. The styling and text below are therefore applied after
		// the first access check, and are skipped if that check already finished the screen.
		super.onPostCreate(savedInstanceState);
		applyStatusBarStyle();
		// This is a substring test. For example, "en" and "en-US" both switch to English, while an
		// empty value keeps the texts from the layout.
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			messageView.setText("To continue, you need to grant access to storage on your device.");
			allowButton.setText("Allow");
		}
		applyRoundedBackground(allowButton);
	}
	
	
	@Override
	public void onStart() {
		super.onStart();
		// On API 30 and above, check if all files are accessible; otherwise, check normal storage permission.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
			checkAllFilesAccess();
		}
		else {
			checkStoragePermission();
		}
	}
}
