package com.meltezo.app;

import android.graphics.PorterDuff;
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
 * Adapter for rows inflated from R.layout.chude. Count and getItem use the list passed in, but
 * getView reads row data from activity.messages at the same index, so both lists must stay aligned
 * by position.
 */
public class ItemListAdapter3 extends BaseAdapter {
    final TermuxActivity activity;

    ArrayList<HashMap<String, Object>> items;
    public ItemListAdapter3(TermuxActivity activity, ArrayList<HashMap<String, Object>> items) {
        this.activity = activity;
        this.items = items;
    }

    public HashMap<String, Object> getItemMap(int position) {
        return this.items.get(position);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return getItemMap(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change whenever items are inserted or removed.
        return i;
    }

    @Override
    public View getView(int index, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater= activity.getLayoutInflater();
        View v=view;
        // A recycled row is reused and only a null one is inflated. Every field below is therefore
        // set in both branches so no state leaks between rows.
        if (v == null) {
            v = layoutInflater.inflate(R.layout.chude, null);
        }
        LinearLayout toplayout=(LinearLayout) v.findViewById(R.id.toplayout);
        CardView cardview1=(CardView) v.findViewById(R.id.cardview1);
        LinearLayout linear1=(LinearLayout) v.findViewById(R.id.linear1);
        ImageView imageview1=(ImageView) v.findViewById(R.id.imageview1);
        TextView textview1=(TextView) v.findViewById(R.id.textview1);
        LinearLayout linear2=(LinearLayout) v.findViewById(R.id.linear2);
        TextView textview2=(TextView) v.findViewById(R.id.textview2);
        LinearLayout linear5=(LinearLayout) v.findViewById(R.id.linear5);
        ImageView imageview2=(ImageView) v.findViewById(R.id.imageview2);


        // Rows with "anh" load that URI through Glide. Other rows get the placeholder, which also
        // replaces an image left in a recycled view.
        if (activity.messages.get(index).containsKey("anh")) {
            Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.messages.get(index).get("anh").toString())).into(imageview1);
        } else {
            Glide.with(activity.getApplicationContext()).clear(imageview1);
            imageview1.setImageResource(R.drawable.image);
        }

            // A language value containing "en" selects the English keys. An empty or unset value
            // falls back to the Vietnamese keys.
            if (activity.ngonngu.getString("ngonngu", "").contains("en")) {
                textview1.setText(activity.messages.get(index).containsKey("tenen") ?
                        activity.messages.get(index).get("tenen").toString() : "Untitled");
                textview2.setText(activity.messages.get(index).containsKey("ghichuen") ?
                        activity.messages.get(index).get("ghichuen").toString() : "No note");
            } else {
                textview1.setText(activity.messages.get(index).containsKey("ten") ?
                        activity.messages.get(index).get("ten").toString() : "Không có tiêu đề");
                textview2.setText(activity.messages.get(index).containsKey("ghichu") ?
                        activity.messages.get(index).get("ghichu").toString() : "Không có ghi chú");
            }
        linear5.setVisibility(activity.messages.get((int) index).containsKey("pre") ? View.VISIBLE :
                View.GONE);

        // Any non-empty "giaodien" selects black text and a black badge with a white-tinted icon.
        // An empty value inverts all four colours.
        if (activity.caidat.getString("giaodien", "").length() > 0) {
            linear5.setBackground(new RoundedBackgroundDrawable(this).configure(100, 0xFF000000));
            imageview2.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
            textview1.setTextColor(0xFF000000);
            textview2.setTextColor(0xFF000000);
        } else {
            linear5.setBackground(new RoundedTintDrawable(this).configure(100, 0xFFFFFFFF));
            imageview2.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
            textview1.setTextColor(0xFFFFFFFF);
            textview2.setTextColor(0xFFFFFFFF);
        }

        return v;
    }
}
