/*
 * Runs a settings screen whose look, texts and switch states all come from three private
 * SharedPreferences files. onCreate inflates the layout, binds every view and attaches one
 * listener object per control in bindViews, then initializes Firebase and Mobile Ads. onPostCreate
 * paints the window and text palette, fills in the version, default texts and home URL, starts a
 * fade and a spinner, restores the switches and applies accent colors. A non-empty "giaodien"
 * string in "caidat" selects the light palette, and a "ngonngu" value containing "en" selects
 * English. onStart schedules a one-shot ScanTask on the shared Timer, and onDestroy cancels that
 * Timer.
 */
package com.meltezo.app;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class CaidatActivity extends AppCompatActivity {
	

	/**
	 * One Timer for the activity's whole life. onStart schedules work on it and onDestroy cancels
	 * it. A cancelled java.util.Timer rejects any later schedule call with IllegalStateException,
	 * so it is only cancelled when the activity is destroyed.
	 */
	private Timer _timer = new Timer();

	private LinearLayout topLayout;
	/**
	 * Holds the package version name set in onPostCreate; applyLanguage and applyEnglishTexts read
	 * it back to build the localized version line, so they show the real version only after
	 * onPostCreate has filled it.
	 */
	private TextView versionLabel;
	private HorizontalScrollView tabScrollView;
	/**
	 * Gets JavaScript and zoom enabled and a CustomWebViewClient in bindViews.
	 */
	WebView webView;
	ScrollView scrollView;
	/**
	 * Cleared in onPostCreate just before loadCheckboxStates and set true at its end. The
	 * setChecked calls made there fire the checked-change listeners already attached in bindViews
	 * while this is still false.
	 */
	boolean pageLoaded = false;
	private LinearLayout contentLayout;
	private LinearLayout sectionLayoutC;
	private LinearLayout sectionLayoutD;
	private LinearLayout themeRowE;
	private LinearLayout themeRowF;
	private LinearLayout themeRowG;
	private LinearLayout themeRowH;
	private LinearLayout themeRowI;
	private LinearLayout themeRowJ;
	private LinearLayout themeRowK;
	private LinearLayout themeRowL;
	private LinearLayout themeRowM;
	private LinearLayout themeRowN;
	private LinearLayout themeRowO;
	private LinearLayout themeRowP;
	private LinearLayout themeRowQ;
	private LinearLayout themeRowR;
	private LinearLayout themeRowS;
	private LinearLayout themeRowT;
	
	ImageView backIcon;
	private TextView titleText;
	TextView doneButton;
	private ImageView menuIcon;
	private TextView personalizeText;
	private LinearLayout shortcutsRow;
	private LinearLayout chatRowAb;
	LinearLayout chatRowAc;
	LinearLayout chatRowAd;
	LinearLayout chatRowAe;
	LinearLayout chatRowAf;
	LinearLayout chatRowAg;
	LinearLayout chatRowAh;
	LinearLayout systemAccentRow;
	ImageView colorIconDefault;
	ImageView colorIcon1;
	ImageView colorIcon2;
	ImageView colorIcon3;
	ImageView colorIcon4;
	ImageView colorIcon5;
	ImageView colorIcon6;
	private ImageView darkIconAq;
	private TextView themeText;
	TextView lightThemeButton;
	TextView darkThemeButton;
	TextView systemThemeButton;
	private ImageView notificationIcon;
	private TextView notificationText;
	private LinearLayout notificationRowAx;
	private LinearLayout notificationRowAy;
	private LinearLayout managerRow;
	private ImageView managerIcon;
	private TextView managerText;
	private ImageView managerArrowIcon;
	private LinearLayout powerSavingRow;
	private ImageView powerSavingIcon;
	private TextView powerSavingText;
	private ImageView powerSavingIcon2;
	private ImageView shortcutsIcon;
	private TextView shortcutsText;
	private LinearLayout shortcutsRowAJ;
	private LinearLayout shortcutsRowAK;
	private ImageView chatIcon;
	private TextView chatText;
	private SwitchCompat chatSwitch;
	private ImageView commandIcon;
	private TextView commandText;
	private SwitchCompat commandSwitch;
	private ImageView quickHelpIcon;
	private TextView chatTextTwo;
	private LinearLayout quickHelpRowAT;
	private LinearLayout quickHelpRowAU;
	private ImageView quickHelpIcon2;
	private TextView quickHelpText;
	private SwitchCompat quickHelpSwitch;
	private ImageView gptIcon;
	private TextView gptText;
	private SwitchCompat gptSwitch;
	private ImageView browserIcon;
	private TextView browserText;
	private LinearLayout browserRowBd;
	private LinearLayout browserRowBe;
	private LinearLayout browserRowBf;
	private LinearLayout browserRowBg;
	private LinearLayout hiddenRowBh;
	private LinearLayout browserRowBi;
	private LinearLayout browserRowBj;
	LinearLayout languageRow;
	private ImageView homeIcon;
	private TextView homeText;
	/**
	 * Starts with the saved "homeweb" value, or a default search page when that key is empty;
	 * HomeUrlWatcher is attached in bindViews, so the setText in onPostCreate also reaches it.
	 */
	EditText homeUrlInput;
	TextView saveButton;
	private ImageView cacheIcon;
	private TextView autoDrawerText;
	private SwitchCompat autoDrawerSwitch;
	private ImageView autoCacheIcon;
	private TextView autoCacheText;
	private SwitchCompat autoCacheSwitch;
	private ImageView darkModeIcon;
	private TextView darkModeText;
	private SwitchCompat darkModeSwitch;
	private ImageView adfIcon;
	private TextView adfText;
	private SwitchCompat adfSwitch;
	private LinearLayout clearCacheRow;
	private ImageView clearCacheIcon;
	private TextView clearCacheText;
	private ImageView cleanIcon;
	private TextView languageText;
	private LinearLayout languageRowBG;
	TextView englishLabel;
	TextView vietnameseLabel;
	private ImageView toolsIcon;
	private TextView toolsText;
	private LinearLayout cleanRowBL;
	private LinearLayout cleanRowBM;
	private LinearLayout cleanRowBN;
	private LinearLayout cleanRowBO;
	private LinearLayout cleanBrokenRow;
	private ImageView cleanBrokenIcon;
	private TextView cleanBrokenText;
	private LinearLayout cleanAppRow;
	private ImageView cleanAppIcon;
	private TextView cleanAppText;
	private LinearLayout updateRow;
	private ImageView updateIcon;
	private TextView updateText;
	private LinearLayout helpRow;
	private ImageView helpIcon;
	private TextView helpText;
	private ImageView infoIcon;
	private TextView appInfoText;
	private TextView appNameText;
	private TextView versionText;
	private LinearLayout developerRow;
	private TextView developerText;
	private ImageView shareIcon;
	private ImageView loadingIcon;
	
	private SharedPreferences notificationPrefs;
	/**
	 * The "caidat" file; this class reads the keys "giaodien", "theohethong", "mau", "homeweb" and
	 * the switch keys from it, each with "" as the default.
	 */
	SharedPreferences settingsPrefs;
	/**
	 * The "ngonngu" file; wherever it is read here, its "ngonngu" key picks English when the
	 * string contains "en", and Vietnamese for anything else, including a missing key.
	 */
	SharedPreferences languagePrefs;
	
	private AlertDialog.Builder alertBuilderCo;
	private AlertDialog.Builder alertBuilderCp;
	
	Intent shareIntent = new Intent();
	ObjectAnimator fadeAnimator = new ObjectAnimator();
	private Calendar calendar = Calendar.getInstance();
	private ObjectAnimator fadeAnimatorCs = new ObjectAnimator();
	private ObjectAnimator fadeAnimatorCt = new ObjectAnimator();
	ObjectAnimator rotationAnimator = new ObjectAnimator();
	/**
	 * Set up in bindViews for any MIME type with multiple selection allowed.
	 */
	private Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
	public final int REQUEST_CODE = 101;
	Intent chooserIntent = new Intent();
	private ObjectAnimator animatorCx = new ObjectAnimator();
	private ObjectAnimator animatorCy = new ObjectAnimator();
	ObjectAnimator animatorCz = new ObjectAnimator();
	/**
	 * Replaced by a new ScanTask on each onStart, because a TimerTask instance can be scheduled
	 * only once.
	 */
	private TimerTask scanTask;
	
	private double valueE = 0;
	private double valueF = 0;
	private double valueG = 0;
	private double valueH = 0;
	private double valueI = 0;
	private double valueJ = 0;
	private double valueK = 0;
	private double valueL = 0;
	private double valueM = 0;
	private double valueN = 0;
	private double valueO = 0;
	private double valueP = 0;
	private double valueQ = 0;
	private double valueR = 0;
	double fileCount = 0;
	double fileIndex = 0;
	String homeUrl = "";
	boolean darkMode = false;
	private ArrayList<String> pathsV = new ArrayList<>();
	/**
	 * Scratch list shared by cleanBrokenFiles and cleanAppFiles; each clears it before
	 * FileUtils.listFiles fills it, so entries from an earlier scan never carry over.
	 */
	ArrayList<String> fileList = new ArrayList<>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView must come before bindViews, because every findViewById there needs the
		// inflated caidat layout; otherwise they return null and the listener setup throws.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.caidat);
		bindViews(savedInstanceState);
		// The SDKs are initialized only after all views and listeners are bound; onAppReady,
		// called next, has an empty body.
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		onAppReady();
	}
	
	/**
	 * Binds every view field by id, opens the three preference files and attaches one listener
	 * object per control, each given this activity. It runs once from onCreate, and all later
	 * methods rely on the fields it sets. The savedInstanceState argument is not read.
	 */
	private void bindViews(Bundle savedInstanceState) {
		topLayout = findViewById(R.id.top_layout);
		versionLabel = findViewById(R.id.version_label);
		webView = findViewById(R.id.settings_web_view);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		scrollView = findViewById(R.id.scroll_view);
		contentLayout = findViewById(R.id.root_layout);
		sectionLayoutC = findViewById(R.id.accent_layout);
		sectionLayoutD = findViewById(R.id.footer_layout);
		themeRowE = findViewById(R.id.theme_row_e);
		themeRowF = findViewById(R.id.theme_row_f);
		themeRowG = findViewById(R.id.layout_line);
		themeRowH = findViewById(R.id.second_intro_layout);
		themeRowI = findViewById(R.id.theme_row_i);
		themeRowJ = findViewById(R.id.theme_row_j);
		themeRowK = findViewById(R.id.theme_row_k);
		themeRowL = findViewById(R.id.theme_row_l);
		themeRowM = findViewById(R.id.theme_row_m);
		themeRowN = findViewById(R.id.loading_container);
		themeRowO = findViewById(R.id.theme_row_o);
		themeRowP = findViewById(R.id.theme_row_p);
		themeRowQ = findViewById(R.id.theme_row_q);
		themeRowR = findViewById(R.id.theme_row_r);
		themeRowS = findViewById(R.id.theme_row_s);
		themeRowT = findViewById(R.id.theme_row_t);
		backIcon = findViewById(R.id.side_icon);
		titleText = findViewById(R.id.message_text);
		doneButton = findViewById(R.id.done_button);
		menuIcon = findViewById(R.id.menu_icon);
		personalizeText = findViewById(R.id.personalize_text);
		tabScrollView = findViewById(R.id.tab_scroll_view);
		shortcutsRow = findViewById(R.id.shortcuts_row);
		chatRowAb = findViewById(R.id.chat_row_ab);
		chatRowAc = findViewById(R.id.chat_row_ac);
		chatRowAd = findViewById(R.id.chat_row_ad);
		chatRowAe = findViewById(R.id.chat_row_ae);
		chatRowAf = findViewById(R.id.chat_row_af);
		chatRowAg = findViewById(R.id.chat_row_ag);
		chatRowAh = findViewById(R.id.chat_row_ah);
		systemAccentRow = findViewById(R.id.system_accent_row);
		colorIconDefault = findViewById(R.id.color_icon_default);
		colorIcon1 = findViewById(R.id.color_icon1);
		colorIcon2 = findViewById(R.id.color_icon2);
		colorIcon3 = findViewById(R.id.color_icon3);
		colorIcon4 = findViewById(R.id.color_icon4);
		colorIcon5 = findViewById(R.id.color_icon5);
		colorIcon6 = findViewById(R.id.color_icon6);
		darkIconAq = findViewById(R.id.dark_icon_aq);
		themeText = findViewById(R.id.theme_text);
		lightThemeButton = findViewById(R.id.light_theme_button);
		darkThemeButton = findViewById(R.id.dark_theme_button);
		systemThemeButton = findViewById(R.id.dialog_cancel_text);
		notificationIcon = findViewById(R.id.notification_icon);
		notificationText = findViewById(R.id.confirm_text);
		notificationRowAx = findViewById(R.id.notification_row_ax);
		notificationRowAy = findViewById(R.id.notification_row_ay);
		managerRow = findViewById(R.id.manager_row);
		managerIcon = findViewById(R.id.manager_icon);
		managerText = findViewById(R.id.manager_text);
		managerArrowIcon = findViewById(R.id.manager_arrow_icon);
		powerSavingRow = findViewById(R.id.power_saving_row);
		powerSavingIcon = findViewById(R.id.power_saving_icon);
		powerSavingText = findViewById(R.id.power_saving_text);
		powerSavingIcon2 = findViewById(R.id.power_saving_icon2);
		shortcutsIcon = findViewById(R.id.shortcuts_icon);
		shortcutsText = findViewById(R.id.shortcuts_text);
		shortcutsRowAJ = findViewById(R.id.shortcuts_row_aj);
		shortcutsRowAK = findViewById(R.id.shortcuts_row_ak);
		chatIcon = findViewById(R.id.chat_icon);
		chatText = findViewById(R.id.accept_text);
		chatSwitch = findViewById(R.id.chat_switch);
		commandIcon = findViewById(R.id.command_icon);
		commandText = findViewById(R.id.command_text);
		commandSwitch = findViewById(R.id.command_switch);
		quickHelpIcon = findViewById(R.id.quick_help_icon);
		chatTextTwo = findViewById(R.id.chat_text_two);
		quickHelpRowAT = findViewById(R.id.quick_help_row_at);
		quickHelpRowAU = findViewById(R.id.quick_help_row_au);
		quickHelpIcon2 = findViewById(R.id.quick_help_icon2);
		quickHelpText = findViewById(R.id.quick_help_text);
		quickHelpSwitch = findViewById(R.id.quick_help_switch);
		gptIcon = findViewById(R.id.gpt_icon);
		gptText = findViewById(R.id.gpt_text);
		gptSwitch = findViewById(R.id.gpt_switch);
		browserIcon = findViewById(R.id.browser_icon);
		browserText = findViewById(R.id.browser_text);
		browserRowBd = findViewById(R.id.browser_row_bd);
		browserRowBe = findViewById(R.id.browser_row_be);
		browserRowBf = findViewById(R.id.continue_button_layout);
		browserRowBg = findViewById(R.id.browser_row_bg);
		hiddenRowBh = findViewById(R.id.hidden_row_bh);
		browserRowBi = findViewById(R.id.browser_row_bi);
		browserRowBj = findViewById(R.id.browser_row_bj);
		languageRow = findViewById(R.id.language_row);
		homeIcon = findViewById(R.id.home_icon);
		homeText = findViewById(R.id.home_text);
		homeUrlInput = findViewById(R.id.text_input);
		saveButton = findViewById(R.id.save_button);
		cacheIcon = findViewById(R.id.cache_icon);
		autoDrawerText = findViewById(R.id.auto_drawer_text);
		autoDrawerSwitch = findViewById(R.id.auto_drawer_switch);
		autoCacheIcon = findViewById(R.id.error_icon);
		autoCacheText = findViewById(R.id.auto_cache_text);
		autoCacheSwitch = findViewById(R.id.auto_cache_switch);
		darkModeIcon = findViewById(R.id.dark_mode_icon);
		darkModeText = findViewById(R.id.dark_mode_text);
		darkModeSwitch = findViewById(R.id.ad_block_switch_dm);
		adfIcon = findViewById(R.id.adf_icon);
		adfText = findViewById(R.id.adf_text);
		adfSwitch = findViewById(R.id.adf_switch);
		clearCacheRow = findViewById(R.id.clear_cache_row);
		clearCacheIcon = findViewById(R.id.clear_cache_icon);
		clearCacheText = findViewById(R.id.clear_cache_text);
		cleanIcon = findViewById(R.id.clean_icon);
		languageText = findViewById(R.id.language_text);
		languageRowBG = findViewById(R.id.language_row_bg);
		englishLabel = findViewById(R.id.vietnamese_label);
		vietnameseLabel = findViewById(R.id.english_label);
		toolsIcon = findViewById(R.id.tools_icon);
		toolsText = findViewById(R.id.subtitle_text);
		cleanRowBL = findViewById(R.id.clean_row_bl);
		cleanRowBM = findViewById(R.id.clean_row_bm);
		cleanRowBN = findViewById(R.id.clean_row_bn);
		cleanRowBO = findViewById(R.id.clean_row_bo);
		cleanBrokenRow = findViewById(R.id.update_row);
		cleanBrokenIcon = findViewById(R.id.update_icon);
		cleanBrokenText = findViewById(R.id.clean_broken_text);
		cleanAppRow = findViewById(R.id.clean_app_row);
		cleanAppIcon = findViewById(R.id.clean_app_icon);
		cleanAppText = findViewById(R.id.clean_app_text);
		updateRow = findViewById(R.id.intro_layout);
		updateIcon = findViewById(R.id.help_icon);
		updateText = findViewById(R.id.continue_label);
		helpRow = findViewById(R.id.progress_layout);
		helpIcon = findViewById(R.id.feedback_icon);
		helpText = findViewById(R.id.terms_tab);
		infoIcon = findViewById(R.id.info_icon);
		appInfoText = findViewById(R.id.privacy_tab);
		appNameText = findViewById(R.id.waiting_text);
		versionText = findViewById(R.id.error_title);
		developerRow = findViewById(R.id.developer_row);
		developerText = findViewById(R.id.error_message);
		shareIcon = findViewById(R.id.share_icon);
		loadingIcon = findViewById(R.id.loading_icon);
		// Each name opens a separate private preference file; the same names in other classes
		// reach the same data.
		notificationPrefs = getSharedPreferences("thongbao", Activity.MODE_PRIVATE);
		settingsPrefs = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
		languagePrefs = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);
		alertBuilderCo = new AlertDialog.Builder(this);
		alertBuilderCp = new AlertDialog.Builder(this);
		pickIntent.setType("*/*");
		pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		
		// Listeners are attached before onPostCreate restores the saved state, so the setChecked
		// and setText calls there go through these handlers too.
		webView.setWebViewClient(new CustomWebViewClient(this));
		doneButton.setOnClickListener(new DoneClickListener(this));
		chatRowAc.setOnClickListener(new ResetColorClickListener(this));
		chatRowAd.setOnClickListener(new SelectThemeFirstListener(this));
		chatRowAe.setOnClickListener(new SelectThemeSecondListener(this));
		chatRowAf.setOnClickListener(new SelectThemeThirdListener(this));
		chatRowAg.setOnClickListener(new SelectThemeFourthListener(this));
		chatRowAh.setOnClickListener(new SelectThemeFifthListener(this));
		systemAccentRow.setOnClickListener(new SelectThemeSixthListener(this));
		lightThemeButton.setOnClickListener(new LightThemeClickListener(this));
		darkThemeButton.setOnClickListener(new DarkThemeClickListener(this));
		systemThemeButton.setOnClickListener(new SystemThemeClickListener(this));
		managerRow.setOnClickListener(new ManagerRowClickListener(this));
		powerSavingRow.setOnClickListener(new PowerSavingClickListener(this));
		chatSwitch.setOnCheckedChangeListener(new ChatCheckedListener(this));
		commandSwitch.setOnCheckedChangeListener(new CommandCheckedListener(this));
		quickHelpSwitch.setOnCheckedChangeListener(new QuickHelpCheckedListener(this));
		gptSwitch.setOnCheckedChangeListener(new GptCheckedListener(this));
		homeUrlInput.addTextChangedListener(new HomeUrlWatcher(this));
		saveButton.setOnClickListener(new SaveClickListener(this));
		autoDrawerSwitch.setOnCheckedChangeListener(new AutoDrawerCheckedListener(this));
		autoCacheSwitch.setOnCheckedChangeListener(new AutoCacheCheckedListener(this));
		darkModeSwitch.setOnCheckedChangeListener(new DarkModeCheckedListener(this));
		adfSwitch.setOnCheckedChangeListener(new AdfCheckedListener(this));
		clearCacheRow.setOnClickListener(new ClearCacheRowClickListener(this));
		englishLabel.setOnClickListener(new EnglishClickListener(this));
		vietnameseLabel.setOnClickListener(new VietnameseClickListener(this));
		cleanBrokenRow.setOnClickListener(new CleanRowClickListener(this));
		cleanAppRow.setOnClickListener(new CleanAppRowClickListener(this));
		updateRow.setOnClickListener(new UpdateRowClickListener(this));
		helpRow.setOnClickListener(new HelpRowDetailClickListener(this));
		// Attached here, before onPostCreate starts fadeAnimator, so FadeEndListener gets the end
		// of the first fade.
		fadeAnimator.addListener(new FadeEndListener(this));
		fadeAnimatorCt.addListener(new ScanEndListener(this));
	}
	
	/**
	 * Empty, so both callers, onCreate and onRequestPermissionsResult for code 1000, do nothing
	 * further.
	 */
	private void onAppReady() {
	}
	
	/**
	 * Gives a row larger top corners than bottom ones. GradientDrawable radii run top-left,
	 * top-right, bottom-right, bottom-left as x,y pairs, so the top corners get 20 px and the
	 * bottom ones 10 px. Both branches use the same radii; only the fill changes: white when
	 * "giaodien" is non-empty, black otherwise. Paired with _botronduoi in applyButtonBackgrounds.
	 */
	public void _bbotrontren(final View _view) {
		GradientDrawable gd = new GradientDrawable();
		if ((settingsPrefs.getString("giaodien", "")).length() > 0) {
			gd.setCornerRadii(new float[]{
					(float) 20, (float) 20, (float) 20, (float) 20, (float) 10, (float) 10, (float) 10, (float) 10
			});
			gd.setColor(0xFFFFFFFF);
		}
		else {
			gd.setCornerRadii(new float[]{
					(float) 20, (float) 20, (float) 20, (float) 20, (float) 10, (float) 10, (float) 10, (float) 10
			});
			gd.setColor(0xFF000000);
		}
		_view.setBackground(gd);
	}
	
	
	/**
	 * Reads ThemeUtils.themeColor at call time, so the accent shows the current color only after
	 * ThemeUtils.applyThemeColor has run, as in applyThemeColors.
	 */
	public void _bmau(final View _view) {
		_view.setBackground(new AccentBackgroundBuilderB(this).withCornerAndColor(100, ThemeUtils.themeColor));
	}
	
	
	/**
	 * Flat accent fill with no corners, used for the thin accent line in showInfoDialog.
	 */
	public void _bmaunendt(final View _view) {
		_view.setBackgroundColor(ThemeUtils.themeColor);
	}
	
	
	/**
	 * Mirror of _bbotrontren: the first two pairs (top-left, top-right) get 10 px and the last two
	 * (bottom-right, bottom-left) get 20 px. Fill is white for a non-empty "giaodien" and black
	 * otherwise.
	 */
	public void _botronduoi(final View _view) {
		GradientDrawable gd = new GradientDrawable();
		if ((settingsPrefs.getString("giaodien", "")).length() > 0) {
			gd.setCornerRadii(new float[]{
					(float) 10, (float) 10, (float) 10, (float) 10, (float) 20, (float) 20, (float) 20, (float) 20
			});
			gd.setColor(0xFFFFFFFF);
		}
		else {
			gd.setCornerRadii(new float[]{
					(float) 10, (float) 10, (float) 10, (float) 10, (float) 20, (float) 20, (float) 20, (float) 20
			});
			gd.setColor(0xFF000000);
		}
		_view.setBackground(gd);
	}
	
	
	/**
	 * Sets every label for the language in "ngonngu". For English it hands off to
	 * applyEnglishTexts, which runs the same "en" test again, and then bolds the English label.
	 * Otherwise it writes the Vietnamese strings itself and bolds the Vietnamese label. The
	 * version line appends versionLabel's current text, so call it after onPostCreate has set the
	 * version.
	 */
	public void applyLanguage () {
		if ((languagePrefs.getString("ngonngu", "")).contains("en")) {
			applyEnglishTexts();
			englishLabel.setTypeface(null, Typeface.BOLD);
			vietnameseLabel.setTypeface(null, Typeface.NORMAL);
		} else {
			titleText.setText("Cài đặt");
			notificationText.setText("Thông báo");
			managerText.setText("Quản lý");
			languageText.setText("Ngôn ngữ");
			toolsText.setText("Công cụ");
			updateText.setText("Kiểm tra cập nhật");
			helpText.setText("Trợ giúp và phản hồi");
			appInfoText.setText("Thông tin ứng dụng");
			appNameText.setText("Tên ứng dụng: Hoa Mai");
			developerText.setText("Nhà phát triển:");
			doneButton.setText("Xong");
			cleanBrokenText.setText("Dọn tệp bị hỏng");
			cleanAppText.setText("Dọn tệp ứng dụng");
			homeText.setText("Trang chủ");
			autoDrawerText.setText("Tự động mở ngăn kéo");
			autoCacheText.setText("Tự động xoá bộ nhớ đệm");
			darkModeText.setText("Chế độ tối");
			adfText.setText("Bỏ qua Adf.ly");
			clearCacheText.setText("Xoá bộ nhớ đệm ngay");
			saveButton.setText("Lưu");
			browserText.setText("Trình duyệt");
			shortcutsText.setText("Lối tắt");
			chatText.setText("Trò chuyện");
			commandText.setText("Tạo lệnh");
			personalizeText.setText("Cá nhân hoá");
			chatTextTwo.setText("Trò chuyện");
			quickHelpText.setText("Trợ giúp nhanh");
			themeText.setText("Chủ đề");
			lightThemeButton.setText("Sáng");
			darkThemeButton.setText("Tối");
			systemThemeButton.setText("Hệ thống");
			powerSavingText.setText("Bạn cần bật loại trừ tiết kiệm điện cho ứng dụng Hoa Mai để duy trì việc nhận thông báo ổn định.");
			versionText.setText("Phiên bản: ".concat(versionLabel.getText().toString()));
			vietnameseLabel.setTypeface(null, Typeface.BOLD);
			englishLabel.setTypeface(null, Typeface.NORMAL);
		}
	}
	
	
	/**
	 * Colors are strings for Color.parseColor, which throws IllegalArgumentException on a value it
	 * cannot parse. Radius, stroke width and elevation are truncated to int pixels. With _ripple,
	 * the fill is wrapped in a grey ripple and the view is made clickable so the ripple shows.
	 * With _scale, a TouchScaleListener replaces any touch listener the view had.
	 */
	public void styleView(final View _view, final double _radius, final double _size, final double _shadowSize, final String _fillColor, final String _strokeColor, final boolean _ripple, final boolean _scale, final double _scalePx) {
		// Both branches build the same rounded fill and stroke; they differ only in whether it is
		// wrapped in a ripple. A zero stroke width, as the dialogs here pass, draws no stroke
		// whatever its color.
		if (_ripple) {
			GradientDrawable backgroundDrawable = new GradientDrawable();
			backgroundDrawable.setColor(Color.parseColor(_fillColor));
			backgroundDrawable.setCornerRadius((int)_radius);
			backgroundDrawable.setStroke((int)_size, Color.parseColor(_strokeColor));
			_view.setElevation((int)_shadowSize);
			// A single empty state array matches every view state, so the ripple is always #9E9E9E
			// whether the view is pressed, focused or idle.
			ColorStateList rippleColor = new ColorStateList(new int[][]{
				new int[]{}
			}, new int[]{
				Color.parseColor("#9E9E9E")
			});
			// With a null mask, RippleDrawable clips the ripple to its content layer, so the grey
			// wave stays inside the rounded fill.
			RippleDrawable rippleDrawable = new RippleDrawable(rippleColor, backgroundDrawable, null);
			_view.setClickable(true);
			_view.setBackground(rippleDrawable);
		} else {
			GradientDrawable backgroundDrawable = new GradientDrawable();
			backgroundDrawable.setColor(Color.parseColor(_fillColor));
			backgroundDrawable.setCornerRadius((int)_radius);
			backgroundDrawable.setStroke((int)_size, Color.parseColor(_strokeColor));
			_view.setBackground(backgroundDrawable);
			_view.setElevation((int)_shadowSize);
		}
		// Runs after the background is set, in both branches, so scaling can be added to rippled
		// and plain views alike.
		if (_scale) {
			_view.setOnTouchListener(new TouchScaleListener(this, _view, _scalePx));
		}
	}
	
	
	public void setAccentTextColor(final TextView _textView) {
		_textView.setTextColor(ThemeUtils.themeColor);
	}
	
	
	/**
	 * Builds a one-button dialog from info_dialog. The window background is made transparent so
	 * only the rounded root drawn by styleView shows. The accent line and confirm text take the
	 * theme color. The palette follows "giaodien": white with black texts, or 0xFF263238 with the
	 * layout's own text colors. Tapping confirm passes the dialog to CloseDialogListener2, and
	 * tapping outside also cancels it.
	 */
	public void showInfoDialog(final String _title, final String _message) {
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		View contentView = getLayoutInflater().inflate(R.layout.info_dialog, null);
		dialog.setView(contentView);
		// requireNonNull throws at once if the dialog has no window rather than failing later on a
		// null.
		Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
		LinearLayout contentLayout = contentView.findViewById(R.id.root_layout);
		TextView titleView = contentView.findViewById(R.id.title_text);
		TextView messageView = contentView.findViewById(R.id.message_text);
		TextView confirmButton = contentView.findViewById(R.id.confirm_text);
		LinearLayout accentLine = contentView.findViewById(R.id.accent_line);
		_bmaunendt(accentLine);
		setAccentTextColor(confirmButton);
		titleView.setText(_title);
		messageView.setText(_message);
		if ((settingsPrefs.getString("giaodien", "")).length() > 0) {
			styleView(contentLayout, 25, 0, 0, "#ffffff", "#2196F3", false, false, 0);
			titleView.setTextColor(0xFF000000);
			messageView.setTextColor(0xFF000000);
		} else {
			styleView(contentLayout, 25, 0, 0, "#263238", "#2196F3", false, false, 0);
		}
		confirmButton.setOnClickListener(new CloseDialogListener2(this, dialog));
		dialog.setCancelable(true);
		dialog.show();
	}
	
	
	/**
	 * Gives the settings cards their shape and the accent swatches their colors. Rows E through T
	 * alternate _bbotrontren and _botronduoi: E, G, I, K, M, O, Q and S get large top corners and
	 * F, H, J, L, N, P, R and T get large bottom corners. Six swatches get fixed colors; the
	 * seventh, systemAccentRow, follows the API level. Called at the end of applyWindowTheme, so
	 * it repaints with the palette chosen there.
	 */
	public void applyButtonBackgrounds() {
		_bbotrontren(themeRowE);
		_botronduoi(themeRowF);
		_bbotrontren(themeRowG);
		_botronduoi(themeRowH);
		_bbotrontren(themeRowI);
		_botronduoi(themeRowJ);
		_bbotrontren(themeRowK);
		_botronduoi(themeRowL);
		_bbotrontren(themeRowM);
		_botronduoi(themeRowN);
		_bbotrontren(themeRowO);
		_botronduoi(themeRowP);
		_bbotrontren(themeRowQ);
		_botronduoi(themeRowR);
		_bbotrontren(themeRowS);
		_botronduoi(themeRowT);
		chatRowAc.setBackground(new AccentBackgroundBuilderB(this)
		.withCornerAndColor(100, 0xFF2196F3));
		chatRowAd.setBackground(new AccentBackgroundBuilderB(this)
		.withCornerAndColor(100, 0xFF4CAF50));
		chatRowAe.setBackground(new AccentBackgroundBuilderB(this).withCornerAndColor(100, 0xFFFF9800));
		chatRowAf.setBackground(new RoundedFillDrawable2(this)
		.setRoundedFill(100, 0xFF9C27B0));
		chatRowAg.setBackground(new RoundedFillDrawable2(this).setRoundedFill(100, 0xFFF44336));
		chatRowAh.setBackground(new RoundedFillDrawable2(this).setRoundedFill(100, 0xFFFFC107));
		// Android 12+ offers the system accent color
		if (Double.parseDouble(android.os.Build.VERSION.SDK) > 30) {
			// Build.VERSION.SDK is the API level as a string; on API 31 the test 31 > 30 holds and
			// the framework color system_accent1_300 is looked up by name. On API 30 and below a
			// fixed teal is used.
			systemAccentRow.setBackground(new RoundedFillDrawable2(this).setRoundedFill(100, (getColor(getResources().getIdentifier("system_accent1_300", "color", "android")))));
		}
		else {
			systemAccentRow.setBackground(new RoundedFillDrawable2(this).setRoundedFill(100, 0xFF009688));
		}
		// Both language rows use stroke width 0; only the last color argument changes with
		// "giaodien", 0xFFE0E0E0 for a non-empty value and 0xFF263238 otherwise.
		if ((settingsPrefs.getString("giaodien", "")).length() > 0) {
			languageRowBG.setBackground(new RoundedStrokeDrawable(this)
			.setRoundedStroke(100, 0, 0xFF263238, 0xFFE0E0E0));
			languageRow.setBackground(new RoundedStrokeDrawable(this)
			.setRoundedStroke(100, 0, 0xFF263238, 0xFFE0E0E0));
		}
		else {
			languageRowBG.setBackground(new RoundedStrokeDrawable(this)
			.setRoundedStroke(100, 0, 0xFF263238, 0xFF263238));
			languageRow.setBackground(new RoundedStrokeDrawable(this)
			.setRoundedStroke(100, 0, 0xFF263238, 0xFF263238));
		}
	}
	
	
	/**
	 * Same dialog as showInfoDialog, except that the accent line and confirm text use a fixed
	 * green 0xFF00E676 instead of ThemeUtils.themeColor. It closes through the same
	 * CloseDialogListener2.
	 */
	public void showSuccessDialog(final String _title, final String _message) {
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		View contentView = getLayoutInflater().inflate(R.layout.info_dialog, null);
		dialog.setView(contentView);
		Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
		LinearLayout contentLayout = contentView.findViewById(R.id.root_layout);
		TextView titleView = contentView.findViewById(R.id.title_text);
		TextView messageView = contentView.findViewById(R.id.message_text);
		TextView confirmButton = contentView.findViewById(R.id.confirm_text);
		LinearLayout accentLine = contentView.findViewById(R.id.accent_line);
		accentLine.setBackgroundColor(0xFF00E676);
		confirmButton.setTextColor(0xFF00E676);
		titleView.setText(_title);
		messageView.setText(_message);
		if ((settingsPrefs.getString("giaodien", "")).length() > 0) {
			styleView(contentLayout, 25, 0, 0, "#ffffff", "#2196F3", false, false, 0);
			titleView.setTextColor(0xFF000000);
			messageView.setTextColor(0xFF000000);
		} else {
			styleView(contentLayout, 25, 0, 0, "#263238", "#2196F3", false, false, 0);
		}
		confirmButton.setOnClickListener(new CloseDialogListener2(this, dialog));
		dialog.setCancelable(true);
		dialog.show();
	}
	
	
	/**
	 * Called from onPostCreate after versionLabel is set, and from applyLanguage. For an "en"
	 * value it writes every English label and the "Version: " line. For any other value it touches
	 * only the version line and the bold label, leaving the other texts as the layout or an
	 * earlier applyLanguage call set them.
	 */
	public void applyEnglishTexts() {
		if ((languagePrefs.getString("ngonngu", "")).contains("en")) {
			notificationText.setText("Notification");
			managerText.setText("Manager");
			languageText.setText("Language");
			toolsText.setText("Tools");
			updateText.setText("Check for updates");
			helpText.setText("Help and feedback");
			appInfoText.setText("App Info");
			appNameText.setText("App name: Hoa Mai");
			developerText.setText("Developer:");
			doneButton.setText("Done");
			versionText.setText("Version: ".concat(versionLabel.getText().toString()));
			titleText.setText("Settings");
			cleanBrokenText.setText("Clean up corrupted files");
			cleanAppText.setText("Clean up application files");
			homeText.setText("Home page");
			autoDrawerText.setText("Automatically open drawer");
			autoCacheText.setText("Automatically clear cache");
			darkModeText.setText("Dark mode");
			adfText.setText("Skip Adf.ly");
			clearCacheText.setText("Clear cache now");
			saveButton.setText("Save");
			browserText.setText("Browser");
			shortcutsText.setText("Shortcuts");
			chatText.setText("Chat");
			commandText.setText("Create command");
			personalizeText.setText("Personalize");
			chatTextTwo.setText("Chat");
			quickHelpText.setText("Quick help");
			themeText.setText("Theme");
			lightThemeButton.setText("Light");
			darkThemeButton.setText("Night");
			systemThemeButton.setText("System");
			powerSavingText.setText("You need to enable power saving exclusion for Hoa Mai app to maintain stable notification reception.");
			englishLabel.setTypeface(null, Typeface.BOLD);
			vietnameseLabel.setTypeface(null, Typeface.NORMAL);
		} else {
			versionText.setText("Phiên bản: ".concat(versionLabel.getText().toString()));
			vietnameseLabel.setTypeface(null, Typeface.BOLD);
			englishLabel.setTypeface(null, Typeface.NORMAL);
		}
	}
	
	
	/**
	 * Empties the downloads folder under the package data directory and reports the result.
	 * FileUtils.listFiles fills fileList with paths under "/apps/down", which are then deleted
	 * from the last index down to 0. With 3 paths, fileCount is 3 and fileIndex starts at 2, so
	 * indices 2, 1 and 0 are deleted. A non-empty list ends in the green success dialog, an empty
	 * one in the info dialog, both in the language from "ngonngu".
	 */
	public void cleanBrokenFiles() {
		fileList.clear();
		FileUtils.listFiles(FileUtils.getPackageDataDir(getApplicationContext()).concat("/apps/down"), fileList);
		if (fileList.size() > 0) {
			fileCount = fileList.size();
			fileIndex = fileList.size() - 1;
			// The counter only bounds the loop to fileCount passes; the index actually used is
			// fileIndex, counting down.
			for(int _repeat9 = 0; _repeat9 < (int)(fileCount); _repeat9++) {
				FileUtils.deleteFile(fileList.get((int)(fileIndex)));
				fileIndex--;
			}
			if ((languagePrefs.getString("ngonngu", "")).contains("en")) {
				showSuccessDialog("Done", "Cleaned everything up.");
			} else {
				showSuccessDialog("Xong", "Đã dọn dẹp mọi thứ.");
			}
		} else {
			if ((languagePrefs.getString("ngonngu", "")).contains("en")) {
				showInfoDialog("No need to clean", "There's nothing here to clean up.");
			} else {
				showInfoDialog("Không cần dọn", "Không có gì ở đây để dọn dẹp.");
			}
		}
	}
	
	
	/**
	 * Only lists "/apps/" and asks for confirmation; no file is deleted in this method. With at
	 * least one entry it shows the two-button confirm_dialog in amber 0xFFFFC107 and hands the
	 * dialog to ClearAllConfirmListener for the confirm button. An empty list shows the same
	 * "nothing to clean" info dialog as cleanBrokenFiles.
	 */
	public void cleanAppFiles() {
		fileList.clear();
		FileUtils.listFiles(FileUtils.getPackageDataDir(getApplicationContext()).concat("/apps/"), fileList);
		if (fileList.size() > 0) {
			final AlertDialog dialog = new AlertDialog.Builder(this).create();
			View contentView = getLayoutInflater().inflate(R.layout.confirm_dialog, null);
			dialog.setView(contentView);
			Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
			LinearLayout contentLayout = contentView.findViewById(R.id.root_layout);
			TextView titleView = contentView.findViewById(R.id.title_text);
			TextView messageView = contentView.findViewById(R.id.message_text);
			TextView confirmButton = contentView.findViewById(R.id.confirm_text);
			TextView cancelButton = contentView.findViewById(R.id.cancel_text);
			LinearLayout accentLine = contentView.findViewById(R.id.accent_line);
			accentLine.setBackgroundColor(0xFFFFC107);
			confirmButton.setTextColor(0xFFFFC107);
			if ((languagePrefs.getString("ngonngu", "")).contains("en")) {
				titleView.setText("What is it?");
				messageView.setText("You can install the application offline without having to download it again from this application.");
				confirmButton.setText("Clean now");
				cancelButton.setText("Cancel");
			} else {
				titleView.setText("Nó là gì?");
				messageView.setText("Bạn có thể cài đặt ứng dụng ngoại tuyến mà không cần phải tải lại lần nữa từ ứng dụng này.");
				confirmButton.setText("Dọn ngay");
				cancelButton.setText("Hủy");
			}
			if ((settingsPrefs.getString("giaodien", "")).length() > 0) {
				styleView(contentLayout, 25, 0, 0, "#ffffff", "#2196F3", false, false, 0);
				titleView.setTextColor(0xFF000000);
				messageView.setTextColor(0xFF000000);
				// Only the light palette recolors the cancel text; the dark branch keeps the
				// layout's text colors.
				cancelButton.setTextColor(0xFF000000);
			} else {
				styleView(contentLayout, 25, 0, 0, "#263238", "#2196F3", false, false, 0);
			}
			confirmButton.setOnClickListener(new ClearAllConfirmListener(this, dialog));
			cancelButton.setOnClickListener(new CloseDialogListener2(this, dialog));
			dialog.setCancelable(true);
			dialog.show();
		} else {
			if ((languagePrefs.getString("ngonngu", "")).contains("en")) {
				showInfoDialog("No need to clean", "There's nothing here to clean up.");
			} else {
				showInfoDialog("Không cần dọn", "Không có gì ở đây để dọn dẹp.");
			}
		}
	}
	
	
	/**
	 * Restores the switches from "caidat" with two conventions. "cache", "webdm" and "webadf" are
	 * on only when the stored string has exactly one character, so a missing key gives "" and off,
	 * and a two-character value is also off. "schat", "scm", "menuweb", "quickhelp" and "gpt" are
	 * on only when the string is empty, so they start on until something is stored. Each
	 * setChecked that changes a state fires the listener attached in bindViews.
	 */
	public void loadCheckboxStates() {
		autoCacheSwitch.setChecked(settingsPrefs.getString("cache", "").length() == 1);
		darkModeSwitch.setChecked(settingsPrefs.getString("webdm", "").length() == 1);
		adfSwitch.setChecked(settingsPrefs.getString("webadf", "").length() == 1);
		chatSwitch.setChecked(settingsPrefs.getString("schat", "").length() == 0);
		commandSwitch.setChecked(settingsPrefs.getString("scm", "").length() == 0);
		autoDrawerSwitch.setChecked(settingsPrefs.getString("menuweb", "").length() == 0);
		quickHelpSwitch.setChecked(settingsPrefs.getString("quickhelp", "").length() == 0);
		gptSwitch.setChecked(settingsPrefs.getString("gpt", "").length() == 0);
		pageLoaded = true;
	}
	
	
	/**
	 * ThemeUtils.applyThemeColor runs first so that every later read of ThemeUtils.themeColor,
	 * here and in updateThemeTabs, sees the refreshed color. Only the label of the active language
	 * gets the accent pill.
	 */
	public void applyThemeColors() {
		ThemeUtils.applyThemeColor(getApplicationContext());
		_bmau(doneButton);
		_bmau(saveButton);
		if ((languagePrefs.getString("ngonngu", "")).contains("en")) {
			_bmau(englishLabel);
		} else {
			_bmau(vietnameseLabel);
		}
		updateThemeTabs();
	}
	
	
	/**
	 * Paints the window chrome and top bar for the palette, then chains into applyTextColors,
	 * updateThemeTabs and applyButtonBackgrounds. onPostCreate calls this before applyThemeColors,
	 * so the tabs drawn here use whatever ThemeUtils.themeColor held beforehand, and the later
	 * updateThemeTabs call redraws them with the refreshed color.
	 */
	public void applyWindowTheme() {
		Window window = getWindow();
		// setStatusBarColor and setNavigationBarColor take effect only when
		// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and the translucent status flag is cleared, so
		// both flags change before the colors are set.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		if ((settingsPrefs.getString("giaodien", "")).length() > 0) {
			// SYSTEM_UI_FLAG_LIGHT_STATUS_BAR switches the status bar icons to dark so they stay
			// visible on the 0xFFE0E0E0 bar.
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			window.setStatusBarColor(0xFFE0E0E0);
			window.setNavigationBarColor(0xFFE0E0E0);
			topLayout.setBackgroundColor(0xFFE0E0E0);
			// In the light palette the active language label is white, on the accent pill set by
			// applyThemeColors, and the other is black on the grey row.
			if ((languagePrefs.getString("ngonngu", "")).contains("en")) {
				englishLabel.setTextColor(0xFFFFFFFF);
				vietnameseLabel.setTextColor(0xFF000000);
			} else {
				englishLabel.setTextColor(0xFF000000);
				vietnameseLabel.setTextColor(0xFFFFFFFF);
			}
		} else {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
			window.setStatusBarColor(0xFF263238);
			window.setNavigationBarColor(Color.parseColor("#263238"));
			topLayout.setBackgroundColor(0xFF263238);
			englishLabel.setTextColor(0xFFFFFFFF);
			vietnameseLabel.setTextColor(0xFFFFFFFF);
		}
		// Tints the power saving icon red in both palettes, after the palette branch has run.
		powerSavingIcon.setColorFilter(0xFFF44336, PorterDuff.Mode.MULTIPLY);
		applyTextColors();
		updateThemeTabs();
		applyButtonBackgrounds();
	}
	
	
	/**
	 * Sets every label to black for a non-empty "giaodien" and to white otherwise, and tints the
	 * icons the same way with a MULTIPLY filter. Multiplying by black turns every icon pixel
	 * black, while multiplying by 0xFFFFFFFF leaves each channel unchanged, so in the dark palette
	 * the icons keep their own drawable colors.
	 */
	public void applyTextColors() {
		if ((settingsPrefs.getString("giaodien", "")).length() > 0) {
			titleText.setTextColor(0xFF000000);
			personalizeText.setTextColor(0xFF000000);
			notificationText.setTextColor(0xFF000000);
			managerText.setTextColor(0xFF000000);
			shortcutsText.setTextColor(0xFF000000);
			chatText.setTextColor(0xFF000000);
			commandText.setTextColor(0xFF000000);
			chatTextTwo.setTextColor(0xFF000000);
			quickHelpText.setTextColor(0xFF000000);
			gptText.setTextColor(0xFF000000);
			browserText.setTextColor(0xFF000000);
			homeText.setTextColor(0xFF000000);
			homeUrlInput.setTextColor(0xFF000000);
			autoDrawerText.setTextColor(0xFF000000);
			autoCacheText.setTextColor(0xFF000000);
			darkModeText.setTextColor(0xFF000000);
			adfText.setTextColor(0xFF000000);
			clearCacheText.setTextColor(0xFF000000);
			languageText.setTextColor(0xFF000000);
			toolsText.setTextColor(0xFF000000);
			cleanBrokenText.setTextColor(0xFF000000);
			cleanAppText.setTextColor(0xFF000000);
			updateText.setTextColor(0xFF000000);
			helpText.setTextColor(0xFF000000);
			appInfoText.setTextColor(0xFF000000);
			appNameText.setTextColor(0xFF000000);
			versionText.setTextColor(0xFF000000);
			developerText.setTextColor(0xFF000000);
			homeUrlInput.setHintTextColor(0xFF000000);
			backIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			menuIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			notificationIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			managerIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			managerArrowIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			shortcutsIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			chatIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			commandIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			quickHelpIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			quickHelpIcon2.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			gptIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			browserIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			homeIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			cacheIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			autoCacheIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			darkModeIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			adfIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			clearCacheIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			cleanIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			toolsIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			cleanBrokenIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			cleanAppIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			updateIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			helpIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			infoIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			shareIcon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			themeText.setTextColor(0xFF000000);
			darkIconAq.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			powerSavingIcon2.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			powerSavingText.setTextColor(0xFF000000);
		} else {
			titleText.setTextColor(0xFFFFFFFF);
			personalizeText.setTextColor(0xFFFFFFFF);
			notificationText.setTextColor(0xFFFFFFFF);
			managerText.setTextColor(0xFFFFFFFF);
			shortcutsText.setTextColor(0xFFFFFFFF);
			chatText.setTextColor(0xFFFFFFFF);
			commandText.setTextColor(0xFFFFFFFF);
			chatTextTwo.setTextColor(0xFFFFFFFF);
			quickHelpText.setTextColor(0xFFFFFFFF);
			gptText.setTextColor(0xFFFFFFFF);
			browserText.setTextColor(0xFFFFFFFF);
			homeText.setTextColor(0xFFFFFFFF);
			homeUrlInput.setTextColor(0xFFFFFFFF);
			autoDrawerText.setTextColor(0xFFFFFFFF);
			autoCacheText.setTextColor(0xFFFFFFFF);
			darkModeText.setTextColor(0xFFFFFFFF);
			adfText.setTextColor(0xFFFFFFFF);
			clearCacheText.setTextColor(0xFFFFFFFF);
			languageText.setTextColor(0xFFFFFFFF);
			toolsText.setTextColor(0xFFFFFFFF);
			updateText.setTextColor(0xFFFFFFFF);
			cleanAppText.setTextColor(0xFFFFFFFF);
			helpText.setTextColor(0xFFFFFFFF);
			cleanBrokenText.setTextColor(0xFFFFFFFF);
			autoDrawerText.setTextColor(0xFFFFFFFF);
			autoCacheText.setTextColor(0xFFFFFFFF);
			darkModeText.setTextColor(0xFFFFFFFF);
			adfText.setTextColor(0xFFFFFFFF);
			clearCacheText.setTextColor(0xFFFFFFFF);
			appInfoText.setTextColor(0xFFFFFFFF);
			appNameText.setTextColor(0xFFFFFFFF);
			versionText.setTextColor(0xFFFFFFFF);
			developerText.setTextColor(0xFFFFFFFF);
			homeUrlInput.setHintTextColor(0xFFFFFFFF);
			backIcon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			menuIcon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			notificationIcon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			managerIcon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			managerArrowIcon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			shortcutsIcon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			chatIcon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			commandIcon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			quickHelpIcon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			quickHelpIcon2.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			gptIcon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			browserIcon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			homeIcon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			cacheIcon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			autoCacheIcon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			darkModeIcon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			adfIcon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			clearCacheIcon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			cleanIcon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			toolsIcon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			cleanBrokenIcon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			cleanAppIcon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			updateIcon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			helpIcon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			infoIcon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			shareIcon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			themeText.setTextColor(0xFFFFFFFF);
			darkIconAq.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			powerSavingIcon2.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			powerSavingText.setTextColor(0xFFFFFFFF);
		}
	}
	
	
	/**
	 * Reads the night bits of the application's uiMode into darkMode. UI_MODE_NIGHT_UNDEFINED is
	 * treated like NIGHT_NO. No other value is possible after masking with UI_MODE_NIGHT_MASK, so
	 * darkMode is always set.
	 */
	public void detectDarkMode() {
		int nightMode = getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
		switch (nightMode) {
			case Configuration.UI_MODE_NIGHT_UNDEFINED:
			case Configuration.UI_MODE_NIGHT_NO:
				darkMode = false;
				break;
			case Configuration.UI_MODE_NIGHT_YES:
				darkMode = true;
				break;
		}
	}
	
	
	/**
	 * Draws the three-part theme selector. Light, dark and system form a segmented bar: the light
	 * tab has 100 px outer corners on the left, the dark tab 10 px all round, and the system tab
	 * 100 px on the right. All three are reset to the palette fill, then exactly one is repainted
	 * in the accent color and bolded. A non-empty "theohethong" picks system, otherwise a
	 * non-empty "giaodien" picks light, otherwise dark.
	 */
	public void updateThemeTabs() {
		lightThemeButton.setTypeface(null, Typeface.NORMAL);
		darkThemeButton.setTypeface(null, Typeface.NORMAL);
		systemThemeButton.setTypeface(null, Typeface.NORMAL);
		if ((settingsPrefs.getString("giaodien", "")).length() > 0) {
			GradientDrawable gd = new GradientDrawable();
			gd.setCornerRadii(new float[]{
					(float) 100, (float) 100, (float) 20, (float) 20, (float) 20, (float) 20, (float) 100, (float) 100
			});
			gd.setColor(0xFFE0E0E0);
			lightThemeButton.setBackground(gd);
			GradientDrawable gd2 = new GradientDrawable();
			gd2.setColor(0xFFE0E0E0);
			gd2.setCornerRadius((float) 10);
			darkThemeButton.setBackground(gd2);
			GradientDrawable gd3 = new GradientDrawable();
			gd3.setCornerRadii(new float[]{
					(float) 20, (float) 20, (float) 100, (float) 100, (float) 100, (float) 100, (float) 20, (float) 20
			});
			gd3.setColor(0xFFE0E0E0);
			systemThemeButton.setBackground(gd3);
		} else {
			GradientDrawable gd = new GradientDrawable();
			gd.setCornerRadii(new float[]{
					(float) 100, (float) 100, (float) 20, (float) 20, (float) 20, (float) 20, (float) 100, (float) 100
			});
			gd.setColor(0xFF263238);
			lightThemeButton.setBackground(gd);
			GradientDrawable gd2 = new GradientDrawable();
			gd2.setColor(0xFF263238);
			gd2.setCornerRadius((float) 10);
			darkThemeButton.setBackground(gd2);
			GradientDrawable gd3 = new GradientDrawable();
			gd3.setCornerRadii(new float[]{
					(float) 20, (float) 20, (float) 100, (float) 100, (float) 100, (float) 100, (float) 20, (float) 20
			});
			gd3.setColor(0xFF263238);
			systemThemeButton.setBackground(gd3);
		}
		TextView selectedTab;
		if ((settingsPrefs.getString("theohethong", "")).length() > 0) {
			GradientDrawable gd4 = new GradientDrawable();
			gd4.setCornerRadii(new float[]{
					(float) 20, (float) 20, (float) 100, (float) 100, (float) 100, (float) 100, (float) 20, (float) 20
			});
			gd4.setColor(ThemeUtils.themeColor);
			systemThemeButton.setBackground(gd4);
			selectedTab = systemThemeButton;
		} else {
			if ((settingsPrefs.getString("giaodien", "")).length() > 0) {
				GradientDrawable gd5 = new GradientDrawable();
				gd5.setCornerRadii(new float[]{
						(float) 100, (float) 100, (float) 20, (float) 20, (float) 20, (float) 20, (float) 100, (float) 100
				});
				gd5.setColor(ThemeUtils.themeColor);
				lightThemeButton.setBackground(gd5);
				selectedTab = lightThemeButton;
			} else {
				GradientDrawable gd6 = new GradientDrawable();
				gd6.setColor(ThemeUtils.themeColor);
				gd6.setCornerRadius((float) 10);
				darkThemeButton.setBackground(gd6);
				selectedTab = darkThemeButton;
			}
		}
		// selectedTab is assigned in every branch above, so it is never null here.
		selectedTab.setTypeface(null, Typeface.BOLD);
		// Text colors by case: a non-empty "giaodien" with an empty "theohethong" gives a white
		// light tab and black others, then returns early. Both non-empty gives black light and
		// dark tabs and a white system tab. An empty "giaodien" gives all three white. In each
		// case the accent-filled tab has white text.
		if ((settingsPrefs.getString("giaodien", "")).length() > 0) {
			if (!((settingsPrefs.getString("theohethong", "")).length() > 0)) {
				lightThemeButton.setTextColor(0xFFFFFFFF);
				darkThemeButton.setTextColor(0xFF000000);
				systemThemeButton.setTextColor(0xFF000000);
				return;
			} else {
				lightThemeButton.setTextColor(0xFF000000);
				darkThemeButton.setTextColor(0xFF000000);
			}
		} else {
			lightThemeButton.setTextColor(0xFFFFFFFF);
			darkThemeButton.setTextColor(0xFFFFFFFF);
		}
		systemThemeButton.setTextColor(0xFFFFFFFF);
	}
	
	
	/**
	 * Shows the power saving row only while ThemeUtils reports the app is not exempt from battery
	 * optimization. Since onStart calls it, visibility is checked again each time the activity
	 * becomes visible.
	 */
	public void updatePowerSavingRow() {
		if (!(ThemeUtils.isBatteryOptimizationIgnored(getApplicationContext()))) {
			powerSavingRow.setVisibility(View.VISIBLE);
		} else {
			powerSavingRow.setVisibility(View.GONE);
		}
	}
	
	
	/**
	 * Clickable rows get ThemeUtils.setRippleBackground with the application context; the static
	 * section rows go through setFlatBackground instead. Called last in onPostCreate, so these
	 * backgrounds replace any set earlier on the same rows.
	 */
	public void applyRippleBackgrounds() {
		ThemeUtils.setRippleBackground(getApplicationContext(), managerRow);
		ThemeUtils.setRippleBackground(getApplicationContext(), powerSavingRow);
		ThemeUtils.setRippleBackground(getApplicationContext(), clearCacheRow);
		ThemeUtils.setRippleBackground(getApplicationContext(), cleanBrokenRow);
		ThemeUtils.setRippleBackground(getApplicationContext(), cleanAppRow);
		ThemeUtils.setRippleBackground(getApplicationContext(), updateRow);
		ThemeUtils.setRippleBackground(getApplicationContext(), helpRow);
		ThemeUtils.setFlatBackground(notificationRowAx);
		ThemeUtils.setFlatBackground(notificationRowAy);
		ThemeUtils.setFlatBackground(browserRowBi);
		ThemeUtils.setFlatBackground(cleanRowBL);
		ThemeUtils.setFlatBackground(cleanRowBM);
		ThemeUtils.setFlatBackground(cleanRowBN);
		ThemeUtils.setFlatBackground(cleanRowBO);
	}
	
	
	@Override
	public void onBackPressed() {
		// The input is switched off and on again right before finish closes the activity;
		// super.onBackPressed is not called, so finish alone ends the screen.
		homeUrlInput.setEnabled(false);
		homeUrlInput.setEnabled(true);
		finish();
	}
	
	
	/**
	 * Order matters: palette first, then the version into versionLabel before applyEnglishTexts
	 * reads it, then animations, the home URL, hidden views, the accent check mark, the switches
	 * with pageLoaded first cleared, the theme colors and finally the ripples.
	 */
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		
		detectDarkMode();
		applyWindowTheme();
		
		PackageManager packageManager = getPackageManager();
		try {
			// A NameNotFoundException is swallowed, leaving versionLabel with its layout text,
			// which the version line then shows.
			String versionName = packageManager.getPackageInfo(getPackageName(), 1).versionName;
			versionLabel.setText(versionName);
		} catch (PackageManager.NameNotFoundException e) {
		}
		applyEnglishTexts();
		scrollView.setVerticalScrollBarEnabled(false);
		// Fades contentLayout from opaque to transparent over 500 ms. What happens when the fade
		// ends is handled by FadeEndListener, attached in bindViews.
		fadeAnimator.setTarget(contentLayout);
		fadeAnimator.setPropertyName("alpha");
		fadeAnimator.setFloatValues((float) 1, (float) 0);
		fadeAnimator.setDuration(500);
		fadeAnimator.start();
		// Spins the loading icon once, 0 to 360 degrees in one second; no repeat count is set, so
		// it stops after one turn.
		rotationAnimator.setTarget(loadingIcon);
		rotationAnimator.setPropertyName("rotation");
		rotationAnimator.setFloatValues((float) 0, (float) 360);
		rotationAnimator.setDuration(1000);
		rotationAnimator.start();
		// An empty or missing "homeweb" falls back to the default search page; the default is only
		// shown in the input here, not written back to the preferences.
		if ((settingsPrefs.getString("homeweb", "")).length() == 0) {
			homeUrlInput.setText("https://www.google.com/");
		} else {
			homeUrlInput.setText(settingsPrefs.getString("homeweb", ""));
		}
		pageLoaded = false;
		// These views start hidden while the fade runs; nothing in this method shows them again.
		scrollView.setVisibility(View.GONE);
		saveButton.setVisibility(View.GONE);
		hiddenRowBh.setVisibility(View.GONE);
		menuIcon.setVisibility(View.GONE);
		notificationIcon.setVisibility(View.GONE);
		shortcutsIcon.setVisibility(View.GONE);
		quickHelpIcon.setVisibility(View.GONE);
		browserIcon.setVisibility(View.GONE);
		cleanIcon.setVisibility(View.GONE);
		toolsIcon.setVisibility(View.GONE);
		infoIcon.setVisibility(View.GONE);
		// Mark the saved accent color choice with a check icon
		(settingsPrefs.getString("mau", "").contains("1") ? colorIcon1 : (settingsPrefs.getString("mau", "").contains("2") ? colorIcon2 : (settingsPrefs.getString("mau", "").contains("3") ? colorIcon3 : (settingsPrefs.getString("mau", "").contains("4") ? colorIcon4 : (settingsPrefs.getString("mau", "").contains("5") ? colorIcon5 : (settingsPrefs.getString("mau", "").contains("6") ? colorIcon6 : colorIconDefault)))))).setImageResource(R.drawable.done96);
		loadCheckboxStates();
		applyThemeColors();
		applyRippleBackgrounds();
	}
	
	
	@Override
	public void onRequestPermissionsResult(int _requestCode, String[] _permissions, int[] _grantResults) {
		super.onRequestPermissionsResult(_requestCode, _permissions, _grantResults);
		// Only request code 1000 is handled, and it leads to the empty onAppReady; the permission
		// results themselves are not checked.
		if (_requestCode == 1000) {
			onAppReady();
		}
	}
	
	
	@Override
	public void onStart() {
		super.onStart();
		updatePowerSavingRow();
		// A fresh ScanTask each time, since a TimerTask already scheduled cannot be scheduled
		// again. It runs once, 500 ms later, on the Timer's own background thread rather than the
		// main thread.
		scanTask = new ScanTask(this);
		_timer.schedule(scanTask, 500);
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling discards a ScanTask that has not yet run and ends the Timer thread; the Timer
		// cannot be used again afterwards.
		_timer.cancel();
	}
}
