/*
 * Shows a single quick-note editor whose text is kept under the "note" key of the "dulieu"
 * preferences. onCreate binds the views and the close listener, initializes Firebase and Mobile
 * Ads, and then applyTheme colours the screen, localizes the labels and loads the saved note into
 * the field. onPause writes the field back, so each time the screen pauses, the current text is
 * stored.
 */
package com.meltezo.app;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

public class QnoteActivity extends AppCompatActivity {
	
	private LinearLayout rootLayout;
	private LinearLayout contentLayout;
	private ScrollView scrollView;
	private ImageView iconImage;
	private TextView titleText;
	private TextView closeButton;
	EditText noteEdit;
	private SharedPreferences dataPrefs;
	private SharedPreferences languagePrefs;
	private SharedPreferences settingsPrefs;
	private Vibrator vibrator;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.action_qnote);
		initViews(savedInstanceState);
		
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		
		applyTheme();
	}
	
	private void initViews(Bundle savedInstanceState) {
		rootLayout = findViewById(R.id.rootLayout);
		contentLayout = findViewById(R.id.contentLayout);
		scrollView = findViewById(R.id.scrollView);
		iconImage = findViewById(R.id.iconImage);
		titleText = findViewById(R.id.titleText);
		closeButton = findViewById(R.id.closeButton);
		noteEdit = findViewById(R.id.noteEdit);
		dataPrefs = getSharedPreferences("dulieu", Activity.MODE_PRIVATE);
		languagePrefs = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);
		settingsPrefs = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		
		closeButton.setOnClickListener(new QnoteCloseClickListener(this));
	}
	
	private void applyTheme() {
		UIController.loadPreferences(getApplicationContext());
		UIController.applyWindowColors(this);
		rootLayout.setBackgroundColor(UIController.backgroundColor);
		
		// A non-empty "light" value recolours the title, button, note text, hint and icon. The
		// accent and card backgrounds below are applied in every theme.
		if (settingsPrefs.getString("light", "").length() > 0) {
			UIController.applyTextColor(titleText);
			UIController.applyTextColor(closeButton);
			UIController.applyTextColor(noteEdit);
			UIController.setHintColor(noteEdit);
			UIController.setIconTint(iconImage);
		}
		
		UIController.setAccentCircleBackground(closeButton);
		UIController.setRoundedCardBackground(noteEdit);
		
		// This is a substring match on the stored language. Otherwise the layout's default labels
		// and hint stay.
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			titleText.setText("Quick note");
			closeButton.setText("Close");
			noteEdit.setHint("Write something...");
		}
	
		// Restores the text last committed in onPause, or an empty field when nothing was saved.
		noteEdit.setText(dataPrefs.getString("note", ""));
		noteEdit.requestFocus();
	}

	@Override
	public void onPause() {
		super.onPause();
		// commit writes synchronously, so the note is stored before the pause completes. The
		// finish in onBackPressed also leads to onPause, so leaving by the back key saves the note
		// too.
		dataPrefs.edit().putString("note", noteEdit.getText().toString()).commit();
	}

	@Override
	public void onBackPressed() {
		noteEdit.setEnabled(false);
		noteEdit.setEnabled(true);
		finish();
	}
}
