/*
 * Toggles the current user's like on the shown item once the like record has been read. The first
 * child map supplies the stored user list and count, and the toggle updates those values, two
 * comma-separated id lists in dataPrefs and the count kept in alikePrefs. The result is written
 * back under the item's id in solikeRef. The like icon then pulses and likeCountText slides out,
 * and LikeInTask or LikeOutTask slides it back in 200 ms later from the opposite side.
 */
package com.meltezo.app;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class LikeListener2 implements ValueEventListener {
    final ChitietActivity activity;

    LikeListener2(ChitietActivity activity) {
        this.activity = activity;
    }

    /**
     * Removes every occurrence of entry from a list kept as items each followed by a comma. The
     * added leading comma lets the first item match ",entry," like the rest and keeps "ab," intact
     * when removing "a". Example: list "a,b,a," and entry "a" wraps to ",a,b,a,", both matches
     * become ",", giving ",b," and then "b,". An empty list gives "".
     */
    private static String removeEntry(String list, String entry) {
        String target = ",".concat(entry).concat(",");
        String wrapped = ",".concat(list);
        // One replace pass skips adjacent matches because they share a comma. ",a,a," becomes
        // ",a," after the first pass, so the loop repeats until none remain.
        while (wrapped.contains(target)) {
            wrapped = wrapped.replace(target, ",");
        }
        return wrapped.substring(1);
    }

    @Override
    public void onDataChange(DataSnapshot _dataSnapshot) {
        activity.rowsList = new ArrayList<>();
        try {
            GenericTypeIndicator<HashMap<String, Object>> _ind = new LikeTypeIndicator(this);
            for (DataSnapshot _data : _dataSnapshot.getChildren()) {
                HashMap<String, Object> _map = _data.getValue(_ind);
                activity.rowsList.add(_map);
            }
            // An empty snapshot starts from no users and a count of 0 instead of keeping earlier
            // values.
            if (activity.rowsList.size() > 0) {
                if (activity.rowsList.get(0).containsKey("nguoi")) {
                    activity.likedUsers = activity.rowsList.get(0).get("nguoi").toString();
                }
                // "so" holds the count as text, so a value that does not parse as a number throws
                // and ends in the catch.
                if (activity.rowsList.get(0).containsKey("so") && activity.rowsList.get(0).get("so").toString().length() > 0) {
                    activity.likeCount = Double.parseDouble(activity.rowsList.get(0).get("so").toString());
                }
            } else {
                activity.likedUsers = "";
                activity.likeCount = 0d;
            }
            activity.flagB = true;
            // isLiked holds the state before this toggle and is flipped here, so the animation
            // branch below sees the new state.
            if (activity.isLiked) {
                activity.isLiked = false;
                // The count never goes below 0: unliking at 0 leaves it at 0.
                if (activity.likeCount < 1) {
                } else {
                    activity.likeCount--;
                }
                // The "like" and "unlike" preference lists hold item ids each followed by a comma.
                // Unliking moves this id from "like" to "unlike", and liking does the reverse.
                // Each commit writes synchronously.
                activity.dataPrefs.edit().putString("like", removeEntry(activity.dataPrefs.getString("like", ""), activity.getIntent().getStringExtra("id"))).commit();
                activity.dataPrefs.edit().putString("unlike", activity.dataPrefs.getString("unlike", "").concat(activity.getIntent().getStringExtra("id").concat(","))).commit();
                // The current user's uid is removed from likedUsers here, or appended with a
                // trailing comma below, matching the format removeEntry expects.
                activity.likedUsers = removeEntry(activity.likedUsers, FirebaseAuth.getInstance().getCurrentUser().getUid());
            } else {
                activity.isLiked = true;
                activity.likeCount++;
                activity.dataPrefs.edit().putString("like", activity.dataPrefs.getString("like", "").concat(activity.getIntent().getStringExtra("id").concat(","))).commit();
                activity.dataPrefs.edit().putString("unlike", removeEntry(activity.dataPrefs.getString("unlike", ""), activity.getIntent().getStringExtra("id"))).commit();
                activity.likedUsers = activity.likedUsers.concat(FirebaseAuth.getInstance().getCurrentUser().getUid().concat(","));
            }
            activity.dataMap = new HashMap<>();
            // The count is stored as whole-number text: a likeCount of 3.0 becomes 4.0 after a
            // like and is written as "4".
            activity.dataMap.put("so", String.valueOf((long) (activity.likeCount)));
            activity.dataMap.put("nguoi", activity.likedUsers);
            activity.dataMap.put("id", activity.getIntent().getStringExtra("id"));
            // updateChildren replaces only the "so", "nguoi" and "id" fields under this item's id.
            activity.solikeRef.child(activity.getIntent().getStringExtra("id")).updateChildren(activity.dataMap);
            activity.dataMap.clear();
            // alikePrefs keeps the latest count per item id, in the same text form as "so".
            activity.alikePrefs.edit().putString(activity.getIntent().getStringExtra("id"), String.valueOf((long) (activity.likeCount))).commit();
            activity.scaleXAnimator.setTarget(activity.likeIcon);
            activity.scaleXAnimator.setPropertyName("scaleX");
            activity.scaleXAnimator.setFloatValues(1, (float) (0.5d));
            activity.scaleXAnimator.setDuration(200);
            // REVERSE with one repeat plays 1 to 0.5 and back to 1, so each pulse takes 400 ms on
            // both axes.
            activity.scaleXAnimator.setRepeatMode(ValueAnimator.REVERSE);
            activity.scaleXAnimator.setRepeatCount(1);
            activity.scaleXAnimator.setInterpolator(new LinearInterpolator());
            activity.scaleXAnimator.start();
            activity.scaleYAnimator.setTarget(activity.likeIcon);
            activity.scaleYAnimator.setPropertyName("scaleY");
            activity.scaleYAnimator.setFloatValues(1, (float) (0.5d));
            activity.scaleYAnimator.setDuration(200);
            activity.scaleYAnimator.setRepeatMode(ValueAnimator.REVERSE);
            activity.scaleYAnimator.setRepeatCount(1);
            activity.scaleYAnimator.setInterpolator(new LinearInterpolator());
            activity.scaleYAnimator.start();
            // A new like slides likeCountText up to -50, and LikeInRunnable brings it back from
            // +50. An unlike slides it down to 50, and LikeOutRunnable brings it back from -50.
            // The 200 ms delay matches the slide-out duration.
            if (activity.isLiked) {
                activity.translateAnimator.setTarget(activity.likeCountText);
                activity.translateAnimator.setPropertyName("translationY");
                activity.translateAnimator.setFloatValues(0, (float) (-50d));
                activity.translateAnimator.setDuration(200);
                activity.translateAnimator.setInterpolator(new LinearInterpolator());
                activity.translateAnimator.start();
                activity.likeTask = new LikeInTask(this);
                activity.timer.schedule(activity.likeTask, 200);
            } else {
                activity.translateAnimator.setTarget(activity.likeCountText);
                activity.translateAnimator.setPropertyName("translationY");
                activity.translateAnimator.setFloatValues(0, (float) (50d));
                activity.translateAnimator.setDuration(200);
                activity.translateAnimator.setInterpolator(new LinearInterpolator());
                activity.translateAnimator.start();
                activity.likeTask = new LikeOutTask(this);
                activity.timer.schedule(activity.likeTask, 200);
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.likedUsers = "";
            activity.likeCount = 0d;
            activity.flagB = false;
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
