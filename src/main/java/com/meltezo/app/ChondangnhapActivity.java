/*
 * Shows a screen asking the user to accept the terms of service and privacy policy before logging
 * in, with three panels that slide in from the right when it opens. onCreate binds views and
 * preferences in initViews, then applyTheme styles the screen and starts the entry animations. The
 * styling depends on the "light" setting in "caidat", the API level and the "ngonngu" language.
 * The panel animators are fields that animateExit and slideOutLeft reconfigure and restart; only
 * the two middle-panel exit animators carry listeners, attached in initViews. showUserDialog
 * builds a separate dialog from its own layout, styled by the same settings.
 */
package com.meltezo.app;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import java.util.Objects;

public class ChondangnhapActivity extends AppCompatActivity {
	
	private boolean isAnimating = false;
	private boolean isPaused = false;
	boolean isHandled = false;
	
	private LinearLayout rootLayout;
	private LinearLayout leftPanel;
	private LinearLayout middlePanel;
	LinearLayout bottomPanel;
	private ImageView headerImage;
	private TextView headerText;
	private ImageView iconImage;
	private TextView termsText;
	private TextView hintText;
	private LinearLayout cardLayout;
	private LinearLayout termsButton;
	private LinearLayout bottomBarLayout;
	private LinearLayout acceptButton;
	private ImageView previewImage;
	private TextView termsLinkText;
	private ImageView policyIcon;
	private TextView policyLinkText;
	private LinearLayout privacyButton;
	private LinearLayout policyLayout;
	private LinearLayout backButton;
	private ImageView footerIcon;
	private TextView backText;
	private TextView acceptText;
	private ImageView avatarView;
	
	Intent launchIntent = new Intent();
	private AlertDialog.Builder dialogBuilder;
	SharedPreferences settingsPrefs;
	private SharedPreferences languagePrefs;
	private Intent redirectIntent = new Intent();
	private SharedPreferences profilePrefs;
	
	/**
	 * Each animator is created once and then given its target, property, values and duration again
	 * before every start, so one field can run in different directions over time.
	 */
	private ObjectAnimator leftSlideInAnimator = new ObjectAnimator();
	private ObjectAnimator middleSlideLeftAnimator = new ObjectAnimator();
	private ObjectAnimator middleSlideInAnimator = new ObjectAnimator();
	private ObjectAnimator middleSlideOutAnimator = new ObjectAnimator();
	private ObjectAnimator bottomSlideAnimator = new ObjectAnimator();
	ObjectAnimator bottomRiseAnimator = new ObjectAnimator();
	
	/**
	 * Looks up a color by name in the android package; an unknown name yields identifier 0, which
	 * getColor rejects with a NotFoundException.
	 */
	private int getThemeColor(String semanticName) {
		return getColor(getResources().getIdentifier(semanticName, "color", "android"));
	}
	
	/**
	 * Must run after setContentView, since every findViewById here searches that layout;
	 * applyTheme depends on the views and preferences assigned here.
	 */
	private void initViews(Bundle savedInstanceState) {
		rootLayout = findViewById(R.id.root_layout);
		leftPanel = findViewById(R.id.left_panel);
		middlePanel = findViewById(R.id.middle_panel);
		bottomPanel = findViewById(R.id.bottom_panel);
		headerImage = findViewById(R.id.header_image);
		headerText = findViewById(R.id.header_text);
		iconImage = findViewById(R.id.icon_image);
		termsText = findViewById(R.id.terms_text);
		hintText = findViewById(R.id.hint_text);
		cardLayout = findViewById(R.id.card_layout);
		termsButton = findViewById(R.id.terms_button);
		bottomBarLayout = findViewById(R.id.bottom_bar_layout);
		acceptButton = findViewById(R.id.accept_button);
		previewImage = findViewById(R.id.preview_image);
		termsLinkText = findViewById(R.id.terms_link_text);
		policyIcon = findViewById(R.id.policy_icon);
		policyLinkText = findViewById(R.id.policy_link_text);
		privacyButton = findViewById(R.id.privacy_button);
		policyLayout = findViewById(R.id.policy_layout);
		backButton = findViewById(R.id.back_button);
		footerIcon = findViewById(R.id.footer_icon);
		backText = findViewById(R.id.back_text);
		acceptText = findViewById(R.id.accept_text);
		avatarView = findViewById(R.id.avatar_view);
		dialogBuilder = new AlertDialog.Builder(this);
		settingsPrefs = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
		languagePrefs = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);
		profilePrefs = getSharedPreferences("pro", Activity.MODE_PRIVATE);
		
		termsButton.setOnClickListener(new TermsButtonClickListener(this));
		acceptButton.setOnClickListener(new AcceptButtonClickListener(this));
		privacyButton.setOnClickListener(new PrivacyButtonClickListener(this));
		backButton.setOnClickListener(new BackButtonClickListener(this));
		
		// Only the middle panel's two exit animators get listeners, so it has one animator per
		// direction, while the left and bottom panels share one animator each and fire no
		// callbacks.
		middleSlideLeftAnimator.addListener(new MiddleSlideLeftListener(this));
		middleSlideOutAnimator.addListener(new MiddleSlideOutListener(this));
	}
	
	/**
	 * A non-empty "light" string in "caidat" selects the light theme here and in every other check
	 * in this class; an empty or missing value gives the dark theme.
	 */
	private void applyTheme() {
		// GIAO DIỆN SÁNG / TỐI CHO THẺ CHÍNH
		if (settingsPrefs.getString("light", "").length() > 0) {
			// Replaces the system UI flags with LIGHT_STATUS_BAR alone, so status bar icons are
			// drawn dark over the light bar color.
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			cardLayout.setBackground(new CardLightDrawable(this).create(100, 0xFFFFFFFF));
			headerText.setTextColor(0xFF000000);
			termsText.setTextColor(0xFF000000);
			hintText.setTextColor(0xFF000000);
			termsLinkText.setTextColor(0xFF000000);
			policyLinkText.setTextColor(0xFF000000);
			backText.setTextColor(0xFF000000);
			acceptText.setTextColor(0xFF000000);
		}
		else {
			cardLayout.setBackground(new CardDarkDrawable(this).create(100, 0xFF000000));
		}
		
		Window window = getWindow();
		// Build.VERSION.SDK is the API level as text; "30" parses to 30.0, fails the > 30.0 test
		// and takes the fixed-color branch, while "31" or higher uses the system palette.
		double api = Double.parseDouble(Build.VERSION.SDK);
		
		// XOÁ CÁC CỜ TRANSLUCENT TRẠNG THÁI
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		
		// THÊM CỜ VẼ NỀN THANH HỆ THỐNG
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		
		// ÁP DỤNG MÀU SẮC
		if (api > 30.0d) {
			// MATERIAL YOU
			
			prepareWindow();
			
			// The same neutral2_100 (light) or neutral2_900 (dark) color is shared by both system
			// bars, the root and the bottom bar.
			int bgColor = settingsPrefs.getString("light", "").length() > 0
				? getThemeColor("system_neutral2_100")
				: getThemeColor("system_neutral2_900");
			
			window.setStatusBarColor(bgColor);
			window.setNavigationBarColor(bgColor);
			
			rootLayout.setBackgroundColor(bgColor);
			bottomBarLayout.setBackgroundColor(bgColor);
			
			// LÀM NÚT QUAY LẠI
			GradientDrawable backBg = new GradientDrawable();
			// The back and privacy buttons take accent1_100 or accent1_800, and the avatar and
			// footer icon take accent1_200 or accent1_700. A 100 px radius fully rounds the ends
			// of any view up to 200 px tall.
			backBg.setColor(settingsPrefs.getString("light", "").length() > 0
				? getThemeColor("system_accent1_100")
				: getThemeColor("system_accent1_800"));
			backBg.setCornerRadius(100f);
			backButton.setBackground(backBg);
			
			// LÀM NỀN AVATAR
			GradientDrawable avatarBg = new GradientDrawable();
			avatarBg.setColor(settingsPrefs.getString("light", "").length() > 0
				? getThemeColor("system_accent1_200")
				: getThemeColor("system_accent1_700"));
			avatarBg.setCornerRadius(100f);
			avatarView.setBackground(avatarBg);
			
			// LÀM NÚT TIẾP TỤC
			GradientDrawable continueBg = new GradientDrawable();
			continueBg.setColor(settingsPrefs.getString("light", "").length() > 0
				? getThemeColor("system_accent1_100")
				: getThemeColor("system_accent1_800"));
			continueBg.setCornerRadius(100f);
			privacyButton.setBackground(continueBg);
			
			// LÀM ICON CHÍNH SÁCH
			GradientDrawable iconBg = new GradientDrawable();
			iconBg.setColor(settingsPrefs.getString("light", "").length() > 0
				? getThemeColor("system_accent1_200")
				: getThemeColor("system_accent1_700"));
			iconBg.setCornerRadius(100f);
			footerIcon.setBackground(iconBg);
		}
		else {
			// ANDROID 11 TRỞ XUỐNG
			
			if (settingsPrefs.getString("light", "").length() > 0) {
				// In light mode the bars and root use #dae4f0, the buttons #C8E6FE and the round
				// icons #8ECDFF.
				window.setStatusBarColor(Color.parseColor("#dae4f0"));
				window.setNavigationBarColor(Color.parseColor("#dae4f0"));
				
				// LÀM NÚT QUAY LẠI
				backButton.setBackground(new BackButtonLightDrawable(this).create(100, 0xFFC8E6FE));
				
				// LÀM NỀN AVATAR
				avatarView.setBackground(new AvatarLightDrawable(this).create(100, 0xFF8ECDFF));
				
				// LÀM NÚT TIẾP TỤC
				privacyButton.setBackground(new PrivacyButtonLightDrawable(this).create(100, 0xFFC8E6FE));
				
				// LÀM ICON CHÍNH SÁCH
				footerIcon.setBackground(new FooterIconLightDrawable(this).create(100, 0xFF8ECDFF));
				
				rootLayout.setBackgroundColor(0xFFDAE4F0);
				bottomBarLayout.setBackgroundColor(0xFFDAE4F0);
			}
			else {
				// In dark mode only the bars and buttons are colored here; rootLayout and
				// bottomBarLayout keep whatever background the layout gives them.
				window.setStatusBarColor(Color.parseColor("#151e25"));
				window.setNavigationBarColor(Color.parseColor("#151e25"));
				
				// LÀM NÚT QUAY LẠI
				backButton.setBackground(new BackButtonDarkDrawable(this).create(100, 0xFF00324D));
				
				// LÀM NỀN AVATAR
				avatarView.setBackground(new AvatarDarkDrawable(this).create(100, 0xFF00668B));
				
				// LÀM NÚT TIẾP TỤC
				privacyButton.setBackground(new PrivacyButtonDarkDrawable(this).create(100, 0xFF00324D));
				
				// LÀM ICON CHÍNH SÁCH
				footerIcon.setBackground(new FooterIconDarkDrawable(this).create(100, 0xFF00668B));
			}
		}
		
		// NẾU DÙNG TIẾNG ANH
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			// Texts are replaced only when "ngonngu" contains "en"; otherwise the layout's own
			// texts stay.
			termsText.setText("Do you agree with our terms of service and privacy policy?");
			acceptText.setText("Accept and continue");
			hintText.setText("Touch items to read");
			termsLinkText.setText("Terms of Service");
			policyLinkText.setText("Privacy Policy");
			headerText.setText("Before logging in");
			backText.setText("Back");
		}
		
		// ANIMATION VÀO
		
		leftSlideInAnimator.setTarget(leftPanel);
		// Each panel starts one screen width to the right and slides to 0 in 500 ms; if
		// getScreenWidth returns 1080, translationX runs from 1080 to 0.
		leftSlideInAnimator.setPropertyName("translationX");
		leftSlideInAnimator.setFloatValues(AppUtils.getScreenWidth(getApplicationContext()), 0);
		leftSlideInAnimator.setDuration(500);
		leftSlideInAnimator.start();
		
		middleSlideInAnimator.setTarget(middlePanel);
		middleSlideInAnimator.setPropertyName("translationX");
		middleSlideInAnimator.setFloatValues(AppUtils.getScreenWidth(getApplicationContext()), 0);
		middleSlideInAnimator.setDuration(500);
		middleSlideInAnimator.start();
		
		bottomSlideAnimator.setTarget(bottomPanel);
		bottomSlideAnimator.setPropertyName("translationX");
		bottomSlideAnimator.setFloatValues(AppUtils.getScreenWidth(getApplicationContext()), 0);
		bottomSlideAnimator.setDuration(500);
		bottomSlideAnimator.start();
		
		// This animates translationY on the same bottomPanel while bottomSlideAnimator moves it
		// sideways. The panel comes in diagonally for 500 ms, then finishes a linear rise from
		// 1000 to 0 by 1000 ms.
		bottomRiseAnimator.setTarget(bottomPanel);
		bottomRiseAnimator.setPropertyName("translationY");
		bottomRiseAnimator.setFloatValues(1000, 0);
		bottomRiseAnimator.setDuration(1000);
		bottomRiseAnimator.setInterpolator(new LinearInterpolator());
		bottomRiseAnimator.start();
	}
	
	/**
	 * White in light mode, black in dark, with 25 px corners; showUserDialog uses it for the
	 * dialog's inner card.
	 */
	public void _bbontronblack25(final View _view) {
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(settingsPrefs.getString("light", "").length() > 0 ? Color.parseColor("#ffffff") : Color.parseColor("#000000"));
		gd.setCornerRadius(25);
		_view.setBackground(gd);
	}
	
	public void _bgreenblack25(final View _view) {
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(Color.parseColor("#263238"));
		gd.setCornerRadius(25);
		_view.setBackground(gd);
	}
	
	/**
	 * Calls getThemeColor with no API check, so it depends on system_accent1_300 being defined on
	 * the device.
	 */
	public void _botronmaterialyou(final View _view) {
		GradientDrawable gd = new GradientDrawable();
		gd.setCornerRadius(25);
		gd.setColor(getThemeColor("system_accent1_300"));
		_view.setBackground(gd);
	}
	
	/**
	 * Uses the same neutral pair as applyTheme's backgrounds, with 25 px corners.
	 */
	public void _botronmaterialyouneutral(final View _view) {
		GradientDrawable gd = new GradientDrawable();
		if (settingsPrefs.getString("light", "").length() > 0) {
			gd.setCornerRadius(25);
			gd.setColor(getThemeColor("system_neutral2_100"));
		}
		else {
			gd.setCornerRadius(25);
			gd.setColor(getThemeColor("system_neutral2_900"));
		}
		_view.setBackground(gd);
	}
	
	public void animateExit() {
		// When the "type" extra contains "qemu", the activity closes at once without the
		// slide-out.
		if (getIntent().getStringExtra("type").contains("qemu")) {
			finish();
		}
		else {
			// Exit reverses the entry: each panel slides from 0 to one screen width to the right.
			leftSlideInAnimator.setTarget(leftPanel);
			leftSlideInAnimator.setPropertyName("translationX");
			leftSlideInAnimator.setFloatValues(0, AppUtils.getScreenWidth(getApplicationContext()));
			leftSlideInAnimator.setDuration(500);
			leftSlideInAnimator.start();
			
			// Starting this animator also triggers the MiddleSlideOutListener attached in
			// initViews.
			middleSlideOutAnimator.setTarget(middlePanel);
			middleSlideOutAnimator.setPropertyName("translationX");
			middleSlideOutAnimator.setFloatValues(0, AppUtils.getScreenWidth(getApplicationContext()));
			middleSlideOutAnimator.setDuration(500);
			middleSlideOutAnimator.start();
			
			bottomSlideAnimator.setTarget(bottomPanel);
			bottomSlideAnimator.setPropertyName("translationX");
			bottomSlideAnimator.setFloatValues(0, AppUtils.getScreenWidth(getApplicationContext()));
			bottomSlideAnimator.setDuration(500);
			bottomSlideAnimator.start();
		}
	}
	
	/**
	 * Sizes arrive as doubles and are cut to int, so a 25.7 radius becomes 25. Colors are parsed
	 * strings, so a malformed one throws IllegalArgumentException.
	 */
	public void styleRoundedView(final View _view, final double _radius, final double _stroke, final double _shadowRadius, final String _fillColor, final String _strokeColor, final boolean _clickable, final boolean _enableShrink, final double _shrinkScale) {
		if (_clickable) {
			GradientDrawable shape = new GradientDrawable();
			shape.setColor(Color.parseColor(_fillColor));
			shape.setCornerRadius((int)_radius);
			shape.setStroke((int)_stroke, Color.parseColor(_strokeColor));
			_view.setElevation((int)_shadowRadius);
			
			// A single empty state set matches every view state, so the ripple is always #9E9E9E;
			// with a null mask, the shape limits the ripple.
			ColorStateList rippleColor = new ColorStateList(
					new int[][]{new int[]{}}, new int[]{Color.parseColor("#9E9E9E")});
			RippleDrawable rippleDrawable = new RippleDrawable(
					rippleColor, shape, null);
			_view.setClickable(true);
			_view.setBackground(rippleDrawable);
		}
		else {
			GradientDrawable gd = new GradientDrawable();
			gd.setColor(Color.parseColor(_fillColor));
			gd.setCornerRadius((int)_radius);
			gd.setStroke((int)_stroke, Color.parseColor(_strokeColor));
			_view.setBackground(gd);
			_view.setElevation((int)_shadowRadius);
		}
		
		if (_enableShrink) {
			// setOnTouchListener replaces any earlier touch listener on the view.
			_view.setOnTouchListener(new ScaleTouchListener4(this, _view, _shrinkScale));
		}
	}
	
	public void prepareWindow() {
	}
	
	public void slideOutLeft() {
		leftSlideInAnimator.setTarget(leftPanel);
		leftSlideInAnimator.setPropertyName("translationX");
		// Multiplying by -1 sends every panel off the left edge; a 1080 px width gives
		// translationX from 0 to -1080.
		leftSlideInAnimator.setFloatValues(0, AppUtils.getScreenWidth(getApplicationContext())*-1);
		leftSlideInAnimator.setDuration(500);
		leftSlideInAnimator.start();
		
		// Starting this animator also triggers the MiddleSlideLeftListener attached in initViews.
		middleSlideLeftAnimator.setTarget(middlePanel);
		middleSlideLeftAnimator.setPropertyName("translationX");
		middleSlideLeftAnimator.setFloatValues(0, AppUtils.getScreenWidth(getApplicationContext())*-1);
		middleSlideLeftAnimator.setDuration(500);
		middleSlideLeftAnimator.start();
		
		bottomSlideAnimator.setTarget(bottomPanel);
		bottomSlideAnimator.setPropertyName("translationX");
		bottomSlideAnimator.setFloatValues(0, AppUtils.getScreenWidth(getApplicationContext())*-1);
		bottomSlideAnimator.setDuration(500);
		bottomSlideAnimator.start();
	}
	
	/**
	 * Builds a fresh dialog on each call, separate from dialogBuilder.
	 */
	public void showUserDialog() {
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		View view = getLayoutInflater().inflate(R.layout.layoutquaylai, null);
		dialog.setView(view);
		// A transparent window background lets the card's rounded corners show instead of the
		// default dialog frame.
		Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
		
		// These views are looked up in the inflated dialog view, so matching ids do not clash with
		// the activity's fields; the local backText hides the field of the same name.
		LinearLayout card = view.findViewById(R.id.root_layout);
		LinearLayout backBtn = view.findViewById(R.id.back_button);
		LinearLayout signInBtn = view.findViewById(R.id.signin_button);
		LinearLayout dialogCard = view.findViewById(R.id.terms_button);
		LinearLayout bottomBar = view.findViewById(R.id.accept_button);
		TextView title = view.findViewById(R.id.terms_text);
		TextView backText = view.findViewById(R.id.accept_text);
		TextView signInText = view.findViewById(R.id.subtitle_text);
		TextView desc = view.findViewById(R.id.description_text);
		TextView hint = view.findViewById(R.id.hint_text);
		
		double api = Double.parseDouble(Build.VERSION.SDK);
		if (api > 30.0d) {
			_botronmaterialyouneutral(card);
			_bbontronblack25(dialogCard);
			
			// In light mode this accent color is overwritten with black further down, because the
			// light-mode text step runs after this branch.
			title.setTextColor(getThemeColor("system_accent1_300"));
			bottomBar.setBackgroundColor(
					getThemeColor(settingsPrefs.getString("light", "").length() > 0
					? "system_neutral2_100"
					: "system_neutral2_900"));
		}
		else {
			// ANDROID 11 TRỞ XUỐNG
			
			styleRoundedView(card, 25, 0, 0,
					settingsPrefs.getString("light", "").length() > 0 ? "#DAE4F0" : "#151E25",
					"#2196F3", false, false, 0);
			
			// The inner card gets the same white or black background on both API paths.
			_bbontronblack25(dialogCard);
			
			// Below API 31 in dark mode, bottomBar keeps the background from its layout.
			if (settingsPrefs.getString("light", "").length() > 0) {
				bottomBar.setBackgroundColor(0xFFDAE4F0);
			}
		}
		
		// TÙY CHỈNH GIAO DIỆN SÁNG
		if (settingsPrefs.getString("light", "").length() > 0) {
			title.setTextColor(0xFF000000);
			backText.setTextColor(0xFF000000);
			signInText.setTextColor(0xFF000000);
			desc.setTextColor(0xFF000000);
			hint.setTextColor(0xFF000000);
		}
		
		// TÙY CHỈNH NGÔN NGỮ
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			title.setText("Who are using?");
			backText.setText("Owner");
			signInText.setText("Guest");
			desc.setText("Sign in with Google, discover and chat together");
			hint.setText("Sign in and discover");
		}
		
		// HIỆN TÊN TÀI KHOẢN
		if (settingsPrefs.getString("tkten", "").length() > 0) {
			// This runs after the language step, so a stored "tkten" name replaces "Owner" in
			// either language.
			backText.setText(settingsPrefs.getString("tkten", ""));
		}
		
		// Both listeners receive the dialog as well as this activity.
		backBtn.setOnClickListener(new DialogBackButtonClickListener(this, dialog));
		signInBtn.setOnClickListener(new DialogSignInButtonClickListener(this, dialog));
		
		dialog.setCancelable(true);
		dialog.show();
	}
	
	/**
	 * super is not called, so back does not close the screen by default; animateExit decides what
	 * happens.
	 */
	@Override
	public void onBackPressed() {
		animateExit();
	}
	
	/**
	 * Firebase and ads are initialized after the views are bound; applyTheme runs last, because it
	 * needs the views and preferences from initViews.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chondangnhap);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		
		applyTheme();
	}
}
