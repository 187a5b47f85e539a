/*
 * Click handler that empties AllActivity's search input by replacing its text with an empty
 * string.
 */
package com.meltezo.app;

import android.view.View;

class ClearSearchClickListener5 implements View.OnClickListener {
    final AllActivity activity;

    ClearSearchClickListener5(AllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.searchInput.setText("");
    }
}
