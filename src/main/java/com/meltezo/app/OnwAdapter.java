/*
 * Supplies list rows for OnwActivity from a list of string-keyed maps. Each row inflates
 * R.layout.fruitlist once and reuses it afterward. It loads the "anh" image with Glide or falls
 * back to a bundled drawable, and it picks text keys by the "ngonngu" preference. It shows linear4
 * only for items holding "pre", and it colors the row by whether the "giaodien" setting is empty.
 * Row contents are read from activity.items, while the count comes from the adapter's own items.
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

public class OnwAdapter extends BaseAdapter {
	final OnwActivity activity;
	ArrayList<HashMap<String, Object>> items;
	public OnwAdapter(OnwActivity activity, ArrayList<HashMap<String, Object>> items) {
		this.activity = activity;
		this.items = items;
	}
	
	public HashMap<String, Object> getItemMap(int position) {
		return items.get(position);
	}
	
	@Override
	public int getCount() {
		return items.size();
	}
	
	@Override
	public Object getItem(int position) {
		return getItemMap(position);
	}
	
	@Override
	public long getItemId(int position) {
		return (long)position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final int _position = position;
		LayoutInflater _inflater = activity.getLayoutInflater();
		
		// A recycled convertView keeps its old image and text, so every branch below sets each
		// view explicitly to avoid showing a previous row's values.
		if (convertView == null) {
			convertView = _inflater.inflate(R.layout.fruitlist, null);
		}
		
		final LinearLayout linear = convertView.findViewById(R.id.linear);
		final CardView cardview = convertView.findViewById(R.id.cardview);
		final LinearLayout linear2 = convertView.findViewById(R.id.linear2);
		final ImageView imageview = convertView.findViewById(R.id.imageview);
		final TextView tieude = convertView.findViewById(R.id.tieude);
		final LinearLayout linear3 = convertView.findViewById(R.id.linear3);
		final TextView ghichu = convertView.findViewById(R.id.ghichu);
		final LinearLayout linear4 = convertView.findViewById(R.id.linear4);
		final ImageView imageview2 = convertView.findViewById(R.id.imageview2);
		// A present "anh" value is parsed as a Uri and loaded asynchronously into imageview.
		if (activity.items.get((int)_position).containsKey("anh")) {
			Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.items.get((int)_position).get("anh").toString())).into(imageview);
		}
		else {
			// Clearing first cancels any pending Glide load into this reused ImageView, so a late
			// load from an earlier row cannot replace the fallback drawable.
			Glide.with(activity.getApplicationContext()).clear(imageview);
			imageview.setImageResource(R.drawable.gigongop);
		}
		// This is a substring test on the stored preference: "en" selects the keys ending in "en",
		// while a missing preference reads as "" and selects the other keys.
		if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
			if (activity.items.get((int)_position).containsKey("tenen")) {
				tieude.setText(activity.items.get((int)_position).get("tenen").toString());
			}
			else {
				tieude.setText("Untitled");
			}
			if (activity.items.get((int)_position).containsKey("ghichuen")) {
				ghichu.setText(activity.items.get((int)_position).get("ghichuen").toString());
			}
			else {
				ghichu.setText("No note");
			}
		}
		else {
			if (activity.items.get((int)_position).containsKey("ten")) {
				tieude.setText(activity.items.get((int)_position).get("ten").toString());
			}
			else {
				tieude.setText("Không có tiêu đề");
			}
			if (activity.items.get((int)_position).containsKey("ghichu")) {
				ghichu.setText(activity.items.get((int)_position).get("ghichu").toString());
			}
			else {
				ghichu.setText("Không có ghi chú");
			}
		}
		// Only the key's presence matters; any stored value shows linear4.
		if (activity.items.get((int)_position).containsKey("pre")) {
			linear4.setVisibility(View.VISIBLE);
		}
		else {
			linear4.setVisibility(View.GONE);
		}
		// Any non-empty "giaodien" value picks the black pill background with a white multiply
		// tint; an empty or missing value picks white with a black tint. Multiplying by white
		// leaves icon pixels unchanged, while black turns every opaque pixel black.
		if (activity.settingsPrefs.getString("giaodien", "").length() > 0) {
			linear4.setBackground(new DarkRoundedDrawable(this).setRadiusAndColor(100, 0xFF000000));
			imageview2.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			tieude.setTextColor(0xFF000000);
			ghichu.setTextColor(0xFF000000);
		}
		else {
			linear4.setBackground(new LightRoundedDrawable(this).setRadiusAndColor(100, 0xFFFFFFFF));
			imageview2.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			tieude.setTextColor(0xFFFFFFFF);
			ghichu.setTextColor(0xFFFFFFFF);
		}
		
		return convertView;
	}
	
}
