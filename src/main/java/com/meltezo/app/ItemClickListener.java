/*
 * Opens the first featured item's "dulieu" value as a URI with ACTION_VIEW, reusing the fragment's
 * actionIntent. A click does nothing when featuredItems is empty. A first item without "dulieu"
 * makes toString throw.
 */
package com.meltezo.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    ItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.featuredItems.size() > 0) {
            fragment.actionIntent.setAction(Intent.ACTION_VIEW);
            fragment.actionIntent.setData(Uri.parse(fragment.featuredItems.get(0).get("dulieu").toString()));
            fragment.startActivity(fragment.actionIntent);
        }
    }
}
