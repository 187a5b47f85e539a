/*
 * RecyclerView adapter for AppListFragment that inflates fdroid_item_layout2 rows and fills them
 * from the fragment's rows. bindHolder loads the "anh" image or a bundled drawable, chooses title
 * and note by the stored "ngonngu" value and colors the text by "giaodien". It also records in
 * "listappend" whether the last row was just bound, and gives the row a click listener for its
 * position. getItemCount uses the list passed in while bindHolder reads fragment.items, so the
 * shown callers pass fragment.items.
 */
package com.meltezo.app;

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
import android.graphics.Color;

public class ItemListAdapter2 extends RecyclerView.Adapter {
	ArrayList<HashMap<String, Object>> items;
	final AppListFragment fragment;
	
	public ItemListAdapter2(AppListFragment paramAppListFragment, ArrayList paramArrayList) {
		this.fragment = paramAppListFragment;
		this.items = paramArrayList;
	}
	
	public AppViewHolder createHolder(ViewGroup paramViewGroup, int paramInt) {
		View vi = this.fragment.getActivity().getLayoutInflater().inflate(R.layout.fdroid_item_layout2, null);
		// -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Inflating with a null parent
		// drops the layout's own root parameters, so they are set here.
		vi.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
		return new AppViewHolder(this, vi);
	}
	
	public void bindHolder(AppViewHolder paramAppViewHolder, int paramInt) {
		View _view = paramAppViewHolder.itemView;
		LinearLayout linear2 = _view.findViewById(R.id.linear2);
		CardView cardview1 = _view.findViewById(R.id.cardview1);
		LinearLayout linear3 = _view.findViewById(R.id.linear3);
		ImageView imageview8 = _view.findViewById(R.id.imageview8);
		TextView textview14 = _view.findViewById(R.id.textview14);
		TextView textview15 = _view.findViewById(R.id.textview15);
		if (this.fragment.items.get(paramInt).containsKey("anh")) {
			Glide.with(this.fragment.getContext().getApplicationContext()).load(Uri.parse(this.fragment.items.get(paramInt).get("anh").toString())).into(imageview8);
		} else {
			// Clearing cancels a load still bound to a recycled holder before the default drawable
			// is shown.
			Glide.with(this.fragment.getContext().getApplicationContext()).clear(imageview8);
			imageview8.setImageResource(R.drawable.image);
		}
		// A stored value containing "en" selects the "en"-suffixed keys and English fallbacks. Any
		// other value, including empty, selects the plain keys.
		if (this.fragment.languagePrefs.getString("ngonngu", "").contains("en")) {
			if (this.fragment.items.get(paramInt).containsKey("tenen")) {
				textview14.setText(this.fragment.items.get(paramInt).get("tenen").toString());
			} else {
				textview14.setText("Untitled");
			}
			if (!this.fragment.items.get(paramInt).containsKey("ghichuen")) {
				textview15.setText("No note");
			} else {
				textview15.setText(this.fragment.items.get(paramInt).get("ghichuen").toString());
			}
		} else {
			if (this.fragment.items.get(paramInt).containsKey("ten")) {
				textview14.setText(this.fragment.items.get(paramInt).get("ten").toString());
			} else {
				textview14.setText("Không có tiêu đề");
			}
			if (!this.fragment.items.get(paramInt).containsKey("ghichu")) {
				textview15.setText("Không có ghi chú");
			} else {
				textview15.setText(this.fragment.items.get(paramInt).get("ghichu").toString());
			}
		}
		// Any non-empty "giaodien" value gives black text. An empty value gives white.
		if (this.fragment.settingsPrefs.getString("giaodien", "").length() > 0) {
			textview14.setTextColor(Color.BLACK);
			textview15.setTextColor(Color.BLACK);
		} else {
			textview14.setTextColor(Color.WHITE);
			textview15.setTextColor(Color.WHITE);
		}
		// With 5 rows, binding position 4 stores "1" and binding any other position stores "", so
		// the flag reflects only the most recent bind. commit writes synchronously on every bind.
		if (paramInt == this.fragment.items.size() - 1) {
			this.fragment.settingsPrefs.edit().putString("listappend", "1").commit();
		} else {
			this.fragment.settingsPrefs.edit().putString("listappend", "").commit();
		}
		// A new listener is made on each bind, so a recycled row always carries the position it
		// was last bound to.
		linear2.setOnClickListener(new InstallItemClickListener(this, paramInt));
	}
	
	@Override
	public int getItemCount() {
		return this.items.size();
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt) {
		bindHolder((AppViewHolder) paramViewHolder, paramInt);
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
		return createHolder(paramViewGroup, paramInt);
	}
}
