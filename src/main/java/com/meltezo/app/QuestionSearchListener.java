/*
 * A Firebase value listener that loads every FAQ entry, keeps those whose question fields match
 * the typed keyword, and offers one random match as a suggestion. "hoi" is always checked; "hoi1"
 * and "hoi2" are checked only when present. When a match remains, a random entry's "hoi" text goes
 * into subtitleText and typingLayout is shown. Otherwise typingLayout is hidden.
 */
package com.meltezo.app;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class QuestionSearchListener implements ValueEventListener {
    final ChatActivity activity;
    private final String keyword;

    QuestionSearchListener(ChatActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // If a child fails to convert, the error is printed and the load stops, and filtering runs
        // on the children read so far.
        activity.faqEntries = new ArrayList<>();
        try {
            QuestionTypeIndicator typeIndicator = new QuestionTypeIndicator(this);
            for (DataSnapshot child : snapshot.getChildren()) {
                HashMap<String, Object> item = child.getValue(typeIndicator);
                activity.faqEntries.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // historyCount fixes the loop at the full unfiltered size, and historyIndex starts at the
        // last entry.
        activity.historyCount = activity.faqEntries.size();
        activity.historyIndex = activity.faqEntries.size() - 1;
        // Walk backwards and drop entries whose questions don't match the keyword either way
        for (int i = 0; i < (int) activity.historyCount; ++i) {
            activity.hasHistory = false;
            // A match counts in either direction. The keyword "pay" matches the question "how to
            // pay", and the keyword "how to pay now" matches it too. Only the question side is
            // lowercased here, and every entry must have "hoi" or this line throws.
            if (activity.faqEntries.get((int) activity.historyIndex).get("hoi").toString().toLowerCase().contains(keyword)) {
                activity.hasHistory = true;
            }
            if (keyword.contains(activity.faqEntries.get((int) activity.historyIndex).get("hoi").toString().toLowerCase())) {
                activity.hasHistory = true;
            }
            if (activity.faqEntries.get((int) activity.historyIndex).containsKey("hoi1")) {
                if (activity.faqEntries.get((int) activity.historyIndex).get("hoi1").toString().toLowerCase().contains(keyword)) {
                    activity.hasHistory = true;
                }
                if (keyword.contains(activity.faqEntries.get((int) activity.historyIndex).get("hoi1").toString().toLowerCase())) {
                    activity.hasHistory = true;
                }
            }
            if (activity.faqEntries.get((int) activity.historyIndex).containsKey("hoi2")) {
                if (activity.faqEntries.get((int) activity.historyIndex).get("hoi2").toString().toLowerCase().contains(keyword)) {
                    activity.hasHistory = true;
                }
                if (keyword.contains(activity.faqEntries.get((int) activity.historyIndex).get("hoi2").toString().toLowerCase())) {
                    activity.hasHistory = true;
                }
            }
            if (!activity.hasHistory) {
                // Removing at historyIndex shifts only entries that have already been visited. For
                // example, with 3 entries the indexes 2, 1, 0 are each checked once, even if 2 is
                // removed.
                activity.faqEntries.remove((int) activity.historyIndex);
            }
            --activity.historyIndex;
        }
        if (activity.faqEntries.size() > 0) {
            // randomIndex is drawn between 0 and the last index of the filtered list.
            activity.randomIndex = AppUtils.getRandom(0, activity.faqEntries.size() - 1);
            // "tong" is read as text, parsed as a double and truncated, so "4.0" gives an upper
            // bound of 4. A non-numeric value throws here, outside the try.
            activity.randomKey = AppUtils.getRandom(0, (int) Double.parseDouble(activity.faqEntries.get((int) activity.randomIndex).get("tong").toString()));
            activity.subtitleText.setText(activity.faqEntries.get((int) activity.randomIndex).get("hoi").toString());
            activity.typingLayout.setVisibility(View.VISIBLE);
            // Returning here keeps typingLayout visible; the GONE below runs only when nothing
            // matched.
            return;
        }
        activity.typingLayout.setVisibility(View.GONE);
    }
}
