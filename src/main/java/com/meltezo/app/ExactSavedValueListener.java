/*
 * Handles a value snapshot the same way as ExactHomeValueListener, but into activity.savedResults.
 * If the list is non-empty and searchInProgress is false, the first result's fields go onto
 * videoIntent and a detail screen opens. It never sets searchInProgress itself, so each later
 * non-empty snapshot can start another screen until some other code sets the flag.
 * updateEmptyState runs only after a launch or, on an exception, while no search has been handled.
 */
package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class ExactSavedValueListener implements ValueEventListener {

	final ExactsearchActivity activity;

	ExactSavedValueListener(ExactsearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataChange(DataSnapshot _dataSnapshot) {
		// Rebuilt from scratch on each snapshot; an exception leaves only the maps decoded before
		// it.
		activity.savedResults = new ArrayList<>();
		try {
			// A separate indicator subclass does the same decoding as the home listener's.
			GenericTypeIndicator<HashMap<String, Object>> _ind = new SearchDataFallbackTypeIndicator(this);
			for (DataSnapshot _data : _dataSnapshot.getChildren()) {
				HashMap<String, Object> _map = _data.getValue(_ind);
				activity.savedResults.add(_map);
			}
			// An empty snapshot, or any snapshot after searchInProgress is set, does nothing at
			// all, not even updateEmptyState.
			if (activity.savedResults.size() > 0 && !activity.searchInProgress) {
				// Any ngonngu value containing "en" picks the *en keys; a missing value reads as
				// "" and picks the plain keys.
				if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
					// A missing key yields "", while a key mapped to null throws on toString and
					// sends control to the catch block.
					if (activity.savedResults.get(0).containsKey("tenen")) {
						activity.videoIntent.putExtra("ten", activity.savedResults.get(0).get("tenen").toString());
					} else {
						activity.videoIntent.putExtra("ten", "");
					}
					if (activity.savedResults.get(0).containsKey("ghichuen")) {
						activity.videoIntent.putExtra("ghichu", activity.savedResults.get(0).get("ghichuen").toString());
					} else {
						activity.videoIntent.putExtra("ghichu", "");
					}
					if (activity.savedResults.get(0).containsKey("noidungen")) {
						activity.videoIntent.putExtra("noidung", activity.savedResults.get(0).get("noidungen").toString());
					} else {
						activity.videoIntent.putExtra("noidung", "");
					}
				} else {
					// The plain keys feed the same ten, ghichu and noidung extras.
					if (activity.savedResults.get(0).containsKey("ten")) {
						activity.videoIntent.putExtra("ten", activity.savedResults.get(0).get("ten").toString());
					} else {
						activity.videoIntent.putExtra("ten", "");
					}
					if (activity.savedResults.get(0).containsKey("ghichu")) {
						activity.videoIntent.putExtra("ghichu", activity.savedResults.get(0).get("ghichu").toString());
					} else {
						activity.videoIntent.putExtra("ghichu", "");
					}
					if (activity.savedResults.get(0).containsKey("noidung")) {
						activity.videoIntent.putExtra("noidung", activity.savedResults.get(0).get("noidung").toString());
					} else {
						activity.videoIntent.putExtra("noidung", "");
					}
				}
				// These extras do not depend on the language branch.
				if (activity.savedResults.get(0).containsKey("video")) {
					activity.videoIntent.putExtra("video", activity.savedResults.get(0).get("video").toString());
				} else {
					activity.videoIntent.putExtra("video", "");
				}
				if (activity.savedResults.get(0).containsKey("dulieu1")) {
					activity.videoIntent.putExtra("dulieu1", activity.savedResults.get(0).get("dulieu1").toString());
				} else {
					activity.videoIntent.putExtra("dulieu1", "");
				}
				if (activity.savedResults.get(0).containsKey("dulieu2")) {
					activity.videoIntent.putExtra("dulieu2", activity.savedResults.get(0).get("dulieu2").toString());
				} else {
					activity.videoIntent.putExtra("dulieu2", "");
				}
				if (activity.savedResults.get(0).containsKey("anh")) {
					activity.videoIntent.putExtra("anh", activity.savedResults.get(0).get("anh").toString());
				} else {
					activity.videoIntent.putExtra("anh", "");
				}
				// A result with no id throws here; the catch block then refreshes the empty state
				// while searchInProgress is false.
				activity.videoIntent.putExtra("id", activity.savedResults.get(0).get("id").toString());
				if (activity.savedResults.get(0).containsKey("solike")) {
					activity.videoIntent.putExtra("solike", activity.savedResults.get(0).get("solike").toString());
				} else {
					activity.videoIntent.putExtra("solike", "");
				}
				if (activity.savedResults.get(0).containsKey("nguoilike")) {
					activity.videoIntent.putExtra("nguoilike", activity.savedResults.get(0).get("nguoilike").toString());
				} else {
					activity.videoIntent.putExtra("nguoilike", "");
				}
				// Every launch from this listener carries trangchu "1".
				activity.videoIntent.putExtra("trangchu", "1");
				// Any value under pre routes to ConhanthActivity with dong "o"; otherwise
				// ChitietActivity.
				if (activity.savedResults.get((int) (0)).containsKey("pre")) {
					activity.videoIntent.setClass(activity.getApplicationContext(), ConhanthActivity.class);
					activity.videoIntent.putExtra("dong", "o");
					activity.startActivity(activity.videoIntent);
				}
					else {
							activity.videoIntent.setClass(activity.getApplicationContext(), ChitietActivity.class);
							activity.startActivity(activity.videoIntent);
						
							// The QuangcaoActivity launch happens only when getRandom(0, 2)
							// returns 1, on top of the detail screen, through shareIntent.
							if (AppUtils.getRandom(0, 2) == 1) {
							activity.shareIntent.setClass(activity.getApplicationContext(), QuangcaoActivity.class);
							activity.shareIntent.putExtra("dong", "o");
							activity.startActivity(activity.shareIntent);
						}
					}
				// Reached only after a screen was started.
				activity.updateEmptyState();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// A failed decode or copy still refreshes the empty state, unless a search has already
			// been handled.
			if (!activity.searchInProgress) {
				activity.updateEmptyState();
			}
		}
	}

	/**
	 * A cancelled read changes nothing on the activity.
	 */
	@Override
	public void onCancelled(DatabaseError _databaseError) {
	}
}
