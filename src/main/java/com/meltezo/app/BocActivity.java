/*
 * Lists entries from the Firebase "gift/" node with a search box. initViews finds the views, opens
 * the preference files, sets the item, search and clear listeners and attaches a child listener to
 * that node. Unlike the screens with a poll timer, startUpdates only applies the theme, hides the
 * scroll bar, tints the progress bar, hides the clear button and switches texts to English when
 * asked. onDestroy removes the child listener before calling the superclass, which is the only
 * cleanup this screen needs because nothing else is scheduled.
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

public class BocActivity extends AppCompatActivity {

	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	double lastValue = 0;
	double currentValue = 0;

	ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	Intent openIntent = new Intent();
	Intent shareIntent = new Intent();
	/**
	 * Created during field initialization, before onCreate calls FirebaseApp.initializeApp.
	 */
	DatabaseReference giftRef = database.getReference("gift/");

	private LinearLayout rootLayout;
	LinearLayout headerLayout;
	private LinearLayout listHeader;
	ListView listView;
	private LinearLayout emptyLayout;
	private ImageView backButton;
	private ProgressBar progressBar;
	private LinearLayout searchLayout;
	EditText searchInput;
	ImageView clearButton;
	private ImageView backgroundImage;
	private TextView emptyText;

	private FirebaseAuth auth;
	SharedPreferences prefsCaidat;
	private SharedPreferences prefsPro;
	SharedPreferences prefsNgonngu;

	/**
	 * All listeners are built in initViews with this activity passed in; only childListener is
	 * attached to giftRef.
	 */
	private ChildEventListener childListener;
	private OnCompleteListener<AuthResult> loginListener;
	private OnCompleteListener<AuthResult> authCompleteListener;
	private OnCompleteListener<AuthResult> signOutListener;
	private OnCompleteListener<Void> completeListener;
	private OnCompleteListener<Void> saveListener;
	private OnCompleteListener<Void> clearListener;
	private OnCompleteListener<Void> deleteListener;
	private OnCompleteListener<Void> updateListener;
	private OnCompleteListener<AuthResult> removeListener;
	private OnCompleteListener<Void> addListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.boc);
		// initViews must run before startUpdates, because applyTheme and the text updates use the
		// views and preferences it assigns.
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		startUpdates();
	}

	@Override
	protected void onDestroy() {
		// Removes the exact listener object attached in initViews, so database events stop
		// reaching the destroyed activity.
		giftRef.removeEventListener(childListener);
		super.onDestroy();
	}

	private void initViews(Bundle b) {
		rootLayout = findViewById(R.id.main);
		headerLayout = findViewById(R.id.linear1);
		listHeader = findViewById(R.id.linearhd);
		listView = findViewById(R.id.listview1);
		emptyLayout = findViewById(R.id.linear7);
		backButton = findViewById(R.id.imglogo2);
		progressBar = findViewById(R.id.progressbar1);
		searchLayout = findViewById(R.id.linear6);
		searchInput = findViewById(R.id.edittext1);
		clearButton = findViewById(R.id.imgclear);
		backgroundImage = findViewById(R.id.imageviewbg);
		emptyText = findViewById(R.id.texthc);
		auth = FirebaseAuth.getInstance();
		prefsCaidat = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
		prefsPro = getSharedPreferences("pro", Activity.MODE_PRIVATE);
		prefsNgonngu = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);

		listView.setOnItemClickListener(new BocItemClickListener(this));
		searchInput.addTextChangedListener(new BocSearchWatcher(this));
		clearButton.setOnClickListener(new BocClearClickListener(this));

		childListener = new BocChildEventListener(this);
		// Attached during initViews, before startUpdates applies the theme or the texts.
		giftRef.addChildEventListener(childListener);
		saveListener = new BocSaveListener(this);
		clearListener = new BocClearListener(this);
		deleteListener = new BocDeleteListener(this);
		updateListener = new BocUpdateListener(this);
		removeListener = new BocRemoveListener(this);
		addListener = new BocAddListener(this);
		loginListener = new BocLoginListener(this);
		authCompleteListener = new BocAuthListener(this);
		signOutListener = new BocSignOutListener(this);
		completeListener = new BocTaskCompleteListener(this);
	}

	private void startUpdates() {
		applyTheme();
		listView.setVerticalScrollBarEnabled(false);
	// The spinner is tinted with the shared ThemeUtils.themeColor through tintProgressBar.
	tintProgressBar(progressBar);
		// The clear button starts hidden, as it does on the other list screens.
		clearButton.setVisibility(View.GONE);
		// Any language value containing "en" changes the hint and empty-result text to English;
		// otherwise the layout texts stay.
		if (prefsNgonngu.getString("ngonngu", "").contains("en")) {
			searchInput.setHint("Search");
			emptyText.setText("There are no results matching the search keyword");
		}
	}

	public void applyTheme() {
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// Any non-empty "giaodien" value in "caidat" selects the light theme, with white bars, a
		// white background and black text.
		if (prefsCaidat.getString("giaodien", "").length() > 0) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			window.setStatusBarColor(Color.WHITE);
			window.setNavigationBarColor(Color.WHITE);
			rootLayout.setBackgroundColor(Color.WHITE);
			searchLayout.setBackground(new BocRoundedBackground(this).withCornerRadiusAndColor(100, 0xFFE0E0E0));
			searchInput.setTextColor(Color.BLACK);
			searchInput.setHintTextColor(Color.BLACK);
			clearButton.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			emptyText.setTextColor(Color.BLACK);
		} else {
			// In the dark theme the system bars use #263238 and the search box gets a black
			// rounded background.
			window.setStatusBarColor(0xFF263238);
			window.setNavigationBarColor(Color.parseColor("#263238"));
			searchLayout.setBackground(new BocAltBackground(this).withCornerRadiusAndColor(100, Color.BLACK));
		}
	}

	public void tintProgressBar(ProgressBar bar) {
		// SRC_IN keeps the indeterminate drawable's shape and fills it with ThemeUtils.themeColor.
		bar.getIndeterminateDrawable().setColorFilter(ThemeUtils.themeColor, PorterDuff.Mode.SRC_IN);
	}
}
