/*
 * Binds product maps to rows of the item layout for StoreActivity. Each row shows an image from
 * anh or a fixed drawable, a title and note chosen by the language preference, and a text color
 * chosen by the giaodien preference. getCount sizes from items while getView reads
 * activity.productItems, so both must refer to the same list; the loaders arrange this by passing
 * productItems to the constructor.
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

public class StoreListAdapter extends BaseAdapter {
	final StoreActivity activity;
	/**
	 * The list whose size decides how many rows the ListView asks for.
	 */
	ArrayList<HashMap<String, Object>> items;

	public StoreListAdapter(StoreActivity smra, ArrayList<HashMap<String, Object>> list) {
		activity = smra;
		items = list;
	}

	public HashMap<String, Object> getItemAt(int position) {
		return items.get(position);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getItemAt(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift whenever the list is reloaded.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = activity.getLayoutInflater();
		View view = convertView;
		// Reused rows are rebound in full below, so every shown field is set on each call and none
		// is left over from an earlier position.
		if (view == null) view = inflater.inflate(R.layout.item, null);

		final LinearLayout listBackground = view.findViewById(R.id.listBackground);
		final CardView listCard = view.findViewById(R.id.listCard);
		final LinearLayout linearItems = view.findViewById(R.id.linearItems);
		final ImageView iconImage = view.findViewById(R.id.iconImage);
		final TextView itemTitle = view.findViewById(R.id.itemTitle);
		final TextView itemNote = view.findViewById(R.id.itemNote);
		if (activity.productItems.get(position).containsKey("anh")) {
			// anh is parsed as a URI string, and Glide loads it into the row's icon
			// asynchronously.
			Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.productItems.get(position).get("anh").toString())).into(iconImage);
		} else {
			// Clearing first cancels any load still pending from this row's earlier position, so
			// that load cannot overwrite the fallback drawable.
			Glide.with(activity.getApplicationContext()).clear(iconImage);
			iconImage.setImageResource(R.drawable.termux);
		}
		// Any stored ngonngu containing en selects the en-suffixed keys with the English
		// fallbacks. Otherwise the plain keys and the other-language fallbacks are used.
		if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
			itemTitle.setText(activity.productItems.get(position).containsKey("tenen") ? activity.productItems.get(position).get("tenen").toString() : "Untitled");
			itemNote.setText(!activity.productItems.get(position).containsKey("ghichuen") ? "No note" : activity.productItems.get(position).get("ghichuen").toString());
		} else {
			itemTitle.setText(activity.productItems.get(position).containsKey("ten") ? activity.productItems.get(position).get("ten").toString() : "Không có tiêu đề");
			itemNote.setText(!activity.productItems.get(position).containsKey("ghichu") ? "Không có ghi chú" : activity.productItems.get(position).get("ghichu").toString());
		}
		// Any non-empty giaodien value gives black text; an empty or missing value gives white.
		itemTitle.setTextColor(activity.settingsPrefs.getString("giaodien", "").length() > 0 ? Color.BLACK : Color.WHITE);
		itemNote.setTextColor(activity.settingsPrefs.getString("giaodien", "").length() > 0 ? Color.BLACK : Color.WHITE);

		return view;
	}
}
