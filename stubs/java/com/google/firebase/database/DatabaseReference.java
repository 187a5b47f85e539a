// Stand-in for the Firebase Realtime Database reference: child/push/getKey and the writes
// (setValue, updateChildren, removeValue), each answering a play-services Task.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

public class DatabaseReference extends Query {

	DatabaseReference(String[] segments) {
		super(segments, null, false, null);
	}

	public String getKey() {
		return segments.length == 0 ? null : segments[segments.length - 1];
	}

	public DatabaseReference child(String path) {
		String[] more = StandInTree.split(path);
		String[] all = new String[segments.length + more.length];
		System.arraycopy(segments, 0, all, 0, segments.length);
		System.arraycopy(more, 0, all, segments.length, more.length);
		return new DatabaseReference(all);
	}

	public DatabaseReference push() {
		return child(StandInTree.pushKey());
	}

	public Task<Void> setValue(Object value) {
		StandInTree.write(new String[][] {segments}, new Object[] {value});
		return done();
	}

	public Task<Void> updateChildren(Map<String, Object> update) {
		String[][] paths = new String[update.size()][];
		Object[] values = new Object[update.size()];
		int i = 0;
		for (Map.Entry<String, Object> entry : update.entrySet()) {
			paths[i] = child(entry.getKey()).segments;
			values[i] = entry.getValue();
			i++;
		}
		StandInTree.write(paths, values);
		return done();
	}

	public Task<Void> removeValue() {
		return setValue(null);
	}

	/** The write is already in the tree; its task's listeners run on the main looper. */
	private static Task<Void> done() {
		TaskCompletionSource<Void> source = new TaskCompletionSource<>();
		source.setResult(null);
		return source.getTask();
	}
}
