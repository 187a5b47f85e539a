/*
 * Search button click handler that stores "1" under "mosearchhome" in settingsPrefs with a
 * synchronous commit, and nothing more.
 */
package com.meltezo.app;

import android.view.View;

class SearchHomeClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    SearchHomeClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.settingsPrefs.edit().putString("mosearchhome", "1").commit();
    }
}
