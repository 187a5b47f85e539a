/*
 * Shows a list of string-keyed maps as cards in a RecyclerView for a HomeFragment.
 * onCreateViewHolder inflates the card layout into an ItemViewHolder, and onBindViewHolder fills
 * the avatar, title, note and badge from the map at that position. Language and theme are read
 * from the fragment's languagePrefs and settingsPrefs on every bind, so a changed setting shows
 * when a card is next bound. Each bound card gets an ItemClickListenerAlt holding this adapter and
 * the position, and that listener reads the same items list when the card is tapped.
 */
package com.meltezo.app;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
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

public class ItemAdapter2 extends RecyclerView.Adapter { 
    /**
     * Provides the activity used for inflation, the context used by Glide, both preference stores,
     * and the intent and startActivity that the click listener uses.
     */
    final HomeFragment fragment;
    /**
     * Holds the caller's list by reference, so no copy is made. Each entry is one card and is read
     * by key at bind time and at click time.
     */
    ArrayList<HashMap<String, Object>> items;

    public ItemAdapter2(HomeFragment fragment, ArrayList items) {
        super();
        this.fragment = fragment;
        this.items = items;
    }
    
    @Override
    public int getItemCount() {
        return this.items.size();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { 
        // The cast holds because onCreateViewHolder creates nothing but ItemViewHolder instances.
        bindItem((ItemViewHolder) holder, position);
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }
 
    public ItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) { 
        
            // With a null parent the inflater drops the XML root's layout parameters, so they are
            // set explicitly on the next line. viewType is ignored, and every row uses this one
            // layout.
            View itemView = fragment.getActivity().getLayoutInflater().inflate(R.layout.cardtinnhan, null);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new ItemViewHolder(this, itemView);
    }

    
    public void bindItem(ItemViewHolder viewHolder, int position) { 
        View v = viewHolder.itemView;
            
            CardView cv = v.findViewById(R.id.cv);
            RelativeLayout relcha = v.findViewById(R.id.relcha);
            ImageView avatar = v.findViewById(R.id.avatar);
            LinearLayout noidunglin = v.findViewById(R.id.noidunglin);
            LinearLayout linnen = v.findViewById(R.id.linnen);
            TextView tên = v.findViewById(R.id.tên);
            LinearLayout adminkd = v.findViewById(R.id.adminkd);
            TextView ghphi = v.findViewById(R.id.ghphi);
            LinearLayout ylnda = v.findViewById(R.id.ylnda);
            ImageView ylhuda = v.findViewById(R.id.ylhuda);
            
            // Replaces the MATCH_PARENT width given at inflation with WRAP_CONTENT on every bind.
            v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            if (items.get(position).containsKey("anh")) {
                
                	Glide.with(this.fragment.getContext().getApplicationContext()).load(Uri.parse(items.get(position).get("anh").toString())).into(avatar);
                
            }
            else {
                
                // Cancelling any pending Glide load on this recycled view stops an earlier row's
                // image from arriving after the default user icon is set.
                Glide.with(this.fragment.getContext().getApplicationContext()).clear(avatar);
                avatar.setImageResource(R.drawable.user);
            }
            // Any stored "ngonngu" value containing "en" selects the keys tenen and ghichuen. The
            // empty default selects ten and ghichu. A missing key shows a fixed fallback text.
            if (fragment.languagePrefs.getString("ngonngu", "").contains("en")) {
                if (items.get(position).containsKey("tenen")) {
                    tên.setText(items.get(position).get("tenen").toString());
                }
                else {
                    tên.setText("Untitled");
                }
                if (!items.get(position).containsKey("ghichuen")) {
                    ghphi.setText("No note");
                }
                else {
                    ghphi.setText(items.get(position).get("ghichuen").toString());
                }
            }
            else {
                if (items.get(position).containsKey("ten")) {
                    tên.setText(items.get(position).get("ten").toString());
                }
                else {
                    tên.setText("Không có tiêu đề");
                }
                if (!items.get(position).containsKey("ghichu")) {
                    ghphi.setText("Không có ghi chú");
                }
                else {
                    ghphi.setText(items.get(position).get("ghichu").toString());
                }
            }
            // A non-empty "light" setting clears the content background (resource 0). Otherwise
            // the rounded dark drawable is used. The text colours set in this block are
            // overwritten later by the "giaodien" check, so only the background choice lasts.
            if (fragment.settingsPrefs.getString("light", "").length() > 0) {
                tên.setTextColor(Color.BLACK);
                ghphi.setTextColor(Color.BLACK);
                
                noidunglin.setBackgroundResource(0);
            }
            else {
                tên.setTextColor(Color.WHITE);
                ghphi.setTextColor(Color.WHITE);
                
                noidunglin.setBackgroundResource(R.drawable.roundcorer_white_darkk_grey);
            }
            // Items with a "pre" key show the ylnda badge as a pill with a 100 px corner radius,
            // coloured by "giaodien". Other items hide it with GONE, so it takes no space.
            if (items.get((int)position).containsKey("pre")) {
                if (fragment.settingsPrefs.getString("giaodien", "").length() > 0) {
                    RoundedGradientDrawable ylhudasd = new RoundedGradientDrawable(this);
                    GradientDrawable ylhudasd_bgData = ylhudasd.styleBackground(100, Color.BLACK);
                    ylnda.setBackground(ylhudasd_bgData);
                    // MULTIPLY scales each icon pixel by the filter colour. White (1,1,1) leaves
                    // the icon as drawn, while black (0,0,0) in the other branch turns every
                    // opaque pixel black.
                    ylhuda.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    
                }
                else {
                    RoundedGradientDrawableAlt ylhudasd_bg = new RoundedGradientDrawableAlt(this);
                    GradientDrawable ylhuda_bgData = ylhudasd_bg.styleBackground(100, Color.WHITE);
                    ylnda.setBackground(ylhuda_bgData);
                    ylhuda.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
                    
             }
              	ylnda.setVisibility(View.VISIBLE);
            }
            else {	 
                ylnda.setVisibility(View.GONE);
            }
            // Runs after the background choice above, so any background the fragment sets on
            // noidunglin replaces it.
            fragment.setGradientBackground(noidunglin);
            
            // Sets the final text colours: black when "giaodien" is non-empty, white when it is
            // empty, regardless of the "light" setting.
            if (fragment.settingsPrefs.getString("giaodien", "").length() > 0) {
                tên.setTextColor(Color.BLACK);
                ghphi.setTextColor(Color.BLACK);
                
            }
            else {
                tên.setTextColor(Color.WHITE);
                ghphi.setTextColor(Color.WHITE);
                
            }
            // The listener keeps the position from this bind and looks up items at that index only
            // when the card is tapped.
            cv.setOnClickListener(new ItemClickListenerAlt(this, position));
        }  
    
}
