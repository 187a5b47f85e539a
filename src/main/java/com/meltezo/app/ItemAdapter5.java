/*
 * Turns note maps into card rows for a BocActivity list. Each row shows an image, a title and a
 * note in the current language, with text coloured for the theme. NoteListListener builds a new
 * adapter on every data change.
 */
package com.meltezo.app;

import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Card rows for note maps. getView reads activity.items, not items, so both must be the same
 * list for getCount and getView to agree.
 */
public class ItemAdapter5 extends BaseAdapter {

    /**
     * Only the count and itemAt read this field; rows are drawn from the activity's list.
     */
    ArrayList<HashMap<String, Object>> items;
    final BocActivity activity;

    /**
     * The list is stored as given, with no copy, so changes the caller makes later show up here.
     */
    public ItemAdapter5(BocActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    public HashMap<String, Object> itemAt(int position) {
        return items.get(position);
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return itemAt(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // Recycled views skip inflation. A null root means the template's own layout parameters
        // are not applied.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.template_list_item_card, null);
        }
        LinearLayout root = convertView.findViewById(R.id.te_li);
        CardView cvCard = convertView.findViewById(R.id.view_child_card_view);
        LinearLayout linLayItem = convertView.findViewById(R.id.view_horizontal_layout);
        ImageView imHinhanh = convertView.findViewById(R.id.image_main_image);
        TextView tvTen = convertView.findViewById(R.id.text_main_heading);
        TextView tvSubinfo = convertView.findViewById(R.id.text_sub_heading);
        cvCard.setCardBackgroundColor(Color.BLACK);
        // A map without an "anh" key clears any Glide load left on a recycled view before it sets
        // the default image, so no image from another row appears.
        if (activity.items.get(position).containsKey("anh")) {
            Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.items.get(position).get("anh").toString())).into(imHinhanh);
        } else {
            Glide.with(activity.getApplicationContext()).clear(imHinhanh);
            imHinhanh.setImageResource(R.drawable.at);
        }
        // With English chosen, "tenen" and "ghichuen" are read. Otherwise "ten" and "ghichu" are
        // read. Each has a fallback text when its key is missing.
        if (activity.prefsNgonngu.getString("ngonngu", "").contains("en")) {
            tvTen.setText(activity.items.get(position).containsKey("tenen") ? activity.items.get(position).get("tenen").toString() : "Untitled");
            tvSubinfo.setText(!activity.items.get(position).containsKey("ghichuen") ? "No note" : activity.items.get(position).get("ghichuen").toString());
        } else {
            tvTen.setText(activity.items.get(position).containsKey("ten") ? activity.items.get(position).get("ten").toString() : "Không có tiêu đề");
            tvSubinfo.setText(!activity.items.get(position).containsKey("ghichu") ? "Không có ghi chú" : activity.items.get(position).get("ghichu").toString());
        }
        // A non-empty "giaodien" (light theme) gives black text; an empty one gives white.
        if (activity.prefsCaidat.getString("giaodien", "").length() > 0) {
            tvTen.setTextColor(Color.BLACK);
            tvSubinfo.setTextColor(Color.BLACK);
        } else {
            tvTen.setTextColor(Color.WHITE);
            tvSubinfo.setTextColor(Color.WHITE);
        }
        return convertView;
    }
}
