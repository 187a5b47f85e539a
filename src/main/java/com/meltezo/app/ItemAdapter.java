/*
 * Recycler adapter for HomeFragment rows: createHolder inflates item_layout, and bindHolder fills
 * it from the HashMap at each position. Rows are counted from _data but read from
 * fragment.ganDayItems, so each position below _data.size() must exist there too. Language follows
 * languagePrefs, colors follow settingsPrefs, and taps go to ItemClickListener2.
 */
package com.meltezo.app;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.LayoutInflater;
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

public class ItemAdapter extends RecyclerView.Adapter {
	ArrayList<HashMap<String,Object>> _data;
	HomeFragment fragment;
	
	public ItemAdapter(HomeFragment fragment, ArrayList<HashMap<String,Object>> items){
		this.fragment  = fragment;
		this._data = items;
	}
	
	public ItemHolder createHolder(ViewGroup vg,int position){
		LayoutInflater _inflater = fragment.getActivity().getLayoutInflater();
		// With a null parent the layout's own root params are not applied, so full width and
		// content height are set here.
		View v = _inflater.inflate(R.layout.item_layout,null);
		v.setLayoutParams(new RecyclerView.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.WRAP_CONTENT));
		return new ItemHolder(this,v);
	}
	
	public void bindHolder(ItemHolder vh, final int position){
		View _view = vh.itemView;
		CardView mainCard = _view.findViewById(R.id.mainCard);
		RelativeLayout imglayout = _view.findViewById(R.id.imglayout);
		ImageView image = _view.findViewById(R.id.image);
		LinearLayout rounded = _view.findViewById(R.id.rounded);
		LinearLayout pgdt = _view.findViewById(R.id.pgdt);
		TextView tieude = _view.findViewById(R.id.tieude);
		LinearLayout ghichu = _view.findViewById(R.id.ghichu);
		TextView note = _view.findViewById(R.id.note);
		LinearLayout premium = _view.findViewById(R.id.premium);
		ImageView icon = _view.findViewById(R.id.icon);
		
		// These params replace the creation-time ones on every bind, so bound rows wrap their
		// width instead of filling it.
		_view.setLayoutParams(new RecyclerView.LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT));
		
		// image
		if(fragment.ganDayItems.get(position).containsKey("anh")) {
			// Loads the "anh" string as a URI through the application context, so the request is
			// not tied to the fragment's lifecycle.
			Glide.with(fragment.getContext().getApplicationContext())
				.load(Uri.parse((String)fragment.ganDayItems.get(position).get("anh").toString()))
				.into(image);
		} else {
			// Cancels any load still pending on this recycled view, because that load could
			// otherwise replace the placeholder set next.
			Glide.with(fragment.getContext().getApplicationContext()).clear(image);
			image.setImageResource(R.drawable.syrian);
		}
		
		//tieude
		if(fragment.languagePrefs.getString("ngonngu","").contains("en")){
			// This branch runs when ngonngu contains "en"; the empty default takes the else
			// branch. A missing title key shows fixed fallback text, for example "Untitled".
			tieude.setText(fragment.ganDayItems.get(position).containsKey("tenen")?fragment.ganDayItems.get(position).get("tenen").toString():"Untitled");
		} else {
			tieude.setText(fragment.ganDayItems.get(position).containsKey("ten")?fragment.ganDayItems.get(position).get("ten").toString():"Không có tiêu đề");
		}
		
		//note
		if(fragment.languagePrefs.getString("ngonngu","").contains("en")){
			note.setText(!fragment.ganDayItems.get(position).containsKey("ghichuen")?"No note":fragment
										 .ganDayItems.get(position).get("ghichuen").toString());
		} else {
			note.setText(!fragment.ganDayItems.get(position).containsKey("ghichu")?"Không có ghi chú":fragment
										 .ganDayItems.get(position).get("ghichu").toString());
		}

		// apply theme
		if (fragment.settingsPrefs.getString("light","").length()>0) {
			// A non-empty "light" setting gives black text and clears pgdt's background with
			// resource 0. These text colors are overridden further down.
			tieude.setTextColor(Color.BLACK);
			note.setTextColor(Color.BLACK);
			pgdt.setBackgroundResource(0);
		} else {
			tieude.setTextColor(Color.WHITE);
			note.setTextColor(Color.WHITE);
			pgdt.setBackgroundResource(R.drawable.edittext);
		}
		
		//premium
		if (fragment.ganDayItems.get((int)(position)).containsKey("pre")) {
			if (fragment.settingsPrefs.getString("giaodien","").length()>0) {
				// The badge is a radius-100 pill in the color opposite to the icon tint. MULTIPLY
				// by white leaves the icon unchanged, and MULTIPLY by black turns its opaque
				// pixels black.
				premium.setBackground(new DarkRoundBackground(this).rounded(100, Color.BLACK));
				icon.setColorFilter(Color.WHITE,PorterDuff.Mode.MULTIPLY);
			} else {
				premium.setBackground(new LightRoundBackground(this).rounded(100, Color.WHITE));
				icon.setColorFilter(Color.BLACK,PorterDuff.Mode.MULTIPLY);
			}
			premium.setVisibility(View.VISIBLE);
		} else {
			// The badge must be reset here because a recycled view may still show it from an
			// earlier premium row.
			premium.setVisibility(View.GONE);
		}

		// This runs after the light/dark choice, so any background it sets on pgdt wins.
		fragment.setGradientBackground(pgdt);

		// Final text colors follow giaodien, not light: with light="x" and giaodien="" the text
		// ends white.
		if (fragment.settingsPrefs.getString("giaodien","").length()>0) {
			tieude.setTextColor(Color.BLACK);
			note.setTextColor(Color.BLACK);
		} else {
			tieude.setTextColor(Color.WHITE);
			note.setTextColor(Color.WHITE);
		}

		// open the item on click
		mainCard.setOnClickListener(new ItemClickListener2(this, position));
	}
	
	@Override
	public int getItemCount(){
		return _data.size();
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder p1, int position){
		// The cast holds because onCreateViewHolder only creates ItemHolder.
		ItemHolder viewHolder = (ItemHolder) p1;
		bindHolder(viewHolder, position);
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p1, int position){
		return createHolder(p1, position);
	}
}
