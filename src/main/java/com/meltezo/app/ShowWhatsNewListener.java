package com.meltezo.app;

import android.view.View;

class ShowWhatsNewListener implements View.OnClickListener {
    final CapnhatActivity activity;

    ShowWhatsNewListener(CapnhatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The changes of the first "capnhat/" record ("thaydoi"), the record the check uses.
        String changes = activity.updateList.get(0).containsKey("thaydoi") ? activity.updateList.get(0).get("thaydoi").toString() : "";
        activity.showUpdateDialog(activity.languagePrefs.getString("ngonngu", "").contains("en") ? "What's new" : "Có gì mới", changes);
    }
}
