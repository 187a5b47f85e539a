/*
 * Binds each item map to a row of R.layout.item, which shows an image, a title, a note and a "pre"
 * badge whose colors follow a theme preference. getCount and getItem use the adapter's own items
 * field, while getView reads activity.items. The two are the same list whenever the adapter is
 * built from activity.items, as every caller in these files does.
 */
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

public class ConlaiListAdapter extends BaseAdapter {
	final ConlaiActivity activity;
	ArrayList<HashMap<String, Object>> items;

	public ConlaiListAdapter(ConlaiActivity activity, ArrayList items) {
		super();
		this.activity = activity;
		this.items = items;
	}

	public HashMap<String, Object> itemAt(int position) { return items.get(position); }

	@Override
	public int getCount() { return items.size(); }

	@Override
	public Object getItem(int position) { return itemAt(position); }

	@Override
	public long getItemId(int position) { return position; }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater layoutInflater = activity.getLayoutInflater();
		// Recycled rows skip inflation, so every view property set below is set on both branches;
		// this keeps state from a previous item from leaking into the row.
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.item, null);
		}
		LinearLayout border = convertView.findViewById(R.id.border);
		CardView card = convertView.findViewById(R.id.card);
		LinearLayout textLayout = convertView.findViewById(R.id.text);
		ImageView anh = convertView.findViewById(R.id.anh);
		TextView ten = convertView.findViewById(R.id.ten);
		LinearLayout border1 = convertView.findViewById(R.id.border1);
		TextView ghichu = convertView.findViewById(R.id.ghichu);
		LinearLayout pre = convertView.findViewById(R.id.pre);
		ImageView imageview3 = convertView.findViewById(R.id.imageview3);

		// The value of "anh" is parsed as a URI and loaded by Glide. Without that key, clearing
		// the target first stops an earlier request on a recycled view from later overwriting the
		// watch_time placeholder.
		if (activity.items.get(position).containsKey("anh")) {
			Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.items.get(position).get("anh").toString())).into(anh);
		} else {
			Glide.with(activity.getApplicationContext()).clear(anh);
			anh.setImageResource(R.drawable.watch_time);
		}

		// Any "ngonngu" value containing "en" uses the English keys. A missing key shows fixed
		// fallback text instead of an empty line: "Untitled" and "No note" in English, and a
		// matching pair for the default language.
		if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
			ten.setText(activity.items.get(position).containsKey("tenen") ? activity.items.get(position).get("tenen").toString() : "Untitled");
			ghichu.setText(activity.items.get(position).containsKey("ghichuen") ? activity.items.get(position).get("ghichuen").toString() : "No note");
		} else {
			ten.setText(activity.items.get(position).containsKey("ten") ? activity.items.get(position).get("ten").toString() : "Không có tiêu đề");
			ghichu.setText(activity.items.get(position).containsKey("ghichu") ? activity.items.get(position).get("ghichu").toString() : "Không có ghi chú");
		}

		// The badge shows whenever the key exists, whatever its value.
		pre.setVisibility(activity.items.get((int) (position)).containsKey("pre") ? View.VISIBLE : View.GONE);

		// A non-empty "giaodien" gives a black badge, a white-tinted icon and black text; an empty
		// or missing value gives the inverse. The radius of 100 px turns the badge into a pill.
		// With MULTIPLY, a white filter leaves the icon's colors as they are, while a black filter
		// turns its visible pixels black.
		if (activity.settingsPrefs.getString("giaodien", "").length() > 0) {
			pre.setBackground(new ConlaiItemDarkDrawable(this).withCornerAndColor(100, 0xFF000000));
			imageview3.setColorFilter(0xFFFFFFFF, android.graphics.PorterDuff.Mode.MULTIPLY);
			ten.setTextColor(0xFF000000);
			ghichu.setTextColor(0xFF000000);
		} else {
			pre.setBackground(new ConlaiItemLightDrawable(this).withCornerAndColor(100, 0xFFFFFFFF));
			imageview3.setColorFilter(0xFF000000, android.graphics.PorterDuff.Mode.MULTIPLY);
			ten.setTextColor(0xFFFFFFFF);
			ghichu.setTextColor(0xFFFFFFFF);
		}

		return convertView;
	}
}
