/*
 * Lets the user pick a file with the system content picker, saves its path under "choosed" in the
 * "file" preferences, and then closes. onCreate binds views and requests storage read permission.
 * onPostCreate applies colors and language, and tapping selectText opens the picker.
 * onActivityResult resolves the returned URIs to paths with FileUtils, stores the first one or
 * "0", and finishes.
 */
package com.meltezo.app;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;

public class CthtActivity extends AppCompatActivity {
	
	private LinearLayout rootLayout;
	private ImageView backIcon;
	private TextView hintText;
	TextView selectText;
	
	public final int pickFileRequestCode = 101;
	
	Intent pickFileIntent = new Intent(Intent.ACTION_GET_CONTENT);
	Intent resultIntent = new Intent();
	
	private SharedPreferences filePrefs;
	private SharedPreferences languagePrefs;
	private SharedPreferences settingsPrefs;
	
	
	private void onStoragePermitted() {}
	
	private void initViews(Bundle savedInstanceState) {
		rootLayout = findViewById(R.id.root_layout);
		backIcon = findViewById(R.id.avatar_view);
		hintText = findViewById(R.id.terms_text);
		selectText = findViewById(R.id.accept_text);
		pickFileIntent.setType("*/*");
		pickFileIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		filePrefs = getSharedPreferences("file", Activity.MODE_PRIVATE);
		languagePrefs = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);
		settingsPrefs = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
		
		selectText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startActivityForResult(pickFileIntent, pickFileRequestCode);
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			super.onActivityResult(requestCode, resultCode, data);
			
			// For request 101 the activity finishes whatever the result; on cancel, "choosed" is
			// left as it was.
			if (requestCode == pickFileRequestCode) {
				if (resultCode == Activity.RESULT_OK) {
					ArrayList<String> selectedFiles = new ArrayList<>();
					
					if (data != null) {
						// When three files are picked, getItemCount is 3 and three paths are
						// resolved, but only the first is stored below.
						if (data.getClipData() != null) {
							for (int i = 0; i < data.getClipData().getItemCount(); i++) {
								ClipData.Item item = data.getClipData().getItemAt(i);
								String path = FileUtils.resolveUri(
										getApplicationContext(),
										item.getUri());
								selectedFiles.add(path);
							}
						}
						else {
							// Errors for a single item are swallowed here, which leaves the list
							// empty and stores "0".
							try {
								String path = FileUtils.resolveUri(
										getApplicationContext(),
										data.getData());
								selectedFiles.add(path);
							}
							catch (Exception ignored) {
							}
						}
					}
					
					// "0" marks no usable pick: an empty list or an empty first path.
					if (selectedFiles.size() > 0) {
						if (selectedFiles.get(0).length() > 0) {
							// commit writes synchronously, so the value is saved before finish
							// runs.
							filePrefs.edit().putString("choosed", selectedFiles.get(0)).commit();
						}
						else {
							filePrefs.edit().putString("choosed", "0").commit();
						}
					}
					else {
						filePrefs.edit().putString("choosed", "0").commit();
					}
				}
				
				finish();
			}
		}
		catch (Exception e) {
			// Any other failure, including a null first path making length() throw, also stores
			// "0" and closes.
			filePrefs.edit().putString("choosed", "0").commit();
			finish();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cont);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		
		int permissionCheck = ContextCompat.checkSelfPermission(
				this, Manifest.permission.READ_EXTERNAL_STORAGE
		);
		
		// -1 is PackageManager.PERMISSION_DENIED; only then is READ_EXTERNAL_STORAGE requested,
		// with code 1000.
		if (permissionCheck == -1) {
			ActivityCompat.requestPermissions(
					this,
					new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
					1000
			);
		}
		else {
			onStoragePermitted();
		}
	}
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Replaces the VM policy with one that has no detections enabled.
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
		
		// MÀU GIAO DIỆN
		UIController.loadPreferences(getApplicationContext());
		// Preferences are loaded before UIController.backgroundColor is read on the next line.
		UIController.applyWindowColors(this);
		rootLayout.setBackgroundColor(UIController.backgroundColor);
		
		// TÔ MÀU CHỮ KHI DÙNG GIAO DIỆN SÁNG
		if (settingsPrefs.getString("light", "").length() > 0) {
			UIController.applyTextColor(hintText);
		}
		
		// CHỌN FILE
		UIController.setAccentCircleBackground(selectText);
		
		// NẾU LÀ TIẾNG ANH
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			hintText.setText("Please select the file on your phone. You cannot select files on the memory card or the file categories.");
			selectText.setText("Select a file");
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// onStoragePermitted runs for request 1000 whether the permission was granted or not.
		if (requestCode == 1000) {
			onStoragePermitted();
		}
	}
}
