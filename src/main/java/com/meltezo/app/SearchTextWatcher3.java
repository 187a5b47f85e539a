package com.meltezo.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher3 implements TextWatcher {
    final TraloitudongActivity activity;

    SearchTextWatcher3(TraloitudongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        // Empty text hides the suggestion footer and the back icon.
        if (charSequence.toString().length() == 0) {
            activity.bottmenu.setVisibility(View.GONE);
            activity.send.setVisibility(View.GONE);
        } else {
            // Scans questionList from the last entry to the first. lastCount bounds the loop and
            // listSize holds the current index. For example, with 3 questions, indexes 2, 1 and 0
            // are tried.
            activity.questionCount = (double)activity.questions.size();
            activity.questionIndex = (double)activity.questions.size() - 1.0;
            int n4 = 0;
            while (n4 < (int)activity.questionCount) {
                // A match is case-insensitive containment in either direction, and the first match
                // from the end wins. Every question needs a "hoi" entry, or toString throws.
                if (activity.questions.get((int)activity.questionIndex).get("hoi").toString().toLowerCase().contains(activity.messageInput.getText().toString().toLowerCase())) {
                    activity.status.setText(activity.questions.get((int)activity.questionIndex).get("hoi").toString());
                    break;
                }
                if (activity.messageInput.getText().toString().toLowerCase().contains(activity.questions.get((int)activity.questionIndex).get("hoi").toString().toLowerCase())) {
                    activity.status.setText(activity.questions.get((int)activity.questionIndex).get("hoi").toString());
                    break;
                }
                activity.questionIndex = activity.questionIndex - 1.0;
                ++n4;
            }
            // The footer is shown even when nothing matched, so statusText keeps its earlier text.
            activity.bottmenu.setVisibility(View.VISIBLE);
            activity.send.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
