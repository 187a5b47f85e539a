// Stand-in for Firebase Storage's download-to-file task and its progress snapshot.
package com.google.firebase.storage;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {

	FileDownloadTask() {
	}

	@Override
	TaskSnapshot snapshot(long transferred, long total) {
		return new TaskSnapshot(transferred, total);
	}

	/**
	 * Unlike the real snapshot, this one has no getTask, getStorage or getError.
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
