/*
 * Welcome-screen click handler that switches the language to English and updates the shown option
 * and button text at once.
 */
package com.meltezo.app;

import android.view.View;

/**
 * English: stores the language and marks the English option.
 */
class EnglishOptionClick implements View.OnClickListener {
	final WelcomeActivity activity;

	EnglishOptionClick(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// commit writes synchronously, so later contains("en") checks on the ngonngu key already
		// see the new value.
		activity.languagePrefs.edit().putString("ngonngu", "en").commit();
		activity.englishPanel.setVisibility(View.VISIBLE);
		activity.vietnamesePanel.setVisibility(View.GONE);
		activity.actionText.setText("Let's go");
	}
}
