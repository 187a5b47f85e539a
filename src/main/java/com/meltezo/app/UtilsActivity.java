/*
 * Builds the screen in onCreate in a fixed order: inflate the layout, look up its views and the
 * "caidat" and "ngonngu" preference files, and hook Close to finish(). Then it loads
 * UIController's shared static state before the calls that apply colours to the window, root,
 * title and button.
 */
package com.meltezo.app;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Utilities screen that MydeviceActivity opens (with an empty "index" extra, which nothing reads).
 * It shows its title, themed like MydeviceActivity, and a Close button.
 */
public class UtilsActivity extends AppCompatActivity {

	private LinearLayout rootLayout;
	private TextView titleText;
	private TextView closeButton;
	private SharedPreferences settingsPrefs;
	private SharedPreferences languagePrefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.utils);
		rootLayout = findViewById(R.id.rootLayout);
		titleText = findViewById(R.id.titleText);
		closeButton = findViewById(R.id.closeButton);
		settingsPrefs = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
		languagePrefs = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);
		closeButton.setOnClickListener(v -> finish());

		UIController.loadPreferences(getApplicationContext());
		UIController.applyWindowColors(this);
		rootLayout.setBackgroundColor(UIController.backgroundColor);
		// The title takes the theme's text colour only when "light" holds a non-empty string. When
		// unset, it reads "" and the title keeps the layout's colour.
		if (settingsPrefs.getString("light", "").length() > 0) {
			UIController.applyTextColor(titleText);
		}
		UIController.setAccentCircleBackground(closeButton);
		// Uses contains, not equals: "en" or "en-US" switches both texts to English, while "vi" or
		// an unset value keeps the layout's texts.
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			titleText.setText("Utilities");
			closeButton.setText("Close");
		}
	}
}
