// Stand-in for Firebase Storage: buckets are a local folder (system property firebase.storage.dir,
// else <stub.dir>/storage, else ./stubs/storage); the object path is the file's path under it.
package com.google.firebase.storage;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class FirebaseStorage {
	/**
	 * A fixed bucket name, where the real getReference() uses the bucket from the app's options.
	 */
	static final String DEFAULT_BUCKET = "meltezo-stand-in.appspot.com";
	private static final FirebaseStorage instance = new FirebaseStorage();

	private FirebaseStorage() {
	}

	public static FirebaseStorage getInstance() {
		return instance;
	}

	public StorageReference getReference() {
		return new StorageReference(DEFAULT_BUCKET, "");
	}

	public StorageReference getReference(String path) {
		return getReference().child(path);
	}

	/** gs://<bucket>/<path> or https://firebasestorage.googleapis.com/v0/b/<bucket>/o/<url-encoded path>?... */
	public StorageReference getReferenceFromUrl(String url) {
		// Any bucket is accepted, and all share one folder, while the real method rejects a bucket
		// other than this instance's own.
		if (url.startsWith("gs://")) {
			String rest = url.substring(5);
			int slash = rest.indexOf('/');
			return slash < 0 ? new StorageReference(rest, "") : new StorageReference(rest.substring(0, slash), "").child(rest.substring(slash + 1));
		}
		String prefix = "https://firebasestorage.googleapis.com/v0/b/";
		int objects = url.indexOf("/o/");
		if (url.startsWith(prefix) && objects > prefix.length()) {
			String bucket = url.substring(prefix.length(), objects);
			String path = url.substring(objects + 3);
			int query = path.indexOf('?');
			if (query >= 0) {
				path = path.substring(0, query);
			}
			try {
				path = URLDecoder.decode(path.replace("+", "%2B"), "UTF-8");
			}
			catch (UnsupportedEncodingException e) {
				throw new IllegalArgumentException(e);
			}
			return new StorageReference(bucket, "").child(path);
		}
		throw new IllegalArgumentException("The storage Uri could not be parsed.");
	}

	/** The folder that holds the stored files (all buckets share it). */
	public static File folder() {
		String dir = System.getProperty("firebase.storage.dir");
		if (dir != null && !dir.isEmpty()) {
			return new File(dir);
		}
		String stubs = System.getProperty("stub.dir");
		if (stubs != null && !stubs.isEmpty()) {
			return new File(stubs, "storage");
		}
		return new File("stubs/storage");
	}
}
