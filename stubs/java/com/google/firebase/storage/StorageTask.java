// Stand-in for Firebase Storage's running transfer: a play-services Task (completed through a
// TaskCompletionSource) that also reports progress; all listeners run on the main looper.
package com.google.firebase.storage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * This stub has no cancel, pause or resume, unlike the real StorageTask, so nothing here ever
 * cancels the task.
 */
public abstract class StorageTask<ResultT> extends Task<ResultT> {
	private final TaskCompletionSource<ResultT> source = new TaskCompletionSource<>();
	private final Task<ResultT> task = source.getTask();
	private final List<OnProgressListener<? super ResultT>> progressListeners = new CopyOnWriteArrayList<>();

	abstract ResultT snapshot(long transferred, long total);

	/** Copies from to to on a background thread: progress after each chunk, then success, or failure if from is missing. */
	void copy(final File from, final File to) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (!from.isFile()) {
					// This stub fails with a FileNotFoundException, and below passes copy errors
					// through unchanged, where the real task fails with a StorageException.
					source.setException(new FileNotFoundException("Object does not exist at location."));
					return;
				}
				long total = from.length();
				long done = 0;
				try {
					File parent = to.getAbsoluteFile().getParentFile();
					if (parent != null) {
						parent.mkdirs();
					}
					try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
						byte[] buffer = new byte[(int) Math.max(1, Math.min(65536, (total + 3) / 4))];
						int n;
						while ((n = in.read(buffer)) > 0) {
							out.write(buffer, 0, n);
							done += n;
							progress(snapshot(done, total));
						}
					}
					source.setResult(snapshot(done, total));
				}
				catch (Exception e) {
					source.setException(e);
				}
			}
		}, "storage-stand-in").start();
	}

	private void progress(final ResultT snapshot) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				for (OnProgressListener<? super ResultT> listener : progressListeners) {
					listener.onProgress(snapshot);
				}
			}
		});
	}

	public StorageTask<ResultT> addOnProgressListener(OnProgressListener<? super ResultT> listener) {
		progressListeners.add(listener);
		return this;
	}

	@Override
	public boolean isComplete() {
		return task.isComplete();
	}

	@Override
	public boolean isSuccessful() {
		return task.isSuccessful();
	}

	@Override
	public boolean isCanceled() {
		return task.isCanceled();
	}

	@Override
	public ResultT getResult() {
		return task.getResult();
	}

	@Override
	public <X extends Throwable> ResultT getResult(Class<X> type) throws X {
		return task.getResult(type);
	}

	@Override
	public Exception getException() {
		return task.getException();
	}

	@Override
	public StorageTask<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
		task.addOnSuccessListener(listener);
		return this;
	}

	@Override
	public StorageTask<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
		task.addOnSuccessListener(executor, listener);
		return this;
	}

	@Override
	public StorageTask<ResultT> addOnSuccessListener(Activity activity, OnSuccessListener<? super ResultT> listener) {
		task.addOnSuccessListener(activity, listener);
		return this;
	}

	@Override
	public StorageTask<ResultT> addOnFailureListener(OnFailureListener listener) {
		task.addOnFailureListener(listener);
		return this;
	}

	@Override
	public StorageTask<ResultT> addOnFailureListener(Executor executor, OnFailureListener listener) {
		task.addOnFailureListener(executor, listener);
		return this;
	}

	@Override
	public StorageTask<ResultT> addOnFailureListener(Activity activity, OnFailureListener listener) {
		task.addOnFailureListener(activity, listener);
		return this;
	}

	@Override
	public StorageTask<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
		task.addOnCompleteListener(listener);
		return this;
	}

	@Override
	public StorageTask<ResultT> addOnCompleteListener(Executor executor, OnCompleteListener<ResultT> listener) {
		task.addOnCompleteListener(executor, listener);
		return this;
	}

	@Override
	public StorageTask<ResultT> addOnCompleteListener(Activity activity, OnCompleteListener<ResultT> listener) {
		task.addOnCompleteListener(activity, listener);
		return this;
	}

	/**
	 * Only the plain overload exists here; the real StorageTask also has Executor and Activity
	 * forms.
	 */
	@Override
	public StorageTask<ResultT> addOnCanceledListener(OnCanceledListener listener) {
		task.addOnCanceledListener(listener);
		return this;
	}
}
