/*
 * Lets the user browse shared storage starting at "/storage/emulated/0/", listing a folder's entry
 * names sorted under key "a" and shown through ChontepListAdapter. onCreate asks for read
 * permission first; setupFileList then builds the first listing, applies theme and language and,
 * on newer Android, sends the user to the all-files access screen. onBackPressed moves up one
 * folder, and onResume rebuilds the current folder after a pause. fileNames, fileItems, totalIndex
 * and currentPath are shared by these steps, and the rebuilds in onBackPressed and onResume clear
 * both lists before refilling them.
 */
package com.meltezo.app;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

public class ChontepActivity extends AppCompatActivity {
    
	
	private LinearLayout headerLayout;
	private LinearLayout toolbarLayout;
	TextView pathText;
	private LinearLayout emptyLayout;
	private LinearLayout folderButtonLayout;
	private ImageView backIcon;
	TextView titleText;
	private ImageView homeIcon;
	ListView fileListView;
	private LinearLayout bottomLayout;
	private ImageView checkIcon;
	private TextView emptyText;
	TextView chooseFolderButton;
	
	private SharedPreferences settingsPrefs;
	SharedPreferences languagePrefs;
	SharedPreferences filePrefs;
	
	/**
	 * Kept equal to the loop counter while copying names into fileItems, and reset to 0 before
	 * each listing.
	 */
	double totalIndex = 0;
	/**
	 * The folder being shown; after a back step it is stored without its trailing slash.
	 */
	String currentPath = "";
	String selectedPath = "";
	String rootPath = "";
	/**
	 * Set in onPause so the next onResume knows to reload. It is false on the first onResume after
	 * onCreate, so that call skips the reload.
	 */
	private boolean isPaused = false;
	
	ArrayList<String> fileNames = new ArrayList<>();
	ArrayList<HashMap<String, Object>> fileItems = new ArrayList<>();
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chontep_activity);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		// A result of -1 (PERMISSION_DENIED) requests the permission under code 1000;
		// onRequestPermissionsResult then calls setupFileList.
		if (ContextCompat.checkSelfPermission(this,   
		Manifest.permission.READ_EXTERNAL_STORAGE   
		) == -1) {   
		ActivityCompat.requestPermissions(this, new   
		String[]{Manifest.permission.READ_EXTERNAL_STORAGE }, 1000);   
		} else {   
		setupFileList();
		}
	}
	private void setupFileList() {
		// Cài đặt cửa sổ
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); // Làm sạch cờ
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); // Thêm cờ
		window.setNavigationBarColor(0xFF263238); // Màu xám
		
		// Replaces the process VM policy with one built without any detect calls, so it enables no
		// checks.
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
		
		isPaused = false;
		currentPath = "/storage/emulated/0/";
		totalIndex = 0;
		
		// Appends the root folder's names to fileNames. Each becomes a one-entry map under key
		// "a", which sortFileItems and ChontepListAdapter read.
		FileUtils.listFiles("/storage/emulated/0/", fileNames);
		for (int i = 0; i < fileNames.size(); i++) {
			HashMap<String, Object> item = new HashMap<>();
			item.put("a", fileNames.get((int) totalIndex));
			fileItems.add(item);
			totalIndex++;
		}
		
		sortFileItems(fileItems, "a");
		fileListView.setAdapter(new ChontepListAdapter(this, fileItems));
		((BaseAdapter) fileListView.getAdapter()).notifyDataSetChanged();
		
		// Ẩn layout nếu không phải là thư mục
		if (!getIntent().getStringExtra("fileorfolder").contains("folder")) {
			// The layout bound to the footerLayout id stays only when the "fileorfolder" extra
			// contains "folder", so file mode hides it.
			emptyLayout.setVisibility(View.GONE);
		}
		
		// Any non-empty "giaodien" value paints the header black; otherwise the layout colour
		// stays.
		if (settingsPrefs.getString("giaodien", "").length() > 0) {
			
			headerLayout.setBackgroundColor(0xFF000000); // Màu đen
			
		}
		// Cài đặt ngôn ngữ
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			chooseFolderButton.setText("Choose this folder");
			
			emptyText.setText("Nothing here");
			
		}
		
		// Kiểm tra quyền truy cập
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
			// On API level 30 and above, without all-files access this opens the system page for
			// this package. It also shows an explanation, in English when "ngonngu" contains "en"
			// and in Vietnamese otherwise. The listing above is already built either way.
			if (!Environment.isExternalStorageManager()) {
				Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
				intent.setData(Uri.fromParts("package", getPackageName(), null));
				startActivity(intent);
				
				if (languagePrefs.getString("ngonngu", "").contains("en")) {
					AppUtils.showMessage(getApplicationContext(), "You need permission to be able to select the necessary files. Without permission, you can only see media files.");
				} else {
					AppUtils.showMessage(getApplicationContext(), "Bạn cần phải cho phép để có thể chọn được các tệp cần thiết. Nếu không cho phép, bạn chỉ có thể nhìn thấy các tệp đa phương tiện.");
				}
			}
		}
		
		_bmau(chooseFolderButton);
	}
	
	private void initViews(final Bundle savedInstanceState) {
		// Fields are bound to ids whose names differ from theirs, for example titleText to
		// messageText and chooseFolderButton to updateButton, so match them by id, not by field
		// name.
		headerLayout = findViewById(R.id.moreLayout);
		toolbarLayout = findViewById(R.id.buttonRowLayout);
		pathText = findViewById(R.id.whatsNewButton);
		emptyLayout = findViewById(R.id.footerLayout);
		folderButtonLayout = findViewById(R.id.contentLayout);
		backIcon = findViewById(R.id.folderIcon);
		titleText = findViewById(R.id.messageText);
		homeIcon = findViewById(R.id.homeIcon);
		fileListView = findViewById(R.id.fileListView);
		bottomLayout = findViewById(R.id.updateLayout);
		checkIcon = findViewById(R.id.backIcon);
		emptyText = findViewById(R.id.checkUpdateText);
		chooseFolderButton = findViewById(R.id.updateButton);
		settingsPrefs = getSharedPreferences("caidat", MODE_PRIVATE);
		languagePrefs = getSharedPreferences("ngonngu", MODE_PRIVATE);
		filePrefs = getSharedPreferences("file", MODE_PRIVATE);
		
		
		homeIcon.setOnClickListener(new ChontepCloseClickListener(this));
		
		fileListView.setOnItemClickListener(new ChontepItemClickListener(this));
		
		chooseFolderButton.setOnClickListener(new ChontepSelectClickListener(this));
	}
	public void _bmau(View view ){
		
		// Rounded background with radius 100 in the theme colour, built through this file's own
		// drawable helper.
		view.setBackground(new ChontepRoundedDrawable(this).setRoundedStyle(100, ThemeUtils.themeColor));
	}
	/**
	 * Same builder as on the update screen: radius, stroke and elevation truncated to int,
	 * Color.parseColor for both colours, and a grey unmasked ripple plus a clickable view when
	 * _ripple is set.
	 */
	public void styleView(View _view, double _radius, double _stroke, double _shadow, String _onColor, String _stColor, boolean _ripple, boolean _hover, double _hoverIntensity)
	{
		if(_ripple)
		{
			android.graphics.drawable.GradientDrawable ddg = new android.graphics.drawable.GradientDrawable(); ddg.setColor(Color.parseColor(_onColor)); ddg.setCornerRadius((int)_radius); ddg.setStroke((int) _stroke,Color.parseColor(_stColor)); _view.setElevation((int) _shadow); android.content.res.ColorStateList clrStList = new android.content.res.ColorStateList( new int[][] { new int[] {} }, new int[] { Color.parseColor("#9E9E9E") } ); android.graphics.drawable.RippleDrawable rrdd = new android.graphics.drawable.RippleDrawable(clrStList, ddg ,null); _view.setClickable(true); _view.setBackground(rrdd); }
		else
		{
			android.graphics.drawable.GradientDrawable gg = new android.graphics.drawable.GradientDrawable(); gg.setColor(Color.parseColor(_onColor)); gg.setCornerRadius((int)_radius); gg.setStroke((int) _stroke,Color.parseColor(_stColor)); _view.setBackground(gg); _view.setElevation((int) _shadow); }
		if(_hover)
		{
			_view.setOnTouchListener(new ScaleTouchListener4(this,_view,_hoverIntensity));
		}
	}
	public void showFolderDialog(String title, String message) {
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		View dialogView = getLayoutInflater().inflate(R.layout.anbendc, null);
		dialog.setView(dialogView);
		Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
		
		LinearLayout moreLayout = dialogView.findViewById(R.id.moreLayout);
        TextView dialogTitle = dialogView.findViewById(R.id.messageText);
        TextView dialogMessage = dialogView.findViewById(R.id.updateButton);
        TextView okButton = dialogView.findViewById(R.id.whatsNewButton);
		
		okButton.setTextColor(0xffF44336);
		
        dialogTitle.setText(title);
        dialogMessage.setText(message);
		
		// Always a black card with a 2-pixel red stroke that matches the red OK text, whatever the
		// theme.
		styleView(moreLayout, 25, 2, 0, "#000000", "#F44336", false, false, 0);
		
		okButton.setOnClickListener(new DialogDismissClickListener2(this, dialog));
		
		dialog.setCancelable(true);
		dialog.show();
	}
	public void sortFileItems(ArrayList<HashMap<String, Object>> list, String key) {
		// Sorts in place, so fileItems itself is reordered before the adapter is built from it.
		Collections.sort(list, new ItemValueComparator(this, key));
	}
	@Override
	public void onBackPressed() {
		// Goes up to the parent folder (with a trailing slash), and stays on screen only while at
		// least 20 characters remain, the length of "/storage/emulated/0/". Example:
		// "/storage/emulated/0/Download" becomes "/storage/emulated/0/" (20) and is listed. A
		// further press on "/storage/emulated/0" leaves "/storage/emulated/" (18) and finishes.
		if (new java.io.File(currentPath).getParent().concat("/").length() >= 20) {
			currentPath = new java.io.File(currentPath).getParent().concat("/");
			totalIndex = 0;
			fileItems.clear();
			fileNames.clear();
			FileUtils.listFiles(currentPath, fileNames);
			for (int i = 0; i < fileNames.size(); i++) {
				HashMap<String, Object> item = new HashMap<>();
				item.put("a", fileNames.get((int) totalIndex));
				fileItems.add(item);
				totalIndex++;
			}
			sortFileItems(fileItems, "a");
			fileListView.setAdapter(new ChontepListAdapter(this, fileItems));
			((BaseAdapter) fileListView.getAdapter()).notifyDataSetChanged();
			// pathText shows the path with its slash. getLastPathSegment skips the empty segment
			// after that slash, so "/storage/emulated/0/" gives the title "0".
			pathText.setText(currentPath);
			titleText.setText(Uri.parse(pathText.getText().toString()).getLastPathSegment());
			// Drops the slash added after getParent(), so currentPath is stored as
			// "/storage/emulated/0" rather than "/storage/emulated/0/".
			if (currentPath.substring(currentPath.length() - 1, currentPath.length()).contains("/")) {
				currentPath = currentPath.substring(0, currentPath.length() - 1);
			}
			// An empty folder hides the list entirely instead of showing an empty ListView.
			if (fileNames.size() > 0) {
				fileListView.setVisibility(View.VISIBLE);
			} else {
				fileListView.setVisibility(View.GONE);
			}
		} else {
			finish();
		}
	}
	@Override
	public void onPause() {
		super.onPause();
		// Marks that the screen left the foreground, for example for the all-files settings page,
		// so onResume reloads on return.
		isPaused = true;
	}
	@Override
	public void onRequestPermissionsResult(int _requestCode, String[] _permissions, int[] _grantResults) {
		super.onRequestPermissionsResult(_requestCode, _permissions, _grantResults);
		
		// Runs for request code 1000 whatever the grant result, so the listing is built even when
		// read access was refused.
		if (_requestCode == 1000) {
			setupFileList();
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		// Rebuilds from currentPath, with or without its trailing slash, so files added or removed
		// while away show up. pathText, titleText and the list visibility are not touched here.
		if (isPaused) {
			isPaused = false;
			totalIndex = 0;
			fileItems.clear();
			fileNames.clear();
			FileUtils.listFiles(currentPath, fileNames);
			for (int i = 0; i < fileNames.size(); i++) {
				HashMap<String, Object> item = new HashMap<>();
				item.put("a", fileNames.get((int) totalIndex));
				fileItems.add(item);
				totalIndex++;
			}
			sortFileItems(fileItems, "a");
			fileListView.setAdapter(new ChontepListAdapter(this, fileItems));
			((BaseAdapter) fileListView.getAdapter()).notifyDataSetChanged();
		}
	}
}
