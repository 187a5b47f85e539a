/*
 * Holds one RecyclerView row view together with the ItemListAdapter2 that created it.
 */
package com.meltezo.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AppViewHolder extends RecyclerView.ViewHolder{
		final ItemListAdapter2 adapter;

		public AppViewHolder(final ItemListAdapter2 adapter, final View itemView) {
      super(itemView);
      this.adapter = adapter;
    }
  }
