/*
 * ItemAdapter's row holder, which keeps its creating adapter alongside the inflated row view.
 */
package com.meltezo.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemHolder extends RecyclerView.ViewHolder {
	final ItemAdapter adapter;
	public ItemHolder(ItemAdapter ItemAdapters, View v){
		super(v);
		this.adapter = ItemAdapters;
	}
}
