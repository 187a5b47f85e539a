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
            activity.footerLayout.setVisibility(View.GONE);
            activity.backIcon.setVisibility(View.GONE);
        } else {
            // Scans questionList from the last entry to the first. lastCount bounds the loop and
            // listSize holds the current index. For example, with 3 questions, indexes 2, 1 and 0
            // are tried.
            activity.lastCount = (double)activity.questionList.size();
            activity.listSize = (double)activity.questionList.size() - 1.0;
            int n4 = 0;
            while (n4 < (int)activity.lastCount) {
                // A match is case-insensitive containment in either direction, and the first match
                // from the end wins. Every question needs a "hoi" entry, or toString throws.
                if (activity.questionList.get((int)activity.listSize).get("hoi").toString().toLowerCase().contains(activity.inputField.getText().toString().toLowerCase())) {
                    activity.statusText.setText(activity.questionList.get((int)activity.listSize).get("hoi").toString());
                    break;
                }
                if (activity.inputField.getText().toString().toLowerCase().contains(activity.questionList.get((int)activity.listSize).get("hoi").toString().toLowerCase())) {
                    activity.statusText.setText(activity.questionList.get((int)activity.listSize).get("hoi").toString());
                    break;
                }
                activity.listSize = activity.listSize - 1.0;
                ++n4;
            }
            // The footer is shown even when nothing matched, so statusText keeps its earlier text.
            activity.footerLayout.setVisibility(View.VISIBLE);
            activity.backIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
