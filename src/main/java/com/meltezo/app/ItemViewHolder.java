/*
 * Holds one inflated card view for ItemAdapter2 and a reference to that adapter; the adapter does
 * all binding.
 */
package com.meltezo.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder { 
    
    public ItemViewHolder(final ItemAdapter2 adapter,  View v) {
        super(v);
        this.adapter = adapter;
    }
    final ItemAdapter2 adapter;


}
