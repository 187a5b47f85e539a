/*
 * Switches the setup screen to English. It bounces the English tab, stores ngonngu=en
 * synchronously with commit, then asks SetupwActivity to refresh its texts.
 */
package com.meltezo.app;

import android.view.View;

class SetupEnglishClickListener implements View.OnClickListener {
			
			final SetupwActivity activity;
			
			SetupEnglishClickListener(SetupwActivity activity) {
				this.activity = activity;
			}

			@Override
			public void onClick(View v) {
				ThemeUtils.animateBounce(activity.englishTab);
				activity.languagePrefs.edit().putString("ngonngu", "en").commit();
				activity.updateTexts();
			}
		}
