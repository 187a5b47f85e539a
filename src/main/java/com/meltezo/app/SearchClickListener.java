/*
 * On click, marks guide as 1 in historyPrefs, calls ThemeUtils.animateBounce on searchText and
 * finishes the activity.
 */
package com.meltezo.app;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final MtcActivity activity;
    SearchClickListener( MtcActivity activity ) {
        this.activity = activity;
    }
    public void onClick( View view ) {
        // commit writes synchronously, so the flag is stored before finish runs.
        activity.historyPrefs.edit().putString( "guide", "1" ).commit();
        ThemeUtils.animateBounce( activity.searchText );
        activity.finish();
    }
}
