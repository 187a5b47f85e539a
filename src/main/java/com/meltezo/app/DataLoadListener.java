/*
 * Loads the like record for the shown item. Each child snapshot is read as a map into rowsList,
 * and the first map supplies likedUsers from "nguoi" and likeCount from "so". flagB is then set
 * and updateLikeState is called.
 */
package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class DataLoadListener implements ValueEventListener {
    final ChitietActivity activity;

    DataLoadListener(ChitietActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot _dataSnapshot) {
        // rowsList is replaced on each callback, so it holds only rows from the latest snapshot.
        activity.rowsList = new ArrayList<>();
        try {
            GenericTypeIndicator<HashMap<String, Object>> _ind = new DataTypeIndicator(this);
            for (DataSnapshot _data : _dataSnapshot.getChildren()) {
                HashMap<String, Object> _map = _data.getValue(_ind);
                activity.rowsList.add(_map);
            }
            // A missing "nguoi" or an empty "so" keeps the activity's previous value. A snapshot
            // with no children makes get(0) throw and ends in the catch.
            if (activity.rowsList.get(0).containsKey("nguoi")) {
                activity.likedUsers = activity.rowsList.get(0).get("nguoi").toString();
            }
            if (activity.rowsList.get(0).containsKey("so") && activity.rowsList.get(0).get("so").toString().length() > 0) {
                activity.likeCount = Double.parseDouble(activity.rowsList.get(0).get("so").toString());
            }
            activity.flagB = true;
            activity.updateLikeState();
        } catch (Exception e) {
            e.printStackTrace();
            activity.likedUsers = "";
            activity.likeCount = 0d;
            activity.flagB = false;
            activity.activityHelper.send("GET", "https://www.google.com/", "net", activity.adapterListener);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
