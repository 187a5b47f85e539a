/*
 * A list adapter that binds each listlambai row to an item map. The thumbnail comes from the anh
 * URL through Glide or falls back to a bundled drawable. Title and note come from the *en or plain
 * keys depending on ngonngu, with fixed placeholder text when a key is absent. A badge shows when
 * the item has a pre key, and the giaodien preference switches text and badge between black and
 * white. getCount uses the constructor's list, while getView indexes activity.items, so
 * activity.items needs at least getCount() entries.
 */
package com.meltezo.app;

import android.graphics.Color;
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

public class ItemListAdapter5 extends BaseAdapter {
	
	final ExaActivity activity;
	/**
	 * Backs getCount and getItem; the constructor stores the caller's list reference as is.
	 */
	ArrayList<HashMap<String, Object>> items;
	
	/**
	 * The raw ArrayList is accepted without checks; an element that is not a HashMap fails only
	 * when getItemMap returns it.
	 */
	public ItemListAdapter5(ExaActivity activity, ArrayList items) {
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
	public long getItemId(int id) {
		return id;
	}
	
	@Override
	public View getView(final int position, View v, ViewGroup view) {
		LayoutInflater inflater = activity.getLayoutInflater();
		// A recycled row is reused as is, so every view below is set on each call to overwrite
		// values left from the previous item.
		if (v == null) {
			// Inflated with no parent, so layout params declared on the layout's root element are
			// not applied.
			v = inflater.inflate(R.layout.listlambai, null);
		}
		
		final LinearLayout background = (LinearLayout) v.findViewById(R.id.listlambai_background);
		final CardView cardView = (CardView) v.findViewById(R.id.listlambai_card_view);
		final LinearLayout linear5 = (LinearLayout) v.findViewById(R.id.listlambai_card_content);
		final ImageView imageview7 = (ImageView) v.findViewById(R.id.listlambai_video_thumbnail);
		final TextView textview7 = (TextView) v.findViewById(R.id.listlambai_video_title);
		final LinearLayout linear2 = (LinearLayout) v.findViewById(R.id.listlambai_card_text_container);
		final TextView textview3 = (TextView) v.findViewById(R.id.listlambai_video_description);
		final LinearLayout linear1 = (LinearLayout) v.findViewById(R.id.listlambai_prereq_badge);
		final ImageView imageview2 = (ImageView) v.findViewById(R.id.listlambai_prereq_icon);
		
		
		// Presence of the key is enough; its value is parsed as a Uri for Glide.
		if (activity.items.get(position).containsKey("anh")) {
			String imageUrl = activity.items.get(position).get("anh").toString();
			Glide.with(activity.getApplicationContext()).load(Uri.parse(imageUrl)).into(imageview7);
		}
		else {
			// Clearing first cancels any pending load on the recycled view, so a late image for
			// the previous item cannot replace the fallback.
			Glide.with(activity.getApplicationContext()).clear(imageview7);
			imageview7.setImageResource(R.drawable.asset_2);
		}
		// Same "en" substring test as the value listeners: "en-US" counts as English and a missing
		// preference does not.
		if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
			// A missing key shows the placeholder text rather than an empty title or note.
			textview7.setText(activity.items.get(position).containsKey("tenen") ? activity.items.get(position).get("tenen").toString() : "Untitled");
			textview3.setText(
					activity.items.get(position).containsKey("ghichuen") ? activity.items.get(position).get("ghichuen").toString() : "No note");
		} else {
			textview7.setText(activity.items.get(position).containsKey("ten") ? activity.items.get(position).get("ten").toString() : "Không có tiêu đề");
			textview3.setText(
					activity.items.get(position).containsKey("ghichu") ? activity.items.get(position).get("ghichu").toString() : "Không có ghi chú");
		}
		// Only whether pre exists matters, not its value.
		linear1.setVisibility(activity.items.get(position).containsKey("pre") ? View.VISIBLE : View.GONE);
		// Any non-empty giaodien value gives black text and a black badge; empty or unset gives
		// white text and a white badge.
		if (activity.settingsPrefs.getString("giaodien", "").length() > 0) {
					// A new 100-pixel-radius drawable is built on every bind rather than shared
					// between rows.
					linear1.setBackground(new BlackRoundedDrawable(this).withCornerAndColor(100, 0xFF000000));
					// MULTIPLY with white leaves the icon's colors unchanged, while the black
					// filter in the other branch turns every opaque pixel black.
					imageview2.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
					textview7.setTextColor(Color.BLACK);
					textview3.setTextColor(Color.BLACK);
			} else {
					linear1.setBackground(new WhiteRoundedDrawable(this).withCornerAndColor(100, 0xFFFFFFFF));
					imageview2.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
					textview7.setTextColor(Color.WHITE);
					textview3.setTextColor(Color.WHITE);
			}
		
		return v;
	}
}
