// Stand-in for a Firebase Storage reference: a bucket and an object path, backed by a file in
// FirebaseStorage.folder(); downloads, uploads and download URLs work on that file.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StorageReference {
	private final String bucket;
	private final String path;

	StorageReference(String bucket, String path) {
		this.bucket = bucket;
		this.path = path;
	}

	public StorageReference child(String childPath) {
		StringBuilder sb = new StringBuilder(path);
		for (String part : childPath.split("/")) {
			if (!part.isEmpty()) {
				sb.append(sb.length() == 0 ? "" : "/").append(part);
			}
		}
		return new StorageReference(bucket, sb.toString());
	}

	File file() {
		return new File(FirebaseStorage.folder(), path);
	}

	/** Copies the stored file to destination on a background thread, with progress events. */
	public FileDownloadTask getFile(File destination) {
		FileDownloadTask task = new FileDownloadTask();
		task.copy(file(), destination);
		return task;
	}

	/** Stores the file the Uri names (file: Uris). */
	public UploadTask putFile(Uri uri) {
		UploadTask task = new UploadTask();
		task.copy(new File(uri.getPath()), file());
		return task;
	}

	public Task<Uri> getDownloadUrl() {
		if (!file().isFile()) {
			return Tasks.forException(new FileNotFoundException("Object does not exist at location /" + path));
		}
		try {
			return Tasks.forResult(Uri.parse("https://firebasestorage.googleapis.com/v0/b/" + bucket + "/o/" + URLEncoder.encode(path, "UTF-8").replace("+", "%20") + "?alt=media"));
		}
		catch (UnsupportedEncodingException e) {
			return Tasks.forException(e);
		}
	}
}
