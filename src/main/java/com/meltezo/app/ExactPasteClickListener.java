/*
 * A click handler that runs the bounce animation on pasteButton and then makes noResultsLayout
 * visible; this handler never hides it.
 */
package com.meltezo.app;

import android.view.View;

class ExactPasteClickListener implements View.OnClickListener {

	final ExactsearchActivity activity;

	ExactPasteClickListener(ExactsearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		ThemeUtils.animateBounce(activity.pasteButton);
		activity.noResultsLayout.setVisibility(View.VISIBLE);
	}
}
