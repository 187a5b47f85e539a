/*
 * Shows the save button only while the home-URL text differs from the stored "homeweb" value.
 */
package com.meltezo.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class HomeUrlWatcher implements TextWatcher {
    final CaidatActivity activity;

    HomeUrlWatcher(CaidatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String str = s.toString();
        // Containing the saved string and matching its length means the two strings are equal.
        // With "abc" saved, typing "abc" hides the button, while "abcd" or "ab" shows it.
        if (str.contains(activity.settingsPrefs.getString("homeweb", "")) && str.length() == activity.settingsPrefs.getString("homeweb", "").length()) {
            activity.saveButton.setVisibility(View.GONE);
        } else {
            activity.saveButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
