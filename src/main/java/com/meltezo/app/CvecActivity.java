/*
 * Adds a virtual machine entry to a JSON list on external storage, using details passed in the
 * launching Intent, once storage access is available. onCreate requests read and write storage
 * permissions if either is missing. onResume re-checks access and, when it is granted and setup
 * has not yet run, calls startSetup. startSetup takes one of two paths: a ready-made config from
 * the "content" extra (validateIntent, then saveRomAndEntry) or a config assembled from separate
 * extras (parseIntentExtras, then saveVmEntry). Both paths create a folder for the machine and
 * splice the config into roms-data.json before its closing bracket, writing the file only if Gson
 * can parse the result. The flags hasError and listCorrupt carry failures between these steps and
 * choose the success or failure layout, and setupDone then blocks further setup and makes onPause
 * close the activity.
 */
package com.meltezo.app;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class CvecActivity extends AppCompatActivity {
	
	private LinearLayout permissionLayout;
	LinearLayout resultLayout;
	private LinearLayout successLayout;
	LinearLayout failureLayout;
	
	private ImageView permissionIcon;
	private TextView titleText;
	private TextView descriptionText;
	private TextView allowButton;
	
	private ImageView doneIcon;
	private TextView doneText;
	private TextView refreshHintText;
	private TextView openAppButton;
	private ImageView iconImage;

	private TextView errorTitleText;
	private TextView errorMessageText;
	private LinearLayout contentLayout;
	private TextView closeButton;
	TextView deleteAllButton;
	
	SharedPreferences languagePrefs;
	private SharedPreferences settingsPrefs;
	
	/**
	 * Task handed to timer by scheduleCheck; each call replaces this reference with a new task.
	 */
	private TimerTask pendingCheckTask;
	
	public final int requestCode = 101;
	/**
	 * Single java.util.Timer used for the delayed check; onDestroy cancels it, which drops any
	 * task still waiting.
	 */
	private Timer timer = new Timer();
	/**
	 * Written by checkStoragePermission; onResume reads it to decide whether setup may start.
	 */
	boolean hasStoragePermission = false;
	private boolean canAccessFiles = false;
	
	private String hdaPath = "";
	private String cdromPath = "";
	/**
	 * JSON text for one machine, built by parseIntentExtras or taken from the "content" extra. For
	 * the list splice it is expected to end with "]", which takes the place of the list's own
	 * closing bracket, e.g. {"imgName":"a",...}].
	 */
	private String vmConfig = "";
	/**
	 * Used as a folder name under Documents/VectrasVM, so it must resolve inside that folder (see
	 * checkInsideFolder).
	 */
	private String vmName = "";

	/**
	 * Set by the save steps when roms-data.json exists; loadSavedList can clear it again when the
	 * content is unusable.
	 */
	private boolean hasSavedList = false;
	/**
	 * Full text of the machine list, read from roms-data.json and rewritten in memory with the new
	 * entry before being written back.
	 */
	private String savedListJson = "";
	/**
	 * Set on any exception or missing folder in the parse and save steps; startSetup shows the
	 * failure layout when this or listCorrupt is true.
	 */
	boolean hasError = false;
	/**
	 * Trial result of appending with a leading comma, used only to detect whether the list was
	 * empty.
	 */
	private String updatedList = "";
	/**
	 * Result of the last Gson parse in parseVmList; true means the text could not be parsed as a
	 * list of maps.
	 */
	boolean listCorrupt = false;
	
	/**
	 * Set at the end of startSetup; afterwards onResume skips setup and onPause finishes the
	 * activity.
	 */
	boolean setupDone = false;
	
	private boolean unusedFlag = false;
	
	/**
	 * Parsed form of savedListJson; the save steps use the parse only as a validity check and
	 * write the text, not this list.
	 */
	private ArrayList<HashMap<String, Object>> vmList = new ArrayList<>();
	
	private Intent pickFileIntent = new Intent(Intent.ACTION_GET_CONTENT); 
	Intent resultIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.cvec);
		initialize(_savedInstanceState);
		// Firebase and the Mobile Ads SDK are initialized after the views are bound.
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		
		// -1 is PackageManager.PERMISSION_DENIED, so the nested tests pass only when read and
		// write are both already granted, and the check is scheduled at once. Otherwise both
		// permissions are requested together under code 1000, which onRequestPermissionsResult
		// routes to scheduleCheck.
		if (ContextCompat.checkSelfPermission(CvecActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != -1) {
			if (ContextCompat.checkSelfPermission(CvecActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != -1) {
				scheduleCheck();
			}
			else {
				ActivityCompat.requestPermissions(CvecActivity.this, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
			}
		}
		else {
			ActivityCompat.requestPermissions(CvecActivity.this, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Once setup has run, leaving the screen ends the activity, so the result is shown only
		// once and returning does not repeat the save.
		if (setupDone) {
			
			finish();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (setupDone) {
			
		}
		else {
			// onResume also runs each time the activity comes back to the foreground, so access is
			// re-read here instead of relying on an earlier value.
			checkStoragePermission();
			if (hasStoragePermission) {
				
				// Hidden before setup runs; startSetup then shows either successLayout or
				// failureLayout.
				resultLayout.setVisibility(View.GONE);
				startSetup();
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling keeps a pending RefreshTimerTask2 from running after the activity is gone.
		timer.cancel();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		permissionLayout = findViewById(R.id.permissionLayout);
		resultLayout = findViewById(R.id.resultLayout);
		successLayout = findViewById(R.id.successLayout);
		failureLayout = findViewById(R.id.failureLayout);
		permissionIcon = findViewById(R.id.permissionIcon);
		titleText = findViewById(R.id.titleText);
		descriptionText = findViewById(R.id.descriptionText);
		allowButton = findViewById(R.id.allowButton);
		doneIcon = findViewById(R.id.doneIcon);
		doneText = findViewById(R.id.doneText);
		refreshHintText = findViewById(R.id.refreshHintText);
		openAppButton = findViewById(R.id.openAppButton);
		iconImage = findViewById(R.id.iconImage);
		errorTitleText = findViewById(R.id.errorTitleText);
		errorMessageText = findViewById(R.id.errorMessageText);
		contentLayout = findViewById(R.id.contentLayout);
		closeButton = findViewById(R.id.closeButton);
		deleteAllButton = findViewById(R.id.deleteAllButton);
		// Language choice lives under key "ngonngu" in this file; messages set in code are English
		// when the stored value contains "en" and Vietnamese otherwise.
		languagePrefs = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);
		// The picker intent accepts any MIME type and allows several files to be selected.
		pickFileIntent.setType("*/*");
		pickFileIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		// applyTheme reads key "giaodien" from this file to pick the colour scheme.
		settingsPrefs = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
		
		allowButton.setOnClickListener(new StoragePermissionClickListener3(this));
		
		openAppButton.setOnClickListener(new OpenAppClickListener(this));
		
		closeButton.setOnClickListener(new FinishClickListener(this));
		
		deleteAllButton.setOnClickListener(new ResetClickListener(this));
	}
	
	public void checkStoragePermission() {
		// SDK_INT above Q means Android 11 (API 30) or later, where access counts as granted only
		// with all-files access per Environment.isExternalStorageManager; older versions check
		// READ_EXTERNAL_STORAGE instead.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
			if (Environment.isExternalStorageManager()) {
				     hasStoragePermission = true;
				} else {
				     hasStoragePermission = false;
			}
		}
		else {
			if (ContextCompat.checkSelfPermission(CvecActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				hasStoragePermission = true;
			}
			else {
				hasStoragePermission = false;
			}
		}
		// canAccessFiles always ends up equal to hasStoragePermission after this call.
		if (hasStoragePermission) {
			
			canAccessFiles = true;
		}
		else {
			
			canAccessFiles = false;
		}
	}
	
	public void startSetup() {
		
		// Assets are prepared first so the default icon path that parseIntentExtras writes into
		// the config points at a copied file.
		prepareAssets();
		// The ready-made path needs a "type" extra containing "vec1" and a non-empty "content"
		// extra; every other Intent goes through building the config from separate extras.
		if (getIntent().hasExtra("type") && getIntent().getStringExtra("type").contains("vec1") && getIntent().getStringExtra("content").length() > 0) {
			
			validateIntent();
			
			saveRomAndEntry();
		}
		else {
			
			parseIntentExtras();
			
			saveVmEntry();
		}
		// listCorrupt is checked apart from hasError because the list steps set only listCorrupt.
		if (hasError || listCorrupt) {
			
			failureLayout.setVisibility(View.VISIBLE);
		}
		else {
			
			successLayout.setVisibility(View.VISIBLE);
		}
		setupDone = true;
	}
	
	public void parseIntentExtras() {
		// With "addnow", the "content" extra is used verbatim as the config, and vmName is not set
		// here, so it keeps its earlier value (empty at first).
		if (getIntent().hasExtra("addnow")) {
			
			vmConfig = getIntent().getStringExtra("content");
		}
		else {
			
			try {
				vmName = getIntent().getStringExtra("name");
				// Strips the characters ? \ ` | > < " from the name, which becomes both a folder
				// name and a JSON string value; e.g. My<VM>? becomes MyVM.
				if (vmName.contains("?")) {
					
					vmName = vmName.replace("?", "");
				}
				
				if (vmName.contains("\\")) {
					
					vmName = vmName.replace("\\", "");
				}
				
				if (vmName.contains("`")) {
					
					vmName = vmName.replace("`", "");
				}
				
				if (vmName.contains("|")) {
					
					vmName = vmName.replace("|", "");
				}
				
				if (vmName.contains(">")) {
					
					vmName = vmName.replace(">", "");
				}
				
				if (vmName.contains("<")) {
					
					vmName = vmName.replace("<", "");
				}
				
				if (vmName.contains("\"")) {
					
					vmName = vmName.replace("\"", "");
				}
				
				// An empty "anh" extra selects the default icon that prepareAssets copies into
				// Documents/VectrasVM. A missing extra makes length() throw, which the catch turns
				// into hasError.
				if (getIntent().getStringExtra("anh").length() == 0) {
					
					vmConfig = "{\"imgName\":\"".concat(vmName.concat("\",\"imgIcon\":\"".concat(FileUtils.getExternalStorageDir().concat("/Documents/VectrasVM/meltezo.png".concat("\",\"imgArch\":\"")))));
				}
				else {
					
					vmConfig = "{\"imgName\":\"".concat(vmName.concat("\",\"imgIcon\":\"".concat(getIntent().getStringExtra("anh").concat("\",\"imgArch\":\""))));
				}
				
				// The "device" extra is inserted as the imgArch value exactly as given.
				vmConfig = vmConfig.concat(getIntent().getStringExtra("device").concat("\",\"imgPath\":\""));
				
				// Slashes become "\/", a valid JSON escape for "/", e.g. /sdcard/a.img is written
				// as \/sdcard\/a.img. A path with backslashes has each one turned into "\/"
				// instead; only one of the two replacements is applied to a path.
				if (getIntent().getStringExtra("hda").contains("/")) {
					
					hdaPath = getIntent().getStringExtra("hda").replace("/", "\\/");
				}
				else {
					if (getIntent().getStringExtra("hda").contains("\\")) {
						
						hdaPath = getIntent().getStringExtra("hda").replace("\\", "\\/");
					}
					else {
						
						hdaPath = getIntent().getStringExtra("hda");
					}
				}
				
				vmConfig = vmConfig.concat(hdaPath.concat("\",\"imgExtra\":\""));
				
				// Double quotes in the extra parameters are escaped as \" so imgExtra stays a
				// single JSON string.
				vmConfig = vmConfig.concat(getIntent().getStringExtra("params").replace("\"", "\\\""));
				
				// A non-empty "cdrom" extra appends a -drive option to imgExtra with the path in
				// single quotes, using the same slash handling as hda.
				if (getIntent().getStringExtra("cdrom").length() > 0) {
					if (getIntent().getStringExtra("cdrom").contains("/")) {
						
						cdromPath = getIntent().getStringExtra("cdrom").replace("/", "\\/");
					}
					else {
						if (getIntent().getStringExtra("cdrom").contains("\\")) {
							
							cdromPath = getIntent().getStringExtra("cdrom").replace("\\", "\\/");
						}
						else {
							
							cdromPath = getIntent().getStringExtra("cdrom");
						}
					}
					
					vmConfig = vmConfig.concat(" -drive media=cdrom,file='".concat(cdromPath.concat("'")));
				}
				
				// Closes the object and adds "]" so the fragment can replace the list's closing
				// bracket, e.g. {"imgName":"a",...,"imgExtra":"-m 512"}].
				vmConfig = vmConfig.concat("\"}]");
				hasError = false;
			}
			catch (Exception e) {
				hasError = true;
			}
		}
	}
	
	public void saveVmEntry() {
		// Skipped entirely when the config could not be built, leaving errorMessageText as it was.
		if (!hasError) {
			
			try {
				// Throws before any folder is made if the name resolves outside
				// Documents/VectrasVM, so a name such as ../x fails here.
				checkInsideFolder(FileUtils.getExternalStorageDir().concat("/Documents/VectrasVM/"), vmName);
				FileUtils.createDirectory(FileUtils.getExternalStorageDir().concat("/Documents/VectrasVM/".concat(vmName)));
				hasError = false;
			}
			catch (Exception e) {
				hasError = true;
			}
			if (hasError) {
				
				if (languagePrefs.getString("ngonngu", "").contains("en")) {
					
					errorMessageText.setText("Unable to create folder, try renaming your virtual machine.");
				}
				else {
					
					errorMessageText.setText("Không thể tạo thư mục, hãy thử đổi tên máy ảo của bạn.");
				}
			}
			else {
				
				// Existence is checked after the create call, so this step fails unless the folder
				// is actually present.
				if (FileUtils.fileExists(FileUtils.getExternalStorageDir().concat("/Documents/VectrasVM/".concat(vmName)))) {
					
					hasError = false;
				}
				else {
					
					hasError = true;
				}
				if (hasError) {
					
					if (languagePrefs.getString("ngonngu", "").contains("en")) {
						
						errorMessageText.setText("Unable to create folder, try renaming your virtual machine.");
					}
					else {
						
						errorMessageText.setText("Không thể tạo thư mục, hãy thử đổi tên máy ảo của bạn.");
					}
				}
				else {
					
					// The list file is loaded only if it exists; loadSavedList can still reset
					// hasSavedList when the content is empty or an unusable two-character string.
					if (FileUtils.fileExists(FileUtils.getExternalStorageDir().concat("/Documents/VectrasVM/roms-data.json"))) {
						
						hasSavedList = true;
						loadSavedList();
					}
					else {
						
						hasSavedList = false;
					}
					if (hasSavedList) {
						
						// The existing list is parsed before anything is added, so a list that is
						// already broken is reported instead of being extended.
						parseVmList();
						if (listCorrupt) {
							
							if (languagePrefs.getString("ngonngu", "").contains("en")) {
								
								errorMessageText.setText("Cannot continue because the current data about the virtual machine list is corrupted, please fix it before trying to recreate it. Or you can delete all the old virtual machines list and create this virtual machine.");
							}
							else {
								
								errorMessageText.setText("Không thể tiếp tục vì dữ liệu hiện tại về danh sách máy ảo đã bị hỏng, hãy khắc phục trước khi thử tạo lại. Hoặc bạn có thể xoá tất cả danh sách náy ảo cũ và tạo máy ảo này.");
							}
							
							// Offers the reset action handled by ResetClickListener.
							deleteAllButton.setVisibility(View.VISIBLE);
						}
						else {
							
							// Appending ",config" to "[]" gives "[,{...}]", which contains "[,",
							// so the entry is then inserted without the comma: [] becomes [{...}],
							// while [{a}] becomes [{a},{...}].
							updatedList = replaceLast(savedListJson, ",".concat(vmConfig));
							if (updatedList.contains("[,")) {
								
								savedListJson = replaceLast(savedListJson, vmConfig);
							}
							else {
								
								savedListJson = replaceLast(savedListJson, ",".concat(vmConfig));
							}
						}
					}
					else {
						
						// With no usable list, "[" plus the config, which ends in "]", forms a
						// one-entry list [{...}].
						savedListJson = "[".concat(vmConfig);
					}
					// The result is parsed again before writing, so roms-data.json is overwritten
					// only when the new text still parses; a failure leaves the file untouched.
					if (!listCorrupt) {
						
						parseVmList();
						if (listCorrupt) {
							
							if (languagePrefs.getString("ngonngu", "").contains("en")) {
								
								errorMessageText.setText("To protect the file, we did not create a virtual machine because after creation, the data containing the list of virtual machines would be corrupted. Try checking for backslashes and quotation marks again.");
							}
							else {
								
								errorMessageText.setText("Để bảo vệ tệp, chúng tôi đã không tạo máy ảo vì sau khi tạo thì dữ liệu chứa danh sách các máy ảo sẽ bị lỗi. Hãy thử kiểm tra lại các dấu gạch chéo ngược và dấu ngoặc kép.");
							}
						}
						else {
							
							FileUtils.writeFile(FileUtils.getExternalStorageDir().concat("/Documents/VectrasVM/roms-data.json"), savedListJson);
						}
					}
				}
			}
		}
	}
	
	public void parseVmList() {
		
		try {
			// The parsed list replaces vmList; any parse exception only sets listCorrupt and
			// leaves vmList as it was.
			vmList = new Gson().fromJson(savedListJson, new HashMapListTypeToken(this).getType());
			listCorrupt = false;
		}
		catch (Exception e) {
			listCorrupt = true;
		}
	}
	
	public void loadSavedList() {
		
		savedListJson = FileUtils.readFile(FileUtils.getExternalStorageDir().concat("/Documents/VectrasVM/roms-data.json"));
		// Empty content counts as no list, so a new one is started. A two-character file other
		// than [] also counts as no list, while "[]" keeps hasSavedList true and is handled by the
		// empty-list case of the splice. Longer content leaves the flag as the caller set it.
		if (savedListJson.length() == 0) {
			
			hasSavedList = false;
		}
		else {
			if (savedListJson.length() == 2) {
				if (savedListJson.equals("[]")) {
				}
				else {
					
					hasSavedList = false;
				}
			}
		}
	}
	
	public void prepareAssets() {
		
		// When the icon already exists in the app's data folder, it is only copied to
		// Documents/VectrasVM if not already there.
		if (FileUtils.fileExists(FileUtils.getPackageDataDir(getApplicationContext()).concat("/vec/meltezo.png"))) {
			if (FileUtils.fileExists(FileUtils.getExternalStorageDir().concat("/Documents/VectrasVM/meltezo.png"))) {
				
			}
			else {
				
				FileUtils.copyFile(FileUtils.getPackageDataDir(getApplicationContext()).concat("/vec/meltezo.png"), FileUtils.getExternalStorageDir().concat("/Documents/VectrasVM/meltezo.png"));
			}
		}
		else {
			
			// Otherwise the vec folder is created and the bundled "vec" assets are copied before
			// the same copy to Documents/VectrasVM is tried.
			if (!FileUtils.fileExists(FileUtils.getPackageDataDir(getApplicationContext()).concat("/vec"))) {
				
				FileUtils.createDirectory(FileUtils.getPackageDataDir(getApplicationContext()).concat("/vec"));
			}
			
			copyAssetsToStorage();
			if (FileUtils.fileExists(FileUtils.getExternalStorageDir().concat("/Documents/VectrasVM/meltezo.png"))) {
				
			}
			else {
				
				FileUtils.copyFile(FileUtils.getPackageDataDir(getApplicationContext()).concat("/vec/meltezo.png"), FileUtils.getExternalStorageDir().concat("/Documents/VectrasVM/meltezo.png"));
			}
		}
	}
	
	public void _bmau(View view) {
		// Replaces the view's background with the drawable that CvecBackgroundDrawable.roundedFill
		// returns for 100 and the shared ThemeUtils.themeColor; onPostCreate applies it to three
		// buttons.
		CvecBackgroundDrawable bg = new CvecBackgroundDrawable(this);
		view.setBackground(bg.roundedFill(100, ThemeUtils.themeColor));
		
	}
	
	public void validateIntent() {

		try {
			// Takes name and config from the Intent as given, without the character stripping and
			// escaping that parseIntentExtras performs.
			if (getIntent().hasExtra("content")) {
				if (getIntent().getStringExtra("content").length() > 0) {
					
					vmName = getIntent().getStringExtra("name");
					vmConfig = getIntent().getStringExtra("content");
				}
				else {
					// Both a missing and an empty "content" pass a message to AppUtils.showMessage
					// and call finish(), which ends the activity after the current callback but
					// does not stop the code that follows.
					if (languagePrefs.getString("ngonngu", "").contains("en")) {
						
						AppUtils.showMessage(getApplicationContext(), "Unable to create virtual machine.");
					}
					else {
						
						AppUtils.showMessage(getApplicationContext(), "Không thể tạo máy ảo.");
					}
					finish();
				}
			}
			else {
				if (languagePrefs.getString("ngonngu", "").contains("en")) {
					
					AppUtils.showMessage(getApplicationContext(), "Unable to create virtual machine.");
				}
				else {
					
					AppUtils.showMessage(getApplicationContext(), "Không thể tạo máy ảo.");
				}
				finish();
			}
			// Reached after either branch; only an exception sets hasError here.
			hasError = false;
		}
		catch (Exception e) {
			hasError = true;
		}
	}
	
	public void saveRomAndEntry() {
		if (!hasError) {
			
			try {
				// Same name check as in saveVmEntry, but against the roms folder, where each
				// machine gets its own subfolder holding vmID.txt and rom-data.json.
				checkInsideFolder(FileUtils.getExternalStorageDir().concat("/Documents/VectrasVM/roms/"), vmName);
				FileUtils.createDirectory(FileUtils.getExternalStorageDir().concat("/Documents/VectrasVM/roms/".concat(vmName)));
				// vmID.txt receives the "vmid" extra exactly as given.
				FileUtils.writeFile(FileUtils.getExternalStorageDir().concat("/Documents/VectrasVM/roms/".concat(vmName.concat("/vmID.txt"))), getIntent().getStringExtra("vmid"));
				
				// Replacing "}]" with "}" turns the list-ready fragment back into a single JSON
				// object for the machine's own file; every occurrence is replaced, not only the
				// last.
				FileUtils.writeFile(FileUtils.getExternalStorageDir().concat("/Documents/VectrasVM/roms/".concat(vmName.concat("/rom-data.json"))), vmConfig.replace("}]", "}"));
				hasError = false;
			}
			catch (Exception e) {
				hasError = true;
			}
			if (hasError) {
				
				if (languagePrefs.getString("ngonngu", "").contains("en")) {
					
					errorMessageText.setText("Unable to create folder, try renaming your virtual machine.");
				}
				else {
					
					errorMessageText.setText("Không thể tạo thư mục, hãy thử đổi tên máy ảo của bạn.");
				}
			}
			else {
				
				if (FileUtils.fileExists(FileUtils.getExternalStorageDir().concat("/Documents/VectrasVM/roms/".concat(vmName)))) {
					
					hasError = false;
				}
				else {
					
					hasError = true;
				}
				if (hasError) {
					
					if (languagePrefs.getString("ngonngu", "").contains("en")) {
						
						errorMessageText.setText("Unable to create folder, try renaming your virtual machine.");
					}
					else {
						
						errorMessageText.setText("Không thể tạo thư mục, hãy thử đổi tên máy ảo của bạn.");
					}
				}
				else {
					
					// From here the list update matches saveVmEntry: parse the old list, splice
					// the entry before the closing bracket, parse the result and write only if it
					// parses.
					if (FileUtils.fileExists(FileUtils.getExternalStorageDir().concat("/Documents/VectrasVM/roms-data.json"))) {
						
						hasSavedList = true;
						loadSavedList();
					}
					else {
						
						hasSavedList = false;
					}
					if (hasSavedList) {
						
						parseVmList();
						if (listCorrupt) {
							
							if (languagePrefs.getString("ngonngu", "").contains("en")) {
								
								errorMessageText.setText("Cannot continue because the current data about the virtual machine list is corrupted, please fix it before trying to recreate it. Or you can delete all the old virtual machines list and create this virtual machine.");
							}
							else {
								
								errorMessageText.setText("Không thể tiếp tục vì dữ liệu hiện tại về danh sách máy ảo đã bị hỏng, hãy khắc phục trước khi thử tạo lại. Hoặc bạn có thể xoá tất cả danh sách náy ảo cũ và tạo máy ảo này.");
							}
							
							deleteAllButton.setVisibility(View.VISIBLE);
						}
						else {
							
							updatedList = replaceLast(savedListJson, ",".concat(vmConfig));
							if (updatedList.contains("[,")) {
								
								savedListJson = replaceLast(savedListJson, vmConfig);
							}
							else {
								
								savedListJson = replaceLast(savedListJson, ",".concat(vmConfig));
							}
						}
					}
					else {
						
						savedListJson = "[".concat(vmConfig);
					}
					if (!listCorrupt) {
						
						parseVmList();
						if (listCorrupt) {
							
							if (languagePrefs.getString("ngonngu", "").contains("en")) {
								
								errorMessageText.setText("To protect the file, we did not create a virtual machine because after creation, the data containing the list of virtual machines would be corrupted. Try checking for backslashes and quotation marks again.");
							}
							else {
								
								errorMessageText.setText("Để bảo vệ tệp, chúng tôi đã không tạo máy ảo vì sau khi tạo thì dữ liệu chứa danh sách các máy ảo sẽ bị lỗi. Hãy thử kiểm tra lại các dấu gạch chéo ngược và dấu ngoặc kép.");
							}
						}
						else {
							
							FileUtils.writeFile(FileUtils.getExternalStorageDir().concat("/Documents/VectrasVM/roms-data.json"), savedListJson);
						}
					}
				}
			}
		}
	}
	
	public void applyTheme() {
		
		// Status and navigation bar colours take effect only when translucent status is cleared
		// and the window draws the system bar backgrounds.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// Any non-empty "giaodien" value selects the light scheme: white bars with dark status-bar
		// icons and black text; an empty value keeps dark #263238 bars.
		if (settingsPrefs.getString("giaodien", "").length() > 0) {
			
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			getWindow().setStatusBarColor(0xFFFFFFFF);
			getWindow().setNavigationBarColor(0xFFFFFFFF);
			permissionLayout.setBackgroundColor(0xFFFFFFFF);
			titleText.setTextColor(0xFF000000);
			descriptionText.setTextColor(0xFF000000);
			doneText.setTextColor(0xFF000000);
			refreshHintText.setTextColor(0xFF000000);
			errorTitleText.setTextColor(0xFF000000);
			errorMessageText.setTextColor(0xFF000000);
			deleteAllButton.setTextColor(0xFF000000);
			{
				// The delete button's rounded background comes from a different drawable class in
				// each scheme, light grey here and black below.
				CvecButtonDrawable bg = new CvecButtonDrawable(this);
				deleteAllButton.setBackground(bg.roundedFill(100, 0xFFE0E0E0));
			}
		}
		else {
			
			getWindow().setStatusBarColor(0xFF263238);
			getWindow().setNavigationBarColor(Color.parseColor("#263238"));
			{
				CvecBadgeDrawable bg = new CvecBadgeDrawable(this);
				deleteAllButton.setBackground(bg.roundedFill(100, 0xFF000000));
			}
		}
	}
	
	@Override
	protected void onPostCreate(Bundle _savedInstanceState) {
		// Runs after onCreate and before onResume, so the theme, texts and hidden result views are
		// in place before onResume may start setup.
		super.onPostCreate(_savedInstanceState);
		applyTheme();
		successLayout.setVisibility(View.GONE);
		failureLayout.setVisibility(View.GONE);
		_bmau(allowButton);
		_bmau(openAppButton);
		_bmau(closeButton);
		deleteAllButton.setVisibility(View.GONE);
		// A missing language defaults to "en", and commit() saves it before the check just below
		// reads it.
		if (languagePrefs.getString("ngonngu", "").length() == 0) {
			
			languagePrefs.edit().putString("ngonngu", "en").commit();
		}
		// Only the English texts are set in code; for any other language the texts from the layout
		// stay.
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			
			titleText.setText("Allow access to storage");
			descriptionText.setText("Currently, this permission has not been granted. Please grant this access to continue.");
			allowButton.setText("Allow");
			doneText.setText("Done!");
			refreshHintText.setText("Please refresh the virtual machine list and check.");
			openAppButton.setText("Open Vectras VM");
			errorTitleText.setText("An error occurred");
			errorMessageText.setText("The virtual machine is not created.");
			closeButton.setText("Close");
			deleteAllButton.setText("Delete all and create");
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int _requestCode, String[] _permissions, int[] _grantResults) {
		super.onRequestPermissionsResult(_requestCode, _permissions, _grantResults);
		// Code 1000 leads to scheduleCheck whatever the user chose; the grant results are not
		// read, because the check re-reads access itself.
		switch (_requestCode) {
			case 1000:
			scheduleCheck();
			break;
			default:
			break;
		}
	}
	
	private void copyAssetsToStorage() {
		String[] assetList = null;
		AssetManager assetManager = getAssets();
		try {
			// A failed listing leaves assetList null, so nothing is copied and only a log entry
			// remains.
			assetList = assetManager.list("vec");
		} catch (IOException e) {
			Log.e("tag", "Failed to get asset file list.", e);
		}
		if (assetList != null) {
			for (String filename : assetList) {
				java.io.InputStream in = null;
				java.io.OutputStream out = null;
				try {
					in = assetManager.open("vec/" + filename);
					// Each asset "vec/<name>" is written to the same relative path under
					// getExternalFilesDir(null), replacing any existing file.
					java.io.File outFile = new java.io.File(getExternalFilesDir(null), "vec/" + filename);
					out = new java.io.FileOutputStream(outFile);
					copyStream(in, out);
				} catch (java.io.IOException e) {
					Log.e("tag", "Failed to copy asset file: " + filename, e);
				} finally {
					if (in != null) {
						try {
							in.close();
						} catch (java.io.IOException e) {
							// NOOP
						}
					}
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							// NOOP
						}
					}
				}
			}
		}
	}
	
	// Only the list's closing "]" is replaced, so a "]" inside an entry's text stays as it is.
	private String replaceLast(String list, String replacement) {
		// Returns the text unchanged when it has no "]". Example: list [{a}] and replacement ,{b}]
		// give index 4, so [{a} + ,{b}] + the empty tail = [{a},{b}].
		int index = list.lastIndexOf("]");
		return index < 0 ? list : list.substring(0, index).concat(replacement).concat(list.substring(index + 1));
	}
	
	private void checkInsideFolder(String baseDir, String name) throws IOException {
		// Canonical paths resolve ".." and symbolic links, so base and target are compared as real
		// locations.
		String base = new java.io.File(baseDir).getCanonicalPath();
		String target = new java.io.File(baseDir, name).getCanonicalPath();
		// Adding the separator keeps a sibling such as VectrasVM2 from matching the prefix
		// VectrasVM; an empty name resolves to the base itself and is accepted.
		if (!target.equals(base) && !target.startsWith(base + java.io.File.separator)) {
			throw new IOException("Invalid virtual machine name: " + name);
		}
	}
	
	private void copyStream(java.io.InputStream in, java.io.OutputStream out) throws java.io.IOException {
		// Copies in chunks of up to 1024 bytes until read returns -1; writing bytesRead rather
		// than the whole buffer keeps the last partial chunk correct. Both streams stay open for
		// the caller to close.
		final int bufferSize = 1024;
		byte[] buffer = new byte[bufferSize];
		int bytesRead;
		while ((bytesRead = in.read(buffer)) != -1) {
			out.write(buffer, 0, bytesRead);
		}
	}
	
	private void scheduleCheck() {
		
		// Permission flags are refreshed first; then a single RefreshTimerTask2 run is scheduled
		// 500 ms later on the Timer's own background thread.
		checkStoragePermission();
		
		pendingCheckTask = new RefreshTimerTask2(this);
		timer.schedule(pendingCheckTask, 500);
	}
	
}
