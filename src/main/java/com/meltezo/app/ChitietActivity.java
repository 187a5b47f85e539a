/*
 * Shows a detail screen for one item whose title, notes, description, video link and option flags
 * arrive as string extras on the starting intent. onCreate inflates the layout, and bindViews
 * looks up the views, opens four preference files and attaches listener objects that each receive
 * this activity. initializeLogic then localises the text, hides sections whose extras are empty,
 * loads the video into the WebView, may start the ad screen and load the banner, and queries the
 * database for like records. onPostCreate paints the card backgrounds for the light or dark
 * setting and starts the entry animations, and onResume shows the loading layout and schedules a
 * task on the shared timer. Like state lives in likedUsers, isLiked and likeCount: updateLikeState
 * reads them to tint and animate the like icon, and onPause writes likeCount to local preferences
 * under the item id.
 */
package com.meltezo.app;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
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

/**
 * Android calls onCreate, then onPostCreate, then onResume, so onPostCreate can rely on every view
 * being bound and on initializeLogic having already hidden the sections that have no data.
 */
public class ChitietActivity extends AppCompatActivity {

	private ScrollView scrollView;
	private LinearLayout headerLayout;
	private LinearLayout contentLayout;
	LinearLayout cardLayout;
	private LinearLayout mediaLayout;
	private CardView thumbnailCard;
	LinearLayout actionLayout;
	WebView webView;
	private LinearLayout likeButtonLayout;
	LinearLayout shareLayout;
	private LinearLayout emulatorLayout;
	private LinearLayout commandLayout;
	private LinearLayout vectrasLayout;
	private LinearLayout downloadLayout;
	private LinearLayout alikeLayout;
	private TextView titleText;
	private LinearLayout notesLayout;
	private TextView notesText;
	private LinearLayout actionButtonLayout;
	ImageView likeIcon;
	TextView likeCountText;
	private LinearLayout bannerLayout;
	private AdView adView;
	private ImageView adsIcon;
	private TextView adsTitleText;
	LinearLayout thanksLayout;
	private ImageView thanksIcon;
	private TextView thanksText;
	private LinearLayout warningLayout;
	private TextView warningText;
	private ImageView warningIcon;
	private TextView problemTitle;
	private LinearLayout editLayout;
	private TextView editTitleText;
	private ImageView editIcon;
	private TextView editCommandText;
	TextView openCreateButton;
	private LinearLayout addLayout;
	private TextView addDescriptionText;
	private ImageView addIcon;
	private TextView addVectrasText;
	TextView addButtonText;
	private LinearLayout descriptionLayout;
	private TextView descriptionText;
	private ImageView descriptionIcon;
	private TextView descriptionTitle;
	private LinearLayout tipLayout;
	private TextView noAdsDescription;
	private ImageView noAdsIcon;
	private TextView noAdsTitle;
	LinearLayout leftButtonLayout;
	LinearLayout rightButtonLayout;
	LinearLayout loadingLayout;
	ImageView leftButtonIcon;
	ImageView videoIcon;
	ImageView rightButtonIcon;
	private ImageView buttonIcon;
	private TextView buttonText;
	private ImageView playIcon;
	private TextView fileLabel;

	/**
	 * One timer is shared by startLoading and updateLikeState. Its tasks run on the timer's own
	 * background thread, not on the main thread, and each scheduled TimerTask must be a new
	 * instance.
	 */
	Timer timer = new Timer();
	/**
	 * Both child references and the root reference below are taken from this default database
	 * instance when the activity object is constructed.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private String uid = "";
	private boolean isAdFree = false;
	private boolean isLoaded = false;
	/**
	 * onResume treats a true value as a request to show actionLayout and cardLayout again, but
	 * only once the current screen width differs from refreshStamp. It then clears the flag so the
	 * views are re-shown only once.
	 */
	boolean pendingRefresh = false;
	double refreshStamp = 0.0;
	double scoreA = 0.0;
	double scoreB = 0.0;
	double scoreC = 0.0;
	boolean flagA = false;
	/**
	 * Holds user ids, each followed by a comma. updateLikeState searches for the current uid plus
	 * a comma, so with "abc,def," the uid "def" matches, while the uid "ab" does not, because
	 * "ab," is not a substring.
	 */
	String likedUsers = "";
	/**
	 * Recomputed from likedUsers on every updateLikeState call. It selects the icon, the typeface
	 * and the direction of the count animation.
	 */
	boolean isLiked = false;
	private String currentKey = "";
	/**
	 * Kept as a double but stored as a whole number. onPause writes 14.0 as "14", and
	 * updateLikeState later parses that string back when it seeds a zero count.
	 */
	double likeCount = 0.0;
	HashMap<String, Object> dataMap = new HashMap<>();
	private DatabaseReference rootRef = database.getReference("");
	boolean flagB = false;
	ArrayList<HashMap<String, Object>> rowsList = new ArrayList<>();
	Intent webIntent = new Intent();
	Intent shareIntent = new Intent();
	Intent quangcaoIntent = new Intent();
	ObjectAnimator fadeXAnimator = new ObjectAnimator();
	ObjectAnimator fadeYAnimator = new ObjectAnimator();
	ObjectAnimator bounceXAnimator = new ObjectAnimator();
	ObjectAnimator bounceYAnimator = new ObjectAnimator();
	/**
	 * A child listener is attached to this path in bindViews and removed again at the start of
	 * initializeLogic. Both happen within the same onCreate call.
	 */
	private DatabaseReference trangchuRef = database.getReference("trangchu/");
	/**
	 * This animator is reused for every like animation. bindViews attaches its listener once, so
	 * updateLikeState only resets the target, property and values, and that listener stays
	 * attached across calls.
	 */
	ObjectAnimator scaleXAnimator = new ObjectAnimator();
	private ObjectAnimator moveAnimator = new ObjectAnimator();
	ObjectAnimator scaleYAnimator = new ObjectAnimator();
	ObjectAnimator translateAnimator = new ObjectAnimator();
	ObjectAnimator fadeAnimator = new ObjectAnimator();
	/**
	 * The like records are also read through rootRef.child("solike") in loadLikeCount and
	 * refreshLikeCount. Those reads filter on the item id, whereas this reference watches the
	 * whole path.
	 */
	DatabaseReference solikeRef = database.getReference("solike/");

	AlertDialog.Builder dialogBuilder;
	/**
	 * Backed by the "caidat" file. A non-empty "giaodien" value selects the light palette in
	 * applyTheme, onPostCreate, updateLikeState and the dialog. The "samsung" and navigation-bar
	 * keys decide whether onPause cancels the loading task.
	 */
	SharedPreferences settingsPrefs;
	private AlertDialog.Builder secondDialogBuilder;
	/**
	 * Every English text switch below checks whether the stored "ngonngu" value contains "en". Any
	 * other value, or a missing one, keeps the texts from the layout.
	 */
	SharedPreferences languagePrefs;
	TimerTask hideTask;
	private AlertDialog.Builder thirdDialogBuilder;
	TimerTask showTask;
	/**
	 * The "cacid" entry is a single string tested with contains. An item id counts as present
	 * whenever it appears anywhere inside that string, even as part of a longer id.
	 */
	SharedPreferences dataPrefs;
	private FirebaseAuth auth;
	/**
	 * Keyed by item id. Each value is the last like count saved by onPause, written as a
	 * whole-number string.
	 */
	SharedPreferences alikePrefs;

	RequestParams activityHelper;
	ResponseCallback adapterListener;
	/**
	 * bindViews fills all of the completion listener fields below. The Void-result fields each get
	 * a separate TaskCompleteListener7 and the AuthResult fields each get a
	 * SignOutCompleteListener, so the behaviour comes from those classes, not from the field
	 * names.
	 */
	private OnCompleteListener<Void> likeListener;
	private OnCompleteListener<Void> shareListener;
	private OnCompleteListener<Void> reportListener;
	private OnCompleteListener<Void> saveListener;
	private OnCompleteListener<AuthResult> signInListener;
	private OnCompleteListener<Void> updateListener;
	private OnCompleteListener<AuthResult> signOutListener;
	private OnCompleteListener<AuthResult> unlikeListener;
	private OnCompleteListener<AuthResult> signUpListener;
	private OnCompleteListener<Void> deleteListener;
	/**
	 * Stored so that initializeLogic can pass the exact same instances to removeEventListener. A
	 * different instance would leave the original listener attached.
	 */
	private ChildEventListener solikeListener;
	private ChildEventListener videoListener;
	/**
	 * Replaced on each updateLikeState call, because a TimerTask cannot be scheduled a second
	 * time.
	 */
	TimerTask likeTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before bindViews, because every findViewById lookup there
		// searches this content view.
		setContentView(R.layout.chitiet);
		bindViews(savedInstanceState);
		// Firebase and the ads SDK are initialised before initializeLogic, which loads a banner ad
		// and runs a database query.
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initializeLogic();
	}

	/**
	 * Each lookup depends on an id in the chitiet layout. After the views are found, this method
	 * creates the helpers, preference handles and listeners, and every listener receives this
	 * activity so it can reach the fields above.
	 */
	private void bindViews(Bundle savedInstanceState) {
		headerLayout = (LinearLayout) findViewById(R.id.headerLayout);
		contentLayout = (LinearLayout) findViewById(R.id.contentLayout);
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		cardLayout = (LinearLayout) findViewById(R.id.cardLayout);
		mediaLayout = (LinearLayout) findViewById(R.id.mediaLayout);
		thumbnailCard = (CardView) findViewById(R.id.thumbnailCard);
		actionLayout = (LinearLayout) findViewById(R.id.actionLayout);
		webView = (WebView) findViewById(R.id.webView1);
		// JavaScript must be enabled for an embedded player page to run, and initializeLogic turns
		// it on again before loading any URL.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		likeButtonLayout = (LinearLayout) findViewById(R.id.likeButtonLayout);
		shareLayout = (LinearLayout) findViewById(R.id.shareLayout);
		emulatorLayout = (LinearLayout) findViewById(R.id.emulatorLayout);
		commandLayout = (LinearLayout) findViewById(R.id.commandLayout);
		vectrasLayout = (LinearLayout) findViewById(R.id.vectrasLayout);
		downloadLayout = (LinearLayout) findViewById(R.id.downloadLayout);
		alikeLayout = (LinearLayout) findViewById(R.id.alikeLayout);
		titleText = (TextView) findViewById(R.id.titleText);
		notesLayout = (LinearLayout) findViewById(R.id.notesLayout);
		notesText = (TextView) findViewById(R.id.notesText);
		actionButtonLayout = (LinearLayout) findViewById(R.id.actionButtonLayout);
		likeIcon = (ImageView) findViewById(R.id.likeIcon);
		likeCountText = (TextView) findViewById(R.id.likeCountText);
		bannerLayout = (LinearLayout) findViewById(R.id.bannerLayout);
		adView = (AdView) findViewById(R.id.adView);
		adsIcon = (ImageView) findViewById(R.id.adsIcon);
		adsTitleText = (TextView) findViewById(R.id.adsTitleText);
		thanksLayout = (LinearLayout) findViewById(R.id.thanksLayout);
		thanksIcon = (ImageView) findViewById(R.id.thanksIcon);
		thanksText = (TextView) findViewById(R.id.thanksText);
		warningLayout = (LinearLayout) findViewById(R.id.warningLayout);
		warningText = (TextView) findViewById(R.id.warningText);
		warningIcon = (ImageView) findViewById(R.id.warningIcon);
		problemTitle = (TextView) findViewById(R.id.problemTitle);
		editLayout = (LinearLayout) findViewById(R.id.editLayout);
		editTitleText = (TextView) findViewById(R.id.editTitleText);
		editIcon = (ImageView) findViewById(R.id.editIcon);
		editCommandText = (TextView) findViewById(R.id.editCommandText);
		openCreateButton = (TextView) findViewById(R.id.openCreateButton);
		addLayout = (LinearLayout) findViewById(R.id.addLayout);
		addDescriptionText = (TextView) findViewById(R.id.addDescriptionText);
		addIcon = (ImageView) findViewById(R.id.addIcon);
		addVectrasText = (TextView) findViewById(R.id.addVectrasText);
		addButtonText = (TextView) findViewById(R.id.addButtonText);
		descriptionLayout = (LinearLayout) findViewById(R.id.descriptionLayout);
		descriptionText = (TextView) findViewById(R.id.descriptionText);
		descriptionIcon = (ImageView) findViewById(R.id.descriptionIcon);
		descriptionTitle = (TextView) findViewById(R.id.descriptionTitle);
		tipLayout = (LinearLayout) findViewById(R.id.tipLayout);
		noAdsDescription = (TextView) findViewById(R.id.noAdsDescription);
		noAdsIcon = (ImageView) findViewById(R.id.noAdsIcon);
		noAdsTitle = (TextView) findViewById(R.id.noAdsTitle);
		leftButtonLayout = (LinearLayout) findViewById(R.id.leftButtonLayout);
		rightButtonLayout = (LinearLayout) findViewById(R.id.rightButtonLayout);
		loadingLayout = (LinearLayout) findViewById(R.id.loadingLayout);
		leftButtonIcon = (ImageView) findViewById(R.id.leftButtonIcon);
		videoIcon = (ImageView) findViewById(R.id.videoIcon);
		rightButtonIcon = (ImageView) findViewById(R.id.rightButtonIcon);
		buttonIcon = (ImageView) findViewById(R.id.buttonIcon);
		buttonText = (TextView) findViewById(R.id.buttonText);
		playIcon = (ImageView) findViewById(R.id.playIcon);
		fileLabel = (TextView) findViewById(R.id.fileLabel);
		dialogBuilder = new AlertDialog.Builder(this);
		settingsPrefs = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
		secondDialogBuilder = new AlertDialog.Builder(this);
		languagePrefs = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);
		thirdDialogBuilder = new AlertDialog.Builder(this);
		dataPrefs = getSharedPreferences("dulieu", Activity.MODE_PRIVATE);
		auth = FirebaseAuth.getInstance();
		alikePrefs = getSharedPreferences("alike", Activity.MODE_PRIVATE);
		activityHelper = new RequestParams(this);
		webView.setWebViewClient(new VideoWebViewClient(this));
		actionButtonLayout.setOnClickListener(new ActionClickListener(this));
		adView.setAdListener(new BannerAdListener(this));
		openCreateButton.setOnClickListener(new OpenCqcmAppListener(this));
		addButtonText.setOnClickListener(new AddToListClickListener(this));
		leftButtonLayout.setOnClickListener(new ActionClickListener2(this));
		rightButtonLayout.setOnClickListener(new ChitietPlayClickListener(this));
		leftButtonIcon.setOnClickListener(new PipEnterClickListener(this));
		videoIcon.setOnClickListener(new YoutubeOpenClickListener(this));
		rightButtonIcon.setOnClickListener(new HelpClickListener2(this));
		// The assignment inside the call both attaches the listener and keeps it in the field for
		// later removal.
		trangchuRef.addChildEventListener(videoListener = new CommentChildListener(this));
		scaleXAnimator.addListener(new FavoriteAnimatorListener(this));
		translateAnimator.addListener(new CountAnimatorListener(this));
		solikeRef.addChildEventListener(solikeListener = new ChatChildListener2(this));
		adapterListener = new RatingSubmitCallbackImpl(this);
		likeListener = new TaskCompleteListener7(this);
		shareListener = new TaskCompleteListener7(this);
		reportListener = new TaskCompleteListener7(this);
		saveListener = new TaskCompleteListener7(this);
		signInListener = new SignOutCompleteListener(this);
		updateListener = new TaskCompleteListener7(this);
		signOutListener = new SignOutCompleteListener(this);
		unlikeListener = new SignOutCompleteListener(this);
		signUpListener = new SignOutCompleteListener(this);
		deleteListener = new TaskCompleteListener7(this);
	}

	private void initializeLogic() {
		// Both child listeners are detached here, so the screen's like data comes from the
		// filtered single reads in loadLikeCount and refreshLikeCount.
		trangchuRef.removeEventListener(videoListener);
		solikeRef.removeEventListener(solikeListener);
		// The theme colours are applied before the texts are set, because applyTheme only changes
		// colours and filters and never touches text content.
		applyTheme();
		webView.getSettings().setJavaScriptEnabled(true);
		CookieManager.getInstance().setAcceptCookie(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setDisplayZoomControls(false);
		webView.setWebChromeClient(new ChitietWebChromeClient(this));
		scrollView.setVerticalScrollBarEnabled(false);
		// The English strings replace every fixed label in one step. Labels that depend on the
		// extras are set again further down, so for example the button text can still change to a
		// "Visit website" wording.
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			titleText.setText("Untitled");
			notesText.setText("No notes");
			buttonText.setText("Get app");
			fileLabel.setText("Get file");
			descriptionTitle.setText("Description");
			descriptionText.setText("No description available");
			noAdsDescription.setText("You no longer have to waste time watching ads to see this section until the end of this month.");
			noAdsTitle.setText("No more ads");
			adsTitleText.setText("Ads");
			thanksText.setText("Thanks for your interest");
			editCommandText.setText("Edit command");
			editTitleText.setText("You can edit the command used in this content on the Create command app now.");
			openCreateButton.setText("Open Create command");
			addVectrasText.setText("Add to Vectras VM");
			addDescriptionText.setText("You can add this virtual machine to Vectras VM now. But it does not include the necessary files, you will have to download them and move them to the folder as shown in the video.");
			addButtonText.setText("Add");
			problemTitle.setText("Problem has been detected");
			warningText.setText("Your device's CPU or Android OS does not support 64-bit. Performance may be reduced and some issues may occur.");
		}
		// Both side buttons get their theme-coloured shapes before the visibility checks, so a
		// button that stays visible already has its background.
		_bbotrontrai(leftButtonLayout);
		_bbotronphai(rightButtonLayout);
		// The "ten", "dulieu1", "dulieu2", "ghichu", "noidung" and "video" extras are read without
		// a hasExtra check, so the caller must supply each of them as a string, even an empty one.
		if (getIntent().getStringExtra("ten").length() > 0) {
			titleText.setText(getIntent().getStringExtra("ten"));
		}
		// There are three cases. Both data extras empty hides both buttons. Only "dulieu2" empty
		// gives the left button a fully rounded background and an open icon, and hides the right
		// button. Only "dulieu1" empty matches neither branch, so both buttons stay visible with
		// their default labels.
		if (getIntent().getStringExtra("dulieu1").length() == 0 && getIntent().getStringExtra("dulieu2").length() == 0) {
			leftButtonLayout.setVisibility(View.GONE);
			rightButtonLayout.setVisibility(View.GONE);
		} else if (getIntent().getStringExtra("dulieu2").length() == 0) {
			_bmau(leftButtonLayout);
			rightButtonLayout.setVisibility(View.GONE);
			if (languagePrefs.getString("ngonngu", "").contains("en")) {
				buttonText.setText("Learn more");
			} else {
				buttonText.setText("T\u00ecm hi\u1ec3u th\u00eam");
			}
			buttonIcon.setImageResource(R.drawable.open248);
		}
		// The keyword tests lowercase both sides, so they ignore case, and the first keyword is
		// tested before the second. A note containing both keywords takes only the first branch,
		// so the right button stays visible.
		if (getIntent().getStringExtra("ghichu").length() > 0) {
			notesText.setText(getIntent().getStringExtra("ghichu"));
			if (getIntent().getStringExtra("ghichu").toLowerCase().contains("OnWorks".toLowerCase())) {
				if (languagePrefs.getString("ngonngu", "").contains("en")) {
					buttonText.setText("Visit website");
					fileLabel.setText("File");
				} else {
					buttonText.setText("Truy c\u1eadp trang web");
					fileLabel.setText("T\u1ec7p");
				}
				buttonIcon.setImageResource(R.drawable.open248);
			} else if (getIntent().getStringExtra("ghichu").toLowerCase().contains("VPS".toLowerCase())) {
				rightButtonLayout.setVisibility(View.GONE);
				if (languagePrefs.getString("ngonngu", "").contains("en")) {
					buttonText.setText("Visit website");
				} else {
					buttonText.setText("Truy c\u1eadp trang web");
				}
				buttonIcon.setImageResource(R.drawable.open248);
			}
		}
		if (getIntent().getStringExtra("noidung").length() > 0) {
			descriptionText.setText(getIntent().getStringExtra("noidung"));
		}
		// There are three outcomes. A short link is loaded in its embed form and keeps videoIcon
		// visible. Any other URL is loaded as given and hides videoIcon. An empty extra loads
		// nothing and hides videoIcon.
		if (getIntent().getStringExtra("video").length() > 0) {
			// Short YouTube links are turned into the embeddable player URL
			if (getIntent().getStringExtra("video").contains("https://youtu.be/")) {
				webView.loadUrl("https://www.youtube.com/embed/"
						.concat(getIntent().getStringExtra("video").replace("https://youtu.be/", "")));
			} else {
				webView.loadUrl(getIntent().getStringExtra("video"));
				videoIcon.setVisibility(View.GONE);
			}
		} else {
			videoIcon.setVisibility(View.GONE);
		}
		// alikeLayout stays visible only when an "id" extra exists and that id occurs somewhere in
		// the "cacid" string. For example, id "12" also matches a stored "112,".
		if (!getIntent().hasExtra("id") || !dataPrefs.getString("cacid", "").contains(getIntent().getStringExtra("id"))) {
			alikeLayout.setVisibility(View.GONE);
		}
		// The command and virtual machine sections are optional. A missing extra and an empty one
		// both hide the section.
		if (!getIntent().hasExtra("cqcm") || getIntent().getStringExtra("cqcm").length() == 0) {
			commandLayout.setVisibility(View.GONE);
		}
		if (!getIntent().hasExtra("vectras") || getIntent().getStringExtra("vectras").length() == 0) {
			vectrasLayout.setVisibility(View.GONE);
		}
		// The 64-bit warning only applies to emulator apps on devices without 64-bit support
		if (!getIntent().getStringExtra("ten").contains("Termux")
				&& !getIntent().getStringExtra("ten").contains("Vectras VM")
				&& !getIntent().getStringExtra("ten").contains("Limbo PC Emulator")
				|| ThemeUtils.getNativeLibraryDir(getApplicationContext()).contains("64")) {
			// Because && binds tighter than ||, this hides the layout when the name matches none
			// of the three apps or when the native library path (.../lib/arm64) contains "64". It
			// shows only for a matching name on a 32-bit install.
			emulatorLayout.setVisibility(View.GONE);
		}
		// Linkify scans the text that is set at this moment, so these steps must follow the
		// setText of the description. Text set later would lose the links.
		descriptionText.setClickable(true);
		Linkify.addLinks(descriptionText, Linkify.ALL);
		setLinkAccent(descriptionText);
		descriptionText.setLinksClickable(true);
		// The thanks and share sections start hidden here. The code that shows them again is
		// outside this class.
		thanksLayout.setVisibility(View.GONE);
		shareLayout.setVisibility(View.GONE);
		// The ad branch runs only when the install-source check returns false. Inside it, the ad
		// screen opens only for ids not found in "cacid" and only when AppUtils.getRandom(0, 2)
		// returns 1, while the banner request is made in every case within the branch.
		if (!NotificationJobScheduler.isInstalledFromPlayStore(getApplicationContext())) {
			if (!dataPrefs.getString("cacid", "").contains(getIntent().getStringExtra("id")) && AppUtils.getRandom(0, 2) == 1) {
				quangcaoIntent.setClass(getApplicationContext(), QuangcaoActivity.class);
				// The screen is started with the "dong" extra set to "o".
				quangcaoIntent.putExtra("dong", "o");
				startActivity(quangcaoIntent);
			}
			AdRequest request = new AdRequest.Builder().build();
			adView.loadAd(request);
		}
		// The like query runs last, after every view has its text and visibility.
		loadLikeCount();
	}

	/**
	 * GradientDrawable reads corner radii as x and y pairs in this order: top-left, top-right,
	 * bottom-right, bottom-left. Here the left corners get 20 and the right corners get 100, so
	 * the right end is fully rounded.
	 */
	public void _bbotronphai(View view) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setCornerRadii(new float[]{20.0F, 20.0F, 100.0F, 100.0F, 100.0F, 100.0F, 20.0F, 20.0F});
		drawable.setColor(ThemeUtils.themeColor);
		view.setBackground(drawable);
	}

	/**
	 * This is the mirror of _bbotronphai: 100 on the top-left and bottom-left corners and 20 on
	 * the right corners, so the left end is rounded.
	 */
	public void _bbotrontrai(View view) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setCornerRadii(new float[]{100.0F, 100.0F, 20.0F, 20.0F, 20.0F, 20.0F, 100.0F, 100.0F});
		drawable.setColor(ThemeUtils.themeColor);
		view.setBackground(drawable);
	}

	/**
	 * The digits are tested in order from 1 to 5, so the first digit found decides the colour. A
	 * stored "31" contains "1" and takes the first branch, and a value with none of the digits
	 * falls through to the last colour. Every branch uses the same shape, rounded on the left and
	 * square on the right.
	 */
	public void _bbotrontrainn(View view) {
		GradientDrawable drawable;
		String color;
		if (settingsPrefs.getString("mau", "").contains("1")) {
			drawable = new GradientDrawable();
			drawable.setCornerRadii(new float[]{100.0F, 100.0F, 0.0F, 0.0F, 0.0F, 0.0F, 100.0F, 100.0F});
			color = "#4caf50";
		} else if (settingsPrefs.getString("mau", "").contains("2")) {
			drawable = new GradientDrawable();
			drawable.setCornerRadii(new float[]{100.0F, 100.0F, 0.0F, 0.0F, 0.0F, 0.0F, 100.0F, 100.0F});
			color = "#ff9800";
		} else if (settingsPrefs.getString("mau", "").contains("3")) {
			drawable = new GradientDrawable();
			drawable.setCornerRadii(new float[]{100.0F, 100.0F, 0.0F, 0.0F, 0.0F, 0.0F, 100.0F, 100.0F});
			color = "#9c27b0";
		} else if (settingsPrefs.getString("mau", "").contains("4")) {
			drawable = new GradientDrawable();
			drawable.setCornerRadii(new float[]{100.0F, 100.0F, 0.0F, 0.0F, 0.0F, 0.0F, 100.0F, 100.0F});
			color = "#f44336";
		} else if (settingsPrefs.getString("mau", "").contains("5")) {
			drawable = new GradientDrawable();
			drawable.setCornerRadii(new float[]{100.0F, 100.0F, 0.0F, 0.0F, 0.0F, 0.0F, 100.0F, 100.0F});
			color = "#ffc107";
		} else {
			drawable = new GradientDrawable();
			drawable.setCornerRadii(new float[]{100.0F, 100.0F, 0.0F, 0.0F, 0.0F, 0.0F, 100.0F, 100.0F});
			color = "#2196f3";
		}
		drawable.setColor(Color.parseColor(color));
		view.setBackground(drawable);
	}

	/**
	 * The fully rounded theme-coloured background comes from
	 * ChitietRoundedDrawable.roundedWithColor, called with radius 100.
	 */
	public void _bmau(View view) {
		view.setBackground(new ChitietRoundedDrawable(this).roundedWithColor(100, ThemeUtils.themeColor));
	}

	public void _bmaunendt(View view) {
		view.setBackgroundColor(ThemeUtils.themeColor);
	}

	/**
	 * Each call shows the loading layout and schedules a new task 500 ms later. A new task is
	 * needed because Timer rejects a TimerTask that was already scheduled. onPause can cancel the
	 * most recent task through hideTask.
	 */
	public void startLoading() {
		loadingLayout.setVisibility(View.VISIBLE);
		hideTask = new ChitietLayoutTask(this);
		timer.schedule(hideTask, 500L);
	}

	/**
	 * The radius, stroke width and elevation are truncated to int, so 2.9 becomes 2. Both colour
	 * strings go through Color.parseColor, which throws IllegalArgumentException for text it
	 * cannot parse, such as an empty string.
	 */
	public void styleView(View view, double radius, double strokeWidth, double elevation, String color, String strokeColor, boolean ripple, boolean touchAnimation, double scale) {
		// Only the ripple branch makes the view clickable. It wraps the shape as the ripple
		// content, with no separate mask.
		if (ripple) {
			GradientDrawable drawable = new GradientDrawable();
			drawable.setColor(Color.parseColor(color));
			drawable.setCornerRadius((int) radius);
			drawable.setStroke((int) strokeWidth, Color.parseColor(strokeColor));
			view.setElevation((int) elevation);
			// A single empty state set matches every view state, so the same grey ripple colour is
			// used for pressed, focused and all other states.
			ColorStateList rippleColors = new ColorStateList(new int[][]{new int[0]}, new int[]{Color.parseColor("#9E9E9E")});
			RippleDrawable rippleDrawable = new RippleDrawable(rippleColors, drawable, null);
			view.setClickable(true);
			view.setBackground(rippleDrawable);
		} else {
			GradientDrawable drawable = new GradientDrawable();
			drawable.setColor(Color.parseColor(color));
			drawable.setCornerRadius((int) radius);
			drawable.setStroke((int) strokeWidth, Color.parseColor(strokeColor));
			view.setBackground(drawable);
			view.setElevation((int) elevation);
		}
		// setOnTouchListener replaces any touch listener the view already had. The scale argument
		// is passed only to ScaleTouchListener3.
		if (touchAnimation) {
			view.setOnTouchListener(new ScaleTouchListener3(this, view, scale));
		}
	}

	public void tintAccent(ImageView view) {
		// MULTIPLY multiplies each icon pixel by the theme colour, so white parts take on the
		// theme colour and black parts stay black.
		view.setColorFilter(ThemeUtils.themeColor, PorterDuff.Mode.MULTIPLY);
	}

	public void setLinkAccent(TextView view) {
		view.setLinkTextColor(ThemeUtils.themeColor);
	}

	/**
	 * Builds a one-off dialog from the detail_open_dialog layout. Its window background is made
	 * transparent so only the styled root layout shows. Both choices receive the URL and the
	 * dialog itself, so a click handler can dismiss the dialog it belongs to.
	 */
	public void showOpenWithDialog(String url) {
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		View view = getLayoutInflater().inflate(R.layout.detail_open_dialog, null);
		dialog.setView(view);
		Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
		LinearLayout backgroundLayout = (LinearLayout) view.findViewById(R.id.root_layout);
		TextView dialogTitle = (TextView) view.findViewById(R.id.title_text);
		TextView browserText = (TextView) view.findViewById(R.id.message_text);
		TextView otherText = (TextView) view.findViewById(R.id.confirm_text);
		LinearLayout browserLayout = (LinearLayout) view.findViewById(R.id.main_card);
		LinearLayout otherLayout = (LinearLayout) view.findViewById(R.id.content_layout);
		LinearLayout accentBar = (LinearLayout) view.findViewById(R.id.accent_layout);
		ImageView browserIcon = (ImageView) view.findViewById(R.id.main_icon);
		ImageView otherIcon = (ImageView) view.findViewById(R.id.back_icon);
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			dialogTitle.setText("Open with");
			browserText.setText("Browser");
			otherText.setText("Other");
		}
		_bmaunendt(accentBar);
		// The light setting paints a white rounded panel and turns the texts and icons black. The
		// dark branch changes only the background, so the text colours come from the layout.
		if (settingsPrefs.getString("giaodien", "").length() > 0) {
			styleView(backgroundLayout, 25.0, 0.0, 0.0, "#ffffff", "#2196F3", false, false, 0.0);
			dialogTitle.setTextColor(Color.BLACK);
			browserText.setTextColor(Color.BLACK);
			otherText.setTextColor(Color.BLACK);
			browserIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			otherIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
		} else {
			styleView(backgroundLayout, 25.0, 0.0, 0.0, "#000000", "#2196F3", false, false, 0.0);
		}
		browserLayout.setOnClickListener(new OpenWebDialogListener(this, url, dialog));
		otherLayout.setOnClickListener(new OpenLinkDialogListener(this, url, dialog));
		dialog.setCancelable(true);
		dialog.show();
	}

	/**
	 * Requires a signed-in user, because the uid is read directly from the current Firebase user.
	 */
	public void updateLikeState() {
		if (likedUsers.contains(FirebaseAuth.getInstance().getCurrentUser().getUid().concat(","))) {
			isLiked = true;
		} else {
			isLiked = false;
		}
		if (isLiked) {
			tintAccent(likeIcon);
			likeCountText.setTypeface(null, Typeface.BOLD);
			// A liked item showing a zero count is seeded from the count saved for this id plus a
			// random extra. A stored "12" with a draw of 2 gives 14.0, and with nothing stored the
			// count becomes 1.0.
			if (likeCount == 0.0) {
				// Start from the locally stored count when available
				if (alikePrefs.getString(getIntent().getStringExtra("id"), "").length() > 0) {
					likeCount = Double.parseDouble(alikePrefs.getString(getIntent().getStringExtra("id"), "")) + AppUtils.getRandom(0, 3);
				} else {
					likeCount = 1.0;
				}
			}
			likeIcon.setImageResource(R.drawable.like48);
		} else {
			if (settingsPrefs.getString("giaodien", "").length() > 0) {
				likeIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			} else {
				likeIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
			}
			likeCountText.setTypeface(null, Typeface.NORMAL);
			likeIcon.setImageResource(R.drawable.like248);
		}
		// Each scale animator goes from 1.0 down to 0.5 in 200 ms. REVERSE mode with one repeat
		// brings it back to 1.0, so the icon shrinks and grows back over 400 ms.
		scaleXAnimator.setTarget(likeIcon);
		scaleXAnimator.setPropertyName("scaleX");
		scaleXAnimator.setFloatValues(1.0F, 0.5F);
		scaleXAnimator.setDuration(200L);
		scaleXAnimator.setRepeatMode(ObjectAnimator.REVERSE);
		scaleXAnimator.setRepeatCount(1);
		scaleXAnimator.setInterpolator(new LinearInterpolator());
		scaleXAnimator.start();
		scaleYAnimator.setTarget(likeIcon);
		scaleYAnimator.setPropertyName("scaleY");
		scaleYAnimator.setFloatValues(1.0F, 0.5F);
		scaleYAnimator.setDuration(200L);
		scaleYAnimator.setRepeatMode(ObjectAnimator.REVERSE);
		scaleYAnimator.setRepeatCount(1);
		scaleYAnimator.setInterpolator(new LinearInterpolator());
		scaleYAnimator.start();
		// The count text slides 50 up when the item is liked and 50 down when it is not. likeTask
		// is scheduled 200 ms later, which matches the length of the slide.
		if (isLiked) {
			translateAnimator.setTarget(likeCountText);
			translateAnimator.setPropertyName("translationY");
			translateAnimator.setFloatValues(0.0F, -50.0F);
			translateAnimator.setDuration(200L);
			translateAnimator.setInterpolator(new LinearInterpolator());
			translateAnimator.start();
			likeTask = new AnimateInTask(this);
		} else {
			translateAnimator.setTarget(likeCountText);
			translateAnimator.setPropertyName("translationY");
			translateAnimator.setFloatValues(0.0F, 50.0F);
			translateAnimator.setDuration(200L);
			translateAnimator.setInterpolator(new LinearInterpolator());
			translateAnimator.start();
			likeTask = new AnimateOutTask(this);
		}
		timer.schedule(likeTask, 200L);
	}

	/**
	 * Reads the "solike" children whose "id" child equals this item's id, and reads them once: a
	 * single-value listener is removed after its first callback. refreshLikeCount runs the same
	 * query but hands the result to LikeListener2 instead of DataLoadListener.
	 */
	public void loadLikeCount() {
		rootRef.child("solike").orderByChild("id").equalTo(getIntent().getStringExtra("id"))
				.addListenerForSingleValueEvent(new DataLoadListener(this));
	}

	public void refreshLikeCount() {
		rootRef.child("solike").orderByChild("id").equalTo(getIntent().getStringExtra("id"))
				.addListenerForSingleValueEvent(new LikeListener2(this));
	}

	/**
	 * The system bar colours only take effect when the window draws the bar backgrounds and is not
	 * translucent, so both flags are set before the colours.
	 */
	public void applyTheme() {
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// The light setting also sets the light status bar flag, so the status icons are drawn
		// dark on the white bar. The dark branch sets only the two bar colours and keeps the
		// layout's text colours.
		if (settingsPrefs.getString("giaodien", "").length() > 0) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			window.setStatusBarColor(Color.WHITE);
			window.setNavigationBarColor(-2039584);
			headerLayout.setBackgroundColor(Color.WHITE);
			titleText.setTextColor(Color.BLACK);
			notesText.setTextColor(Color.BLACK);
			likeCountText.setTextColor(Color.BLACK);
			adsTitleText.setTextColor(Color.BLACK);
			thanksText.setTextColor(Color.BLACK);
			descriptionText.setTextColor(Color.BLACK);
			descriptionTitle.setTextColor(Color.BLACK);
			noAdsDescription.setTextColor(Color.BLACK);
			noAdsTitle.setTextColor(Color.BLACK);
			editTitleText.setTextColor(Color.BLACK);
			editCommandText.setTextColor(Color.BLACK);
			addVectrasText.setTextColor(Color.BLACK);
			addDescriptionText.setTextColor(Color.BLACK);
			problemTitle.setTextColor(Color.BLACK);
			warningText.setTextColor(Color.BLACK);
			likeIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			adsIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			thanksIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			noAdsIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			leftButtonIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			videoIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			rightButtonIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			descriptionIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			editIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			addIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
		} else {
			window.setStatusBarColor(-14273992);
			window.setNavigationBarColor(Color.parseColor("#000000"));
		}
	}

	/**
	 * Each section is passed to SlideInAnimator.slideIn with a second argument that grows by 50
	 * down the page, from 700 for the thumbnail to 1000 for alikeLayout.
	 */
	public void animateEntries() {
		SlideInAnimator.slideIn(thumbnailCard, 700);
		SlideInAnimator.slideIn(likeButtonLayout, 750);
		SlideInAnimator.slideIn(emulatorLayout, 800);
		SlideInAnimator.slideIn(commandLayout, 850);
		SlideInAnimator.slideIn(vectrasLayout, 900);
		SlideInAnimator.slideIn(downloadLayout, 950);
		SlideInAnimator.slideIn(alikeLayout, 1000);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The banner view is destroyed when the activity ends, so the ad view does not outlive its
		// screen.
		if (adView != null) {
			adView.destroy();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// The count is saved only when the intent carries a "solike" extra. The cast to long
		// truncates, and commit writes synchronously before the pause finishes.
		if (getIntent().hasExtra("solike")) {
			alikePrefs.edit().putString(getIntent().getStringExtra("id"), String.valueOf((long) likeCount)).commit();
		}
		// The pending loading task is cancelled only when "samsung" and "hotrothanhdieuhuong" both
		// contain "2" and "thanhdieuhuong" does not contain "1".
		if (settingsPrefs.getString("samsung", "").contains("2") && settingsPrefs.getString("hotrothanhdieuhuong", "").contains("2")
				&& !settingsPrefs.getString("thanhdieuhuong", "").contains("1")) {
			hideTask.cancel();
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		String actionColor;
		GradientDrawable actionBackground;
		// Both branches build the same shapes and differ only in colour. The card has rounded top
		// corners, the side icons mirror the side-button shapes, and the thanks and action shapes
		// are rounded on the left only. actionColor is chosen here and applied once after the
		// branch.
		if (settingsPrefs.getString("giaodien", "").length() > 0) {
			GradientDrawable cardBackground = new GradientDrawable();
			cardBackground.setCornerRadii(new float[]{20.0F, 20.0F, 20.0F, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F});
			cardBackground.setColor(Color.parseColor("#e0e0e0"));
			cardLayout.setBackground(cardBackground);
			// Each numbered helper returns a background from withRadiusAndColor, given a corner
			// radius and a packed ARGB colour int.
			likeButtonLayout.setBackground(new RoundedColorDrawable1(this).withRadiusAndColor(20, -2039584));
			downloadLayout.setBackground(new RoundedColorDrawable3(this).withRadiusAndColor(20, -2039584));
			alikeLayout.setBackground(new RoundedColorDrawable4(this).withRadiusAndColor(20, -2039584));
			commandLayout.setBackground(new RoundedColorDrawable5(this).withRadiusAndColor(20, -2039584));
			emulatorLayout.setBackground(new RoundedColorDrawable6(this).withRadiusAndColor(20, -2039584));
			vectrasLayout.setBackground(new RoundedColorDrawable7(this).withRadiusAndColor(20, -2039584));
			videoIcon.setBackground(new RoundedColorDrawable8(this).withRadiusAndColor(10, -1));
			GradientDrawable leftIconBackground = new GradientDrawable();
			leftIconBackground.setCornerRadii(new float[]{100.0F, 100.0F, 20.0F, 20.0F, 20.0F, 20.0F, 100.0F, 100.0F});
			actionColor = "#ffffff";
			leftIconBackground.setColor(Color.parseColor("#ffffff"));
			leftButtonIcon.setBackground(leftIconBackground);
			GradientDrawable rightIconBackground = new GradientDrawable();
			rightIconBackground.setCornerRadii(new float[]{20.0F, 20.0F, 100.0F, 100.0F, 100.0F, 100.0F, 20.0F, 20.0F});
			rightIconBackground.setColor(Color.parseColor("#ffffff"));
			rightButtonIcon.setBackground(rightIconBackground);
			shareLayout.setBackground(new RoundedColorDrawable9(this).withRadiusAndColor(20, -2039584));
			GradientDrawable thanksBackground = new GradientDrawable();
			thanksBackground.setCornerRadii(new float[]{100.0F, 100.0F, 0.0F, 0.0F, 0.0F, 0.0F, 100.0F, 100.0F});
			thanksBackground.setColor(Color.parseColor("#ffffff"));
			thanksLayout.setBackground(thanksBackground);
			actionBackground = new GradientDrawable();
			actionBackground.setCornerRadii(new float[]{100.0F, 100.0F, 0.0F, 0.0F, 0.0F, 0.0F, 100.0F, 100.0F});
		} else {
			GradientDrawable cardBackground = new GradientDrawable();
			cardBackground.setCornerRadii(new float[]{20.0F, 20.0F, 20.0F, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F});
			cardBackground.setColor(Color.parseColor("#000000"));
			cardLayout.setBackground(cardBackground);
			likeButtonLayout.setBackground(new RoundedColorDrawable10(this).withRadiusAndColor(20, -16777216));
			downloadLayout.setBackground(new RoundedColorDrawable11(this).withRadiusAndColor(20, -16777216));
			alikeLayout.setBackground(new RoundedColorDrawable12(this).withRadiusAndColor(20, -16777216));
			commandLayout.setBackground(new RoundedColorDrawable13(this).withRadiusAndColor(20, -16777216));
			emulatorLayout.setBackground(new RoundedColorDrawable14(this).withRadiusAndColor(20, -16777216));
			vectrasLayout.setBackground(new RoundedColorDrawable15(this).withRadiusAndColor(20, -16777216));
			videoIcon.setBackground(new RoundedColorDrawable16(this).withRadiusAndColor(10, -14273992));
			GradientDrawable leftIconBackground = new GradientDrawable();
			leftIconBackground.setCornerRadii(new float[]{100.0F, 100.0F, 20.0F, 20.0F, 20.0F, 20.0F, 100.0F, 100.0F});
			actionColor = "#263238";
			leftIconBackground.setColor(Color.parseColor("#263238"));
			leftButtonIcon.setBackground(leftIconBackground);
			GradientDrawable rightIconBackground = new GradientDrawable();
			rightIconBackground.setCornerRadii(new float[]{20.0F, 20.0F, 100.0F, 100.0F, 100.0F, 100.0F, 20.0F, 20.0F});
			rightIconBackground.setColor(Color.parseColor("#263238"));
			rightButtonIcon.setBackground(rightIconBackground);
			shareLayout.setBackground(new RoundedColorDrawable22(this).withRadiusAndColor(20, -16777216));
			GradientDrawable thanksBackground = new GradientDrawable();
			thanksBackground.setCornerRadii(new float[]{100.0F, 100.0F, 0.0F, 0.0F, 0.0F, 0.0F, 100.0F, 100.0F});
			thanksBackground.setColor(Color.parseColor("#263238"));
			thanksLayout.setBackground(thanksBackground);
			actionBackground = new GradientDrawable();
			actionBackground.setCornerRadii(new float[]{100.0F, 100.0F, 0.0F, 0.0F, 0.0F, 0.0F, 100.0F, 100.0F});
		}
		actionBackground.setColor(Color.parseColor(actionColor));
		actionButtonLayout.setBackground(actionBackground);
		// The warning icon tint is the same packed colour in both themes.
		warningIcon.setColorFilter(-43230, PorterDuff.Mode.MULTIPLY);
		// The two call-to-action buttons get the fully rounded theme background only after the
		// theme backgrounds above.
		_bmau(openCreateButton);
		_bmau(addButtonText);
		// The entry animations start only after every background is set, so the sections slide in
		// with their final look.
		animateEntries();
	}

	@Override
	public void onResume() {
		super.onResume();
		// startLoading runs on every resume, including the first one after onCreate, so each
		// return to the screen shows the loading layout again for a new timed task.
		startLoading();
		// For example, a refreshStamp of 1080 and a current width of 2400 re-show both layouts. An
		// equal width keeps the flag set until a later resume at a different width.
		if (pendingRefresh && refreshStamp != AppUtils.getScreenWidth(getApplicationContext())) {
			pendingRefresh = false;
			actionLayout.setVisibility(View.VISIBLE);
			cardLayout.setVisibility(View.VISIBLE);
		}
	}

}
