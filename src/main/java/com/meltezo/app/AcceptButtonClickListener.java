package com.meltezo.app;

/**
 * Opens the privacy policy in TaiActivity, the light or dark page by the screen's look.
 */
class AcceptButtonClickListener extends TermsButtonClickListener {
	AcceptButtonClickListener(ChondangnhapActivity activity) {
		super(activity, "pp");
	}
}
