/*
 * Click handler that switches the activity's tab pager to page index 1, the second page.
 */
package com.meltezo.app;

import android.view.View;

class SecondTabClickListener implements View.OnClickListener {
    final HomeActivity activity;

    SecondTabClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.tabPager.setCurrentItem(1);
    }
}
