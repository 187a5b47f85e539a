/*
 * Avatar click handler that stores "1" under "momenuhome" in settingsPrefs, committing
 * synchronously, and does nothing else.
 */
package com.meltezo.app;

import android.view.View;

class MenuClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    MenuClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.settingsPrefs.edit().putString("momenuhome", "1").commit();
    }
}
