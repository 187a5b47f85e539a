/*
 * Binds ArchivedActivity's item maps to rows built from the loai layout. getCount and getEntry use
 * the list passed to the constructor, but getView reads activity.items directly, so the two must
 * be the same list; the shown value listeners ensure this by passing activity.items. Each row
 * shows an image from key anh, a name and note picked by the language preference, a badge when key
 * pre exists, and colours picked by the giaodien setting.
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

public class ArchivedItemAdapter extends BaseAdapter {

	final ArchivedActivity activity;
	
	/**
	 * This is held by reference, so replacing activity.items without building a new adapter leaves
	 * getCount counting the old list.
	 */
	ArrayList<HashMap<String, Object>> entries;

	/**
	 * The raw ArrayList skips the compile-time element check; the elements are expected to be
	 * String-keyed maps.
	 */
	public ArchivedItemAdapter(ArchivedActivity activity, ArrayList arr) {
		this.activity = activity;
		entries = arr;
	}

	public HashMap<String, Object> getEntry(int position) {
		return entries.get(position);
	}

	@Override
	public int getCount() {
		return entries.size();
	}

	@Override
	public Object getItem(int index) {
		return getEntry(index);
	}

	@Override
	public long getItemId(int index) {
		// The row position doubles as the id, so ids follow list order and shift when items are
		// filtered or reloaded.
		return index;
	}

	@Override
	public View getView(final int position, View v, ViewGroup parent) {
		LayoutInflater inflater = activity.getLayoutInflater();
		View view = v;
		// A recycled row arrives in v and skips inflation. Every view below is set again on each
		// call, so a reused row never keeps old content. Inflating with a null parent ignores the
		// root's layout params.
		if (view == null) {
			view = inflater.inflate(R.layout.loai, null);
		}

		final LinearLayout linear2 = (LinearLayout) view.findViewById(R.id.linear2);
		final CardView cardview2 = (CardView) view.findViewById(R.id.cardview2);
		final LinearLayout linear3 = (LinearLayout) view.findViewById(R.id.linear3);
		final ImageView imageview2 = (ImageView) view.findViewById(R.id.imageview2);
		final TextView textview1 = (TextView) view.findViewById(R.id.textview1);
		final LinearLayout linear42 = (LinearLayout) view.findViewById(R.id.linear42);
		final TextView textview5 = (TextView) view.findViewById(R.id.textview5);
		final LinearLayout linear5 = (LinearLayout) view.findViewById(R.id.linear5);
		final ImageView imageview4 = (ImageView) view.findViewById(R.id.imageview4);

		// When anh is missing, any Glide load still bound to the recycled view is cleared first;
		// otherwise a late load could overwrite the placeholder.
		if (activity.items.get(position).containsKey("anh")) {
			Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.items.get(position).get("anh").toString())).into(imageview2);
		} else {
			Glide.with(activity.getApplicationContext()).clear(imageview2);
			imageview2.setImageResource(R.drawable.ic_add_white);
		}
		// This is a substring test: any stored value containing en picks the tenen and ghichuen
		// keys. An empty or missing preference falls back to ten and ghichu.
		if (activity.prefsNgonngu.getString("ngonngu", "").contains("en")) {
			textview1.setText(activity.items.get(position).containsKey("tenen") ? activity.items.get(position).get("tenen").toString() : "Untitled");
			textview5.setText(activity.items.get(position).containsKey("ghichuen") ? activity.items.get(position).get("ghichuen").toString() : "No note");
		} else {
			textview1.setText(activity.items.get(position).containsKey("ten") ? activity.items.get(position).get("ten").toString() : "Không có tiêu đề");
			textview5.setText(activity.items.get(position).containsKey("ghichu") ? activity.items.get(position).get("ghichu").toString() : "Không có ghi chú");
		}
		// The badge container linear5 is visible only when the item has a pre key, whatever the
		// key's value.
		linear5.setVisibility(activity.items.get((int)position).containsKey("pre") ? View.VISIBLE : View.GONE);
		// Any non-empty giaodien value gives the black badge with black text. An empty or missing
		// value gives the white badge with white text.
		if (activity.prefsCaidat.getString("giaodien", "").length() > 0) {
			linear5.setBackground(new ArchivedRoundedBackground2(this).withCornerRadiusAndColor(100, 0xFF000000));
			imageview4.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			textview1.setTextColor(0xFF000000);
			textview5.setTextColor(0xFF000000);
		} else {
			linear5.setBackground(new ArchivedAltBackground(this).withCornerRadiusAndColor(100, 0xFFFFFFFF));
			imageview4.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			textview1.setTextColor(0xFFFFFFFF);
			textview5.setTextColor(0xFFFFFFFF);
		}

		return view;
	}
}
