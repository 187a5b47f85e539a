/*
 * Handles a tap on WelcomeActivity's Vietnamese option by writing to, and changing, views it
 * reaches through that activity's fields.
 */
package com.meltezo.app;

import android.view.View;

/**
 * Vietnamese: stores the language and marks the Vietnamese option.
 */
class VietnameseOptionClick implements View.OnClickListener {
	final WelcomeActivity activity;

	VietnameseOptionClick(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// commit() writes synchronously, so "vi" is stored before onClick returns, unlike apply().
		activity.languagePrefs.edit().putString("ngonngu", "vi").commit();
		activity.vietnamesePanel.setVisibility(View.VISIBLE);
		activity.englishPanel.setVisibility(View.GONE);
		activity.actionText.setText("Bắt đầu");
	}
}
