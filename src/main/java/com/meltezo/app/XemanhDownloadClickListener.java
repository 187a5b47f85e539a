/*
 * Handles the download button in XemanhActivity by saving the image named in the intent's "url"
 * extra into the public Downloads folder. The intent's "cua" extra selects the method and
 * callbacks: Cloud Storage getFile with the chat, announce or dd listener sets, or a local copy
 * for "anhnen". An intent carrying "nodown" disables the button.
 */
package com.meltezo.app;

import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;

class XemanhDownloadClickListener implements View.OnClickListener {
    final XemanhActivity activity;

    XemanhDownloadClickListener(XemanhActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any "nodown" extra, whatever its value, skips the download entirely.
        if (!activity.getIntent().hasExtra("nodown")) {
            // Creates the Downloads folder first so getFile and copyFile have a directory to write
            // into.
            if (!FileUtils.fileExists(FileUtils.getPublicDir(Environment.DIRECTORY_DOWNLOADS))) {
                FileUtils.createDirectory(FileUtils.getPublicDir(Environment.DIRECTORY_DOWNLOADS));
            }
            // Requires a "cua" extra: a null value makes contains throw. The file name is the last
            // path segment parsed twice, so a segment "images%2Fcat.webp" decodes to
            // "images/cat.webp" and then yields "cat.webp".
            if (activity.getIntent().getStringExtra("cua").contains("chat")) {
                activity.firebaseStorage.getReferenceFromUrl(activity.getIntent().getStringExtra("url")).getFile(new File(FileUtils.getPublicDir(Environment.DIRECTORY_DOWNLOADS).concat("/".concat(Uri.parse(Uri.parse(activity.getIntent().getStringExtra("url")).getLastPathSegment()).getLastPathSegment())))).addOnSuccessListener(activity.chatDownloadSuccessListener).addOnFailureListener(activity.chatFailureListener).addOnProgressListener(activity.chatDownloadProgressListener);
            } else if (activity.getIntent().getStringExtra("cua").contains("add")) {
                // The file name is a number from AppUtils.getRandom(0, 999999), cast to long, plus
                // ".webp", instead of a name taken from the url.
                activity.firebaseStorage.getReferenceFromUrl(activity.getIntent().getStringExtra("url")).getFile(new File(FileUtils.getPublicDir(Environment.DIRECTORY_DOWNLOADS).concat("/".concat(String.valueOf((long) (AppUtils.getRandom(0, 999999))).concat(".webp")))))
                        .addOnSuccessListener(activity.announceDownloadSuccessListener).addOnFailureListener(activity.announceFailureListener).addOnProgressListener(activity.announceDownloadProgressListener);
            } else if (activity.getIntent().getStringExtra("cua").contains("anhnen")) {
                // Here "url" is used as a source path for FileUtils.copyFile, with no Storage
                // call, and the checkmark message appears as soon as that call returns.
                FileUtils.copyFile(activity.getIntent().getStringExtra("url"), FileUtils.getPublicDir(Environment.DIRECTORY_DOWNLOADS).concat("/".concat(Uri.parse(activity.getIntent().getStringExtra("url")).getLastPathSegment())));
                AppUtils.showMessage(activity.getApplicationContext(), "✅");
            } else {
                // Uses the same double-parsed file name as the chat branch, but reports through
                // the dd success, failure and progress listeners.
                activity.firebaseStorage.getReferenceFromUrl(activity.getIntent().getStringExtra("url")).getFile(new File(FileUtils.getPublicDir(Environment.DIRECTORY_DOWNLOADS).concat("/".concat(Uri.parse(Uri.parse(activity.getIntent().getStringExtra("url")).getLastPathSegment()).getLastPathSegment())))).addOnSuccessListener(activity.ddDownloadSuccessListener).addOnFailureListener(activity.ddFailureListener).addOnProgressListener(activity.ddDownloadProgressListener);
            }
        }
    }
}
