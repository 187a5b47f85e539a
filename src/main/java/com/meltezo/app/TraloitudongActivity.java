/*
 * Keyword-matched chat backed by the Firebase Realtime Database. initialize binds views and
 * preferences, registers click and text handlers, and attaches child listeners to "quack/" and
 * "helpquack/". initializeLogic themes the window, hides the send controls and starts a one-second
 * repeating timer. answerQuestion narrows questions to the entries whose keywords occur in the
 * typed text, puts a random stored reply or a not-understood reply at the top of messages, clears
 * the input, rebuilds the list and asks for one value read of "quack/". onDestroy stops the timer,
 * detaches both listeners and shuts down text-to-speech.
 */
package com.meltezo.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.material.snackbar.Snackbar;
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
 * Auto-reply chat screen: a typed message is matched against the entries in questions and
 * answered from their stored replies, while "quack/" and "helpquack/" are watched for child events.
 */
public class TraloitudongActivity extends AppCompatActivity {
	
	/**
	 * TaskCompleteListener4 fills every Void-result slot and TraloitudongSignInListener every
	 * AuthResult slot, each as a separate instance.
	 */
	private FirebaseAuth auth;
	private OnCompleteListener<AuthResult> _auth_create_user_listener;
	private OnCompleteListener<AuthResult> _auth_sign_in_listener;
	private OnCompleteListener<Void> _auth_reset_password_listener;
	private OnCompleteListener<Void> _auth_update_password_listener;
	private OnCompleteListener<Void> _auth_email_verification_listener;
	private OnCompleteListener<Void> auth_updateEmailListener;
	private OnCompleteListener<Void> auth_updateProfileListener;
	private OnCompleteListener<Void> auth_deleteUserListener;
	private OnCompleteListener<AuthResult> auth_phoneAuthListener;
	private OnCompleteListener<AuthResult> auth_googleSignInListener;
	
	LinearLayout linear8;
	private LinearLayout content;
	LinearLayout linear5;
	private LinearLayout linear2;
	private ImageView back;
	private ProgressBar indicator;
	private ImageView more;
	private TextView andr;
	private ImageView imageview2;
	ListView listview1;
	LinearLayout bottmenu;
	private ImageView imageview3;
	TextView status;
	private LinearLayout linear7;
	EditText messageInput;
	ImageView send;
	
	private TextToSpeech tts;
	/**
	 * java.util.Timer runs its tasks on its own background thread, not the UI thread; onDestroy
	 * cancels it.
	 */
	private Timer _timer = new Timer();
	
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	
	private SharedPreferences dulieu;
	SharedPreferences ngonngu;
	SharedPreferences caidat;
	/**
	 * Both references are built when the object is constructed, so they exist before initialize
	 * attaches listeners to them.
	 */
	DatabaseReference quack = database.getReference("quack/");
	private ChildEventListener _quack_child_listener;
	DatabaseReference helpquack = database.getReference("helpquack/");
	private ChildEventListener _helpquack_child_listener;
	
	Intent i = new Intent();
	
	/**
	 * al1 keeps the text of the last answered message, since answerQuestion clears messageInput
	 * afterwards; al2 keeps the chosen entry's "di" value, or "" when it has none.
	 */
	String al1 = "";
	String al2 = "";
	HashMap<String, Object> map = new HashMap<>();
	/**
	 * Each entry must hold "hoi" and may hold "hoi1" and "hoi2" as keywords; it also holds "tong"
	 * as a number, "traloiN" reply texts and optionally "di". answerQuestion removes non-matching
	 * entries in place.
	 */
	ArrayList<HashMap<String, Object>> questions = new ArrayList<>();
	double questionCount = 0;
	private double pickedQuestionIndex = 0;
	private double answerIndex = 0;
	double questionIndex = 0;
	TimerTask timer1;
	String logkey = "";
	
	/**
	 * Chat lines, newest first; each map holds its text under "a".
	 */
	ArrayList<HashMap<String, Object>> messages = new ArrayList<> () ;
	Intent in = new Intent();
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		
		setContentView(R.layout.activity_traloitudong);
		initialize(_savedInstanceState);
			FirebaseApp.initializeApp(this);
			MobileAds.initialize(this);
			
			
		
		initializeLogic();
	}
	
	@Override
	public void onBackPressed() {
		messageInput.setEnabled(false);
		messageInput.setEnabled(true);
		finish();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear8 = findViewById(R.id.linear8);
		content = findViewById(R.id.content);
		linear5 = findViewById(R.id.linear5);
		linear2 = findViewById(R.id.linear2);
		back = findViewById(R.id.back);
		indicator = findViewById(R.id.indicator);
		more = findViewById(R.id.more);
		// Field names do not follow the ids: andr is textview4, status is textview3, messageInput
		// is AND and send is calm.
		andr = findViewById(R.id.textview4);
		imageview2 = findViewById(R.id.imageview2);
		listview1 = findViewById(R.id.listview1);
		bottmenu = findViewById(R.id.bottmenu);
		imageview3 = findViewById(R.id.imageview3);
		status = findViewById(R.id.textview3);
		linear7 = findViewById(R.id.linear7);
		messageInput = findViewById(R.id.AND);
		send = findViewById(R.id.calm);
		auth = FirebaseAuth.getInstance();
		dulieu = getSharedPreferences("dulieu", Activity.MODE_PRIVATE);
		// Created with no init listener, so this class is not told when the speech engine is
		// ready; tts.shutdown in onDestroy releases it.
		tts = new TextToSpeech(getApplicationContext(), null);
		ngonngu = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);
		caidat = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
		more.setOnClickListener(new ButtonCloseListener(this));
		
		imageview2.setOnClickListener(new HelpShortcutClickListener(this));
		
		bottmenu.setOnClickListener(new SendTextClickListener(this));
		
		messageInput.addTextChangedListener(new SearchTextWatcher3(this));
		
		send.setOnClickListener(new SendButtonClickListener(this));
		
		_quack_child_listener = new ChatChildEventListener(this);
		quack.addChildEventListener(_quack_child_listener);
		
		_helpquack_child_listener = new ChildEventWatcher2(this);
		helpquack.addChildEventListener(_helpquack_child_listener);
		
		auth_updateEmailListener = new TaskCompleteListener4(this);
		_auth_update_password_listener = new TaskCompleteListener4(this);
		_auth_email_verification_listener = new TaskCompleteListener4(this);
		auth_deleteUserListener = new TaskCompleteListener4(this);
		auth_phoneAuthListener = new TraloitudongSignInListener(this);
		auth_updateProfileListener = new TaskCompleteListener4(this);
		auth_googleSignInListener = new TraloitudongSignInListener(this);
		_auth_create_user_listener = new TraloitudongSignInListener(this);
		_auth_sign_in_listener = new TraloitudongSignInListener(this);
		_auth_reset_password_listener = new TaskCompleteListener4(this);
	}
	
	private void initializeLogic() {
		applyTheme();
		// Detaches the listener attached moments earlier in initialize and attaches the same one
		// again, so it is registered on "quack/" from here on.
		quack.removeEventListener(_quack_child_listener);
		quack.addChildEventListener(_quack_child_listener);
		_bmaunut(send);
		tintProgressBar(indicator);
		// The send button and the bottom panel start hidden; no method in this class shows them
		// again.
		send.setVisibility(View.GONE);
		bottmenu.setVisibility(View.GONE);
		if (ngonngu.getString("ngonngu", "").contains("en")) {
			messageInput.setHint("Enter a message");
			andr.setText("Quick help");
		}
		listview1.setVerticalScrollBarEnabled(false);
		timer1 = new DelayedTask(this);
		// DelayedTask runs at once, then every 1000 ms at a fixed rate, until onDestroy cancels
		// the timer.
		_timer.scheduleAtFixedRate(timer1, 0, 1000);
		messageInput.requestFocus();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		messageInput.requestFocus();
	}
	
	@Override
	protected void onDestroy() {
		// The timer is cancelled first so no further DelayedTask runs are scheduled. Both child
		// listeners are then detached so the database stops calling into this finished activity,
		// and shutdown releases the speech engine.
		_timer.cancel();
		quack.removeEventListener(_quack_child_listener);
		helpquack.removeEventListener(_helpquack_child_listener);
		tts.shutdown();
		super.onDestroy();
	}
	public void _bmau(android.view.View v) {
		// Uses radius 25 with the theme colour; _bmaunut below uses radius 100.
		v.setBackground(new AccentBackgroundDrawable(this).configure(25, ThemeUtils.themeColor));
	}

	public void _bmaunendt(android.view.View v) {
		int color;
		// Digits 1 to 5 are tested in that order and the first one found wins, so "25" gives
		// 0xFFFF9800, because "1" is absent and "2" is found. An empty or digit-free value gives
		// 0xFF2196F3.
		String colorString = caidat.getString("mau", "");
		
		if (colorString.contains("1")) {
			color = 0xFF4CAF50;
		} else if (colorString.contains("2")) {
			color = 0xFFFF9800;
		} else if (colorString.contains("3")) {
			color = 0xFF9C27B0;
		} else if (colorString.contains("4")) {
			color = 0xFFF44336;
		} else if (colorString.contains("5")) {
			color = 0xFFFFC107;
		} else {
			color = 0xFF2196F3;
		}
		
		v.setBackgroundColor(color);
	}

	public void _bmaunut(android.view.View v) {
		v.setBackground(new SecondaryBackgroundDrawable(this).configure(100, ThemeUtils.themeColor));
	}

	/**
	 * Answers the text in messageInput from questions, adds the reply to messages, clears the input
	 * and rebuilds the list.
	 */
	public void answerQuestion() {
		al1 = messageInput.getText().toString();
		// questionCount fixes the iteration count at the size before any removal; questionIndex
		// starts at the last index.
		questionCount = questions.size();
		questionIndex = questions.size() - 1;
		// Walk the questions backwards and drop those whose keywords are not in the message
		for(int _repeat12 = 0; _repeat12 < (int)(questionCount); _repeat12++) {
			// An entry stays when the lower-cased message contains its "hoi", "hoi1" or "hoi2"
			// text as a substring, with absent keys skipped. For example, "Hello there" keeps an
			// entry whose "hoi" is "hello".
			if (messageInput.getText().toString().toLowerCase().contains(questions.get((int)questionIndex).get("hoi").toString().toLowerCase())) {
			}
			else {
				if (questions.get((int)questionIndex).containsKey("hoi1")) {
					if (messageInput.getText().toString().toLowerCase().contains(questions.get((int)questionIndex).get("hoi1").toString().toLowerCase())) {
					}
					else {
						if (questions.get((int)questionIndex).containsKey("hoi2")) {
							if (messageInput.getText().toString().toLowerCase().contains(questions.get((int)questionIndex).get("hoi2").toString().toLowerCase())) {
							}
							else {
								questions.remove((int)(questionIndex));
							}
						}
						else {
							questions.remove((int)(questionIndex));
						}
					}
				}
				else {
					// Reached when there is no "hoi1": the entry is removed unless "hoi2" exists
					// and occurs in the message.
					if (!questions.get((int)questionIndex).containsKey("hoi2") || !messageInput.getText().toString().toLowerCase().contains(questions.get((int)questionIndex).get("hoi2").toString().toLowerCase())) {
						questions.remove((int)(questionIndex));
					}
				}
			}
			questionIndex--;
		}
		if (questions.size() > 0) {
			// Pick a random matching question, then one of its "tong" answers
			pickedQuestionIndex = AppUtils.getRandom(0, questions.size()-1);
			// The upper bound comes from "tong": "3" or "3.0" parses to 3.0 and is cast to 3, and
			// getRandom's result selects the reply key.
			answerIndex = AppUtils.getRandom(0, (int)Double.parseDouble(questions.get((int)pickedQuestionIndex).get("tong").toString()));
			// The index is cast to long before building the key, so 2.0 gives "traloi2" rather
			// than "traloi2.0".
			logkey = "Quack: ".concat(questions.get((int)pickedQuestionIndex).get("traloi".concat(String.valueOf((long)(answerIndex)))).toString());
			HashMap<String, Object> message = new HashMap<>();
			message.put("a", logkey);
			messages.add(0, message);
			if (questions.get((int)pickedQuestionIndex).containsKey("di")) {
				al2 = questions.get((int)pickedQuestionIndex).get("di").toString();
			}
			else {
				al2 = "";
			}
		}
		else {
			// English is used when the stored language contains "en"; any other value gives the
			// Vietnamese reply, Snackbar text and action label, each with its own listener class.
			if (ngonngu.getString("ngonngu", "").contains("en")) {
				HashMap<String, Object> message = new HashMap<>();
				message.put("a", "Quack: Sorry! I don't understand.");
				messages.add(0, message);
				Snackbar snackbar = Snackbar.make(content, "Would you like to report this issue? The data of this chat will be sent.", Snackbar.LENGTH_SHORT);
				snackbar.setAction("Report", new SendMessageClickListener(this));
				snackbar.show();
			}
			else {
				HashMap<String, Object> message = new HashMap<>();
				message.put("a", "Quack: Xin lỗi! Tôi không hiểu.");
				messages.add(0, message);
				Snackbar snackbar = Snackbar.make(content, "Bạn có muốn báo cáo vấn đề này? Dữ liệu của cuộc trò chuyện này sẽ được gửi đi.", Snackbar.LENGTH_SHORT);
				snackbar.setAction("Gửi", new PostMessageClickListener(this));
				snackbar.show();
			}
		}
		map.clear();
		messageInput.setText("");
		listview1.setAdapter(new MessageListAdapter(this, messages));
		((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
		// answerQuestion never puts removed entries back into questions; the next call sees only what is
		// added to it again.
		quack.addListenerForSingleValueEvent(new LoadDataListener(this));
	}
	

/**
 * Both branches build a GradientDrawable from _bgColor, _round and a _borderStroke-wide
 * _strokeColor outline; the int casts truncate, so 25.9 becomes 25. Color.parseColor throws
 * IllegalArgumentException for a string it cannot parse.
 */
public void styleView(final View _view, final double _round, final double _borderStroke, final double _elevation, final String _bgColor, final String _strokeColor, final boolean _ripple, final boolean _animation, final double _animColor) {
    if (_ripple) {
        GradientDrawable gg = new GradientDrawable();
        gg.setColor(Color.parseColor(_bgColor));
        gg.setCornerRadius((int) _round);
        gg.setStroke((int) _borderStroke, Color.parseColor(_strokeColor));
        _view.setElevation((int) _elevation);

        // A state set with no entries matches every state, so the ripple is always grey. With no
        // mask given, the ripple is bounded by the GradientDrawable content.
        ColorStateList rippleColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9E9E9E")});
        RippleDrawable rd = new RippleDrawable(rippleColor, gg, null);
        _view.setClickable(true);
        _view.setBackground(rd);
    } else {
        GradientDrawable gg = new GradientDrawable();
        gg.setColor(Color.parseColor(_bgColor));
        gg.setCornerRadius((int) _round);
        gg.setStroke((int) _borderStroke, Color.parseColor(_strokeColor));
        _view.setBackground(gg);
        _view.setElevation((int) _elevation);
    }

    // setOnTouchListener replaces any earlier touch listener on the view with a ScaleTouchListener
    // given _animColor.
    if (_animation) {
        _view.setOnTouchListener(new ScaleTouchListener(this, _view, _animColor));
    }
}
public void tintProgressBar(ProgressBar pb) {
    pb.getIndeterminateDrawable().setColorFilter(ThemeUtils.themeColor, PorterDuff.Mode.SRC_IN);
}
public void showOpenDialog(String link) {
	AlertDialog dl = new AlertDialog.Builder(this).create();
	View inf = getLayoutInflater().inflate(R.layout.dialog_open,null);
	dl.setView(inf);
	// A transparent window background lets the rounded shape that styleView puts on the root show
	// in place of the default frame; requireNonNull throws if the dialog has no window.
	Objects.requireNonNull(dl.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
	// Ids from dialog_open are bound to local names that differ from them: for example, textview2
	// is andr and linear1 is bodymenu.
	LinearLayout linear2 = inf.findViewById(R.id.content);
	TextView textview2 = inf.findViewById(R.id.andr);
	TextView textview3 = inf.findViewById(R.id.textview3);
	TextView textview4 = inf.findViewById(R.id.textview4);
	LinearLayout linear3 = inf.findViewById(R.id.linear2);
	LinearLayout linear4 = inf.findViewById(R.id.linear6);
	LinearLayout linear1 = inf.findViewById(R.id.bodymenu);
	ImageView imageview2 = inf.findViewById(R.id.more);
	ImageView imageview3 = inf.findViewById(R.id.calm);
	if (ngonngu.getString("ngonngu", "").contains("en")) {
		textview2.setText("Open with");
		textview3.setText("Browser");
		textview4.setText("Other");
	}
	_bmaunendt(linear1);
	// The light theme gives a white rounded card with black text and icons; the dark theme gives a
	// black card and keeps the layout's text colours.
	if (caidat.getString("giaodien", "").length() > 0 ) {
		styleView(linear2, 25, 0, 0, "#ffffff", "#2196F3", false, false, 0);
		textview2.setTextColor(0xFF000000);
		textview3.setTextColor(0xFF000000);
		textview4.setTextColor(0xFF000000);
		imageview2.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
		imageview3.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
	}
	else {
		styleView(linear2, 25, 0, 0, "#000000", "#2196F3", false, false, 0);
	}
	linear3.setOnClickListener(new OpenUrlClickListener(this, link, dl));
	linear4.setOnClickListener(new OpenLinkClickListener(this, link, dl));
	dl.setCancelable(true);
	dl.show();
}
/**
 * Reads caidat and the bound views, so it works only after initialize has run; initializeLogic
 * calls it first.
 */
public void applyTheme() {
		Window w = getWindow();
		w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// A non-empty "giaodien" value selects the light theme
		if (caidat.getString("giaodien", "").length() > 0 ) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			w.setStatusBarColor(0xFFFFFFFF);
			w.setNavigationBarColor(0xFFFFFFFF);
			messageInput.setTextColor(0xFF000000);
			messageInput.setHintTextColor(0xFF000000);
			more.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			imageview2.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			imageview3.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			linear8.setBackgroundColor(0xFFFFFFFF);
			content.setBackgroundColor(0xFFFFFFFF);
			linear5.setBackgroundColor(0xFFFFFFFF);
			linear2.setBackgroundColor(0xFFFFFFFF);
			// The input pill, help button and bottom panel get rounded backgrounds with radius
			// 100, 100 and 25, light grey here and black in the dark branch.
			linear7.setBackground(new ButtonBackgroundDrawable(TraloitudongActivity.this).configure(100,0xFFE0E0E0));
			imageview2.setBackground(new HeaderBackgroundDrawable(TraloitudongActivity.this).configure(100,0xFFE0E0E0));
			bottmenu.setBackground(new PanelBackgroundDrawable(TraloitudongActivity.this).configure(25,0xFFE0E0E0));
			status.setTextColor(0xFF000000);
			andr.setTextColor(0xFF000000);
		}
		else {
			// Besides the system bars, the dark branch restyles only linear7, imageview2 and
			// bottmenu; all other colours come from the layout.
			w.setStatusBarColor(0xFF263238);
			w.setNavigationBarColor((int)0xFF263238);
			linear7.setBackground(new CardBackgroundDrawable(TraloitudongActivity.this).configure(100,0xFF000000));
			imageview2.setBackground(new BubbleBackgroundDrawable(TraloitudongActivity.this).configure(100,0xFF000000));
			bottmenu.setBackground(new ChipBackgroundDrawable(TraloitudongActivity.this).configure(25,0xFF000000));
		}
	}
	

}
