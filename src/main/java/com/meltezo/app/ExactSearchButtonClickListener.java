package com.meltezo.app;

import android.view.View;

class ExactSearchButtonClickListener implements View.OnClickListener {

	final ExactsearchActivity activity;

	ExactSearchButtonClickListener(ExactsearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		ThemeUtils.animateBounce(activity.searchButton);
		// An empty field leaves the query and field untouched.
		if (activity.searchInput.getText().toString().length() > 0) {
			activity.query = activity.searchInput.getText().toString();
			// The watch?v= form (with or without "www.") is rewritten before the cut at "?", which
			// would drop its id; a parameter after the id becomes the part that is cut.
			if (activity.query.contains("youtube.com/watch?v=")) {
				activity.query = activity.query.replace("www.youtube.com/watch?v=", "youtu.be/").replace("youtube.com/watch?v=", "youtu.be/").replaceFirst("&", "?");
			}
			if (activity.query.contains("?")) {
				activity.query = activity.query.substring(0, (int) (activity.query.indexOf("?")));
			}
			if (activity.query.contains("http://")) {
				activity.query = activity.query.replace("http://", "https://");
			}
			if (!activity.query.contains("https://")) {
				activity.query = "https://".concat(activity.query);
			}
			activity.searchVideo(activity.query);
			// Clearing the field fires the text watcher, which hides the search button.
			activity.searchInput.setText("");
		}
	}
}
