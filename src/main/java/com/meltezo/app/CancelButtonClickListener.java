/*
 * Sends each click on its view to the owning DnandanhActivity's exitActivity; the clicked view
 * itself is ignored.
 */
package com.meltezo.app;

import android.view.View;

class CancelButtonClickListener implements View.OnClickListener {
    final DnandanhActivity activity;

    CancelButtonClickListener(DnandanhActivity owner) {
        activity = owner;
    }

    @Override
    public void onClick(View view) {
        activity.exitActivity();
    }
}
