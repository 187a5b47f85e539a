package com.meltezo.app;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Response handler for GetandcreatevmActivity's request, as AddToVecCallback is for
 * AddtovecActivity: a reply opens CvecActivity with the entry, an error shows a message. Both
 * outcomes finish the activity.
 */
class ResponseHandler implements ResponseCallback {
    final GetandcreatevmActivity activity;

    ResponseHandler(GetandcreatevmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String tag, String message) {
        Context applicationContext = this.activity.getApplicationContext();
        if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
            AppUtils.showMessage(applicationContext, "An error occurred and cannot continue.");
        } else {
            AppUtils.showMessage(applicationContext, "Đã xảy ra lỗi và không thể tiếp tục.");
        }
        this.activity.finish();
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        // randomCode must be set before it is passed as "vmid".
        this.activity.generateRandomCode();
        Intent intent = new Intent(this.activity.getApplicationContext(), CvecActivity.class);
        intent.putExtra("type", "vec1");
        intent.putExtra("vmid", this.activity.randomCode);
        intent.putExtra("content", response);
        try {
            // As in AddToVecCallback: a reply that doesn't parse, or has no "imgName", is named
            // "New VM".
            activity.params = new Gson().fromJson(response.replace("}]", "}"), new TypeToken<HashMap<String, Object>>(){}.getType());
            if (activity.params.containsKey("imgName")) {
                intent.putExtra("name", activity.params.get("imgName").toString());
            } else {
                intent.putExtra("name", "New VM");
            }
        } catch (Exception exception) {
            intent.putExtra("name", "New VM");
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
