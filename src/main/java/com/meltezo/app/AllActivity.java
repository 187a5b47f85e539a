/*
 * Lists home-page entries from the Firebase "trangchu/" node, with a search box and an archive
 * banner. initViews finds the views, opens the preference files, sets the click and text listeners
 * and attaches a child listener to that node at once. startUpdates then applies the theme,
 * switches texts to English when asked, starts a poll task that runs every second and tints the
 * progress bar. onDestroy removes the child listener and cancels the timer, so neither outlives
 * the activity. updateLayout styles the archive banner only while "luutru" in the "khtl"
 * preferences is empty, and otherwise hides it.
 */
package com.meltezo.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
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
import java.util.Timer;
import java.util.TimerTask;

public class AllActivity extends AppCompatActivity {

	/**
	 * Drives pollTask. It is cancelled in onDestroy, and a cancelled Timer cannot schedule tasks
	 * again.
	 */
	Timer timer = new Timer();
	/**
	 * Field initializers run before onCreate, so this database instance and homeRef exist before
	 * FirebaseApp.initializeApp is called.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	double lastValue = 0;
	double currentValue = 0;

	ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> cachedItems = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> pendingItems = new ArrayList<>();

	DatabaseReference homeRef = database.getReference("trangchu/");
	Intent openIntent = new Intent();
	Intent shareIntent = new Intent();

	private LinearLayout rootLayout;
	LinearLayout headerLayout;
	LinearLayout archiveLayout;
	private LinearLayout listHeader;
	ListView listView;
	private LinearLayout emptyLayout;
	private ImageView searchIcon;
	private ProgressBar progressBar;
	private TextView archiveHint;
	private ImageView backButton;
	private LinearLayout searchLayout;
	EditText searchInput;
	ImageView clearButton;
	private ImageView backgroundImage;
	private TextView emptyText;

	private FirebaseAuth auth;
	SharedPreferences prefsCaidat;
	SharedPreferences prefsNgonngu;
	private SharedPreferences prefsPro;
	SharedPreferences prefsKhtl;

	/**
	 * Every listener below is built in initViews with this activity passed in; only childListener
	 * is attached to a database reference here.
	 */
	private ChildEventListener childListener;
	private OnCompleteListener<Void> authListener;
	private OnCompleteListener<Void> clearListener;
	private OnCompleteListener<Void> deleteListener;
	private OnCompleteListener<Void> addListener;
	private OnCompleteListener<AuthResult> updateListener;
	private OnCompleteListener<Void> saveListener;
	private OnCompleteListener<AuthResult> loginListener;
	private OnCompleteListener<AuthResult> authCompleteListener;
	private OnCompleteListener<AuthResult> signOutListener;
	private OnCompleteListener<Void> signInListener;

	TimerTask pollTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.all);
		// initViews must come before startUpdates, because applyTheme and the text updates use the
		// view and preference fields it assigns.
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		startUpdates();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing the same listener object that initViews attached stops database callbacks into
		// the destroyed activity.
		homeRef.removeEventListener(childListener);
		timer.cancel();
	}

	private void initViews(Bundle b) {
		rootLayout = findViewById(R.id.main);
		headerLayout = findViewById(R.id.linear1);
		archiveLayout = findViewById(R.id.linearluutru);
		listHeader = findViewById(R.id.linearhd);
		listView = findViewById(R.id.listview1);
		emptyLayout = findViewById(R.id.linear7);
		searchIcon = findViewById(R.id.imglogo2);
		progressBar = findViewById(R.id.progressbar1);
		archiveHint = findViewById(R.id.h);
		backButton = findViewById(R.id.imgquaylai);
		searchLayout = findViewById(R.id.linear6);
		searchInput = findViewById(R.id.edittext1);
		clearButton = findViewById(R.id.imgclear);
		backgroundImage = findViewById(R.id.imageviewbg);
		emptyText = findViewById(R.id.texthc);
		auth = FirebaseAuth.getInstance();

		prefsCaidat = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
		prefsNgonngu = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);
		prefsPro = getSharedPreferences("pro", Activity.MODE_PRIVATE);
		prefsKhtl = getSharedPreferences("khtl", Activity.MODE_PRIVATE);

		// Each click and text listener receives this activity instance.
		archiveLayout.setOnClickListener(new AllArchivedClickListener(this));
		listView.setOnItemClickListener(new AllItemClickListener(this));
		backButton.setOnClickListener(new DismissClickListener(this));
		searchInput.addTextChangedListener(new SearchHost(this));
		clearButton.setOnClickListener(new ClearSearchClickListener5(this));

		childListener = new FirebaseChildListener(this);
		// The listener is attached during initViews, before startUpdates applies the theme or
		// starts the timer.
		homeRef.addChildEventListener(childListener);
		authListener = new ProfileUpdateListener3(this);
		clearListener = new AllClearCompleteListener(this);
		deleteListener = new AllDeleteCompleteListener(this);
		addListener = new AllAddCompleteListener(this);
		updateListener = new AllUpdateCompleteListener(this);
		saveListener = new AllSaveCompleteListener(this);
		loginListener = new AllLoginCompleteListener(this);
		authCompleteListener = new AllAuthCompleteListener(this);
		signOutListener = new AllSignOutListener(this);
		signInListener = new AllSignInListener(this);
	}

	private void startUpdates() {
		applyTheme();
		clearButton.setVisibility(View.GONE);
		// Any language value containing "en" switches the hint, the empty-result text and the
		// archive hint to English; otherwise the layout texts stay.
		if (prefsNgonngu.getString("ngonngu", "").contains("en")) {
			searchInput.setHint("Search");
			emptyText.setText("There are no results matching the search keyword");
			archiveHint.setText("Some content is only available in the Archives. Tap here to go to Archives.");
		}
		pollTask = new PollTimerTask(this);
		// The first run comes after 1000 ms and then every 1000 ms, on the Timer's own background
		// thread rather than the UI thread. Fixed-rate scheduling runs missed executions in quick
		// succession after a delay.
		timer.scheduleAtFixedRate(pollTask, 1000, 1000);
		listView.setVerticalScrollBarEnabled(false);
		tintProgressBar(progressBar);
	}

	public void applyTheme() {
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// Any non-empty "giaodien" value selects the light theme, with white bars and black text;
		// empty or missing keeps #263238 bars.
		if (prefsCaidat.getString("giaodien", "").length() > 0) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			window.setNavigationBarColor(Color.WHITE);
			window.setStatusBarColor(Color.WHITE);
			rootLayout.setBackgroundColor(Color.WHITE);
			searchLayout.setBackground(new AllCornerDrawable(this).roundedWithColor(100, 0xFFE0E0E0));
			searchInput.setTextColor(Color.BLACK);
			searchInput.setHintTextColor(Color.BLACK);
			clearButton.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			emptyText.setTextColor(Color.BLACK);
			archiveHint.setTextColor(Color.BLACK);
		} else {
			window.setNavigationBarColor(Color.parseColor("#263238"));
			window.setStatusBarColor(0xFF263238);
			searchLayout.setBackground(new AllCornerDrawableAlt(this).roundedWithColor(100, Color.BLACK));
		}
	}

	public void tintProgressBar(ProgressBar bar) {
		// SRC_IN keeps the spinner's shape but paints it in the shared ThemeUtils.themeColor.
		bar.getIndeterminateDrawable().setColorFilter(ThemeUtils.themeColor, PorterDuff.Mode.SRC_IN);
	}

	public void beforeNavigate() {
	}

	public void dismissPrompt() {
	}

	public void updateLayout() {
		// An empty or missing "luutru" value shows and styles the banner; any non-empty value
		// hides it.
		if (prefsKhtl.getString("luutru", "").length() == 0) {
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			if (prefsCaidat.getString("giaodien", "").length() > 0) {
				getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				window.setNavigationBarColor(Color.WHITE);
				// The status bar uses the same #e0e0e0 grey as the banner's fill.
				window.setStatusBarColor(0xFFE0E0E0);
				GradientDrawable d = new GradientDrawable();
				// The radii come in pairs for top-left, top-right, bottom-right and bottom-left.
				// The four zeros keep the top corners square, and the two 20 pairs round only the
				// bottom corners.
				d.setCornerRadii(new float[]{0, 0, 0, 0, 20, 20, 20, 20});
				d.setColor(Color.parseColor("#e0e0e0"));
				archiveLayout.setBackground(d);
				backButton.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
				backButton.setBackground(new AllRoundedDrawable(this).withCornerAndColor(100, Color.WHITE));
			} else {
				window.setNavigationBarColor(Color.parseColor("#263238"));
				// In the dark theme the status bar is black, matching the banner's #000000 fill.
				window.setStatusBarColor(Color.BLACK);
				GradientDrawable d = new GradientDrawable();
				d.setCornerRadii(new float[]{0, 0, 0, 0, 20, 20, 20, 20});
				d.setColor(Color.parseColor("#000000"));
				archiveLayout.setBackground(d);
				backButton.setBackground(new AllBackgroundDrawable(this).roundedFill(100, 0xFF263238));
			}
		} else {
			archiveLayout.setVisibility(View.GONE);
		}
	}
}
