/*
 * Plain view holder for ItemAdapter3 rows; it keeps the row's root view and its adapter, and
 * binding finds children by id.
 */
package com.meltezo.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

 public class ItemViewHolder2 extends RecyclerView.ViewHolder {
    final ItemAdapter3 adapter;
    
     public ItemViewHolder2(ItemAdapter3 adapter, View view) {
         super(view);
         this.adapter = adapter;
    }
}
