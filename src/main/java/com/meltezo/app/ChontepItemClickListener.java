/*
 * Handles a tap in the file chooser list. A directory replaces the listing with its contents, and
 * a file is accepted only if its extension appears in the intent's "type" extra. Navigation
 * rebuilds activity.fileItems from the names FileUtils.listFiles collects, sorts them by "a" and
 * installs a fresh ChontepListAdapter. An accepted file is committed to filePrefs under "choosed"
 * before the screen finishes.
 */
package com.meltezo.app;

import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.Arrays;
import java.util.HashMap;

class ChontepItemClickListener implements AdapterView.OnItemClickListener {
    final ChontepActivity activity;

    ChontepItemClickListener(ChontepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (FileUtils.isDirectory(activity.fileItems.get(position).get("a").toString())) {
            activity.currentPath = activity.fileItems.get(position).get("a").toString();
            // totalIndex walks fileNames in step with repeatIndex, so it must restart at 0 for
            // each new listing.
            activity.totalIndex = 0;
            // Both lists are emptied before listFiles fills fileNames for the new path.
            activity.fileItems.clear();
            activity.fileNames.clear();
            FileUtils.listFiles(activity.currentPath, activity.fileNames);
            for (int repeatIndex = 0; repeatIndex < (int) (activity.fileNames.size()); repeatIndex++) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("a", activity.fileNames.get((int) (activity.totalIndex)));
                activity.fileItems.add(map);
                activity.totalIndex++;
            }
            activity.sortFileItems(activity.fileItems, "a");
            activity.fileListView.setAdapter(new ChontepListAdapter(activity, activity.fileItems));
            ((BaseAdapter) activity.fileListView.getAdapter()).notifyDataSetChanged();
            activity.pathText.setText(activity.currentPath);
            activity.titleText.setText(Uri.parse(activity.pathText.getText().toString()).getLastPathSegment());

            // An empty directory hides the list entirely instead of showing it with no rows.
            if (activity.fileNames.size() > 0) {
                activity.fileListView.setVisibility(View.VISIBLE);
            } else {
                activity.fileListView.setVisibility(View.GONE);
            }
        } else {
            activity.selectedPath = activity.fileItems.get(position).get("a").toString();
            // Takes the text after the last dot; for example, "/sdcard/vm/disk.QCOW2" gives
            // "QCOW2". A path with no dot makes lastIndexOf return -1, so the whole path is taken.
            activity.rootPath = activity.fileItems.get(position).get("a").toString().substring(activity.fileItems.get(position).get("a").toString().lastIndexOf(".") + 1, activity.fileItems.get(position).get("a").toString().length());

            // The "type" extra is split on runs of non-alphanumeric characters, so "iso, img"
            // yields ["iso", "img"]. Only the extension is lowercased, so list entries must be
            // lowercase to match.
            if (!activity.rootPath.isEmpty() && Arrays.asList(activity.getIntent().getStringExtra("type").split("[^A-Za-z0-9]+")).contains(activity.rootPath.toLowerCase())) {
                // commit writes synchronously, so the choice is stored before the screen finishes.
                activity.filePrefs.edit().putString("choosed", activity.selectedPath).commit();
                activity.finish();
            } else {
                if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
                    activity.showFolderDialog("The problem has been detected", "File format is not supported. Try with a different format.");
                } else {
                    activity.showFolderDialog("Vấn đề đã được phát hiện", "Định dạng tệp không được hỗ trợ. Hãy thử với một định dạng khác.");
                }
            }
        }
    }
}
