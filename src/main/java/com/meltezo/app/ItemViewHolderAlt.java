/*
 * Holds one inflated card view for ItemAdapterAlt and keeps that adapter; all binding happens in
 * the adapter.
 */
package com.meltezo.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolderAlt extends RecyclerView.ViewHolder { 
    
    public ItemViewHolderAlt(final ItemAdapterAlt adapter,  View v) {
        super(v);
        this.adapter = adapter;
    }
    final ItemAdapterAlt adapter;


}
