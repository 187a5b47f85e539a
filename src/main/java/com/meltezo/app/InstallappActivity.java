/*
 * Shows an app's detail page, chooses the download that matches the device, and runs the download,
 * checksum check and install of that package file. onPostCreate fills the page from string extras
 * of the launching Intent. It then calls checkApiAndData, which runs selectAbiData to set
 * downloadUrl, fileName and expectedMd5, updateButtons to show the download, install, open and
 * uninstall controls from the installed-package state, and checkApkExtension to flag files that
 * are not APKs. downloadApk saves the file from Firebase Storage into apps/down, while
 * checkAndInstall hashes the copies in apps and an external folder and hands off to a timer task.
 * Listener and timer-task classes take this activity in their constructors and share its fields;
 * exitAllowed decides whether Back may leave the page.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import android.Manifest;

/**
 * Most methods read extras with getStringExtra and then call length(), equals() or
 * Double.parseDouble on the result. The launching Intent must therefore supply every key used
 * below, passing an empty string rather than leaving a key out. Those keys are ten, ghichu,
 * noidung, anh, safe, beta, api, goi, ma, phienban, buocgiong and the dulieu, tep and md5
 * families.
 */
public class InstallappActivity extends AppCompatActivity {
	
	public final int RESULT_PERMISSION_CODE = 101;
	
	private LinearLayout mainLayout;
	private TextView headerTitle;
	private TextView headerSubtitle;
	private LinearLayout contentLayout;
	private ScrollView scrollView;
	private LinearLayout bottomLayout;
	private ImageView backButton;
	private LinearLayout headerLayout;
	ImageView helpButton;
	private TextView detailsTitle;
	private LinearLayout buttonLayout;
	private LinearLayout downloadLayout;
	private LinearLayout infoCardLayout;
	private LinearLayout betaLayout;
	private LinearLayout betaButtonLayout;
	private CardView iconCard;
	private LinearLayout iconLayout;
	private ImageView incompatibleIcon;
	private TextView installerRequiredText;
	private ImageView deleteIcon;
	private TextView deleteText;
	private ImageView closeIcon;
	LinearLayout uninstallButtonLayout;
	LinearLayout downloadButtonLayout;
	LinearLayout installButtonLayout;
	LinearLayout openButtonLayout;
	private ImageView uninstallIcon;
	private TextView uninstallText;
	private ImageView openIcon;
	private TextView installText;
	private ImageView shareIcon;
	private TextView installButtonText;
	private ImageView updateIcon;
	private TextView openText;
	private LinearLayout progressLayout;
	ProgressBar downloadProgress;
	TextView cancelText;
	private TextView downloadingText;
	TextView waitingText;
	private LinearLayout installProgressLayout;
	private ProgressBar installProgress;
	private TextView installingText;
	TextView preparingText;
	private ImageView appIcon;
	private TextView appNameText;
	private TextView appNoteText;
	private LinearLayout noteLayout;
	private TextView safetyDetailText;
	private ImageView safetyIcon;
	private TextView safetyText;
	private LinearLayout safetyLayout;
	private TextView betaDetailText;
	private ImageView betaIcon;
	private TextView betaText;
	private LinearLayout descriptionLayout;
	private TextView descriptionText;
	private ImageView descriptionIcon;
	private TextView descriptionTitle;
	private LinearLayout versionWarningLayout;
	private LinearLayout unsupportedLayout;
	private LinearLayout apkWarningLayout;
	private LinearLayout deleteLayout;
	LinearLayout installLayout;
	LinearLayout downloadingLayout;
	LinearLayout installingLayout;
	private ImageView versionIcon;
	private TextView versionText;
	private ImageView unavailableIcon;
	private TextView unavailableText;
	
	/**
	 * One Timer runs every scheduled task on its own background thread, not on the main thread. A
	 * TimerTask can be scheduled only once, so each schedule call below builds a new task
	 * instance.
	 */
	private Timer timer = new Timer();
	private FirebaseAuth firebaseAuth;
	private OnCompleteListener<AuthResult> authListener;
	private OnCompleteListener<AuthResult> authListener2;
	private OnCompleteListener<Void> voidListener;
	private OnCompleteListener<Void> voidListener2;
	private OnCompleteListener<Void> voidListener3;
	private OnCompleteListener<Void> voidListener4;
	private OnCompleteListener<Void> voidListener5;
	private OnCompleteListener<Void> voidListener6;
	private OnCompleteListener<AuthResult> authListener3;
	private OnCompleteListener<AuthResult> authListener4;
	/**
	 * A value under key "ngonngu" that contains "en" selects the English strings throughout this
	 * class. Any other value, including the empty default, selects the other language's strings.
	 */
	SharedPreferences languagePrefs;
	private OnCompleteListener<Uri> downloadUriListener;
	/**
	 * downloadApk attaches these three listeners to each new Storage file download; initViews
	 * creates them.
	 */
	private OnSuccessListener<FileDownloadTask.TaskSnapshot> downloadSuccessListener;
	private OnSuccessListener noopSuccessListener;
	private OnProgressListener uploadProgressListener;
	private OnProgressListener downloadProgressListener;
	private OnFailureListener downloadFailureListener;
	/**
	 * Set when the activity object is built, before onCreate runs; the constructor derives
	 * storageReference from it.
	 */
	private FirebaseStorage firebaseStorage = FirebaseStorage.getInstance();
	AlertDialog.Builder dialogBuilder;
	private AlertDialog.Builder altDialogBuilder;
	private SharedPreferences settingsPrefs;
	private StorageReference storageReference;
	private Intent viewIntent;
	Intent navIntent;
	Intent permissionIntent = new Intent();
	private Intent pickIntent;
	/**
	 * Holds whichever of InstallTimerTask or UiPollTimerTask was scheduled last. onResume and
	 * onStart cancel what this refers to when wasPaused is set.
	 */
	TimerTask progressTask;
	/**
	 * Null until startDotsTimer schedules a task; onStop cancels it inside a try for that reason.
	 */
	TimerTask dotsTask;
	
	/**
	 * downloadApk checks whether this is above zero, and if so it only switches layouts instead of
	 * starting a second download.
	 */
	double progressValue = (double)(0);
	String appFileName = "";
	String apkPath = "";
	/**
	 * When set, the next onStart or onResume restores the install controls and cancels
	 * progressTask. Whichever of the two runs first clears the flag, so the reset happens once.
	 */
	boolean wasPaused = false;
	private String packageVersionName = "";
	boolean checkedOnce = false;
	boolean packageInstalled = false;
	String installedVersionName = "";
	private String packageName = "";
	private String targetPackage = "";
	private double sdkVersionMin = (double)(0);
	private double spareValue = (double)(0);
	private double requiredApiLevel = (double)(0);
	private String cpuAbi = "";
	private String cpuAbiSecondary = "";
	boolean isApkFile = false;
	/**
	 * cleanDownloadFolder uses these as a countdown when it deletes the listed files from last to
	 * first.
	 */
	private double currentIndex = (double)(0);
	private double fileCount = (double)(0);
	private boolean updateAvailable = false;
	private double installedVersionCode = (double)(0);
	/**
	 * Gates onBackPressed. onPostCreate sets it true and downloadApk sets it false.
	 */
	boolean exitAllowed = false;
	boolean hasStoragePermission = false;
	/**
	 * onPostCreate clears this; startDotsTimer schedules dotsTask only while it is true and clears
	 * it again so the task is scheduled once.
	 */
	boolean dotsPending = false;
	boolean deleteRequested = false;
	/**
	 * checkAndInstall sets these from the MD5 comparison of the apps copy and the external copy;
	 * neither method here reads them back.
	 */
	boolean appFileMatches = false;
	boolean cacheFileMatches = false;
	/**
	 * Holds the last hash computed in checkAndInstall, so the external copy's hash replaces the
	 * app-folder copy's hash. It is null when hashing failed.
	 */
	private String computedMd5 = "";
	private String downloadUrl = "";
	/**
	 * Always reduced to a bare name by toBaseName, so every path built as ".../apps/" plus
	 * fileName ends in a single segment.
	 */
	String fileName = "";
	/**
	 * Compared with the lowercased hex digest, so it must be a lowercase hex string to ever match.
	 */
	private String expectedMd5 = "";
	/**
	 * True only when selectAbiData chose a non-empty downloadUrl. updateButtons takes its
	 * unsupported branch while this is false.
	 */
	private boolean hasDownloadData = false;
	private boolean versionDiffers = false;
	/**
	 * FileUtils.listFiles fills this, and cleanDownloadFolder then indexes into it.
	 */
	private ArrayList<String> fileList = new ArrayList<>();
	
	/**
	 * Runs before onCreate, so it sets up only objects that need no Context: the "/apps" Storage
	 * reference and three Intents.
	 */
	public InstallappActivity() {
		storageReference = firebaseStorage.getReference("/apps");
		viewIntent = new Intent();
		navIntent = new Intent();
		pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
	}
	
	/**
	 * Keeps only the last path segment of the name. For example, "a/b/app.apk" becomes "app.apk",
	 * "." or ".." becomes "", and null is returned as null.
	 */
	private static String toBaseName(final String _name) {
		if (_name == null) {
			return null;
		}
		String base = new File(_name).getName();
		if (base.equals(".") || base.equals("..")) {
			return "";
		}
		return base;
	}
	
	/* converting byte array to Hexadecimal String */
	private static String toHex(byte[] bytes) {
		
		// Builds two hex digits per byte and uppercases the result; for example, the bytes {0x0A,
		// 0xFF} give "0AFF".
		String hex = "";
		
		for (int i = 0; i < bytes.length; i++) {
			int b = bytes[i] & 0xff;
			// Adding 0x100 forces three hex digits and substring(1) drops the leading "1", which
			// keeps the zero padding. For example, 0x0A gives 266, then "10a", then "0a".
			hex += Integer.toString(b + 0x100, 16).substring(1);
		}
		
		return hex.toUpperCase();
	}
	
	/**
	 * Must run after setContentView, because every findViewById here looks up the inflated
	 * install2 layout. It also creates the preference stores and dialog builders that the later
	 * methods use without null checks.
	 */
	private void initViews(Bundle savedInstanceState) {
		
		mainLayout = (LinearLayout) findViewById(R.id.linear1);
		headerTitle = (TextView) findViewById(R.id.textview_header_title);
		headerSubtitle = (TextView) findViewById(R.id.textview_header_subtitle);
		contentLayout = (LinearLayout) findViewById(R.id.linear_content);
		scrollView = (ScrollView) findViewById(R.id.vscroll1);
		bottomLayout = (LinearLayout) findViewById(R.id.linear_bottom);
		backButton = (ImageView) findViewById(R.id.imageview_back);
		headerLayout = (LinearLayout) findViewById(R.id.linear_header);
		helpButton = (ImageView) findViewById(R.id.imageview_help);
		detailsTitle = (TextView) findViewById(R.id.textview_details_title);
		buttonLayout = (LinearLayout) findViewById(R.id.linear_button);
		downloadLayout = (LinearLayout) findViewById(R.id.linear5);
		infoCardLayout = (LinearLayout) findViewById(R.id.linear_info);
		betaLayout = (LinearLayout) findViewById(R.id.linear_preview);
		betaButtonLayout = (LinearLayout) findViewById(R.id.linear_preview_button);
		iconCard = (CardView) findViewById(R.id.cardview_icon);
		iconLayout = (LinearLayout) findViewById(R.id.linearicon);
		appIcon = (ImageView) findViewById(R.id.imageview_app_icon);
		appNameText = (TextView) findViewById(R.id.textview_app_name);
		appNoteText = (TextView) findViewById(R.id.textview_app_note);
		noteLayout = (LinearLayout) findViewById(R.id.linear_note);
		safetyDetailText = (TextView) findViewById(R.id.textview_safety_detail);
		safetyIcon = (ImageView) findViewById(R.id.imageview_safety);
		safetyText = (TextView) findViewById(R.id.textview_safety);
		safetyLayout = (LinearLayout) findViewById(R.id.linear_safety);
		betaDetailText = (TextView) findViewById(R.id.textview_beta_detail);
		betaIcon = (ImageView) findViewById(R.id.imageview_beta);
		betaText = (TextView) findViewById(R.id.textview_beta);
		descriptionLayout = (LinearLayout) findViewById(R.id.linear_description);
		descriptionText = (TextView) findViewById(R.id.textview_description);
		descriptionIcon = (ImageView) findViewById(R.id.imageview_description);
		descriptionTitle = (TextView) findViewById(R.id.textview_description_title);
		versionWarningLayout = (LinearLayout) findViewById(R.id.linear_version);
		unsupportedLayout = (LinearLayout) findViewById(R.id.linear_unsupported);
		apkWarningLayout = (LinearLayout) findViewById(R.id.linear_apk);
		deleteLayout = (LinearLayout) findViewById(R.id.linear_delete);
		installLayout = (LinearLayout) findViewById(R.id.linear4);
		downloadingLayout = (LinearLayout) findViewById(R.id.linear_downloading);
		installingLayout = (LinearLayout) findViewById(R.id.linear_installing);
		versionIcon = (ImageView) findViewById(R.id.imageview_version_icon);
		versionText = (TextView) findViewById(R.id.textview_version);
		unavailableIcon = (ImageView) findViewById(R.id.imageview_unavailable_icon);
		unavailableText = (TextView) findViewById(R.id.textview_unavailable);
		incompatibleIcon = (ImageView) findViewById(R.id.imageview_incompatible_icon);
		installerRequiredText = (TextView) findViewById(R.id.textview_installer_required);
		deleteIcon = (ImageView) findViewById(R.id.imageview_delete_icon);
		deleteText = (TextView) findViewById(R.id.textview_delete);
		closeIcon = (ImageView) findViewById(R.id.imageview_close);
		uninstallButtonLayout = (LinearLayout) findViewById(R.id.linear_install);
		downloadButtonLayout = (LinearLayout) findViewById(R.id.linear_open);
		installButtonLayout = (LinearLayout) findViewById(R.id.linear_delete2);
		openButtonLayout = (LinearLayout) findViewById(R.id.linear_uninstall);
		uninstallIcon = (ImageView) findViewById(R.id.imageview_uninstall_icon);
		uninstallText = (TextView) findViewById(R.id.textview_uninstall);
		openIcon = (ImageView) findViewById(R.id.imageview_open_icon);
		installText = (TextView) findViewById(R.id.textview_install);
		shareIcon = (ImageView) findViewById(R.id.imageview_share_icon);
		installButtonText = (TextView) findViewById(R.id.textview_install_button);
		updateIcon = (ImageView) findViewById(R.id.imageview_update_icon);
		openText = (TextView) findViewById(R.id.textview_open);
		progressLayout = (LinearLayout) findViewById(R.id.linear3);
		downloadProgress = (ProgressBar) findViewById(R.id.progressbar1);
		cancelText = (TextView) findViewById(R.id.textview_stop);
		downloadingText = (TextView) findViewById(R.id.textview_progress2);
		waitingText = (TextView) findViewById(R.id.textview_progress3);
		installProgressLayout = (LinearLayout) findViewById(R.id.linear_install_progress);
		installProgress = (ProgressBar) findViewById(R.id.progressbar2);
		installingText = (TextView) findViewById(R.id.textview_progress);
		preparingText = (TextView) findViewById(R.id.textview_preparing);
		firebaseAuth = FirebaseAuth.getInstance();
		// Language selection reads this store, while settingsPrefs below holds the "giaodien" key
		// that applyTheme and showPermissionDialog use to choose light or dark colours.
		languagePrefs = getSharedPreferences("ngonngu", Context.MODE_PRIVATE);
		dialogBuilder = new AlertDialog.Builder(this);
		altDialogBuilder = new AlertDialog.Builder(this);
		// pickIntent accepts any MIME type and allows several files to be selected.
		pickIntent.setType("*/*");
		pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		settingsPrefs = getSharedPreferences("caidat", Context.MODE_PRIVATE);
		
		// Each click listener is built with this activity so that it can reach the shared fields
		// and methods such as downloadApk, checkAndInstall and openApp.
		backButton.setOnClickListener(new InstallBackClickListener(this));
		helpButton.setOnClickListener(new InstallHelpClickListener(this));
		closeIcon.setOnClickListener(new CleanDialogClickListener(this));
		uninstallButtonLayout.setOnClickListener(new DeleteAppClickListener(this));
		downloadButtonLayout.setOnClickListener(new DownloadClickListener(this));
		installButtonLayout.setOnClickListener(new InstallClickListener(this));
		openButtonLayout.setOnClickListener(new OpenInstalledAppClickListener(this));
		cancelText.setOnClickListener(new ShowProgressClickListener(this));
		
		// The listener objects are created once here and kept in fields so the same instances can
		// be attached to later Firebase tasks.
		uploadProgressListener = new UploadProgressListener2(this);
		downloadProgressListener = new DownloadProgressListener2(this);
		downloadUriListener = new DownloadUriCompleteListener(this);
		downloadSuccessListener = new DownloadSuccessListener(this);
		noopSuccessListener = new NoopSuccessListener(this);
		downloadFailureListener = new DownloadFailureListener2(this);
		voidListener2 = new VoidCompleteListener(this);
		voidListener3 = new VoidCompleteListener(this);
		voidListener4 = new VoidCompleteListener(this);
		voidListener5 = new VoidCompleteListener(this);
		authListener3 = new InstallappAuthCompleteListener(this);
		voidListener6 = new VoidCompleteListener(this);
		authListener4 = new InstallappAuthCompleteListener(this);
		authListener = new InstallappAuthCompleteListener(this);
		authListener2 = new InstallappAuthCompleteListener(this);
		voidListener = new VoidCompleteListener(this);
	}
	
	/**
	 * Asks PackageManager for the package's info. NameNotFoundException is the only signal for
	 * "not installed" and becomes false.
	 */
	private boolean isPackageInstalled(String packagename) {
		PackageManager pm = getPackageManager();
		try {
			pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
	
	private void initExtras() {
	}

	/**
	 * Gives the view a rounded background (radius 100) filled with the shared theme colour.
	 */
	public void _bmau(final View _view) {
		_view.setBackground(new InstallButtonDrawable(this).setCornerRadiusAndColor(100, ThemeUtils.themeColor));
	}

	/**
	 * Gives the view a flat fill in the shared theme colour, with no rounding.
	 */
	public void _bmaunendt(final View _view) {
		_view.setBackgroundColor(ThemeUtils.themeColor);
	}

	/**
	 * Both branches hide the install controls, show the downloading layout and block Back.
	 */
	public void downloadApk() {
		// A positive progressValue means progress has already been recorded, so no new getFile
		// request is made.
		if (progressValue > 0) {
			installLayout.setVisibility(View.GONE);
			downloadingLayout.setVisibility(View.VISIBLE);
			exitAllowed = false;
		}
		else {
			installLayout.setVisibility(View.GONE);
			downloadingLayout.setVisibility(View.VISIBLE);
			exitAllowed = false;
			// getReferenceFromUrl accepts only Firebase Storage URLs and throws
			// IllegalArgumentException for any other form of downloadUrl.
			final StorageReference ref = firebaseStorage.getReferenceFromUrl(downloadUrl);
			// The download goes into apps/down, which is not the apps folder that updateButtons
			// and checkAndInstall check for the file.
			final File localFile = new File(FileUtils.getPackageDataDir(getApplicationContext()).concat("/apps/down/".concat(fileName)));
			// getFile writes straight to localFile; the success, failure and progress listeners
			// then receive the task's callbacks on the main thread.
			ref.getFile(localFile).addOnSuccessListener(downloadSuccessListener).addOnFailureListener(downloadFailureListener).addOnProgressListener(downloadProgressListener);
		}
	}

	/**
	 * Builds a rounded fill with an optional stroke. With _ripple set, it wraps that fill in a
	 * grey ripple and makes the view clickable. Colour strings go through Color.parseColor, which
	 * throws on malformed input such as "2196F3" without the leading #.
	 */
	public void styleView(final View _view, final double _radius, final double _width, final double _elevation, final String _fillColor, final String _strokeColor, final boolean _ripple, final boolean _animate, final double _delay) {
		if (_ripple) {
			GradientDrawable gd = new GradientDrawable();
			gd.setColor(Color.parseColor(_fillColor));
			gd.setCornerRadius((int)_radius);
			gd.setStroke((int)_width, Color.parseColor(_strokeColor));
			_view.setElevation((int)_elevation);
			// A single empty state set means the grey ripple colour applies in every view state.
			android.content.res.ColorStateList rd = new android.content.res.ColorStateList(new int[][]{ new int[]{} }, new int[]{ Color.parseColor("#9E9E9E")});
			RippleDrawable rDrawable = new RippleDrawable(rd, gd, null);
			_view.setClickable(true);
			_view.setBackground(rDrawable);
		}
		else {
			GradientDrawable gd = new GradientDrawable();
			gd.setColor(Color.parseColor(_fillColor));
			gd.setCornerRadius((int)_radius);
			gd.setStroke((int)_width, Color.parseColor(_strokeColor));
			_view.setBackground(gd);
			_view.setElevation((int)_elevation);
		}
		if (_animate) {
			// Only added when _animate is true; _delay is passed through to the touch listener.
			_view.setOnTouchListener(new ScaleTouchListener6(this, _view, _delay));
		}
	}

	/**
	 * SRC_IN keeps the spinner's shape and alpha but replaces its colour with the theme colour.
	 */
	public void tintIndeterminate(final ProgressBar _progressBar) {
		_progressBar.getIndeterminateDrawable().setColorFilter(ThemeUtils.themeColor, android.graphics.PorterDuff.Mode.SRC_IN);
	}

	public void tintLinks(final TextView _textView) {
		_textView.setLinkTextColor(ThemeUtils.themeColor);
	}

	/**
	 * Saves the installed versionName and versionCode for updateButtons. If the package cannot be
	 * found, a toast shows the exception and the previous values stay, which start as "" and 0.
	 */
	public void loadInstalledVersion(final String _packageName) {
		targetPackage = _packageName;
		try {
			PackageInfo pInfo = getPackageManager().getPackageInfo(
					targetPackage, PackageManager.GET_ACTIVITIES
			);
			installedVersionName = pInfo.versionName;
			// The int versionCode is widened to double so that it can be compared with
			// Double.parseDouble of the "ma" extra.
			installedVersionCode = pInfo.versionCode;
		} catch (Exception e) {
			showToast(e.toString());
		}
	}

	/**
	 * Only the package name matters; _activity and _extra are accepted but not read.
	 */
	public void checkInstalled(final String _packageName, final String _activity, final String _extra) {
		packageName = _packageName;
		packageInstalled = isPackageInstalled(packageName);
	}

	/**
	 * Streams the file through MD5 in 1 KB chunks and returns uppercase hex. Any exception, such
	 * as a missing file, leaves the result as null.
	 */
	public String computeMd5(final String _filePath) {
		String toReturn = null;
		InputStream input = null;
		try {
			input = new FileInputStream(_filePath);
			byte[] buffer = new byte[1024];
			MessageDigest digest = MessageDigest.getInstance("MD5");
			int numRead = 0;
			// read returns -1 at end of file, which ends the loop; a 1024-byte buffer never yields
			// 0.
			while ( (numRead = input.read(buffer)) > 0) {
				digest.update(buffer, 0, numRead);
			}
			toReturn = toHex(digest.digest());
		} catch (Exception e) {
		} finally {
			try {
				if (input != null) {
					input.close();
				}
			} catch (Exception e) {
			}
		}
		// The finally block has already closed the stream, even when hashing failed.
		return toReturn;
	}

	/**
	 * Needs the file at apps/fileName; without it, the method shows an error dialog and restores
	 * the buttons. Otherwise it records whether that copy and the external .example copy match
	 * expectedMd5. It then switches to the installing layout and schedules InstallTimerTask once,
	 * 300 ms later.
	 */
	public void checkAndInstall() {
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
		if (FileUtils.fileExists(FileUtils.getPackageDataDir(getApplicationContext()).concat("/apps/".concat(fileName)))) {
			computedMd5 = computeMd5(FileUtils.getPackageDataDir(getApplicationContext()).concat("/apps/".concat(fileName)));
			// The stored hash is uppercase and the expected one is compared lowercased, so "0AFF"
			// matches an expectedMd5 of "0aff". A null hash counts as a mismatch.
			if (computedMd5 != null && computedMd5.toLowerCase().equals(expectedMd5)) {
				appFileMatches = true;
			}
			else {
				appFileMatches = false;
			}
			// The external copy is checked only after the app-folder copy exists. When it is
			// absent, cacheFileMatches is false.
			if (FileUtils.fileExists(FileUtils.getExternalStorageDir().concat("/.example/".concat(fileName)))) {
				computedMd5 = computeMd5(FileUtils.getExternalStorageDir().concat("/.example/".concat(fileName)));
				if (computedMd5 != null && computedMd5.toLowerCase().equals(expectedMd5)) {
					cacheFileMatches = true;
				}
				else {
					cacheFileMatches = false;
				}
			}
			else {
				cacheFileMatches = false;
			}
			installLayout.setVisibility(View.GONE);
			installingLayout.setVisibility(View.VISIBLE);
			// A fresh task is built each time, because a TimerTask that has already been scheduled
			// cannot be scheduled again.
			progressTask = new InstallTimerTask(this);
			timer.schedule(progressTask, 300);
		}
		else {
			// The two language branches give the dialog the same shape, with different listener
			// classes on their buttons.
			if (languagePrefs.getString("ngonngu", "").contains("en")) {
				dialogBuilder.setTitle("An error occurred");
				dialogBuilder.setMessage("Unable to install at this time.");
				dialogBuilder.setPositiveButton("OK", new InstallDialogNoopListener(this));
				dialogBuilder.setNegativeButton("Send feedback", new InstallDialogHelpListener(this));
				dialogBuilder.create().show();
			}
			else {
				dialogBuilder.setTitle("Đã xảy ra lỗi");
				dialogBuilder.setMessage("Không thể cài đặt vào lúc này.");
				dialogBuilder.setPositiveButton("OK", new InstallDialogOkListener(this));
				dialogBuilder.setNegativeButton("Gửi phản hồi", new InstallDialogHelpViListener(this));
				dialogBuilder.create().show();
			}
			// Recomputes the controls so the page returns to the download or install state after
			// the failed attempt.
			updateButtons();
		}
	}

	public void tintProgress(final ProgressBar _progressBar) {
		_progressBar.getProgressDrawable().setColorFilter(ThemeUtils.themeColor, android.graphics.PorterDuff.Mode.SRC_IN);
	}

	public void tintText(final TextView _textView) {
		_textView.setTextColor(ThemeUtils.themeColor);
	}

	public void openApp() {
		try{
			viewIntent.setAction(Intent.ACTION_VIEW);
			viewIntent.setData(Uri.parse("android-app://".concat(getIntent().getStringExtra("goi"))));
			startActivity(viewIntent);
		} catch(Exception ex){
			
			updateButtons();
			
		}
	}

	@Deprecated
	public void showToast(final String _message) {
		Toast.makeText(getApplicationContext(), _message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Runs only with storage access. It removes the app-folder copy and the external .example
	 * copy, then hides the delete prompt and install button. Without permission, nothing changes.
	 */
	public void cleanupFiles() {
		checkStoragePermission();
		if (hasStoragePermission) {
			if (FileUtils.fileExists(FileUtils.getPackageDataDir(getApplicationContext()).concat("/apps/".concat(fileName)))) {
				FileUtils.deleteFile(FileUtils.getPackageDataDir(getApplicationContext()).concat("/apps/".concat(fileName)));
			}
			if (FileUtils.fileExists(FileUtils.getExternalStorageDir().concat("/.example/".concat(fileName)))) {
				FileUtils.deleteFile(FileUtils.getExternalStorageDir().concat("/.example/".concat(fileName)));
			}
			deleteLayout.setVisibility(View.GONE);
			installButtonLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Rebuilds which controls are visible from hasDownloadData, whether "goi" is installed, the
	 * presence of apps/fileName, and a comparison of the "ma" and "phienban" extras with the
	 * installed version. It can run many times, from lifecycle callbacks and from failure paths.
	 */
	public void updateButtons() {
		// Refreshes packageInstalled first, because every branch below depends on it.
		checkInstalled(getIntent().getStringExtra("goi"), "", "");
		if (hasDownloadData) {
			if (!packageInstalled) {
				installLayout.setVisibility(View.VISIBLE);
				openButtonLayout.setVisibility(View.GONE);
				versionWarningLayout.setVisibility(View.GONE);
				uninstallButtonLayout.setVisibility(View.GONE);
				// A local copy in apps offers Install; otherwise Download is offered.
				if (FileUtils.fileExists(FileUtils.getPackageDataDir(getApplicationContext()).concat("/apps/".concat(fileName)))) {
					downloadButtonLayout.setVisibility(View.GONE);
					installButtonLayout.setVisibility(View.VISIBLE);
					
				}
				else {
					downloadButtonLayout.setVisibility(View.VISIBLE);
					installButtonLayout.setVisibility(View.GONE);
					
				}
				if (languagePrefs.getString("ngonngu", "").contains("en")) {
					installButtonText.setText("Install");
				}
				else {
					installButtonText.setText("Cài đặt");
				}
			}
			else {
				loadInstalledVersion(getIntent().getStringExtra("goi"));
				// "ma" must parse as a number. For example, "12" with installed code 10 sets
				// updateAvailable.
				if (Double.parseDouble(getIntent().getStringExtra("ma")) > installedVersionCode) {
					updateAvailable = true;
				}
				else {
					updateAvailable = false;
				}
				// String comparison of the version names: "1.2" against an installed "1.2b" sets
				// versionDiffers.
				if (getIntent().getStringExtra("phienban").equals(installedVersionName)) {
					versionDiffers = false;
				}
				else {
					versionDiffers = true;
				}
				installLayout.setVisibility(View.VISIBLE);
				openButtonLayout.setVisibility(View.VISIBLE);
				uninstallButtonLayout.setVisibility(View.VISIBLE);
				
				// Same code but a different name, such as ma 12 with both at code 12 and names
				// "1.2" and "1.2b", shows the "another version" warning and offers Update. A full
				// match shows only Open and Uninstall.
				if (Double.parseDouble(getIntent().getStringExtra("ma")) == installedVersionCode) {
					versionWarningLayout.setVisibility(View.GONE);
					downloadButtonLayout.setVisibility(View.GONE);
					installButtonLayout.setVisibility(View.GONE);
					if (versionDiffers) {
						versionWarningLayout.setVisibility(View.VISIBLE);
						versionIcon.setImageResource(R.drawable.ic_extension_white);
						if (languagePrefs.getString("ngonngu", "").contains("en")) {
							versionText.setText("You have installed another version of this app.");
						}
						else {
							versionText.setText("Bạn đã cài đặt một phiên bản khác của ứng dụng này.");
						}
						if (FileUtils.fileExists(FileUtils.getPackageDataDir(getApplicationContext()).concat("/apps/".concat(fileName)))) {
							downloadButtonLayout.setVisibility(View.GONE);
							installButtonLayout.setVisibility(View.VISIBLE);
							
						}
						else {
							downloadButtonLayout.setVisibility(View.VISIBLE);
							installButtonLayout.setVisibility(View.GONE);
							
						}
						if (languagePrefs.getString("ngonngu", "").contains("en")) {
							installButtonText.setText("Update");
						}
						else {
							installButtonText.setText("Cập nhật");
						}
					}
				}
				else {
					// A newer code in the extra, such as 12 over 10, offers Update: Install when a
					// local copy exists, Download otherwise.
					if (updateAvailable) {
						versionWarningLayout.setVisibility(View.GONE);
						if (FileUtils.fileExists(FileUtils.getPackageDataDir(getApplicationContext()).concat("/apps/".concat(fileName)))) {
							downloadButtonLayout.setVisibility(View.GONE);
							installButtonLayout.setVisibility(View.VISIBLE);
							
						}
						else {
							downloadButtonLayout.setVisibility(View.VISIBLE);
							installButtonLayout.setVisibility(View.GONE);
							
						}
						if (languagePrefs.getString("ngonngu", "").contains("en")) {
							installButtonText.setText("Update");
						}
						else {
							installButtonText.setText("Cập nhật");
						}
					}
					else {
						downloadButtonLayout.setVisibility(View.GONE);
						installButtonLayout.setVisibility(View.GONE);
						
						if (languagePrefs.getString("ngonngu", "").contains("en")) {
							installButtonText.setText("Install");
						}
						else {
							installButtonText.setText("Cài đặt");
						}
						// Reached when the installed code is higher, such as 14 over 12. The
						// newer-version warning shows and no download or install control appears.
						if (installedVersionCode > Double.parseDouble(getIntent().getStringExtra("ma"))) {
							versionWarningLayout.setVisibility(View.VISIBLE);
							versionIcon.setImageResource(R.drawable.ic_update_white);
							if (languagePrefs.getString("ngonngu", "").contains("en")) {
								versionText.setText("You have installed a newer version of this app.");
							}
							else {
								versionText.setText("Bạn đã cài đặt một phiên bản mới hơn của ứng dụng này.");
							}
						}
						else {
							versionWarningLayout.setVisibility(View.GONE);
						}
					}
				}
			}
		}
		else {
			// There is no usable download for this device. Only Open and Uninstall remain, and
			// only if the package is already installed.
			versionWarningLayout.setVisibility(View.GONE);
			unsupportedLayout.setVisibility(View.VISIBLE);
			apkWarningLayout.setVisibility(View.GONE);
			deleteLayout.setVisibility(View.GONE);
			downloadingLayout.setVisibility(View.GONE);
			installingLayout.setVisibility(View.GONE);
			betaLayout.setVisibility(View.GONE);
			if (packageInstalled) {
				installLayout.setVisibility(View.VISIBLE);
				uninstallButtonLayout.setVisibility(View.VISIBLE);
				downloadButtonLayout.setVisibility(View.GONE);
				installButtonLayout.setVisibility(View.GONE);
				openButtonLayout.setVisibility(View.VISIBLE);
			}
			else {
				installLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Schedules UiPollTimerTask every 500 ms with no initial delay. It replaces the progressTask
	 * reference, so cancelling progressTask later stops this task rather than an earlier one.
	 */
	public void startProgressTimer() {
		progressTask = new UiPollTimerTask(this);
		timer.scheduleAtFixedRate(progressTask, 0, 500);
	}

	/**
	 * Parses the "api" extra, which must be numeric. A device below that level gets the
	 * unsupported layout and no download data. Otherwise the download is selected before the
	 * buttons and extension warning are computed.
	 */
	public void checkApiAndData() {
		requiredApiLevel = Double.parseDouble(getIntent().getStringExtra("api"));
		// Compares the platform level with the parsed minimum; for example, SDK_INT 26 against
		// "28" takes this branch.
		if (Build.VERSION.SDK_INT < requiredApiLevel) {
			installLayout.setVisibility(View.GONE);
			downloadingLayout.setVisibility(View.GONE);
			installingLayout.setVisibility(View.GONE);
			deleteLayout.setVisibility(View.GONE);
			versionWarningLayout.setVisibility(View.GONE);
			unsupportedLayout.setVisibility(View.VISIBLE);
			apkWarningLayout.setVisibility(View.GONE);
			hasDownloadData = false;
		}
		else {
			unsupportedLayout.setVisibility(View.GONE);
			// This order is required. updateButtons reads hasDownloadData and fileName, and
			// checkApkExtension reads fileName, and selectAbiData sets all three.
			selectAbiData();
			updateButtons();
			checkApkExtension();
		}
		// This check is independent of the API check. When all four dulieu extras are empty, the
		// unavailable icon and text are replaced with the "not available for installation"
		// message.
		if ((getIntent().getStringExtra("dulieu").length() == 0) && ((((getIntent().getStringExtra("dulieu8").length() == 0) && (getIntent().getStringExtra("dulieu86").length() == 0)) && (getIntent().getStringExtra("dulieu64").length() == 0)))) {
			unavailableIcon.setImageResource(R.drawable.ic_no_phones_white);
			if (languagePrefs.getString("ngonngu", "").contains("en")) {
				unavailableText.setText("This app is currently not available for installation.");
			}
			else {
				unavailableText.setText("Ứng dụng này hiện không có sẵn để cài đặt.");
			}
		}
	}

	/**
	 * Sets isApkFile and the non-APK warning from the last four characters of fileName. An empty
	 * fileName leaves both unchanged.
	 */
	public void checkApkExtension() {
		if (fileName.length() > 0) {
			// The comparison is case-sensitive. "game.apk" passes, while "game.xapk" (last four
			// "xapk") and "GAME.APK" show the warning.
			if (fileName.substring(fileName.length() - 4, fileName.length()).equals(".apk")) {
				isApkFile = true;
				apkWarningLayout.setVisibility(View.GONE);
			}
			else {
				isApkFile = false;
				apkWarningLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Empties apps/down so no file from an earlier run stays there; onPostCreate calls it after
	 * the folder has been made sure to exist.
	 */
	public void cleanDownloadFolder() {
		FileUtils.listFiles(FileUtils.getPackageDataDir(getApplicationContext()).concat("/apps/down"), fileList);
		if (fileList.size() > 0) {
			fileCount = fileList.size();
			// Deletes from the last index down to 0; with three files, indices 2, 1 and 0 are
			// removed in that order.
			currentIndex = fileList.size() - 1;
			for(int _repeat47 = 0; _repeat47 < (int)(fileCount); _repeat47++) {
				FileUtils.deleteFile(fileList.get((int)(currentIndex)));
				currentIndex--;
			}
		}
	}

	public void startDotsTimer() {
		if (dotsPending) {
			dotsPending = false;
			uninstallButtonLayout.setVisibility(View.GONE);
			dotsTask = new ProgressTimerTask(this);
			timer.scheduleAtFixedRate(dotsTask, 1000, 500);
		}
	}

	// Picks the download matching the device ABI, falling back to other builds when allowed
	public void selectAbiData() {
		// Typical values are armeabi-v7a, arm64-v8a, x86 and x86_64. The checks below are separate
		// ifs rather than else-ifs, so a later match overrides an earlier one.
		cpuAbi = android.os.Build.CPU_ABI;
		if (cpuAbi.contains("-v7a")) {
			if (getIntent().getStringExtra("dulieu").length() > 0) {
				downloadUrl = getIntent().getStringExtra("dulieu");
				fileName = getIntent().getStringExtra("tep");
				expectedMd5 = getIntent().getStringExtra("md5");
				
			}
		}
		// An arm64-v8a device takes dulieu8. If that is empty, it falls back to dulieu only when
		// buocgiong is empty.
		if (cpuAbi.contains("-v8a")) {
			if (getIntent().getStringExtra("dulieu8").length() > 0) {
				downloadUrl = getIntent().getStringExtra("dulieu8");
				fileName = getIntent().getStringExtra("tep8");
				expectedMd5 = getIntent().getStringExtra("md58");
				
			}
			else {
				if (getIntent().getStringExtra("dulieu").length() > 0) {
					if (getIntent().getStringExtra("buocgiong").length() == 0) {
						downloadUrl = getIntent().getStringExtra("dulieu");
						fileName = getIntent().getStringExtra("tep");
						expectedMd5 = getIntent().getStringExtra("md5");
						
					}
				}
			}
		}
		// "x86_64" also contains "x86", so a 64-bit x86 device runs this block first and then the
		// one below.
		if (cpuAbi.contains("x86")) {
			if (getIntent().getStringExtra("dulieu86").length() > 0) {
				downloadUrl = getIntent().getStringExtra("dulieu86");
				fileName = getIntent().getStringExtra("tep86");
				expectedMd5 = getIntent().getStringExtra("md586");
				
			}
			else {
				if (getIntent().getStringExtra("dulieu").length() > 0) {
					if (getIntent().getStringExtra("buocgiong").length() == 0) {
						downloadUrl = getIntent().getStringExtra("dulieu");
						fileName = getIntent().getStringExtra("tep");
						expectedMd5 = getIntent().getStringExtra("md5");
						
					}
				}
			}
		}
		// Fallback order for x86_64 is dulieu64, then dulieu86, then dulieu8, then dulieu; each
		// fallback needs buocgiong to be empty. If dulieu64 is empty and buocgiong is set, the
		// dulieu86 choice made by the x86 block above stays in place.
		if (cpuAbi.contains("x86_64")) {
			if (getIntent().getStringExtra("dulieu64").length() > 0) {
				downloadUrl = getIntent().getStringExtra("dulieu64");
				fileName = getIntent().getStringExtra("tep64");
				expectedMd5 = getIntent().getStringExtra("md564");
				
			}
			else {
				if (getIntent().getStringExtra("dulieu86").length() > 0) {
					if (getIntent().getStringExtra("buocgiong").length() == 0) {
						downloadUrl = getIntent().getStringExtra("dulieu86");
						fileName = getIntent().getStringExtra("tep86");
						expectedMd5 = getIntent().getStringExtra("md586");
						
					}
				}
				else {
					if (getIntent().getStringExtra("dulieu8").length() > 0) {
						if (getIntent().getStringExtra("buocgiong").length() == 0) {
							downloadUrl = getIntent().getStringExtra("dulieu8");
							fileName = getIntent().getStringExtra("tep8");
							expectedMd5 = getIntent().getStringExtra("md58");
							
						}
					}
					else {
						if (getIntent().getStringExtra("dulieu").length() > 0) {
							if (getIntent().getStringExtra("buocgiong").length() == 0) {
								downloadUrl = getIntent().getStringExtra("dulieu");
								fileName = getIntent().getStringExtra("tep");
								expectedMd5 = getIntent().getStringExtra("md5");
								
							}
						}
					}
				}
			}
		}
		// Reduces the chosen name to one path segment before any path is built from it.
		fileName = toBaseName(fileName);
		// An ABI matched by none of the checks, such as plain "armeabi", leaves downloadUrl empty
		// and so marks the download data as missing.
		if (downloadUrl.length() > 0) {
			hasDownloadData = true;
		}
		else {
			hasDownloadData = false;
		}
	}

	/**
	 * A non-empty "giaodien" setting gives the light look and an empty one gives the dark look.
	 * Both branches set the status bar, navigation bar and panel backgrounds; only the light
	 * branch recolours text and icons.
	 */
	public void applyTheme() {
		getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// The light status-bar flag switches the status bar icons to dark, so they stay visible on
		// the white bar set below.
		if ((settingsPrefs.getString("giaodien", "")).length() > 0) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			getWindow().setStatusBarColor(Color.WHITE);
			getWindow().setNavigationBarColor(0xffe0e0e0);
			mainLayout.setBackgroundColor(Color.WHITE);
			// MULTIPLY with opaque black turns every colour channel to zero but keeps the icon's
			// alpha, so each icon becomes a solid black shape.
			backButton.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			helpButton.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			safetyIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			descriptionIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			versionIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			unavailableIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			deleteIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			closeIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			uninstallIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			betaIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			detailsTitle.setTextColor(Color.BLACK);
			appNameText.setTextColor(Color.BLACK);
			appNoteText.setTextColor(Color.BLACK);
			safetyDetailText.setTextColor(Color.BLACK);
			safetyText.setTextColor(Color.BLACK);
			betaText.setTextColor(Color.BLACK);
			descriptionText.setTextColor(Color.BLACK);
			descriptionTitle.setTextColor(Color.BLACK);
			versionText.setTextColor(Color.BLACK);
			unavailableText.setTextColor(Color.BLACK);
			installerRequiredText.setTextColor(Color.BLACK);
			deleteText.setTextColor(Color.BLACK);
			uninstallText.setTextColor(Color.BLACK);
			cancelText.setTextColor(Color.BLACK);
			downloadingText.setTextColor(Color.BLACK);
			waitingText.setTextColor(Color.BLACK);
			installingText.setTextColor(Color.BLACK);
			preparingText.setTextColor(Color.BLACK);
			betaDetailText.setTextColor(Color.BLACK);
			{
				android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
				gd.setColor(Color.parseColor("#e0e0e0"));
				gd.setCornerRadius(100);
				helpButton.setBackground(gd);
			}
			{
				android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
				gd.setColor(Color.parseColor("#e0e0e0"));
				gd.setCornerRadius(100);
				closeIcon.setBackground(gd);
			}
			uninstallButtonLayout.setBackground(new InstallPanelDrawable(this).setCornerRadiusAndColor(100, Color.WHITE));
			iconCard.setCardBackgroundColor(0xffe0e0e0);
			betaLayout.setBackground(new InstallIconDrawable(this).setCornerRadiusAndColor(25, 0xffe0e0e0));
			betaButtonLayout.setBackground(new InstallBadgeDrawable(this).setCornerRadiusAndColor(25, 0xffe0e0e0));
			cancelText.setBackground(new InstallCardDrawable(this).setCornerRadiusAndColor(100, Color.WHITE));
			{
				GradientDrawable radius = new GradientDrawable();
				// The radii come in x/y pairs for top-left, top-right, bottom-right and
				// bottom-left, so only the two top corners are rounded by 20.
				radius.setCornerRadii(new float[]{20, 20, 20, 20, 0, 0, 0, 0});
				radius.setColor(Color.parseColor("#e0e0e0"));
				bottomLayout.setBackground(radius);
			}
			infoCardLayout.setBackground(new InstallTagDrawable(this).setCornerRadiusAndColor(25, 0xffe0e0e0));
		}
		else {
			// The dark branch leaves text and icon colours as the layout defines them.
			getWindow().setStatusBarColor(0xff263238);
			getWindow().setNavigationBarColor(Color.parseColor("#000000"));
			{
				android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
				gd.setColor(Color.parseColor("#000000"));
				gd.setCornerRadius(100);
				helpButton.setBackground(gd);
			}
			{
				android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
				gd.setColor(Color.parseColor("#000000"));
				gd.setCornerRadius(100);
				closeIcon.setBackground(gd);
			}
			uninstallButtonLayout.setBackground(new InstallChipDrawable(this).setCornerRadiusAndColor(100, 0xff37474f));
			iconCard.setCardBackgroundColor(Color.BLACK);
			betaLayout.setBackground(new InstallBannerDrawable(this).setCornerRadiusAndColor(25, Color.BLACK));
			betaButtonLayout.setBackground(new InstallFrameDrawable(this).setCornerRadiusAndColor(25, Color.BLACK));
			cancelText.setBackground(new InstallRibbonDrawable(this).setCornerRadiusAndColor(100, 0xff37474f));
			{
				GradientDrawable radius = new GradientDrawable();
				radius.setCornerRadii(new float[]{20, 20, 20, 20, 0, 0, 0, 0});
				radius.setColor(Color.parseColor("#000000"));
				bottomLayout.setBackground(radius);
			}
			infoCardLayout.setBackground(new InstallPillDrawable(this).setCornerRadiusAndColor(25, Color.BLACK));
		}
	}

	/**
	 * Applies only when the language value contains "en"; otherwise the layout's own strings stay.
	 * onPostCreate calls it before copying non-empty extras over the app name, note and
	 * description, so these act as placeholders.
	 */
	public void applyEnglishText() {
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			appNameText.setText("Untitled");
			appNoteText.setText("No notes");
			descriptionText.setText("No description available");
			installText.setText("Download");
			installButtonText.setText("Install");
			openText.setText("Open");
			downloadingText.setText("Downloading...");
			deleteText.setText("You can delete redundant data now.");
			versionText.setText("You have installed a newer version of this app.");
			installingText.setText("Installing...");
			waitingText.setText("Waiting");
			unavailableText.setText("This version of the app is not compatible with your device.");
			installerRequiredText.setText("Installer by Uptodown APK is required to install this app.");
			cancelText.setText("Cancel");
			preparingText.setText("Preparing");
			safetyText.setText("Not verified as safe by Example Studio");
			detailsTitle.setText("Details");
			uninstallText.setText("Uninstall");
			betaText.setText("This is a beta version of this app");
			betaDetailText.setText("You'll get to experience new features in this version early, and this version may be unstable. We will not be responsible for any problems you will encounter in this version. Please contact the developer for more information about this version before installing it.");
			descriptionTitle.setText("Description");
			safetyDetailText.setText("This version of the app has not been tested by us and it may not be safe. Please consider before installing this version and we will not be responsible if you have problems when using this version. Please contact the developer for more information.");
		}
	}

	/**
	 * Only sets hasStoragePermission. Above Android 10 it checks all-files access through
	 * isExternalStorageManager; on older versions it checks the READ_EXTERNAL_STORAGE runtime
	 * permission. It never requests either one.
	 */
	public void checkStoragePermission() {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
			if (Environment.isExternalStorageManager()) {
				hasStoragePermission = true;
			}
			else {
				hasStoragePermission = false;
			}
		}
		else {
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
				hasStoragePermission = true;
			}
			else {
				hasStoragePermission = false;
			}
		}
	}

	/**
	 * Builds a custom permission dialog from dialog_permission, with texts in the chosen language
	 * and colours that follow the theme setting. Both buttons get the dialog instance, and the
	 * dialog can also be dismissed by tapping outside or pressing Back.
	 */
	public void showPermissionDialog() {
		final AlertDialog dialog2Alert = new AlertDialog.Builder(this).create();
		final View customDialogi2View = getLayoutInflater().inflate(R.layout.dialog_permission, null);
		dialog2Alert.setView(customDialogi2View);
		// A transparent window background lets the rounded background that styleView gives the
		// root layout show without the default dialog frame.
		Objects.requireNonNull(dialog2Alert.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
		final LinearLayout close2Button = customDialogi2View.findViewById(R.id.linear1);
		final TextView dialog2Title = customDialogi2View.findViewById(R.id.textview_app_name);
		final TextView dialog2Message = customDialogi2View.findViewById(R.id.textview_app_note);
		final TextView ngalong2Button = customDialogi2View.findViewById(R.id.textview_description);
		final TextView khong2Button = customDialogi2View.findViewById(R.id.textview_progress2);
		final LinearLayout header2Layout = customDialogi2View.findViewById(R.id.linear_header);
		ngalong2Button.setTextColor(0xff2196f3);
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			dialog2Title.setText("Permission required");
			dialog2Message.setText("You need to grant file management permissions to start the installation.");
			ngalong2Button.setText("Allow");
			khong2Button.setText("Close");
		}
		else {
			dialog2Title.setText("Cần cấp quyền");
			dialog2Message.setText("Bạn cần cấp quyền quản lý tệp để bắt đầu cài đặt.");
			ngalong2Button.setText("Cho phép");
			khong2Button.setText("Đóng");
		}
		// Only the light theme recolours the texts to black; the dark theme keeps the layout's
		// text colours on a black fill.
		if ((settingsPrefs.getString("giaodien", "")).length() > 0) {
			styleView(close2Button, 25, 0, 0, "#ffffff", "#2196F3", false, false, 0);
			dialog2Title.setTextColor(Color.BLACK);
			dialog2Message.setTextColor(Color.BLACK);
			khong2Button.setTextColor(Color.BLACK);
		}
		else {
			styleView(close2Button, 25, 0, 0, "#000000", "#2196F3", false, false, 0);
		}
		_bmaunendt(header2Layout);
		tintText(ngalong2Button);
		ngalong2Button.setOnClickListener(new OpenPermissionClickListener(this, dialog2Alert));
		khong2Button.setOnClickListener(new DialogDismissClickListener3(this, dialog2Alert));
		dialog2Alert.setCancelable(true);
		dialog2Alert.show();
	}

	@Override
	public void onBackPressed() {
		// While exitAllowed is false, such as after downloadApk starts, Back only shows a message
		// and the activity stays open.
		if (exitAllowed) {
			finish();
		}
		else {
			if (languagePrefs.getString("ngonngu", "").contains("en")) {
				AppUtils.showMessage(getApplicationContext(), "You cannot leave at this time.");
			}
			else {
				AppUtils.showMessage(getApplicationContext(), "Bạn không thể rời khỏi vào lúc này.");
			}
		}
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.install2);
		// Binds views and builds the listeners right after the layout is set; most page filling
		// waits for onPostCreate.
		initViews(savedInstanceState);
		
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		
		initExtras();
	}
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// onPostCreate runs after onStart, so the first updateButtons from onStart sees no
		// download data yet. This callback then selects the data, and onResume recomputes the
		// buttons again.
		applyTheme();
		scrollView.setVerticalScrollBarEnabled(false);
		applyEnglishText();
		// Intent values replace the placeholder texts only when non-empty.
		if (getIntent().getStringExtra("ten").length() > 0) {
			appNameText.setText(getIntent().getStringExtra("ten"));
		}
		if (getIntent().getStringExtra("ghichu").length() > 0) {
			appNoteText.setText(getIntent().getStringExtra("ghichu"));
		}
		if (getIntent().getStringExtra("noidung").length() > 0) {
			descriptionText.setText(getIntent().getStringExtra("noidung"));
		}
		if (getIntent().getStringExtra("anh").length() > 0) {
			Glide.with(getApplicationContext()).load(Uri.parse(getIntent().getStringExtra("anh"))).into(appIcon);
		}
		if (getIntent().getStringExtra("anh").length() > 0) {
			Glide.with(getApplicationContext()).load(Uri.parse(getIntent().getStringExtra("anh"))).into(appIcon);
		}
		if (getIntent().getStringExtra("safe").length() > 0) {
			if (languagePrefs.getString("ngonngu", "").contains("en")) {
				safetyText.setText("Verified as safe by Example Studio");
				safetyDetailText.setText("This version of the app has been tested by us and it is safe.");
			}
			else {
				safetyText.setText("Đã được xác minh bởi Example Studio");
				safetyDetailText.setText("Phiên bản này của ứng dụng đã được chúng tôi kiểm tra và nó an toàn.");
			}
			safetyIcon.setImageResource(R.drawable.ic_privacy_tip_white);
		}
		// Makes sure apps/down exists before any download writes into it and before
		// cleanDownloadFolder lists it.
		if (!FileUtils.fileExists(FileUtils.getPackageDataDir(getApplicationContext()).concat("/apps/down"))) {
			FileUtils.createDirectory(FileUtils.getPackageDataDir(getApplicationContext()).concat("/apps/down"));
		}
		if (getIntent().getStringExtra("beta").length() > 0) {
			betaLayout.setVisibility(View.VISIBLE);
		}
		else {
			betaLayout.setVisibility(View.GONE);
		}
		descriptionText.setClickable(true);
		Linkify.addLinks(descriptionText, Linkify.ALL);
		tintLinks(descriptionText);
		descriptionText.setLinksClickable(true);
		_bmau(downloadButtonLayout);
		_bmau(installButtonLayout);
		_bmau(openButtonLayout);
		tintIndeterminate(downloadProgress);
		tintIndeterminate(installProgress);
		installingLayout.setVisibility(View.GONE);
		downloadingLayout.setVisibility(View.GONE);
		deleteLayout.setVisibility(View.GONE);
		// Resets the shared state flags for a fresh page before the data checks run.
		exitAllowed = true;
		wasPaused = false;
		dotsPending = false;
		// Selects the download and sets the controls first, then clears leftover files from
		// apps/down.
		checkApiAndData();
		cleanDownloadFolder();
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		
		// Only request code 1000 is handled here, and it calls initExtras.
		if (requestCode == 1000) {
			initExtras();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Resets the page to the install controls and stops the running progress task after the
		// activity returns from a pause that another class marked. It then recomputes the buttons
		// and starts the dots task if one is pending.
		if (wasPaused) {
			wasPaused = false;
			installLayout.setVisibility(View.VISIBLE);
			installingLayout.setVisibility(View.GONE);
			preparingText.setVisibility(View.VISIBLE);
			progressTask.cancel();
		}
		updateButtons();
		// Does nothing unless dotsPending was set elsewhere since the last run.
		startDotsTimer();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Same reset as onResume; whichever runs first clears wasPaused, so progressTask is
		// cancelled once.
		if (wasPaused) {
			wasPaused = false;
			installLayout.setVisibility(View.VISIBLE);
			installingLayout.setVisibility(View.GONE);
			preparingText.setVisibility(View.VISIBLE);
			progressTask.cancel();
		}
		updateButtons();
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// packageInstalled reflects the most recent updateButtons, so local copies are removed
		// only once the package is seen as installed.
		if (packageInstalled) {
			cleanupFiles();
		}
		// dotsTask is null when startDotsTimer never scheduled one; the catch absorbs that case.
		try {
			dotsTask.cancel();
		} catch (Exception ex) {
		}
	}
}
