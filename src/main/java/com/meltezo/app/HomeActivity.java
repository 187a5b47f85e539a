package com.meltezo.app;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The hub every signed-in user lands on: Home, Popular and Apps pages in a pager, a floating bar
 * with the tabs and the shortcuts (update, create command, chat, apps menu, account), a banner ad,
 * and a splash overlay that stays until the "capnhat/" list has loaded. The listener, animator and
 * timer classes in this package read and write its package-private fields directly.
 */
public class HomeActivity extends AppCompatActivity {

	/**
	 * Top of HomeFragment's status row in window coordinates, written by StatusRunnable every 200
	 * ms. Below -10 the row has scrolled away and the bar shows the avatar on the home page.
	 */
	static double sharedCounter = 0;

	private Timer timer = new Timer();
	private FirebaseDatabase database = FirebaseDatabase.getInstance();

	private FrameLayout rootLayout;
	/**
	 * tabPager and viewPager are the same pager; the tab listeners use the first name and the
	 * refresh the second.
	 */
	ViewPager tabPager;
	ViewPager viewPager;
	/**
	 * The floating bar over the pager. HomeRefreshRunnable fades it to 0.1 while the last row of the
	 * popular or apps list is shown, so that row is not hidden under it.
	 */
	LinearLayout barLayout;
	LinearLayout tabRow;
	private TextView tabHome;
	private TextView tabPopular;
	private TextView tabApps;
	LinearLayout layoutActions;
	ImageView imageUpdate;
	ImageView imageMenu;
	RelativeLayout layoutChat;
	private ImageView imageChat;
	ImageView imageAdBanner;
	TextView textAdBadge;
	private ImageView imageApps;
	TextView avatarName;
	CircleImageView imageAvatar;
	/**
	 * adBanner and adView are the same banner; AdLoadRunnable loads it and HomeAdListener shows it.
	 */
	AdView adBanner;
	AdView adView;
	LinearLayout splashView;
	LinearLayout fadeView;
	View animatedView;
	private ImageView splashLogo;

	/**
	 * "caidat" holds the display settings and the flags the fragments raise, "dulieu" the app data,
	 * "ngonngu" the language and "so" the id of the last chat message seen.
	 */
	SharedPreferences themePrefs;
	SharedPreferences dataPrefs;
	SharedPreferences langPrefs;
	SharedPreferences tripPrefs;
	private FirebaseAuth auth;
	private RequestParams network;
	private ResponseCallback networkListener;
	private OnCompleteListener<Void> googleSignOutListener;

	ObjectAnimator fadeAnimator = new ObjectAnimator();
	ObjectAnimator scaleAnimator = new ObjectAnimator();
	ObjectAnimator slideInAnimator = new ObjectAnimator();
	ObjectAnimator slideOutAnimator = new ObjectAnimator();

	boolean chatPending = false;
	boolean fadeStarted = false;
	boolean needsFade = false;
	/**
	 * Screen width and tab row width in px, measured by HomeRefreshRunnable.
	 */
	double density = 0;
	double barWidth = 0;
	/**
	 * Widths of the tab row in % of the screen width. The shortcuts beside the tabs take about 200
	 * dp with the avatar and its name, so above updateNeedLevel neither the chat nor the create
	 * command icon fits; above updateNeedLevel2 only the chat icon does. At 360 dp the Vietnamese
	 * tabs take about 59% and the English ones about 40%.
	 */
	double updateNeedLevel = 52;
	double updateNeedLevel2 = 38;
	private double versionCode = 0;

	ArrayList<HashMap<String, Object>> versionList = new ArrayList<>();
	ArrayList<HashMap<String, Object>> appList = new ArrayList<>();

	DatabaseReference updateRef = database.getReference("capnhat/");
	private ChildEventListener updateListener;
	DatabaseReference counterRef = database.getReference("dem/");
	private ChildEventListener counterListener;

	Intent navIntent = new Intent();
	Intent browserIntent = new Intent();

	private HomePagerAdapter pagerAdapter;
	private TimerTask refreshTask;
	private TimerTask adTask;
	private TimerTask bannerTask;
	private TimerTask delayedBannerTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_layout);
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		// NotificationService posts only with this permission, which Android 13 and later ask for.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
			ActivityCompat.requestPermissions(HomeActivity.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1000);
		}
		initializeLogic();
	}

	/**
	 * Binds views and preferences and attaches the listeners. The two child listeners are attached
	 * here, so "capnhat/" and "dem/" may answer before initializeLogic runs.
	 */
	private void initialize(Bundle savedInstanceState) {
		rootLayout = findViewById(R.id.home_root);
		tabPager = findViewById(R.id.tab_pager);
		barLayout = findViewById(R.id.layout_bar);
		tabRow = findViewById(R.id.tab_row);
		tabHome = findViewById(R.id.tab_home);
		tabPopular = findViewById(R.id.tab_popular);
		tabApps = findViewById(R.id.tab_apps);
		layoutActions = findViewById(R.id.layout_actions);
		imageUpdate = findViewById(R.id.image_update);
		imageMenu = findViewById(R.id.image_menu);
		layoutChat = findViewById(R.id.layout_chat);
		imageChat = findViewById(R.id.image_chat);
		imageAdBanner = findViewById(R.id.image_ad_banner);
		textAdBadge = findViewById(R.id.text_ad_badge);
		imageApps = findViewById(R.id.image_apps);
		avatarName = findViewById(R.id.avatar_name);
		imageAvatar = findViewById(R.id.image_avatar);
		adBanner = findViewById(R.id.ad_banner);
		splashView = findViewById(R.id.splash_view);
		fadeView = findViewById(R.id.fade_view);
		animatedView = findViewById(R.id.animated_view);
		splashLogo = findViewById(R.id.splash_logo);
		viewPager = tabPager;
		adView = adBanner;
		themePrefs = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
		dataPrefs = getSharedPreferences("dulieu", Activity.MODE_PRIVATE);
		langPrefs = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);
		tripPrefs = getSharedPreferences("so", Activity.MODE_PRIVATE);
		auth = FirebaseAuth.getInstance();
		network = new RequestParams(this);
		
		tabHome.setOnClickListener(new FirstTabClickListener(this));
		tabPopular.setOnClickListener(new SecondTabClickListener(this));
		tabApps.setOnClickListener(new ThirdTabClickListener(this));
		imageAvatar.setOnClickListener(new HomeClickListener2(this));
		imageApps.setOnClickListener(new AppsMenuClickListener(this));
		imageMenu.setOnClickListener(new CreateCmAppClickListener(this));
		layoutChat.setOnClickListener(new OpenChatAfterHidingClickListener(this));
		imageUpdate.setOnClickListener(new HomeUpdateClickListener(this));
		// Press feedback only: the touch listeners return false, so the clicks above still run.
		imageAvatar.setOnTouchListener(new ScaleTouchListener5(this, imageAvatar, 100));
		imageApps.setOnTouchListener(new ScaleTouchListener5(this, imageApps, 100));
		imageMenu.setOnTouchListener(new ScaleTouchListener5(this, imageMenu, 100));
		layoutChat.setOnTouchListener(new ScaleTouchListener5(this, layoutChat, 100));
		imageUpdate.setOnTouchListener(new ScaleTouchListener5(this, imageUpdate, 100));
		
		updateListener = new HomeChildEventListener(this);
		updateRef.addChildEventListener(updateListener);
		counterListener = new HomeCounterChildEventListener(this);
		counterRef.addChildEventListener(counterListener);
		
		networkListener = new HomeHmmNavigationListener(this);
		googleSignOutListener = new TaskCompleteListener10(this);
	}

	/**
	 * Runs after initialize. The pager stays transparent under the splash until
	 * FadeInAnimatorListener fades it in.
	 */
	private void initializeLogic() {
		applyTheme();
		pagerAdapter = new HomePagerAdapter(this, getApplicationContext(), getSupportFragmentManager());
		pagerAdapter.setCount(3);
		tabPager.setAdapter(pagerAdapter);
		tabHome.setText(pagerAdapter.getPageTitle(0));
		tabPopular.setText(pagerAdapter.getPageTitle(1));
		tabApps.setText(pagerAdapter.getPageTitle(2));
		tabPager.setAlpha(0);
		try {
			// If the lookup throws, versionCode stays 0 and any listed version counts as newer.
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			versionCode = pInfo.versionCode;
		}
		catch (Exception e) {
			
		}
		showAccount();
		startSplashAnimation();
		// The hub is the screen every signed-in session passes, so the notification job is
		// scheduled here; the scheduler skips it while job 123 is pending.
		NotificationJobScheduler.scheduleTwelveHourJob(getApplicationContext());
		// The response or failure is delivered to networkListener under the tag "net"; a failure
		// opens HmmActivity.
		network.send("GET", "https://www.google.com/", "net", networkListener);
		refreshTask = new HomeRefreshTimerTask(this);
		// The first refresh runs before the first layout, as the timer's first run does on a device:
		// with no tab width measured yet it shows the shortcuts that are switched on, and the runs
		// that follow hide those the tabs leave no room for.
		refreshTask.run();
		timer.scheduleAtFixedRate(refreshTask, 0, 100);
		bannerTask = new BannerTimerTask2(this);
		timer.scheduleAtFixedRate(bannerTask, 0, 1000);
		// The first banner loads after a second, then a new one every minute.
		adBanner.setAdListener(new HomeAdListener(this));
		adTask = new AdRefreshTask(this);
		timer.scheduleAtFixedRate(adTask, 1000, 60000);
	}

	/**
	 * Keeps the signed-in account's name and picture in "tkten" and "tkanh", where HomeFragment and
	 * the chat read them, and shows them in the bar.
	 */
	public void showAccount() {
		FirebaseUser user = auth.getCurrentUser();
		if (user != null) {
			themePrefs.edit().putString("tkten", user.getDisplayName() == null ? "" : user.getDisplayName()).commit();
			themePrefs.edit().putString("tkanh", user.getPhotoUrl() == null ? "" : user.getPhotoUrl().toString()).commit();
		}
		avatarName.setText(themePrefs.getString("tkten", ""));
		if (themePrefs.getString("tkanh", "").length() > 0) {
			Glide.with(getApplicationContext()).load(Uri.parse(themePrefs.getString("tkanh", ""))).into(imageAvatar);
		}
	}

	/**
	 * Starts the loading bar's loop: slide in with a scale pulse, then HomeSlideAnimatorListener
	 * slides it out and HomeScaleAnimatorListener back in, until the update list has loaded and
	 * HomeFadeAnimatorListener has started fading the splash. FadeInAnimatorListener then hides
	 * the splash and fades the pager in.
	 */
	public void startSplashAnimation() {
		slideInAnimator.addListener(new HomeSlideAnimatorListener(this));
		slideOutAnimator.addListener(new HomeScaleAnimatorListener(this));
		scaleAnimator.addListener(new HomeFadeAnimatorListener(this));
		fadeAnimator.addListener(new FadeInAnimatorListener(this));
		scaleAnimator.setTarget(animatedView);
		scaleAnimator.setPropertyName("scaleX");
		scaleAnimator.setFloatValues(1.0f, 4.0f);
		scaleAnimator.setDuration(500);
		scaleAnimator.setRepeatMode(ObjectAnimator.REVERSE);
		scaleAnimator.setRepeatCount(1);
		scaleAnimator.setInterpolator(new LinearInterpolator());
		scaleAnimator.start();
		slideInAnimator.setTarget(animatedView);
		slideInAnimator.setPropertyName("translationX");
		slideInAnimator.setFloatValues(AppUtils.getScreenWidth(getApplicationContext()) * -1, 0.0f);
		slideInAnimator.setDuration(1000);
		slideInAnimator.setInterpolator(new LinearInterpolator());
		slideInAnimator.start();
	}

	/**
	 * A non-empty "giaodien" selects the light style: white bars and background with dark icons.
	 * Otherwise everything stays dark (0xFF263238).
	 */
	public void applyTheme() {
		ThemeUtils.applyThemeColor(getApplicationContext());
		Window w = getWindow();
		w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		animatedView.setBackground(new HomeRoundedChipDrawable(this).setRadiusAndColor(100, ThemeUtils.themeColor));
		textAdBadge.setBackground(new RoundedColorDrawableG(this).withRoundedStyle(100, 0xFFF44336));
		if (themePrefs.getString("giaodien", "").length() > 0) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			w.setStatusBarColor(0xFFFFFFFF);
			w.setNavigationBarColor(0xFFFFFFFF);
			rootLayout.setBackgroundColor(0xFFFFFFFF);
			splashView.setBackgroundColor(0xFFFFFFFF);
			barLayout.setBackground(new HomeRoundedBgDrawable(this).setRadiusAndColor(100, 0xFFF1F3F4));
			layoutChat.setBackground(new HomeRoundedFrameDrawable(this).setRadiusAndColor(100, 0xFFE0E0E0));
			tabHome.setTextColor(0xFF000000);
			tabPopular.setTextColor(0xFF000000);
			tabApps.setTextColor(0xFF000000);
			avatarName.setTextColor(0xFF000000);
			imageUpdate.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			imageMenu.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			imageChat.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			imageApps.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			splashLogo.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
		}
		else {
			w.setStatusBarColor(0xFF263238);
			w.setNavigationBarColor(0xFF263238);
			rootLayout.setBackgroundColor(0xFF263238);
			splashView.setBackgroundColor(0xFF263238);
			barLayout.setBackground(new HomeRoundedPanelDrawable(this).setRadiusAndColor(100, 0xFF37474F));
			layoutChat.setBackground(new RoundedColorDrawableA(this).withRoundedStyle(100, 0xFF455A64));
		}
	}

	/**
	 * Styles a menu dialog's panel and sets every text in it black on the light style or white on
	 * the dark one.
	 */
	public void styleDialogPanel(LinearLayout panel, GradientDrawable lightBackground, GradientDrawable darkBackground) {
		boolean light = themePrefs.getString("giaodien", "").length() > 0;
		panel.setBackground(light ? lightBackground : darkBackground);
		for (int i = 0; i < panel.getChildCount(); i++) {
			if (panel.getChildAt(i) instanceof TextView) {
				((TextView) panel.getChildAt(i)).setTextColor(light ? 0xFF000000 : 0xFFFFFFFF);
			}
		}
	}

	/**
	 * Account menu: the Google account page, Settings, Terms, Privacy, Sign out and Close. Opened
	 * by the bar's avatar and by HomeFragment's avatar through the "momenuhome" flag.
	 */
	public void showAccountMenuDialog() {
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		View view = getLayoutInflater().inflate(R.layout.home_account_dialog, null);
		dialog.setView(view);
		// The transparent window lets the panel's rounded corners show.
		Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
		LinearLayout panel = view.findViewById(R.id.account_panel);
		TextView title = view.findViewById(R.id.account_title);
		TextView google = view.findViewById(R.id.account_google);
		TextView settings = view.findViewById(R.id.account_settings);
		TextView terms = view.findViewById(R.id.account_terms);
		TextView privacy = view.findViewById(R.id.account_privacy);
		TextView signOut = view.findViewById(R.id.account_signout);
		TextView close = view.findViewById(R.id.account_close);
		if (langPrefs.getString("ngonngu", "").contains("en")) {
			title.setText("Account");
			google.setText("Google account");
			settings.setText("Settings");
			terms.setText("Terms of service");
			privacy.setText("Privacy policy");
			signOut.setText("Sign out");
			close.setText("Close");
		}
		if (themePrefs.getString("tkten", "").length() > 0) {
			title.setText(themePrefs.getString("tkten", ""));
		}
		styleDialogPanel(panel, new RoundedColorDrawableB(this).withRoundedStyle(25, 0xFFFFFFFF), new RoundedColorDrawableC(this).withRoundedStyle(25, 0xFF37474F));
		google.setOnClickListener(new OpenAccountPageClickListener(this, dialog));
		settings.setOnClickListener(new OpenCaidatActivityClickListener(this, dialog));
		terms.setOnClickListener(new OpenTaiWebPageClickListener(this, dialog));
		privacy.setOnClickListener(new OpenTaiWebPageClickListenerB(this, dialog));
		signOut.setOnClickListener(new SignOutDialogDismissListener(this, dialog));
		close.setOnClickListener(new DismissDialogClickListener(this, dialog));
		dialog.setCancelable(true);
		dialog.show();
	}

	/**
	 * Apps menu: the collections and tools, the browser, the chat and the create command app.
	 * Opened by the bar's apps icon and by HomeFragment's search button through "mosearchhome".
	 */
	public void showAppsMenuDialog() {
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		View view = getLayoutInflater().inflate(R.layout.home_apps_dialog, null);
		dialog.setView(view);
		Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
		LinearLayout panel = view.findViewById(R.id.apps_panel);
		TextView title = view.findViewById(R.id.apps_title);
		TextView all = view.findViewById(R.id.apps_all);
		TextView archived = view.findViewById(R.id.apps_archived);
		TextView gift = view.findViewById(R.id.apps_gift);
		TextView limbo = view.findViewById(R.id.apps_limbo);
		TextView exa = view.findViewById(R.id.apps_exa);
		TextView exact = view.findViewById(R.id.apps_exact);
		TextView guide = view.findViewById(R.id.apps_guide);
		TextView store = view.findViewById(R.id.apps_store);
		TextView termux = view.findViewById(R.id.apps_termux);
		TextView vectras = view.findViewById(R.id.apps_vectras);
		TextView web = view.findViewById(R.id.apps_web);
		TextView chat = view.findViewById(R.id.apps_chat);
		TextView create = view.findViewById(R.id.apps_create);
		TextView close = view.findViewById(R.id.apps_close);
		if (langPrefs.getString("ngonngu", "").contains("en")) {
			title.setText("Explore");
			all.setText("All");
			archived.setText("Archived");
			gift.setText("Gifts");
			exact.setText("Exact search");
			guide.setText("Guide");
			store.setText("Store");
			web.setText("Browser");
			chat.setText("Chat");
			create.setText("Create command");
			close.setText("Close");
		}
		styleDialogPanel(panel, new RoundedColorDrawableD(this).withRoundedStyle(25, 0xFFFFFFFF), new RoundedColorDrawableE(this).withRoundedStyle(25, 0xFF37474F));
		all.setOnClickListener(new OpenAllActivityClickListener(this, dialog));
		archived.setOnClickListener(new OpenArchivedActivityClickListener(this, dialog));
		gift.setOnClickListener(new OpenBocActivityClickListener(this, dialog));
		limbo.setOnClickListener(new OpenConlaiActivityClickListener(this, dialog));
		exa.setOnClickListener(new OpenExaActivityClickListener(this, dialog));
		exact.setOnClickListener(new OpenExactsearchActivityClickListener(this, dialog));
		guide.setOnClickListener(new OpenMtcActivityClickListener(this, dialog));
		store.setOnClickListener(new OpenStoreActivityClickListener(this, dialog));
		termux.setOnClickListener(new OpenTermuxActivityClickListener(this, dialog));
		vectras.setOnClickListener(new OpenVecActivityClickListener(this, dialog));
		web.setOnClickListener(new OpenWebViewClickListener(this, dialog));
		chat.setOnClickListener(new OpenChatSavingClickListener(this, dialog));
		create.setOnClickListener(new CreateCmAppDismissListener(this, dialog));
		close.setOnClickListener(new DismissDialogClickListenerC(this, dialog));
		dialog.setCancelable(true);
		dialog.show();
	}

	/**
	 * Asks before signing out: confirm calls signOut2, cancel only closes.
	 */
	public void showSignOutDialog() {
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		View view = getLayoutInflater().inflate(R.layout.home_signout_dialog, null);
		dialog.setView(view);
		Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
		LinearLayout panel = view.findViewById(R.id.signout_panel);
		TextView title = view.findViewById(R.id.signout_title);
		TextView message = view.findViewById(R.id.signout_message);
		TextView confirm = view.findViewById(R.id.signout_confirm);
		TextView cancel = view.findViewById(R.id.signout_cancel);
		if (langPrefs.getString("ngonngu", "").contains("en")) {
			title.setText("Sign out?");
			message.setText("You will need to sign in again to use the app.");
			confirm.setText("Sign out");
			cancel.setText("Cancel");
		}
		styleDialogPanel(panel, new RoundedColorDrawableF(this).withRoundedStyle(25, 0xFFFFFFFF), new RoundedColorDrawableF(this).withRoundedStyle(25, 0xFF37474F));
		// The confirm text takes the accent colour.
		confirm.setTextColor(ThemeUtils.themeColor);
		confirm.setOnClickListener(new HomeActionDismissListener(this, dialog));
		cancel.setOnClickListener(new DismissDialogClickListenerB(this, dialog));
		dialog.setCancelable(true);
		dialog.show();
	}

	/**
	 * Signs out of Firebase and of the Google client, then goes back to the start screen, which
	 * routes a signed-out user to the sign-in steps.
	 */
	public void signOut2() {
		auth.signOut();
		GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut().addOnCompleteListener(googleSignOutListener);
		navIntent.setClass(getApplicationContext(), MainActivity.class);
		startActivity(navIntent);
		finish();
	}

	/**
	 * Opens the Create command app, or its store page when it is not installed.
	 */
	public void openCreateCmApp() {
		Intent launch = getPackageManager().getLaunchIntentForPackage("com.example.cqcm.app");
		if (launch != null) {
			startActivity(launch);
		}
		else {
			browserIntent.setAction(Intent.ACTION_VIEW);
			browserIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.cqcm.app"));
			startActivity(browserIntent);
		}
	}

	/**
	 * The chat has news when the newest message id in "dem/" differs from the last one seen
	 * ("so/trochuyen"). The badge then shows half a second later, and BannerTimerTask2 keeps it
	 * shown while chatPending holds.
	 */
	public void refreshTripBadge() {
		if (appList.size() > 0 && appList.get(0).containsKey("trochuyen") && !tripPrefs.getString("trochuyen", "").equals(appList.get(0).get("trochuyen").toString())) {
			chatPending = true;
			delayedBannerTask = new DelayedBannerTask(this);
			timer.schedule(delayedBannerTask, 500);
		}
		else {
			chatPending = false;
			textAdBadge.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows the update icon when the first "capnhat/" record's "phienban" (the newest version code)
	 * is above the installed version code, and hides it otherwise.
	 */
	public void showUpdateNotification() {
		if (versionList.size() > 0 && versionList.get(0).containsKey("phienban") && Double.parseDouble(versionList.get(0).get("phienban").toString()) > versionCode) {
			imageUpdate.setVisibility(View.VISIBLE);
			layoutActions.setVisibility(View.VISIBLE);
		}
		else {
			imageUpdate.setVisibility(View.GONE);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The chat may have been read elsewhere since the last "dem/" event.
		refreshTripBadge();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		timer.cancel();
		updateRef.removeEventListener(updateListener);
		counterRef.removeEventListener(counterListener);
		adBanner.destroy();
	}

}
