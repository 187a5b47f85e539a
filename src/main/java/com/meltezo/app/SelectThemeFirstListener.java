package com.meltezo.app;

import android.view.View;
import android.widget.ImageView;

/**
 * Accent colour row 1. Like ResetColorClickListener does for the default colour, it stores its
 * value for "mau", ticks only its own colour, applies the new accent at once and bounces its row.
 * The rows of colours 2 to 6 extend it with their own value and row.
 */
class SelectThemeFirstListener implements View.OnClickListener {
	final CaidatActivity activity;
	private final String colour;
	private final View row;

	SelectThemeFirstListener(CaidatActivity activity) {
		this(activity, "1", activity.chatRowAd);
	}

	SelectThemeFirstListener(CaidatActivity activity, String colour, View row) {
		this.activity = activity;
		this.colour = colour;
		this.row = row;
	}

	@Override
	public void onClick(View v) {
		ImageView[] icons = {activity.colorIconDefault, activity.colorIcon1, activity.colorIcon2, activity.colorIcon3, activity.colorIcon4, activity.colorIcon5, activity.colorIcon6};
		for (int i = 1; i < icons.length; i++) {
			icons[i].setImageResource(String.valueOf(i).equals(colour) ? R.drawable.checked : R.drawable.uncheck);
		}
		icons[0].setImageResource(R.drawable.uncheck);
		activity.settingsPrefs.edit().putString("mau", colour).commit();
		activity.applyThemeColors();
		ThemeUtils.animateBounce(row);
	}
}
