/*
 * Click handler that switches the activity's tab pager to page index 0, the first page.
 */
package com.meltezo.app;

import android.view.View;

class FirstTabClickListener implements View.OnClickListener {
    final HomeActivity activity;

    FirstTabClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.tabPager.setCurrentItem(0);
    }
}
