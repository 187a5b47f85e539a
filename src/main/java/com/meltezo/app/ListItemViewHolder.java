/*
 * Wraps one card view for ItemListAdapter and keeps a reference to it; it adds no binding logic.
 */
package com.meltezo.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListItemViewHolder extends RecyclerView.ViewHolder { 
    
    public ListItemViewHolder(final ItemListAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
    }
    final ItemListAdapter adapter;


}
