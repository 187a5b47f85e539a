/*
 * Passes each click on its view to the owning ChondangnhapActivity's animateExit, ignoring which
 * view was clicked.
 */
package com.meltezo.app;

import android.view.View;

class BackButtonClickListener implements View.OnClickListener {
	final ChondangnhapActivity activity;

	BackButtonClickListener(ChondangnhapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.animateExit();
	}
}
