package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class LoadDataListener implements ValueEventListener {
    final TraloitudongActivity activity;

    LoadDataListener(TraloitudongActivity activity) {
        this.activity = activity;
    }

    /**
     * On cancellation, questionList keeps whatever the last snapshot produced.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The list is replaced before parsing. If parsing throws, the result is a partial or empty
        // list, not the previous one.
        activity.questions = new ArrayList<HashMap<String, Object>>();
        try {

            GenericTypeIndicator<HashMap<String, Object>> t = new MapTypeIndicator2(this);
            for (DataSnapshot data : dataSnapshot.getChildren()) {
                // Each child becomes one question map. Callers later read its "hoi" entry.
                HashMap<String, Object> item = data.getValue(t);
                activity.questions.add(item);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
