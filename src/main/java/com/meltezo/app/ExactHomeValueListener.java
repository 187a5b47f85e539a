/*
 * Handles a Firebase value snapshot: every child is decoded into a map and collected in
 * activity.homeResults. When at least one result arrives and searchInProgress is still false, the
 * first result's fields are copied as string extras onto activity.videoIntent and a detail screen
 * is started. The ngonngu preference picks either the *en keys or the plain keys for ten, ghichu
 * and noidung. searchInProgress is then set, so later snapshots only rebuild the list, and
 * updateEmptyState runs after every pass that finishes. An exception anywhere is printed and ends
 * the pass early.
 */
package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class ExactHomeValueListener implements ValueEventListener {

	final ExactsearchActivity activity;

	ExactHomeValueListener(ExactsearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataChange(DataSnapshot _dataSnapshot) {
		// The list is replaced rather than cleared, so results never pile up across snapshots;
		// after an exception it holds only the maps added before the failure.
		activity.homeResults = new ArrayList<>();
		try {
			GenericTypeIndicator<HashMap<String, Object>> _ind = new SearchDataTypeIndicator(this);
			for (DataSnapshot _data : _dataSnapshot.getChildren()) {
				HashMap<String, Object> _map = _data.getValue(_ind);
				activity.homeResults.add(_map);
			}
			// An empty snapshot skips both the launch and the flag, so a later non-empty snapshot
			// can still open a screen.
			if (activity.homeResults.size() > 0) {
				// Only the first non-empty snapshot starts an activity; the flag is set below
				// whether or not this block ran.
				if (!activity.searchInProgress) {
					// contains, not equals: "en" or "en-US" both select the *en keys, while a
					// missing preference reads as "" and uses the plain keys.
					if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
						// Each absent key falls back to "", so every extra name is present on the
						// intent; a key present with a null value throws on toString and the pass
						// ends in the catch block.
						if (activity.homeResults.get(0).containsKey("tenen")) {
							activity.videoIntent.putExtra("ten", activity.homeResults.get(0).get("tenen").toString());
						} else {
							activity.videoIntent.putExtra("ten", "");
						}
						if (activity.homeResults.get(0).containsKey("ghichuen")) {
							activity.videoIntent.putExtra("ghichu", activity.homeResults.get(0).get("ghichuen").toString());
						} else {
							activity.videoIntent.putExtra("ghichu", "");
						}
						if (activity.homeResults.get(0).containsKey("noidungen")) {
							activity.videoIntent.putExtra("noidung", activity.homeResults.get(0).get("noidungen").toString());
						} else {
							activity.videoIntent.putExtra("noidung", "");
						}
					} else {
						// Same three extra names as the English branch, read from the keys without
						// the en suffix.
						if (activity.homeResults.get(0).containsKey("ten")) {
							activity.videoIntent.putExtra("ten", activity.homeResults.get(0).get("ten").toString());
						} else {
							activity.videoIntent.putExtra("ten", "");
						}
						if (activity.homeResults.get(0).containsKey("ghichu")) {
							activity.videoIntent.putExtra("ghichu", activity.homeResults.get(0).get("ghichu").toString());
						} else {
							activity.videoIntent.putExtra("ghichu", "");
						}
						if (activity.homeResults.get(0).containsKey("noidung")) {
							activity.videoIntent.putExtra("noidung", activity.homeResults.get(0).get("noidung").toString());
						} else {
							activity.videoIntent.putExtra("noidung", "");
						}
					}
					// The fields from here on are read the same way in both languages.
					if (activity.homeResults.get(0).containsKey("video")) {
						activity.videoIntent.putExtra("video", activity.homeResults.get(0).get("video").toString());
					} else {
						activity.videoIntent.putExtra("video", "");
					}
					if (activity.homeResults.get(0).containsKey("dulieu1")) {
						activity.videoIntent.putExtra("dulieu1", activity.homeResults.get(0).get("dulieu1").toString());
					} else {
						activity.videoIntent.putExtra("dulieu1", "");
					}
					if (activity.homeResults.get(0).containsKey("dulieu2")) {
						activity.videoIntent.putExtra("dulieu2", activity.homeResults.get(0).get("dulieu2").toString());
					} else {
						activity.videoIntent.putExtra("dulieu2", "");
					}
					if (activity.homeResults.get(0).containsKey("anh")) {
						activity.videoIntent.putExtra("anh", activity.homeResults.get(0).get("anh").toString());
					} else {
						activity.videoIntent.putExtra("anh", "");
					}
					// id has no fallback: a result without it throws here, so no screen starts,
					// searchInProgress stays false and updateEmptyState is skipped, though earlier
					// extras remain on videoIntent.
					activity.videoIntent.putExtra("id", activity.homeResults.get(0).get("id").toString());
					if (activity.homeResults.get(0).containsKey("solike")) {
						activity.videoIntent.putExtra("solike", activity.homeResults.get(0).get("solike").toString());
					} else {
						activity.videoIntent.putExtra("solike", "");
					}
					if (activity.homeResults.get(0).containsKey("nguoilike")) {
						activity.videoIntent.putExtra("nguoilike", activity.homeResults.get(0).get("nguoilike").toString());
					} else {
						activity.videoIntent.putExtra("nguoilike", "");
					}
					// Set to "1" on every launch from this listener.
					activity.videoIntent.putExtra("trangchu", "1");
					// Only the presence of a pre key matters: with it ConhanthActivity opens with
					// dong "o", without it ChitietActivity opens.
					if (activity.homeResults.get((int) (0)).containsKey("pre")) {
						activity.videoIntent.setClass(activity.getApplicationContext(), ConhanthActivity.class);
						activity.videoIntent.putExtra("dong", "o");
						activity.startActivity(activity.videoIntent);
					}
						else {
							activity.videoIntent.setClass(activity.getApplicationContext(), ChitietActivity.class);
							activity.startActivity(activity.videoIntent);
							// QuangcaoActivity is stacked on top of the detail screen only when
							// AppUtils.getRandom(0, 2) returns 1; it uses shareIntent, which keeps
							// any extras it already carries.
							if (AppUtils.getRandom(0, 2) == 1) {
							activity.shareIntent.setClass(activity.getApplicationContext(), QuangcaoActivity.class);
							activity.shareIntent.putExtra("dong", "o");
							activity.startActivity(activity.shareIntent);
						}
					}
					
				}
				// Once set, this listener and ExactSavedValueListener both skip their launch
				// blocks on later snapshots.
				activity.searchInProgress = true;
			}
			// Reached for empty and non-empty snapshots alike, but not after an exception.
			activity.updateEmptyState();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A cancelled read leaves homeResults and the screen as they were.
	 */
	@Override
	public void onCancelled(DatabaseError _databaseError) {
	}
}
