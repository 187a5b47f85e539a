/*
 * Supplies the file chooser's rows, one per map in the list. Each row shows the last segment of
 * its path and an icon chosen by whether the path is a directory and, for files, by the path's
 * suffix.
 */
package com.meltezo.app;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ChontepListAdapter extends BaseAdapter {
    final ChontepActivity activity;
    /**
     * getCount uses this list while getView reads activity.fileItems. ChontepItemClickListener
     * builds the adapter from activity.fileItems, so in that case both are the same list.
     */
    ArrayList<HashMap<String, Object>> items;

    public ChontepListAdapter(ChontepActivity activity, ArrayList<HashMap<String, Object>> items) {
        super();
        this.activity = activity;
        this.items = items;
    }

    public HashMap<String, Object> getMapItem(int itemsIndex) {
        return items.get(itemsIndex);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getMapItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View root = view;
        // A recycled row view is reused; a new one is inflated only when none is passed in.
        if (root == null) {
            root = inflater.inflate(R.layout.files_item, null);
        }
        final LinearLayout itemlayout = root.findViewById(R.id.itemlayout);
        final ImageView iconImage = root.findViewById(R.id.iconImage);
        final TextView nameText = root.findViewById(R.id.nameText);

        nameText.setText(Uri.parse(activity.fileItems.get(position).get("a").toString()).getLastPathSegment());

        if (FileUtils.isDirectory(activity.fileItems.get(position).get("a").toString())) {
            iconImage.setImageResource(R.drawable.folderblack);
        } else {
            // The suffix checks have no dot and are case-sensitive. "disk.qcow2" gets the disk
            // icon, while "DISK.ISO" gets the plain file icon.
            if (activity.fileItems.get(position).get("a").toString().endsWith("img") || activity.fileItems.get(position).get("a").toString().endsWith("vhd") || activity.fileItems.get(position).get("a").toString().endsWith("qcow2") || activity.fileItems.get(position).get("a").toString().endsWith("vdi") || activity.fileItems.get(position).get("a").toString().endsWith("iso")) {

                iconImage.setImageResource(R.drawable.iso);
            } else {
                iconImage.setImageResource(R.drawable.fileblack);
            }
        }

        // In folder mode only directories are shown
        if (activity.getIntent().getStringExtra("fileorfolder").contains("folder")) {
            // Visibility is only touched in folder mode; in other modes each row keeps the
            // visibility set in its layout.
            if (FileUtils.isDirectory(activity.fileItems.get(position).get("a").toString())) {
                itemlayout.setVisibility(View.VISIBLE);
            } else {
                itemlayout.setVisibility(View.GONE);
            }
        }

        return root;
    }
}
