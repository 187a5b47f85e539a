/*
 * Closes QuacuActivity on click. It starts the ThemeUtils bounce on the exit button and then
 * finishes the activity at once.
 */
package com.meltezo.app;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
			
			final QuacuActivity activity;
			
			CloseClickListener(QuacuActivity activity) {
				this.activity = activity;
			}

			@Override
			public void onClick(View v) {
				ThemeUtils.animateBounce(activity.exitButton);
				activity.finish();
			}
		}
