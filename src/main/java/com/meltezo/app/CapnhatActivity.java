/*
 * Shows an update screen whose texts, colours and window bars follow stored preferences, and wires
 * its buttons, a database child listener and a repeating timer task to helper classes that each
 * receive this activity. onCreate sets the layout and calls initViews to bind views and create
 * listeners. checkForUpdate then reads the installed version, applies the window style and
 * language, re-registers the listener on the "capnhat/" node and starts the timer once a second.
 * onDestroy cancels that timer and detaches the listener. The "caidat" and "ngonngu" preference
 * files are opened in initViews, so initViews must run before checkForUpdate.
 */
package com.meltezo.app;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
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
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class CapnhatActivity extends AppCompatActivity {


	/**
	 * One timer for the whole activity: checkForUpdate schedules on it and onDestroy cancels it,
	 * after which a Timer accepts no further tasks.
	 */
	private Timer updateTimer = new Timer();
	
	/**
	 * Built in initViews and registered on updateRef. The same instance is removed and re-added in
	 * checkForUpdate and removed in onDestroy, so those calls must keep using this one object.
	 */
	private ChildEventListener updateInfoListener;
	
	private OnCompleteListener<Void> onUpdateCheckDone;
	private OnCompleteListener<Void> onUpdateDownloadDone;
	private OnCompleteListener<Void> onUpdateInstallDone;
	private OnCompleteListener<Void> onUpdateSaveDone;
	private OnCompleteListener<Void> onSignUpDone;
	private OnCompleteListener<AuthResult> onSignInDone;
	private OnCompleteListener<AuthResult> onSignOutDone;
	private OnCompleteListener<AuthResult> onSignInComplete;
	private OnCompleteListener<AuthResult> onSignUpComplete;
	private OnCompleteListener<Void> onDatabaseWriteDone;
	
	private LinearLayout updateLayout;
	private LinearLayout contentLayout;
	private TextView titleText;
	private ImageView backIcon;
	private TextView checkUpdateText;
	private LinearLayout headerLayout;
	private LinearLayout footerLayout;
	LinearLayout buttonRowLayout;
	LinearLayout actionLayout;
	private LottieAnimationView loadingAnimation;
	ImageView leftIcon;
	ImageView rightIcon;
	TextView messageText;
	TextView closeButton;
	LinearLayout bottomLayout;
	TextView updateButton;
	TextView whatsNewButton;
	
	private SharedPreferences settingsPrefs;
	SharedPreferences languagePrefs;
	private FirebaseAuth firebaseAuth;
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	/**
	 * Filled from the installed package in checkForUpdate; if that lookup throws, versionName
	 * stays empty and versionCode stays 0.
	 */
	private String versionName = "";
	double versionCode = 0;
	ArrayList<HashMap<String, Object>> updateList = new ArrayList<>();
	
	/**
	 * Reference to the "capnhat/" node, created at field initialization from the shared database
	 * instance.
	 */
	DatabaseReference updateRef = database.getReference("capnhat/");
	TimerTask updateCheckTask;
	
	Intent shareIntent = new Intent();
	
	private ObjectAnimator fadeInAnimator = new ObjectAnimator();
	ObjectAnimator fadeOutAnimator = new ObjectAnimator();
	ObjectAnimator progressAnimator = new ObjectAnimator();
	private AlertDialog.Builder dialogBuilder;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, whose findViewById calls return null without
		// it.
		setContentView(R.layout.capnhat_activity);
		initViews(savedInstanceState);
		
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		// Runs last because it uses the views, preferences and listener that initViews prepared.
		checkForUpdate();
	}
	
	@Override
	protected void onDestroy() {
		// Stops the once-a-second task, which was built with this activity, so it does not keep
		// running after the activity is gone.
		updateTimer.cancel();
		// Detaches the child listener so database events no longer reach this destroyed activity.
		updateRef.removeEventListener(updateInfoListener);
		super.onDestroy();
	}
	
	
	/**
	 * Binds views, opens the preference files and creates the listeners, each handed this
	 * activity. The child listener is registered here already, before checkForUpdate registers it
	 * again.
	 */
	private void initViews(final Bundle savedInstanceState) {
		updateLayout = findViewById(R.id.updateLayout);
		contentLayout = findViewById(R.id.contentLayout);
		titleText = findViewById(R.id.titleText);
		backIcon = findViewById(R.id.backIcon);
		checkUpdateText = findViewById(R.id.checkUpdateText);
		headerLayout = findViewById(R.id.headerLayout);
		footerLayout = findViewById(R.id.footerLayout);
		buttonRowLayout = findViewById(R.id.buttonRowLayout);
		actionLayout = findViewById(R.id.actionLayout);
		loadingAnimation = findViewById(R.id.loadingAnimation);
		leftIcon = findViewById(R.id.leftIcon);
		rightIcon = findViewById(R.id.rightIcon);
		messageText = findViewById(R.id.messageText);
		closeButton = findViewById(R.id.closeButton);
		bottomLayout = findViewById(R.id.bottomLayout);
		updateButton = findViewById(R.id.updateButton);
		whatsNewButton = findViewById(R.id.whatsNewButton);
		firebaseAuth = FirebaseAuth.getInstance();
		dialogBuilder = new AlertDialog.Builder(this);
		settingsPrefs = getSharedPreferences("caidat", MODE_PRIVATE);
		languagePrefs = getSharedPreferences("ngonngu", MODE_PRIVATE);
		
		closeButton.setOnClickListener(new DismissAndFinishListener(this));
		
		updateButton.setOnClickListener(new OpenUpdateLinkListener(this));
		
		whatsNewButton.setOnClickListener(new ShowWhatsNewListener(this));
		
		updateInfoListener = new UpdateDatabaseChildListener(this);
		updateRef.addChildEventListener(updateInfoListener);
		
		progressAnimator.addListener(new UpdateFadeInListener(this));
		
		// These completion listeners are only stored in fields here; this method attaches none of
		// them to a task.
		onUpdateCheckDone = new UpdateCheckCompleteListener(this);
		onUpdateDownloadDone = new UpdateDownloadCompleteListener(this);
		onUpdateInstallDone = new UpdateInstallCompleteListener(this);
		onUpdateSaveDone = new UpdateSaveCompleteListener(this);
		onSignInDone = new AuthSignInCompleteListener(this);
		onSignUpDone = new AuthSignUpCompleteListener(this);
		onSignOutDone = new AuthSignOutCompleteListener(this);
		onSignInComplete = new AuthPasswordResetCompleteListener(this);
		onSignUpComplete = new AuthEmailVerifyCompleteListener(this);
		onDatabaseWriteDone = new UpdateTaskCompleteListener(this);
	}
	/**
	 * Reads the installed version, styles the window, switches texts to English when needed, makes
	 * sure the child listener is registered and starts the repeating task. Depends on initViews
	 * having run.
	 */
	private void checkForUpdate() {
		applyWindowStyle();
		try {
			// Any exception here is swallowed, leaving the version fields at their defaults.
			PackageInfo pInfo = getPackageManager().getPackageInfo("com.meltezo.app", PackageManager.GET_ACTIVITIES);
			versionName = pInfo.versionName;
			versionCode = pInfo.versionCode;
		} catch (Exception e) {
		}
		
		// Ẩn thanh ngang
		bottomLayout.setVisibility(View.GONE);
		
		// Kiểm tra ngôn ngữ
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			// Only English is substituted; for any stored value without "en", including a missing
			// key, the layout's own texts stay.
			messageText.setText("New version is available\nYou can download it now");
			updateButton.setText("Update");
			whatsNewButton.setText("What's new");
			checkUpdateText.setText("Check for updates");
			closeButton.setText("Close");
		}
		
		// Cập nhật thông tin qua Firebase
		updateRef.removeEventListener(updateInfoListener);
		// The removal above detaches the registration made in initViews, so after this line the
		// listener is registered once, not twice.
		updateRef.addChildEventListener(updateInfoListener);
		
		// Chạy tác vụ hẹn giờ mỗi giây
		updateCheckTask = new UpdateCheckTimerTask(this);
		// Delay 0 runs the task at once, then every 1000 ms on the timer's own background thread,
		// not the UI thread.
		updateTimer.scheduleAtFixedRate(updateCheckTask, 0, 1000);
		
		// Áp dụng giao diện
		GradientDrawable updateBg = new GradientDrawable();
		// Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left: here both
		// left corners get 100 and both right corners 20, so the button is round only at its left
		// end.
		updateBg.setCornerRadii(new float[]{100, 100, 20, 20, 20, 20, 100, 100});
		updateBg.setColor(ThemeUtils.themeColor);
		updateButton.setBackground(updateBg);
		
		GradientDrawable whatsNewBg = new GradientDrawable();
		// Mirror of the update button: 20 on the left corners and 100 on the right, so the round
		// end is on the right.
		whatsNewBg.setCornerRadii(new float[]{20, 20, 100, 100, 100, 100, 20, 20});
		whatsNewBg.setColor(ThemeUtils.themeColor);
		whatsNewButton.setBackground(whatsNewBg);
	}
	/**
	 * Gives the view a background from the helper built with this activity, using radius 100 and
	 * the current theme colour.
	 */
	public void _bmau(View view) {
		
		view.setBackground(new CapnhatRoundedFillDrawable(this).setRoundedFill(100, ThemeUtils.themeColor));
	}
	public void _bmaunendt(View view ){
		// Reads "mau" and checks for the digits 1 to 5 in that order. The first match picks the
		// colour, so "51" yields the colour for 1. Any value with none of them, including a
		// missing key, falls to the last colour.
		view.setBackgroundColor(settingsPrefs.getString("mau", "").contains("1") ? 0xff4caf50 : settingsPrefs.getString("mau", "").contains("2") ? 0xffff9800 : settingsPrefs.getString("mau", "").contains("3") ? 0xff9c27b0 : settingsPrefs.getString("mau", "").contains("4") ? 0xfff44336 : settingsPrefs.getString("mau", "").contains("5") ? 0xffffc107 : 0xff2196f3);
		
	}
	/**
	 * Clearing translucent status and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS let
	 * setStatusBarColor and setNavigationBarColor take effect. Any non-empty "giaodien" value
	 * selects the light branch; an empty or missing one selects the dark branch.
	 */
	public void applyWindowStyle() {
		Window window = getWindow();
		
		// Làm sạch cờ FLAG_TRANSLUCENT_STATUS
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		
		// Thêm cờ FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		
		// Kiểm tra chủ đề
		if (settingsPrefs.getString("giaodien", "").length() > 0) {
			
			// Chủ đề sáng
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); // Đổi nút thành màu đen
			// The light-status-bar flag set just above makes the status bar icons dark, so they
			// stay visible on this white bar.
			window.setStatusBarColor(0xFFFFFFFF); // Màu trắng
			window.setNavigationBarColor(0xffe0e0e0); // Màu xám
			
			GradientDrawable updateBgA = new GradientDrawable();
			updateBgA.setColor(Color.parseColor("#e0e0e0"));
			updateBgA.setCornerRadius(100);
			closeButton.setBackground(updateBgA);
			CapnhatRoundedFillDrawableAlt roundedBg = new CapnhatRoundedFillDrawableAlt(this);
			updateLayout.setBackgroundColor(0xffffffff); // Màu trắng
			contentLayout.setBackgroundColor(0xffffffff); // Màu trắng
			checkUpdateText.setTextColor(0xff000000); // Màu đen
			closeButton.setTextColor(0xff000000); // Màu đen
			messageText.setTextColor(0xff000000); // Màu đen
			backIcon.setColorFilter(0xff000000, PorterDuff.Mode.MULTIPLY); // Màu đen
			closeButton.setBackground(roundedBg.setRoundedFill(100, 0xffffffff)); // Màu trắng
			
			
			GradientDrawable updateBg2 = new GradientDrawable();
			// Top-left and top-right corners get radius 20 and the bottom ones 0, so the footer is
			// rounded only at the top.
			updateBg2.setCornerRadii(new float[]{20, 20, 20, 20, 0, 0, 0, 0});
			updateBg2.setColor(Color.parseColor("#e0e0e0"));
			footerLayout.setBackground(updateBg2);
			
			// Only the light theme loads this asset animation; the dark branch leaves whatever the
			// layout set.
			loadingAnimation.setAnimation("loadb.json");
			loadingAnimation.playAnimation();
			
		} else {
			// Chủ đề tối
			window.setStatusBarColor(0xff263238); // Màu xám đậm
			// The dark branch sets no light-status-bar flag and no text colours, so the layout's
			// own colours stay.
			window.setNavigationBarColor(Color.parseColor("#000000")); // Màu đen
			
			CapnhatRoundedFillDrawableSecond roundedBgSecond = new CapnhatRoundedFillDrawableSecond(this);
			closeButton.setBackground(roundedBgSecond.setRoundedFill(100, 0xff263238)); // Xám đậm
			
			GradientDrawable updateBg2 = new GradientDrawable();
			updateBg2.setCornerRadii(new float[]{20, 20, 20, 20, 0, 0, 0, 0});
			updateBg2.setColor(Color.parseColor("#000000"));
			footerLayout.setBackground(updateBg2);
		}
	}
	/**
	 * Radius, stroke and elevation are truncated to int. Both colour strings go through
	 * Color.parseColor, which throws IllegalArgumentException on a value it cannot parse. With
	 * _ripple, the shape becomes the content of a RippleDrawable with a grey ripple and no mask,
	 * so the ripple stays within the shape, and the view is made clickable so touches show it.
	 */
	public void styleView(View _view, double _radius, double _stroke, double _shadow, String _onColor, String _stColor, boolean _ripple, boolean _hover, double _hoverIntensity)
	{
		if(_ripple)
		{
			android.graphics.drawable.GradientDrawable ddg = new android.graphics.drawable.GradientDrawable(); ddg.setColor(Color.parseColor(_onColor)); ddg.setCornerRadius((int)_radius); ddg.setStroke((int) _stroke,Color.parseColor(_stColor)); _view.setElevation((int) _shadow); android.content.res.ColorStateList clrStList = new android.content.res.ColorStateList( new int[][] { new int[] {} }, new int[] { Color.parseColor("#9E9E9E") } ); android.graphics.drawable.RippleDrawable rrdd = new android.graphics.drawable.RippleDrawable(clrStList, ddg ,null); _view.setClickable(true); _view.setBackground(rrdd); }
		else
		{
			android.graphics.drawable.GradientDrawable gg = new android.graphics.drawable.GradientDrawable(); gg.setColor(Color.parseColor(_onColor)); gg.setCornerRadius((int)_radius); gg.setStroke((int) _stroke,Color.parseColor(_stColor)); _view.setBackground(gg); _view.setElevation((int) _shadow); }
		if(_hover)
		{
			// _hoverIntensity is passed on to the touch listener; nothing else in this method uses
			// it.
			_view.setOnTouchListener(new ScaleTouchListener4(this,_view,_hoverIntensity));
		}
	}
	public void applyThemeTextColor(TextView view) {
		// Same digit-to-colour choice as _bmaunendt, applied to the text instead of the
		// background.
		view.setTextColor(settingsPrefs.getString("mau", "").contains("1") ? 0xff4caf50 : settingsPrefs.getString("mau", "").contains("2") ? 0xffff9800 : settingsPrefs.getString("mau", "").contains("3") ? 0xff9c27b0 : settingsPrefs.getString("mau", "").contains("4") ? 0xfff44336 : settingsPrefs.getString("mau", "").contains("5") ? 0xffffc107 : 0xff2196f3);
	}
	public void showUpdateDialog(String messageText, String actionText) {
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		View dialogView = getLayoutInflater().inflate(R.layout.anbendc, null);
		dialog.setView(dialogView);
		// A transparent window background removes the default dialog frame, so only the moreLayout
		// shape styled below shows; requireNonNull throws if the dialog has no window.
		Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
		
		LinearLayout moreLayout = dialogView.findViewById(R.id.moreLayout);
		TextView dialogMessageText = dialogView.findViewById(R.id.messageText);
		TextView dialogActionText = dialogView.findViewById(R.id.updateButton);
		TextView dismissText = dialogView.findViewById(R.id.whatsNewButton);
		LinearLayout actionLayout = dialogView.findViewById(R.id.actionLayout);
		
		// Both dialog accents follow the "mau" preference, not the theme colour.
		_bmaunendt(actionLayout);
		applyThemeTextColor(dismissText);
		
		// The messageText parameter shadows the field of the same name, so this text goes to the
		// dialog's own view, not to this screen.
		dialogMessageText.setText(messageText);
		dialogActionText.setText(actionText);
		
		if (settingsPrefs.getString("giaodien", "").length() > 0) {
			// Only the fill differs by theme: white with black text for the light theme, black
			// with the layout's text colours for the dark one.
			styleView(moreLayout, 25, 0, 0, "#ffffff", "#2196f3", false, false, 0);
			dialogMessageText.setTextColor(0xff000000); // Màu đen
			dialogActionText.setTextColor(0xff000000); // Màu đen
		} else {
			styleView(moreLayout, 25, 0, 0, "#000000", "#2196f3", false, false, 0);
		}
		
		dismissText.setOnClickListener(new CapnhatDismissDialogListener(this, dialog));
		
		// Closing goes through the helper given this dialog; setCancelable(true) also lets the
		// back key dismiss it.
		dialog.setCancelable(true);
		dialog.show();
	}
}
