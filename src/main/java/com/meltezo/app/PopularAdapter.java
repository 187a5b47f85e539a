/*
 * Binds the popular list's row maps to PopularFragment's RecyclerView. For each row it loads an
 * image, picks title and note text by language, and shows a premium badge for rows with pre. It
 * colours text by theme and records in settingsPrefs whether the final row was just bound. Rows
 * are inflated from noiitem in createItemHolder, and clicks go to DetailClickListener with the
 * bound position.
 */
package com.meltezo.app;

import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

public class PopularAdapter extends RecyclerView.Adapter {
	final PopularFragment fragment;
	
	/**
	 * getItemCount counts this list, but binding reads fragment.items. The two match when the
	 * adapter is built from fragment.items, as the reload listeners and onResume do.
	 */
	ArrayList<HashMap<String, Object>> items;
	
	public PopularAdapter(PopularFragment fragment, ArrayList<HashMap<String, Object>> items) {
		this.fragment = fragment;
		this.items = items;
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemHolder(parent, viewType);
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		bindItemView((RowViewHolder)holder, position);
	}
	
	@Override
	public int getItemCount() {
		return items.size();
	}
	
	public RowViewHolder createItemHolder(ViewGroup _container, int _pos) {
		// The view is inflated without a parent, so the full-width, wrap-height params set next
		// are what RecyclerView uses.
		View view = fragment.getActivity().getLayoutInflater().inflate(R.layout.noiitem, null);
		RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.FILL_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
		view.setLayoutParams(lp);
		return new RowViewHolder(this, view);
	}
	
	public void bindItemView(RowViewHolder _holder, int _position) {
		View view = _holder.itemView;
		final LinearLayout linear4 = view.findViewById(R.id.linear4);
		final CardView cardview1 = view.findViewById(R.id.cardview1);
		final LinearLayout linear2 = view.findViewById(R.id.linear2);
		final ImageView imageview1 = view.findViewById(R.id.imageview1);
		final TextView textview2 = view.findViewById(R.id.textview2);
		final LinearLayout linear3 = view.findViewById(R.id.linear3);
		final TextView textview3 = view.findViewById(R.id.textview3);
		final LinearLayout linear_pre = view.findViewById(R.id.linear_pre);
		final ImageView imageview_pre = view.findViewById(R.id.imageview_pre);
		// With no anh key, the pending Glide load is cleared first. Otherwise a load started for
		// an earlier row on this recycled holder could still land over the error image.
		if (fragment.items.get(_position).containsKey("anh")) {
			Glide.with(fragment.getContext().getApplicationContext()).load(Uri.parse(fragment.items.get(_position).get("anh").toString())).into(imageview1);
		}
		else {
			Glide.with(fragment.getContext().getApplicationContext()).clear(imageview1);
			imageview1.setImageResource(R.drawable.errorimage);
		}
		// A language value containing en reads the tenen and ghichuen keys; any other value,
		// including the empty default, reads ten and ghichu. Each missing key falls back to fixed
		// placeholder text.
		if (fragment.languagePrefs.getString("ngonngu", "").contains("en")) {
			textview2.setText(fragment.items.get(_position).containsKey("tenen") ? fragment.items.get(_position).get("tenen").toString() : "Untitled");
			textview3.setText(!fragment.items.get(_position).containsKey("ghichuen") ? "No note" : fragment.items.get(_position).get("ghichuen").toString());
		}
		else {
			textview2.setText(fragment.items.get(_position).containsKey("ten") ? fragment.items.get(_position).get("ten").toString() : "Không có tiêu đề");
			textview3.setText(!fragment.items.get(_position).containsKey("ghichu") ? "Không có ghi chú" : fragment.items.get(_position).get("ghichu").toString());
		}
		// A white rounded default goes on first. Rows with pre replace it below by theme, and rows
		// without pre hide the badge, so this default is never visible.
		linear_pre.setBackground(
				new PopularRoundedDrawable(this).applyStyle(100,0xFFFFFFFF)
		);
		if (fragment.items.get((int)_position).containsKey("pre")) {
			linear_pre.setVisibility(View.VISIBLE);
			// A non-empty giaodien gives a black pill with the icon multiplied by white; otherwise
			// it is a white pill with the icon multiplied by black.
			if (fragment.settingsPrefs.getString("giaodien", "").length() > 0) {
				linear_pre.setBackground(
						new RoundedGradientDrawable2(this).withRadiusAndColor(100,0xFF000000)
				);
				imageview_pre.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			}
			else {
				linear_pre.setBackground(
						new RoundedGradientDrawableCopy(this).withRadiusAndColor(100,0xFFFFFFFF)
				);
				imageview_pre.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			}
		}
		else {
			linear_pre.setVisibility(View.GONE);
		}
		// The same giaodien test sets the text colour: black on a non-empty theme value, white
		// when it is empty.
		if (fragment.settingsPrefs.getString("giaodien", "").length() > 0) {
			textview2.setTextColor(0xFF000000);
			textview3.setTextColor(0xFF000000);
		}
		else {
			textview2.setTextColor(0xFFFFFFFF);
			textview3.setTextColor(0xFFFFFFFF);
		}
		// Marks whether the last row of the list has been bound
		if (_position == fragment.items.size() - 1) {
			// commit writes at once on every bind, and binding any other row clears the flag. For
			// example, with 5 items, binding position 4 stores 1, and binding position 3 while
			// scrolling up stores an empty string again.
			fragment.settingsPrefs.edit().putString("listpopularend", "1").commit();
		}
		else {
			fragment.settingsPrefs.edit().putString("listpopularend", "").commit();
		}
		linear4.setOnClickListener(new DetailClickListener(this, _position));
	}
	
}
