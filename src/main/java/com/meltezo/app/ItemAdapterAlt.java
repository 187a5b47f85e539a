/*
 * Binds a list of string-keyed maps to card rows in a RecyclerView for a HomeFragment.
 * onCreateViewHolder inflates the card layout into an ItemViewHolderAlt, and onBindViewHolder
 * fills the avatar, title, note and optional badge from the map at that index. The fragment's
 * languagePrefs and settingsPrefs are read again on each bind to choose field keys and colours.
 * Each bound card's click goes to an ItemClickListenerThird that holds this adapter and the
 * position, and it reads the same items list when tapped.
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

public class ItemAdapterAlt extends RecyclerView.Adapter { 
    /**
     * Provides the activity for inflation, the context for Glide, the preferences, and the launch
     * intent used by the click listener.
     */
    final HomeFragment fragment;
    /**
     * Stores the list passed to the constructor without copying it. One map per card, looked up by
     * key at bind time and again at click time.
     */
    ArrayList<HashMap<String, Object>> items;

    public ItemAdapterAlt(HomeFragment fragment, ArrayList items) {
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
        // The cast is valid because onCreateViewHolder creates nothing but ItemViewHolderAlt.
        bindItem((ItemViewHolderAlt) holder, position);
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }
 
    public ItemViewHolderAlt inflateViewHolder(ViewGroup parent, int viewType) { 
        
            // Inflating without a parent discards the root's XML layout params, which is why
            // params are assigned on the following line. Every row shares this layout whatever
            // viewType is.
            View itemView = fragment.getActivity().getLayoutInflater().inflate(R.layout.cardtinnhan, null);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new ItemViewHolderAlt(this, itemView);
    }

    
    public void bindItem(ItemViewHolderAlt viewHolder, int position) { 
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
            
            // Each bind replaces the MATCH_PARENT width set at inflation with WRAP_CONTENT.
            v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            if (items.get(position).containsKey("anh")) {
                
                	Glide.with(this.fragment.getContext().getApplicationContext()).load(Uri.parse(items.get(position).get("anh").toString())).into(avatar);
                
            }
            else {
                
                // Clearing Glide's request on this reused ImageView keeps a previous row's
                // late-loading image from covering the default user icon.
                Glide.with(this.fragment.getContext().getApplicationContext()).clear(avatar);
                avatar.setImageResource(R.drawable.user);
            }
            // A "ngonngu" value containing "en" reads tenen and ghichuen, and the empty default
            // reads ten and ghichu. Absent keys show fixed fallback texts instead.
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
            // A non-empty "light" setting removes the content background (resource 0), and an
            // empty one applies the rounded dark drawable. The text colours set here are replaced
            // further down by the "giaodien" check, so only the background choice lasts.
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
            // A "pre" key makes the ylnda badge visible as a 100 px-radius pill whose colours
            // follow "giaodien". Without it the badge is GONE and takes no layout space.
            if (items.get((int)position).containsKey("pre")) {
                if (fragment.settingsPrefs.getString("giaodien", "").length() > 0) {
                    RoundedGradientDrawableThird ylhudasd = new RoundedGradientDrawableThird(this);
                    GradientDrawable ylhudasd_bgData = ylhudasd.styleBackground(100, Color.BLACK);
                    ylnda.setBackground(ylhudasd_bgData);
                    // With MULTIPLY, the icon's colour channels are multiplied by the filter's.
                    // White (1,1,1) keeps the icon unchanged, and black (0,0,0) in the else branch
                    // makes all opaque pixels black.
                    ylhuda.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    
                }
                else {
                    RoundedGradientDrawableFourth ylhudasd_bg = new RoundedGradientDrawableFourth(this);
                    GradientDrawable ylhuda_bgData = ylhudasd_bg.styleBackground(100, Color.WHITE);
                    ylnda.setBackground(ylhuda_bgData);
                    ylhuda.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
                    
             }
              	ylnda.setVisibility(View.VISIBLE);
            }
            else {	 
                ylnda.setVisibility(View.GONE);
            }
            // Comes after the background choice above, so any background the fragment applies to
            // noidunglin wins.
            fragment.setGradientBackground(noidunglin);
            
            // Sets the text colours that remain: black for a non-empty "giaodien", white for an
            // empty one, regardless of the "light" setting.
            if (fragment.settingsPrefs.getString("giaodien", "").length() > 0) {
                tên.setTextColor(Color.BLACK);
                ghphi.setTextColor(Color.BLACK);
                
            }
            else {
                tên.setTextColor(Color.WHITE);
                ghphi.setTextColor(Color.WHITE);
                
            }
            // The listener stores this bind's position and reads items at that index when clicked.
            cv.setOnClickListener(new ItemClickListenerThird(this, position));
        }   
    
}
