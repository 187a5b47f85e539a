/*
 * Turns a request's outcome into navigation for AddtovecActivity: a failure shows a message in the
 * stored language and closes the screen, and a success opens CvecActivity with the response
 * attached and a display name taken from it.
 */
package com.meltezo.app;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;

class AddToVecCallback implements ResponseCallback {
    final AddtovecActivity activity;

    AddToVecCallback(AddtovecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String str, String str2) {
        Context applicationContext;
        String str3;
        // Any stored language value containing "en" selects English; a missing value reads as ""
        // and gets the other message.
        if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
            applicationContext = this.activity.getApplicationContext();
            str3 = "An error occurred. Please try again later.";
        } else {
            applicationContext = this.activity.getApplicationContext();
            str3 = "Đã xảy ra lỗi. Vui lòng thử lại sau.";
        }
        AppUtils.showMessage(applicationContext, str3);
        this.activity.finish();
    }

    @Override
    public void onSuccess(String str, String str2, HashMap<String, Object> hashMap) {
        // Runs before the vmid extra is added, so activity.code is read after generateCode has
        // run.
        this.activity.generateCode();
        this.activity.intent.setClass(this.activity.getApplicationContext(), CvecActivity.class);
        activity.intent.putExtra("type", "vec1");
        activity.intent.putExtra("vmid", this.activity.code);
        activity.intent.putExtra("content", str2);
        try {
            // Replacing "}]" with "}" lets a body such as {"imgName":"A"}] parse as one object,
            // because Gson rejects trailing text. Every occurrence is replaced, not only the last.
            activity.params = (HashMap) new Gson().fromJson(str2.replace("}]", "}"), new HashMapTypeToken(this).getType());
            if (activity.params.containsKey("imgName")) {
                activity.intent.putExtra("name", activity.params.get("imgName").toString());
            } else {
                activity.intent.putExtra("name", "New VM");
            }
        } catch (Exception exception) {
            activity.intent.putExtra("name", "New VM");
        }
        activity.startActivity(activity.intent);
        activity.finish();
    }
}
