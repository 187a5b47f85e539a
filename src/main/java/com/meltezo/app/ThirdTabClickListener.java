/*
 * Click handler that switches the activity's tab pager to page index 2, the third page.
 */
package com.meltezo.app;

import android.view.View;

class ThirdTabClickListener implements View.OnClickListener {
    final HomeActivity activity;

    ThirdTabClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.tabPager.setCurrentItem(2);
    }
}
