/*
 * Tries to open another installed app through a VIEW intent on an android-app URI, shows a
 * localized message if nothing can handle it, then closes CvecActivity in either case.
 */
package com.meltezo.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenAppClickListener implements View.OnClickListener {

	final CvecActivity activity;

	OpenAppClickListener(CvecActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		try {
			activity.resultIntent.setAction(Intent.ACTION_VIEW);
			activity.resultIntent.setData(Uri.parse("android-app://com.vectras.vm"));
			activity.startActivity(activity.resultIntent);
		} catch (Exception e) {
			// startActivity throws when no app resolves the URI; the message language follows the
			// ngonngu preference.
			if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
				AppUtils.showMessage(activity.getApplicationContext(), "The application is not installed.");
			} else {
				AppUtils.showMessage(activity.getApplicationContext(), "Ứng dụng chưa được cài đặt.");
			}
		}
		activity.finish();
	}
}
