/*
 * Picks the first screen for a notification kept in the "dulieu" preferences. If "tb" equals the
 * last opened value "tbdamo", or both are missing, it goes straight to MainActivity. Otherwise it
 * records "tb" as opened, then opens "tblink" in a viewer when that is set and MainActivity when
 * it is not. Every path finishes this activity.
 */
package com.meltezo.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

public class VnotifiActivity extends AppCompatActivity {

	
	private SharedPreferences dataPrefs;
	private Intent mainIntent = new Intent();
	private Intent webIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vnotifi);
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		setupNothing();
	}
	
	private void initialize(Bundle savedInstanceState) {
		dataPrefs = getSharedPreferences("dulieu", Activity.MODE_PRIVATE);
	}
	
	private void setupNothing() {
		
	}
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
			if (dataPrefs.getString("tb", "").equals(dataPrefs.getString("tbdamo", ""))) {
		mainIntent.setClass(getApplicationContext(), MainActivity.class);
			startActivity(mainIntent);
			finish();
		}
		else {
			// commit writes to disk before the next screen starts, so the same notification counts
			// as already opened on the next launch.
			dataPrefs.edit().putString("tbdamo", dataPrefs.getString("tb", "")).commit();
			if (dataPrefs.getString("tblink", "").length() > 0) {
				webIntent.setAction(Intent.ACTION_VIEW);
				webIntent.setData(Uri.parse(dataPrefs.getString("tblink", "")));
				startActivity(webIntent);
				finish();
			}
			else {
					mainIntent.setClass(getApplicationContext(), MainActivity.class);
		startActivity(mainIntent);
					finish();
			}
		}
	}
}
