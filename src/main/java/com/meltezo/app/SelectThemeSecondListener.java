package com.meltezo.app;

import android.view.View;

class SelectThemeSecondListener implements View.OnClickListener {
	final CaidatActivity activity;

	SelectThemeSecondListener(CaidatActivity activity) {
		this.activity = activity;
	}

	/**
	 * Stores "2" for "mau", ticks only its own colour and applies the new accent at once.
	 */
	@Override
	public void onClick(View v) {
		activity.colorIconDefault.setImageResource(com.meltezo.app.R.drawable.uncheck);
		activity.colorIcon1.setImageResource(com.meltezo.app.R.drawable.uncheck);
		activity.colorIcon2.setImageResource(com.meltezo.app.R.drawable.checked);
		activity.colorIcon3.setImageResource(com.meltezo.app.R.drawable.uncheck);
		activity.colorIcon4.setImageResource(com.meltezo.app.R.drawable.uncheck);
		activity.colorIcon5.setImageResource(com.meltezo.app.R.drawable.uncheck);
		activity.colorIcon6.setImageResource(com.meltezo.app.R.drawable.uncheck);
		activity.settingsPrefs.edit().putString("mau", "2").commit();
		activity.applyThemeColors();
		ThemeUtils.animateBounce(activity.chatRowAe);
	}
}
