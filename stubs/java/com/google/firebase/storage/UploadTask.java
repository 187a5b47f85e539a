// Stand-in for Firebase Storage's upload task and its progress snapshot.
package com.google.firebase.storage;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {

	UploadTask() {
	}

	@Override
	TaskSnapshot snapshot(long transferred, long total) {
		return new TaskSnapshot(transferred, total);
	}

	/**
	 * Unlike the real snapshot, this one has no getMetadata or getUploadSessionUri.
	 */
	public class TaskSnapshot {
		private final long transferred;
		private final long total;

		TaskSnapshot(long transferred, long total) {
			this.transferred = transferred;
			this.total = total;
		}

		public long getBytesTransferred() {
			return transferred;
		}

		public long getTotalByteCount() {
			return total;
		}
	}
}
