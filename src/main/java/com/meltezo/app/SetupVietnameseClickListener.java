/*
 * Switches the setup screen to Vietnamese. It bounces the Vietnamese tab, stores ngonngu=vi
 * synchronously with commit, then asks SetupwActivity to refresh its texts.
 */
package com.meltezo.app;

import android.view.View;

class SetupVietnameseClickListener implements View.OnClickListener {
			
			final SetupwActivity activity;
			
			SetupVietnameseClickListener(SetupwActivity activity) {
				this.activity = activity;
			}

			@Override
			public void onClick(View v) {
				ThemeUtils.animateBounce(activity.vietnameseTab);
				activity.languagePrefs.edit().putString("ngonngu", "vi").commit();
				activity.updateTexts();
			}
		}
