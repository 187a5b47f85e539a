/*
 * Binds HomeFragment's string-keyed row maps to a RecyclerView. Each row supplies an image URL, a
 * title and a note, picked by the language preference, and it shows a premium badge when it has a
 * pre key. createItemHolder inflates noiitem1, and every bind looks child views up again by id.
 * The row's look depends on the fragment's languagePrefs and settingsPrefs as read at bind time. A
 * click passes the position to ItemClickListener4, which reads the same items list.
 */
package com.meltezo.app;

import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

public class ItemAdapter3 extends RecyclerView.Adapter {
	final HomeFragment fragment;
	
	/**
	 * Rows shown by this adapter; getItemCount and every bind read this list by position, so it
	 * must not shrink while the adapter is attached.
	 */
	ArrayList<HashMap<String, Object>> items;
	
	public ItemAdapter3(HomeFragment fragment, ArrayList<HashMap<String, Object>> items) {
		this.fragment = fragment;
		this.items = items;
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemHolder(parent, viewType);
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		bindItemView((ItemViewHolder2)holder, position);
	}
	
	@Override
	public int getItemCount() {
		return items.size();
	}
	
	public ItemViewHolder2 createItemHolder(ViewGroup _container, int _pos) {
		View view = fragment.getActivity().getLayoutInflater().inflate(R.layout.noiitem1, null);
		RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.FILL_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
		view.setLayoutParams(lp);
		return new ItemViewHolder2(this, view);
	}
	
	public void bindItemView(ItemViewHolder2 _holder, int _position) {
		View view = _holder.itemView;
		final CardView cardview2 = view.findViewById(R.id.cardview2);
		final RelativeLayout linear26 = view.findViewById(R.id.linear26);
		final ImageView imageview1 = view.findViewById(R.id.imageview1);
		final LinearLayout linear22 = view.findViewById(R.id.linear22);
		final LinearLayout linear23 = view.findViewById(R.id.linear23);
		final TextView textview2 = view.findViewById(R.id.textview2);
		final LinearLayout linear24 = view.findViewById(R.id.linear24);
		final TextView textview3 = view.findViewById(R.id.textview3);
		final LinearLayout linear_pre = view.findViewById(R.id.linear_pre);
		final ImageView imageview_pre = view.findViewById(R.id.imageview_pre);
		// Each bind replaces the full-width params from createItemHolder with wrap-content in both
		// directions, so the bound width follows the row's content.
		RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
		view.setLayoutParams(lp);
		// With no anh key, the pending Glide load is cleared before the error image is set.
		// Otherwise a load started for an earlier row on this recycled holder could still land and
		// cover the placeholder.
		if (items.get(_position).containsKey("anh")) {
			Glide.with(fragment.getContext().getApplicationContext()).load(Uri.parse(items.get(_position).get("anh").toString())).into(imageview1);
		}
		else {
			Glide.with(fragment.getContext().getApplicationContext()).clear(imageview1);
			imageview1.setImageResource(R.drawable.errorimage);
		}
		// A language value containing en, such as en, reads the tenen and ghichuen keys; any other
		// value, including the empty default, reads ten and ghichu. Missing keys fall back to
		// fixed placeholder text.
		if (fragment.languagePrefs.getString("ngonngu", "").contains("en")) {
			textview2.setText(items.get(_position).containsKey("tenen") ? items.get(_position).get("tenen").toString() : "Untitled");
			textview3.setText(!items.get(_position).containsKey("ghichuen") ? "No note" : items.get(_position).get("ghichuen").toString());
		}
		else {
			textview2.setText(items.get(_position).containsKey("ten") ? items.get(_position).get("ten").toString() : "Không có tiêu đề");
			textview3.setText(!items.get(_position).containsKey("ghichu") ? "Không có ghi chú" : items.get(_position).get("ghichu").toString());
		}
		if (fragment.settingsPrefs.getString("light", "").length() > 0) {
			textview2.setTextColor(0xFF000000);
			textview3.setTextColor(0xFF000000);
			linear23.setBackgroundResource(0);
		}
		else {
			textview2.setTextColor(0xFFFFFFFF);
			textview3.setTextColor(0xFFFFFFFF);
			linear23.setBackgroundResource(R.drawable.side);
		}
		// The badge shows only for rows with a pre key. A non-empty giaodien gives a black pill
		// with the icon multiplied by white; otherwise it is a white pill with the icon multiplied
		// by black.
		if (items.get((int)_position).containsKey("pre")) {
			if (fragment.settingsPrefs.getString("giaodien", "").length() > 0) {
				linear_pre.setBackground(
						new DarkRoundedDrawable2(this).applyStyle(100,0xFF000000)
				);
				imageview_pre.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			}
			else {
				linear_pre.setBackground(
						new LightRoundedDrawable2(this).applyStyle(100,0xFFFFFFFF)
				);
				imageview_pre.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			}
			linear_pre.setVisibility(View.VISIBLE);
		}
		else {
			linear_pre.setVisibility(View.GONE);
		}
		// This runs after linear23's background was chosen above, so anything it sets on that view
		// is applied last.
		fragment.setGradientBackground(linear23);
		if (fragment.settingsPrefs.getString("giaodien", "").length() > 0) {
			textview2.setTextColor(0xFF000000);
			textview3.setTextColor(0xFF000000);
		}
		else {
			textview2.setTextColor(0xFFFFFFFF);
			textview3.setTextColor(0xFFFFFFFF);
		}
		// A new listener on each bind holds this bind's position, so a recycled card opens the row
		// it now shows.
		cardview2.setOnClickListener(new ItemClickListener4(this, _position));
	}
	
}
