/*
 * Binds a list of item maps to rows of the vector layout for the activity's list view. Each row
 * shows an image, plus a title and a note chosen by the language setting. It shows or hides a
 * marker view depending on the "pre" key and takes its colours from the theme setting. Rows are
 * reused through convertView, so every bound property is set on each call to keep recycled rows
 * from showing old data.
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

public class ItemListAdapter4 extends BaseAdapter {
	final VecActivity activity;

	/**
	 * The list passed in by the creator; getCount and getItem read it.
	 */
	ArrayList<HashMap<String, Object>> items;
	
	public ItemListAdapter4(final VecActivity activity, ArrayList arr) {
		this.activity = activity;
		items = arr;
	}
	public HashMap<String, Object> getItemMap(int _index) {
		return items.get((int)_index);
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int _index) {
		return getItemMap(_index);
	}
	
	@Override
	public long getItemId(int _index) {
		// Positions double as ids, so an id names a row slot, not a particular item across list
		// rebuilds.
		return _index;
	}

	@Override
	public View getView(final int _position, View _view, ViewGroup _viewGroup) {
		LayoutInflater _inflater = activity.getLayoutInflater();
		View _v = _view;
		if (_v == null) {
			// Inflated without a parent, so the root's layout parameters from the parent are not
			// applied.
			_v = _inflater.inflate(R.layout.vector, null);
		}

		final LinearLayout mainmenuitem = (LinearLayout) _v.findViewById(R.id.mainmenuitem);
		final CardView bg = (CardView)_v.findViewById(R.id.bg);
		final LinearLayout imageIcon = (LinearLayout)_v.findViewById(R.id.imageIcon);
		final ImageView menuicon = (ImageView)_v.findViewById(R.id.menuicon);
		final TextView title = (TextView)_v.findViewById(R.id.title);
		final LinearLayout noteLayout = (LinearLayout)_v.findViewById(R.id.note);
		final TextView note = (TextView)_v.findViewById(R.id.note_text);
		final LinearLayout pre = (LinearLayout)_v.findViewById(R.id.pre);
		final ImageView arrow = (ImageView)_v.findViewById(R.id.arrow);
		// Row data comes from activity.items; the listeners that build this adapter pass that same
		// list, so positions line up with getCount.
		if (activity.items.get(_position).containsKey("anh")) {
			Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.items.get(_position).get("anh").toString())).into(menuicon);
		}
		else {
			// Clearing cancels any Glide load still aimed at this recycled view, so an old image
			// cannot land after the placeholder is set.
			Glide.with(activity.getApplicationContext()).clear(menuicon);
			menuicon.setImageResource(R.drawable.add_vector_24dp);
		}
		if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
			title.setText(activity.items.get(_position).containsKey("tenen") ? activity.items.get(_position).get("tenen").toString() : "Untitled");
			note.setText(!activity.items.get(_position).containsKey("ghichuen") ? "No note" : activity.items.get(_position).get("ghichuen").toString());
		}
		else {
			title.setText(activity.items.get(_position).containsKey("ten") ? activity.items.get(_position).get("ten").toString() : "Không có tiêu đề");
			note.setText(!activity.items.get(_position).containsKey("ghichu") ? "Không có ghi chú" : activity.items.get(_position).get("ghichu").toString());
		}
		pre.setVisibility(activity.items.get((int)_position).containsKey("pre") ? View.VISIBLE : View.GONE);
		// A non-empty "giaodien" value selects a black marker, black text and a white-filtered
		// arrow; otherwise the colours flip. MULTIPLY with white keeps the arrow's own colours,
		// and MULTIPLY with black turns it black.
		if (activity.settingsPrefs.getString("giaodien", "").length() > 0) {
			pre.setBackground(new DarkItemBackground(ItemListAdapter4.this).setCornerAndColor(100, 0xFF000000));
			arrow.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			title.setTextColor(0xFF000000);
			note.setTextColor(0xFF000000);
		}
		else {
			pre.setBackground(new LightItemBackground(ItemListAdapter4.this).setCornerAndColor(100, 0xFFFFFFFF));
			arrow.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			title.setTextColor(0xFFFFFFFF);
			note.setTextColor(0xFFFFFFFF);
		}
		
		return _v;
	}
}
