package com.meltezo.app;

import android.view.View;

/**
 * Closes the note; QnoteActivity's onPause then saves the text.
 */
class QnoteCloseClickListener implements View.OnClickListener {
	final QnoteActivity activity;

	QnoteCloseClickListener(QnoteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
