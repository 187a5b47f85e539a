/*
 * List adapter that turns AllActivity's rows into views built from the all_item layout. getView
 * reuses the offered view, shows an image from the "anh" URI or a bundled drawable, and picks
 * title and note by the stored "ngonngu" value, with fixed fallback text. It shows a badge for
 * rows with "pre" and colors the badge, back icon and text by whether "giaodien" is empty. The row
 * count comes from the list passed in, while getView reads activity.items, so both must refer to
 * the same list.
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
import android.graphics.Color;

public class ItemAdapter4 extends BaseAdapter {
	ArrayList<HashMap<String, Object>> items;
	final AllActivity activity;
	
	public ItemAdapter4(AllActivity paramAllActivity, ArrayList paramArrayList) {
		this.activity = paramAllActivity;
		this.items = paramArrayList;
	}
	
	public HashMap<String, Object> getItemMap(int paramInt) {
		return this.items.get(paramInt);
	}
	
	@Override
	public int getCount() {
		return this.items.size();
	}
	
	@Override
	public Object getItem(int paramInt) {
		return getItemMap(paramInt);
	}
	
	@Override
	public long getItemId(int paramInt) {
		// The position doubles as the id, so ids shift with rows whenever the list changes.
		return paramInt;
	}
	
	@Override
	public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		LayoutInflater layoutInflater = this.activity.getLayoutInflater();
		View view = paramView;
		// Inflating only when no view is offered lets scrolling reuse existing rows.
		if (paramView == null) {
			view = layoutInflater.inflate(R.layout.all_item, null);
		}
		LinearLayout linearLayout = (LinearLayout)view.findViewById(R.id.root_layout);
		CardView cardView = (CardView)view.findViewById(R.id.card_view);
		LinearLayout linearLayout1 = (LinearLayout)view.findViewById(R.id.main_card);
		ImageView imageView2 = (ImageView)view.findViewById(R.id.main_icon);
		TextView textView2 = (TextView)view.findViewById(R.id.title_text);
		LinearLayout linearLayout2 = (LinearLayout)view.findViewById(R.id.content_layout);
		TextView textView1 = (TextView)view.findViewById(R.id.message_text);
		LinearLayout badgeLayout = (LinearLayout)view.findViewById(R.id.accent_layout);
		ImageView imageView1 = (ImageView)view.findViewById(R.id.back_icon);
		if (this.activity.items.get(paramInt).containsKey("anh")) {
			Glide.with(this.activity.getApplicationContext()).load(Uri.parse(this.activity.items.get(paramInt).get("anh").toString())).into(imageView2);
		} else {
			// Clearing cancels any load still bound to a reused view, so an older row's picture
			// cannot land here after the default is set.
			Glide.with(this.activity.getApplicationContext()).clear(imageView2);
			imageView2.setImageResource(R.drawable.anh);
		}
		if (this.activity.prefsNgonngu.getString("ngonngu", "").contains("en")) {
			if (this.activity.items.get(paramInt).containsKey("tenen")) {
			textView2.setText(this.activity.items.get(paramInt).get("tenen").toString());
			} else {
				textView2.setText("Untitled");
			}
			if (!this.activity.items.get(paramInt).containsKey("ghichuen")) {
				textView1.setText("No note");
			} else {
				textView1.setText(this.activity.items.get(paramInt).get("ghichuen").toString());
			}
		} else {
			if (this.activity.items.get(paramInt).containsKey("ten")) {
				textView2.setText(this.activity.items.get(paramInt).get("ten").toString());
			} else {
				textView2.setText("Không có tiêu đề");
			}
			if (!this.activity.items.get(paramInt).containsKey("ghichu")) {
				textView1.setText("Không có ghi chú");
			} else {
				textView1.setText(this.activity.items.get(paramInt).get("ghichu").toString());
			}
		}
		// Rows with a "pre" key show the badge. GONE also removes its space from the layout.
		if (this.activity.items.get(paramInt).containsKey("pre")) {
			badgeLayout.setVisibility(View.VISIBLE);
		} else {
			badgeLayout.setVisibility(View.GONE);
		}
		if (this.activity.prefsCaidat.getString("giaodien", "").length() > 0) {
			// -16777216 is the ARGB int of Color.BLACK. The other branch passes -1, the ARGB int
			// of Color.WHITE.
			badgeLayout.setBackground(new ItemAdapterRoundedDrawable(this).setCornerAndColor(100, -16777216));
			// MULTIPLY by white keeps each pixel's color. MULTIPLY by black in the other branch
			// zeroes the color channels, turning the icon black.
			imageView1.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
			textView2.setTextColor(Color.BLACK);
			textView1.setTextColor(Color.BLACK);
		} else {
			badgeLayout.setBackground(new ItemAdapterSecondRoundedDrawable(this).setCornerAndColor(100, -1));
			imageView1.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
			textView2.setTextColor(Color.WHITE);
			textView1.setTextColor(Color.WHITE);
		} 
		return view;
	}
}
