package com.meltezo.app;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Path-based file helpers. Failures are swallowed: a read gives "", a write or copy leaves
 * whatever it managed to write.
 */
public class FileUtils {

    public static String getExternalStorageDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * The app's own folder on external storage, the same as getExternalFilesDir(null).
     */
    public static String getPackageDataDir(Context context) {
        return context.getExternalFilesDir(null).getAbsolutePath();
    }

    public static String getPublicDir(String type) {
        return Environment.getExternalStoragePublicDirectory(type).getAbsolutePath();
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static boolean isDirectory(String path) {
        return new File(path).isDirectory();
    }

    /**
     * Creates the folder and any missing parents.
     */
    public static void createDirectory(String path) {
        new File(path).mkdirs();
    }

    /**
     * Clears list and fills it with the full path of every entry in the folder. A missing or
     * unreadable folder leaves the list empty.
     */
    public static void listFiles(String path, ArrayList<String> list) {
        list.clear();
        File[] files = new File(path).listFiles();
        if (files == null) return;
        for (File file : files) {
            list.add(file.getAbsolutePath());
        }
    }

    public static String readFile(String path) {
        try (FileInputStream in = new FileInputStream(path)) {
            byte[] data = new byte[(int) new File(path).length()];
            int read = 0;
            while (read < data.length) {
                int count = in.read(data, read, data.length - read);
                if (count < 0) break;
                read += count;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Replaces the file's content with text, creating missing parent folders first.
     */
    public static void writeFile(String path, String text) {
        makeParent(path);
        try (FileOutputStream out = new FileOutputStream(path, false)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when the source is missing; an existing destination is overwritten. Returns
     * whether the copy was made.
     */
    public static boolean copyFile(String from, String to) {
        if (!fileExists(from)) return false;
        makeParent(to);
        try (FileInputStream in = new FileInputStream(from); FileOutputStream out = new FileOutputStream(to, false)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void moveFile(String from, String to) {
        try {
            if (new File(from).getCanonicalPath().equals(new File(to).getCanonicalPath())) return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        if (copyFile(from, to)) deleteFile(from);
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void deleteFile(String path) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child.getAbsolutePath());
            }
        }
        file.delete();
    }

    /**
     * Turns a picked file's Uri into a file path: file Uris directly, primary-storage documents by
     * their document id, other content Uris through their _data column. Gives null when the Uri
     * has no path on the device.
     */
    public static String resolveUri(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.externalstorage.documents".equals(uri.getAuthority())) {
            String[] parts = DocumentsContract.getDocumentId(uri).split(":", 2);
            if ("primary".equalsIgnoreCase(parts[0])) {
                return getExternalStorageDir() + "/" + (parts.length > 1 ? parts[1] : "");
            }
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * A new, not yet existing JPEG path in the app's Pictures folder, named by the current time,
     * for the camera to write into.
     */
    public static File createImageFile(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return new File(dir, "JPEG_" + System.currentTimeMillis() + ".jpg");
    }

    private static void makeParent(String path) {
        File parent = new File(path).getParentFile();
        if (parent != null) parent.mkdirs();
    }
}
