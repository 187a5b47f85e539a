/*
 * Runs a chat screen backed by Firebase Realtime Database, with child listeners on five database
 * references, a shared repeating timer for on-screen indicators, several themed dialogs,
 * keyword-matched quick help answers and a prompt request to the Generative Language API. onCreate
 * calls initViews to bind views, open preferences and register listeners, then loadChatScreen.
 * loadChatScreen either prepares the screen for a signed-in user or sends the user to
 * MainActivity. Shared state lives in fields: the messages list, the FAQ lists, the keywords
 * string and the reusable chatData and messageData maps, which the methods fill and clear in turn.
 * onStart and onPause toggle a "dangochat" preference, onPause also saves a summary of the first
 * message, and onDestroy detaches every listener and cancels the timer.
 */
package com.meltezo.app;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;

public class ChatActivity extends AppCompatActivity {

	private LinearLayout mainLayout;
	LinearLayout actionLayout;
	private LinearLayout otherLayout;
	private LinearLayout browserLayout;
	private LinearLayout bottomLayout;
	private ImageView avatarIcon;
	private ProgressBar loadingBar;
	private ImageView closeButton;
	private TextView titleText;
	ImageView tipsIcon;
	RecyclerView messageList;
	CardView thinkingCard;
	LinearLayout typingLayout;
	private RelativeLayout headerBar;
	ImageView logoIcon;
	private LinearLayout footerLayout;
	private ImageView micIcon;
	private TextView thinkingText;
	private ImageView optionsIcon;
	TextView subtitleText;
	private TextView sendLabel;
	private LinearLayout inputBox;
	EditText messageInput;
	ImageView clearIcon;
	ImageView copyIcon;
	
	private FirebaseAuth auth;
	private OnCompleteListener<AuthResult> signInListener;
	private OnCompleteListener<AuthResult> signUpListener;
	
	private OnCompleteListener<Void> updateListener;
	private OnCompleteListener<Void> deleteListener;
	private OnCompleteListener<Void> reportListener;
	private OnCompleteListener<Void> clearListener;
	private OnCompleteListener<Void> feedbackListener;
	private OnCompleteListener<Void> likeListener;
	private OnCompleteListener<AuthResult> loginListener;
	private OnCompleteListener<AuthResult> registerListener;
	SharedPreferences chatPrefs;
	SharedPreferences languagePrefs;
	RequestParams helperClient;
	ResponseCallback helperListener;
	SharedPreferences historyPrefs;
	private AlertDialog.Builder deleteDialogBuilder;
	private AlertDialog.Builder reportDialogBuilder;
	SharedPreferences settingsPrefs;
	private SharedPreferences dataPrefs;
	private RequestParams geminiClient;
	private ChildEventListener helpListener;
	public static final MediaType jsonMediaType = MediaType.parse("application/json");
	
	private Intent navIntent = new Intent();
	/**
	 * These references are built from the database instance when the activity object is
	 * constructed, which is before onCreate runs.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	
	/**
	 * A single Timer runs both thinkingTask and typingTask on its one background thread, so
	 * neither task runs its body on the UI thread.
	 */
	Timer timer = new Timer();
	TimerTask thinkingTask;
	
	DatabaseReference helpRef = database.getReference("trogiup/");
	private ChildEventListener topicListener;
	DatabaseReference topicRef = database.getReference("trochuyen/");
	private ChildEventListener channelListener;
	DatabaseReference channelRef = database.getReference("chan");
	private ChildEventListener countListener;
	DatabaseReference countRef = database.getReference("dem/");
	private ChildEventListener quackListener;
	DatabaseReference quackRef = database.getReference("quack/");
	/**
	 * Both are doubles used as loop counters in maskKeywords; they are cast to int at each list
	 * access.
	 */
	private double faqIndex = 0;
	private double faqSize = 0;
	private ResponseCallback geminiListener;
	
	String messageText = "";
	Intent shareIntent = new Intent();
	
	String secondUserId = "";
	String firstUserId = "";
	String thirdUserId = "";
	HashMap<String, Object> messageData = new HashMap<>();
	Intent viewIntent = new Intent();
	ObjectAnimator pulseAnimator = new ObjectAnimator();
	HashMap<String, Object> chatData = new HashMap<>();
	String lastText = "";
	String tempText = "";
	String keywords = "";
	/**
	 * These doubles are the working counters and random picks of answerQuickHelp; they are kept as
	 * fields and are overwritten on each call.
	 */
	double historyCount = 0;
	double historyIndex = 0;
	double randomIndex = 0;
	double randomKey = 0;
	private String quickAnswer = "";
	private String pendingText = "";
	boolean hasHistory = false;
	boolean isRequesting = false;
	boolean isFirstLoad = false;
	boolean isTyping = false;
	private String apiKey = "";
	String lastUserText = "";
	HashMap<String, Object> geminiBody = new HashMap<>();
	HashMap<String, Object> geminiHeaders = new HashMap<>();
	boolean isReady = false;
	// Set in onDestroy: the timer is cancelled then, and a late answer must not schedule on it.
	boolean destroyed = false;
	TimerTask typingTask;
	
	/**
	 * Index 0 is the entry that saveChatState summarises, and answerQuickHelp derives the next
	 * message id from it by subtracting one.
	 */
	ArrayList<HashMap<String, Object>> messages = new ArrayList<>();
	/**
	 * faqRules supplies the words that maskKeywords replaces, and faqEntries supplies the question
	 * keys and answers that answerQuickHelp searches and prunes in place.
	 */
	ArrayList<HashMap<String, Object>> faqRules = new ArrayList<>();
	ArrayList<HashMap<String, Object>> faqEntries = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> pendingMessages = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> cachedMessages = new ArrayList<>();
	
	/**
	 * Binds every view, opens five SharedPreferences files, creates two RequestParams clients and
	 * creates one listener object per field; each field gets its own instance even where the class
	 * repeats.
	 */
	private void initViews(Bundle savedInstanceState) {
		mainLayout = findViewById(R.id.mainLayout);
		actionLayout = findViewById(R.id.actionLayout);
		otherLayout = findViewById(R.id.otherLayout);
		browserLayout = findViewById(R.id.browserLayout);
		bottomLayout = findViewById(R.id.bottomLayout);
		avatarIcon = findViewById(R.id.avatarIcon);
		loadingBar = findViewById(R.id.loadingBar);
		closeButton = findViewById(R.id.closeButton);
		titleText = findViewById(R.id.titleText);
		tipsIcon = findViewById(R.id.tipsIcon);
		messageList = findViewById(R.id.messageList);
		thinkingCard = findViewById(R.id.thinkingCard);
		typingLayout = findViewById(R.id.typingLayout);
		headerBar = findViewById(R.id.headerBar);
		logoIcon = findViewById(R.id.logoIcon);
		footerLayout = findViewById(R.id.footerLayout);
		micIcon = findViewById(R.id.micIcon);
		thinkingText = findViewById(R.id.thinkingText);
		optionsIcon = findViewById(R.id.optionsIcon);
		subtitleText = findViewById(R.id.subtitleText);
		sendLabel = findViewById(R.id.sendLabel);
		inputBox = findViewById(R.id.inputBox);
		messageInput = findViewById(R.id.messageInput);
		clearIcon = findViewById(R.id.clearIcon);
		copyIcon = findViewById(R.id.copyIcon);
		auth = FirebaseAuth.getInstance();
		// Each preference file is private to the app, and the names passed here are the names used
		// for all later reads and writes.
		chatPrefs = getSharedPreferences("so", Activity.MODE_PRIVATE);
		languagePrefs = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);
		helperClient = new RequestParams(this);
		historyPrefs = getSharedPreferences("khtl", Activity.MODE_PRIVATE);
		deleteDialogBuilder = new AlertDialog.Builder(this);
		reportDialogBuilder = new AlertDialog.Builder(this);
		settingsPrefs = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
		dataPrefs = getSharedPreferences("dulieu", Activity.MODE_PRIVATE);
		geminiClient = new RequestParams(this);
		closeButton.setOnClickListener(new ResetChatButtonListener(this));
		tipsIcon.setOnClickListener(new TipsButtonListener(this));
		sendLabel.setOnClickListener(new SendQuickMessageClickListener(this));
		messageInput.addTextChangedListener(new SearchTextWatcher6(this));
		clearIcon.setOnClickListener(new SendMessageWithCheckClickListener(this));
		copyIcon.setOnClickListener(new SendMessageNoValidateClickListener(this));
		helperListener = new MessageSendListener(this);
		helpListener = new ChatChildListener(this);
		// All five references get a child listener here; loadChatScreen later removes and re-adds
		// three of them.
		helpRef.addChildEventListener(helpListener);
		topicListener = new MessagesChildListener(this);
		topicRef.addChildEventListener(topicListener);
		channelListener = new MessageChildListener(this);
		channelRef.addChildEventListener(channelListener);
		countListener = new SimpleMessageChildListener(this);
		countRef.addChildEventListener(countListener);
		quackListener = new SecondaryMessageChildListener(this);
		quackRef.addChildEventListener(quackListener);
		geminiListener = new AiResponseHandler(this);
		deleteListener = new TaskCompleteListener6(this);
		reportListener = new TaskCompleteListener6(this);
		clearListener = new TaskCompleteListener6(this);
		feedbackListener = new TaskCompleteListener6(this);
		loginListener = new SignInCompleteListener(this);
		likeListener = new TaskCompleteListener6(this);
		registerListener = new SignInCompleteListener(this);
		signInListener = new SignInCompleteListener(this);
		signUpListener = new SignInCompleteListener(this);
		updateListener = new TaskCompleteListener6(this);
	}
	
	/**
	 * Prepares the chat screen only when FirebaseAuth has a current user; otherwise the user is
	 * sent to MainActivity.
	 */
	private void loadChatScreen() {
		if (FirebaseAuth.getInstance().getCurrentUser() != null) {
			// applyTheme runs before tintSendIcon near the end of this branch, so in the light
			// theme logoIcon first turns black and then takes the theme color.
			applyTheme();
			// Removing each listener before adding it again keeps a second registration of the
			// same listener object from stacking on the one initViews added.
			topicRef.removeEventListener(topicListener);
			topicRef.addChildEventListener(topicListener);
			channelRef.removeEventListener(channelListener);
			channelRef.addChildEventListener(channelListener);
			quackRef.removeEventListener(quackListener);
			quackRef.addChildEventListener(quackListener);
			// The check is contains("en"), so any stored value containing those two letters
			// selects English, and an absent value (default "") keeps the texts from the layout.
			if (languagePrefs.getString("ngonngu", "").contains("en")) {
				titleText.setText("Chat");
				messageInput.setHint("Enter a message");
				sendLabel.setText("Send");
				thinkingText.setText("Thinking...");
			}
			// The action icons, typing row and thinking card start hidden; sendToGemini later
			// shows thinkingCard.
			copyIcon.setVisibility(View.GONE);
			clearIcon.setVisibility(View.GONE);
			typingLayout.setVisibility(View.GONE);
			thinkingCard.setVisibility(View.GONE);
			messageList.setLayoutManager(new LinearLayoutManager(this));
			messageList.setHasFixedSize(true);
			// isReady is set only here, after the views and listeners are in place.
			isRequesting = false;
			isFirstLoad = false;
			isReady = true;
			thinkingTask = new ScheduledCheckTask(this);
			// The task runs at once and then every 500 ms on the shared timer, until onDestroy
			// cancels it.
			timer.scheduleAtFixedRate(thinkingTask, 0, 500);
			tintLoading(loadingBar);
			_bmaunut(copyIcon);
			_bmaunut(clearIcon);
			_bmaunut(sendLabel);
			tintSendIcon();
			// The stored key is read once per screen setup; when "otk" is missing it is empty and
			// sendToGemini sends an empty key parameter.
			apiKey = dataPrefs.getString("otk", "");
		}
		else {
			// finish() removes this activity, so pressing back from MainActivity does not return
			// to an unauthenticated chat screen.
			navIntent.setClass(getApplicationContext(), MainActivity.class);
			startActivity(navIntent);
			finish();
		}
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		
		// Runs after initViews, because it uses the bound views, the preferences and the listener
		// fields.
		loadChatScreen();
	}
	
	
	/**
	 * Gives the view a ChatBubbleDrawable background with radius 25 in ThemeUtils.themeColor.
	 */
	public void _bmau(final View _view) {
		_view.setBackground(new ChatBubbleDrawable(this).setRadiusAndColor(25, (int) ThemeUtils.themeColor));
	}
	
	
	public void _bmaunendt(final View _view) {
		_view.setBackgroundColor((int) ThemeUtils.themeColor);
	}
	
	
	/**
	 * Gives the view a fully rounded InputBoxDrawable background (radius 100) in
	 * ThemeUtils.themeColor; it is applied to the action icons and the send label.
	 */
	public void _bmaunut(final View _view) {
		_view.setBackground(new InputBoxDrawable(this).setRadiusAndColor(100, (int) ThemeUtils.themeColor));
	}
	
	
	/**
	 * Copies the "nguoidung" value of the first up to three messages into firstUserId,
	 * secondUserId and thirdUserId; the list must not be empty, or get(0) throws
	 * IndexOutOfBoundsException.
	 */
	public void loadUserIds() {
		if (messages.get(0).containsKey("nguoidung")) {
			firstUserId = messages.get(0).get("nguoidung").toString();
		}
		// A message that is missing the key, or not present at all, leaves the matching field at
		// its previous value; with two messages, thirdUserId is not touched.
		if (messages.size() > 1) {
			if (messages.get(1).containsKey("nguoidung")) {
				secondUserId = messages.get(1).get("nguoidung").toString();
			}
		}
		if (messages.size() > 2) {
			if (messages.get(2).containsKey("nguoidung")) {
				thirdUserId = messages.get(2).get("nguoidung").toString();
			}
		}
	}
	
	
	/**
	 * Applies a rounded GradientDrawable with fill, stroke and elevation, optionally wrapped in a
	 * ripple, and optionally adds press scaling; the doubles are truncated by the int casts, so a
	 * radius of 2.7 becomes 2.
	 */
	public void styleView(final View _view, final double _radius, final double _stroke, final double _elevation, final String _bgColor, final String _strokeColor, final boolean _ripple, final boolean _scale, final double _value) {
		if (_ripple) {
			android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
			// Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
			// as one missing the leading "#".
			drawable.setColor(Color.parseColor(_bgColor));
			drawable.setCornerRadius((int)_radius);
			drawable.setStroke((int)_stroke, Color.parseColor(_strokeColor));
			_view.setElevation((int)_elevation);
			// The single empty state set matches every view state, so the grey ripple shows for
			// any press.
			android.content.res.ColorStateList ripple = new android.content.res.ColorStateList(
					new int[][]{new int[]{}},
					new int[]{Color.parseColor("#9E9E9E")}
			);
			// With a null mask, the ripple is clipped to the content drawable, so it follows the
			// rounded corners.
			RippleDrawable rd = new RippleDrawable(ripple, drawable, null);
			// The view is made clickable because a ripple only animates on views that receive
			// presses; the plain branch leaves clickability as it was.
			_view.setClickable(true);
			_view.setBackground(rd);
		} else {
			android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
			drawable.setColor(Color.parseColor(_bgColor));
			drawable.setCornerRadius((int)_radius);
			drawable.setStroke((int)_stroke, Color.parseColor(_strokeColor));
			_view.setBackground(drawable);
			_view.setElevation((int)_elevation);
		}
		if (_scale) {
			// PressScaleListener gets _value as its scale input and replaces any touch listener
			// already set on the view.
			_view.setOnTouchListener(new PressScaleListener(this, _view, _value));
		}
	}
	
	
	/**
	 * Glide.with(this) ties the request to this activity's lifecycle, and circleCrop crops the
	 * loaded image to a circle before it is shown.
	 */
	public void loadAvatar(final ImageView _imgview, final String _url) {
		Glide.with(this)
			.load(_url)
			.circleCrop()
			.into(_imgview);
	}
	
	
	/**
	 * SRC_IN keeps the spinner's shape and alpha but replaces its colors with the theme color.
	 */
	public void tintLoading(final ProgressBar _loader) {
		_loader.getIndeterminateDrawable()
			.setColorFilter(ThemeUtils.themeColor, 
			android.graphics.PorterDuff.Mode.SRC_IN);
	}
	
	
	public void tintText(final TextView _view) {
		_view.setTextColor((int)ThemeUtils.themeColor);
	}
	
	
	/**
	 * Shows a confirmation dialog for deleting the message identified by _msg; the delete action
	 * itself is done by DeleteChildClickListener.
	 */
	public void showDeleteDialog(final String _msg) {
		android.app.AlertDialog.Builder _alertDialog = new android.app.AlertDialog.Builder(ChatActivity.this);
		final android.app.AlertDialog DialogAlert = _alertDialog.create();
		final View inflate = getLayoutInflater().inflate(R.layout.dialog_chat,null);
		DialogAlert.setView(inflate);
		
		// A transparent window background lets the rounded shape set by styleView show without the
		// default dialog frame behind it.
		Objects.requireNonNull(DialogAlert.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
		
		// These locals shadow the activity fields of the same names, so they refer to views inside
		// the inflated dialog_chat layout, not to the chat screen.
		LinearLayout linear = (LinearLayout) inflate.findViewById(R.id.mainLayout);
		TextView titleText = (TextView) inflate.findViewById(R.id.titleText);
		TextView subtitleText = (TextView) inflate.findViewById(R.id.subtitleText);
		TextView deleteLabel = (TextView) inflate.findViewById(R.id.sendLabel);
		TextView cancelText = (TextView) inflate.findViewById(R.id.thinkingText);
		LinearLayout actionLayout = (LinearLayout) inflate.findViewById(R.id.inputBox);
		
		// The red accent marks delete as a destructive action; report uses amber and plain alerts
		// use the theme color.
		deleteLabel.setTextColor((int)0xFFF44336);
		actionLayout.setBackgroundColor((int)0xFFF44336);
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			titleText.setText("Delete");
			subtitleText.setText("Do you want to delete this message?");
			deleteLabel.setText("Delete");
			cancelText.setText("Cancel");
		}
		else {
			titleText.setText("Xoá");
			subtitleText.setText("Bạn có muốn xoá tin nhắn này không?");
			deleteLabel.setText("Xoá");
			cancelText.setText("H\u1ee7y");
		}
		
		// A non-empty "giaodien" value selects the light style with black text; an empty value
		// keeps the layout's text colors on a black card.
		if (settingsPrefs.getString("giaodien", "").length() > 0) {
			styleView(linear, 25, 0, 0, "#ffffff", "#2196F3", false, false, 0);
			titleText.setTextColor(0xFF000000);
			subtitleText.setTextColor(0xFF000000);
			cancelText.setTextColor(0xFF000000);
		}
		else {
			styleView(linear, 25, 0, 0, "#000000", "#2196F3", false, false, 0);
		}
		deleteLabel.setOnClickListener(new DeleteChildClickListener(this, _msg, DialogAlert));
		cancelText.setOnClickListener(new CancelDialogClickListener(this, DialogAlert));
		DialogAlert.setCancelable(true);
		DialogAlert.show();
	}
	
	
	/**
	 * Shows a one-button alert with title _t and text _c; its confirm row and text take the theme
	 * color, and OkDialogClickListener closes it.
	 */
	public void showAlertDialog(final String _t, final String _c) {
		android.app.AlertDialog.Builder _alertDialog = new android.app.AlertDialog.Builder(ChatActivity.this);
		final android.app.AlertDialog DialogAlert = _alertDialog.create();
		final View inflate = getLayoutInflater().inflate(R.layout.activity_alert_dialog,null);
		DialogAlert.setView(inflate);
		
		Objects.requireNonNull(DialogAlert.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
		
		LinearLayout linear = (LinearLayout) inflate.findViewById(R.id.mainLayout);
		TextView titleText = (TextView) inflate.findViewById(R.id.titleText);
		TextView subtitleText = (TextView) inflate.findViewById(R.id.subtitleText);
		TextView confirmText = (TextView) inflate.findViewById(R.id.sendLabel);
		LinearLayout chatLayout = (LinearLayout) inflate.findViewById(R.id.inputBox);
		
		_bmaunendt(chatLayout);
		tintText(confirmText);
		titleText.setText(_t);
		subtitleText.setText(_c);
		
		if (settingsPrefs.getString("giaodien", "").length() > 0) {
			styleView(linear, 25, 0, 0, "#ffffff", "#2196F3", false, false, 0);
			titleText.setTextColor(0xFF000000);
			subtitleText.setTextColor(0xFF000000);
		}
		else {
			styleView(linear, 25, 0, 0, "#000000", "#2196F3", false, false, 0);
		}
		confirmText.setOnClickListener(new OkDialogClickListener(this, DialogAlert));
		DialogAlert.setCancelable(true);
		DialogAlert.show();
	}
	
	
	/**
	 * Same layout as showAlertDialog, but with amber accents, and DialogDismissClickListener on
	 * the confirm text.
	 */
	public void showMessageDialog(final String _t, final String _c, final String _s) {
		android.app.AlertDialog.Builder _alertDialog = new android.app.AlertDialog.Builder(ChatActivity.this);
		final android.app.AlertDialog DialogAlert = _alertDialog.create();
		final View inflate = getLayoutInflater().inflate(R.layout.activity_alert_dialog,null);
		DialogAlert.setView(inflate);
		
		Objects.requireNonNull(DialogAlert.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
		
		LinearLayout linear = (LinearLayout) inflate.findViewById(R.id.mainLayout);
		TextView title = (TextView) inflate.findViewById(R.id.titleText);
		TextView subtitle = (TextView) inflate.findViewById(R.id.subtitleText);
		TextView confirmText = (TextView) inflate.findViewById(R.id.sendLabel);
		LinearLayout chatLayout = (LinearLayout) inflate.findViewById(R.id.inputBox);
		
		chatLayout.setBackgroundColor(0xFFFFC107);
		confirmText.setTextColor(0xFFFFC107);
		title.setText(_t);
		subtitle.setText(_c);
		
		if (settingsPrefs.getString("giaodien", "").length() > 0) {
			styleView(linear, 25, 0, 0, "#ffffff", "#2196F3", false, false, 0);
			title.setTextColor(0xFF000000);
			subtitle.setTextColor(0xFF000000);
		}
		else {
			styleView(linear, 25, 0, 0, "#000000", "#2196F3", false, false, 0);
		}
		confirmText.setOnClickListener(new DialogDismissClickListener(this, DialogAlert));
		DialogAlert.setCancelable(true);
		DialogAlert.show();
	}
	
	
	/**
	 * Stores the id of messages[0] in chatPrefs and writes a summary of that message under
	 * countRef/0; it does nothing when the list is empty.
	 */
	public void saveChatState() {
		if (messages.size() > 0) {
			// commit() writes synchronously, so the id is on disk before onPause returns.
			chatPrefs.edit().putString("trochuyen", messages.get(0).get("id").toString()).commit();
			chatData = new HashMap<>();
			chatData.put("trochuyen", messages.get(0).get("id").toString());
			if (messages.get(0).containsKey("noidung")) {
				// A text that begins with "/" is stored with a leading space, so "/help" becomes "
				// /help" and the stored summary never starts with "/".
				if (messages.get(0).get("noidung").toString().startsWith("/")) {
					chatData.put("ndtrochuyen", " ".concat(messages.get(0).get("noidung").toString()));
				}
				else {
					chatData.put("ndtrochuyen", messages.get(0).get("noidung").toString());
				}
			}
			else {
				// A message without "noidung" gets a fixed placeholder string instead of an empty
				// summary.
				chatData.put("ndtrochuyen", "\ud83d\ude36\u200d\ud83c\udf2b\ufe0f");
			}
			// The optional keys "tkanh", "tkten", "bot" and "gpt" become empty strings when
			// missing, so all six summary keys are always written.
			if (messages.get(0).containsKey("tkanh")) {
				chatData.put("addtrochuyen", messages.get(0).get("tkanh").toString());
			}
			else {
				chatData.put("addtrochuyen", "");
			}
			if (messages.get(0).containsKey("tkten")) {
				chatData.put("tentrochuyen", messages.get(0).get("tkten").toString());
			}
			else {
				chatData.put("tentrochuyen", "");
			}
			if (messages.get(0).containsKey("bot")) {
				chatData.put("bot", messages.get(0).get("bot").toString());
			}
			else {
				chatData.put("bot", "");
			}
			if (messages.get(0).containsKey("gpt")) {
				chatData.put("gpt", messages.get(0).get("gpt").toString());
			}
			else {
				chatData.put("gpt", "");
			}
			// updateChildren merges only these six keys into countRef/0 and leaves other children
			// of that node in place.
			countRef.child("0").updateChildren(chatData);
			chatData.clear();
		}
	}

	/**
	 * Mirrors showDeleteDialog with amber accents, and passes _msg to ReportClickListener instead.
	 */
	public void showReportDialog(final String _msg) {
		android.app.AlertDialog.Builder _alertDialog = new android.app.AlertDialog.Builder(ChatActivity.this);
		final android.app.AlertDialog DialogAlert = _alertDialog.create();
		final View inflate = getLayoutInflater().inflate(R.layout.dialog_chat,null);
		DialogAlert.setView(inflate);
		
		Objects.requireNonNull(DialogAlert.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
		
		LinearLayout linear = (LinearLayout) inflate.findViewById(R.id.mainLayout);
		TextView titleText = (TextView) inflate.findViewById(R.id.titleText);
		TextView subtitleText = (TextView) inflate.findViewById(R.id.subtitleText);
		TextView deleteLabel = (TextView) inflate.findViewById(R.id.sendLabel);
		TextView cancelText = (TextView) inflate.findViewById(R.id.thinkingText);
		LinearLayout actionLayout = (LinearLayout) inflate.findViewById(R.id.inputBox);
		
		deleteLabel.setTextColor((int)0xFFFFC107);
		actionLayout.setBackgroundColor((int)0xFFFFC107);
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			titleText.setText("Report");
			subtitleText.setText("Does this message contain inappropriate content? Please report to us.");
			deleteLabel.setText("Report now");
			cancelText.setText("Cancel");
		}
		else {
			titleText.setText("Báo cáo");
			subtitleText.setText("Tin nhắn này có nội dung không phù hợp? Hãy báo cáo cho chúng tôi biết.");
			deleteLabel.setText("Báo cáo ngay");
			cancelText.setText("H\u1ee7y");
		}
		if (settingsPrefs.getString("giaodien", "").length() > 0) {
			styleView(linear, 25, 0, 0, "#ffffff", "#2196F3", false, false, 0);
			titleText.setTextColor(0xFF000000);
			subtitleText.setTextColor(0xFF000000);
			cancelText.setTextColor(0xFF000000);
		}
		else {
			styleView(linear, 25, 0, 0, "#000000", "#2196F3", false, false, 0);
		}
		deleteLabel.setOnClickListener(new ReportClickListener(this, _msg, DialogAlert));
		cancelText.setOnClickListener(new DialogCloseClickListener(this, DialogAlert));
		DialogAlert.setCancelable(true);
		DialogAlert.show();
	}
	
	
	/**
	 * Shows an alert from the dialog_attachment layout with title _t and text _c; in the light
	 * style the save icon is tinted black, and ConfirmChatClickListener handles the confirm text.
	 */
	public void showImageDialog(final String _t, final String _c) {
		android.app.AlertDialog.Builder _alertDialog = new android.app.AlertDialog.Builder(ChatActivity.this);
		final android.app.AlertDialog DialogAlert = _alertDialog.create();
		final View inflate = getLayoutInflater().inflate(R.layout.dialog_attachment,null);
		DialogAlert.setView(inflate);
		
		Objects.requireNonNull(DialogAlert.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
		
		LinearLayout main = (LinearLayout) inflate.findViewById(R.id.mainLayout);
		TextView title = (TextView) inflate.findViewById(R.id.titleText);
		TextView subtitle = (TextView) inflate.findViewById(R.id.subtitleText);
		TextView confirmText = (TextView) inflate.findViewById(R.id.sendLabel);
		LinearLayout actionLayout = (LinearLayout) inflate.findViewById(R.id.inputBox);
		ImageView savePhoto = (ImageView) inflate.findViewById(R.id.copyIcon);
		ImageView closeImg = (ImageView) inflate.findViewById(R.id.closeButton);
		
		_bmaunendt(actionLayout);
		tintText(confirmText);
		_bmaunut(closeImg);
		title.setText(_t);
		subtitle.setText(_c);
		
		if (settingsPrefs.getString("giaodien", "").length() > 0) {
			styleView(main, 25, 0, 0, "#ffffff", "#2196F3", false, false, 0);
			title.setTextColor(0xFF000000);
			subtitle.setTextColor(0xFF000000);
			savePhoto.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
		}
		else {
			styleView(main, 25, 0, 0, "#000000", "#2196F3", false, false, 0);
		}
		confirmText.setOnClickListener(new ConfirmChatClickListener(this, DialogAlert));
		DialogAlert.setCancelable(true);
		DialogAlert.show();
	}
	
	
	/**
	 * Shows a sender's name, the message _m and an optional avatar, with a copy action; _n and _i
	 * must not be null, since their length() is read.
	 */
	public void showCopyDialog(final String _n, final String _m, final String _i) {
		android.app.AlertDialog.Builder _alertDialog = new android.app.AlertDialog.Builder(ChatActivity.this);
		final android.app.AlertDialog DialogAlert = _alertDialog.create();
		final View inflate = getLayoutInflater().inflate(R.layout.bottomsheetdialog_biglike,null);
		DialogAlert.setView(inflate);
		
		Objects.requireNonNull(DialogAlert.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
		
		LinearLayout bg = (LinearLayout) inflate.findViewById(R.id.mainLayout);
		TextView name = (TextView) inflate.findViewById(R.id.titleText);
		TextView content = (TextView) inflate.findViewById(R.id.subtitleText);
		TextView copyLabel = (TextView) inflate.findViewById(R.id.sendLabel);
		TextView closeText = (TextView) inflate.findViewById(R.id.thinkingText);
		LinearLayout chatLayout = (LinearLayout) inflate.findViewById(R.id.inputBox);
		CircleImageView imgView = (CircleImageView) inflate.findViewById(R.id.imgView);
		
		_bmaunendt(chatLayout);
		tintText(copyLabel);
		// An empty name falls back to a localized "Anonymous" label.
		if (_n.length() > 0) {
			name.setText(_n);
		}
		else {
			if (languagePrefs.getString("ngonngu", "").contains("en")) {
				name.setText("Anonymous");
			}
			else {
				name.setText("Ẩn danh");
			}
		}
		content.setText(_m);
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			copyLabel.setText("Copy");
			closeText.setText("Close");
		}
		else {
			copyLabel.setText("Sao chép");
			closeText.setText("Đóng");
		}
		if (settingsPrefs.getString("giaodien", "").length() > 0) {
			styleView(bg, 25, 0, 0, "#ffffff", "#2196F3", false, false, 0);
			name.setTextColor(0xFF000000);
			content.setTextColor(0xFF000000);
			closeText.setTextColor(0xFF000000);
		}
		else {
			styleView(bg, 25, 0, 0, "#000000", "#2196F3", false, false, 0);
		}
		// The avatar is loaded only for a non-empty _i, so an empty value leaves the layout's
		// default image.
		if (_i.length() > 0) {
			loadAvatar(imgView, _i);
		}
		// CopyTextClickListener gets the message text itself, not the view's displayed text.
		copyLabel.setOnClickListener(new CopyTextClickListener(this, _m, DialogAlert));
		closeText.setOnClickListener(new CloseDialogClickListener(this, DialogAlert));
		DialogAlert.setCancelable(true);
		DialogAlert.show();
	}
	
	
	// Keeps only the FAQ entries whose questions occur in the keywords, then posts a random answer of one of them.
	public void answerQuickHelp() {
		// The loop walks from the last index down to 0, so removing the entry at historyIndex
		// never shifts an entry that has not been visited yet; with three entries it checks 2, 1,
		// 0, and removing 2 leaves 0 and 1 in place.
		historyCount = faqEntries.size();
		historyIndex = faqEntries.size() - 1;
		for(int _repeat16 = 0; _repeat16 < (int)(historyCount); _repeat16++) {
			// Every entry needs a "hoi" value; it is lowercased before the check, but keywords is
			// searched as it is.
			if (!keywords.contains(faqEntries.get((int) historyIndex).get("hoi").toString().toLowerCase())) {
				// An entry survives when keywords contains any of "hoi", "hoi1" or "hoi2"; a
				// missing optional key counts as no match.
				if ((!faqEntries.get((int) historyIndex).containsKey("hoi1") || !keywords.contains(faqEntries.get((int) historyIndex).get("hoi1").toString().toLowerCase())) && (!faqEntries.get((int) historyIndex).containsKey("hoi2") || !keywords.contains(faqEntries.get((int) historyIndex).get("hoi2").toString().toLowerCase()))) {
					faqEntries.remove((int) historyIndex);
				}
			}
			historyIndex--;
		}
		if (faqEntries.size() > 0) {
			// The index range follows AppUtils.getRandom, called with 0 and the last valid index.
			randomIndex = AppUtils.getRandom(0, (int) faqEntries.size() - 1);
			// "tong" is parsed as a double and truncated to int to serve as the upper bound of the
			// answer number.
			randomKey = AppUtils.getRandom(0, (int) Double.parseDouble(faqEntries.get((int) randomIndex).get("tong").toString()));
			// The (long) cast drops the decimal part, so a randomKey of 2.0 selects "traloi2"
			// rather than "traloi2.0"; the chosen key must exist in the entry, or toString()
			// throws NullPointerException.
			quickAnswer = faqEntries.get((int) randomIndex).get("traloi".concat(String.valueOf((long) (randomKey)))).toString();
			// When the list holds 100 or more messages, the node of the last message is deleted,
			// one node per call.
			if (messages.size() == 100 || messages.size() > 100) {
				topicRef.child(messages.get((int) (messages.size() - 1)).get("id").toString()).removeValue();
			}
			// The new id is one less than the id of messages[0]; for "500" it becomes "499". This
			// needs a non-empty list and a numeric id, or get(0) or parseDouble throws.
			chatPrefs.edit().putString("trochuyen", String.valueOf((long) (Double.parseDouble(messages.get(0).get("id").toString()) - 1)).concat("")).commit();
			chatData = new HashMap<>();
			// The value is read back from chatPrefs, so the summary carries the id just committed.
			chatData.put("trochuyen", chatPrefs.getString("trochuyen", ""));
			chatData.put("ndtrochuyen", quickAnswer);
			chatData.put("addtrochuyen", "");
			chatData.put("tentrochuyen", "Quick help");
			countRef.child("0").updateChildren(chatData);
			chatData.clear();
			// The answer is stored as its own message under topicRef/<new id>, with "nguoidung"
			// and "id" both set to the new id and "bot" and "fe" set to "1".
			messageData = new HashMap<>();
			messageData.put("nguoidung", String.valueOf((long) (Double.parseDouble(messages.get(0).get("id").toString()) - 1)).concat(""));
			messageData.put("noidung", quickAnswer);
			messageData.put("id", String.valueOf((long) (Double.parseDouble(messages.get(0).get("id").toString()) - 1)).concat(""));
			messageData.put("tkten", "Quick help");
			messageData.put("tkanh", "");
			messageData.put("bot", "1");
			messageData.put("fe", "1");
			// An entry's optional "di" value travels with the answer as "url".
			if (faqEntries.get((int) randomIndex).containsKey("di")) {
				messageData.put("url", faqEntries.get((int) randomIndex).get("di").toString());
			}
			topicRef.child(messageData.get("id").toString()).updateChildren(messageData);
			messageData.clear();
			messageInput.setText("");
		}
		// These steps run whether or not an entry matched, so the input is always cleared and
		// quackRef is always read once; faqEntries stays pruned after the call.
		chatData.clear();
		messageInput.setText("");
		quackRef.addListenerForSingleValueEvent(new HistoryLoadListener(this));
	}

	// Replaces every word listed under the keys "a" to "t" of the rules with "...".
	public void maskKeywords(final String _textToMask) {
		// The result is left in the messageText field, not returned, and callers read it from
		// there.
		messageText = _textToMask;
		faqSize = faqRules.size();
		faqIndex = faqRules.size() - 1;
		// Rules are visited from last to first, and the order matters when one word contains
		// another: with "bad" checked before "badly", the text "badly" becomes "...ly" and "badly"
		// no longer matches.
		for(int _repeat801 = 0; _repeat801 < (int)(faqSize); _repeat801++) {
			// Presence is tested on the lowercased input, but the replacement runs on messageText,
			// which is lowercased again at each hit; any match makes the whole result lowercase,
			// so "Hello BAD" with rule "bad" gives "hello ...", while text with no match keeps its
			// case.
			if (faqRules.get((int) faqIndex).containsKey("a") && _textToMask.toLowerCase().contains(faqRules.get((int) faqIndex).get("a").toString())) {
				// Rule words are used verbatim, so a word containing capitals never matches the
				// lowercased input.
				messageText = messageText.toLowerCase().replace(faqRules.get((int) faqIndex).get("a").toString(), "...");
			}
			if (faqRules.get((int) faqIndex).containsKey("b") && _textToMask.toLowerCase().contains(faqRules.get((int) faqIndex).get("b").toString())) {
				messageText = messageText.toLowerCase().replace(faqRules.get((int) faqIndex).get("b").toString(), "...");
			}
			if (faqRules.get((int) faqIndex).containsKey("c") && _textToMask.toLowerCase().contains(faqRules.get((int) faqIndex).get("c").toString())) {
				messageText = messageText.toLowerCase().replace(faqRules.get((int) faqIndex).get("c").toString(), "...");
			}
			if (faqRules.get((int) faqIndex).containsKey("d") && _textToMask.toLowerCase().contains(faqRules.get((int) faqIndex).get("d").toString())) {
				messageText = messageText.toLowerCase().replace(faqRules.get((int) faqIndex).get("d").toString(), "...");
			}
			if (faqRules.get((int) faqIndex).containsKey("e") && _textToMask.toLowerCase().contains(faqRules.get((int) faqIndex).get("e").toString())) {
				messageText = messageText.toLowerCase().replace(faqRules.get((int) faqIndex).get("e").toString(), "...");
			}
			if (faqRules.get((int) faqIndex).containsKey("f") && _textToMask.toLowerCase().contains(faqRules.get((int) faqIndex).get("f").toString())) {
				messageText = messageText.toLowerCase().replace(faqRules.get((int) faqIndex).get("f").toString(), "...");
			}
			if (faqRules.get((int) faqIndex).containsKey("g") && _textToMask.toLowerCase().contains(faqRules.get((int) faqIndex).get("g").toString())) {
				messageText = messageText.toLowerCase().replace(faqRules.get((int) faqIndex).get("g").toString(), "...");
			}
			if (faqRules.get((int) faqIndex).containsKey("h") && _textToMask.toLowerCase().contains(faqRules.get((int) faqIndex).get("h").toString())) {
				messageText = messageText.toLowerCase().replace(faqRules.get((int) faqIndex).get("h").toString(), "...");
			}
			if (faqRules.get((int) faqIndex).containsKey("i") && _textToMask.toLowerCase().contains(faqRules.get((int) faqIndex).get("i").toString())) {
				messageText = messageText.toLowerCase().replace(faqRules.get((int) faqIndex).get("i").toString(), "...");
			}
			if (faqRules.get((int) faqIndex).containsKey("j") && _textToMask.toLowerCase().contains(faqRules.get((int) faqIndex).get("j").toString())) {
				messageText = messageText.toLowerCase().replace(faqRules.get((int) faqIndex).get("j").toString(), "...");
			}
			if (faqRules.get((int) faqIndex).containsKey("k") && _textToMask.toLowerCase().contains(faqRules.get((int) faqIndex).get("k").toString())) {
				messageText = messageText.toLowerCase().replace(faqRules.get((int) faqIndex).get("k").toString(), "...");
			}
			if (faqRules.get((int) faqIndex).containsKey("l") && _textToMask.toLowerCase().contains(faqRules.get((int) faqIndex).get("l").toString())) {
				messageText = messageText.toLowerCase().replace(faqRules.get((int) faqIndex).get("l").toString(), "...");
			}
			if (faqRules.get((int) faqIndex).containsKey("m") && _textToMask.toLowerCase().contains(faqRules.get((int) faqIndex).get("m").toString())) {
				messageText = messageText.toLowerCase().replace(faqRules.get((int) faqIndex).get("m").toString(), "...");
			}
			if (faqRules.get((int) faqIndex).containsKey("n") && _textToMask.toLowerCase().contains(faqRules.get((int) faqIndex).get("n").toString())) {
				messageText = messageText.toLowerCase().replace(faqRules.get((int) faqIndex).get("n").toString(), "...");
			}
			if (faqRules.get((int) faqIndex).containsKey("o") && _textToMask.toLowerCase().contains(faqRules.get((int) faqIndex).get("o").toString())) {
				messageText = messageText.toLowerCase().replace(faqRules.get((int) faqIndex).get("o").toString(), "...");
			}
			// The nested checks for "p" behave the same as the combined checks for the other keys.
			if (faqRules.get((int) faqIndex).containsKey("p")) {
				if (_textToMask.toLowerCase().contains(faqRules.get((int) faqIndex).get("p").toString())) {
					messageText = messageText.toLowerCase().replace(faqRules.get((int) faqIndex).get("p").toString(), "...");
				}
			}
			if (faqRules.get((int) faqIndex).containsKey("q") && _textToMask.toLowerCase().contains(faqRules.get((int) faqIndex).get("q").toString())) {
				messageText = messageText.toLowerCase().replace(faqRules.get((int) faqIndex).get("q").toString(), "...");
			}
			if (faqRules.get((int) faqIndex).containsKey("r") && _textToMask.toLowerCase().contains(faqRules.get((int) faqIndex).get("r").toString())) {
				messageText = messageText.toLowerCase().replace(faqRules.get((int) faqIndex).get("r").toString(), "...");
			}
			if (faqRules.get((int) faqIndex).containsKey("s") && _textToMask.toLowerCase().contains(faqRules.get((int) faqIndex).get("s").toString())) {
				messageText = messageText.toLowerCase().replace(faqRules.get((int) faqIndex).get("s").toString(), "...");
			}
			if (faqRules.get((int) faqIndex).containsKey("t") && _textToMask.toLowerCase().contains(faqRules.get((int) faqIndex).get("t").toString())) {
				messageText = messageText.toLowerCase().replace(faqRules.get((int) faqIndex).get("t").toString(), "...");
			}
			faqIndex--;
		}
	}
	
	
	public void startTypingTimer() {
		if (destroyed) {
			return;
		}
		// isTyping is set before the task is scheduled, so the first run of BlinkTimerTask, at
		// zero delay, already sees it as true.
		isTyping = true;
		typingTask = new BlinkTimerTask(this);
		// The typingTask field keeps only the most recently scheduled task.
		timer.scheduleAtFixedRate(typingTask, 0, 500);
	}
	
	
	public void queryFaq(final String _keyword) {
		// A single-value listener fires once and then detaches, so no reference is kept for
		// removal in onDestroy.
		quackRef.addListenerForSingleValueEvent(new QuestionSearchListener(this, _keyword));
	}
	
	
	public void tintSendIcon() {
		// MULTIPLY combines the theme color with the icon's own pixels.
		logoIcon.setColorFilter(ThemeUtils.themeColor, PorterDuff.Mode.MULTIPLY);
	}
	
	
	/**
	 * Offers two ways to open _l: actionLayout passes it to OpenUriClickListener, and the dialog's
	 * bottomLayout passes it to OpenWebClickListener2.
	 */
	public void showOpenWithDialog(final String _l) {
		android.app.AlertDialog.Builder _alertDialog = new android.app.AlertDialog.Builder(ChatActivity.this);
		final android.app.AlertDialog DialogAlert = _alertDialog.create();
		final View inflate = getLayoutInflater().inflate(R.layout.dialog_openwith,null);
		DialogAlert.setView(inflate);
		
		Objects.requireNonNull(DialogAlert.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
		
		LinearLayout bg = (LinearLayout) inflate.findViewById(R.id.mainLayout);
		TextView openWithText = (TextView) inflate.findViewById(R.id.titleText);
		TextView internetExplorerText = (TextView) inflate.findViewById(R.id.subtitleText);
		TextView otherText = (TextView) inflate.findViewById(R.id.sendLabel);
		// The local browserLayout is bound to R.id.bottomLayout of dialog_openwith, and these
		// locals shadow the activity fields of the same names.
		LinearLayout browserLayout = (LinearLayout) inflate.findViewById(R.id.bottomLayout);
		LinearLayout actionLayout = (LinearLayout) inflate.findViewById(R.id.actionLayout);
		LinearLayout otherLayout = (LinearLayout) inflate.findViewById(R.id.otherLayout);
		ImageView copyIcon = (ImageView) inflate.findViewById(R.id.copyIcon);
		ImageView closeImg = (ImageView) inflate.findViewById(R.id.closeButton);
		
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			openWithText.setText("Open with");
			internetExplorerText.setText("Browser");
			otherText.setText("Other");
		}
		_bmaunendt(otherLayout);
		if (settingsPrefs.getString("giaodien", "").length() > 0) {
			styleView(bg, 25, 0, 0, "#ffffff", "#2196F3", false, false, 0);
			openWithText.setTextColor(0xFF000000);
			internetExplorerText.setTextColor(0xFF000000);
			otherText.setTextColor(0xFF000000);
			copyIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			closeImg.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
		}
		else {
			styleView(bg, 25, 0, 0, "#000000", "#2196F3", false, false, 0);
		}
		actionLayout.setOnClickListener(new OpenUriClickListener(this, _l, DialogAlert));
		browserLayout.setOnClickListener(new OpenWebClickListener2(this, _l, DialogAlert));
		DialogAlert.setCancelable(true);
		DialogAlert.show();
	}
	
	
	/**
	 * Colors the system bars and the chat views for the light style when "giaodien" is non-empty,
	 * or for the dark style otherwise.
	 */
	public void applyTheme() {
		Window w = getWindow();
		// Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets
		// setStatusBarColor and setNavigationBarColor take effect.
		w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		if (settingsPrefs.getString("giaodien", "").length() > 0) {
			// The light status bar flag switches the status bar icons to dark so they stay visible
			// on the white bar.
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			w.setStatusBarColor(0xFFFFFFFF);
			w.setNavigationBarColor(0xFFE0E0E0);
			mainLayout.setBackgroundColor(0xFFFFFFFF);
			closeButton.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			tipsIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			logoIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			optionsIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			titleText.setTextColor(0xFF000000);
			subtitleText.setTextColor(0xFF000000);
			messageInput.setTextColor(0xFF000000);
			messageInput.setHintTextColor(0xFF000000);
			tipsIcon.setBackground(new ButtonDrawable(this).setRadiusAndColor(100, (int) 0xFFE0E0E0));
			inputBox.setBackground(new TagDrawable(this).setRadiusAndColor(100, (int) 0xFFFFFFFF));
			typingLayout.setBackground(new BadgeDrawable(this).setRadiusAndColor(25, (int) 0xFFE0E0E0));
			thinkingCard.setCardBackgroundColor(0xFFE0E0E0);
			android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
			gd.setColor(Color.parseColor("#e0e0e0"));
			// The eight values are x/y radius pairs for the top-left, top-right, bottom-right and
			// bottom-left corners, so only the top corners are rounded by 20.
			gd.setCornerRadii(new float[]{20, 20, 20, 20, 0, 0, 0, 0});
			bottomLayout.setBackground(gd);
		}
		else {
			// The dark branch recolors only the bars and backgrounds; icons and text keep the
			// colors from the layout.
			w.setStatusBarColor(0xFF263238);
			w.setNavigationBarColor(Color.parseColor("#000000"));
			android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
			gd.setColor(Color.parseColor("#263238"));
			gd.setCornerRadius(100);
			inputBox.setBackground(gd);
			android.graphics.drawable.GradientDrawable bgCircle = new android.graphics.drawable.GradientDrawable();
			bgCircle.setColor(Color.parseColor("#000000"));
			bgCircle.setCornerRadius(100);
			tipsIcon.setBackground(bgCircle);
			typingLayout.setBackground(new OutlineDrawable(this).setRadiusAndColor(25, (int) 0xFF000000));
			android.graphics.drawable.GradientDrawable gd2 = new android.graphics.drawable.GradientDrawable();
			gd2.setCornerRadii(new float[]{20, 20, 20, 20, 0, 0, 0, 0});
			gd2.setColor(Color.parseColor("#000000"));
			bottomLayout.setBackground(gd2);
		}
	}
	
	
	/**
	 * Sends _textQuery as a single-part prompt and shows the thinking indicator;
	 * AiResponseHandler, through geminiListener, receives the reply.
	 */
	public void sendToGemini(final String _textQuery) {
		// isRequesting is set before the request goes out, so other code sees a pending request
		// for the whole round trip.
		isRequesting = true;
		thinkingCard.setVisibility(View.VISIBLE);
		startTypingTimer();
		// geminiHeaders and geminiBody are reused fields, and each call replaces "contents", so
		// only the latest prompt is sent.
		geminiHeaders.put("Content-Type", "application/json");
		ArrayList<Object> contents = new ArrayList<>();
		HashMap<String, Object> content = new HashMap<>();
		ArrayList<Object> parts = new ArrayList<>();
		HashMap<String, Object> part = new HashMap<>();
		part.put("text", _textQuery);
		parts.add(part);
		content.put("parts", parts);
		contents.add(content);
		// The body takes the form {"contents":[{"parts":[{"text":query}]}]}, one content with one
		// text part.
		geminiBody.put("contents", contents);
		new Gson().toJson(geminiBody);
		// The key stored in dataPrefs under "otk" is appended as the key query parameter of the
		// generateContent request.
		String url = "https://generativelanguage.googleapis.com/v1beta/models/gemini-pro:generateContent?key=".concat(apiKey);
		geminiClient.setHeaders(geminiHeaders);
		geminiClient.setParamsAndMode(geminiBody, 1);
		// RequestParams sends the headers and body configured just above, so those two setters
		// must run before send.
		geminiClient.send("POST", url, "", geminiListener);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Saving on pause stores the latest first-message summary each time the screen leaves the
		// foreground.
		saveChatState();
		settingsPrefs.edit().putString("dangochat", "").commit();
	}
	
	
	@Override
	public void onStart() {
		super.onStart();
		// "dangochat" is "1" from onStart until the next onPause clears it, and commit() writes it
		// at once.
		settingsPrefs.edit().putString("dangochat", "1").commit();
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// All five child listeners are detached, so no later database event reaches this finished
		// activity.
		helpRef.removeEventListener(helpListener);
		topicRef.removeEventListener(topicListener);
		channelRef.removeEventListener(channelListener);
		countRef.removeEventListener(countListener);
		quackRef.removeEventListener(quackListener);
		// destroyed is set before the timer is cancelled, so startTypingTimer returns without
		// scheduling after this point.
		destroyed = true;
		// Cancelling the timer stops both repeating tasks; a task already running when cancel() is
		// called still finishes that run.
		timer.cancel();
	}
}
