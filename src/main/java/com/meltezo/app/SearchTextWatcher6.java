/*
 * Reacts to every change of the message input. With text present, it shows copyIcon and shows
 * clearIcon only when no request is in progress and the "gpt" setting is empty. It also runs a
 * lowercased FAQ search unless "quickhelp" is set. An empty field hides both icons and the
 * suggestion layout.
 */
package com.meltezo.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher6 implements TextWatcher {
    final ChatActivity activity;

    SearchTextWatcher6(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String query = s.toString();
        if (query.length() > 0) {
            activity.copyIcon.setVisibility(View.VISIBLE);
            if (!activity.isRequesting && activity.settingsPrefs.getString("gpt", "").length() == 0) {
                activity.clearIcon.setVisibility(View.VISIBLE);
            } else {
                activity.clearIcon.setVisibility(View.GONE);
            }
            // An empty "quickhelp" setting enables the search; any stored value turns it off.
            if (activity.settingsPrefs.getString("quickhelp", "").length() == 0) {
                activity.queryFaq(query.toLowerCase());
            }
        } else {
            activity.copyIcon.setVisibility(View.GONE);
            activity.clearIcon.setVisibility(View.GONE);
            activity.typingLayout.setVisibility(View.GONE);
        }
    }
}
