/*
 * Click handler for imageview1, the icon shown on rows with an "fe" key. It shows a fixed short
 * message, in English when "ngonngu" contains "en" and in the alternate text otherwise.
 */
package com.meltezo.app;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    
    ShareClickListener(MessageAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public void onClick(View view) {
        if (adapter.activity.languagePrefs.getString("ngonngu", "").contains("en")) {
            AppUtils.showMessage(adapter.activity.getApplicationContext(), "Sent from Lumen Fan Edition");
        } else {
            AppUtils.showMessage(adapter.activity.getApplicationContext(), "Gửi từ Lumen Fan Edition");
        }
    }
}
